/*
 * Holds the string values used as analytics event names, kept as implicitly public static final
 * constants of an annotation type. Every identifier here also appears in AttributeValues with the
 * same text, so an event name and the attribute value for the same action compare equal only while
 * both are edited together.
 */
package com.cyririx.lib.name;

public @interface EventNames {

    String 升级VIP = "vip";
    String 书籍 = "book";
    String 排行 = "rank";
    String 做任务 = "task";
    String 购买 = "buy";
    String 加书架 = "collection";
    String 评论 = "comment";
    String 支付 = "pay";
    String 分类 = "sort";
    String 签到 = "signin";
    String 喜欢 = "like";
    String 章节 = "chapter";
    String 自动购买 = "autobuy";
    String 阅读 = "read";
    String 删除书籍 = "remove";
    String 更多 = "more";
    String 借阅 = "borrow";
    String 分享 = "share";
    String 包年 = "baonian";
    String 发布 = "post";
    String 完本书籍 = "All Completed";
    String 广告书籍 = "Ads unlock";
    String 打赏 = "reward";
    String 折扣书籍 = "offer";
    String 新书 = "New book";
    String 明细 = "billing";
    String 流行标签 = "Popular tage";
    String 登录 = "login";
    String 登录1 = "login_avatar";
    String 登录2 = "login_btn";
    String 短篇书籍 = "Short stories";
    String 确认 = "confirm";
    String 轮播 = "banner";
    String 邀请好友 = "invite";
    String 邀请码 = "invite_code";
    String 金刚区 = "king area";
    String 问卷调查 = "wenjuan";
    String 阅读历史记录 = "his";
    String 降价 = "discount";
    String 限免 = "free";
    String 领取 = "get";
}
