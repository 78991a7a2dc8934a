/*
 * Builds analytics events and reports them through AppLog. A lazily created shared instance is
 * reached through get(), and most public methods fill a fresh JSONObject with event fields and
 * pass it to post, which sends the event and writes a debug log line. Install attribution from
 * InstallGoogle enters in two ways: as header info set by initPub and cleared by removeAllPub, and
 * per event through utm (full set) or utmId (smaller set), which read GoogleInstall's stored
 * install info. The user ID is set by setUser or the success login overload and cleared by
 * removeUser. Exposure events skip post and register a View through 曝光. Each method catches
 * JSONException itself, so callers never see it.
 */
package com.cyririx.lib.statistics;

import android.text.TextUtils;
import android.view.View;

import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.applog.AppLog;

import com.bytedance.applog.exposure.ViewExposureConfig;
import com.bytedance.applog.exposure.ViewExposureData;

/**
 * 火山统计
 */
public class HuoShan
{
    /**
     * Holds the shared instance. It is volatile so that a thread in get() that sees a non-null
     * value also sees a fully constructed object, which double-checked locking needs.
     */
    private volatile static HuoShan singleton = null;

    /**
     * Returns the shared instance and creates it on first use. After creation, callers take the
     * unsynchronized fast path and pay no locking cost.
     */
    public static HuoShan get()
    {
        if (singleton == null)
        {
            synchronized (HuoShan.class)
            {
                // This is checked again inside the lock because two threads can both pass the
                // outer check. Without this check, the second thread would replace the instance
                // the first had already created.
                if (singleton == null)
                {
                    singleton = new HuoShan();
                }
            }
        }
        return singleton;
    }


    private void log(String s)
    {
        Log.d("火山统计_log", s);
    }

    /**
     * Every event built with post goes through here, so this is where a change to logging or
     * sending applies to all of them. The events from 曝光 are the exception, since they are
     * registered with the exposure manager instead. Every caller in this class passes a new
     * non-null JSONObject, so params.toString() is not reached with null here.
     */
    private void post(String event, JSONObject params)
    {
        // The event is handed to AppLog before the log line is built, so logging has no effect on
        // what gets sent.
        AppLog.onEventV3(event, params);
        log(event + ":" + "\n" + params.toString());
    }

    /**
     * Only a positive ID is forwarded, so a zero or negative uid leaves whatever ID AppLog already
     * holds. Any exception from AppLog is printed and swallowed.
     */
    public void setUser(int uid)
    {
        if (uid > 0)
        {
            try
            {
                // String concatenation converts the number, so a uid of 42 is sent as "42".
                AppLog.setUserUniqueID(uid + "");
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * The clearing call runs on a new background thread, so the ID may still be set for a short
     * time after this returns. Exceptions are caught both inside the thread and around starting
     * it.
     */
    public void removeUser()
    {
        try
        {
            new Thread(() -> {
                try
                {
                    // Passing null is how the ID is cleared, which undoes what setUser did.
                    AppLog.setUserUniqueID(null);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a single key and value in a one-entry map, because setHeaderInfo takes a map.
     */
    public void setPub(String key, Object value)
    {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(key, value);
        AppLog.setHeaderInfo(hashMap);
    }

    /**
     * Copies install attribution into header info, using the same twelve keys that utm puts into
     * single events.
     */
    public void initPub(InstallGoogle installInfo)
    {
        HashMap<String, Object> hashMap = new HashMap<>();
        // When installInfo is null, the map stays empty and setHeaderInfo is still called with it.
        if (installInfo != null)
        {
            hashMap.put("utm_source", installInfo.utm_source);
            hashMap.put("utm_medium", installInfo.utm_medium);
            hashMap.put("utm_campaign", installInfo.utm_campaign);
            // The ad fields are added only when there is a fb block. Without one, only the three
            // utm_* keys are set.
            if (installInfo.fb != null)
            {
                hashMap.put("ad_id", installInfo.fb.ad_id);
                hashMap.put("adgroup_id", installInfo.fb.adgroup_id);
                hashMap.put("adgroup_name", installInfo.fb.adgroup_name);
                hashMap.put("campaign_id", installInfo.fb.campaign_id);
                hashMap.put("campaign_name", installInfo.fb.campaign_name);
                hashMap.put("campaign_group_id", installInfo.fb.campaign_group_id);
                hashMap.put("campaign_group_name", installInfo.fb.campaign_group_name);
                hashMap.put("account_id", installInfo.fb.account_id);
                hashMap.put("ad_objective_name", installInfo.fb.ad_objective_name);
            }
        }

        AppLog.setHeaderInfo(hashMap);
    }

    /**
     * Stores user_source as a user profile property through profileSet, rather than as a header or
     * an event. If the put fails, profileSet is still called with an empty object.
     */
    public void setUserSource(String url)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("user_source", url);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        AppLog.profileSet(jsonObject);
    }

    /**
     * Removes a single header key. This is the counterpart of setPub.
     */
    public void removePub(String key)
    {
        AppLog.removeHeaderInfo(key);
    }

    /**
     * Removes exactly the twelve keys that initPub can set. A new key added to initPub must also
     * be added here, or it stays in the header.
     */
    public void removeAllPub()
    {
        removePub("utm_source");
        removePub("utm_medium");
        removePub("utm_campaign");

        removePub("ad_id");
        removePub("adgroup_id");
        removePub("adgroup_name");

        removePub("campaign_id");
        removePub("campaign_name");
        removePub("campaign_group_id");
        removePub("campaign_group_name");
        removePub("account_id");
        removePub("ad_objective_name");
    }

    @Deprecated
    public void discover(String tabName)
    {
    }

    @Deprecated
    public void home(String tabName)
    {
    }

    /**
     * Sends utm_install with attribution taken from the argument, not from GoogleInstall's stored
     * info.
     */
    public void install(InstallGoogle installInfo)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // If utm throws partway through, the fields already added stay in the object, and the
            // event is still posted with them.
            utm(installInfo, jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("utm_install", jsonObject);
    }

    /**
     * Sends app_open with the attribution that GoogleInstall holds at the time of the call. If
     * none is stored, the params stay empty.
     */
    public void open()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            utm(GoogleInstall.get().getInstallInfo(), jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("app_open", jsonObject);
    }

    /**
     * Maps a tab index to a tab_name and sends tab_click. Only indexes 0 to 3 produce an event.
     */
    public void tabClick(int tabType)
    {
        JSONObject jsonObject = new JSONObject();
        // For example, tabType 2 takes the third case, gives tab_name "freezone", breaks out of
        // the switch and posts.
        switch (tabType)
        {
            case 0:
                try
                {
                    jsonObject.put("tab_name", "library");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 1:
                try
                {
                    jsonObject.put("tab_name", "home");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 2:
                try
                {
                    jsonObject.put("tab_name", "freezone");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 3:
                try
                {
                    jsonObject.put("tab_name", "mine");
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            default:
                // Any other index returns before post, so no event is sent at all.
                return;
        }
        post("tab_click", jsonObject);
    }

    /**
     * Each int argument is turned into a string label through ternaries, and any value not matched
     * falls into the last branch.
     */
    public void popClick(int jumpType, int popType, int viewType)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // For example, jumpType 5, popType 0 and viewType 1 give "info", "pop-up_home" and
            // "home".
            jsonObject.put("pop-up_jump", jumpType == 1 ? "task" : jumpType == 2 ? "pay" : jumpType == 3 ? "H5" : "info");
            jsonObject.put("pop-up_name", popType == 1 ? "pop-up_suspend" : "pop-up_home");
            jsonObject.put("pop-up_view", viewType == 0 ? "library" : "home");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("pop-up_click", jsonObject);
    }

    /**
     * Sends loginpage_show. The button name is included only when the user clicked.
     */
    public void loginShow(int pageId, String pageSource, boolean isUserClick, String buttonName)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("page_id", pageId);
            jsonObject.put("page_source", pageSource);
            jsonObject.put("is_user_click", isUserClick);
            // When isUserClick is false, buttonName is ignored, even if it is set.
            if (isUserClick)
            {
                jsonObject.put("button_name", buttonName);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        post("loginpage_show", jsonObject);
    }

    /**
     * The chapter_id key carries chapterIndex, and chapterOperate is sent as given.
     */
    public void chapter(int bookId, int chapterIndex, String chapterOperate)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            jsonObject.put("chapter_id", chapterIndex);
            jsonObject.put("chapter_operate", chapterOperate);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("chapter", jsonObject);
    }

    /**
     * Only 1 maps to "male". Every other value, 0 and negatives included, maps to "female".
     */
    public void gender(int feTyp)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("gender_type", feTyp == 1 ? "male" : "female");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("gender", jsonObject);
    }

    /**
     * Adds six of the fb ad fields: no utm_* keys, and no adgroup_name, campaign_name or
     * ad_objective_name. It always reads the stored install info instead of taking it as an
     * argument.
     */
    private void utmId(JSONObject jsonObject) throws JSONException
    {
        InstallGoogle installInfo = GoogleInstall.get().getInstallInfo();
        // Both the install info and its fb block must be present. Otherwise the object is left
        // unchanged.
        if (installInfo != null && installInfo.fb != null)
        {
            jsonObject.put("ad_id", installInfo.fb.ad_id);
            jsonObject.put("adgroup_id", installInfo.fb.adgroup_id);
            jsonObject.put("campaign_id", installInfo.fb.campaign_id);
            jsonObject.put("campaign_group_id", installInfo.fb.campaign_group_id);
            jsonObject.put("campaign_group_name", installInfo.fb.campaign_group_name);
            jsonObject.put("account_id", installInfo.fb.account_id);
        }
    }

    @Deprecated
    public void unlock(int bookId, int chapterIndex, String freezone, boolean click)
    {
    }

    @Deprecated
    public void unlock(int bookId, int chapterIndex, String freezone)
    {
        unlock(bookId, chapterIndex, freezone, false);
    }

    /**
     * Sends book_read with chapter_id set from chapterIndex. The four-argument overload sends the
     * same event and adds chapter_order; a call with an int third argument resolves to that
     * overload.
     */
    public void bookRead(int bookId, int chapterIndex, String page_source)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            jsonObject.put("chapter_id", chapterIndex);
            jsonObject.put("page_source", page_source);
            utmId(jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("book_read", jsonObject);
    }

    /**
     * Reports a successful login, with is_success fixed to true and the full attribution fields
     * attached.
     */
    public void login(int userId, String loginWay, String entrance, boolean isReg)
    {
        // The user ID is set before the event is built, so this event already carries the new ID,
        // if AppLog applies it at once. A userId of 0 or less is skipped by setUser.
        setUser(userId);

        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("login_type", loginWay);
            jsonObject.put("page_source", entrance);
            jsonObject.put("is_register", isReg);
            jsonObject.put("is_success", true);
            utm(GoogleInstall.get().getInstallInfo(), jsonObject);

            // post is inside the try, so if any put or utm throws, no login event is sent. Methods
            // that post after the catch behave differently here.
            post("login", jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 服务器返回错误
     *
     * @param entrance 来源
     * @param failCode 响应码
     * @param info     错误信息
     */
    public void login(String loginWay, String entrance, int failCode, String info)
    {
        // Stays null unless failCode matches a known case. The null check below depends on this.
        String reason = null;
        // The codes fall into groups: 100–102 come from the FB SDK, 200–202 from the Google SDK,
        // and 701, 702, 801 and 803 from the login request. Case 102 has no %s, so info does not
        // appear in its text.
        switch (failCode)
        {
            case 100:
                reason = "FB SDK 返回信息为空:%s";
                break;
            case 101:
                reason = "FB SDK 登录失败:%s";
                break;
            case 102:
                reason = "FB SDK 登录取消";
                break;

            case 200:
                reason = "谷歌 SDK 返回信息有误:%s";
                break;
            case 201:
                reason = "谷歌 SDK 返回信息为空:%s";
                break;
            case 202:
                reason = "谷歌 SDK 登录出错:%s";
                break;

            case 701:
                reason = "登录接口 调用出错:%s";
                break;
            case 702:
                reason = "登录接口 响应错误:%s";
                break;
            case 801:
                reason = "登录接口 响应成功 登录失败:%s";
                break;
            case 803:
                reason = "登录接口 响应成功 解析出错:%s";
                break;
        }

        // An unrecognised failCode ends the method quietly, without sending any login event.
        if (reason == null)
        {
            return;
        }

        // For example, failCode 701 with info "timeout" replaces the %s in that template with
        // "timeout". A null info is formatted as the text "null".
        reason = String.format(reason, info);

        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("login_type", loginWay);
            jsonObject.put("page_source", entrance);
            jsonObject.put("is_success", false);
            jsonObject.put("fail_reason", failCode);
            jsonObject.put("fail_reason_1", reason);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("login", jsonObject);
    }

    public void benefitsClick(int bookId)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("benefits_click", jsonObject);
    }

    public void benefitsPageShow(String from)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("form", from);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("benefits_page_show", jsonObject);
    }

    /**
     * Sends book_collect with the book, its source, whether the action was a collect, and whether
     * it succeeded, plus the smaller utmId attribution set.
     */
    public void boobCollect(int bookId, String page_source, boolean isCancel, boolean isSuccess)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            jsonObject.put("page_source", page_source);
            // is_collect carries the inverse of the isCancel argument, so a collect reports true
            // and a cancel reports false.
            jsonObject.put("is_collect", !isCancel);
            jsonObject.put("is_success", isSuccess);
            utmId(jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("book_collect", jsonObject);
    }

    /**
     * The float quantity is stored as a JSON number. For example, 1.5f is sent as 1.5.
     */
    public void reward(int bookId, String coin_type, float quantity)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            jsonObject.put("coin_type", coin_type);
            jsonObject.put("quantity", quantity);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("reward", jsonObject);
    }

    /**
     * isLogin is reported under is_success, alongside the integer quit cause.
     */
    public void logout(boolean isLogin, int quit_cause)
    {

        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("is_success", isLogin);
            jsonObject.put("quit_cause", quit_cause);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("logout", jsonObject);
    }

    /**
     * Sends ad_stats. ad_site and ad_id are always included, and the three stage fields only when
     * they have text.
     */
    public void adClick(String ad_site, String ad_id, String ad_load, String ad_show, String ad_fail)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("ad_site", ad_site);
            jsonObject.put("ad_id", ad_id);
            // TextUtils.isEmpty treats both null and "" as empty, so either one leaves the key
            // out.
            if (!TextUtils.isEmpty(ad_load))
            {
                jsonObject.put("ad_load", ad_load);
            }
            if (!TextUtils.isEmpty(ad_show))
            {
                jsonObject.put("ad_show", ad_show);
            }
            if (!TextUtils.isEmpty(ad_fail))
            {
                jsonObject.put("ad_fail", ad_fail);
            }
            // The timestamp comes from the current time when this is called, not from when the ad
            // stage happened. The catch below catches any Exception, so a failure in formatting
            // still posts the fields added so far.
            jsonObject.put("time", Format.formatDate(System.currentTimeMillis(), "yyyy/MM/dd HH:mm:ss.ss"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        post("ad_stats", jsonObject);
    }

    /**
     * 广告投放
     */
    private void utm(InstallGoogle installInfo, JSONObject jsonObject) throws JSONException
    {
        // Puts the full attribution set: three utm_* keys, plus nine fb keys when present. It uses
        // the same keys as initPub, and a null installInfo adds nothing.
        if (installInfo != null)
        {
            jsonObject.put("utm_source", installInfo.utm_source);
            jsonObject.put("utm_medium", installInfo.utm_medium);
            jsonObject.put("utm_campaign", installInfo.utm_campaign);
            if (installInfo.fb != null)
            {
                jsonObject.put("ad_id", installInfo.fb.ad_id);
                jsonObject.put("adgroup_id", installInfo.fb.adgroup_id);
                jsonObject.put("adgroup_name", installInfo.fb.adgroup_name);
                jsonObject.put("campaign_id", installInfo.fb.campaign_id);
                jsonObject.put("campaign_name", installInfo.fb.campaign_name);
                jsonObject.put("campaign_group_id", installInfo.fb.campaign_group_id);
                jsonObject.put("campaign_group_name", installInfo.fb.campaign_group_name);
                jsonObject.put("account_id", installInfo.fb.account_id);
                jsonObject.put("ad_objective_name", installInfo.fb.ad_objective_name);
            }
        }
    }

    public void unlock(int bookId, int chapterIndex, int chapterId, String methods, boolean success)
    {
        // Forwards with an empty coin type and zero quantity, so no coin fields are sent. The
        // unlock is reported as a text unlock.
        unlock(bookId, chapterIndex, chapterId, methods, "", 0, false);
    }

    /**
     * 章节解锁
     *
     * @param bookId
     * @param chapterIndex 章节顺序
     * @param methods      解锁方式
     * @param aduio        true 音频
     *                     false 文本
     */
    public void unlock(int bookId, int chapterIndex, int chapterId, String methods, String coin_type, float quantity, boolean aduio)
    {
        // Sends chapter_unlock. Optional fields are added only when their values show they apply.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            // chapter_index is left out when chapterIndex is 0 or negative, while chapter_id is
            // always sent.
            if (chapterIndex > 0)
            {
                jsonObject.put("chapter_index", chapterIndex);
            }
            jsonObject.put("chapter_id", chapterId);
            jsonObject.put("unlock", methods);
            // coin_type and quantity are sent together, and only when quantity is above 0. For
            // example, the forwarding overload passes 0, so neither key appears.
            if (quantity > 0)
            {
                jsonObject.put("coin_type", coin_type);
                jsonObject.put("quantity", quantity);
            }
            // is_audio is only ever sent as true. For a text unlock, the key is left out rather
            // than sent as false.
            if (aduio)
            {
                jsonObject.put("is_audio", true);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("chapter_unlock", jsonObject);
    }

    /**
     * 推荐位点击
     *
     * @param positionName
     * @param bookId       book id
     */
    public void 推荐位(String positionName, int bookId)
    {
        // Each 推荐位 overload sends operaposition_click with the utmId fields. This one identifies
        // the item with an int book_id.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("position_name", positionName);
            jsonObject.put("book_id", bookId);
            utmId(jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("operaposition_click", jsonObject);
    }

    /**
     * 推荐位点击
     *
     * @param positionName
     * @param bookId       button name
     */
    public void 推荐位(String positionName, String bookId)
    {
        // This overload passes its String second argument as button_name, not as a book ID.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("position_name", positionName);
            jsonObject.put("button_name", bookId);
            utmId(jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("operaposition_click", jsonObject);
    }

    /**
     * 推荐位点击
     *
     * @param positionName Position name
     */
    public void 推荐位(String positionName, String book_id, String bid)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // The position and book ID are joined with an underscore. For example, "banner" and
            // "12" give "banner_12".
            jsonObject.put("position_name", positionName + "_" + book_id);
            jsonObject.put("activity_name", bid);
            utmId(jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("operaposition_click", jsonObject);
    }

    /**
     * 深度链接信息
     *
     * @param url
     * @param fromWay
     */
    public void 深度链接(Object url, String fromWay, boolean isSuccess)
    {
        // The URL is sent as its toString() text. Because the catch covers any Exception, a
        // failure while building still posts whatever fields were added before it.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("deep_link_url", url.toString());
            jsonObject.put("deep_link_from", fromWay);
            jsonObject.put("is_success", isSuccess);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        post("deep_link", jsonObject);
    }

    /**
     * 深度链接信息
     */
    public void 深度链接(Object url, String entry)
    {
        // Skips null, and for a String argument also the empty string. equals("") cannot match any
        // other Object type.
        if (url == null || url.equals(""))
        {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try
        {
            // Unlike the three-argument overload, the object itself is put without toString(), and
            // is_success is always true.
            jsonObject.put("deep_link_url", url);
            jsonObject.put("deep_link_from", entry);
            jsonObject.put("is_success", true);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("deep_link", jsonObject);
    }

    /**
     * 安装来源
     */
    public void 安装来源(Object url)
    {
        // The referrer object is put as given, with no empty or null check, and install_referrer
        // is always posted.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("referrer", url);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("install_referrer", jsonObject);
    }

    /**
     * 用户浏览统计
     */
    public void 用户浏览统计(String fromWay, int bookId)
    {
        // Sends browse with the source and book ID. No attribution fields are added.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("browse_source", fromWay);
            jsonObject.put("book_id", bookId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("browse", jsonObject);
    }

    /**
     * 阅读器底部弹窗书籍展示统计
     *
     * @param event  event
     * @param bookId book id
     */
    public void 阅读器底部弹窗书籍展示统计(int event, int bookId)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Only event 1 is sent. For any other value, the object is built and then dropped without
        // a send.
        switch (event)
        {
            case 1:
                post("Undertake pop_show", jsonObject);
                break;
        }
    }

    /**
     * 阅读器底部弹窗展示统计
     *
     * @param eventName event name
     */
    public void 阅读器底部弹窗展示统计(String eventName)
    {
        // The caller chooses the event name, and the params are always empty.
        post(eventName, new JSONObject());
    }

    /**
     * 标记
     */
    public void 标记(String m)
    {
        // Reports each m at most once. A stored 1 under the prefixed key means it was already
        // sent, and the call returns early.
        int isP = SP.get().getInt("火山事件标记——" + m, 0);
        if (isP == 1)
        {
            return;
        }

        // The flag is written before the event is built and posted. For example, a first call with
        // "splash" stores 1 and posts, and every later call with "splash" returns at the check
        // above.
        SP.get().putInt("火山事件标记——" + m, 1);

        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("page_life", m);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("activity_life", jsonObject);
    }

    /**
     * 阅读器底部弹窗书籍点击
     *
     * @param event  event
     * @param bookId book id
     */
    public void 阅读器底部弹窗书籍点击(int event, int bookId)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Event 1, 2 and 3 each post under their own name. Any other value sends nothing.
        switch (event)
        {
            case 1:
                post("Undertake pop_click", jsonObject);
                break;
            case 2:
                post("feature pop_click", jsonObject);
                break;
            case 3:
                post("position_click", jsonObject);
                break;
        }
    }

    /**
     * 音频按钮点击
     *
     * @param bookId      book id
     * @param pageSource  chapter id
     * @param chapterCode page source
     */
    public void 音频按钮点击(int bookId, int pageSource, String chapterCode)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // page_source gets the String argument and chapter_id gets the int argument, which is
            // the mapping the Javadoc lists.
            jsonObject.put("book_id", bookId);
            jsonObject.put("page_source", chapterCode);
            jsonObject.put("chapter_id", pageSource);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("audio_click", jsonObject);
    }

    /**
     * 阅读排行榜书籍展示
     */
    public void 阅读排行榜书籍展示()
    {
        // Sent with empty params. Its name contains a space, and it is passed through unchanged.
        post("reader leaderboard_show", new JSONObject());
    }

    /**
     * 排行榜悬浮按钮关闭
     */
    public void 排行榜悬浮按钮关闭()
    {
        post("reader_pop-up_click", new JSONObject());
    }

    /**
     * 解锁区曝光
     *
     * @param bookId     book id
     * @param pageSource chapter id
     * @param typ        page type
     */
    @Deprecated
    public void 解锁区曝光(int bookId, int pageSource, String typ)
    {
        // Still sends reader_page_show if called, with chapter_id taken from pageSource and
        // page_type taken from typ.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            jsonObject.put("chapter_id", pageSource);
            jsonObject.put("page_type", typ);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("reader_page_show", jsonObject);
    }

    /**
     * 承接栏展示统计
     *
     * @param bookId book id
     */
    public void 承接栏展示统计(int bookId)
    {
        // Sends just the book ID, under an event name that contains a space.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("Undertaking page_show", jsonObject);
    }

    /**
     * 承接栏点击
     *
     * @param bookId book id
     */
    public void 承接栏点击(int bookId)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("Undertaking page_click", jsonObject);
    }

    /**
     * 点击阅读排行榜书籍
     *
     * @param bookId book id
     */
    public void 点击阅读排行榜书籍(int bookId)
    {
        // Sends just the book ID for a click on a book in the reading leaderboard.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("reader leaderboard_click", jsonObject);
    }

    /**
     * 点击绑定
     *
     * @param event event
     */
    public void 点击绑定(String event)
    {
        // post is inside the try, so a failure while adding type or attribution suppresses the
        // bind_click event entirely.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("type", event);
            utm(GoogleInstall.get().getInstallInfo(), jsonObject);
            post("bind_click", jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 用户绑定
     *
     * @param userId      user id
     * @param bindingType binding type
     * @param isLogin     is success
     */
    public void 用户绑定(int userId, String bindingType, boolean isLogin)
    {
        // Sends login_binding with the binding type, the outcome and the full attribution. As in
        // 点击绑定, a failure in building skips the send.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("binding_type", bindingType);
            jsonObject.put("is_success", isLogin);
            utm(GoogleInstall.get().getInstallInfo(), jsonObject);

            post("login_binding", jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 章节阅读
     *
     * @param bookId       book id
     * @param chapterIndex chapter order
     * @param chapterId    chapter id
     * @param chapterType  chapter type
     */
    public void 章节阅读(int bookId, int chapterIndex, int chapterId, String chapterType)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            jsonObject.put("chapter_id", chapterId);
            // chapter_order carries the chapter's position and chapter_id its identifier, so the
            // two are reported separately here.
            jsonObject.put("chapter_order", chapterIndex);
            jsonObject.put("chapter_type", chapterType);
            utm(GoogleInstall.get().getInstallInfo(), jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("chapter_read", jsonObject);
    }

    /**
     * 书城运营位曝光
     *
     * @param positionName position name
     * @param book_id      book id
     */
    public void 书城运营位曝光(View view, String positionName, int book_id)
    {
        try
        {
            // The params are built first and then registered for exposure, so nothing is posted at
            // call time.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("position_name", positionName);
            jsonObject.put("book_id", book_id);
            曝光(view, jsonObject, "operaposition_show");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 阅读器中间页展示
     *
     * @param view        view
     * @param pageName    page name
     * @param chapterId   chapter order
     * @param chapterType coupons type
     */
    public void 阅读器中间页展示(View view, String pageName, int chapterId, String chapterType)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            // The key names contain spaces and are sent as written. chapter_order is filled from
            // the chapterId argument.
            jsonObject.put("middle page_name", pageName);
            jsonObject.put("chapter_order", chapterId);
            jsonObject.put("coupons_type", chapterType);
            曝光(view, jsonObject, "middle page_show");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 书城运营位曝光
     *
     * @param view         view
     * @param positionName position name
     * @param oPosName     oposition name
     */
    public void 书城运营位曝光(View view, String positionName, String oPosName)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("position_name", positionName);
            jsonObject.put("operaposition_name", oPosName);
            // Same exposure event as the int overload, but it identifies the slot by
            // operaposition_name instead of book_id.
            曝光(view, jsonObject, "operaposition_show");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 书籍阅读
     *
     * @param bookId       book id
     * @param chapterId    chapter id
     * @param chapterIndex chapter index
     * @param pageSource   page source
     */
    public void bookRead(int bookId, int chapterId, int chapterIndex, String pageSource)
    {
        // Like the three-argument bookRead, but this one sends chapter_id and chapter_order as two
        // separate fields.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("book_id", bookId);
            jsonObject.put("chapter_id", chapterId);
            jsonObject.put("chapter_order", chapterIndex);
            jsonObject.put("page_source", pageSource);
            utmId(jsonObject);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        post("book_read", jsonObject);
    }

    /**
     * 曝光
     *
     * @param view   view to track
     * @param params event params
     * @param name   event name
     */
    private void 曝光(View view, JSONObject params, String name)
    {
        // Visibility rule for tracking, first argument 0.5f; the same ViewExposureConfig is used by
        // every exposure event in this class.
        ViewExposureConfig param = new ViewExposureConfig(0.5f, false);
        ViewExposureData task = new ViewExposureData(name, params, param);
        // The event is not sent through post, so no debug log line is written here; when to report
        // is left to AppLog's exposure manager for this view. Each call creates a new
        // ViewExposureData for the given view.
        AppLog.getViewExposureManager().observe(view, task);
    }

}
