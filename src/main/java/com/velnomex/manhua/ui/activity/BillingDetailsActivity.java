/*
 * Shows three billing-detail pages in a ViewPager2 under three radio-button tabs and keeps the tab
 * styling and the pager position in step in both directions. initViews creates one
 * BillingDetailFragment per page with type values 2, 1 and 3 for pages 0, 1 and 2, and hands them
 * to FragmentListAdapter in that order. Checking a tab runs selectTab, which restyles all three
 * tabs and moves the pager. A swipe fires onPageSelected, which checks the matching radio button
 * and so re-enters the same tab handler. initViews ends by calling selectTab for the left tab
 * directly, so the default styling is applied even if checking rbTabL fired no listener.
 */
package com.velnomex.manhua.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.base.BaseActivity;
import app.adapter.FragmentListAdapter;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.R;
import com.velnomex.manhua.databinding.ActivityBillingdetailBinding;

import app.bookshelf.BillingDetailFragment;

import java.util.ArrayList;

public class BillingDetailsActivity extends BaseActivity<ActivityBillingdetailBinding> {

    /**
     * Each page fragment is created only if its field is still null, so existing instances are
     * reused.
     */
    BillingDetailFragment firstPageFragment;
    BillingDetailFragment secondPageFragment;
    BillingDetailFragment thirdPageFragment;
    /**
     * The order of this list is the page order, so index 0, 1 and 2 here must match the index each
     * tab handler passes to selectTab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 更新Tab选中状态
     */
    private void selectTab(RadioButton selX, View selXLine, RadioButton nor1, View nor1Line,
                           RadioButton nor2, View nor2Line, int index) {
        //设置选中的tab Typeface.BOLD/Typeface.NORMAL
        selX.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        // The selected tab gets bold dark text, and the two other tabs get normal grey text.
        selX.setTextColor(Color.parseColor("#333333"));
        //设置不选中的tab
        nor1.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        nor1.setTextColor(Color.parseColor("#999999"));
        nor2.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        nor2.setTextColor(Color.parseColor("#999999"));
        //设置指示线
        selXLine.setVisibility(View.VISIBLE);
        // INVISIBLE hides the unselected indicator lines but keeps their layout space, so the tab
        // row does not shift when the selection changes.
        nor1Line.setVisibility(View.INVISIBLE);
        nor2Line.setVisibility(View.INVISIBLE);
        //和viewpager联动用
        mBinding.viewPager.setCurrentItem(index);
    }

    /**
     * 第1个tab 选中状态
     */
    private void onLeftTabChecked(CompoundButton buttonView, boolean isChecked) {
        // The listener also fires when a button is unchecked, so only the call for the newly
        // checked tab restyles and moves the pager.
        if (isChecked) {
            selectTab(mBinding.rbTabL, mBinding.vTabL,
                    mBinding.rbTabC, mBinding.vTabC,
                    mBinding.rbTabR, mBinding.vTabR,// 设置不选中的tab
                    0);
        }
    }

    /**
     * 第2个tab 选中状态
     */
    private void onCenterTabChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectTab(mBinding.rbTabC, mBinding.vTabC,
                    mBinding.rbTabL, mBinding.vTabL,
                    mBinding.rbTabR, mBinding.vTabR,
                    1);
        }
    }

    /**
     * 第3个tab选中状态
     */
    private void onRightTabChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectTab(mBinding.rbTabR, mBinding.vTabR,
                    mBinding.rbTabL, mBinding.vTabL,
                    mBinding.rbTabC, mBinding.vTabC,
                    2);
        }
    }

    @Override
    public ActivityBillingdetailBinding inflate(LayoutInflater inflater) {
        return ActivityBillingdetailBinding.inflate(inflater);
    }

    @Override
    public void initViews() {

        StatusBar.setStyle(this, R.color.white, true);
        mBinding.titleLay.setTitle(getString(com.cyririx.lib.R.string.BillingDetails), this::finish);

        if (firstPageFragment == null) {
            firstPageFragment = new BillingDetailFragment();
            // Pages 0, 1 and 2 get types 2, 1 and 3, so page order differs from type order.
            firstPageFragment.setType(2);
        }
        if (secondPageFragment == null) {
            secondPageFragment = new BillingDetailFragment();
            secondPageFragment.setType(1);
        }
        if (thirdPageFragment == null) {
            thirdPageFragment = new BillingDetailFragment();
            thirdPageFragment.setType(3);
        }
        //将Fragment填充数据
        fragments.add(firstPageFragment);
        fragments.add(secondPageFragment);
        fragments.add(thirdPageFragment);
        //将Fragment填充ViewPager中
        FragmentListAdapter pagerAdapter = new FragmentListAdapter<>(getSupportFragmentManager(), getLifecycle(), fragments);
        //设置adapter
        mBinding.viewPager.setAdapter(pagerAdapter);
        //监听左边tab
        mBinding.rbTabL.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onLeftTabChecked(buttonView, isChecked);
        });
        //监听中间tab
        mBinding.rbTabC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCenterTabChecked(buttonView, isChecked);
        });
        //监听右边tab
        mBinding.rbTabR.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onRightTabChecked(buttonView, isChecked);
        });
        //设置viewpager监听 根据实际情况重新设置选项选中状态
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Checking the button runs the tab handler, which calls setCurrentItem with the
                // index the pager is already on. Calling setChecked(true) on a button that is
                // already checked does not fire its listener again.
                if (position == 2) {
                    mBinding.rbTabR.setChecked(true);
                }
                if (position == 1) {
                    mBinding.rbTabC.setChecked(true);
                }
                if (position == 0) {
                    mBinding.rbTabL.setChecked(true);
                }
            }
        });
        //默认选中tab
        mBinding.rbTabL.setChecked(true);

        //默认tab样式
        selectTab(mBinding.rbTabL, mBinding.vTabL,
                mBinding.rbTabC, mBinding.vTabC,
                mBinding.rbTabR, mBinding.vTabR,
                0);

    }
}
