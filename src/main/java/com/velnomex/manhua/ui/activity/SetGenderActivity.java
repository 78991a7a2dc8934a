/*
 * Lets the user switch one check box between two stored gender values. Each toggle writes straight
 * to Sera.setGender, with checked giving 0 and unchecked giving 1, and swaps the two labels and
 * the image to match. Leaving through onBackPressed sets result 101, which the launching settings
 * screen waits for.
 */
package com.velnomex.manhua.ui.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.StatusBar;
import com.velnomex.manhua.databinding.ActivitySetGenderBinding;

/**
 * 选择性别
 */
public class SetGenderActivity extends BaseActivity<ActivitySetGenderBinding> {
    @Override
    public void initViews() {
        StatusBar.setStyle(this, 2131100621, true);
        mBinding.titleLay.setTitle("", () -> {
            onBackPressed();
        });

        // The page view is reported only when DfAnalytics.开关() allows it.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.页面(mBinding.getRoot(), "gender_page", null);
        }

        // The listener is attached before the initial state is set because setChecked notifies it
        // only when the state actually changes; for a stored gender of 0, that call runs
        // applyGender.
        mBinding.genderCb.setOnCheckedChangeListener((compoundButton, b) -> applyGender(compoundButton, b));

        if (Sera.getGender() == 0) {
            mBinding.genderCb.setChecked(true);
        } else {
            // A nonzero stored gender leaves the box unchecked, so the views are set here directly
            // and the stored value is not rewritten.
            mBinding.genderCbGTv.setVisibility(View.GONE);
            mBinding.genderCbBTv.setVisibility(View.VISIBLE);
            mBinding.genderIv.setImageResource(2131689671);
        }
    }

    @Override
    public ActivitySetGenderBinding inflate(LayoutInflater layoutInflater) {
        return ActivitySetGenderBinding.inflate(layoutInflater);
    }

    private void applyGender(CompoundButton compoundButton, boolean b) {
        if (b) {
            mBinding.genderCbBTv.setVisibility(View.GONE);
            mBinding.genderCbGTv.setVisibility(View.VISIBLE);
            mBinding.genderIv.setImageResource(2131689673);
            Sera.setGender(0);
        } else {
            mBinding.genderCbGTv.setVisibility(View.GONE);
            mBinding.genderCbBTv.setVisibility(View.VISIBLE);
            mBinding.genderIv.setImageResource(2131689671);
            Sera.setGender(1);
        }
    }

    @Override
    public void onBackPressed() {
        // SettingsActivity checks for result 101 before comparing the gender it recorded with the
        // stored one.
        setResult(101);
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so that it also sets the result, and returning
        // true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
