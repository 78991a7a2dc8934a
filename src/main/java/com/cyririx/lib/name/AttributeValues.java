/*
 * Groups the string values attached to analytics attributes, each a constant whose identifier
 * names a screen, button or action and whose value is the text actually recorded. The annotation
 * type serves only as a container: its fields are implicitly public static final, so callers read
 * them as compile-time constants. Values are not unique, so several identifiers give the same text
 * and the text alone cannot tell which one was used.
 */
package com.cyririx.lib.name;

public @interface AttributeValues {

    String SVIP = "svip";
    String 开屏页 = "open_screen";
    String 弹窗 = "dialog";
    String 签到 = "signin";
    String 账号登录 = "account";
    String 我的账户 = "my_account";
    String 切换账号 = "switch";
    String 升级VIP = "vip";
    String 谷歌登录 = "google";
    String 听书 = "Listening";
    String 绑定页 = "bind";
    String 领取 = "get";
    String 新人福利页 = "benefit";
    String 深链 = "deeplink";
    /**
     * 广告专区 and 广告 both give "ad", as do other pairs such as 阅读历史记录 with 阅读历史记录页, 分享 with 分享列表, 打赏
     * with 打赏页 and 评论 with 评论页.
     */
    String 广告专区 = "ad";
    String 广告 = "ad";
    String 书架 = "library";
    String 书籍 = "book";
    String 分类 = "sort";
    String 加书架 = "collection";
    String 更多 = "more";
    /**
     * Some values are display-like phrases with spaces and a typographic apostrophe; they are
     * recorded and compared character for character, so any edit changes the recorded text.
     */
    String 今日流行 = "Today’s Popular";
    String 短篇书籍 = "Short stories";
    String 特供 = "Featured book";
    String 大家都在看 = "Your friends’ favorite";
    String 精品推荐 = "Boutique Recommendation";
    String 流行标签 = "Popular tage";
    String 搜索 = "search";
    String 脸书登录 = "facebook";
    String 游客登录 = "guest";
    String 首页 = "home";
    String 列表 = "list";
    String SVIP限制 = "svip_limit";
    String 阅读历史记录 = "his";
    String 完本书籍 = "All Completed";
    String 音频 = "media";
    String 评论 = "comment";
    String 分享 = "share";
    String 阅读器_累充兑换svip = "pay_svip";
    String 阅读器_中间页_累充活动 = "reader_middle_page_pay_svip";
    String 优惠券 = "coupons";

    String 活动页_累充兑换svip = "activity_svip";

    String 活动页_一周svip = "week_svip";


    String 阅读 = "read";
    String 有金币 = "unlock_coins";
    String 无金币 = "no_coins";

    String 小编推荐书籍 = "edit_recommend";

    String 启动页 = "start";
    String 借阅 = "borrow";
    String 章节目录页 = "chapters";
    String 阅读历史记录页 = "his";
    String 做任务 = "task";
    String 任务页1 = "Welfare1";
    String 任务页2 = "Welfare2";
    String 偏好设置页1 = "gender";
    String 评论页 = "comment";
    String 反馈页 = "feedback";
    String 更新最勤 = "Always update";
    String 热门 = "Hot book";
    String 新书 = "New book";
    String 近期阅读记录 = "Recently read";
    String 小编推荐 = "editor";
    String 分享列表 = "share";
    String 打赏页 = "reward";
    String 邀请码 = "invite_code";

    String 阅读器 = "reader";
    String 常规 = "normal";
    String 累充活动页 = "pay_vip";
    String 邀请好友 = "invite";

    String 问卷调查 = "wenjuan";
    String 签到弹窗 = "Welfare3";
    String 打赏 = "reward";
    String 原创 = "debut";
    String 轮播 = "banner";
    String 金刚区 = "king area";
    String 购买 = "buy";

    String 支付 = "pay";

    String 登录 = "login";

    String 确认 = "confirm";

    /**
     * 新支付页 shares "pay" with 支付 here, with EventNames.支付 and with PageNames.支付页.
     */
    String 旧支付页 = "PayActivity";
    String 新支付页 = "pay";
    String PayerMax支付 = "payermax";
    String UniPin支付 = "unipin";
    String 谷歌支付 = "google_0";
    String 谷歌补单 = "google_1";
    String 包年 = "baonian";
    String 发布 = "post";
    String 排行 = "rank";
    String 催更页 = "urge";
    String 阅读浏览栏 = "browse";
    String 阅读浏览栏1 = "browse_bottom";
    String 网页 = "WebView";
    String 设置页 = "setting";
    String 详情页 = "info";
    String 登录1 = "login_avatar";
    String 登录2 = "login_btn";
    String 登录页 = "login1";
    String 登录弹窗 = "login2";
    String 音频页 = "audio";
    String 自动购买 = "autobuy";
    String 章节 = "chapter";
    String 默认 = "default";

    String Sub = "Sub";
    String feed流 = "feed";
    String 借读 = "jiedu";
    String 删除书籍 = "remove";
    String 喜欢 = "like";
    String 广告书籍 = "Ads unlock";
    /**
     * The value begins with a space, which is part of the recorded text.
     */
    String 悬浮窗 = " floating window";
    String 我的 = "my";
    String 打开 = "open";
    String 折扣书籍 = "offer";
    String 新人承接页 = "benefits";
    String 明细 = "billing";
    String 设备登录 = "device";
    String 降价 = "discount";
    String 限免 = "free";
}
