/*
 * Builds a three-tab bottom bar from an inflated layout, where each tab is a container, a radio
 * button and a label at the same index. Tapping a container checks its button. The button's
 * checked-change listener then reports onCheck, unchecks the other buttons and recolors all
 * labels, so only one tab stays checked because this code enforces it. A tap within 500 ms of the
 * previous tap also reports onDoubleClick. check() drives the same listener from code. setListener
 * must be called before any tab is tapped or checked, since both listeners call the callback
 * without a null test.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnomex.manhua.databinding.LayoutHomeTabBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeTabLayout extends LinearLayout {
    LayoutHomeTabBinding mBinding;
    CallBack callBack;
    public HomeTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutHomeTabBinding.inflate(LayoutInflater.from(context), this);
        // Buttons and labels are held in parallel lists so initCheck can address one tab by its
        // position, 0 to 2.
        List<RadioButton> list = new ArrayList<>();
        list.add(mBinding.bar1);
        list.add(mBinding.bar2);
        list.add(mBinding.bar3);

        List<TextView> textViews = new ArrayList<>();
        textViews.add(mBinding.tv1);
        textViews.add(mBinding.tv2);
        textViews.add(mBinding.tv3);


        initCheck(mBinding.lay1, 0, list, textViews);
        initCheck(mBinding.lay2, 1, list, textViews);
        initCheck(mBinding.lay3, 2, list, textViews);
    }

    /**
     * Any index other than 0 or 1 selects the third tab, so check(7) checks bar3. Checking an
     * already checked button is no change, so the listener does not run and onCheck is not
     * repeated.
     */
    public void check(int index) {
        try {
            if (index == 0) {
                mBinding.bar1.setChecked(true);
            } else if (index == 1) {
                mBinding.bar2.setChecked(true);
            } else {
                mBinding.bar3.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last container tap in milliseconds. It starts at 0, so the first tap never
     * counts as a double tap.
     */
    long lastClickTime;

    private void initCheck(LinearLayout lay, int position, List<RadioButton> list, List<TextView> textViews) {
        lay.setOnClickListener(v -> {
            // Taps at 1000 and 1300 ms differ by 300, which is below 500, so the second tap
            // reports onDoubleClick before its tab is checked.
            if (System.currentTimeMillis() - lastClickTime < 500) {
                callBack.onDoubleClick(position);
            }
            // Checking the button also fires the checked-change listener below, which runs the
            // same 500 ms test against the previous tap. A quick second tap can therefore report
            // onDoubleClick twice.
            list.get(position).setChecked(true);
            textViews.get(position).setTextColor(Color.parseColor("#F95738"));
            lastClickTime = System.currentTimeMillis();
        });
        list.get(position).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (System.currentTimeMillis() - lastClickTime < 500) {
                callBack.onDoubleClick(position);
            }
            if (isChecked) {
                callBack.onCheck(position);
                for (RadioButton button : list) {
                    // Unchecking the other buttons also runs their listeners with isChecked false,
                    // and those calls skip this recoloring branch.
                    if (button != list.get(position)) button.setChecked(false);
                }
                for (TextView textView : textViews) {
                    if (textView != textViews.get(position)) {
                        textView.setTextColor(Color.parseColor("#999999"));
                    } else {
                        textView.setTextColor(Color.parseColor("#F95738"));
                    }
                }
            }
        });
    }

    public void setListener(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCheck(int checkIndex);

        void onDoubleClick(int checkIndex);
    }
}
