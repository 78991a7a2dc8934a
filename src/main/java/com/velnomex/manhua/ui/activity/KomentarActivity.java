/*
 * A comment composer screen: it reads the book and chapter ids from the launching intent, lets the
 * user choose a star score and type text capped at 500 characters, then posts the comment.
 * Pressing confirm closes the keyboard and checks a stored preference flag, which either leads to
 * submit or shows the rules dialog instead. submit validates the trimmed text and the score before
 * postComment sends them. postComment sends only when the current user id is non-zero; otherwise
 * it opens a login dialog. A successful response clears the field and finishes the activity, while
 * a server error shows the returned msg.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.KeyBoard;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ActivityKomentarBinding;
import com.velnomex.manhua.utils.DialogUtils;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.utils.TextHighlighter;

import java.util.HashMap;

public class KomentarActivity extends BaseActivity<ActivityKomentarBinding> {

    private int bookId;
    private int chapterId;
    private int score = 5;

    /**
     * Runs on every edit. It toggles the placeholder tip, keeps the counter label in step with the
     * length, and enforces the 500-character cap on the editor.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String s_code = mBinding.komentarContentEt.getText().toString();
            try {
                int length = s_code.length();
                if (length > 0) {
                    mBinding.textTips.setVisibility(View.GONE);
                } else {
                    mBinding.textTips.setVisibility(View.VISIBLE);
                }
                // Example: pasting text that brings the field to 520 characters shows a toast,
                // cuts the text to the first 500 and moves the cursor to position 500. The setText
                // call fires this watcher again with length 500, which takes the else branch and
                // shows 500/500.
                if (length > 500) {
                    Toast.singleToast(R.string.komentar_is_too_long);
                    mBinding.komentarContentEt.setText(s_code.substring(0, 500));
                    mBinding.komentarContentEt.setSelection(500);
                    mBinding.textCount.setText("500/500");
                } else {
                    mBinding.textCount.setText(length + "/500");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Rounds fractional ratings up, so 3.5 stars is stored as 4 and 3.0 stays 3.
     */
    private void setScore(float score) {
        this.score = (int) Math.ceil(score);
    }

    private void onConfirmClick(View view) {
        KeyBoard.closeKeybord(mBinding.komentarContentEt, this);
        // The flag defaults to false, so until it has been stored as true, confirm shows the rules
        // dialog and does not submit.
        boolean readRules = SP.get().getBoolean("\u5df2\u9605\u8bfb_\u8bc4\u8bba\u89c4\u8303", false);
        if (readRules) {
            submit();
        } else {
            DialogUtils.showCommentRulesDialog(this);
        }
    }

    private void onTipsClick(View view) {
        DialogUtils.showCommentRulesDialog(this);
    }

    /**
     * Checks run in order: empty text after trimming, then length, then score. The first failing
     * check shows its toast and stops before any request.
     */
    private void submit() {
        String content = mBinding.komentarContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.singleToast(R.string.komentar_content_is_empty);
            return;
        }
        int length = content.length();
        // Trimming can only shorten the text and the watcher already caps it at 500, so this check
        // repeats that limit at submission time.
        if (length > 500) {
            Toast.singleToast(R.string.komentar_is_too_long);
            return;
        }
        // score starts at 5 and changes only through setScore, so this toast needs a rating change
        // down to 0.
        if (score > 0) {
            postComment(content, score);
        } else {
            Toast.singleToast(R.string.komentar_star_is_empty);
        }
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.app_title_bg, true);
        mBinding.titleLay.setTitle(getString(R.string.komentar_zaibiao), this::finish);
        Intent intent = getIntent();
        bookId = intent.getIntExtra("book_id", 0);
        chapterId = intent.getIntExtra("chapter_id", 0);
        // Shows the default score of 5 before the listener is attached, so an unchanged rating
        // submits 5.
        mBinding.bookScoreRb.setStar(score);
        mBinding.bookScoreRb.setOnRatingChangeListener(this::setScore);
        mBinding.komentarContentEt.addTextChangedListener(textWatcher);
        String highlightWord = getString(R.string.paji);
        TextHighlighter.highlightKeyword(mBinding.tipsTv, getString(R.string.baobei_guize), highlightWord, Color.parseColor("#F95738"));
        bindClickListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoard.closeKeybord(mBinding.komentarContentEt, this);
            this.finish();
        }
        return true;
    }

    @Override
    public ActivityKomentarBinding inflate(LayoutInflater inflater) {
        return ActivityKomentarBinding.inflate(inflater);
    }

    public void postComment(String content, int score) {
        // A user id of 0 means no one is logged in. The comment is not queued, so the user has to
        // press confirm again after logging in.
        if (Sera.getUser().id == 0) {
            PageJumper.getInstance().startLoginDialog(this, "comment", "post");
            return;
        }
        // Starts from the shared parameter map returned by User.params() and adds the comment
        // fields to it.
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        params.put("content", content);
        params.put("score", score);
        new Http().json(Api.POST_KOMENTAR(), params, new HttpCallBack() {
            @Override
            public void onResult(String s) {
                try {
                    Gson gson = new Gson();
                    BaseBean bean = gson.fromJson(s, BaseBean.class);
                    // An error value of 0 means the server accepted the comment.
                    if (bean.error == 0) {
                        mBinding.komentarContentEt.setText("");
                        Toast.singleToast(R.string.keditu_submit_success);
                        finish();
                    } else {
                        Toast.singleToast(bean.msg);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.singleToast(R.string.synnum_error);
            }
        });
    }

    public void bindClickListeners() {
        mBinding.confirmBtn.setOnClickListener(this::onConfirmClick);
        mBinding.tipsTv.setOnClickListener(this::onTipsClick);
    }
}
