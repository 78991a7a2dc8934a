/*
 * Holds the page-name strings for analytics as constants of an annotation type. Every identifier
 * here also exists in AttributeValues with the same value, except 支付页, whose "pay" matches
 * AttributeValues.新支付页.
 */
package com.cyririx.lib.name;

public @interface PageNames {

    String 评论页 = "comment";
    String 书架 = "library";
    String 列表 = "list";
    String SVIP = "svip";
    String 网页 = "WebView";
    String 设置页 = "setting";
    String 详情页 = "info";
    String 登录页 = "login1";
    String 登录弹窗 = "login2";
    String 绑定页 = "bind";
    String 任务页1 = "Welfare1";
    String 任务页2 = "Welfare2";
    String 偏好设置页1 = "gender";
    String 章节目录页 = "chapters";
    String 阅读器 = "reader";
    String 首页 = "home";
    String 启动页 = "start";
    String 催更页 = "urge";
    String 搜索 = "search";
    String 签到弹窗 = "Welfare3";
    String 反馈页 = "feedback";
    String 分享列表 = "share";
    String 打赏页 = "reward";
    String 我的 = "my";
    String 支付页 = "pay";

}
