/*
 * Runs the splash screen: it starts analytics, Google install tracking, Firebase, ads and other
 * SDKs, several of them on background threads. After a 3-tick timer it starts the user API step,
 * guarded by a 10-tick countdown, and whichever of the API result or the timeout arrives first
 * opens the next screen. The jumped flag makes that navigation happen once. Push data read at
 * launch and the install source decide which screen opens and which extras it receives.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;

import app.nav.DeepLinkManager;
import app.nav.PushManager;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.code.语言;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.SolarEngine;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Timer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ActivitySplashBinding;
import com.velnomex.manhua.http.ApiUtil;

import sku.EventReporter;
import sera.sku.SkuRepository;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private boolean flag1 = false;
    private boolean flag2 = false;
    private boolean flag3 = false;

    private Timer timer;
    /**
     * Set on the first call to jumpToNextPage, so the later of the API result and the timeout
     * becomes a no-op.
     */
    private boolean jumped = false ;
    private int  jumpType ;
    private int bookId ;
    /**
     * Sent to the next screen as "启动来源". readIntentData changes it to 1 when push data is found.
     */
    private int launchSource = 0; // 0-普通启动, 1-push启动

    private void initGoogleInstall(){
        GoogleInstall.get().init(this,User.params());
    }

    private static void openAppAnalytics(){
        SeraAnalytics.get().openApp();
    }

    private void initAds(){
        InitSDK.get().initMobileAds(this);
    }

    private void onTimerTick(long time){
        // Only the tick that reports 0 starts the API step.
        if (time == 0) {
            startApiStep();
        }
    }

    // api 重新请求返回结果
    private void onUserApiResult(int token,Integer status){
        // Token 1 resets the stored user to an empty UserInfo and reports a logout before moving
        // on. Every result moves on.
        if (token==1){
            Sera.setUser(new UserInfo());
            SeraAnalytics.get().注销登录(true,3);
        }
        jumpToNextPage();
    }

    // api 接口超时
    private void onCountdownTimeout(long count){
        // Fires the jump if the API has not answered by the time the countdown reports 0.
        if (count==0){
            log("SplashActivity.接口超时");
            jumpToNextPage();
        }
    }

    /**
     * Disposes the countdown timer before finishing, so its callback does not fire after the
     * activity is gone.
     */
    private void releaseSplash(){
        log("SplashActivity.over.start");
        try {
            if (timer!=null){
                timer.dispose();
                timer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }

    /**
     * The API call and the countdown start together, and each of them can trigger jumpToNextPage.
     */
    private void startApiStep(){
        log("SplashActivity.step3.start");
        ApiUtil.get().start(this::onUserApiResult);
        if (timer == null){
            timer = new Timer();
        }
        timer.倒计时(10, this::onCountdownTimeout);
    }

    private void jumpToNextPage(){

        log("SplashActivity.step4.start     book_id =1= "+bookId);
        if (jumped)return;
        jumped = true;
        // organic is 1 when utm_source contains "not set" or "google-play". If the install-info
        // lookup throws, it stays 0.
        int organic = 0;
        try {
            String utm = GoogleInstall.get().getInstallInfo().utm_source;
            organic = (utm.contains("not set") || utm.contains("google-play")) ? 1 : 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        Intent intent = new Intent();
        //启动来源：0-普通启动, 1-push启动
        intent.putExtra("启动来源", launchSource);
        intent.putExtra("来源", "start");
        // 判断是否首次安装
        if (organic == 0 && SP.get().getBoolean("首次安装启动", true)) {
            Log.d("dev", "启动页 首次安装启动");
            intent.setClass(this, HomeActivity.class);
        } else {
            Log.d("dev", "启动页 普通启动");
            intent.setClass(this, SP.get().getInt("男女频设置", -1) == -1 ? InitGenderActivity.class : HomeActivity.class);
        }
        // These carry the values readIntentData copied from push data, or 0 when there was none.
        intent.putExtra("jump_type", jumpType);
        intent.putExtra("book_id", bookId);
        startActivity(intent);
        releaseSplash();
    }

    /**
     * 读取推送传递的intent参数
     */
    private void readIntentData() {
        try {
            // On any parse failure the push defaults stay in place: launchSource 0, and jumpType
            // and bookId 0.
            PushManager.PushData pushData =PushManager.INSTANCE.getPushFromExtras(getIntent());
            // 推送点击启动
            if (pushData != null) {
                launchSource = 1;  // push启动
                jumpType = pushData.jumpType;
                bookId = pushData.bookId;
            }
        } catch (Exception e) {
            // 忽略解析错误
        }
    }

    @Override
    public android.content.res.Resources getResources() {
        // While Language has languages set, each call applies the stored locale to a fresh
        // Configuration and updates the Resources before returning them.
        if (Language.get().languages != null) {
            Resources resources = null;
            try {
                resources = super.getResources();

                Configuration configuration = new Configuration();
                Language.get().getLocaleN(Language.get().getSp(), configuration);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            } catch (RuntimeException | Error e) {
                e.printStackTrace();
            }
            return resources;
        }
        return super.getResources();
    }

    @Override
    public void initViews() {


        log("SplashActivity.start");
        // 0,谷歌参考渠道
        try {
            // Install tracking starts before the brought-to-front check, so it also runs when the
            // splash closes at once.
            new Thread(this::initGoogleInstall).start();
        } catch (Exception e) {
        }

        // 被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) !=0){
            releaseSplash();
            return;
        }

        // 1,打开应用上报
        try {
            new Thread(SplashActivity::openAppAnalytics).start();
        } catch (Exception e) {
        }

        try {
            DeepLinkManager.INSTANCE.resetAndListenFb(this);
        } catch (Exception e) {
        }

        // 3,读取传递过来的参数
        readIntentData();

        Language.get().init(this, 语言.IN,语言.MY,语言.TH,语言.EN);

        // 5，初始化Firebase
        try {
            InitSDK.get().initFirebaseRemote(this);
        } catch (Exception e) {
        }

        // 6，google：获取FCM token和GAID
        try {
            // The Object overload casts both values and calls the String overload. Only an
            // FCM_TOKEN result triggers a report, in which the push token is uploaded.
            InitSDK.get().initGoogle(this, new OnSeraCallBack() {
                public void onResult(int what, String name, String value) {
                    if ("FCM_TOKEN".equals(name)){
                        ApiUtil.get().上报推送TOKEN();
                    }else if("GAID".equals(name)){
                    }
                }

                @Override
                public void onResult(int what, Object name, Object value) {
                    onResult(what, (String) name, (String) value);
                }
            });
        } catch (Exception e) {
        }

        // 7，初始化广告
        try {
            new Thread(this::initAds).start();
        } catch (Exception e) {
            // 忽略广告初始化错误
        }

        // 8，初始化SolarEngine
        try {
            SolarEngine.get().initSolarEngine(this, "YOUR_SOLAR_ENGINE_APP_KEY");
        } catch (Exception e) {
        }

        SkuRepository.INSTANCE.refreshGoods();
        EventReporter.INSTANCE.report("start",null);
        Hapi.get().开屏页(0,null);
        StatusBar.setStyle(this, R.color.transparent, false);
        StatusBar.setStatusBarMode(this, true);


        try {
            // This timer is not stored in the timer field. Its zero tick starts the API step.
            new Timer().start(3, this::onTimerTick);
        } catch (Exception e) {
        }

        log("SplashActivity.end");
    }

    @Override
    public ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return ActivitySplashBinding.inflate(layoutInflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
