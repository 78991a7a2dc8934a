/*
 * Login screen that offers facebook, google, guest and account sign-in behind a policy checkbox,
 * and opens HomeActivity once any of them succeeds. initViews runs first: if a user id is already
 * set it goes straight home; otherwise it builds the login helpers in init and marks the button
 * used last time. Each button passes through authPolicy, which checks the box and uses
 * loginInProgress to ignore further taps until a callback clears it. Server replies are parsed
 * into UserBean; on success the user and config are stored, then notifyLoginSuccess records the
 * login type, clears local data and leaves.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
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
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UserInfo.UserBean;
import com.velnomex.manhua.databinding.ActivityLoginBinding;
import com.velnomex.manhua.db.DbOperateUtil;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.ContentCipherUtil;
import com.velnomex.manhua.utils.PageJumper;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * These are created only in init, so they stay null when initViews leaves early for a
     * logged-in user; onActivityResult and onDestroy check for that.
     */
    private 脸书登录 facebookLogin;
    private 谷歌登录 googleLogin;
    private 游客登录 guestLogin;

    /**
     * These hold the 来源 and 触点 extras of the launching intent and are used only for the login page
     * exposure event.
     */
    private String source, entryPoint;

    /**
     * The launching intent, kept so goHome can retarget it; it is set at the start of initViews,
     * and goHome depends on that.
     */
    private Intent intent;

    /**
     * authPolicy sets this when a login starts, and every success or fail callback clears it;
     * handlers that end up starting no login clear it themselves; while it is true, button taps
     * are ignored.
     */
    private boolean loginInProgress = false;//防重复

    /**
     * These are registered in the instance initializer because AndroidX requires result launchers
     * to be registered before the activity is started.
     */
    private ActivityResultLauncher<Intent> googleLauncher, accountLauncher;

    /**
     * This gate guards every login button and returns true only when no login is running and priCb
     * is selected. The flag is claimed first and released if the box is unticked, so a rejected
     * tap leaves it false and shows a hint toast.
     */
    private boolean authPolicy() {
        if (loginInProgress) return false;
        loginInProgress = true;
        if (mBinding.priCb.isSelected()) return true;
        loginInProgress = false;
        Toast.singleToast(R.string.请确认已阅读相关政策);
        return false;
    }

    private void init() {
        // In the facebook flow the helper hands a token to result(), which posts it to the server.
        // Non-zero error replies, parse failures and most failure codes then fall back to a device
        // login.
        facebookLogin = new 脸书登录(new OnLoginCallBack() {
            @Override
            public void result(String token, String package_name, String country, String androidID, String oaID) {
                // The device id goes through ContentCipherUtil before it joins the request; the
                // other fields are sent as received.
                androidID = ContentCipherUtil.encrypt(androidID);
                facebookLogin.登录(Api.LOGIN_FACEBOOK(), Sera.getLanguage(), Sera.getGender(), token, package_name, country, androidID, oaID);
            }

            @Override
            public void start() {
                mBinding.pageStatus.loading();
            }

            @Override
            public void success(int code, String data) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                try {
                    // A reply with error 0 counts as a login. Any other value shows the server msg
                    // and is reported as 801; a parse failure or missing data lands in the catch
                    // and is reported as 803.
                    UserBean JsonStrUserBean = new Gson().fromJson(data, UserBean.class);
                    if (JsonStrUserBean.error == 0) {
                        Sera.setUser(JsonStrUserBean.data.user);
                        User.saveConfig(JsonStrUserBean.data);
                        // An is_register_user of 0 is reported as an existing user; any other
                        // value is reported as a new one.
                        notifyLoginSuccess("facebook", JsonStrUserBean.data.user.is_register_user!=0);
                    } else {
                        Toast.singleToast(JsonStrUserBean.msg);
                        SeraAnalytics.get().登录失败("facebook", "login1", 801, JsonStrUserBean.msg);
                        //尝试通过device登录
                        loginWithDevice();
                    }
                } catch (Exception e) {
                    SeraAnalytics.get().登录失败("facebook", "login1", 803, e.toString());
                    //尝试通过device登录
                    loginWithDevice();
                }
            }

            @Override
            public void fail(int Error, String msg) {
                mBinding.pageStatus.hide();
                loginInProgress = false;

                // Only code 702 shows a toast, but every code is reported to analytics.
                if (Error == 702) {
                    Toast.singleToast(2131886898);
                }
                SeraAnalytics.get().登录失败("facebook", "login1", Error, msg);

                // Code 102 ends the attempt without the device fallback; for example, 702 shows
                // its toast and then tries the device login.
                if (Error != 102) {
                    //尝试通过device登录
                    loginWithDevice();
                }
            }

            // This second attempt runs after the facebook flow fails. It sets the flag again
            // because the failing callback has just cleared it, and it reports under the "device"
            // tag. Its own failures end the attempt with no further fallback.
            private void loginWithDevice() {
                loginInProgress = true;
                OnLoginCallBack callBack = new OnLoginCallBack() {
                    @Override
                    public void start() {
                        mBinding.pageStatus.loading();
                    }

                    @Override
                    public void success(int code, String data) {
                        mBinding.pageStatus.hide();
                        loginInProgress = false;
                        try {
                            UserBean JsonStrUserBean = new Gson().fromJson(data, UserBean.class);
                            if (JsonStrUserBean.error == 0) {
                                Sera.setUser(JsonStrUserBean.data.user);
                                User.saveConfig(JsonStrUserBean.data);
                                notifyLoginSuccess("device", JsonStrUserBean.data.user.is_register_user!=0);
                            } else {
                                Toast.singleToast(JsonStrUserBean.msg);
                                SeraAnalytics.get().登录失败("device", "login1", 801, JsonStrUserBean.msg);
                            }
                        } catch (Exception e) {
                            SeraAnalytics.get().登录失败("device", "login1", 803, e.toString());
                        }
                    }

                    @Override
                    public void fail(int Error, String msg) {
                        mBinding.pageStatus.hide();
                        loginInProgress = false;
                        if (Error == 702) {
                            Toast.singleToast(2131886898);
                        }
                        SeraAnalytics.get().登录失败("device", "login1", Error, msg);
                    }
                };
                new 设备登录(callBack).登录(Api.LOGIN_DEVICE(), Sera.getLanguage(), Sera.getGender());
            }
        });

        // googleBtn starts the sign-in intent through googleLauncher, which passes the returned
        // data to 谷歌回调; result() posts the token together with the encrypted device id.
        googleLogin = new 谷歌登录(LoginActivity.this, getString(2131886540), new OnLoginCallBack() {
            @Override
            public void start() {
                mBinding.pageStatus.loading();
            }

            @Override
            public void success(int code, String data) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                try {
                    UserBean JsonStrUserBean = new Gson().fromJson(data, UserBean.class);
                    if (JsonStrUserBean.error == 0) {
                        Sera.setUser(JsonStrUserBean.data.user);
                        User.saveConfig(JsonStrUserBean.data);
                        notifyLoginSuccess("google", JsonStrUserBean.data.user.is_register_user != 0);
                    } else {
                        Toast.singleToast(JsonStrUserBean.msg);
                        // Unlike the facebook flow, google errors stop here with no device
                        // fallback.
                        SeraAnalytics.get().登录失败("google", "login1", 801, JsonStrUserBean.msg);
                    }
                } catch (Exception e) {
                    SeraAnalytics.get().登录失败("google", "login1", 803, e.toString());
                }
            }

            @Override
            public void fail(int Error, String msg) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                if (Error == 702) {
                    Toast.singleToast(2131886898);
                }
                SeraAnalytics.get().登录失败("google", "login1", Error, msg);
            }

            @Override
            public void result(String token, String package_name, String country, String androidID, String oaID) {
                androidID = ContentCipherUtil.encrypt(androidID);
                googleLogin.登录(Api.LOGIN_GOOGLE(), Sera.getLanguage(), Sera.getGender(), token, package_name, country, androidID, oaID);
            }
        });
        // The guest callback overrides no start(), so temporaryBtn shows the loading state itself;
        // guest failures are also logged through notifyLoginError.
        guestLogin = new 游客登录(new OnLoginCallBack() {
            @Override
            public void success(int code, String data) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                try {
                    UserBean JsonStrUserBean = new Gson().fromJson(data, UserBean.class);
                    if (JsonStrUserBean.error == 0) {
                        Sera.setUser(JsonStrUserBean.data.user);
                        User.saveConfig(JsonStrUserBean.data);
                        notifyLoginSuccess("guest", JsonStrUserBean.data.user.is_register_user != 0);
                    } else {
                        Toast.singleToast(JsonStrUserBean.msg);
                        notifyLoginError(JsonStrUserBean.msg);
                        SeraAnalytics.get().登录失败("guest", "login1", 801, JsonStrUserBean.msg);
                    }
                } catch (Exception e) {
                    notifyLoginError(e.toString());
                    SeraAnalytics.get().登录失败("guest", "login1", 803, e.toString());
                }
            }

            @Override
            public void fail(int Error, String msg) {
                mBinding.pageStatus.hide();
                loginInProgress = false;
                if (Error == 702) {
                    Toast.singleToast(2131886898);
                }
                notifyLoginError(msg);
                SeraAnalytics.get().登录失败("guest", "login1", Error, msg);
            }
        });
        // Skip goes home without logging in.
        mBinding.skipBtn.setOnClickListener(v -> goHome());
        // The message is set in advance and shown only when the facebook app check fails.
        mBinding.toast.setToast(R.string.未安装facebook提醒);
        mBinding.facebookBtn.setOnClickListener(v -> {
            if (authPolicy()) {
                // The facebook flow needs the com.facebook.katana package installed. Without it no
                // login starts, so the flag is cleared here and the prepared toast is shown.
                if (App.get().isAvailable("com.facebook.katana")) {
                    facebookLogin.脸书回调(LoginActivity.this);
                } else {
                    loginInProgress = false;
                    mBinding.toast.show();
                }
            }
        });
        mBinding.googleBtn.setOnClickListener(v -> {
            if (authPolicy()) {
                googleLauncher.launch(googleLogin.launch());
            }
        });
        mBinding.temporaryBtn.setOnClickListener(v -> {
            if (authPolicy()) {
                mBinding.pageStatus.loading();
                guestLogin.登录(Api.游客登录(), Sera.getLanguage(), Sera.getGender());
            }
        });
        // priCb keeps the agreed state in the view's selected flag, which authPolicy reads; each
        // tap flips that flag and swaps the image to match.
        mBinding.priCb.setOnClickListener(v -> {
            if (mBinding.priCb.isSelected()) {
                mBinding.priCb.setSelected(false);
                mBinding.priCb.setImageResource(2131689579);
            } else {
                mBinding.priCb.setSelected(true);
                mBinding.priCb.setImageResource(2131689578);
            }
        });
        // The box starts ticked, so the buttons work until the user unticks it.
        mBinding.priCb.setSelected(true);
        mBinding.priCb.setImageResource(2131689578);
        // This builds the policy text in priTv; tapping a link opens TextActivity with the
        // callback's type value as the "type" extra.
        new 政策协议().set(mBinding.priTv, getResources().getColor(2131099693), getString(R.string.政策提示)
                , getString(2131886808), getString(2131886810), new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int key, Integer type) {
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, TextActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
        mBinding.loginTips2.setText(getString(2131886115));
        mBinding.skipBtn.setText(getString(2131886099));
        mBinding.loginTips3.setText(getString(2131886974));
        mBinding.facebookName.setText(getString(R.string.脸书登录));
        mBinding.googleName.setText(getString(R.string.谷歌登录));
        mBinding.temporaryName.setText(getString(R.string.游客登录));
        mBinding.accountBtn.setText(getString(2131886867));
        // The account page reports back through accountLauncher, so no login callback here would
        // clear the flag; it is reset right after the launch instead.
        mBinding.accountBtn.setOnClickListener(v -> {
            if (authPolicy()) {
                accountLauncher.launch(PageJumper.getInstance().createBindIntent(LoginActivity.this, "", ""));
                loginInProgress = false;
            }
        });
    }

    @Override
    public ActivityLoginBinding inflate(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    {
        // Exceptions from 谷歌回调 are printed and go no further.
        googleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        googleLogin.谷歌回调(result.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
        accountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 2003 with data counts as a login; the 注册 extra sets the
                    // new-user flag and defaults to false.
                    if (result.getResultCode() == 2003) {
                        if (result.getData() != null) {
                            boolean newUser = result.getData().getBooleanExtra("注册", false);
                            notifyLoginSuccess("account", newUser);
                        }
                    }
                }
        );
    }

    //跳转到home
    private void goHome() {
        // Retargeting the launching intent carries its extras on to HomeActivity; finishing
        // removes the login page from the back stack.
        intent.setClass(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    //监听登录成功
    private void notifyLoginSuccess(String loginType, boolean newUser) {
        Log.i("zzs", loginType + " -->  登录成功");

        // updateLastLoginTag reads this stored type the next time the page opens.
        SP.get().putString("上次登录方式", loginType);
        // Local data is cleared on every successful login, before going home.
        DbOperateUtil.clearDb();
        SeraCollectionBook_.clear();

        SeraAnalytics.get().登录(loginType, "login1", newUser);
        ApiUtil.get().上报推送TOKEN();

        //go home
        goHome();
    }

    private void notifyLoginError(String msg) {
        Log.e("zzs", msg);
    }

    private void updateLastLoginTag() {
        // The tag image depends on which language check passes; 印尼语 and 马来语 share one image, 泰语
        // has another, and every other language gets a third.
        if (Language.get().印尼语() || Language.get().马来语()) {
            mBinding.lastLoginTag.setImageResource(2131689898);
        } else if (Language.get().泰语()) {
            mBinding.lastLoginTag.setImageResource(2131689899);
        } else {
            mBinding.lastLoginTag.setImageResource(2131689896);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.lastLoginTag.getLayoutParams();
        // The tag is aligned with the button for the stored type. For example, "google" puts it at
        // googleBtn's start, while "device", "account" or an empty value hides it.
        switch (SP.get().getString("上次登录方式", "")) {
            case "guest":
                lp.addRule(RelativeLayout.ALIGN_START, com.cyririx.lib.R.id.temporaryBtn);
                mBinding.lastLoginTag.setLayoutParams(lp);
                mBinding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            case "facebook":
                lp.addRule(RelativeLayout.ALIGN_START, com.cyririx.lib.R.id.facebookBtn);
                mBinding.lastLoginTag.setLayoutParams(lp);
                mBinding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            case "google":
                lp.addRule(RelativeLayout.ALIGN_START, com.cyririx.lib.R.id.googleBtn);
                mBinding.lastLoginTag.setLayoutParams(lp);
                mBinding.lastLoginTag.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.lastLoginTag.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initViews() {
        intent = getIntent();
        // A non-zero user id means someone is already logged in, so the page goes home before any
        // login helper or launcher handler can act.
        if (Sera.getUser().id!=0) {
            goHome();
            return;
        }

        try {
            // If applying the language fails, the error is printed and the page still loads.
            Language.get().applyChange(LoginActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        source = intent.getStringExtra("来源");
        entryPoint = intent.getStringExtra("触点");
        loginInProgress = false;
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
        // viewHon gets its height only when Sera.getViewHon reports one through the callback.
        Sera.getViewHon(LoginActivity.this, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int key, Integer height) {
                layoutParams.height = height;
                mBinding.viewHon.setLayoutParams(layoutParams);
            }
        });

        DfAnalytics dfAnalytics = DfAnalytics.INSTANCE;
        // The page exposure goes either to DfAnalytics when its switch is on or to SeraAnalytics
        // with source and entryPoint, never to both.
        if (dfAnalytics.开关()) dfAnalytics.页面(mBinding.getRoot(), "login_page", null);
        else SeraAnalytics.get().登录页曝光(source, entryPoint, 1);

        init();
        updateLastLoginTag();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwards activity results to the facebook helper; the helper is null when the page
        // went home early.
        if (facebookLogin != null) facebookLogin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (facebookLogin != null) {
            // The helper is released only if init created it.
            facebookLogin.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the page, and the event then still goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
