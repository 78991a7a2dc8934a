/*
 * Pairs a String constant with six int values, 0, 1 and 11 to 14; the annotation is kept only in
 * source.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 启动来源
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LaunchSource {
    String 名字 = "启动来源";

    int 默认 = 0;
    int 推送 = 1;
    int 脸书延迟深链_书籍详情 = 11;
    int 脸书延迟深链_阅读器 = 12;
    int 官网延迟深链_书籍详情 = 13;
    int 官网延迟深链_阅读器 = 14;
}
