/*
 * Central helper for the app's server calls, built on the shared Http client, with Gson or
 * JSONObject parsing of replies. Most methods start from User.params(), send a request and report
 * back through OnSeraCallBack status codes: 43 for success, 44 for a non-zero error field, 45 for
 * a parse failure, 42 for a network error and 41 for an exception thrown while sending. The
 * account flow runs start, then an optional guest login, then APP登录, which stores the sign, user
 * and config in Sera, User and SP before reporting. Other calls upload decryption errors, read
 * through a disk cache, check for app updates, toggle auto-buy and count claimable task rewards
 * for an EventBus event.
 */
package com.velnomex.manhua.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyririx.lib.Hare;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.event.EventTask;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.ACache;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Encrypt;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.AppVersionBean;
import com.velnomex.manhua.bean.BookDetailBean;
import com.velnomex.manhua.bean.UserInfo.UserBean;
import com.velnomex.manhua.db.ChapterInfo;
import com.velnomex.manhua.db.DbOperateUtil;
import com.velnomex.manhua.utils.ContentCipherUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import perfect.planet.bean.NewTaskDetail;
import perfect.planet.bean.NewTaskResult;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApiUtil {

    /**
     * volatile so that the double-checked locking in get() never hands out a partly built
     * instance.
     */
    private static volatile ApiUtil instance;

    //上传客户端错误信息
    public void 收集错误信息(String code, String md5, String msg) {
        // Any failure here is swallowed, so error reporting can never break the caller.
        try {
            // Hashes the cipher sign twice; a report is sent only when this differs from the md5
            // the caller passed in.
            String sign = Encrypt.md5(Encrypt.md5(ContentCipherUtil.getSign()));
            if (!TextUtils.equals(sign, md5)) {
                String deviceModel = Device.getDeviceModel();
                String sdk = String.valueOf(Device.getAndroidSDK());
                deviceModel = sdk + "_" + deviceModel;
                // With code "E1" and msg "x" the payload reads
                // "E1SIGN:<sign>_|_MD5(SIGN):<md5>_|_LOG:x", so the computed and expected hashes
                // travel together.
                String content = code +
                        "SIGN:" + sign +
                        "_|_MD5(SIGN):" + md5 +
                        "_|_" +
                        "LOG:" + msg;

                HashMap<String, Object> params = User.params();
                params.put("site", App.get().getSite());
                params.put("user_model", deviceModel);
                params.put("type", "bookContentDecrypt");
                params.put("data", content);
                // The empty callback ignores both the result and any error.
                new Http().get(Api.ERROR_LOG(), params, new HttpCallBack() {
                });
            }
        } catch (Exception ignored) {
        }
    }

    public static ApiUtil get() {
        // Unsynchronized first check keeps later calls lock-free; the second check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (null == instance) {
            synchronized (ApiUtil.class) {
                if (null == instance) {
                    instance = new ApiUtil();
                }
            }
        }
        return instance;
    }

    //获取书籍详情
    public void getBook(int bookId, final OnSeraCallBack<BookDetailBean.DataBean> callBack) {
        try {
            // Code 40 tells the caller a request has started, before any reply arrives.
            callBack.onResult(40, null);
            HashMap<String, Object> params = User.params();
            params.put("book_id", bookId);
            new Http().get(Api.BOOKDETAIL(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable error) {
                    callBack.onResult(42, null);
                }

                @Override
                @SuppressLint({"StringFormatMatches", "SetTextI18n"})
                public void onResult(String result) {
                    try {
                        BookDetailBean bean = new Gson().fromJson(result, BookDetailBean.class);
                        // Only error == 0 passes data on; any other value gives 44 with null.
                        if (bean.error == 0) {
                            callBack.onResult(43, bean.data);
                        } else
                            callBack.onResult(44, null);
                    } catch (Exception e) {
                        // A malformed or empty body makes Gson throw, or leaves bean null so
                        // bean.error throws, and both cases end here with 45.
                        callBack.onResult(45, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(41, null, null);
        }
    }

    /**
     * Set to true by getData on a cache miss, so its subscriber treats the value as network data
     * and writes it to the cache.
     */
    boolean 网络数据 = false;


    //先读本地缓存，没有缓存时取网络数据并写入缓存
    @SuppressLint("CheckResult")
    public void getData(String[] keys, String url, HashMap<String, Object> params, HttpCallBack back) {
        Observable<String> localData = Observable.create(emitter -> {
            String localDataTmp = (String) ACache.getACache(keys[0]).getAsObject(keys[1]);
            if (localDataTmp != null) {
                Log.i("dbg", keys[0] + " --> " + keys[1]);
                // On a hit the emitter emits but never completes, so concat never subscribes to
                // remoteData and only the cached string reaches back.
                emitter.onNext(localDataTmp);
            } else {
                网络数据 = true;
                // Completing with no item lets concat move on to remoteData, which supplies the
                // value instead.
                emitter.onComplete();
            }
        });

        Observable<String> remoteData = new Http().get(url, params);

        // Cache read and request run on the io scheduler; results and errors are delivered to back
        // on the main thread.
        Observable.concat(localData, remoteData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (网络数据) {
                        Log.i("dbg", "网络数据");
                        // The network string is stored under the same keys, so the next getData
                        // for them is served from cache.
                        ACache.getACache(keys[0]).put(keys[1], (Serializable) data);
                    }
                    back.onResult(data);
                }, e -> {
                    Log.e("dbg", "失败: " + e.getMessage());
                    back.onError(e);
                });
    }


    //获取章节列表
    public void getChapters(int bookId, final OnSeraCallBack<List<ChapterInfo>> back) {
    }

    //登录
    public void APP登录(Hare.OnHareCallBack<Integer> callBack) {
        // Without a callback no login is attempted at all.
        if (callBack == null) return;
        Hare.get().APP登录((int code, String result) -> {
            // Hare code 2 with a non-empty body is the only path that can succeed; everything else
            // falls through to onResult(1, 0).
            if (code == 2 && !TextUtils.isEmpty(result))
                try {
                    UserBean userBean = new Gson().fromJson(result, UserBean.class);
                    if (userBean.error == 0) {
                        // Sign, user, config, notice, ad type and switch state are all saved
                        // before success is reported, so listeners see a fully set-up session.
                        Sera.setSign(userBean.data.sign);
                        Sera.setUser(userBean.data.user);
                        User.saveConfig(userBean.data);
                        User.saveNotice(userBean.data.notice);
                        SP.get().putInt("ads_type", userBean.data.ads_type);
                        SP.get().putObject("应用开关", userBean.data.switchStatus);
                        callBack.onResult(2, 1);
                        // Returning here stops the failure callback below from also firing.
                        return;
                    }
                } catch (Exception ignored) {
                }
            callBack.onResult(1, 0);
        });
    }

    //申请账户，需要时先游客登录，再进行APP登录
    public void start(Hare.OnHareCallBack<Integer> callBack) {
        Hare.get().申请账户((code, result) -> {
            // A result of 1 from 申请账户 means a guest login must come first; any other outcome goes
            // straight to APP登录.
            if (code == 2 && result == 1) {
                Hare.get().游客登录((int code1, String result1) -> {
                    if (code1 == 2 && !TextUtils.isEmpty(result1)) {
                        // Unlike APP登录, a parse exception is not caught here and propagates out of
                        // this callback.
                        UserBean userBean = new Gson().fromJson(result1, UserBean.class);
                        if (userBean.error == 0) {
                            Sera.setUser(userBean.data.user);
                            User.saveConfig(userBean.data);
                            SP.get().putString("上次登录方式", "guest");
                            EventBus.getDefault().post(new EventLogin(true, "start", ""));
                            // Local database is cleared after the guest login is announced, so
                            // data from a previous account is dropped.
                            DbOperateUtil.clearDb();
                            SeraAnalytics.get().登录("guest", "start", userBean.data.user.is_register_user != 0);
                            ApiUtil.get().上报推送TOKEN();
                        }
                    }
                    // APP登录 runs whether the guest login succeeded or not, so callBack always
                    // receives a final result.
                    APP登录(callBack);
                });
            } else {
                APP登录(callBack);
            }
        });
    }

    //上报FCM_TOKEN
    public void 上报推送TOKEN() {
        try {
            String fcmToken = InitSDK.get().getFCMToken();
            String huoShanDID = InitSDK.get().getHuoShanDID();
            // Nothing is sent unless both the push token and the device id are available.
            if (TextUtils.isEmpty(fcmToken) || TextUtils.isEmpty(huoShanDID)) return;
            // A fresh map rather than User.params(), so only the fields listed below are sent.
            HashMap<String, Object> params = new HashMap<>();
            params.put("uuid", huoShanDID);
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("language", Sera.getLanguage());
            params.put("versioncode", App.get().getVersionCode());
            params.put("version", "v" + App.get().getVersionName());
            params.put("brand", Device.getDeviceBrand());
            params.put("fb_token", fcmToken);
            params.put("a", App.get().getPackageName());
            params.put("time_zone", Device.getCurrentTimeZone());
            params.put("gender", Sera.getGender());
            params.put("site", App.get().getSite());
            new Http().get(Api.注册FCM_TOKEN(), params, new HttpCallBack() {
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //更新
    public void 检查版本(OnSeraCallBack<AppVersionBean.AppVersionInfo> callBack) {
        try {
            HashMap<String, Object> params = User.params();
            new Http().get(Api.UPDATE(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        AppVersionBean bean = new Gson().fromJson(result, AppVersionBean.class);
                        if (bean.error == 0) {
                            AppVersionBean.AppVersionInfo versionInfo = bean.data;
                            // With error == 0 but no data, no callback fires at all.
                            if (null != versionInfo) {
                                callBack.onResult(43, versionInfo);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when error is non-zero or parsing threw.
                    callBack.onResult(44);
                }

                @Override
                public void onError(Throwable error) {
                    callBack.onResult(42);
                }
            });
        } catch (Exception ignored) {
            callBack.onResult(41);
        }
    }

    public void 举报(HashMap<String, Object> params) {
        try {
            // Sent as a JSON body; the only feedback is a toast on network failure, success is
            // silent.
            new Http().json(Api.REPORT_COMMENT(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable error) {
                    Toast.singleToast(R.string.A2618);
                }
            });
        } catch (Exception ignored) {
        }
    }

    //自动购买
    //开关
    public void 开启自动购买(int open, OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> params = User.params();
            params.put("type", open);
            new Http().get(Api.AUTO_BUY(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                        if (bean.error == 0) {
                            // Success is reported only when Sera.autoBuy accepts the new state; if
                            // it returns false the caller hears nothing.
                            if (Sera.autoBuy(open)) callBack.onResult(43);
                        } else
                            callBack.onResult(44);
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    private void Tele客服_1(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://t.me/examplesupport"));
            // Lets the opened view read and write the URI; a missing handler app throws and is
            // only logged.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void Tele客服_2() {
        String url = "https://api.telegram.org/bot" + "<BOT_TOKEN>" + "/sendMessage";
        HashMap<String, Object> params = new HashMap<>();
        params.put("chat_id=", 0); //接收者Id
        params.put("text=", "有问题要反馈！"); //消息内容
        Http http = new Http();
        http.get(url, params, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                super.onResult(result);
                // Opens the messaging app only after the request returns a result.
                App.get().launch("org.telegram.messenger.web", "org.telegram.ui.LaunchActivity");
            }
        });
    }


    /**
     * 检查完成任务
     */
    public void 检查任务领取() {
        try {
            // Skipped entirely with no logged-in user, and no EventTask is posted.
            if (Sera.getUser().id == 0) return;
            // Reset before the request, so a failed call reports 0 rather than an old count.
            Sera.待领取任务奖励 = 0;
            HashMap<String, Object> params = User.params();
            new Http().get(Api.任务列表(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        if (error == 0) {
                            String data = object.optString("data");
                            NewTaskResult datas = new Gson().fromJson(data, NewTaskResult.class);

                            // Each status == 1 item counts once toward the total; for example two
                            // check-ins, one task and one reading item marked 1 give 4.
                            List<NewTaskDetail> day_check_list = datas.DAILY_CHECK_IN;
                            if (day_check_list != null && day_check_list.size() > 0) {
                                for (NewTaskDetail detail : datas.DAILY_CHECK_IN) {
                                    if (detail.getStatus() == 1) {
                                        Sera.待领取任务奖励 = Sera.待领取任务奖励 + 1;
                                    }
                                }
                            }
                            for (NewTaskDetail detail : datas.getTasks()) {
                                if (detail.getStatus() == 1) {
                                    Sera.待领取任务奖励 = Sera.待领取任务奖励 + 1;
                                }
                            }
                            List<NewTaskDetail> vip_grow_list = datas.VIP_GROWTH;
                            if (vip_grow_list != null && vip_grow_list.size() > 0) {
                                for (NewTaskDetail detail : datas.VIP_GROWTH) {
                                    if (detail.getStatus() == 1) {
                                        Sera.待领取任务奖励 = Sera.待领取任务奖励 + 1;
                                    }
                                }
                            }
                            List<NewTaskDetail> day_read_list = datas.DAILY_READING;
                            if (day_read_list != null && day_read_list.size() > 0) {
                                for (NewTaskDetail detail : datas.DAILY_READING) {
                                    if (detail.getStatus() == 1) {
                                        Sera.待领取任务奖励 = Sera.待领取任务奖励 + 1;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posted after parsing whether it succeeded or not, so listeners always
                    // receive the latest count.
                    EventBus.getDefault().post(new EventTask(Sera.待领取任务奖励));
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    // On network failure the event carries the value reset above, which is 0.
                    EventBus.getDefault().post(new EventTask(Sera.待领取任务奖励));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void 新人福利页(OnSeraCallBack<String> callBack) {
        try {
            HashMap<String, Object> params = User.params();
            new Http().json(Api.新人福利页(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject root = new JSONObject(result);
                        int error = root.optInt("error");
                        String msg = root.optString("msg");
                        if (error == 0) {
                            JSONObject datas = root.optJSONObject("data");
                            if (datas != null) {
                                // optString gives an empty string when recommendBook is absent, so
                                // success may carry "".
                                String recommendBook = datas.optString("recommendBook");
                                callBack.onResult(43, recommendBook);
                            }
                            // As with 检查版本, error == 0 with no data object returns without calling
                            // back.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callBack.onResult(44);
                }

                @Override
                public void onError(Throwable error) {
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }
}
