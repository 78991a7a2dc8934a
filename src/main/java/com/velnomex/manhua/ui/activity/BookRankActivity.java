/*
 * Sets up a ranking screen: initViews applies the status-bar style with color c5 and the light
 * flag, then sets the rank title with a back action that finishes the activity.
 */
package com.velnomex.manhua.ui.activity;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.utils.StatusBar;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ActivityBookrankBinding;

import java.util.ArrayList;

public class BookRankActivity extends BaseActivity<ActivityBookrankBinding> {

    /**
     * iconIds, selectedIconIds and titleIds each hold six raw resource ids, and the fragments list
     * starts empty in the constructor.
     */
    int[] iconIds = new int[]{2131689560,
            2131689556,
            2131689550,
            2131689554,
            2131689558,
            2131689552
    };
    int[] selectedIconIds = new int[]{2131689561,
            2131689557,
            2131689551,
            2131689555,
            2131689559,
            2131689553
    };

    int[] titleIds = new int[]{
            2131886812,
            2131886872,
            2131886787,
            2131886805,
            2131886745,
            2131886861
    };
    private int currentTab = 0;
    private ArrayList<Fragment> fragments;

    public BookRankActivity() {
        fragments = new ArrayList<>();
    }

    @Override
    public ActivityBookrankBinding inflate(LayoutInflater inflater) {
        return ActivityBookrankBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.c5, true);
        mBinding.titleLay.setTitle(getString(R.string.rank), () -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
