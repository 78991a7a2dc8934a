/*
 * Hosts two pages in a ViewPager2, the shelf at index 0 and history at index 1, switched by two
 * custom tab buttons. Tab clicks set the pager page, scroll the tab strip and restyle both labels.
 * A swipe fires onPageSelected, which calls selectTab, which in turn clicks the matching tab
 * button so the styling follows the pager. The two child fragments are kept in fields and reused
 * when initViews runs again.
 */
package app.bookshelf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseFragment;
import app.adapter.FragmentListAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.velnomex.manhua.databinding.FragmentBookshelfBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.List;

public class BookShelfHostFragment extends BaseFragment<FragmentBookshelfBinding> {

    private BookShelfFragment bookShelfFragment;
    private HistoryFragment historyFragment;
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public FragmentBookshelfBinding inflate(LayoutInflater inflater) {
        return FragmentBookshelfBinding.inflate(inflater);
    }

    /**
     * Indexes other than 0 and 1 do nothing.
     */
    public void selectTab(int i) {
        if (i == 0) {
            mBinding.tab1Btn.performClick();
        } else if (i == 1) {
            mBinding.tab2Btn.performClick();
        }
    }

    @Override
    public void initViews() {

        try {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
            // The height delivered to the callback is applied to viewHon, and any failure is only
            // logged.
            Sera.getViewHon(requireActivity(), new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int what, Integer height) {
                    lp.height = height;
                    mBinding.viewHon.setLayoutParams(lp);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reusing the existing instances keeps their state when the views are rebuilt.
        if (bookShelfFragment == null) {
            bookShelfFragment = new BookShelfFragment();
        }
        if (historyFragment == null) {
            historyFragment = new HistoryFragment();
        }

        // Cleared before appending, so a second initViews does not add both fragments again; order
        // sets page 0 to the shelf and page 1 to history.
        fragments.clear();
        fragments.add(bookShelfFragment);
        fragments.add(historyFragment);

        FragmentListAdapter adapter = new FragmentListAdapter<>(getChildFragmentManager(), getLifecycle(), fragments);
        mBinding.vp.setAdapter(adapter);

        // 预加载
        mBinding.vp.setOffscreenPageLimit(1);

        // 取消滑动到边界的水波纹
        mBinding.vp.getChildAt(0).setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);

        // 事件
        mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });
        mBinding.searchBtn.setOnClickListener(this::onSearchClick);
        mBinding.tab1Btn.setOnClickListener(this::onTab1Click);
        mBinding.tab2Btn.setOnClickListener(this::onTab2Click);
    }

    private void onSearchClick(View view) {
        PageJumper.getInstance().startSearch(mContext);
    }

    /**
     * Each step has its own try, so a failure in one, such as the pager or the scroll view, does
     * not stop the tab labels from being restyled.
     */
    private void onTab1Click(View view) {
        try {
            mBinding.vp.setCurrentItem(0);
        } catch (Exception e) {
        }
        try {
            mBinding.sc.scrollTo(0, 0);
        } catch (Exception e) {
        }
        try {
            mBinding.tab1Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
            mBinding.tab1Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.tab1Tv.setTextSize(20);
            mBinding.tab2Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab2Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab2Tv.setTextSize(16);
            mBinding.tab1Iv.setVisibility(View.VISIBLE);
            mBinding.tab2Iv.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    private void onTab2Click(View view) {
        try {
            mBinding.vp.setCurrentItem(1);
        } catch (Exception e) {
        }
        try {
            // Scrolls the tab strip 100px to the right for the second tab; the first tab scrolls
            // it back to 0.
            mBinding.sc.scrollTo(100, 0);
        } catch (Exception e) {
        }
        try {
            mBinding.tab1Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab1Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab1Tv.setTextSize(16);
            mBinding.tab2Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
            mBinding.tab2Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.tab2Tv.setTextSize(20);
            mBinding.tab1Iv.setVisibility(View.INVISIBLE);
            mBinding.tab2Iv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
