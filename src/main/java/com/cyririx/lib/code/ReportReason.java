/*
 * Eleven consecutive int codes, 0 through 10, kept only in source; they can index an 11-entry
 * array directly.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)

public @interface ReportReason {
    int 投诉 = 0;
    int 屏蔽 = 1;
    int 色情低俗信息 = 2;
    int 违禁品信息 = 3;
    int 政治敏感信息 = 4;
    int 广告信息 = 5;
    int 涉及辱骂及个人隐私 = 6;
    int 涉未成年人不良信息 = 7;
    int 举报令人反感的用户 = 8;
    int 人身攻击 = 9;
    int 其它有害信息 = 10;

}
