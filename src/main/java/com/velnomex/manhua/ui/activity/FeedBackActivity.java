/*
 * Lets a logged-in user send a feedback text with a contact email, and keeps a live 0/500 counter
 * and the confirm button's colors in step with both fields. Confirm hides the keyboard and runs
 * validateAndSubmit, which opens a login dialog tagged "feedback"/"post" when no user is logged
 * in; onMessageEvent picks up the matching login event and runs the same checks again.
 * submitFeedback sends one request at a time, guarded by the submitting flag. A reply closes the
 * screen, while a network error only shows a toast. The EventBus registration in initViews is
 * paired with the unregister in onDestroy.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.KeyBoard;
import com.cyririx.lib.utils.StatusBar;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ActivityFeedbackBinding;
import com.velnomex.manhua.utils.FacebookHelper;
import com.velnomex.manhua.utils.PageJumper;

import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : 意见反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * Set before the request and cleared in both callbacks. While it is true, submitFeedback
     * returns at once, so a double tap or a login event during a pending request still sends only
     * one request.
     */
    private boolean submitting = false;
    private final TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field instead of s. Example: pasting text that makes 520 characters shows
            // the toast, keeps the first 500, puts the cursor at the end and writes "500/500".
            // That setText runs this watcher again with length 500, which takes the else branch,
            // so the cut does not loop.
            String content1 = mBinding.feedBackEt.getText().toString();
            try {
                int length = content1.length();
                // The untrimmed length drives the hint and the counter, so spaces count toward
                // 500, while the button check trims them.
                if (length > 0) {
                    mBinding.textTips.setVisibility(View.GONE);
                } else {
                    mBinding.textTips.setVisibility(View.VISIBLE);
                }
                if (length > 500) {
                    showToast(R.string.反馈内容超出500字);
                    mBinding.feedBackEt.setText(content1.substring(0, 500));
                    mBinding.feedBackEt.setSelection(500);
                    mBinding.textCount.setText("500/500");
                } else {
                    mBinding.textCount.setText(length + "/500");
                }
                refreshConfirmButton();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Only recolors the button; the email format is checked at submit time.
     */
    private final TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void bindClickListeners() {
        mBinding.confirmBtn.setOnClickListener(v -> FeedBackActivity.this.onConfirmClick(v));
        mBinding.feedbackFacebookBtn.setOnClickListener(v -> FeedBackActivity.this.onFacebookClick(v));
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.color_19191A, true);
        // Needed so onMessageEvent receives login events.
        EventBus.getDefault().register(this);
        mBinding.titleLay.setTitle(getString(R.string.反馈标题), () -> FeedBackActivity.this.onBackClick());

        mBinding.feedBackEt.addTextChangedListener(contentWatcher);
        // Both touch handlers return false, so each EditText still handles the touch itself, for
        // example placing the cursor.
        mBinding.feedBackEt.setOnTouchListener((v, event) -> FeedBackActivity.this.onContentTouch(v, event));
        mBinding.postboxEt.addTextChangedListener(emailWatcher);
        mBinding.postboxEt.setOnTouchListener((v, event) -> FeedBackActivity.this.onEmailTouch(v, event));
        mBinding.textCount.setText("0/500");
        bindClickListeners(); // 绑定点击事件
    }

    private void onBackClick() {
        KeyBoard.closeKeybord(mBinding.feedBackEt, FeedBackActivity.this);
        finish();
    }

    /**
     * On finger down, moves focus from the email field to the content field and forces the soft
     * keyboard open; any exception is printed and swallowed.
     */
    private boolean onContentTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mBinding.feedBackEt.setCursorVisible(true);
                mBinding.feedBackEt.setTextIsSelectable(true);
                mBinding.postboxEt.clearFocus();
                mBinding.feedBackEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mBinding.feedBackEt, InputMethodManager.SHOW_FORCED);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Mirror of onContentTouch for the email field: takes focus from the content field and opens
     * the keyboard on this one.
     */
    private boolean onEmailTouch(View v, MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mBinding.postboxEt.setCursorVisible(true);
                mBinding.postboxEt.setTextIsSelectable(true);
                mBinding.feedBackEt.clearFocus();
                mBinding.postboxEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mBinding.postboxEt, InputMethodManager.SHOW_FORCED);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void onConfirmClick(View v) {
        KeyBoard.closeKeybord(mBinding.feedBackEt, FeedBackActivity.this);
        validateAndSubmit();
    }

    private void onFacebookClick(View v) {
        KeyBoard.closeKeybord(mBinding.feedBackEt, FeedBackActivity.this);
        FacebookHelper.openFacebookPage(FeedBackActivity.this, 0);
    }

    private void showToast(int resId) {
        Toast toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Checks run in order: login (id 0 counts as logged out), email present, email format, content
     * present, content length. The first failure shows its toast and stops; only when all pass is
     * submitFeedback called.
     */
    private void validateAndSubmit() {
        int uid = Sera.getUser().id;
        if (uid == 0) {
            PageJumper.getInstance().startLoginDialog(this, "feedback", "post");
            return;
        }
        String email = mBinding.postboxEt.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.反馈邮箱为空);
            return;
        }
        String regex = "^[a-z0-9A-Z]+([._\\-]*[a-z0-9A-Z])*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        boolean isMatch = matcher.matches();
        if (!isMatch) {
            showToast(R.string.反馈邮箱格式有误);
            return;
        }
        String content = mBinding.feedBackEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.反馈内容为空);
            return;
        }
        if (content.length() > 500) {
            showToast(R.string.反馈内容超出500字);
            return;
        }
        submitFeedback(content, email);
    }

    /**
     * Shows active colors only when both trimmed fields are non-empty, so a content field holding
     * only spaces keeps the grey style. It changes colors alone; clicks are still handled and
     * checked by validateAndSubmit.
     */
    private void refreshConfirmButton() {
        try {
            String content1 = mBinding.feedBackEt.getText().toString().trim();
            String content2 = Objects.requireNonNull(mBinding.postboxEt.getText()).toString().trim();
            if (content1.length() > 0 && content2.length() > 0) {
                mBinding.confirmBtn.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.confirmBtn.setColor("#F95738");
            } else {
                mBinding.confirmBtn.setTextColor(Color.parseColor("#999999"));
                mBinding.confirmBtn.setColor("#EEEEEE");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request carries the shared User.params plus the content, the email, the device brand and
     * model joined by a dash, and the app version name.
     */
    private void submitFeedback(String //反馈内容
                                        content, String //邮箱
                                        email) {
        if (submitting) {
            return;
        }
        submitting = true;
        HashMap<String, Object> param = User.params();
        param.put("content", content);
        param.put("email", email);
        param.put("model", Device.getDeviceBrand() + "—" + Device.getDeviceModel());
        param.put("version", App.get().getVersionName());
        new Http().json(Api.FEEDBACK(), param, new HttpCallBack() {
            // Shows the msg from the parsed reply; a parse failure is only printed. In both cases
            // the flag is cleared and the screen closes, whatever the message says.
            @Override
            public void onResult(String s) {
                try {
                    Gson gson = new Gson();
                    BaseBean bean = gson.fromJson(s, BaseBean.class);
                    com.cyririx.lib.utils.Toast.singleToast(bean.msg);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                submitting = false;
                finish();
            }

            @Override
            public void onError(Throwable e) {
                com.cyririx.lib.utils.Toast.singleToast(getString(R.string.网络异常_秒后刷新));
                submitting = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoard.closeKeybord(mBinding.feedBackEt, FeedBackActivity.this);
            finish();
        }
        return true;
    }

    @Override
    public ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return ActivityFeedbackBinding.inflate(inflater);
    }

    /**
     * Runs on the main thread. Only a successful login with the same source and touchpoint strings
     * that validateAndSubmit passed to startLoginDialog resumes the submission, and it checks both
     * fields again from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin e) {
        if (e.login) {
            if (TextUtils.equals("feedback", e.来源) && TextUtils.equals(e.触点, "post")) {
                validateAndSubmit();
            }
        }
    }
}
