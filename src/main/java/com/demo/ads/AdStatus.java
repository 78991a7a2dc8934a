/*
 * Integer codes carried by RewardCallback. The type codes are 1 and 2, load results are 100 to
 * 102, show events are 200 to 205, and 0 is the default; SOURCE retention keeps the annotation out
 * of class files.
 */
package com.demo.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdStatus {
    int 默认状态 = 0;

    int 谷歌广告 = 1;
    int 脸书广告 = 2;

    int 打开广告 = 200;
    int 广告奖励 = 201;
    int 关闭广告 = 202;


    int 加载成功 = 100;
    int 加载失败 = 101;
    int 加载出错 = 102;

    int 展示失败 = 203;
    int 展示出错 = 204;
    int 无广告 = 205;

}
