/*
 * Holds endpoint URLs as package-visible static strings, each one EnvConfig.BASE_HOST joined to a
 * fixed path that has no leading slash. Unlike NovelaBomApi there is no local copy of the host:
 * every field reads EnvConfig.BASE_HOST itself. All of the fields are still fixed once, when this
 * class is first initialised, so a later change of host reaches none of them. Nothing here sends a
 * request.
 */
package com.cyririx.lib.api;

import com.cyririx.lib.EnvConfig;

/**
 * The endpoints of app variant 2, built at class initialisation from the backend address in
 * EnvConfig; the paths are those of the other variants, and "" where this variant has no known
 * path. Only variant 3 (FunReadApi) runs in this app.
 */
class ReadMeApi {

    /**
     * If EnvConfig.BASE_HOST is still null at that moment, Java string concatenation makes every
     * URL here start with "null".
     */
    protected static String ADD_BOOKSHELF = EnvConfig.BASE_HOST + "app/user/addBookshelf";
    /**
     * None of these fields is final; code with access may reassign one at runtime, and each later
     * reader then gets the new string.
     */
    protected static String ADS_BUY_CHAPTER = EnvConfig.BASE_HOST + "app/content/ads_detail";
    protected static String AUTO_BUY = EnvConfig.BASE_HOST + "app/user/autoBuy";
    protected static String BILLING_DETAILS = EnvConfig.BASE_HOST + "app/user/coupon";
    protected static String BIND_ACCOUNT = EnvConfig.BASE_HOST + "app/user/bind";
    protected static String BOOKDETAIL = EnvConfig.BASE_HOST + "app/book/detail";
    protected static String BOOKLIST_ADS_BOOK = EnvConfig.BASE_HOST + "app/book/free";
    protected static String BOOKLIST_BOOK_LABEL = EnvConfig.BASE_HOST + "app/book/tag";
    /**
     * Example: a host of "H/" gives "H/app/book/discountBook"; because the paths start without a
     * slash, the host must end with one.
     */
    protected static String BOOKLIST_DISCOUNT_BOOK = EnvConfig.BASE_HOST + "app/book/discountBook";
    protected static String BOOKLIST_FRIEND_FAVORITE_BOOK = EnvConfig.BASE_HOST + "app/book/book";
    /**
     * BOOKLIST_HOT_BOOK, BOOKLIST_SHARE, CHAPTER_LAST, GET_BOOKSHELF, PAY_CONFIG,
     * REWARD_CONTINUE_BOOK, TASK_LIST, TASK_REWARD, TASK_WEEKTIME, 开屏页, 特供书籍列表 and 谷歌商店安装来源信息上报
     * appear here but not in NovelaBomApi.
     */
    protected static String BOOKLIST_HOT_BOOK = EnvConfig.BASE_HOST + "app/book/hot";
    protected static String BOOKLIST_NEW_BOOK = EnvConfig.BASE_HOST + "app/book/latest";
    /**
     * The only path under app/category; every other book list sits under app/book.
     */
    protected static String BOOKLIST_SHARE = EnvConfig.BASE_HOST + "app/category/share";
    protected static String BOOKLIST_SHORT_BOOK = EnvConfig.BASE_HOST + "app/book/short";
    protected static String BOOKSTORES_INDEX = EnvConfig.BASE_HOST + "app/book/index";
    protected static String BOOKSTORES_RANKLIST = EnvConfig.BASE_HOST + "app/book/rank";
    /**
     * Spelled "gener" in the path; the string is sent as written, so respelling it changes which
     * endpoint is reached.
     */
    protected static String BOOK_CATEGORY = EnvConfig.BASE_HOST + "app/book/gener";
    protected static String BOOK_CHAPTER = EnvConfig.BASE_HOST + "app/content/chapterAll";
    protected static String BOOK_DETAIL_DATA = EnvConfig.BASE_HOST + "app/content/detail";
    protected static String CHAPTER_DIG = EnvConfig.BASE_HOST + "app/content/chapter_dig";
    protected static String CHAPTER_LAST = EnvConfig.BASE_HOST + "app/content/chapterLast";
    protected static String CLEAR_HISTORY = EnvConfig.BASE_HOST + "app/user/clearCollect";
    protected static String CONTENT_NEXT = EnvConfig.BASE_HOST + "app/content/next";
    protected static String DISCOUNT = EnvConfig.BASE_HOST + "app/discount/newUserDiscount";
    protected static String ERROR_LOG = EnvConfig.BASE_HOST + "app/index/errorLog";
    protected static String FEEDBACK = EnvConfig.BASE_HOST + "app/index/feedback";
    /**
     * Points at app/book/bookshelf with no trailing slash, while NovelaBomApi's 书架 uses
     * app/book/bookshelf_v2/ with one.
     */
    protected static String GET_BOOKSHELF = EnvConfig.BASE_HOST + "app/book/bookshelf";
    protected static String GUESS_YOULIKE = EnvConfig.BASE_HOST + "app/book/guessYouLike";
    protected static String KOMENTAR_LIST = EnvConfig.BASE_HOST + "app/comment/index";
    /**
     * Capital L in "Login" here and in LOGIN_DEVICE, lower case in the two fields below; URL paths
     * are case-sensitive, so each keeps its casing.
     */
    protected static String LOGIN_ACCOUNT = EnvConfig.BASE_HOST + "app/Login/accountLogin";
    protected static String LOGIN_DEVICE = EnvConfig.BASE_HOST + "app/Login/deviceLogin";
    protected static String LOGIN_FACEBOOK = EnvConfig.BASE_HOST + "app/login/facebookLogin";
    protected static String LOGIN_GOOGLE = EnvConfig.BASE_HOST + "app/login/googleLogin";
    protected static String MONEY_BUY_CHAPTER = EnvConfig.BASE_HOST + "app/content/preview_detail";
    /**
     * Same URL as checkOrder further down, so either field gives an equal string.
     */
    protected static String PAY_CHECK_ORDER = EnvConfig.BASE_HOST + "app/pay/checkOrder";
    protected static String PAY_CONFIG = EnvConfig.BASE_HOST + "app/pay/payConfig";
    protected static String PAY_GOODS = EnvConfig.BASE_HOST + "app/pay/goods";
    protected static String PAY_GOOGLE_NEW = EnvConfig.BASE_HOST + "app/pay/googleReport";
    protected static String PAY_PAYER_MAX_ORDER = EnvConfig.BASE_HOST + "app/pay/payerMax";
    protected static String PAY_UNIPIN_ORDER = EnvConfig.BASE_HOST + "app/pay/yinni";
    protected static String POST_KOMENTAR = EnvConfig.BASE_HOST + "app/comment/postComment";
    protected static String PROBLEM = EnvConfig.BASE_HOST + "app/index/problem";
    protected static String READ_CHAPTER = EnvConfig.BASE_HOST + "app/user/readChapter";
    protected static String READ_HISTORY = EnvConfig.BASE_HOST + "app/user/browse";
    protected static String READ_TIME = EnvConfig.BASE_HOST + "app/user/readTime";
    /**
     * Points at app/login/user, under the lower-case login segment like the last two login fields.
     */
    protected static String REFRESH_TOKEN = EnvConfig.BASE_HOST + "app/login/user";
    protected static String REMOVE_BOOKSHELF = EnvConfig.BASE_HOST + "app/user/removeBookshelf";
    protected static String REPORT_COMMENT = EnvConfig.BASE_HOST + "app/comment/reportComment";
    /**
     * Shares the app/continuebook prefix with 阅读器完结书承接弹窗 at the end of the class.
     */
    protected static String REWARD_CONTINUE_BOOK = EnvConfig.BASE_HOST + "app/continuebook/rewardContinueBook";
    protected static String REWARD_DOREWARD = EnvConfig.BASE_HOST + "app/reward/doReward";
    protected static String REWARD_INDEX = EnvConfig.BASE_HOST + "app/reward/index";
    protected static String REWARD_RANK = EnvConfig.BASE_HOST + "app/reward/rank";
    protected static String SEARCH_INDEX = EnvConfig.BASE_HOST + "app/search/index";
    protected static String SEARCH_RESULT = EnvConfig.BASE_HOST + "app/search/search";
    protected static String SHARE = EnvConfig.BASE_HOST + "app/content/share";
    protected static String SHARE_TASK_FINISH = EnvConfig.BASE_HOST + "app/user/shareFinish";
    protected static String TASK_FINISH = EnvConfig.BASE_HOST + "app/task/finish";
    /**
     * TASK_LIST (app/task/index) and 任务列表 (app/task/taskList) are separate fields with different
     * paths, so the field chosen decides the endpoint.
     */
    protected static String TASK_LIST = EnvConfig.BASE_HOST + "app/task/index";
    /**
     * TASK_REWARD points at app/task/lingqu and 任务领取 at app/task/receiveTask, two different paths.
     */
    protected static String TASK_REWARD = EnvConfig.BASE_HOST + "app/task/lingqu";
    protected static String TASK_SIGN = EnvConfig.BASE_HOST + "app/task/sign";
    /**
     * TASK_WEEKTIME, like TASK_LIST and TASK_REWARD, exists only in this class.
     */
    protected static String TASK_WEEKTIME = EnvConfig.BASE_HOST + "app/task/weekTime";
    protected static String TRIGGER_DISCOUNT = EnvConfig.BASE_HOST + "app/discount/triggerDiscount";
    protected static String UPDATE = EnvConfig.BASE_HOST + "app/index/update";
    protected static String WRITECODE = EnvConfig.BASE_HOST + "app/user/writeCode";
    /**
     * Order among the fields does not matter, since each reads only EnvConfig.BASE_HOST and none
     * reads another.
     */
    protected static String autoConfig = EnvConfig.BASE_HOST + "app/index/config";
    protected static String bookAutoBuy = EnvConfig.BASE_HOST + "app/user/bookAutoUnLock";
    protected static String chapterComment = EnvConfig.BASE_HOST + "app/comment/chapterComment";
    protected static String chapterSubscribe = EnvConfig.BASE_HOST + "app/reader/chapterSubscribe";
    protected static String checkOrder = EnvConfig.BASE_HOST + "app/pay/checkOrder";
    protected static String getBookInfo = EnvConfig.BASE_HOST + "app/reader/bookAndChapter";
    protected static String getChapterContent = EnvConfig.BASE_HOST + "app/reader/chapterContent";
    protected static String getChapterId = EnvConfig.BASE_HOST + "app/reader/getUserCurrentChapter";
    protected static String getOrder = EnvConfig.BASE_HOST + "app/pay/orderCreate";
    protected static String getSpeechChapterUrl = EnvConfig.BASE_HOST + "app/speech/speechChapterUrl";
    /**
     * Different endpoints despite the near-equal names: readReport for postChapter, userLogReport
     * for postChapter1.
     */
    protected static String postChapter = EnvConfig.BASE_HOST + "app/reader/readReport";
    protected static String postChapter1 = EnvConfig.BASE_HOST + "app/reader/userLogReport";
    protected static String speechChapterList = EnvConfig.BASE_HOST + "app/speech/speechChapterList";
    protected static String 书城Feed流 = EnvConfig.BASE_HOST + "app/book/feedGuessYouLike";
    protected static String 书城小编推荐 = EnvConfig.BASE_HOST + "app/book/editorRecommend";
    protected static String 任务列表 = EnvConfig.BASE_HOST + "app/task/taskList";
    protected static String 任务领取 = EnvConfig.BASE_HOST + "app/task/receiveTask";
    protected static String 优惠券 = EnvConfig.BASE_HOST + "app/discount/getDiscountInfo";
    protected static String 分享书籍 = EnvConfig.BASE_HOST + "app/task/userShareBookList";
    protected static String 包年商品详情 = EnvConfig.BASE_HOST + "app/pay/payDetail";
    protected static String 包年评论 = EnvConfig.BASE_HOST + "app/comment/payment";
    protected static String 原创书籍 = EnvConfig.BASE_HOST + "app/book/originalBook";
    protected static String 安装来源信息解析 = EnvConfig.BASE_HOST + "app/index/fbAppAdsReferral";
    protected static String 开屏页 = EnvConfig.BASE_HOST + "app/index/openScreen";
    protected static String 新人福利页 = EnvConfig.BASE_HOST + "app/book/newUserRecommend";
    protected static String 注册FCM_TOKEN = EnvConfig.BASE_HOST + "app/token/register";
    protected static String 热门书籍 = EnvConfig.BASE_HOST + "app/book/hotRecommendBook";
    protected static String 特供书籍列表 = EnvConfig.BASE_HOST + "app/book/specialBookList";
    protected static String 签到任务 = EnvConfig.BASE_HOST + "app/task/doTask";
    protected static String 精品推荐 = EnvConfig.BASE_HOST + "app/book/boutiqueRecommend";
    /**
     * The only path under app/utmreferer.
     */
    protected static String 谷歌商店安装来源信息上报 = EnvConfig.BASE_HOST + "app/utmreferer/google_install_referer";
    protected static String 运营弹窗配置 = EnvConfig.BASE_HOST + "app/index/operationPopup";
    /**
     * Only code in com.cyririx.lib.api can reach these fields, since the class itself is
     * package-private.
     */
    protected static String 阅读器完结书承接弹窗 = EnvConfig.BASE_HOST + "app/continuebook/finishContinueBook";
}
