/*
 * Collects a reading app's startup and account flows into one singleton. It turns
 * push-notification intent extras into a jump type and book id, and resolves deep links from four
 * sources: AppsFlyer, Facebook deferred app links, the launching intent and a stored landing-page
 * URL. It also sends bookshelf add/remove, login and install-referrer requests through Http.
 * Results go out either as OnHareCallBack calls or as EventBus posts of EventDeepLink and
 * EventCollection that carry a numeric origin or status code. All deep-link paths share the book
 * id kept through 深链书籍 and the static EventDeepLink.info, and 官网深链 reads a URL that the referrer
 * report writes.
 */
package com.cyririx.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Pair;

import io.reactivex.exceptions.UndeliverableException;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.DeepLinkInfo;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.event.EventCollection;
import com.cyririx.lib.event.EventDeepLink;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.login.游客登录;
import com.cyririx.lib.model.InstallFaceBook;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import com.facebook.applinks.AppLinkData;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Besides the singleton reference, instances hold no fields; all shared state lives behind
 * SP.get(), Sera and static event fields, so every method can be called on the one instance from
 * any thread the callbacks arrive on.
 */
public class Hare {

    /**
     * volatile is required for the double-checked locking in get(), so another thread never sees a
     * reference to a partly constructed instance.
     */
    private volatile static Hare instance;

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static Hare get() {
        if (instance == null) {
            synchronized (Hare.class) {
                if (instance == null) {
                    instance = new Hare();
                }
            }
        }
        return instance;
    }

    /**
     * Installs the handler only when none is set and RxJavaPlugins is not locked down, so it never
     * replaces a handler installed elsewhere; any exception thrown while installing is swallowed.
     */
    public void setRxJavaErrorHandler() {
        try {
            if (RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()) {
                RxJavaPlugins.setErrorHandler(throwable -> {
                    // RxJava wraps errors that arrive after a subscriber is gone in
                    // UndeliverableException; only the wrapped cause is logged, and nothing is
                    // rethrown.
                    if (throwable instanceof UndeliverableException) {
                        Log.d("App", "setRxJavaErrorHandler UndeliverableException=" + throwable.getCause());
                        return;
                    }
                    // IO and interruption errors are dropped silently, with no log at all.
                    if (throwable instanceof IOException) {
                        return;
                    }
                    if (throwable instanceof InterruptedException) {
                        return;
                    }
                    // NullPointerException and IllegalArgumentException are passed to the current
                    // thread's uncaught handler so they still surface as crashes rather than
                    // vanishing; if that handler is null the error is dropped unlogged.
                    if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                        // hand over to the thread's uncaught exception handler
                        Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
                        if (currentHandler != null) {
                            currentHandler.uncaughtException(Thread.currentThread(), throwable);
                        }
                        return;
                    }
                    if (throwable instanceof IllegalStateException) {
                        Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
                        if (currentHandler != null) {
                            currentHandler.uncaughtException(Thread.currentThread(), throwable);
                        }
                        return;
                    }
                    // Any other throwable type is only logged and never rethrown.
                    Log.d("App", "setRxJavaErrorHandler unknown exception=" + throwable);
                });
            } else {
                Log.d("App", "setRxJavaErrorHandler getErrorHandler()!=null||isLockdown()");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 方式 picks how the intent is read; both values default to 0, and the callback always gets type
     * 1 whether or not parsing worked.
     */
    public void 推送消息(String source, int 方式, Intent intent, OnHareCallBack<Pair<Integer, Integer>> callBack) {
        int jumpType = 0, bookId = 0;
        try {
            logI("hare-push", 时间() + "↓<————————————————  {" + source + "}  方式 == " + 方式 + "  推送消息 " + 时间() + " ————————————————>↓");
            if (方式 != 1) {
                // Extras are read as plain objects and parsed from toString, so a String "12" and
                // an int 12 both give 12.
                BaseBundle bundle = intent.getExtras();
                if (bundle != null) {
                    Set<String> keySet = bundle.keySet();
                    for (String key : keySet) {
                        // Every extra key and value is logged, not just the two that are used,
                        // which helps when a push carries unexpected keys.
                        logE("hare-push", "推送消息: [" + key + ", " + bundle.get(key) + "]");
                    }
                    Object obj1 = bundle.get("jump_type");
                    Object obj2 = bundle.get("book_id");
                    logE("hare-push", "推送消息: jump_type: " + obj1 + "    book_id: " + obj2);
                    if (obj1 != null) {
                        // A non-numeric value throws NumberFormatException, which the catch below
                        // absorbs, keeping whatever was parsed before it: jump_type "3" with
                        // book_id "x" yields (3, 0).
                        jumpType = Integer.parseInt(obj1.toString());
                    }
                    if (obj2 != null) {
                        bookId = Integer.parseInt(obj2.toString());
                    }
                }
            } else {
                // This path reads values only when the int extra 启动来源 equals 1; getIntExtra
                // returns the 0 default when a key is missing or holds a non-int value.
                if (intent.getIntExtra("启动来源", 0) == 1) {
                    jumpType = intent.getIntExtra("jump_type", 0);
                    bookId = intent.getIntExtra("book_id", 0);
                }
            }
        } catch (Exception e) {
            // A null intent also lands here through a NullPointerException, leaving (0, 0).
            e.printStackTrace();
        }
        logE("hare-push", "jump_type: " + jumpType + "    book_id: " + bookId);
        logI("hare-push", 时间() + "↑<————————————————  {" + source + "}  方式 == " + 方式 + "  推送消息 " + 时间() + " ————————————————>↑");
        // This call sits outside the try, so a null callBack throws to the caller instead of being
        // swallowed.
        callBack.onResult(1,new Pair<>(jumpType, bookId));
    }

    public interface OnHareCallBack<T> {
        void onResult(int type, T value);
    }

    /**
     * Chains three requests: 申请账户 runs first; only when it reports (2, 1) does 游客登录 run next.
     * Whatever 游客登录 returns, APP登录 ends the chain, and its result is what reaches callBack.
     */
    @Deprecated
    public void start(OnHareCallBack<String> callBack) {
        申请账户((type, 是否SHOW_PV) -> {
            if (type == 2 && 是否SHOW_PV == 1) {
                游客登录((i, s) -> {
                    if (i == 2 && !TextUtils.isEmpty(s)) {
                        APP登录(callBack);
                    } else {
                        APP登录(callBack);
                    }
                });
            } else {
                APP登录(callBack);
            }
        });
    }

    /**
     * The subscription callback runs later, when AppsFlyer resolves. Every path through it posts
     * exactly one EventDeepLink with origin 4, and it is true only when the URL contains
     * Sera.deeplink and DeepLinkInfo reports end.
     */
    public void AF深链回调(String source) {
        logI("hare-deeplink", 时间() + "↓<————————————————  {" + source + "}  AF深链 start ————————————————>↓");
        AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkResult -> {
            DeepLinkResult.Status status = deepLinkResult.getStatus();
            if (status == DeepLinkResult.Status.FOUND) {
                DeepLink deepLink = deepLinkResult.getDeepLink();
                // The analytics report has its own try, so a failure there cannot stop the value
                // lookups below.
                try {
                    String url = deepLink.toString();
                    logI("hare-deeplink", 时间() + "     The DeepLink: " + url);
                    SeraAnalytics.get().深度链接(url, source + "   AF深链回调", true);
                } catch (Exception e) {

                }
                String url = "";
                // Lookup order is deep_link_value, then af_dp, then link, and the first non-empty
                // one wins. If deep_link_value is empty and af_dp is set, af_dp is used and link
                // is never read.
                try {
                    url = deepLink.getDeepLinkValue();
                    logI("hare-deeplink", 时间() + "     AF deep_link_value: " + url);
                    if (TextUtils.isEmpty(url)) {
                        url = deepLink.getStringValue("af_dp");
                        logI("hare-deeplink", 时间() + "     AF af_dp: " + url);
                    }
                    if (TextUtils.isEmpty(url)) {
                        url = deepLink.getStringValue("link");
                        logI("hare-deeplink", 时间() + "     AF link: " + url);
                    }
                } catch (Exception e) {
                    logI("hare-deeplink", 时间() + "     {" + source + "}  AF深链回调 解析未完，中途出错。");
                    EventBus.getDefault().post(new EventDeepLink(4, false, source));
                    // This early return posts the failure event itself, so the shared post at the
                    // end is skipped and only one event goes out.
                    return;
                }
                // url can still be null here when every lookup returned null, because
                // TextUtils.isEmpty treats null as empty; the null check stops contains from
                // throwing.
                if (url != null && url.contains(Sera.deeplink)) {
                    DeepLinkInfo info = new DeepLinkInfo(url, Sera.deeplink, "AF投放");
                    if (info.end) {
                        // 深链书籍 stores the id only if none is stored yet, so whichever deep-link
                        // source resolves first keeps its book.
                        深链书籍(info.book_id);
                        logE("hare-deeplink", 时间() + "     AF深链回调 解析完成");
                        // The static info is set before posting so subscribers can read it when
                        // they handle the event.
                        EventDeepLink.info = info;
                        EventBus.getDefault().post(new EventDeepLink(4, true, source));
                        return;
                    }
                }
                // Reached when the URL lacks Sera.deeplink or DeepLinkInfo did not reach end;
                // control falls through to the failure post.
                logE("hare-deeplink", 时间() + "     AF深链回调 url is null");
            } else if (status == DeepLinkResult.Status.NOT_FOUND) {
                logI("hare-deeplink", 时间() + "     {" + source + "}  AppsFlyer DeepLink not found.");
            } else {
                logI("hare-deeplink", 时间() + "     {" + source + "}  AppsFlyer DeepLink error: " + deepLinkResult.getError());
            }
            EventBus.getDefault().post(new EventDeepLink(4, false, source));
        });
    }

    /**
     * Origin 3. The Facebook SDK delivers appLinkData to the lambda later, possibly on another
     * thread. The outer catch covers a synchronous failure of the fetch, so listeners still get
     * one failure event.
     */
    public void FB深链回调(String source, Context context) {
        logI("hare-deeplink", 时间() + "↓<————————————————  {" + source + "}  FB深链 start ————————————————>↓");
        try {
            AppLinkData.fetchDeferredAppLinkData(context,appLinkData->{
                logI("hare-deeplink", 时间() + "     ↓<————————————————  {" + source + "}  FB深链回调 ————————————————>↓");
                try {
                    if (appLinkData != null) {
                        Uri uri = appLinkData.getTargetUri();
                        try {
                            // appLinkData is non-null here, but the target uri is passed to
                            // analytics before it is null-checked.
                            SeraAnalytics.get().深度链接(uri, source + "   FB深链回调", true);
                        } catch (Exception e) {

                        }
                        if (uri != null) {
                            String url = uri.toString();
                            logE("hare-deeplink", 时间() + "     FB深链回调 " + Sera.deeplink + " ——/——> " + url);
                            if (url.contains(Sera.deeplink)) {
                                DeepLinkInfo info = new DeepLinkInfo(url, Sera.deeplink, "FB投放");
                                if (info.end) {
                                    深链书籍(info.book_id);
                                    logE("hare-deeplink", 时间() + "     FB深链回调 解析完成");
                                    EventDeepLink.info = info;
                                    EventBus.getDefault().post(new EventDeepLink(3, true, source));
                                    // Returning skips both the closing log and the failure post
                                    // below, so success and failure never both get posted.
                                    return;
                                } else {
                                    logE("hare-deeplink", 时间() + "     FB深链回调 解析未完，中途出错。");
                                }
                            }
                        } else {
                            logE("hare-deeplink", 时间() + "     FB深链回调 Target Uri is null");
                        }
                    } else {
                        logE("hare-deeplink", 时间() + "     FB深链回调 appLinkData is null");
                    }
                } catch (Exception e) {
                    logE("hare-deeplink", 时间() + "     FB深链回调 " + e.getMessage());
                }
                logI("hare-deeplink", 时间() + "     ↑<————————————————  {" + source + "}  FB深链回调 ————————————————>↑");
                // Shared failure exit for null data, null uri, no Sera.deeplink match, incomplete
                // parsing and caught exceptions.
                EventBus.getDefault().post(new EventDeepLink(3, false, source));
            });
        }catch (Exception e){
            logE("hare-deeplink", 时间() + "     FB深链 " + e.getMessage());
            EventBus.getDefault().post(new EventDeepLink(3, false, source));
        }
    }

    /**
     * Origin 2. It runs synchronously on the caller's thread and posts its single event before
     * returning; a null intent throws, is caught, and yields the failure event.
     */
    public void 意图深链(String source, Intent intent) {
        logI("hare-deeplink", 时间() + "↓<————————————————  {" + source + "}  意图深链 start ————————————————>↓");
        try {
            Uri uri = intent.getData();
            // Analytics is called before the null check, so it also sees launches that carry no
            // data Uri.
            SeraAnalytics.get().深度链接(uri, source + "   意图深链");
            if (uri != null) {
                String url = uri.toString();
                logE("hare-deeplink", 时间() + "     意图深链 " + Sera.deeplink + " ——/——> " + url);
                if (url.contains(Sera.deeplink)) {
                    DeepLinkInfo info = new DeepLinkInfo(url, Sera.deeplink, "FB投放");
                    if (info.end) {
                        深链书籍(info.book_id);
                        logE("hare-deeplink", 时间() + "     意图深链 解析完成");
                        EventDeepLink.info = info;
                        EventBus.getDefault().post(new EventDeepLink(2, true, source));
                        return;
                    } else {
                        logE("hare-deeplink", 时间() + "     意图深链 解析未完，中途出错。");
                    }
                }
            } else {
                logE("hare-deeplink", 时间() + "     无意图深链 Uri is null");
            }
        } catch (Exception e) {
            logE("hare-deeplink", 时间() + "     意图深链 " + e.getMessage());
        }
        EventBus.getDefault().post(new EventDeepLink(2, false, source));
    }

    /**
     * Origin 1. Unlike the other sources, analytics is reported only after a complete parse, and
     * it is given the URL string.
     */
    public void 官网深链(String source) {
        logI("hare-deeplink", 时间() + "↓<————————————————  {" + source + "}  官网深链 start ————————————————>↓");
        try {
            // This URL is written by the referrer report in the private 上报Referrer, so this source
            // can only match after such a response was handled.
            String url = 官网深度链接();
            logE("hare-deeplink", 时间() + "     官网深链 " + Sera.deeplink + " ——/——> " + url);
            if (url.contains(Sera.deeplink)) {
                DeepLinkInfo info = new DeepLinkInfo(url, Sera.deeplink, "landpage");
                if (info.end) {
                    SeraAnalytics.get().深度链接(url, source + "   landpage");
                    深链书籍(info.book_id);
                    logE("hare-deeplink", 时间() + "     官网深链 解析完成");
                    EventDeepLink.info = info;
                    EventBus.getDefault().post(new EventDeepLink(1, true, source));
                    return;
                } else {
                    logE("hare-deeplink", 时间() + "     官网深链 解析未完，中途出错。");
                }
            }
        } catch (Exception e) {
            logE("hare-deeplink", 时间() + "     官网深链 " + e.getMessage());
        }
        EventBus.getDefault().post(new EventDeepLink(1, false, source));
    }

    /**
     * Posts EventCollection with 1 plus the book and chapter ids on success, -3 on a network
     * error, and -1 for a non-zero error, an unparsable body or an exception while building
     * params. 源 is passed through to every event so listeners can tell which caller asked.
     */
    public void 加收藏(String 源, int bookId, int chapterId) {
        logI("hare-add", 时间() + "↓<————————————————  加收藏  ————————————————>↓");
        try {
            // The request fields are put into the map returned by Sera.params(), on top of
            // whatever it already holds.
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("fcm_token", InitSDK.get().getFCMToken());
            params.put("book_id", bookId);
            params.put("chapter_id", chapterId);
            new Http().get(Api.ADD_BOOKSHELF(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    logE("hare-add", "                    " + e.getMessage());
                    logI("hare-add", 时间() + "↑<————————————————  加收藏  ————————————————>↑");
                    EventBus.getDefault().post(new EventCollection(-3, 源));
                }

                @Override
                public void onResult(String json) {
                    try {
                        BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                        // Gson returns null for an empty body, so bean.error then throws; the
                        // catch turns that into the -1 event.
                        if (bean.error == 0) {
                            EventBus.getDefault().post(new EventCollection(1, 源, bookId, chapterId));
                            logE("hare-add", "                    result == " + json);
                            logI("hare-add", 时间() + "↑<————————————————  加收藏  ————————————————>↑");
                            return;
                        }
                        logE("hare-add", "                    " + bean.msg);
                    } catch (Exception e) {
                        logE("hare-add", "                    " + e.getMessage());
                    }
                    logI("hare-add", 时间() + "↑<————————————————  加收藏  ————————————————>↑");
                    EventBus.getDefault().post(new EventCollection(-1, 源));
                }
            });
        } catch (Exception e) {
            logE("hare-add", "                    " + e.getMessage());
            logI("hare-add", 时间() + "↑<————————————————  加收藏  ————————————————>↑");
            EventBus.getDefault().post(new EventCollection(-1, 源));
        }
    }

    /**
     * Status codes differ from 加收藏: success is 2, carrying the ids passed in, and -2 covers an
     * empty id list, server rejection and exceptions, while -3 still means a network error.
     */
    public void 删收藏(String 源, int... bookIds) {
        logI("hare-add", 时间() + "↓<————————————————  删收藏  ————————————————>↓");
        try {
            StringBuilder sb = new StringBuilder();
            // Each id is followed by an underscore: ids (5, 9, 12) build "5_9_12_".
            for (int id : bookIds) {
                sb.append(id);
                sb.append("_");
            }
            // The builder is empty only when no ids were passed, because every id appends at least
            // a digit and a separator; in that case no request is sent.
            if (sb.length() == 0) {
                logE("hare-add", "                    bookIds is empty");
                logI("hare-add", 时间() + "↑<————————————————  删收藏  ————————————————>↑");
                EventBus.getDefault().post(new EventCollection(-2, 源));
                return;
            }
            // Cuts the trailing underscore, turning "5_9_12_" into "5_9_12".
            String book_ids = new StringBuilder(sb.substring(0, sb.length() - 1)).toString();
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("fcm_token", InitSDK.get().getFCMToken());
            params.put("book_id", book_ids);
            new Http().get(Api.REMOVE_BOOKSHELF(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    logE("hare-add", "                    " + e.getMessage());
                    logI("hare-add", 时间() + "↑<————————————————  删收藏  ————————————————>↑");
                    EventBus.getDefault().post(new EventCollection(-3, 源));
                }

                @Override
                public void onResult(String json) {
                    try {
                        BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                        if (bean.error == 0) {
                            logE("hare-add", "                    result == " + json);
                            logI("hare-add", 时间() + "↑<————————————————  删收藏  ————————————————>↑");
                            EventBus.getDefault().post(new EventCollection(2, 源, bookIds));
                            return;
                        }
                        logE("hare-add", "                    " + bean.msg);
                    } catch (Exception e) {
                        logE("hare-add", "                    " + e.getMessage());
                    }
                    logI("hare-add", 时间() + "↑<————————————————  删收藏  ————————————————>↑");
                    EventBus.getDefault().post(new EventCollection(-2, 源));
                }
            });
        } catch (Exception e) {
            logE("hare-add", "                    " + e.getMessage());
            logI("hare-add", 时间() + "↑<————————————————  删收藏  ————————————————>↑");
            EventBus.getDefault().post(new EventCollection(-2, 源));
        }
    }

    /**
     * The response body is not parsed here. Any HTTP success reports (2, body) even if the body
     * holds an error code, and a network error or an exception while building params reports (1,
     * "").
     */
    public void APP登录(OnHareCallBack<String> callBack) {
        logI("hare-login", 时间() + "↓<————————————————  APP登录  ————————————————>↓");
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("site", App.get().getSite());
            params.put("v", App.get().getVersionCode());
            params.put("google_ad_id", InitSDK.get().getGAID());
            params.put("google_device_token", InitSDK.get().getFCMToken());
            // Exactly one callBack call happens per invocation: either from this HttpCallBack or
            // from the catch, if building params throws first.
            new Http().get(Api.REFRESH_TOKEN(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    logE("hare-login", "                    " + e.getMessage());
                    logI("hare-login", 时间() + "↑<————————————————  APP登录  ————————————————>↑");
                    callBack.onResult(1, "");
                }

                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    logE("hare-login", "                    result == " + result);
                    logI("hare-login", 时间() + "↑<————————————————  APP登录  ————————————————>↑");
                    callBack.onResult(2, result);
                }
            });
        } catch (Exception e) {
            logE("hare-login", "                    " + e.getMessage());
            logI("hare-login", 时间() + "↑<————————————————  APP登录  ————————————————>↑");
            callBack.onResult(1, "");
        }
    }

    /**
     * new 游客登录 names the imported class, not this method; Java keeps method and type names apart.
     * fail maps to (1, "") and success to (2, result).
     */
    public void 游客登录(OnHareCallBack<String> callBack) {
        logI("hare-login", 时间() + "↓<————————————————  游客登录  ————————————————>↓");
        try {
            new 游客登录(new OnLoginCallBack() {
                @Override
                public void fail(int type, String error) {
                    logE("hare-login", "                    type == " + type + "\n" + "error == " + error);
                    logI("hare-login", 时间() + "↑<————————————————  游客登录  ————————————————>↑");
                    callBack.onResult(1, "");
                }

                @Override
                public void success(int type, String result) {
                    logE("hare-login", "                    type == " + type + "\n" + "result == " + result);
                    logI("hare-login", 时间() + "↑<————————————————  游客登录  ————————————————>↑");
                    callBack.onResult(2, result);
                }
            }).登录(Api.游客登录(), Sera.getLanguage(), Sera.getGender());
        } catch (Exception e) {
            logE("hare-login", "                    " + e.getMessage());
            logI("hare-login", 时间() + "↑<————————————————  游客登录  ————————————————>↑");
            callBack.onResult(1, "");
        }
    }

    /**
     * The request runs only when no guest token is stored; with a token already present, the
     * caller gets (1, 0) at once. The result is (2, 1) only for a first login without a switch
     * button.
     */
    public void 申请账户(OnHareCallBack<Integer> callBack) {
        logI("hare-login", 时间() + "↓<————————————————  申请游客账户  ————————————————>↓");
        try {
            if (TextUtils.isEmpty(Sera.游客token())) {
                HashMap<String, Object> map = Sera.params();
                map.put("channel", Sera.channel);
                new Http().get(Api.申请游客账户(), map, new HttpCallBack() {
                    @Override
                    public void onError(Throwable e) {
                        logE("hare-login", "                    " + e.getMessage());
                        logI("hare-login", 时间() + "↑<————————————————  申请游客账户  ————————————————>↑");
                        callBack.onResult(1, 0);
                    }

                    @Override
                    public void onResult(String result) {
                        super.onResult(result);
                        try {
                            JSONObject object1 = new JSONObject(result);
                            int error = object1.optInt("error");
                            String msg = object1.optString("msg");
                            if (error == 0) {
                                JSONObject object2 = object1.optJSONObject("data");
                                if (object2 != null) {
                                    String idToken = object2.optString("idToken");
                                    int isFirstLogin = object2.optInt("isFirstLogin");
                                    int showSwitchButton = object2.optInt("showSwitchButton");
                                    // The token and switch flag are stored even when the
                                    // first-login test below fails. For example, isFirstLogin 1
                                    // with showSwitchButton 1 stores the token and still yields
                                    // (1, 0).
                                    Sera.游客token(idToken, showSwitchButton);
                                    if (isFirstLogin == 1 && showSwitchButton == 0) {
                                        callBack.onResult(2, 1);
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            logE("hare-login", "                    " + e.getMessage());
                        }
                        logI("hare-login", 时间() + "↑<————————————————  申请游客账户  ————————————————>↑");
                        callBack.onResult(1, 0);
                    }
                });
                // Returning here stops the fallback (1, 0) below from firing while the request is
                // in flight, so the HTTP callback alone reports.
                return;
            }
        } catch (Exception e) {
            logE("hare-login", "                    " + e.getMessage());
            logI("hare-login", 时间() + "↑<————————————————  申请游客账户  ————————————————>↑");
        }
        // Reached when a token already exists or an exception was caught, so callers are always
        // answered.
        callBack.onResult(1, 0);
    }

    /**
     * Runs at most until one report succeeds, which sets the 上报Referrer flag. An empty referrer
     * falls back to the one kept earlier, and a non-empty one replaces it. For example, a call
     * with referrer "r" but no SSID keeps "r" and sends nothing; a later call with an empty
     * referrer and an SSID present sends "r".
     */
    public void 上报Referrer(String referrer) {
        try {
            if (SP.get().getBoolean("上报Referrer", false)) {
                return;
            }
            if (TextUtils.isEmpty(referrer)) {
                referrer = SP.get().getString("上报Referrer_referrer", "");
            } else {
                SP.get().putString("上报Referrer_referrer", referrer);
            }
            String did = InitSDK.get().getHuoShanDID();
            String ssid = InitSDK.get().getHuoShanSSID();
            if (!TextUtils.isEmpty(referrer) && !TextUtils.isEmpty(ssid)) {
                上报Referrer(referrer, ssid);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the referrer and SSID as a JSON body. Only a response with error 0 and a data object
     * updates state; network errors, other codes and parse failures leave the flag unset, so the
     * next public call retries.
     */
    private void 上报Referrer(String referrer, String ssid) {
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("site", App.get().getSite());
            params.put("referer", referrer);
            params.put("hs_ssid", ssid);
            new Http().json(Api.谷歌商店安装来源信息上报(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    try {
                        Log.e("dbg", result);
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        if (error == 0) {
                            JSONObject dataObject = object.optJSONObject("data");
                            if (dataObject != null) {
                                String adid = dataObject.optString("data");
                                String google_ad_id_source = dataObject.optString("source");
                                String deep_link_url = dataObject.optString("deep_link_url");
                                // A returned landing-page URL is stored for 官网深链 to read.
                                if (!TextUtils.isEmpty(deep_link_url)) {
                                    Hare.this.官网深度链接(deep_link_url);
                                    Log.e("dbg", "deep_link_url == " + deep_link_url);
                                }
                                // Install info already held by GoogleInstall is updated in place;
                                // a fresh InstallGoogle is used only when none exists.
                                InstallGoogle installGoogle = GoogleInstall.get().getInstallInfo();
                                if (installGoogle == null) {
                                    installGoogle = new InstallGoogle();
                                }
                                // A missing source is recorded as the literal "empty" so
                                // utm_source always holds text.
                                if (TextUtils.isEmpty(google_ad_id_source)) {
                                    installGoogle.utm_source = "empty";
                                } else {
                                    installGoogle.utm_source = google_ad_id_source;
                                }
                                installGoogle.install_version = App.get().getVersionName();
                                // The nested "data" string is parsed as InstallFaceBook only when
                                // it is non-empty and not the bare "{}" object; otherwise any
                                // earlier fb value is left as it was.
                                if (!TextUtils.isEmpty(adid) && !TextUtils.equals(adid, "{}")) {
                                    installGoogle.fb = new Gson().fromJson(adid, InstallFaceBook.class);
                                } else {
                                    if (installGoogle.utm_source.contains("apps.facebook.com")) {
                                    }
                                }
                                GoogleInstall.get().setInstallInfo(installGoogle);
                                SeraAnalytics.get().安装(installGoogle);
                                // The flag and the removal of the kept referrer come last, so an
                                // exception anywhere above leaves both unset and the report can be
                                // retried.
                                SP.get().putBoolean("上报Referrer", true);
                                SP.get().remove("上报Referrer_referrer");
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The first write wins: the id is stored only while the stored value is 0. With nothing
     * stored, a link for 42 stores 42; a later link for 77 leaves 42.
     */
    public void 深链书籍(int book_id) {
        if (深链书籍() == 0) {
            SP.get().putInt("深链书籍ID", book_id);
        }
    }

    /**
     * Returns 0 when no book has been stored, which is the value the setter above treats as empty.
     */
    public int 深链书籍() {
        return SP.get().getInt("深链书籍ID", 0);
    }

    /**
     * Overwrites any earlier URL; the getter below returns "" when none was ever stored.
     */
    public void 官网深度链接(String url) {
        SP.get().putString("官网深度链接", url);
    }

    public String 官网深度链接() {
        return SP.get().getString("官网深度链接", "");
    }

    /**
     * Only tags containing push, deeplink, login or add are written; every tag in this class
     * matches, while the "dbg" lines bypass this filter by calling Log directly.
     */
    private static void logE(String tag, String content) {
        if (tag.contains("push") ||
                tag.contains("deeplink") ||
                tag.contains("login") ||
                tag.contains("add")) {
            Log.e(tag, content);
        }
    }

    /**
     * Uses the same tag filter as logE, so the two must stay in step when a tag is added.
     */
    private void logI(String tag, String content) {
        if (tag.contains("push") ||
                tag.contains("deeplink") ||
                tag.contains("login") ||
                tag.contains("add")) {
            Log.i(tag, content);
        }
    }

    /**
     * Produces the current time as hours, minutes, seconds and milliseconds, followed by three
     * spaces, so it can be prefixed directly onto log text.
     */
    private String 时间() {
        return Format.formatDate(System.currentTimeMillis(), "HH:mm:ss.SSS") + "   ";
    }


}
