/*
 * Builds the full request URLs for the app's backend as string constants, each made by appending a
 * relative path to BASE_HOST_PATH while the class is initialized. Other classes in this package
 * read the fields directly. There are no methods, so nothing here sends a request. Each value is
 * computed once during static initialization, so the base must be declared above every field that
 * uses it, and assigning BASE_HOST_PATH later does not change URLs that were already built.
 */
package com.cyririx.lib.api;

/**
 * The class is package-private, and the fields are protected, so only code in com.cyririx.lib.api
 * can read these URLs. A subclass in another package cannot extend a package-private class, so the
 * protected modifier gives no access outside the package.
 */
class TopNovelApi{

//    测试地址
    protected static String BASE_HOST_PATH = "https://devapi.books-app.example/";

    /**
     * None of the paths has a leading slash, so each concatenation relies on BASE_HOST_PATH ending
     * in one. With such a base, LOGIN_GOOGLE is the base followed by app/login/googleLogin. A base
     * without the trailing slash would run the host and the path together.
     */
    protected static String LOGIN_GOOGLE  =BASE_HOST_PATH + "app/login/googleLogin";
    protected static String LOGIN_FACEBOOK  =BASE_HOST_PATH + "app/login/facebookLogin";
    /**
     * Static initializers run from top to bottom. These fields can use BASE_HOST_PATH by its
     * simple name because it is declared above them. A field that used, by simple name, a field
     * declared below it would not compile.
     */
    protected static String REFRESH_TOKEN = BASE_HOST_PATH + "app/login/user";
    /**
     * Fields under app/content share that prefix, including SHARE, MONEY_BUY_CHAPTER,
     * ADS_BUY_CHAPTER and CONTENT_NEXT further down. Changing one field's path does not affect the
     * others.
     */
    protected static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";
    protected static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";
    /**
     * These fields sit under app/user. The later collection field holds the same path as
     * ADD_BOOKSHELF, so both resolve to one URL.
     */
    protected static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";
    protected static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";
    protected static String READ_TIME = BASE_HOST_PATH + "app/user/readTime";
    protected static String READ_CHAPTER = BASE_HOST_PATH + "app/user/readChapter";
    protected static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";
    protected static String CLEAR_HISTORY = BASE_HOST_PATH + "app/user/clearCollect";
    /**
     * Task paths share the app/task prefix, as do the task list, doTask, receiveTask and
     * userShareBookList fields further down.
     */
    protected static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";
    protected static String TASK_FINISH = BASE_HOST_PATH + "app/task/finish";
    /**
     * Although the name matches the task fields above, this path is under app/user, not app/task.
     */
    protected static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";
    protected static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";
    /**
     * Paths under app/book from here on, and in the list fields further down, differ only in their
     * last segment. A caller chooses an endpoint by choosing the field.
     */
    protected static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/book/index";
    protected static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";
    protected static String GUESS_YOULIKE = BASE_HOST_PATH + "app/book/guessYouLike";
    protected static String SHARE = BASE_HOST_PATH + "app/content/share";
    /**
     * UPDATE, FEEDBACK, PROBLEM and ERROR_LOG all share the app/index prefix with the config,
     * popup, banner and open-screen fields below.
     */
    protected static String UPDATE = BASE_HOST_PATH + "app/index/update";
    protected static String BOOKDETAIL = BASE_HOST_PATH + "app/book/detail";
    protected static String SEARCH_RESULT = BASE_HOST_PATH + "app/search/search";
    protected static String SEARCH_INDEX = BASE_HOST_PATH + "app/search/index";
    protected static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";
    protected static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";
    protected static String MONEY_BUY_CHAPTER = BASE_HOST_PATH + "app/content/preview_detail";
    protected static String ADS_BUY_CHAPTER = BASE_HOST_PATH + "app/content/ads_detail";
    /**
     * Payment paths sit under app/pay. The orderCreate, payDetail and payChannel fields further
     * down use the same prefix.
     */
    protected static String PAY_GOODS = BASE_HOST_PATH + "app/pay/goods";
    protected static String PAY_UNIPIN_ORDER = BASE_HOST_PATH + "app/pay/yinni";
    protected static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH + "app/pay/payerMax";
    protected static String PAY_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleReport";
    /**
     * This string equals the one held by the checkOrder field below, so the two fields give the
     * same URL. If one path is edited, the other keeps the old value.
     */
    protected static String PAY_CHECK_ORDER = BASE_HOST_PATH + "app/pay/checkOrder";
    /**
     * Comment paths sit under app/comment, along with REPORT_COMMENT, the payment comment field
     * and chapterComment below.
     */
    protected static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";
    protected static String MY_KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/userComment";
    protected static String MY_KOMENTAR_DELETE = BASE_HOST_PATH + "app/comment/userCommentDelete";
    protected static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";
    protected static String PROBLEM = BASE_HOST_PATH + "app/index/problem";
    protected static String REWARD_INDEX = BASE_HOST_PATH + "app/reward/index";
    /**
     * This is under app/continuebook, the same prefix as the finishContinueBook field near the
     * end.
     */
    protected static String REWARD_CONTINUE_BOOK = BASE_HOST_PATH + "app/continuebook/rewardContinueBook";
    protected static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";
    protected static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";
    protected static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";
    protected static String WRITECODE = BASE_HOST_PATH + "app/user/writeCode";
    protected static String ERROR_LOG = BASE_HOST_PATH + "app/index/errorLog";

    /**
     * Book list variants differ only in their final segment under app/book, so adding another list
     * means adding one more field of the same form.
     */
    protected static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH + "app/book/latest";
    protected static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH + "app/book/free";
    protected static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH + "app/book/discountBook";
    protected static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH + "app/book/short";
    protected static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH + "app/book/tag";

    /**
     * This resolves to app/book/book.
     */
    protected static String BOOKLIST_FRIEND_FAVORITE_BOOK =  BASE_HOST_PATH + "app/book/book";

    /**
     * The path segment is spelled gener, and the string is sent exactly as written.
     */
    protected static String BOOK_CATEGORY =  BASE_HOST_PATH + "app/book/gener";

    protected static String CHAPTER_DIG = BASE_HOST_PATH + "app/content/chapter_dig";

    /**
     * Like the list fields above, borrowBook and complete are under app/book.
     */
    protected static String BOOKLIST_BORROW = BASE_HOST_PATH + "app/book/borrowBook";
    protected static String BOOKLIST_COMPLETE = BASE_HOST_PATH + "app/book/complete";
    /**
     * The account and device login paths use the segment Login, while the Google, Facebook and
     * visitor login paths use login. Each string is used exactly as written.
     */
    protected static String LOGIN_ACCOUNT = BASE_HOST_PATH + "app/Login/accountLogin";
    /**
     * Binding is under app/user, not under the login prefix used by the fields around it.
     */
    protected static String BIND_ACCOUNT = BASE_HOST_PATH + "app/user/bind";
    protected static String LOGIN_DEVICE = BASE_HOST_PATH + "app/Login/deviceLogin";
    protected static String REPORT_COMMENT = BASE_HOST_PATH + "app/comment/reportComment";
    /**
     * Java allows non-ASCII identifiers such as this one. The source must be compiled with an
     * encoding that keeps these characters, such as UTF-8, or the names will not match where they
     * are used.
     */
    protected static String 包年评论 = BASE_HOST_PATH + "app/comment/payment";
    protected static String 包年商品详情 = BASE_HOST_PATH + "app/pay/payDetail";
    /**
     * This is the only field under app/token. Like the rest, it is fixed once the class has been
     * initialized.
     */
    protected static String 注册FCM_TOKEN = BASE_HOST_PATH + "app/token/register";

    //获取自动填充信息
    protected static String autoConfig = BASE_HOST_PATH + "app/index/config";

    //解析外链参数
    protected static String 安装来源信息解析 = BASE_HOST_PATH + "app/index/fbAppAdsReferral";

    //书架接口
    protected static String 书架 = BASE_HOST_PATH + "app/book/bookshelf_v2/";
    //书架页 推荐接口
    protected static String 书架_推荐 = BASE_HOST_PATH + "app/book/bookshelf_recommend/";

    //运营弹窗信息
    protected static String 运营弹窗配置 = BASE_HOST_PATH + "app/index/operationPopup";

    //新用户折扣
    protected static String DISCOUNT = BASE_HOST_PATH + "app/discount/newUserDiscount";
    //触发式折扣
    protected static String TRIGGER_DISCOUNT = BASE_HOST_PATH + "app/discount/triggerDiscount";


    // 任务列表
    protected static String 任务列表 = BASE_HOST_PATH + "app/task/taskList";
    // 用户签到任务
    protected static String 签到任务 = BASE_HOST_PATH + "app/task/doTask";
    // 任务领取
    protected static String 任务领取 = BASE_HOST_PATH + "app/task/receiveTask";
    // 书籍分享列表
    protected static String 分享书籍 = BASE_HOST_PATH + "app/task/userShareBookList";

    // 原创书籍
    protected static String 原创书籍 = BASE_HOST_PATH + "app/book/originalBook";
    // 热门书籍
    protected static String 热门书籍 = BASE_HOST_PATH + "app/book/hotRecommendBook";
    // 书城Feed流
    protected static String 书城Feed流 = BASE_HOST_PATH + "app/book/feedGuessYouLike";
    // 新人福利页
    protected static String 新人福利页 = BASE_HOST_PATH + "app/book/newUserRecommend";
    // 首页小编推荐
    protected static String 书城小编推荐 = BASE_HOST_PATH + "app/book/editorRecommend";
    // 首页精品推荐
    protected static String 精品推荐 = BASE_HOST_PATH + "app/book/boutiqueRecommend";

    // 其他获取金币情况
    protected static String 限时金币情况 = BASE_HOST_PATH + "app/user/pointHistory";

    // banner接口
    protected static String banner接口 = BASE_HOST_PATH + "app/index/operationBannerPosition";

    // 申请游客账户
    protected static String 申请游客账户 = BASE_HOST_PATH + "app/login/visitorToken";

    // 游客登录
    protected static String 游客登录 = BASE_HOST_PATH + "app/login/visitorLogin";

    // 阅读器: 书籍信息
    protected static String getBookInfo = BASE_HOST_PATH + "app/reader/bookAndChapter";
    // 阅读器: 章节Id
    protected static String getChapterId = BASE_HOST_PATH + "app/reader/getUserCurrentChapter";
    // 阅读器: 章节内容
    protected static String getChapterContent = BASE_HOST_PATH + "app/reader/chapterContent";
    // 阅读器: 订阅章节
    protected static String chapterSubscribe = BASE_HOST_PATH + "app/reader/chapterSubscribe";
    // 阅读器: 上报阅读时长
    protected static String postChapter = BASE_HOST_PATH + "app/reader/readReport";
    // 阅读器: 上报用户日志
    protected static String postChapter1 = BASE_HOST_PATH + "app/reader/userLogReport";
    // 阅读器: 阅读器评论获取
    protected static String chapterComment = BASE_HOST_PATH + "app/comment/chapterComment";
    // 阅读器: 收藏
    protected static String collection = BASE_HOST_PATH + "app/user/addBookshelf";
    // 阅读器: 自动购买
    protected static String bookAutoBuy = BASE_HOST_PATH + "app/user/bookAutoUnLock";

    // 听书: 获取播放链接
    protected static String getSpeechChapterUrl = BASE_HOST_PATH + "app/speech/speechChapterUrl";
    // 听书: 获取章节列表
    protected static String speechChapterList = BASE_HOST_PATH + "app/speech/speechChapterList";

    // 付费: 获取订单
    protected static String getOrder = BASE_HOST_PATH + "app/pay/orderCreate";
    // 付费: 获取校验订单
    protected static String checkOrder = BASE_HOST_PATH + "app/pay/checkOrder";
    // 优惠券
    protected static String 优惠券 = BASE_HOST_PATH + "app/discount/getDiscountInfo";
    // 获取支付渠道
    protected static String payChannel = BASE_HOST_PATH + "app/pay/payChannel";

    // 阅读器完结书承接弹窗
    protected static String 阅读器完结书承接弹窗 = BASE_HOST_PATH + "app/continuebook/finishContinueBook";

    // 开屏页
    protected static String 开屏页 = BASE_HOST_PATH + "app/index/openScreen";

    // 消息推送
    private  String msg = "https://api.push-service.example/app/test/googleIosPush?site=2&dt=YOUR_DEVICE_TOKEN";

}
