/*
 * Hosts a four-page ViewPager2 with four tab buttons and a horizontal scroll strip, and keeps the
 * pager, the strip position and the tab label styles in step. initViews builds the pages once,
 * wires a page-change callback and the click listeners, then clicks the first tab. Both input
 * paths meet in the selectTabN methods: a tab click moves the pager and restyles the labels, while
 * a swipe reaches the same methods through selectTab and performClick. The search button hands off
 * to PageJumper, and setSwipeEnabled lets callers lock finger swiping.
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
import com.velnomex.manhua.databinding.FragmentBookstoresBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.List;

public class BookstoresFragment extends BaseFragment<FragmentBookstoresBinding> {

    /**
     * Each page is created only on the first initViews and then kept, so a later initViews puts
     * the same page instances back into fragments instead of new ones.
     */
    private DiscoverFragment firstTabFragment;
    private SortFragment secondTabFragment;
    private BookRanksFragment thirdTabFragment;
    private FreeFragment fourthTabFragment;

    /**
     * Cleared and refilled on each initViews call, so it always holds exactly the four pages.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public FragmentBookstoresBinding inflate(LayoutInflater inflater) {
        return FragmentBookstoresBinding.inflate(inflater);
    }

    @Override
    public void initViews() {

        try {
            // The callback sets the height of viewHon to the Integer that Sera reports.
            // layoutParams is captured here so the callback edits and reapplies that same object.
            // Any exception is printed and initViews carries on.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
            Sera.getViewHon(requireActivity(), new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int type, Integer result) {
                    layoutParams.height = result;
                    mBinding.viewHon.setLayoutParams(layoutParams);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


        if (firstTabFragment == null) {
            firstTabFragment = new DiscoverFragment();
        }

        if (secondTabFragment == null) {
            secondTabFragment = new SortFragment();
        }

        if (thirdTabFragment == null) {
            thirdTabFragment = new BookRanksFragment();
        }

        if (fourthTabFragment == null) {
            fourthTabFragment = new FreeFragment();
        }

        fragments.clear();
        fragments.add(firstTabFragment);
        fragments.add(secondTabFragment);
        fragments.add(thirdTabFragment);
        fragments.add(fourthTabFragment);

        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        mBinding.vp.setAdapter(adapter);
        // Keeps one page on each side of the shown one alive. For example, on index 1 the pages at
        // indexes 0 and 2 stay attached.
        mBinding.vp.setOffscreenPageLimit(1);
        // getChildAt(0) is the pager's inner scrolling view. Turning off its over-scroll removes
        // the edge effect at the first and last page.
        mBinding.vp.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A swipe to a new page routes back through selectTab, which clicks the matching tab
        // button, so swipes and taps share one styling path. That click then calls setCurrentItem
        // again with the page already shown.
        mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });

        mBinding.searchBtn.setOnClickListener(view -> openSearch(view));

        mBinding.tab1Btn.setOnClickListener(view -> selectTab1(view));

        mBinding.tab2Btn.setOnClickListener(view -> selectTab2(view));

        mBinding.tab3Btn.setOnClickListener(view -> selectTab3(view));

        mBinding.tab4Btn.setOnClickListener(view -> selectTab4(view));

        // Runs after all listeners are set, so each initViews moves the pager to page 0 and styles
        // tab 1 as selected.
        mBinding.tab1Btn.performClick();
    }

    private void openSearch(View view) {
        PageJumper.getInstance().startSearch(mContext);
    }

    /**
     * Selects index 0 by moving the pager, scrolling the strip, then restyling the labels. The
     * selected label becomes bold, #333333 and 20 sp, while the other three become normal, #999999
     * and 16 sp. Only tab1Iv stays visible. Each step sits in its own try, so a failure in one
     * does not skip the others.
     */
    private void selectTab1(View view) {
        try {
            mBinding.vp.setCurrentItem(0);
        }catch (Exception e){

        }

        try {
            // The strip offset is the tab index times 100 pixels, so tab 1 scrolls to x = 0.
            mBinding.sc.scrollTo(0*100, 0);
        }catch (Exception e){

        }

        try {


            mBinding.tab1Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
            mBinding.tab1Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.tab1Tv.setTextSize(20);

            mBinding.tab2Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab2Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab2Tv.setTextSize(16);

            mBinding.tab3Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab3Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab3Tv.setTextSize(16);

            mBinding.tab4Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab4Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab4Tv.setTextSize(16);

            mBinding.tab1Iv.setVisibility(View.VISIBLE);
            mBinding.tab2Iv.setVisibility(View.INVISIBLE);
            mBinding.tab3Iv.setVisibility(View.INVISIBLE);
            mBinding.tab4Iv.setVisibility(View.INVISIBLE);
        }catch (Exception e){

        }
    }

    /**
     * Same three steps as selectTab1, for index 1, with tab 2 styled as selected and tab2Iv as the
     * only visible indicator.
     */
    private void selectTab2(View view) {
        try {
            mBinding.vp.setCurrentItem(1);
        }catch (Exception e){

        }

        try {
            // Index 1 gives an offset of 1 × 100 = 100 pixels.
            mBinding.sc.scrollTo(1*100, 0);
        }catch (Exception e){

        }
        try {


            mBinding.tab1Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab1Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab1Tv.setTextSize(16);

            mBinding.tab2Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
            mBinding.tab2Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.tab2Tv.setTextSize(20);

            mBinding.tab3Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab3Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab3Tv.setTextSize(16);

            mBinding.tab4Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab4Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab4Tv.setTextSize(16);

            mBinding.tab1Iv.setVisibility(View.INVISIBLE);
            mBinding.tab2Iv.setVisibility(View.VISIBLE);
            mBinding.tab3Iv.setVisibility(View.INVISIBLE);
            mBinding.tab4Iv.setVisibility(View.INVISIBLE);
        }catch (Exception e){

        }
    }

    /**
     * Same steps for index 2, where tab 3 gets the bold 20 sp style and the strip scrolls to x =
     * 200.
     */
    private void selectTab3(View view) {
        try {
            mBinding.vp.setCurrentItem(2);
        }catch (Exception e){

        }
        try {
            mBinding.sc.scrollTo(2*100, 0);
        }catch (Exception e){

        }

        try {
            mBinding.tab1Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab1Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab1Tv.setTextSize(16);

            mBinding.tab2Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab2Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab2Tv.setTextSize(16);

            mBinding.tab3Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
            mBinding.tab3Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.tab3Tv.setTextSize(20);

            mBinding.tab4Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab4Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab4Tv.setTextSize(16);

            mBinding.tab1Iv.setVisibility(View.INVISIBLE);
            mBinding.tab2Iv.setVisibility(View.INVISIBLE);
            mBinding.tab3Iv.setVisibility(View.VISIBLE);
            mBinding.tab4Iv.setVisibility(View.INVISIBLE);
        }catch (Exception e){

        }
    }

    /**
     * Same steps for index 3, where the strip scrolls to x = 300 and tab4Iv is the only visible
     * indicator.
     */
    private void selectTab4(View view) {
        try {
            mBinding.vp.setCurrentItem(3);
        }catch (Exception e){

        }
        try {
            mBinding.sc.scrollTo(3*100, 0);
        }catch (Exception e){

        }
        try {


            mBinding.tab1Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab1Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab1Tv.setTextSize(16);

            mBinding.tab2Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab2Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab2Tv.setTextSize(16);

            mBinding.tab3Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            mBinding.tab3Tv.setTextColor(Color.parseColor("#999999"));
            mBinding.tab3Tv.setTextSize(16);

            mBinding.tab4Tv.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
            mBinding.tab4Tv.setTextColor(Color.parseColor("#333333"));
            mBinding.tab4Tv.setTextSize(20);

            mBinding.tab1Iv.setVisibility(View.INVISIBLE);
            mBinding.tab2Iv.setVisibility(View.INVISIBLE);
            mBinding.tab3Iv.setVisibility(View.INVISIBLE);
            mBinding.tab4Iv.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }
    }

    /**
     * With input disabled the user can no longer swipe between pages, while tab clicks still
     * change the page through setCurrentItem.
     */
    public void setSwipeEnabled(boolean enabled) {
        mBinding.vp.setUserInputEnabled(enabled);
    }

    /**
     * Maps a pager index to a click on its tab button, so any caller gets the full pager, strip
     * and styling update. Positions outside 0 to 3 change nothing.
     */
    public void selectTab(int position) {
        if (position == 0) {
            mBinding.tab1Btn.performClick();
        } else if (position == 1) {
            mBinding.tab2Btn.performClick();
        } else if (position == 2) {
            mBinding.tab3Btn.performClick();
        } else if (position == 3) {
            mBinding.tab4Btn.performClick();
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
