/*
 * Holds the backend endpoint URLs, one static string per endpoint, each made by appending a
 * relative path to a shared base address. The class declares no methods, so code in the same
 * package or in subclasses reads these fields directly. Static initializers run top to bottom when
 * the class is first initialized, so the base address field is set before any endpoint
 * concatenates it.
 */
package com.cyririx.lib.api;

import com.cyririx.lib.EnvConfig;

/**
 * Every endpoint is built once, at class initialization, from BASE_HOST_PATH, which takes the
 * backend address from EnvConfig. Changing either later at runtime does not update these strings.
 */
class FunReadApi {

    /**
     * This must stay the first field. Static initializers run in textual order, so an endpoint
     * declared above it would concatenate the default null and start with the literal text "null".
     * Its value is read from EnvConfig.BASE_HOST once, when FunReadApi is initialized.
     */
    protected static String BASE_HOST_PATH = EnvConfig.BASE_HOST;
    /**
     * String concatenation inserts no separator, so a base of "X/" yields
     * "X/app/login/googleLogin". Only the base's own trailing character divides host from path,
     * and every endpoint below depends on the same join.
     */
    protected static String LOGIN_GOOGLE = BASE_HOST_PATH + "app/login/googleLogin";
    protected static String LOGIN_FACEBOOK = BASE_HOST_PATH + "app/login/facebookLogin";
    protected static String LOGIN_TWITTER = BASE_HOST_PATH + "app/login/twitterLogin";
    protected static String REFRESH_TOKEN = BASE_HOST_PATH + "app/login/user";
    protected static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";
    protected static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";
    protected static String GET_BOOKSHELF = BASE_HOST_PATH + "app/book/bookshelf";
    /**
     * This holds the same text as the collection field further down. The two are separate fields,
     * so reassigning one leaves the other unchanged.
     */
    protected static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";
    /**
     * This has the same value as removeBookshelf below. Each is its own field and can be changed
     * independently.
     */
    protected static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";
    protected static String READ_TIME = BASE_HOST_PATH + "app/user/readTime";
    protected static String READ_CHAPTER = BASE_HOST_PATH + "app/user/readChapter";
    /**
     * Some listing endpoints use the "app/category/" prefix while others, such as
     * BOOKLIST_NEW_BOOK, use "app/book/". The prefix is part of each literal, so moving an
     * endpoint to another group means editing its string.
     */
    protected static String CATEGORY = BASE_HOST_PATH + "app/category/category";
    protected static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";
    protected static String CLEAR_HISTORY = BASE_HOST_PATH + "app/user/clearCollect";
    protected static String TASK_LIST = BASE_HOST_PATH + "app/task/index";
    protected static String TASK_WEEKTIME = BASE_HOST_PATH + "app/task/weekTime";
    protected static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";
    protected static String TASK_REWARD = BASE_HOST_PATH + "app/task/lingqu";
    protected static String TASK_FINISH = BASE_HOST_PATH + "app/task/finish";
    protected static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";
    protected static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";
    protected static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";
    protected static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/book/index";
    protected static String BOOKSTORES_COMPLETE = BASE_HOST_PATH + "app/category/complete";
    protected static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";
    protected static String GUESS_YOULIKE = BASE_HOST_PATH + "app/book/guessYouLike";
    protected static String BOOKSTORES_LATEST = BASE_HOST_PATH + "app/category/latest";
    protected static String BOOKSTORES_FREE = BASE_HOST_PATH + "app/category/free";
    protected static String BOOKSTORES_ADSBOOK = BASE_HOST_PATH + "app/category/adsBook";
    protected static String BOOKSTORES_DISCOUNT_BOOK = BASE_HOST_PATH + "app/category/discountBook";
    protected static String BOOKSTORES_SHORT = BASE_HOST_PATH + "app/category/short";
    protected static String BOOKSTORES_HOT = BASE_HOST_PATH + "app/category/hot";
    protected static String BOOKSTORES_BOY = BASE_HOST_PATH + "app/category/boy";
    protected static String BOOKLIST_SHARE = BASE_HOST_PATH + "app/category/share";
    protected static String SHARE = BASE_HOST_PATH + "app/content/share";
    protected static String UPDATE = BASE_HOST_PATH + "app/index/update";
    protected static String REWARD_CONTINUE_BOOK = BASE_HOST_PATH + "app/continuebook/rewardContinueBook";
    protected static String BOOKDETAIL = BASE_HOST_PATH + "app/book/detail";
    /**
     * This is the only endpoint whose path does not begin with "app/". It resolves to the base
     * followed directly by "index/index/invite".
     */
    protected static String INVITE = BASE_HOST_PATH + "index/index/invite";
    protected static String SEARCH_RESULT = BASE_HOST_PATH + "app/search/search";
    protected static String SEARCH_INDEX = BASE_HOST_PATH + "app/search/index";
    protected static String CHAPTER_LAST = BASE_HOST_PATH + "app/content/chapterLast";
    protected static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";
    protected static String MONEY_BUY_CHAPTER = BASE_HOST_PATH + "app/content/preview_detail";
    protected static String ADS_BUY_CHAPTER = BASE_HOST_PATH + "app/content/ads_detail";
    /**
     * The payment endpoints from here to PAY_CHECK_ORDER share the "app/pay/" prefix. A request
     * reaches only the path stored in whichever field the caller reads.
     */
    protected static String PAY_PAYPAL = BASE_HOST_PATH + "app/pay/paypal";
    protected static String PAY_CLIENTTOKEN = BASE_HOST_PATH + "app/pay/paypalClientToken";
    protected static String PAY_GOODS = BASE_HOST_PATH + "app/pay/goods";
    protected static String PAY_GOOGLE_ORDER = BASE_HOST_PATH + "app/pay/googleOrder";
    protected static String PAY_ORDER = BASE_HOST_PATH + "app/pay/OrderInit";
    protected static String PAY_UNIPIN_ORDER = BASE_HOST_PATH + "app/pay/yinni";
    protected static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH + "app/pay/payerMax";
    protected static String PAY_AHDI_ORDER = BASE_HOST_PATH + "app/pay/Ahdi";
    protected static String PAY_GOOGLE = BASE_HOST_PATH + "app/pay/google";
    protected static String PAY_GOOGLE2 = BASE_HOST_PATH + "app/pay/google2";
    protected static String PAY_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleReport";
    protected static String PAY_VTC = BASE_HOST_PATH + "app/pay/vtc";
    /**
     * This has the same string value as checkOrder, declared later, so either field resolves to
     * the same path.
     */
    protected static String PAY_CHECK_ORDER = BASE_HOST_PATH + "app/pay/checkOrder";
    protected static String POST_USER_DEVICE = BASE_HOST_PATH + "app/index/device";
    protected static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";
    protected static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";
    protected static String PROBLEM = BASE_HOST_PATH + "app/index/problem";
    protected static String REWARD_INDEX = BASE_HOST_PATH + "app/reward/index";
    protected static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";
    protected static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";
    protected static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";
    protected static String WRITECODE = BASE_HOST_PATH + "app/user/writeCode";
    protected static String ERROR_LOG = BASE_HOST_PATH + "app/index/errorLog";
    protected static String USER_VIP = BASE_HOST_PATH + "app/user/vip";
    protected static String TEST = BASE_HOST_PATH + "app/test/tes";
    protected static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH + "app/book/latest";
    protected static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH + "app/book/free";
    protected static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH + "app/book/discountBook";
    protected static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH + "app/book/short";
    protected static String BOOKLIST_HOT_BOOK = BASE_HOST_PATH + "app/book/hot";
    protected static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH + "app/book/tag";
    protected static String BOOKLIST_FRIEND_FAVORITE_BOOK = BASE_HOST_PATH + "app/book/book";
    protected static String BOOK_CATEGORY = BASE_HOST_PATH + "app/book/gener";
    protected static String CHAPTER_DIG = BASE_HOST_PATH + "app/content/chapter_dig";
    protected static String BOOKLIST_BORROW = BASE_HOST_PATH + "app/book/borrowBook";
    protected static String BOOKLIST_COMPLETE = BASE_HOST_PATH + "app/book/complete";
    /**
     * The segment here is written "Login" with a capital L, as in LOGIN_DEVICE, while LOGIN_GOOGLE
     * and the visitor endpoints use "login". Concatenation keeps the case exactly as typed.
     */
    protected static String LOGIN_ACCOUNT = BASE_HOST_PATH + "app/Login/accountLogin";
    protected static String BIND_ACCOUNT = BASE_HOST_PATH + "app/user/bind";
    protected static String LOGIN_DEVICE = BASE_HOST_PATH + "app/Login/deviceLogin";
    protected static String REPORT_COMMENT = BASE_HOST_PATH + "app/comment/reportComment";
    protected static String REPORT_BOOK = BASE_HOST_PATH + "app/comment/reportBook";
    /**
     * Non-ASCII identifiers such as this one are valid Java names. Code that reads the field has
     * to spell it exactly as declared.
     */
    protected static String 包年评论 = BASE_HOST_PATH + "app/comment/payment";
    //包年商品
    protected static String 包年商品详情 = BASE_HOST_PATH + "app/pay/payDetail";
    protected static String 注册FCM_TOKEN = BASE_HOST_PATH + "app/token/register";
    protected static String autoConfig = BASE_HOST_PATH + "app/index/config";
    //运营弹窗配置
    protected static String 运营弹窗配置 = BASE_HOST_PATH + "app/index/operationPopup";
    //获取新用户优惠券
    protected static String DISCOUNT = BASE_HOST_PATH + "app/discount/newUserDiscount";
    //触发弹窗领取优惠券
    protected static String TRIGGER_DISCOUNT = BASE_HOST_PATH + "app/discount/triggerDiscount";
    //任务列表
    protected static String 任务列表 = BASE_HOST_PATH + "app/task/taskList";
    //点击签到
    protected static String 签到任务 = BASE_HOST_PATH + "app/task/doTask";
    protected static String 任务领取 = BASE_HOST_PATH + "app/task/receiveTask";
    protected static String 分享书籍 = BASE_HOST_PATH + "app/task/userShareBookList";
    //解析安装来源信息
    protected static String 安装来源信息解析 = BASE_HOST_PATH + "app/index/fbAppAdsReferral";
    protected static String 原创书籍 = BASE_HOST_PATH + "app/book/originalBook";
    protected static String 热门书籍 = BASE_HOST_PATH + "app/book/hotRecommendBook";
    protected static String 书城Feed流 = BASE_HOST_PATH + "app/book/feedGuessYouLike";

    protected static String 新人福利页 = BASE_HOST_PATH + "app/book/newUserRecommend";

    protected static String 书城小编推荐 = BASE_HOST_PATH + "app/book/editorRecommend";
    protected static String 精品推荐 = BASE_HOST_PATH + "app/book/boutiqueRecommend";
    protected static String 申请游客账户 = BASE_HOST_PATH + "app/login/visitorToken";
    protected static String 游客登录 = BASE_HOST_PATH + "app/login/visitorLogin";
    protected static String PAY_CONFIG = BASE_HOST_PATH + "app/pay/payConfig";

    protected static String SVip商品列表 = BASE_HOST_PATH + "app/pay/vipGoods";
    //充值活动
    protected static String 充值活动列表 = BASE_HOST_PATH + "app/campaign/index";
    protected static String 充值活动奖励领取 = BASE_HOST_PATH + "app/campaign/receive";
    /**
     * From here the reader endpoints use the "app/reader/" prefix. getBookInfo and getChapterId
     * are string fields despite their method-like names, so callers read them rather than invoke
     * them.
     */
    protected static String getBookInfo = BASE_HOST_PATH + "app/reader/bookAndChapter";
    protected static String getChapterId = BASE_HOST_PATH + "app/reader/getUserCurrentChapter";

    protected static String getChapterContent = BASE_HOST_PATH + "app/reader/chapterContent";
    //电子书订阅
    protected static String chapterSubscribe = BASE_HOST_PATH + "app/reader/chapterSubscribe";
    //阅读时长上传服务器
    protected static String postChapter = BASE_HOST_PATH + "app/reader/readReport";
    /**
     * This shares the "app/reader/" prefix with postChapter but points to a different path,
     * "userLogReport". The two fields are independent.
     */
    protected static String postChapter1 = BASE_HOST_PATH + "app/reader/userLogReport";
    //小说评论
    protected static String chapterComment = BASE_HOST_PATH + "app/comment/chapterComment";
    /**
     * This resolves to the same URL as ADD_BOOKSHELF.
     */
    protected static String collection = BASE_HOST_PATH + "app/user/addBookshelf";
    //阅读器自动购买开关
    protected static String bookAutoBuy = BASE_HOST_PATH + "app/user/bookAutoUnLock";
    //请求文字转语音
    protected static String getSpeechChapterUrl = BASE_HOST_PATH + "app/speech/speechChapterUrl";
    //获取一本书全部章节
    protected static String speechChapterList = BASE_HOST_PATH + "app/speech/speechChapterList";
    //请求支付订单号
    protected static String getOrder = BASE_HOST_PATH + "app/pay/orderCreate";
    //查询订单
    protected static String checkOrder = BASE_HOST_PATH + "app/pay/checkOrder";
    /**
     * This has the same value as REMOVE_BOOKSHELF.
     */
    protected static String removeBookshelf = BASE_HOST_PATH + "app/user/removeBookshelf";
    //获取优惠券信息
    protected static String 优惠券 = BASE_HOST_PATH + "app/discount/getDiscountInfo";
    protected static String 阅读器完结书承接弹窗 = BASE_HOST_PATH + "app/continuebook/finishContinueBook";
    protected static String 特供书籍列表 = BASE_HOST_PATH + "app/book/specialBookList";
    protected static String 阅读器中间页 = BASE_HOST_PATH + "app/reader/middlePageV2";
    protected static String 订阅信息接口 = BASE_HOST_PATH + "app/subscription/index";
    protected static String 领取订阅金币 = BASE_HOST_PATH + "app/subscription/claimReward";
    protected static String 开屏页 = BASE_HOST_PATH + "app/index/openScreen";
    /**
     * This is the last field. Like every field here it is protected, static and not final, so code
     * in this package can reassign it after initialization without affecting any other endpoint.
     */
    protected static String 谷歌商店安装来源信息上报 = BASE_HOST_PATH + "app/utmreferer/google_install_referer";

}
