/*
 * Holds the event-name strings passed to the reporters; as constants in an annotation type they
 * are implicitly public static final and are read as EventName.purchase. Some values differ from
 * their constant names, such as pop_up_click holding "pop-up_click" and open holding "app_open",
 * so reports must use the constant rather than its name as the event string.
 */
package com.cyririx.lib.statistics;

public @interface EventName {
    // 启动
    String open = "app_open";

    // 首次安装
    String utm_install = "utm_install";

    // 获取性别
    String gender = "gender";

    // 登录
    String login = "login";

    // 退出登录
    String logout = "logout";

    // 福利页面展示
    String benefits_page_show = "benefits_page_show";

    // 福利点击
    String benefits_click = "benefits_click";

    // 奖励页面曝光
    String reward_page_show = "reward_page_show";

    // 奖励
    String reward = "reward";


    String ad_stats = "ad_stats";


    // 支付页面曝光
    String purchase_page_show = "purchase_page_show";


    // SVIP页面曝光
    String svip = "svip";

    // 登录页面曝光
    String loginpage_show = "loginpage_show";

    // 音频点击
    String audio_click = "audio_click";

    // 运营位点击
    String operaposition_click = "operaposition_click";

    // 发起支付
    String purchase = "purchase";

    // 支付成功
    String purchase_success = "purchase_success";

    // 支付失败
    String purchase_fail = "purchase_fail";

    // 发起优惠卷支付
    String coupon_purchase = "coupon_purchase";

    // 优惠券支付成功
    String couponpurchase_success = "couponpurchase_success";

    // 优惠券展示
    String coupon_show = "coupon_show";

    // 弹窗点击
    String pop_up_click = "pop-up_click";

    // 点击优惠卷
    String Coupon_click = "Coupon_click";

    // 阅读页面曝光
    String reader_page_show = "reader_page_show";

    // 追书
    String book_collect = "book_collect";

    // 阅读书籍
    String book_read = "book_read";

    // 章节
    String chapter = "chapter";


    // 章节解锁
    String chapter_unlock = "chapter_unlock";

    // 新VIP页面曝光
    String new_vip = "new_vip";
}
