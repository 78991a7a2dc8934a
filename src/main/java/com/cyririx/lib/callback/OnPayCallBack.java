/*
 * Four abstract payment callbacks; one receives a String and a billing Purchase.
 */
package com.cyririx.lib.callback;

import com.android.billingclient.api.Purchase;

public interface OnPayCallBack {
    void 连接断开();

    void 发起支付();

    void 谷歌支付成功(String 商品id, Purchase 购买);

    void 失败(int state, int msg);
}
