/*
 * Serves two flows chosen by the int extra "type": 1 logs in with an account and password, and any
 * other nonzero value binds an account and password to the current user. 0 or a missing extra
 * closes the screen at once. The confirm button checks the account field and then the password
 * field against regexes, then calls loginAccount or bindAccount. Both use the shared submitting
 * flag so only one request runs at a time, and they reset it on every callback and exception path.
 * After a successful login, the saved user is replaced, local data is cleared, and result code
 * 2003 is returned with a "注册" flag.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.login.账号登录;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UserInfo.UserBean;
import com.velnomex.manhua.databinding.ActivityBindBinding;
import com.velnomex.manhua.db.DbOperateUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 绑定页面
 */
public class BindActivity extends BaseActivity<ActivityBindBinding> {

    /**
     * Set before a request starts and cleared in its callbacks, so taps made while a request is
     * running return without sending anything.
     */
    boolean submitting = false;
    /**
     * Kept so the login success path can add the "注册" extra and return this same intent through
     * setResult.
     */
    private Intent intent;

    @Override
    public ActivityBindBinding inflate(LayoutInflater inflater) {
        return ActivityBindBinding.inflate(inflater);
    }

    @Override
    public void initViews() {

        StatusBar.setStyle(this, R.color.white, true);

        mBinding.backBtn.setOnClickListener(v -> finish());

        intent = getIntent();
        // Falls back to 0 when the extra is absent, and the next check closes the screen in that
        // case.
        int type = intent.getIntExtra("type", 0);
        if (type == 0) {
            finish();
            return;
        }

        //账号登录
        if (type == 1) {
            mBinding.titleTv.setText(com.cyririx.lib.R.string.loginAccount);
            mBinding.anQuanTv.setVisibility(View.GONE);
            mBinding.anQuanTipsTv.setVisibility(View.GONE);
            mBinding.zhangHuTv.setText(com.cyririx.lib.R.string.name);
            mBinding.miMaTv.setText(com.cyririx.lib.R.string.mima);
            mBinding.btn.setText(com.cyririx.lib.R.string.Register);
        } else {//绑定
            mBinding.titleTv.setText(com.cyririx.lib.R.string.Bind);
            mBinding.anQuanTv.setVisibility(View.VISIBLE);
            mBinding.anQuanTipsTv.setVisibility(View.VISIBLE);
            mBinding.zhangHuTv.setText(com.cyririx.lib.R.string.user);
            mBinding.miMaTv.setText(com.cyririx.lib.R.string.setMima);
            mBinding.btn.setText(R.string.Submit);

            // When is_bind is nonzero, the current account is shown read-only and the password
            // field and button are hidden, so nothing can be submitted.
            if (Sera.getUser().is_bind == 0) {
                //强制获取焦点
                mBinding.zhangHuEt.setFocusableInTouchMode(true);
                mBinding.zhangHuEt.setFocusable(true);
                mBinding.zhangHuEt.requestFocus();

                mBinding.miMaTv.setVisibility(View.VISIBLE);
                mBinding.miMaEt.setVisibility(View.VISIBLE);
                mBinding.btn.setVisibility(View.VISIBLE);
            } else {
                mBinding.zhangHuEt.setText(Sera.getUser().account);
                mBinding.zhangHuEt.setFocusable(false);
                mBinding.zhangHuEt.setFocusableInTouchMode(false);
                mBinding.zhangHuTipsTv.setVisibility(View.GONE);
                mBinding.miMaTv.setVisibility(View.GONE);
                mBinding.miMaEt.setVisibility(View.GONE);
                mBinding.btn.setVisibility(View.GONE);
            }
        }

        // type is captured here, so a click always follows the mode chosen when the screen was set
        // up.
        mBinding.btn.setOnClickListener(v -> onConfirmClick(type, v));

    }

    /**
     * 确定按钮
     */
    private void onConfirmClick(int type, View v) {
        try {
            String zhangHu = null, miMa = null;
            //账号
            boolean zh = validateInput(mBinding.zhangHuEt, "^[a-zA-Z0-9_\\-\\@\\.]{6,24}$", getString(com.cyririx.lib.R.string.qx), getString(com.cyririx.lib.R.string.hfscid));
            if (!zh) {
                return;
            }
            // The value is re-read and trimmed the same way validateInput read it, so surrounding
            // spaces are accepted and dropped.
            zhangHu = getTextValue(mBinding.zhangHuEt);
            //密码
            boolean mm = validateInput(mBinding.miMaEt, "^[a-zA-Z0-9_-]{6,16}$", getString(com.cyririx.lib.R.string.qxinutmm), getString(com.cyririx.lib.R.string.mima2));
            if (!mm) {
                return;
            }
            miMa = getTextValue(mBinding.miMaEt);

            if (type == 1) {
                loginAccount(zhangHu, miMa);
            } else {
                bindAccount(zhangHu, miMa);
            }

        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 登录账号 需要切换数据
     */
    private void loginAccount(String zhangHu, String miMa) {
        // A second tap while a login is running returns here.
        if (submitting) {
            return;
        }
        submitting = true;
        try {
            new 账号登录(new OnLoginCallBack() {
                @Override
                public void success(int third_type, String userData) {
                    // The flag is cleared before parsing, so a malformed response still lets the
                    // user retry.
                    submitting = false;
                    try {
                        UserBean userResult = new com.google.gson.Gson().fromJson(userData, UserBean.class);
                        if (userResult.error == 0) {
                            //登录成功 保存用户
                            Sera.setUser(userResult.data.user);
                            User.saveConfig(userResult.data);

                            // Local data is cleared after the new user is saved, so nothing cached
                            // for the previous account remains.
                            DbOperateUtil.clearDb();
                            SeraCollectionBook_.clear();

                            //是否为新注册用户
                            intent.putExtra("注册", userResult.data.user.is_register_user != 0);
                            setResult(2003, intent);
                            BindActivity.this.finish();
                        } else {
                            com.cyririx.lib.utils.Toast.singleToast(userResult.msg);
                            // A server error shows the server's message and records code 801. A
                            // parse failure below records 803 and shows no toast.
                            SeraAnalytics.get().登录失败("account", "bind", 801, userResult.msg);
                        }

                    } catch (Exception e) {
                        SeraAnalytics.get().登录失败("account", "bind", 803, e.toString());
                    }
                }

                @Override
                public void fail(int error, String message) {
                    submitting = false;
                    // The toast appears only when error is 702, but the analytics event records
                    // code 702 for every failure.
                    if (error == 702) {
                        com.cyririx.lib.utils.Toast.singleToast(com.cyririx.lib.R.string.wlyc);
                    }
                    SeraAnalytics.get().登录失败("account", "bind", 702, message);
                }
            }).登录(Api.LOGIN_ACCOUNT(), Sera.getLanguage(), Sera.getGender(), zhangHu, miMa);
        } catch (Exception e) {
            // Reached if starting the login throws synchronously. The flag is cleared and code 701
            // is recorded.
            submitting = false;
            SeraAnalytics.get().登录失败("account", "bind", 701, e.toString());
        }
    }


    /**
     * 绑定账号
     */
    private void bindAccount(String zhangHu, String miMa) {
        if (submitting) {
            return;
        }
        submitting = true;

        try {
            // The user's common request parameters are extended with the account and password.
            HashMap<String, Object> params = User.params();
            params.put("account", zhangHu);
            params.put("password", miMa);
            new Http().json(Api.BIND_ACCOUNT(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    submitting = false;
                    Toast.singleToast(com.cyririx.lib.R.string.wlyc);
                }

                @Override
                public void onResult(String data) {
                    try {
                        BaseBean baseBean = new com.google.gson.Gson().fromJson(data, BaseBean.class);
                        // On success the account is stored through Sera.bind, the bind is recorded
                        // with the user's third_type, and the screen closes. The server's msg is
                        // shown as a toast whether or not the bind succeeded.
                        if (baseBean.error == 0) {
                            Sera.bind(zhangHu);

                            int type = Sera.getUser().third_type;
                            SeraAnalytics.get().绑定(type);

                            BindActivity.this.finish();
                        }
                        Toast.singleToast(baseBean.msg);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Cleared after parsing, even if parsing threw.
                    submitting = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            submitting = false;
        }
    }


    public String getTextValue(EditText editText) {
        // Trimming means whitespace-only input becomes empty and fails the empty check in
        // validateInput.
        return editText.getText().toString().trim();
    }

    // 校验控件方法
    public boolean validateInput(EditText editText, String regex, String emptyMessage, String invalidMessage) {
        String input = getTextValue(editText);

        // Empty input gets its own message before the pattern is tried, so the user sees which of
        // the two checks failed.
        if (TextUtils.isEmpty(input)) {
            Toast.singleToast(emptyMessage);
            return false;
        }

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        // matches() needs the whole trimmed input to fit the pattern, not just part of it.
        if (!matcher.matches()) {
            Toast.singleToast(invalidMessage);
            return false;
        }

        return true;
    }

}
