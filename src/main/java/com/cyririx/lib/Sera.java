/*
 * Static state and helpers for a reader/payment app, built mostly on a key-value store (SP) plus a
 * few public static fields. init must run first: it sets the Context and SP, and every other
 * getter and setter reads or writes SP. User state is a serialized UserInfo under "user"; all
 * coin, bind and auto-buy updates read it with getUser, change it and write it back through
 * setUser. Deep links from the stored web link, intents or the Facebook deferred app-link callback
 * all go through the same steps: match the deeplink prefix, parse a DeepLinkInfo, and record its
 * book id once through 深链书籍. Many cached lists and prices use SP keys built from the user id, the
 * language key and the gender.
 */
package com.cyririx.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PowerManager;
import android.os.Process;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.ad.AD;
import com.cyririx.lib.bean.DeepLinkInfo;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.bean.SeraChapterInfo;
import com.cyririx.lib.bean.SeraSku;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.bean.优惠券;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.db._SeraBook_;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.db.SeraContent_;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.RegionInfo;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.ReaderConfig;
import com.cyririx.lib.utils.SDTQ;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Screen;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

import com.facebook.applinks.AppLinkData;

public class Sera {

    /**
     * Holds the Context passed to init; every SP, App and resource call depends on it being set
     * first.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public static boolean 谷歌支付失败 = true;
    public static int 有深链 = 0;

    public static void setMediaBook(int 书ID, String 书名, String 作者, String 封面, int 章ID) {
    }

    public static final float 高宽比 = 1.3857F;
    /**
     * Defaults of 255 and 1; init replaces them with the platform's full-on brightness and, on
     * devices whose range goes above 255, the configured minimum.
     */
    public static float 亮度max = 0xff, 亮度min = 1;
    public static int Google = 1;
    public static int UniPin;
    public static int PayerMax;
    public static int UniPin优惠;
    public static int bar;
    public static String channel;
    public static String deeplink;

    public static boolean bookDetailIsPageOne = false;
    public static List<Integer> 屏蔽评论 = new ArrayList<>();

    /**
     * Returns true only when the stored flag has been set to false; when nothing is stored, the
     * default of true makes this false.
     */
    public static boolean AB测试_首页分流() {
        return !SP.get().getBoolean("A/B-Test-首页分流", true);
    }

    /**
     * Same rule as the home-page test: true only when the stored flag is explicitly false.
     */
    public static boolean AB测试_支付收银台() {
        // 默认收银台
        return !SP.get().getBoolean("A/B-Test-支付收银台-Variant-B", true);
    }

    /**
     * Unlike the two tests above, this returns the stored flag as it is, so the test is off until
     * something stores true.
     */
    public static boolean AB测试_阅读器收藏分流() {
        // 默认分流关闭
        boolean booleanValue = SP.get().getBoolean("A/B-Test-阅读器收藏分流", false);
        Log.e("zzs", "AB测试_阅读器收藏分流 == " + booleanValue);
        return booleanValue;
    }

    // 初始化：UI设计、商务类型名称
    public static void init(Context context, String 商务类型名称, String UIDeepLink) {
        // The Context and SP must be set before anything below reads SP, including ReaderConfig
        // and the brightness lookup.
        mContext = context;
        App.get().init(mContext, 商务类型名称);
        SP.init(mContext);
        deeplink = UIDeepLink;
        LitePal.initialize(mContext);

        Log.LOG_SWITCH = true;
        try {
            // The empty builder installs a VM policy with no checks, replacing any VM policy set
            // earlier.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AD.测试广告 = 0;

        try {
            // Replaces the platform's static MONOSPACE typeface by reflection, so views that ask
            // for monospace get the asset font; a missing field or asset is caught and the system
            // font stays.
            Field field = Typeface.class.getDeclaredField("MONOSPACE");
            field.setAccessible(true);
            field.set(null, Typeface.createFromAsset(mContext.getAssets(), "app_default.ttf"));
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            e.printStackTrace();
        }

        // 更改为系统亮度
        try {
            // Scales the system brightness setting from the 0–255 range to percent, e.g. a setting
            // of 128 gives 128 * 100 / 256 = 50.
            float 低版本系统亮度 = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) * 100f / 256f;
            ReaderConfig.get().setLight(低版本系统亮度);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // The device id is also fetched lazily by getDeviceId, which caches it in SP on first
            // use.
            new Thread(() -> {
                try {
                    getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 系统最大亮度
        try {
            // Reads the hidden full-on brightness constant; when it is above 255 the device uses a
            // wider range, so the minimum is taken from the framework integer resource instead of
            // staying at 1.
            Field field = PowerManager.class.getDeclaredField("BRIGHTNESS_ON");
            亮度max = (int) field.get(null);
            if (亮度max > 0xff) {
                亮度min = mContext.getResources().getInteger(mContext.getResources().getIdentifier("config_screenBrightnessSettingMinimum", "integer", "android"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("zzs", 亮度min + " ——> " + 亮度max);
    }

    // 初始化：渠道号
    public static void initChannel(String channelStr) {
        channel = channelStr;
    }

    public static String[] 支持地区;

    /**
     * Stores the region substrings that 用户所在地 matches against the user's country to decide
     * PayerMax.
     */
    public static void initRegion(String... value) {
        支持地区 = value;
    }

    // 获得：参数
    public static HashMap<String, Object> params() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("v", App.get().getVersionCode());
        map.put("a", App.get().getPackageName());
        map.put("channel", getChannel());
        map.put("time_zone", Device.getCurrentTimeZone());
        map.put("device", getDeviceId());
        map.put("language", (Language.get().马来语() ? "indonesian" : getLanguage()));
        map.put("gender", getGender());
        return map;
    }

    // 设置：男女性别
    public static void setGender(int gender) {
        SP.get().putInt("男女频设置", gender);
    }

    // 获得：男女性别
    public static int getGender() {
        return SP.get().getInt("男女频设置", 1);
    }

    // 设置：用户ID
    public static void setUserId(int id) {
        SeraCollectionBook_.setUserId(id);
        SeraChapter_.setUserId(id);
    }

    // 设置：用户信息
    public static void setUser(UserInfo userInfo) {
        if (userInfo.third_type == 6) {
            userInfo.显示切换按钮 = !新用户();
        }
        SP.get().putObject("user", userInfo);
        setUserId(userInfo.id);
        if (userInfo.id == 0) setPoints(0);

        try {
            _SeraBook_.deleteAll();
            SeraChapter_.deleteAll();
            SeraContent_.deleteAll();
        } catch (Exception ignored) {
        }
        try {
            用户所在地(userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获得：用户信息
    public static UserInfo getUser() {
        UserInfo user = null;
        try {
            user = SP.get().getObject("user", UserInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user == null ? new UserInfo() : user;
    }

    // 增加：金币
    public static void add(double coupon) {
        UserInfo userInfo = getUser();
        double coupon_float = userInfo.coupon_float;
        userInfo.coupon_float = new BigDecimal(String.valueOf(userInfo.coupon_float)).add(new BigDecimal(String.valueOf(coupon))).doubleValue();
        setUser(userInfo);
        Log.e("zzs", "金币变化: " + coupon_float + " --> " + getUser().coupon_float);
    }

    // 减少：金币
    public static void subtract(double coupon) {
        // Subtracts with the same string-based BigDecimal arithmetic as add; nothing here stops
        // the balance from going below zero.
        UserInfo userInfo = getUser();
        double coupon_float = userInfo.coupon_float;
        userInfo.coupon_float = new BigDecimal(String.valueOf(userInfo.coupon_float)).subtract(new BigDecimal(String.valueOf(coupon))).doubleValue();
        setUser(userInfo);
        Log.e("zzs", "金币变化: " + coupon_float + " --> " + getUser().coupon_float);
    }

    // 同步：用户信息
    public static void refresh(UserInfo userInfo) {
        double coupon_float = getUser().coupon_float;
        setUser(userInfo);
        double coupon_float1 = getUser().coupon_float;
        Log.e("zzs", "同步用户:   VIP: " + userInfo.vip_level + "   金币: " + coupon_float + " --> " + coupon_float1);
    }

    /**
     * Overwrites only the coin balance with the synced value, keeping the other stored user
     * fields.
     */
    public static void refresh(double sync) {
        UserInfo userInfo = getUser();
        double coupon_float = userInfo.coupon_float;
        userInfo.coupon_float = sync;
        setUser(userInfo);
        Log.e("zzs", "同步金币: " + coupon_float + " ---> " + getUser().coupon_float);
    }

    /**
     * Parses server JSON into UserInfo; a parse error is caught and the stored user stays as it
     * was.
     */
    public static void refresh(String userInfo) {
        try {
            UserInfo userInfo1 = new Gson().fromJson(userInfo, UserInfo.class);
            refresh(userInfo1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns true after saving the new auto-buy value.
     */
    public static boolean autoBuy(int autoBuy) {
        UserInfo userInfo = getUser();
        userInfo.auto_buy = autoBuy;
        setUser(userInfo);
        return true;
    }

    // 绑定：账号
    public static void bind(String account) {
        UserInfo userInfo = getUser();
        userInfo.is_bind = 1;
        userInfo.account = account;
        setUser(userInfo);
    }

    // 设置：用户签名
    public static void setSign(String sign) {
        SP.get().putString("sign", sign);
    }

    // 获得：用户签名
    public static String getSign() {
        return SP.get().getString("sign");
    }

    // 设置：版权声明
    public static void setCopyRight(String copyRight) {
        SP.get().putString("版权声明", copyRight);
    }

    // 获得：版权声明
    public static String getCopyRight() {
        return SP.get().getString("版权声明");
    }

    // 获得：当前语言
    public static String getLanguage() {
        if (Language.get().越南语()) {
            return "vietnamese";
        } else if (Language.get().马来语()) {
            return "malay";
        } else if (Language.get().印尼语()) {
            return "indonesian";
        } else if (Language.get().泰语()) {
            return "thai";
        } else if (Language.get().葡语()) {
            return "portuguese";
        }
        return "english";
    }

    /**
     * Returns a currency code for the current language, defaulting to "USD".
     */
    public static String getCurrency() {
        if (Language.get().马来语()) {
            return "RM";
        } else if (Language.get().印尼语()) {
            return "IDR";
        } else if (Language.get().越南语()) {
            return "VND";
        } else if (Language.get().泰语()) {
            return "THB";
        } else if (Language.get().葡语()) {
            return "BRC";
        }
        return "USD";
    }

    /**
     * Prefixes the price with the local symbol, e.g. "10" becomes "Rp 10" for Indonesian and "$
     * 10" by default.
     */
    public static String getCurrency(String price) {
        if (Language.get().印尼语()) {
            return "Rp " + price;
        } else if (Language.get().马来语()) {
            return "RM " + price;
        } else if (Language.get().越南语()) {
            return "đ " + price;
        } else if (Language.get().泰语()) {
            return "฿ " + price;
        } else if (Language.get().葡语()) {
            return "R$ " + price;
        }
        return "$ " + price;
    }

    /**
     * Maps the install referrer's utm_source: a source containing the Facebook apps host becomes
     * "facebook" and one containing "E_C_P" becomes "tiktok"; other sources pass through
     * unchanged. If reading the install info throws, the empty string is returned.
     */
    public static String getChannel() {
        String utm_source = "";
        try {
            utm_source = GoogleInstall.get().getInstallInfo().utm_source;
            if (utm_source.contains("apps.facebook.com")) {
                utm_source = "facebook";
            } else if (utm_source.contains("E_C_P")) {
                utm_source = "tiktok";
            }
        } catch (Exception ignored) {
        }
        return utm_source;
    }

    // 解析：链接中的参数
    public static HashMap<String, String> getC(String url) {
        HashMap<String, String> map = new HashMap<>();
        try {
            String[] parts = url.split("\\?");
            String[] pairs;
            if (parts.length > 1) {
                pairs = parts[1].split("&");
            } else {
                pairs = url.split("&");
            }
            for (String pair : pairs) {
                try {
                    String[] keyValue = pair.split("=");
                    map.put(keyValue[0], keyValue[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Returns 0 when the key is missing or its value is not an integer.
     */
    private static int getValue(HashMap<String, String> map, String key) {
        try {
            String value = map.get(key);
            Objects.requireNonNull(value);
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads the web deep link saved by 官网深度链接 and only acts on it when it contains the configured
     * deeplink prefix and DeepLinkInfo marks it complete (end). Then it logs the hit, records the
     * book id and returns the info; in every other case it returns null.
     */
    public static DeepLinkInfo getDeepLink() {
        try {
            String 官网深度链接 = SP.get().getString("官网深度链接", "");
            Log.e("zzs", "Sera 官网深度链接 --> " + 官网深度链接);
            if (官网深度链接.contains(deeplink)) {
                DeepLinkInfo deepLinkInfo = new DeepLinkInfo(官网深度链接, deeplink, "landpage");
                if (deepLinkInfo.end) {
                    SeraAnalytics.get().深度链接(官网深度链接, "landpage");
                    深链书籍(deepLinkInfo.book_id);
                    return deepLinkInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Analytics are sent only for sources above 1, so callers passing 1 avoid a duplicate event.
     * Returns null unless the URI contains the deeplink prefix and parses completely.
     */
    public static DeepLinkInfo getDeepLink(int 来源, Uri nativeUrl) {
        try {
            if (来源 > 1) SeraAnalytics.get().深度链接(nativeUrl, "HomeActivity --> intent.getData()" + 来源);
            Log.e("zzs", "Sera FB深度链接 -" + 来源 + "-> " + nativeUrl);

            if (null != nativeUrl) {
                String url = nativeUrl.toString();
                if (url.contains(deeplink)) {
                    DeepLinkInfo deepLinkInfo = new DeepLinkInfo(url, deeplink, "FB投放");
                    if (deepLinkInfo.end) {
                        深链书籍(deepLinkInfo.book_id);
                        return deepLinkInfo;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 设置：设备ID。 优先IMEI，为null则选择AndroidId
    public static String getDeviceId() {
        String id = SP.get().getString("应用唯一标识ID", "");
        if (TextUtils.isEmpty(id)) {
            if (Device.getIMEI() == null) {
                id = Device.getAndroidId();
            } else {
                id = Device.getIMEI();
            }
            SP.get().putString("应用唯一标识ID", id);
        }
        return id;
    }

    public static boolean ＳＶＩＰ临时失效 = false;

    /**
     * Returns true at most once per chapter per day. The key joins the chapter id and today's
     * date, and only a paid chapter clears the flag, so free chapters never use up the notice.
     * Chapter ids of 0 or less always give false.
     */
    public static boolean ＳＶＩＰ临时失效提示(int chapterId, boolean 付费章节) {
        if (chapterId > 0) {
            @SuppressLint("DefaultLocale") String key = chapterId + "ＳＶＩＰ" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd") + "失效";
            if (SP.get().getBoolean(key, true)) {
                if (付费章节) {
                    SP.get().putBoolean(key, false);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For apps whose name is contained in one fixed name, it first uses 今日可用广告解锁, whose default of
     * 5 free unlocks lets this check pass. It then reads the stored
     * "timestamp--->total--->available" record and returns true only when that record is from
     * today and the available count is below 1. A malformed or old record gives false.
     */
    public static boolean 今日不可用广告解锁() {
        try {
            if ("NovelBagus".contains(App.get().getName()) && 今日可用广告解锁().getSecond() < 1) {
                return true;
            }
            String 今日广告解锁次数信息 = SP.get().getString("今日广告解锁次数信息");
            if (!TextUtils.isEmpty(今日广告解锁次数信息)) {
                String[] split = 今日广告解锁次数信息.split("--->");
                if (split.length == 3) {
                    if (Day.get().isToday(Long.parseLong(split[0]))) {
                        return Integer.parseInt(split[2]) < 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses the same three-part record into (total, available) when its timestamp is today, e.g.
     * "<ms>--->5--->3" gives (5, 3). Records from another day, missing or unparsable records give
     * the default (5, 5).
     */
    public static Pair<Integer, Integer> 今日可用广告解锁() {
        try {
            String 今日广告解锁次数信息 = SP.get().getString("今日广告解锁次数信息");
            Log.e("zzs", 今日广告解锁次数信息);
            if (!TextUtils.isEmpty(今日广告解锁次数信息)) {
                String[] split = 今日广告解锁次数信息.split("--->");
                if (split.length == 3) {
                    Log.e("zzs", Format.formatDate(Long.parseLong(split[0]), "yyyy-MM-dd") + ":  今日总次数--> " + split[1] + " 今日可用次数--> " + split[2]);
                    if (Day.get().isToday(Long.parseLong(split[0]))) {
                        return new Pair<>(Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(5, 5);
    }

    /**
     * Writes the record in the "timestamp--->total--->available" form that the two readers above
     * split on "--->".
     */
    public static void 今日可用广告解锁(long 今日时间戳, int 今日总次数, int 今日可用次数) {
        Log.d("zzs", 今日时间戳 + ": 今日总次数--->" + 今日总次数 + "   今日可用次数--->" + 今日可用次数);
        SP.get().putString("今日广告解锁次数信息", 今日时间戳 + "--->" + 今日总次数 + "--->" + 今日可用次数);
    }

    public static void 热门书籍(String toString) {
        SP.get().putString("首页-热门书籍", toString);
    }

    /**
     * Parses the stored JSON array into (id, title, thumb, flag) tuples where only the first entry
     * gets flag 1; any parse failure returns null instead of an empty list.
     */
    public static List<SDTQ<Integer, String, String, Integer>> 热门书籍() {
        String 首页热门书籍 = SP.get().getString("首页-热门书籍");
        try {
            JSONArray jsonArray = new JSONArray(首页热门书籍);
            List<SDTQ<Integer, String, String, Integer>> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                SDTQ<Integer, String, String, Integer> sdtq = new SDTQ<>(object.optInt("id"), object.optString("title"), object.optString("thumb"), i == 0 ? 1 : 0);
                list.add(i, sdtq);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Guests (id 0) are not tracked. The book is moved to the front: any entry with the same book
     * id is removed and the new pair is inserted at index 0. Because the list read back is cut to
     * three entries, the saved list holds the new entry plus at most three older ones.
     */
    public static void 书籍浏览记录(SeraBookInfo seraBookInfo, SeraChapterInfo seraChapterInfo) {
        if (getUser().id == 0) return;
        seraBookInfo.阅读时间 = System.currentTimeMillis();
        Pair<SeraBookInfo, SeraChapterInfo> pair = new Pair<>(seraBookInfo, seraChapterInfo);
        List<Pair<SeraBookInfo, SeraChapterInfo>> 书籍历史记录 = 书籍浏览记录();

        String sp存储key = getUser().id + "-" + Language.get().getSp() + "-书籍浏览记录";
        Iterator<Pair<SeraBookInfo, SeraChapterInfo>> iterator = 书籍历史记录.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getFirst().id == seraBookInfo.id) {
                iterator.remove();
            }
        }
        书籍历史记录.add(0, pair);

        SP.get().putList(sp存储key, 书籍历史记录);
    }

    /**
     * The key includes user id and language, so each account and language has its own history;
     * only the first three entries are returned.
     */
    public static List<Pair<SeraBookInfo, SeraChapterInfo>> 书籍浏览记录() {
        String sp存储key = getUser().id + "-" + Language.get().getSp() + "-书籍浏览记录";
        List<Pair<SeraBookInfo, SeraChapterInfo>> 书籍历史记录 = SP.get().getList(sp存储key, new TypeToken<List<Pair<SeraBookInfo, SeraChapterInfo>>>() {
        });
        if (书籍历史记录.size() > 3) {
            return 书籍历史记录.subList(0, 3);
        } else {
            return 书籍历史记录;
        }
    }

    // 折扣列表优先显示角标2，其他列表优先显示角标1
    public static int 书籍角标(String 列表, boolean tag1, boolean tag2) {
        if (TextUtils.equals("折扣列表", 列表)) {
            if (tag2) {
                return 2;
            }
            if (tag1) {
                return 1;
            }
            return 0;
        }
        if (tag1) {
            return 1;
        }
        if (tag2) {
            return 2;
        }
        return 0;
    }

    /**
     * Keyed by gender and language, so changing either reads a different cached list.
     */
    public static List<SDTQ<Integer, String, String, Integer>> 推荐书籍() {
        String sp存储key = "阅读器-推荐书籍-" + getGender() + "-" + Language.get().getSp();
        List<SDTQ<Integer, String, String, Integer>> seraBooks = SP.get().getList(sp存储key, new TypeToken<List<SDTQ<Integer, String, String, Integer>>>() {
        });
        return seraBooks;
    }

    public static void 推荐书籍(List<SDTQ<Integer, String, String, Integer>> toString) {
        String sp存储key = "阅读器-推荐书籍-" + getGender() + "-" + Language.get().getSp();
        SP.get().putList(sp存储key, toString);
    }

    public static int 书ID, 章ID, 当前播放书ID, 章index;
    public static String 书名, 章名, 作者, 封面;
    public static boolean 广告超限或者广告失灵 = false;
    public static int 广告限免中;

    /**
     * Book and chapter are saved under keys built from user id and language; getBook must build
     * the same keys to read them back.
     */
    public static void saveBook(SeraBookInfo 书, SeraChapterInfo 章) {
        String sp存储key = getUser().id + "_" + Language.get().getSp() + "_上次阅读—";
        SP.get().putObject(sp存储key + "书籍—", 书);
        SP.get().putObject(sp存储key + "章节—", 章);
    }

    /**
     * Either half of the pair can be null when nothing was saved for this user and language.
     */
    public static Pair<SeraBookInfo, SeraChapterInfo> getBook() {
        String sp存储key = getUser().id + "_" + Language.get().getSp() + "_上次阅读—";
        SeraBookInfo 书 = SP.get().getObject(sp存储key + "书籍—", SeraBookInfo.class);
        SeraChapterInfo 章 = SP.get().getObject(sp存储key + "章节—", SeraChapterInfo.class);
        return new Pair<>(书, 章);
    }

    /**
     * The key combines user id, language and gender, so each combination has its own stored JSON.
     */
    public static String 特供书籍() {
        String sp存储key = getUser().id + "-" + Language.get().getSp() + "-" + getGender() + "-特供书籍";
        return SP.get().getString(sp存储key);
    }

    public static void 特供书籍(String 书籍) {
        String sp存储key = getUser().id + "-" + Language.get().getSp() + "-" + getGender() + "-特供书籍";
        SP.get().putString(sp存储key, 书籍);
    }

    /**
     * Returns null when nothing is stored or parsing fails; otherwise the same tuple shape as
     * 热门书籍, with flag 1 only on the first entry.
     */
    public static List<SDTQ<Integer, String, String, Integer>> 特供书籍(int 书籍数) {
        String 特供书籍 = 特供书籍();
        try {
            if (TextUtils.isEmpty(特供书籍)) return null;
            JSONArray jsonArray = new JSONArray(特供书籍);
            List<SDTQ<Integer, String, String, Integer>> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                SDTQ<Integer, String, String, Integer> sdtq = new SDTQ<>(object.optInt("id"), object.optString("title"), object.optString("thumb"), i == 0 ? 1 : 0);
                list.add(i, sdtq);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * PayerMax is reset to 0 first and becomes 1 only when the country contains one of the 支持地区
     * strings. With no usable country ("API" or empty), it looks up the stored IP with an IP
     * geolocation service and may set PayerMax later, from the callback. Guests (id 0) return
     * right after the reset.
     */
    public static void 用户所在地(UserInfo user) {
        PayerMax = 0;
        try {
            if (user.id == 0) return;
            if (!TextUtils.isEmpty(user.country) && !user.country.equals("API")) {
                for (String s : 支持地区) {
                    if (user.country.contains(s)) {
                        PayerMax = 1;
                        break;
                    }
                }
            } else {
                String net_ip = SP.get().getString("net_ip");
                if (!TextUtils.isEmpty(net_ip)) {
                    HashMap params = new HashMap<>();
                    params.put("lang", "zh-CN");
                    new Http().get("http://ip-api.com/json/" + net_ip, params, new HttpCallBack() {
                        @Override
                        public void onResult(String result) {
                            RegionInfo regionInfo = new Gson().fromJson(result, RegionInfo.class);
                            // Writes straight to storage rather than through setUser, which would
                            // clear the book tables and start this lookup again; the write only
                            // happens if the same user is still logged in.
                            user.country = regionInfo.country;
                            UserInfo current = getUser();
                            if (current.id == user.id) {
                                current.country = regionInfo.country;
                                SP.get().putObject("user", current);
                            }
                            for (String s : 支持地区) {
                                if (user.country.contains(s)) {
                                    PayerMax = 1;
                                    break;
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The token must be saved before the next line, because the flag key is built by reading the
     * token back.
     */
    public static void 游客token(String 游客标识, int 游客新用户) {
        SP.get().putString("游客账户", 游客标识);
        SP.get().putInt("游客-" + 游客token() + "-是新用户", 游客新用户);
    }

    public static String 游客token() {
        return SP.get().getString("游客账户", "");
    }

    /**
     * True when no flag was stored for the current guest token or when the stored flag is 0.
     */
    public static boolean 新用户() {
        return SP.get().getInt("游客-" + 游客token() + "-是新用户", 0) == 0;
    }

    /**
     * Only the first deep-link book id is kept; once a nonzero id is stored, later calls leave it
     * unchanged.
     */
    public static void 深链书籍(int book_id) {
        if (深链书籍() == 0) SP.get().putInt("深链书籍ID", book_id);
    }

    public static int 深链书籍() {
        return SP.get().getInt("深链书籍ID", 0);
    }

    public static boolean 查询任务 = false;

    public static void 一周svip价格(String price) {
        SP.get().putString("一周svip价格", price);
    }

    public static String 一周svip价格() {
        return SP.get().getString("一周svip价格", "");
    }

    // 待领取任务奖励
    public static int 待领取任务奖励;

    /**
     * Truncates the balance to a whole number, e.g. 12.9 is shown as "12".
     */
    public static String 用户金币数() {
        return (int) getUser().coupon_float + "";
    }

    public static String 用户赠币数(float give_coupon) {
        return (int) give_coupon + " ";
    }

    @SuppressLint("DefaultLocale")
    public static String 用户金币数(double coupon_float) {
        String s = Format.formatDouble(coupon_float) + " ";
        if (Language.get().印尼语() || Language.get().越南语()) {
            return s.replace(".", ",");
        }
        return s;
    }

    public static void 官网深度链接(String 深度链接) {
        SP.get().putString("官网深度链接", 深度链接);
    }

    /**
     * Reports through the callback: key 2 with the DeepLinkInfo when the deferred link contains
     * the deeplink prefix and parses completely, otherwise key 0 with null. An analytics failure
     * is caught on its own so it does not block the link handling.
     */
    public static void FaceBook深度链接回调(Context context, OnSeraCallBack<DeepLinkInfo> callBack) {
        try {
            AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
                try {
                    Log.i("zzs", "appLinkData == " + appLinkData);
                    if (appLinkData != null) {
                        Uri nativeUrl = appLinkData.getTargetUri();
                        try {
                            SeraAnalytics.get().深度链接(nativeUrl, context.getClass().getSimpleName() + " --> FaceBook深度链接回调", true);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        if (null != nativeUrl) {
                            String url = nativeUrl.toString();
                            if (url.contains(deeplink)) {
                                DeepLinkInfo deepLinkInfo = new DeepLinkInfo(url, deeplink, "FB投放");
                                if (deepLinkInfo.end) {
                                    深链书籍(deepLinkInfo.book_id);
                                    callBack.onResult(2, deepLinkInfo);
                                    return;
                                }
                            }
                        }
                    } else {
                        SeraAnalytics.get().深度链接("appLinkData == null", context.getClass().getSimpleName() + " --> FaceBook深度链接回调", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callBack.onResult(0, null);
            });
        } catch (Exception e) {
            callBack.onResult(0, null);
        }
    }

    /**
     * Passes source 1 to getDeepLink so it sends no second analytics event. A null result from
     * getDeepLink makes the log statement throw; the catch then falls through to the key 0, null
     * result.
     */
    public static void setOnFaceBookDeepLinkCallBack(Context context, int 启动来源, OnSeraCallBack<DeepLinkInfo> callBack) {
        try {
            AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
                try {
                    if (appLinkData != null) {
                        Uri nativeUrl = appLinkData.getTargetUri();
                        SeraAnalytics.get().深度链接(nativeUrl, context.getClass().getSimpleName() + " --> fetchDeferredAppLinkData " + 启动来源);
                        DeepLinkInfo deepLinkInfo = getDeepLink(1, nativeUrl);
                        Log.e("zzs", context.getClass().getSimpleName() + ": Sera FB深度链接 -" + 启动来源 + "-> " + deepLinkInfo.目标页
                                + "   book_id --> " + deepLinkInfo.book_id
                                + "   chapter_order --> " + deepLinkInfo.chapter_order
                                + "   chapter_id --> " + deepLinkInfo.chapter_id
                                + "   gender --> " + deepLinkInfo.gender);
                        callBack.onResult(2, deepLinkInfo);
                        return;
                    } else {
                        Log.e("zzs", context.getClass().getSimpleName() + ": Sera FB深度链接 -" + 启动来源 + "-> " + "null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callBack.onResult(0, null);
            });
        } catch (Exception e) {
            callBack.onResult(0, null);
        }
    }

    /**
     * The analytics call sits in its own try so that a failure there still lets the URI be parsed;
     * the result is null unless the URI contains the deeplink prefix and parses completely.
     */
    public static DeepLinkInfo FaceBook深度链接(Context context, Uri nativeUrl) {
        try {
            SeraAnalytics.get().深度链接(nativeUrl, context.getClass().getSimpleName() + " --> FaceBook深度链接");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            if (null != nativeUrl) {
                String url = nativeUrl.toString();
                if (url.contains(deeplink)) {
                    DeepLinkInfo deepLinkInfo = new DeepLinkInfo(url, deeplink, "FB投放");
                    if (deepLinkInfo.end) {
                        深链书籍(deepLinkInfo.book_id);
                        return deepLinkInfo;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * For one specific package the user's show_svip flag (1) decides; every other package always
     * shows SVIP.
     */
    public static boolean svip显示开关() {
        if (TextUtils.equals(App.get().getPackageName(), "com.novelss.weread")) {
            return getUser().show_svip == 1;
        }
        return true;
    }

    public static String SvipPrice() {
        SeraSku sku = SVIP();
        return sku == null ? "" : sku.现价();
    }

    public static Goods SVIP() {
        return SP.get().getObject("svip_商品", Goods.class);
    }

    public static void SVIP(Goods goods) {
        SP.get().putObject("svip_商品", goods);
    }

    public static void 推荐VIP(String svip) {
        SP.get().putString("推荐vip_商品", svip);
    }

    public static String 推荐VIP() {
        return SP.get().getString("推荐vip_商品");
    }

    public static void 畅读卡(List<Goods> 全部畅读卡, List<Goods> 部分畅读卡) {
        SP.get().putList("畅读卡_全部", 全部畅读卡);
        SP.get().putList("畅读卡_部分", 部分畅读卡);
    }

    public static List<Goods> 全部畅读卡() {
        return SP.get().getList("畅读卡_全部", new TypeToken<List<Goods>>() {
        });
    }

    public static List<Goods> 部分畅读卡() {
        return SP.get().getList("畅读卡_部分", new TypeToken<List<Goods>>() {
        });
    }

    /**
     * Two package names store the current coupon under a separate key; the reader 优惠券() picks the
     * same key by the same test.
     */
    public static void 优惠券(优惠券 discountSku) {
        String packageName = App.get().getPackageName();
        if (TextUtils.equals("com.novel.bagus", packageName) || TextUtils.equals("com.velnomex.manhua", packageName)) {
            SP.get().putObject("new_current_discount_sku", discountSku);
            return;
        }
        SP.get().putObject("current_discount_sku", discountSku);
    }

    public static void 优惠券列表(List<优惠券> discountSkus) {
        SP.get().putList("discount_sku", discountSkus);
    }

    /**
     * The coupon list is cleared only for packages outside the two special ones, while the current
     * coupon is cleared for all.
     */
    public static void 置空优惠券() {
        String packageName = App.get().getPackageName();
        if (!TextUtils.equals("com.novel.bagus", packageName) && !TextUtils.equals("com.velnomex.manhua", packageName)) {
            优惠券列表(null);
        }
        优惠券(null);
    }

    public static 优惠券 优惠券() {
        String packageName = App.get().getPackageName();
        return (TextUtils.equals("com.novel.bagus", packageName) || TextUtils.equals("com.velnomex.manhua", packageName)) ? SP.get().getObject("new_current_discount_sku", 优惠券.class) : SP.get().getObject("current_discount_sku", 优惠券.class);
    }

    public static String 优惠券类型() {
        return SP.get().getString("discount_type", "");
    }

    public static List<优惠券> 优惠券列表() {
        return SP.get().getList("discount_sku", new TypeToken<List<优惠券>>() {
        });
    }

    public static float getPoints() {
        return SP.get().getFloat("用户-points", 0f);
    }

    public static void setPoints(float points) {
        SP.get().putFloat("用户-points", points);
    }

    /**
     * 透明状态栏（dark 为深色字），view 顶部留出状态栏高度。
     */
    public static void setViewHon(Activity activity, boolean dark, View view) {
        StatusBar.透明化状态栏(activity);
        StatusBar.setStatusBarMode(activity, dark);
        getViewHon(activity, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int key, Integer height) {
                view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
            }
        });
    }

    /**
     * Uses the cached height when nonzero. Otherwise it measures the notch, falls back to 25dp
     * when the height is 0 or less, and caches the result. Any failure also reports 25dp without
     * caching it.
     */
    public static void getViewHon(Activity activity, OnSeraCallBack<Integer> callBack) {
        try {
            int 应用状态栏高度 = SP.get().getInt("应用状态栏高度", 0);
            if (应用状态栏高度 == 0) {
                NotchFit.applyNotch(activity, true);
                NotchFit.fit(activity, NotchScreenType.CUSTOM, notchProperty -> {
                    try {
                        int notchHeight = notchProperty.getNotchHeight();
                        if (notchHeight <= 0) notchHeight = Screen.get().dpToPxInt(25);
                        SP.get().putInt("应用状态栏高度", notchHeight);
                        callBack.onResult(0, notchHeight);
                    } catch (Exception e) {
                        callBack.onResult(0, Screen.get().dpToPxInt(25));
                    }
                });
            } else {
                callBack.onResult(0, 应用状态栏高度);
            }
        } catch (Exception e) {
            callBack.onResult(0, Screen.get().dpToPxInt(25));
        }
    }

    /**
     * Whether an activity of this simple class name is in one of the app's tasks.
     */
    public static boolean isActivityRunning(Context context, String activityName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            for (ComponentName activity : new ComponentName[]{info.baseActivity, info.topActivity}) {
                if (activity != null && activity.getClassName().endsWith("." + activityName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts the activity in a fresh cleared task and then kills the process, so no code after
     * this call runs.
     */
    public static void reStart(Context context, Class s) {
        final Intent intent = new Intent(context, s);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * Requires a positive book id. Sources 1, 11 and 13 pass the book id; 12 and 14 also pass
     * chapter order and chapter id. Any other source, or a book id of 0 or less, returns false
     * with an empty intent.
     */
    public static Pair<Boolean, Intent> 启动页跳转(Context packageContext, Class<?> cls, int 启动来源, int 书籍ID, int 章节index, int 章节ID) {
        Intent intent = new Intent();
        boolean 是否跳转 = false;
        if (书籍ID > 0) {
            if (启动来源 == 13) {
                intent.setClass(packageContext, cls);
                intent.putExtra("启动来源", 启动来源);
                intent.putExtra("book_id", 书籍ID);
                是否跳转 = true;
            } else if (启动来源 == 14) {
                intent.setClass(packageContext, cls);
                intent.putExtra("启动来源", 启动来源);
                intent.putExtra("book_id", 书籍ID);
                intent.putExtra("chapterOrder", 章节index);
                intent.putExtra("chapter_id", 章节ID);
                是否跳转 = true;
            } else if (启动来源 == 11) {
                intent.setClass(packageContext, cls);
                intent.putExtra("启动来源", 启动来源);
                intent.putExtra("book_id", 书籍ID);
                是否跳转 = true;
            } else if (启动来源 == 12) {
                intent.setClass(packageContext, cls);
                intent.putExtra("启动来源", 启动来源);
                intent.putExtra("book_id", 书籍ID);
                intent.putExtra("chapterOrder", 章节index);
                intent.putExtra("chapter_id", 章节ID);
                是否跳转 = true;
            } else if (启动来源 == 1) {
                intent.setClass(packageContext, cls);
                intent.putExtra("启动来源", 启动来源);
                intent.putExtra("book_id", 书籍ID);
                是否跳转 = true;
            }
        }
        return new Pair<>(是否跳转, intent);
    }

    /**
     * Logs every extra, then parses "book_id" from its string form; a missing extra, a non-numeric
     * value or any exception returns 0.
     */
    public static int 推送消息(Intent intent) {
        try {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Log.i("push", "推送消息: [" + key + ", " + extras.get(key) + "]");
                }
                Object book_id = extras.get("book_id");
                Log.e("push", "推送消息: book_id : " + book_id);
                if (book_id != null) {
                    return Integer.parseInt(book_id.toString());
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
