/*
 * Shows a dialog-styled login screen that offers Facebook, Google, guest and account sign-in, all
 * gated by a policy checkbox and a shared busy flag. Each provider callback parses the server
 * reply into a UserBean; on success it stores the user and hands off to completeLogin, which
 * records the method, posts a login event, clears local book data, reports analytics and closes
 * the screen with an exit animation. Failed Facebook attempts fall back to a device login. The
 * loginBusy flag is shared by the click handlers, the provider callbacks and onActivityResult.
 * onCreate must create the binding before the handlers are wired and the last-login tag is placed.
 */
package com.velnomex.manhua.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.login.政策协议;
import com.cyririx.lib.login.游客登录;
import com.cyririx.lib.login.脸书登录;
import com.cyririx.lib.login.设备登录;
import com.cyririx.lib.login.谷歌登录;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UserInfo.UserBean;
import com.velnomex.manhua.databinding.ActivityDialogLoginBinding;
import com.velnomex.manhua.db.DbOperateUtil;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.ContentCipherUtil;
import com.velnomex.manhua.utils.PageJumper;

import org.greenrobot.eventbus.EventBus;

/**
 * Lives only as long as one login attempt. Every exit path, whether success, the close button, a
 * background tap or the back key, goes through closeWithAnimation.
 */
public class LoginDialogActivity extends Activity {

    /**
     * Assigned in onCreate before initLoginHandlers runs, so every listener and callback can
     * dereference it.
     */
    private ActivityDialogLoginBinding binding;
    private 脸书登录 facebookLogin;
    private 谷歌登录 googleLogin;
    private 游客登录 guestLogin;

    private Intent intent;
    /**
     * Read from the "来源" and "触点" extras. Both values are forwarded unchanged to analytics, the
     * EventLogin post and the account bind intent, and either may be null.
     */
    private String source;
    private String touchPoint;
    /**
     * checkPolicyAccepted sets this flag and provider callbacks or onActivityResult clear it.
     * While it is true, further button taps are ignored.
     */
    private boolean loginBusy=false;

    /**
     * Builds the provider objects and wires every button. It reads binding, so it only works after
     * onCreate has inflated the layout.
     */
    private void initLoginHandlers() {
        facebookLogin=new 脸书登录(new OnLoginCallBack() {
            // Facebook login did not succeed: fall back to device login
            private void fallbackToDeviceLogin() {
                // The flag is set again here because the Facebook callback cleared it just before
                // calling this. Both the success and fail callbacks of the device login clear it.
                loginBusy=true;
                new 设备登录(new OnLoginCallBack() {
                    public void fail(int code, String msg) {
                        binding.pageStatus.hide();
                        loginBusy=false;
                        // Only code 702 shows a toast to the user. Every other code is only logged
                        // and reported.
                        if (code==702) {
                            Toast.singleToast(2131886898);
                        }
                        logError(msg);
                        SeraAnalytics.get().登录失败("device", "login2", code, msg);
                    }

                    public void success(int status, String response) {
                        binding.pageStatus.hide();
                        loginBusy=false;
                        try {
                            // A malformed or null response makes parsing or the result.error
                            // access throw. The catch below reports that as 803, while a parsed
                            // reply whose error is non-zero is reported as 801.
                            UserBean result=new Gson().fromJson(response, UserBean.class);
                            if (result.error == 0) {
                                Sera.setUser(result.data.user);
                                User.saveConfig(result.data);
                                completeLogin("device", result.data.user.is_register_user!=0);
                                return;
                            }
                            Toast.singleToast(result.msg);
                            logError(result.msg);
                            SeraAnalytics.get().登录失败("device", "login2", 801, result.msg);
                        }catch (Exception ex) {
                            logError(ex.toString());
                            SeraAnalytics.get().登录失败("device", "login2", 803, ex.toString());
                        }
                    }

                    public void start() {
                        binding.pageStatus.loading();
                    }
                }).登录(Api.LOGIN_DEVICE(), Sera.getLanguage(), Sera.getGender());
            }

            // Called first with the provider's account data. The token is encrypted before the
            // second step, the server request through facebookLogin.登录, whose outcome then arrives
            // in success or fail.
            public void result(String id, String name, String email, String token, String xxx) {
                String reault = ContentCipherUtil.encrypt(token);
                facebookLogin.登录(Api.LOGIN_FACEBOOK(), Sera.getLanguage(), Sera.getGender(), id, name, email, reault, xxx);
            }

            public void success(int status, String response) {
                binding.pageStatus.hide();
                loginBusy=false;
                try {
                    UserBean result=new Gson().fromJson(response, UserBean.class);
                    if (result.error == 0) {
                        Sera.setUser(result.data.user);
                        User.saveConfig(result.data);
                        completeLogin("facebook", result.data.user.is_register_user!=0);
                        return;
                    }
                    Toast.singleToast(result.msg);
                    logError(result.msg);
                    SeraAnalytics.get().登录失败("facebook", "login2", 801,  result.msg);
                    // A server-side rejection also falls back to device login, so a user whose
                    // Facebook attempt fails can still end up logged in as "device".
                    fallbackToDeviceLogin();
                }catch (Exception ex) {
                    logError(ex.toString());
                    SeraAnalytics.get().登录失败("facebook", "login2", 803, ex.toString());
                    fallbackToDeviceLogin();
                }
            }

            public void fail(int code, String msg) {
                binding.pageStatus.hide();
                loginBusy=false;
                if (code==702) {
                    Toast.singleToast(2131886898);
                }
                logError(msg);
                SeraAnalytics.get().登录失败("facebook", "login2", code, msg);
                // Code 102 is the only failure that does not trigger the device fallback. Every
                // other code, including 702, falls back after toasting and reporting.
                if (code!=102) {
                    fallbackToDeviceLogin();
                }
            }

            public void start() {
                binding.pageStatus.loading();
            }
        });
        // Follows the same two-step pattern as Facebook: result sends the encrypted token and
        // success or fail handles the reply. There is no fallback here, so a failure just leaves
        // the dialog open.
        googleLogin=new 谷歌登录(this, getString(2131886540), new OnLoginCallBack() {
            public void result(String id, String name, String email, String token, String xxx) {
                String result1 = ContentCipherUtil.encrypt(token);
                googleLogin.登录(Api.LOGIN_GOOGLE(), Sera.getLanguage(), Sera.getGender(), id, name, email, result1, xxx);
            }

            public void success(int status, String response) {
                binding.pageStatus.hide();
                loginBusy=false;
                try {
                    UserBean result=new Gson().fromJson(response, UserBean.class);
                    if (result.error == 0) {
                        Sera.setUser(result.data.user);
                        User.saveConfig(result.data);
                        completeLogin("google", result.data.user.is_register_user!=0);
                        return;
                    }
                    Toast.singleToast(result.msg);
                    logError(result.msg);
                    SeraAnalytics.get().登录失败("google", "login2", 801, result.msg);
                }catch (Exception ex) {
                    logError(ex.toString());
                    SeraAnalytics.get().登录失败("google", "login2", 803, ex.toString());
                }
            }

            public void fail(int code, String msg) {
                binding.pageStatus.hide();
                loginBusy=false;
                if (code==702) {
                    Toast.singleToast(2131886898);
                }
                logError(msg);
                SeraAnalytics.get().登录失败("google", "login2", code, msg);
            }

            public void start() {
                binding.pageStatus.loading();
            }
        });
        // Has no result step, because the guest button calls 登录 directly. The server reply arrives
        // in the parameter named msg.
        guestLogin=new 游客登录(new OnLoginCallBack() {
            public void success(int code, String msg) {
                binding.pageStatus.hide();
                loginBusy=false;
                try {
                    UserBean result=new Gson().fromJson(msg, UserBean.class);
                    if (result.error == 0) {
                        Sera.setUser(result.data.user);
                        User.saveConfig(result.data);
                        completeLogin("guest", result.data.user.is_register_user!=0);
                        return;
                    }
                    Toast.singleToast(result.msg);
                    logError(result.msg);
                    SeraAnalytics.get().登录失败("guest", "login2", 801, result.msg);
                }catch (Exception ex) {
                    logError(ex.toString());
                    SeraAnalytics.get().登录失败("guest", "login2", 803, ex.toString());
                }
            }

            public void fail(int code, String msg) {
                binding.pageStatus.hide();
                loginBusy=false;
                if (code==702) {
                    Toast.singleToast(2131886898);
                }
                logError(msg);
                SeraAnalytics.get().登录失败("guest", "login2", code, msg);
            }
        });
        // The close button and a tap anywhere on the root view both dismiss the dialog the same
        // way.
        binding.closeBtn.setOnClickListener((v) -> {
            this.closeWithAnimation();
        });
        binding.getRoot().setOnClickListener((v) -> {
                    closeWithAnimation();
                }
        );
        // Only set up here. The toast is displayed by the Facebook button when the app check
        // fails.
        binding.toast.setToast(R.string.未安装facebook提醒);
        binding.facebookBtn.setOnClickListener((v) -> {
            if (checkPolicyAccepted()) {
                // If "com.facebook.katana" is not available, loginBusy is reset here, because
                // checkPolicyAccepted already set it and no callback will run to clear it.
                if (App.get().isAvailable("com.facebook.katana")) {
                    facebookLogin.脸书回调(this);
                    return;
                }
                loginBusy=false;
                binding.toast.show();
            }
        });
        binding.googleBtn.setOnClickListener((v) -> {
            if (checkPolicyAccepted()) {
                // Request code 1002 is what onActivityResult uses to route the returned intent to
                // 谷歌回调.
                this.startActivityForResult(googleLogin.launch(), 1002);
            }
        });
        binding.temporaryBtn.setOnClickListener((v) -> {
            if (checkPolicyAccepted()) {
                // The loading state is shown here because the guest callback has no start method
                // to show it.
                binding.pageStatus.loading();
                guestLogin.登录(Api.游客登录(), Sera.getLanguage(), Sera.getGender());
            }
        });
        // Toggles the checkbox's selected state and swaps its image. The selected state is what
        // checkPolicyAccepted reads.
        binding.priCb.setOnClickListener((v) -> {
                    if (binding.priCb.isSelected()) {
                        binding.priCb.setSelected(false);
                        binding.priCb.setImageResource(2131689579);
                    } else {
                        binding.priCb.setSelected(true);
                        binding.priCb.setImageResource(2131689578);
                    }
                }
        );
        // The checkbox starts checked, so the first tap on a login button passes the policy check
        // unless the user unchecks it.
        binding.priCb.setSelected(true);
        binding.priCb.setImageResource(2131689578);


        // Styles the policy text in priTv. When a link in it is tapped, the callback receives an
        // Integer and passes it to TextActivity as the "type" extra.
        new 政策协议().set(
                binding.priTv,
                getResources().getColor(2131099693),
                getString(R.string.政策提示),
                getString(2131886808),
                getString(2131886810),
                new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int id, Integer link) {
                        Intent intent = new Intent();

                        intent.setClass(LoginDialogActivity.this, TextActivity.class);
                        intent.putExtra("type", link);
                        LoginDialogActivity.this.startActivity(intent);
                    }
                });
        binding.accountBtn.setOnClickListener((v) -> {
            if (checkPolicyAccepted()) {
                // Request code 1003 marks the account flow. onActivityResult treats it as a
                // completed login whenever a result intent comes back.
                this.startActivityForResult(PageJumper.getInstance().createBindIntent(this, source, touchPoint), 1003);
            }
        });
    }



    /**
     * Claims the busy flag only when the user is allowed to proceed. Example: busy is true, so it
     * returns false at once; busy is false and the box is checked, so it sets busy and returns
     * true, leaving the caller responsible for clearing it; busy is false and the box is
     * unchecked, so it resets busy, toasts and returns false.
     */
    private boolean checkPolicyAccepted() {
        if (loginBusy){
            return false;
        }
        loginBusy=true;
        if (binding.priCb.isSelected()) {
            return true;
        }
        loginBusy=false;
        Toast.singleToast(R.string.请确认已阅读相关政策);
        return false;
    }

    /**
     * Runs after the user has already been stored. The saved type is what updateLastLoginTag reads
     * on the next opening; "account" matches none of its cases, so the tag is hidden then. The
     * local database and collection are cleared after the event is posted, and the screen closes
     * last.
     */
    private void completeLogin(String loginType, boolean isRegister) {
        SP.get().putString("上次登录方式", loginType);
        EventBus.getDefault().post(new EventLogin(true, source, touchPoint));
        DbOperateUtil.clearDb();
        SeraCollectionBook_.clear();
        SeraAnalytics.get().登录(loginType, "login2", isRegister);
        ApiUtil.get().上报推送TOKEN();
        Toast.toast(2131886874);
        closeWithAnimation();
    }

    private void logError(String msg) {
        Log.e("zzs", msg);
    }

    /**
     * The tag image depends only on the language, while its position depends on the saved method.
     * Example: saved "google" aligns the tag's start with googleBtn and shows it. Both the empty
     * default and "account" hide it.
     */
    private void updateLastLoginTag() {
        if (!Language.get().印尼语()&& !Language.get().马来语()) {
            if (Language.get().泰语()) {
                binding.lastLoginTag.setImageResource(2131689899);
            } else {
                binding.lastLoginTag.setImageResource(2131689896);
            }
        } else {
            binding.lastLoginTag.setImageResource(2131689898);
        }
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams)binding.lastLoginTag.getLayoutParams();
        String s=SP.get().getString("上次登录方式", "");
        switch (s){
            case "google":
                params.addRule(RelativeLayout.ALIGN_START, R.id.googleBtn);
                binding.lastLoginTag.setLayoutParams(params);
                binding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            case "guest":
                params.addRule(RelativeLayout.ALIGN_START, R.id.temporaryBtn);
                binding.lastLoginTag.setLayoutParams(params);
                binding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            case "facebook":
                params.addRule(RelativeLayout.ALIGN_START, R.id.facebookBtn);
                binding.lastLoginTag.setLayoutParams(params);
                binding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            default:
                binding.lastLoginTag.setVisibility(View.GONE);
        }
    }

    /**
     * The zero transition leaves only the view animations from closeWithAnimation visible.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Starts two exit animations, but only the one on rootLay has a listener. The activity
     * finishes when that animation ends, not immediately.
     */
    public void closeWithAnimation() {


        LoginDialogActivity.this.binding.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.out_fade));
        Animation widthAnim=AnimationUtils.loadAnimation(this, R.anim.out_fade_bottom);
        widthAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}

            public void onAnimationEnd(Animation animation) {
                LoginDialogActivity.this.finish();
            }

            public void onAnimationRepeat(Animation animation) {}
        });
        LoginDialogActivity.this.binding.rootLay.startAnimation(widthAnim);
    }

    @Override
    protected void onActivityResult(int requestCode, int status, Intent intent) {
        super.onActivityResult(requestCode, status, intent);
        Log.i("zzs", "请求码 == " + requestCode + "\t响应码 == " + status);
        boolean isRegister = false;
        loginBusy=false;
        if (requestCode == 1002) {
            googleLogin.谷歌回调(intent);
        } else if (requestCode != 1003 && status != 2003) {
            facebookLogin.onActivityResult(requestCode, status, intent);
        } else {
            // A null intent on the account path completes nothing, and the dialog stays open with
            // loginBusy already cleared.
            if (intent != null) {
                try {
                    // The "注册" extra defaults to false when absent, and reading it is guarded so
                    // that a failure still leads to completeLogin with false.
                    isRegister = intent.getBooleanExtra("注册", false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                completeLogin("account", isRegister);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDialogLoginBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        // Sets the window height to the height reported by Screen, so the dialog layout spans the
        // screen.
        getWindow().setLayout(-1, Screen.get().getHeight());
        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.in_fade));
        binding.rootLay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in_fade_bottom));
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);
        Language.get().applyChange(this);
        // The intent field is kept as well as the two extras read from it below.
        this.intent = this.getIntent();
        loginBusy=false;
        source = this.intent.getStringExtra("来源");
        touchPoint = this.intent.getStringExtra("触点");
        DfAnalytics analytics = DfAnalytics.INSTANCE;
        // Exactly one exposure report is sent: the DfAnalytics popup event when its switch is on,
        // otherwise the SeraAnalytics exposure with the value 2.
        if (analytics.开关()) {
            analytics.弹窗(binding.rootLay, "popup_halflogin");
        } else {
            SeraAnalytics.get().登录页曝光(source, touchPoint, 2);
        }

        // Handlers are wired before the tag is placed, and both steps depend on the binding
        // created above.
        initLoginHandlers();
        updateLastLoginTag();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the Facebook provider is released here. The Google and guest objects are left to
        // the activity's lifetime.
        facebookLogin.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 starts the exit animation, and the event is still passed to super afterwards.
        if (keyCode == 4) {
            this.closeWithAnimation();
        }
        return super.onKeyDown(keyCode, event);
    }
}
