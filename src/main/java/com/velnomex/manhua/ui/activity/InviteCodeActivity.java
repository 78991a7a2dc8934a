/*
 * Lets the user type an invite code and send it to the server. The delete button clears the field.
 * Submit trims the text and sends it only when something is left. The server's msg is shown after
 * every parsed reply, and the field is cleared when the error code is 0. On a network failure only
 * a toast is shown and the typed code stays.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ActivityInvitecodeBinding;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * description : 分销，填写邀请码页面
 */
public class InviteCodeActivity extends BaseActivity<ActivityInvitecodeBinding> {
    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.color_19191A, true);
        mBinding.titleLay.setTitle(getString(R.string.我的分销_填写邀请码), this::finish);
        mBinding.inviteCodeDelete.setOnClickListener(v -> mBinding.inviteCodeEt.setText(""));
        // Input that is empty or only whitespace is ignored without any message.
        mBinding.inviteCodeSubmit.setOnClickListener(v -> {
            String _code = mBinding.inviteCodeEt.getText().toString().trim();
            if (!TextUtils.isEmpty(_code)) {
                submitInviteCode(_code);
            }
        });
    }

    /**
     * 提交邀请码
     */
    private void submitInviteCode(String code) {
        // Shared User.params plus the code.
        HashMap<String, Object> param = User.params();
        param.put("code", code);
        new Http().json(Api.WRITECODE(), param, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                Toast.singleToast(getString(R.string.网络异常_秒后刷新));
            }

            @Override
            public void onResult(String s) {
                // The base callback runs before this parsing.
                super.onResult(s);
                try {
                    JSONObject json = new JSONObject(s);
                    // optInt gives 0 when "error" is absent, so a reply without that key is
                    // handled as success and clears the field.
                    int error = json.optInt("error");
                    if (error == 0) {
                        InviteCodeActivity.this.mBinding.inviteCodeEt.setText("");
                    }
                    Toast.singleToast(json.optString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

  @Override
  public ActivityInvitecodeBinding inflate(LayoutInflater inflater) {
    return ActivityInvitecodeBinding.inflate(inflater);
  }
}
