/*
 * Asks the user to choose one of two option layouts, with the b option already chosen. Each
 * layout's selected flag holds the choice. Confirm turns it into 1 for b or 0 for g for
 * Sera.setGender and the analytics call, then opens HomeActivity and closes this screen.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.R;
import com.velnomex.manhua.databinding.ActivityInitGenderBinding;

/**
 * description : 性别选择
 */
public class InitGenderActivity extends BaseActivity<ActivityInitGenderBinding> {
    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.color_19191A, true);
        // The popup is reported only when the analytics switch returns true.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.弹窗(mBinding.getRoot(), "popup_gender");
        }
        mBinding.bLay.setOnClickListener(v -> {
            mBinding.tips3.setText(R.string.男频介绍);
            selectOption(mBinding.bLay, mBinding.bSIv);
            unselectOption(mBinding.gLay, mBinding.gSIv);
        });

        mBinding.gLay.setOnClickListener(v -> {
            mBinding.tips3.setText(R.string.女频介绍);
            selectOption(mBinding.gLay, mBinding.gSIv);
            unselectOption(mBinding.bLay, mBinding.bSIv);
        });
        // Both options are cleared and the tips hidden first; performClick then runs the b
        // listener, which selects b, shows the tips and sets their text, so the screen opens with
        // b chosen.
        unselectOption(mBinding.bLay, mBinding.bSIv);
        unselectOption(mBinding.gLay, mBinding.gSIv);
        mBinding.tips3.setVisibility(View.GONE);
        mBinding.bLay.performClick();
        mBinding.confirmBtn.setOnClickListener(v -> {
            // The click handlers always leave exactly one layout selected, so exactly one of the
            // two setGender calls runs.
            if (mBinding.bLay.isSelected()) {
                Sera.setGender(1);
            }
            if (mBinding.gLay.isSelected()) {
                Sera.setGender(0);
            }
            Hapi.get().开屏页();
            SeraAnalytics.get().男女频(mBinding.bLay.isSelected() ? 1 : 0);
            // Reuses the launching intent, so its extras carry on to HomeActivity with the source
            // and touchpoint extras added; finish drops this screen from the back stack.
            Intent in = getIntent();
            in.setClass(InitGenderActivity.this, HomeActivity.class);
            in.putExtra("来源", "gender");
            in.putExtra("触点", "confirm");
            startActivity(in);
            finish();
        });
    }

    /**
     * Selecting also makes the tips visible; unselectOption never hides them again.
     */
    private void selectOption(LinearLayout layout, ImageView imageView) {
        mBinding.tips3.setVisibility(View.VISIBLE);
        layout.setSelected(true);
        imageView.setImageResource(R.mipmap.index_selected);
    }

    private void unselectOption(LinearLayout layout, ImageView imageView) {
        layout.setSelected(false);
        imageView.setImageResource(R.mipmap.index_unselected);
    }

  @Override
  public ActivityInitGenderBinding inflate(LayoutInflater inflater) {
    return ActivityInitGenderBinding.inflate(inflater);
  }
}
