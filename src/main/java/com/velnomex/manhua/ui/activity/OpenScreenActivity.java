/*
 * Shows a full-screen image from the OpenScreenBean in the "数据" intent extra, loading plan_img
 * into the background with Glide. It closes if the extra is missing or the image fails to load.
 * Once the image is ready, a countdown from 5 runs on the skip button and closes the screen when
 * it ends; the skip button closes it at once. A tap anywhere routes by jumpType. Types that need a
 * user go through a login dialog first, and onMessageEvent finishes the jump from screenBean when
 * the matching EventLogin arrives.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.OpenScreenBean;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Timer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityOpenScreenBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public class OpenScreenActivity extends Activity {
    /**
     * Created only when the image is ready, and cleared in onDestroy.
     */
    private Timer timer;
    private ActivityOpenScreenBinding binding;
    /**
     * Bean shown most recently, set by showAd, so the login event handler can finish its jump.
     */
    private OpenScreenBean screenBean;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarDarkTheme(this, true);

        OpenScreenBean bean = (OpenScreenBean) getIntent().getSerializableExtra("数据");
        // A missing extra closes the screen before EventBus registration and before any listener
        // is set.
        if (bean == null) {
            finish();
            return;
        }

        Language.get().applyChange(this);

        EventBus.getDefault().register(this);


        binding.skipBtn.setOnClickListener(this::onSkipClick);

        showAd(bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void onSkipClick(View view) {
        finish();
    }


    private void onAdClick(OpenScreenBean bean, View view) {
        // Types 1, 2 and 5 check Sera.getUser().id. If it is 0, the login dialog opens tagged
        // open_screen/confirm and this screen stays open for onMessageEvent; otherwise the target
        // opens and the screen closes. Type 3 opens jumpValue as a web page and type 4 parses it
        // as a book id, neither with a user check.
        try {
            if (bean.jumpType == 1) {
                if (Sera.getUser().id == 0) {
                    PageJumper.getInstance().startLoginDialog(this,"open_screen","confirm");
                } else {
                    PageJumper.getInstance().startNewTask(this,"open_screen","confirm");
                    finish();
                }
            } else if (bean.jumpType == 2) {
                if (Sera.getUser().id == 0) {
                    PageJumper.getInstance().startLoginDialog(this,"open_screen","confirm");
                } else {
                    PageJumper.getInstance().startNewPay(this,"open_screen","confirm",0);
                    finish();
                }

            } else if (bean.jumpType == 3) {
                PageJumper.getInstance().startWebView(this, "", bean.jumpValue);
                finish();
            } else if (bean.jumpType == 4) {
                PageJumper.getInstance().startBookDetail(this,"open_screen_confirm",Integer.parseInt(bean.jumpValue));
                finish();
            } else  if (bean.jumpType == 5){
                if (Sera.getUser().id == 0) {
                    PageJumper.getInstance().startLoginDialog(this,"open_screen","confirm");
                } else {
                    PageJumper.getInstance().startPayVip(this,0,"open_screen","open screen");
                    finish();
                }
            }
            // Runs after any branch, including unknown types. An exception in a branch, such as a
            // jumpValue that is not a number for type 4, goes to the empty catch and skips this
            // call.
            SeraAnalytics.get().开屏运营位("click",  bean.slot_type,bean.jumpType,bean.jumpValue);

        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("lifecycle", getClass().getSimpleName() + "   onNewIntent   " + this);
        // A reused instance gets a new bean with the same null check as onCreate; showAd then
        // replaces the image and screenBean.
        OpenScreenBean bean = (OpenScreenBean) intent.getSerializableExtra("数据");
        if (bean == null) {
            finish();
            return;
        }
        showAd(bean);

    }

    private void showAd(OpenScreenBean bean) {
        this.screenBean = bean;
        Log.e("screen_ad", "                  id：" + bean.plan_id + "   次数：" + bean.day_num
                + "   img： " + bean.plan_img);
        // Both listener methods return false, so Glide still puts the drawable into bgIv itself.
        // The show event and the countdown start only after the image is ready, and a failed load
        // finishes at once.
        Glide.with(this).load(bean.plan_img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        finish();
                        return false;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        SeraAnalytics.get().开屏运营位("show",  bean.slot_type,bean.jumpType,bean.jumpValue);

                        timer = new Timer();
                        // Counts down from 5. A tick of 3 shows the skip label with " (3)", and a
                        // tick of 0 or below closes the screen.
                        timer.倒计时(5, this::showCountdown);
                        return false;
                    }

                    private void showCountdown(long time) {
                        if (time > 0) {
                            binding.skipBtn.setText(getString(R.string.skip) +" (" +time +")");
                        } else {
                            finish();
                        }
                    }
                })
                .into(binding.bgIv);

        // The whole root is the tap target and captures this bean. It is set right away, before
        // the image has loaded.
        binding.getRoot().setOnClickListener(v -> onAdClick(bean, v));
    }

    @Override
    protected void onDestroy() {
        Log.i("lifecycle", getClass().getSimpleName() + "   onDestroy   " );
        super.onDestroy();

        if (timer != null) {
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    //消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin eventLogin) {
        //登录返回

        if (eventLogin.login && TextUtils.equals(eventLogin.来源,"open_screen") && TextUtils.equals(eventLogin.触点,"confirm")) {

            // Finishes a jump that onAdClick deferred. It acts only on a successful login whose 来源
            // is "open_screen" and 触点 is "confirm", and only types 1, 2 and 5 are handled, since
            // types 3 and 4 never wait for login.
            if (screenBean.jumpType == 1) {
                PageJumper.getInstance().startNewTask(this,"open_screen","confirm");
                finish();
            } else if (screenBean.jumpType == 2) {
                PageJumper.getInstance().startNewPay(this,"open_screen","confirm",0);
                finish();
            }else if (screenBean.jumpType == 5){
                PageJumper.getInstance().startPayVip(this,0,"open_screen","open screen");
                finish();
            }

        }
    }
}
