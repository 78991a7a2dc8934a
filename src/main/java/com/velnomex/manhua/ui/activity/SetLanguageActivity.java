/*
 * Shows one row per language, each with a selection button. Tapping a row moves the selection to
 * that row and stores its 语言 value in 选中语言, which starts as the app's current language. Confirm
 * passes 选中语言 to Language.setLanguage. When that returns true, local book data is cleared and the
 * app restarts at SplashActivity; otherwise the screen just closes.
 */
package com.velnomex.manhua.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.code.语言;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.StatusBar;
import com.velnomex.manhua.databinding.ActivitySetLanguageBinding;
import com.velnomex.manhua.db.DbOperateUtil;

/**
 * 切换语言
 */
public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding> {
    /**
     * Holds the value of the row whose button is selected, and initViews sets it before any tap
     * can happen.
     */
    private String 选中语言;

    @Override
    public void initViews() {
        StatusBar.setStyle(this, 2131100621, true);

        mBinding.backBtn.setOnClickListener(view -> finish());

        // Only the 英语, 印尼语, 马来语 and 泰语 rows are shown; the sys and vi rows are still bound below
        // but stay hidden.
        mBinding.sysLay.setVisibility(View.GONE);
        mBinding.enLay.setVisibility(View.VISIBLE);
        mBinding.inLay.setVisibility(View.VISIBLE);
        mBinding.myLay.setVisibility(View.VISIBLE);
        mBinding.thLay.setVisibility(View.VISIBLE);
        mBinding.viLay.setVisibility(View.GONE);
        bindLanguageOption(mBinding.sysLay, mBinding.sysBtn, "");
        bindLanguageOption(mBinding.enLay, mBinding.enBtn, 语言.英语);
        bindLanguageOption(mBinding.inLay, mBinding.inBtn, 语言.印尼语);
        bindLanguageOption(mBinding.myLay, mBinding.myBtn, 语言.马来语);
        bindLanguageOption(mBinding.thLay, mBinding.thBtn, 语言.泰语);
        bindLanguageOption(mBinding.viLay, mBinding.viBtn, 语言.越南语);

        // Preselects the current language, checked in this order, and falls back to 英语 when none
        // of the five checks match.
        if (Language.get().英语()) {
            mBinding.enBtn.setSelected(true);
            选中语言 = 语言.英语;
        } else if (Language.get().印尼语()) {
            mBinding.inBtn.setSelected(true);
            选中语言 = 语言.印尼语;
        } else if (Language.get().马来语()) {
            mBinding.myBtn.setSelected(true);
            选中语言 = 语言.马来语;
        } else if (Language.get().泰语()) {
            mBinding.thBtn.setSelected(true);
            选中语言 = 语言.泰语;
        } else if (Language.get().越南语()) {
            mBinding.viBtn.setSelected(true);
            选中语言 = 语言.越南语;
        } else {
            mBinding.enBtn.setSelected(true);
            选中语言 = 语言.英语;
        }

        mBinding.confirmBtn.setOnClickListener(view -> {
            // A true result clears the local database and the collection cache, then calls Hapi's
            // 开屏页 and restarts the app from SplashActivity.
            if (Language.get().setLanguage(SetLanguageActivity.this, 选中语言)) {
                DbOperateUtil.clearDb();
                SeraCollectionBook_.clear();
                Hapi.get().开屏页();
                Sera.reStart(SetLanguageActivity.this, SplashActivity.class);
            } else {
                finish();
            }
        });
    }

    @Override
    public ActivitySetLanguageBinding inflate(LayoutInflater layoutInflater) {
        return ActivitySetLanguageBinding.inflate(layoutInflater);
    }

    /**
     * Clears all six buttons before marking selectBtn, so only one is selected at a time, and
     * records language as the value that confirm will apply.
     */
    private void selectLanguage(ImageView selectBtn, String language, View view) {
        mBinding.sysBtn.setSelected(false);
        mBinding.enBtn.setSelected(false);
        mBinding.inBtn.setSelected(false);
        mBinding.myBtn.setSelected(false);
        mBinding.thBtn.setSelected(false);
        mBinding.viBtn.setSelected(false);
        selectBtn.setSelected(true);
        选中语言 = language;
    }

    /**
     * Each row's listener captures its own button and language value, so tapping that row always
     * selects that pair.
     */
    private void bindLanguageOption(RelativeLayout layout, ImageView selectBtn, String language) {
        layout.setOnClickListener(view -> selectLanguage(selectBtn, language, view));
    }
}
