/*
 * Wraps the app's server calls for the bookstore home screen, recharge activities, splash
 * (open-screen) screens and operation dialogs, and turns each JSON reply into maps, beans or
 * EventBus messages. Each request builds its parameters from Sera.params() plus the current user's
 * id and token, sends them through a new Http instance, and reads the reply's integer error field,
 * where 0 means success. Bookstore calls report through OnApiCallBack with the HapiStatus endpoint
 * and status codes; the other calls use OnSeraCallBack with plain integer codes or post
 * EventMessage objects on the default EventBus. The splash logic keeps its plan lists and a
 * per-day display counter in SP, so a cached list can be answered without a network call.
 */
package com.cyririx.lib;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.api.Api;
import com.velnomex.manhua.bean.DialogBean;
import com.cyririx.lib.bean.OpenScreenBean;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventMessage;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state of its own apart from the shared instance; everything that persists between calls
 * lives in SP and Sera.
 */
public class Hapi {
    /**
     * volatile keeps other threads from seeing a reference to an instance whose construction has
     * not finished when they take the unlocked null check in get().
     */
    private volatile static Hapi instance;

    public static Hapi get() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each creating an
        // instance.
        if (instance == null) {
            synchronized (Hapi.class) {
                if (instance == null) {
                    instance = new Hapi();
                }
            }
        }
        return instance;
    }

    /**
     * 首页接口
     */
    private void 书城数据(OnApiCallBack callBack) {
        try {
            // Reports 调用开始 before the request is sent, then one of 调用成功, 结果失败, 调用失败, 解析异常 or 调用异常
            // for endpoint 书城数据, depending on how the request ends.
            callBack.onResult(HapiStatus.书城数据, HapiStatus.调用开始, null);

            // Among the requests here, only this one also sends the site (pt) and the app version
            // code (v).
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("pt", App.get().getSite());
            params.put("v", App.get().getVersionCode());

            Http http = new Http();
            http.get(Api.BOOKSTORES_INDEX(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable ex) {
                    // super.onError runs before the caller is told, so the base class still
                    // handles the error first.
                    super.onError(ex);
                    callBack.onResult(HapiStatus.书城数据, HapiStatus.调用失败, null);
                }

                @Override
                public void onResult(String response) {
                    super.onResult(response);

                    try {
                        JSONObject json = new JSONObject(response);
                        // optInt yields 0 when the reply has no error field, so such a reply is
                        // treated as success and goes on to read data.
                        int error = json.optInt("error");
                        String msg = json.optString("msg");
                        if (error == 0) {
                            JSONObject data = json.optJSONObject("data");
                            // A success reply without a data object is reported as 结果失败, the same
                            // as a non-zero error.
                            if (data == null) {
                                callBack.onResult(HapiStatus.书城数据, HapiStatus.结果失败, null);
                                return;
                            }
                            // optString returns the JSON text of a nested array or object and an
                            // empty string for a missing key, so each map value is raw JSON the
                            // caller must parse itself, for example with getList.
                            String focus = data.optString("focus");// 轮播图
                            String tag = data.optString("tag");// 分类标签

                            String hotRecommend = data.optString("hotRecommend");// 热门书籍
                            // The hot-book JSON is handed to Sera before the map is built, so it
                            // is stored even when later keys turn out empty.
                            Sera.热门书籍(hotRecommend);
                            String latest = data.optString("latest");// 新书上架
                            String adsBook = data.optString("adsBook");// 广告书籍
                            String discountBook = data.optString("discountBook");// 折扣书籍
                            String shortBook = data.optString("shortBook");// 短篇书籍
                            String todayHot = data.optString("todayHot");// 今日热门书籍
                            String book = data.optString("book");// 好友喜欢书籍
                            String updateMax = data.optString("updateMax");// 更新最勤书籍
                            String reward = data.optString("reward");// 打赏书籍
                            String complete = data.optString("complete");// 完结书籍
                            // Keys are the section names the caller looks up; twelve sections in
                            // all.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("轮播图", focus);
                            map.put("分类标签", tag);
                            map.put("热门书籍", hotRecommend);
                            map.put("新书上架", latest);
                            map.put("广告书籍", adsBook);
                            map.put("折扣书籍", discountBook);
                            map.put("短篇书籍", shortBook);
                            map.put("今日热门书籍", todayHot);
                            map.put("好友喜欢书籍", book);
                            map.put("更新最勤书籍", updateMax);
                            map.put("打赏书籍", reward);
                            map.put("完结书籍", complete);

                            callBack.onResult(HapiStatus.书城数据, HapiStatus.调用成功, map);
                        } else {
                            callBack.onResult(HapiStatus.书城数据, HapiStatus.结果失败, null);
                        }
                    } catch (Exception e) {
                        // Exceptions thrown by the callback while handling 调用成功 also land here, so
                        // a caller can receive 解析异常 right after 调用成功.
                        callBack.onResult(HapiStatus.书城数据, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building the parameters or starting the request throws.
            callBack.onResult(HapiStatus.书城数据, HapiStatus.调用异常, null);
        }
    }

    /**
     * 精品推荐
     */
    private void 精品推荐(OnApiCallBack callBack) {
        // Unlike 书城数据, this sends no 调用开始 and has no onError override, and a non-zero error or a
        // missing data object ends without any callback; the caller can only hear 调用成功, 解析异常 or
        // 调用异常.
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);

            Http http = new Http();
            http.get(Api.精品推荐(), params, new HttpCallBack() {
                @Override
                public void onResult(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        String msg = json.optString("msg");
                        if (error == 0) {
                            JSONObject data = json.optJSONObject("data");
                            if (data == null) {
                                return;
                            }
                            String book = data.optString("book");// 精品推荐

                            HashMap<String, String> map = new HashMap<>();
                            map.put("精品推荐", book);

                            callBack.onResult(HapiStatus.精品推荐, HapiStatus.调用成功, map);
                        }
                    } catch (Exception e) {
                        callBack.onResult(HapiStatus.精品推荐, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(HapiStatus.精品推荐, HapiStatus.调用异常, null);
        }
    }

    /**
     * 特供书籍列表
     */
    public void 特供书籍(OnApiCallBack callBack) {
        // Sends no 调用开始, and a failure while building or starting the request is swallowed without
        // any callback.
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);

            Http http = new Http();
            http.get(Api.特供书籍列表(), params, new HttpCallBack() {
                @Override
                public void onResult(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        String msg = json.optString("msg");
                        if (error == 0) {
                            JSONObject data = json.optJSONObject("data");
                            // A success reply without data returns with no callback.
                            if (data == null) {
                                return;
                            }
                            String bookList = data.optString("bookList");// 特供书籍列表
                            // Storing the list in Sera here is what the error-1 branch below reads
                            // back through Sera.特供书籍().
                            Sera.特供书籍(bookList);

                            HashMap<String, String> map = new HashMap<>();
                            map.put("特供书籍", bookList);

                            callBack.onResult(HapiStatus.特供书籍, HapiStatus.调用成功, map);
                        } else {
                            // For error 1, every package except com.velnomex.manhua receives the
                            // last stored list as a success. Other errors and parse exceptions
                            // send no callback.
                            if (error == 1) {
                                if (!TextUtils.equals("com.velnomex.manhua", App.get().getPackageName())) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("特供书籍", Sera.特供书籍());

                                    callBack.onResult(HapiStatus.特供书籍, HapiStatus.调用成功, map);
                                }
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
     * 小编推荐
     */
    public void 小编推荐(OnApiCallBack callBack) {
        try {
            // Starts with 调用开始 like 书城数据 but has no onError override, so nothing in this method
            // sends a final status when the request itself fails.
            callBack.onResult(HapiStatus.小编推荐, HapiStatus.调用开始, null);

            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);

            Http http = new Http();
            http.get(Api.书城小编推荐(), params, new HttpCallBack() {
                @Override
                public void onResult(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        if (error == 0) {
                            JSONObject data = json.optJSONObject("data");
                            if (data == null) {
                                callBack.onResult(HapiStatus.小编推荐, HapiStatus.结果失败, null);
                                return;
                            }
                            String recommendBook = data.optString("recommendBook");// 小编推荐书籍

                            HashMap<String, String> map = new HashMap<>();
                            map.put("小编推荐", recommendBook);

                            callBack.onResult(HapiStatus.小编推荐, HapiStatus.调用成功, map);
                        } else {
                            callBack.onResult(HapiStatus.小编推荐, HapiStatus.结果失败, null);
                        }
                    } catch (Exception e) {
                        callBack.onResult(HapiStatus.小编推荐, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(HapiStatus.小编推荐, HapiStatus.调用异常, null);
        }
    }

    /**
     * feed流
     *
     * @param page 当前请求的页数
     */
    public void feed(int page, OnApiCallBack callBack) {
        // Follows the same status sequence as 书城数据; page is passed through unchanged, and getData
        // always asks for page 1.
        try {
            callBack.onResult(HapiStatus.feed流, HapiStatus.调用开始, null);

            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("page", page);

            Http http = new Http();
            http.get(Api.书城Feed流(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    callBack.onResult(HapiStatus.feed流, HapiStatus.调用失败, null);
                }

                @Override
                public void onResult(String response) {
                    super.onResult(response);

                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        String msg = json.optString("msg");
                        if (error == 0) {
                            JSONObject data = json.optJSONObject("data");
                            if (data == null) {
                                callBack.onResult(HapiStatus.feed流, HapiStatus.结果失败, null);
                                return;
                            }
                            // The book list is returned under the key feed rather than under a
                            // section name like the other requests use.
                            String book = data.optString("book");

                            HashMap<String, String> map = new HashMap<>();
                            map.put("feed", book);

                            callBack.onResult(HapiStatus.feed流, HapiStatus.调用成功, map);
                        } else {
                            callBack.onResult(HapiStatus.feed流, HapiStatus.结果失败, null);
                        }
                    } catch (Exception e) {
                        callBack.onResult(HapiStatus.feed流, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(HapiStatus.feed流, HapiStatus.调用异常, null);
        }
    }

    /**
     * Starts the five bookstore requests in this order with one shared callback, which tells the
     * results apart by its type argument rather than by arrival order; 精品推荐 and 特供书籍 may send it
     * nothing at all.
     */
    public void getData(OnApiCallBack callBack) {
        书城数据(callBack);// 首页接口
        小编推荐(callBack);// 小编推荐
        精品推荐(callBack);// 精品推荐
        特供书籍(callBack);// 特供书籍列表
        feed(1, callBack);// feed流
    }

    public <T> List<T> getList(String json, Class<T> itemClass) {
        // Builds the run-time type ArrayList<itemClass> so Gson knows the element class; with only
        // a raw list type Gson would not build itemClass objects. Example: getList(text,
        // RechargeActivityBean.class) yields a List<RechargeActivityBean>.
        Type type = TypeToken.getParameterized(ArrayList.class, itemClass).getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * 充值活动-列表
     */
    public void 充值活动列表(final String tag, final OnSeraCallBack<List<RechargeActivityBean>> callBack) {
        // Outcomes reach the optional callback as code 41 when the request cannot start, 42 from
        // onError, 43 with the parsed list on success, and 45 for a non-zero error or a parse
        // failure; success and parse failure also post EventBus messages.
        try {
            // Only the com.velnomex.manhua package loads recharge activities. Every other package
            // gets code 1 with a null list.
            if (!App.get().getPackageName().equals("com.velnomex.manhua")) {
                if (callBack != null)
                    callBack.onResult(1, null);
                return;
            }
            // The cached list is cleared before asking, so a failed or non-zero reply leaves
            // nothing cached; only a successful reply writes it again.
            SP.get().putList("累充活动—列表", null);

            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);

            Http http = new Http();
            http.get(Api.充值活动列表(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    if (callBack != null)
                        callBack.onResult(42, null);
                }

                @Override
                public void onResult(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        if (error == 0) {
                            // data is read as text, parsed by Gson into beans, and that same text
                            // is what gets cached below.
                            String str = json.optString("data");
                            Type type = new TypeToken<List<RechargeActivityBean>>() {
                            }.getType();
                            List<RechargeActivityBean> list = new Gson().fromJson(str, type);

                            // Event 11 carries the caller's tag and the parsed list; it is posted
                            // before the cache write and the callback.
                            EventBus.getDefault().post(new EventMessage<>(11, tag, list));

                            SP.get().putString("累充活动—列表", str);

                            if (callBack != null)
                                callBack.onResult(43, list);
                            return;
                        }
                    } catch (Exception e) {
                        // A parse failure posts event 13 and then falls through to code 45 below.
                        EventBus.getDefault().post(new EventMessage<>(13));
                    }

                    // Reached for any non-zero error and after a parse failure.
                    if (callBack != null)
                        callBack.onResult(45, null);
                }
            });
        } catch (Exception e) {
            if (callBack != null)
                callBack.onResult(41, null);
        }
    }

    /**
     * 充值活动-奖励领取
     */
    public void 充值活动奖励领取(final String tag, final RechargeActivityBean bean) {
        try {
            // A user id of 0 returns at once with no request and no event; this method has no
            // callback, so listeners learn the outcome only from events 12 and 14 and from the
            // list reload.
            if (Sera.getUser().id == 0)
                return;
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            // bean.planId names the plan being claimed; bean itself is later echoed back in event
            // 12.
            params.put("plan_id", bean.planId);

            Http http = new Http();
            http.get(Api.充值活动奖励领取(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                }

                @Override
                public void onResult(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        String msg = json.optString("msg");
                        if (error == 0) {
                            JSONObject data = json.optJSONObject("data");
                            if (data != null) {
                                // When data holds a user object its text is passed to
                                // Sera.refresh; a success reply without data still posts event 12
                                // and reloads the list.
                                String userData = data.optString("user");
                                Sera.refresh(userData);
                            }

                            List<RechargeActivityBean> list = new ArrayList<>();
                            list.add(bean);
                            // Event 12 is posted before the reload below, so listeners see the
                            // claimed bean first; the reload then posts event 11 with the same tag
                            // if the package check in 充值活动列表 passes and the reply succeeds.
                            EventBus.getDefault().post(new EventMessage<>(12, "", list));

                            // Passing null is allowed because every callback use in 充值活动列表 is
                            // null-checked.
                            充值活动列表(tag, null);

                            /* 领取活动  关键行为 */
                            SeraAnalytics.get().活动奖励领取(bean.rewardType, bean.rewardValue);
                        } else if (error == 1) {
                        } else if (error == 2) {
                            // Only error 2 shows the server message and posts event 14; error 1
                            // and other codes do nothing.
                            Toast.singleToast(msg);

                            EventBus.getDefault().post(new EventMessage<>(14));
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 开屏页
     *
     * @param type 类型：1 冷启动，2 热启动，其他值先清除本地开屏页数据再请求
     */
    public void 开屏页(final int type, final OnSeraCallBack<OpenScreenBean> callBack) {
        // Types 1 and 2 first try the cached list for their start type; a non-empty cache is
        // answered from SP without a request, and only an empty or missing cache falls through to
        // the network request below. A null callback makes these types return at once, which is
        // why 处理列表 can call the callback without a check.
        if (type == 1) {
            if (callBack == null)
                return;
            try {
                // The anonymous TypeToken subclass passes the full generic type
                // List<OpenScreenBean> to SP rather than a raw List.
                List<OpenScreenBean> list = SP.get().getList("冷启动-开屏页-数据", new TypeToken<List<OpenScreenBean>>() {
                });
                if (list != null && list.size() > 0) {
                    /* 展示次数，记录格式：方案id<—>日期<—>当天已展示次数，非当天的记录不计 */
                    String sz = SP.get().getString("冷启动-开屏页-次数", "");
                    Log.d("dev", "      冷启动: " + sz);
                    String time = Day.get().今天("yyyy.MM.dd");
                    int plan_id = 0;
                    int day_num = 0;
                    try {
                        String[] p = sz.split("<—>");
                        if (p.length == 3 && TextUtils.equals(time, p[1])) {
                            plan_id = Integer.parseInt(p[0]);
                            day_num = Integer.parseInt(p[2]);
                        }
                    } catch (Exception e) {
                    }
                    boolean isFirst = false;
                    // A plan_id of 0 counts as no usable record for today, so the first bean in
                    // the list is shown and the count starts at 1.
                    if (plan_id == 0) {
                        isFirst = true;
                    }
                    // Walks the list in stored order: the recorded plan is shown again while its
                    // day_num exceeds today's count, otherwise the bean right after it is shown
                    // with a count of 1. Example: beans [plan 7 with day_num 2, plan 9 with
                    // day_num 1] and record 7<—>today<—>2 give 2 - 2 = 0 for plan 7, so plan 9 is
                    // shown and 9<—>today<—>1 stored; next call, plan 9 gives 1 - 1 = 0 and no
                    // bean follows, so the answer is null.
                    for (int i = 0; i < list.size(); i++) {
                        OpenScreenBean bean = list.get(i);
                        Log.e("dev", "            冷启动: id:" + bean.plan_id + "  weight:" + bean.weight + "  num:" + bean.day_num);
                        if (isFirst) {
                            callBack.onResult(1, bean);
                            SP.get().putString("冷启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>1");
                            return;
                        }
                        if (bean.plan_id == plan_id) {
                            int tem = bean.day_num - day_num;
                            if (tem > 0) {
                                callBack.onResult(1, bean);
                                SP.get().putString("冷启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>" + (day_num + 1));
                                return;
                            } else {
                                isFirst = true;
                                continue;
                            }
                        }
                    }

                    // Reached when the recorded plan is not in the list, or it is used up and is
                    // the last bean; the caller still gets code 1, with null.
                    callBack.onResult(1, null);
                    return;
                }
            } catch (Exception e) {
                // A failure while reading the cache or counter answers null at once instead of
                // trying the network.
                callBack.onResult(1, null);
                return;
            }
        } else if (type == 2) {
            if (callBack == null)
                return;
            try {
                // Same selection as type 1, using the hot-start cache and counter keys instead of
                // the cold-start ones.
                List<OpenScreenBean> list = SP.get().getList("热启动-开屏页-数据", new TypeToken<List<OpenScreenBean>>() {
                });
                if (list != null && list.size() > 0) {
                    /* 展示次数，记录格式：方案id<—>日期<—>当天已展示次数，非当天的记录不计 */
                    String sz = SP.get().getString("热启动-开屏页-次数", "");
                    Log.d("dev", "      热启动: " + sz);
                    String time = Day.get().今天("yyyy.MM.dd");
                    int plan_id = 0;
                    int day_num = 0;
                    try {
                        String[] p = sz.split("<—>");
                        if (p.length == 3 && TextUtils.equals(time, p[1])) {
                            plan_id = Integer.parseInt(p[0]);
                            day_num = Integer.parseInt(p[2]);
                        }
                    } catch (Exception e) {
                    }
                    boolean isFirst = false;
                    if (plan_id == 0) {
                        isFirst = true;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        OpenScreenBean bean = list.get(i);
                        Log.e("dev", "            热启动: id:" + bean.plan_id + "  weight:" + bean.weight + "  num:" + bean.day_num);
                        if (isFirst) {
                            callBack.onResult(1, bean);
                            SP.get().putString("热启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>1");
                            return;
                        }
                        if (bean.plan_id == plan_id) {
                            int tem = bean.day_num - day_num;
                            if (tem > 0) {
                                callBack.onResult(1, bean);
                                SP.get().putString("热启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>" + (day_num + 1));
                                return;
                            } else {
                                isFirst = true;
                                continue;
                            }
                        }
                    }

                    callBack.onResult(1, null);
                    return;
                }
            } catch (Exception e) {
                callBack.onResult(1, null);
                return;
            }
        } else {
            // Any other type clears both cached lists first, so afterwards only what the coming
            // reply delivers is cached; the display counters are left as they are.
            try {
                SP.get().putList("冷启动-开屏页-数据", null);
                SP.get().putList("热启动-开屏页-数据", null);
            } catch (Exception e) {
                if (callBack != null)
                    callBack.onResult(1, null);
                return;
            }
        }

        // Shared network path for an empty cache under types 1 and 2 and for every other type;
        // unlike the other requests here it goes through http.json.
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);

            Http http = new Http();
            http.json(Api.开屏页(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);

                    // A failed request gives the caller code 1 with null, the same answer as
                    // having nothing to show.
                    if (callBack != null)
                        callBack.onResult(1, null);
                }

                @Override
                public void onResult(String response) {
                    super.onResult(response);

                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        if (error == 0) {
                            JSONArray data = json.optJSONArray("data");
                            if (data != null) {
                                List<OpenScreenBean> cold_start_list = null;// 冷启动
                                List<OpenScreenBean> hot_start_list = null;// 热启动
                                // Each slot becomes a list of beans tagged with the slot's id,
                                // type and name; a slot whose type is neither cold_start nor
                                // hot_start is built and then dropped, and a later slot of the
                                // same type replaces an earlier one.
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject bean = data.optJSONObject(i);
                                    int id = bean.optInt("slot_id");
                                    // This local type is the slot's type string and shadows the
                                    // int parameter only inside this loop; 处理列表 still sees the int
                                    // parameter.
                                    String type = bean.optString("slot_type");
                                    String name = bean.optString("slot_name");
                                    JSONArray slot_plan = bean.optJSONArray("slot_plan");
                                    List<OpenScreenBean> list = new ArrayList<>();
                                    if (slot_plan != null) {
                                        for (int j = 0; j < slot_plan.length(); j++) {
                                            JSONObject jb = slot_plan.optJSONObject(j);
                                            // 排序 uses each bean's order field as a list index, so
                                            // those values must be distinct and lie between 0 and
                                            // size - 1.
                                            OpenScreenBean b = new OpenScreenBean(j, jb.optInt("plan_id"));
                                            b.plan_img = jb.optString("plan_img");
                                            b.jumpType = jb.optInt("jumpType");
                                            b.jumpValue = jb.optString("jumpValue");
                                            b.day_num = jb.optInt("day_num");
                                            b.weight = jb.optInt("weight");
                                            b.set(id, type, name);
                                            list.add(b);
                                        }
                                        // A slot whose slot_plan array is empty stops the whole
                                        // loop, so slots after it are never read; a missing
                                        // slot_plan skips only that slot.
                                        if (list.isEmpty())
                                            break;
                                        if (TextUtils.equals(type, "cold_start")) {
                                            cold_start_list = list;
                                        }
                                        if (TextUtils.equals(type, "hot_start")) {
                                            hot_start_list = list;
                                        }
                                    }
                                }
                                // true means a bean was already delivered; otherwise control falls
                                // through to the null answer below.
                                if (处理列表(cold_start_list, hot_start_list)) {
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                    // Reached for a non-zero error, a missing data array, a parse failure, or when
                    // 处理列表 delivered nothing; here a null callback is skipped.
                    if (callBack != null)
                        callBack.onResult(1, null);
                }

                // Puts higher weights first in two passes: the nested loop swaps order values
                // between pairs until heavier beans hold smaller order values, then each bean is
                // written to the index named by its order. Example: A(weight 1, order 0) and
                // B(weight 5, order 1): at i=A, j=B, 1 < 5 and 0 < 1, so orders swap to A=1, B=0;
                // at i=B, j=A neither test swaps; the list becomes [B, A].
                private void 排序(List<OpenScreenBean> list) {
                    int temp;
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(i).weight < list.get(j).weight) {
                                if (list.get(i).order < list.get(j).order) {
                                    temp = list.get(i).order;
                                    list.get(i).order = list.get(j).order;
                                    list.get(j).order = temp;
                                }
                            } else {
                                if (list.get(i).order > list.get(j).order) {
                                    temp = list.get(i).order;
                                    list.get(i).order = list.get(j).order;
                                    list.get(j).order = temp;
                                }
                            }
                        }
                    }
                    // A copy is iterated because list.set overwrites positions not yet read;
                    // reading from list itself could place one bean twice and lose another.
                    List<OpenScreenBean> list1 = new ArrayList<>(list);
                    for (int i = 0; i < list1.size(); i++) {
                        list.set(list1.get(i).order, list1.get(i));
                    }
                }

                // Caches the list for the requested start type and picks the bean to show with the
                // same counter rules as the cached path; for any other type it only caches the
                // non-empty lists and returns false, so the caller then gets null.
                private boolean 处理列表(List<OpenScreenBean> cold_start_list, List<OpenScreenBean> hot_start_list) {
                    if (type == 1) {
                        // An empty reply for this start type clears its cache, so the next call
                        // with this type goes to the network again.
                        if (cold_start_list == null || cold_start_list.size() <= 0) {
                            SP.get().putList("冷启动-开屏页-数据", null);
                        } else {
                            // Sorting happens before caching, so the cached path above reads the
                            // list already in weight order.
                            排序(cold_start_list);
                            SP.get().putList("冷启动-开屏页-数据", cold_start_list);

                            /* 展示次数 */
                            String sz = SP.get().getString("冷启动-开屏页-次数", "");
                            Log.v("dev", "      冷启动 1: " + sz);
                            String time = Day.get().今天("yyyy.MM.dd");
                            int plan_id = 0;
                            int day_num = 0;
                            try {
                                String[] p = sz.split("<—>");
                                if (p.length == 3 && TextUtils.equals(time, p[1])) {
                                    plan_id = Integer.parseInt(p[0]);
                                    day_num = Integer.parseInt(p[2]);
                                }
                            } catch (Exception e) {
                            }
                            boolean isFirst = false;
                            if (plan_id == 0) {
                                isFirst = true;
                            }
                            // Same walk as the cached path; returning true tells onResult not to
                            // send its own null answer.
                            for (int i = 0; i < cold_start_list.size(); i++) {
                                OpenScreenBean bean = cold_start_list.get(i);
                                Log.i("dev", "            冷启动 1: id:" + bean.plan_id + "  weight:" + bean.weight + "  num:" + bean.day_num);
                                if (isFirst) {
                                    callBack.onResult(1, bean);
                                    SP.get().putString("冷启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>" + "1");
                                    return true;
                                }
                                if (bean.plan_id == plan_id) {
                                    int tem = bean.day_num - day_num;
                                    if (tem > 0) {
                                        callBack.onResult(1, bean);
                                        SP.get().putString("冷启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>" + (day_num + 1));
                                        return true;
                                    } else {
                                        isFirst = true;
                                        continue;
                                    }
                                }
                            }
                        }
                    } else if (type == 2) {
                        // Hot-start mirror of the branch above, with its own cache and counter
                        // keys.
                        if (hot_start_list == null || hot_start_list.size() <= 0) {
                            SP.get().putList("热启动-开屏页-数据", null);
                        } else {
                            排序(hot_start_list);
                            SP.get().putList("热启动-开屏页-数据", hot_start_list);

                            /* 展示次数 */
                            String sz = SP.get().getString("热启动-开屏页-次数", "");
                            Log.v("dev", "      热启动 1: " + sz);
                            String time = Day.get().今天("yyyy.MM.dd");
                            int plan_id = 0;
                            int day_num = 0;
                            try {
                                String[] p = sz.split("<—>");
                                if (p.length == 3 && TextUtils.equals(time, p[1])) {
                                    plan_id = Integer.parseInt(p[0]);
                                    day_num = Integer.parseInt(p[2]);
                                }
                            } catch (Exception e) {
                            }
                            boolean isFirst = false;
                            if (plan_id == 0) {
                                isFirst = true;
                            }
                            for (int i = 0; i < hot_start_list.size(); i++) {
                                OpenScreenBean bean = hot_start_list.get(i);
                                Log.i("dev", "            热启动 1: id:" + bean.plan_id + "  weight:" + bean.weight + "  num:" + bean.day_num);
                                if (isFirst) {
                                    callBack.onResult(1, bean);
                                    SP.get().putString("热启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>" + "1");
                                    return true;
                                }
                                if (bean.plan_id == plan_id) {
                                    int tem = bean.day_num - day_num;
                                    if (tem > 0) {
                                        callBack.onResult(1, bean);
                                        SP.get().putString("热启动-开屏页-次数", bean.plan_id + "<—>" + time + "<—>" + (day_num + 1));
                                        return true;
                                    } else {
                                        isFirst = true;
                                        continue;
                                    }
                                }
                            }
                        }
                    } else {
                        // Lists are stored only when non-empty; since both caches were cleared
                        // before the request, a missing list leaves its cache empty.
                        if (cold_start_list != null && cold_start_list.size() > 0) {
                            排序(cold_start_list);
                            SP.get().putList("冷启动-开屏页-数据", cold_start_list);
                        }
                        if (hot_start_list != null && hot_start_list.size() > 0) {
                            排序(hot_start_list);
                            SP.get().putList("热启动-开屏页-数据", hot_start_list);
                        }
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            if (callBack != null)
                callBack.onResult(1, null);
        }
    }

    /**
     * 清除 开屏页次数
     */
    public void 开屏页() {
        // Removing both counters makes the next selection for each start type begin at the first
        // bean of its list with a count of 1.
        SP.get().remove("冷启动-开屏页-次数");
        SP.get().remove("热启动-开屏页-次数");
    }

    /**
     * 运营弹窗接口
     */
    public void 运营位(final OnSeraCallBack<List<DialogBean>> callBack) {
        // callBack must not be null, as every path calls it without a check; code 43 carries the
        // list, which is empty when data is an empty array, and every other outcome gives code 0
        // with null.
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);

            Http http = new Http();
            http.get(Api.运营弹窗配置(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    callBack.onResult(0, null);
                }

                @Override
                public void onResult(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int error = json.optInt("error");
                        if (error == 0) {
                            JSONArray array = json.optJSONArray("data");
                            List<DialogBean> list = new ArrayList<>();
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.optJSONObject(i);
                                    // An element that is not an object makes object null, the next
                                    // call throws, and the whole reply ends in code 0.
                                    DialogBean bean = new DialogBean();
                                    bean.setPageType(object.optInt("pageType"));
                                    bean.setDialogType(object.optInt("dialogType"));
                                    bean.setImage(object.optString("image"));
                                    bean.setJumpType(object.optInt("jumpType"));
                                    bean.setJumpValue(object.optString("jumpValue"));
                                    bean.setDailyShowNum(object.optInt("dailyShowNum"));
                                    list.add(bean);
                                }
                                callBack.onResult(43, list);
                                return;
                            }
                        }
                    } catch (Exception e) {
                    }
                    callBack.onResult(0, null);
                }
            });
        } catch (Exception e) {
            callBack.onResult(0, null);
        }
    }

    /**
     * Shared by all five bookstore requests; response is non-null only together with 调用成功, and its
     * values are raw JSON text keyed by section name.
     */
    public interface OnApiCallBack {
        /**
         * @param type     当前接口，参见{@link HapiStatus}
         * @param code     结果码，参见{@link HapiStatus}
         * @param response HashMap<数据名,数据>
         */
        void onResult(@HapiStatus int type, @HapiStatus int code, HashMap<String, String> response);
    }

    /**
     * Source retention means the annotation exists only for lint checks on OnApiCallBack's int
     * parameters; at run time these are plain ints.
     */
    @IntDef({HapiStatus.feed流, HapiStatus.书城数据, HapiStatus.小编推荐, HapiStatus.特供书籍, HapiStatus.精品推荐, HapiStatus.调用异常, HapiStatus.调用开始, HapiStatus.调用失败, HapiStatus.调用成功, HapiStatus.解析异常, HapiStatus.结果失败})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HapiStatus {
        // Endpoint codes 101 to 105, passed as the type argument.
        int feed流 = 105;
        int 书城数据 = 101;
        int 小编推荐 = 102;
        int 特供书籍 = 104;
        int 精品推荐 = 103;

        // Status codes passed as the code argument; their range does not overlap the endpoint
        // codes.
        int 调用异常 = 20;
        int 调用开始 = 10;
        int 调用失败 = 30;
        int 调用成功 = 40;
        int 解析异常 = 42;
        int 结果失败 = 43;
    }
}
