/*
 * Payment page identical to its parent except for the result code.
 */
package com.velnomex.manhua.web;

import com.cyririx.lib.code.CbyP;

/**
 * UniPin 支付网页：同 PayerMax 网页，关闭时回 UP响应码。
 */
public class UnipinWebActivity extends PayerMaxWebActivity {

    {
        resultCode = CbyP.UP响应码;
    }
}
