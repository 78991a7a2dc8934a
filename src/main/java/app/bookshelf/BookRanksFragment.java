/*
 * Hosts three BookRankFragment lists, popular, new and completed, in a ViewPager2 whose swiping is
 * turned off, so the three tab buttons are the only way to change page. Each tab handler moves the
 * pager to its index, restyles all three buttons plus the trailing otherView, and logs a click
 * event. The order of the fragments list must match the indices 0, 1 and 2 used by the tab
 * handlers. When resumed, it turns swiping back on in its parent.
 */
package app.bookshelf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseFragment;
import app.adapter.FragmentListAdapter;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.FragmentBookRanksBinding;

import java.util.ArrayList;
import java.util.List;

public class BookRanksFragment extends BaseFragment<FragmentBookRanksBinding> {
    /**
     * Each child keeps its instance across view rebuilds, because initViews creates it only when
     * the field is still null.
     */
    private BookRankFragment popularFragment;//流行
    private BookRankFragment newFragment;//最新
    private BookRankFragment completedFragment;//完结

    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * The selected tab turns white with a near-zero 0.01f corner. Its neighbours turn grey with a
     * 20dp corner on the side facing it: the third setCorner argument for the view after it, the
     * fourth for the view before it. The views further away also turn grey, with the near-zero
     * corner.
     */
    private void selectPopularTab(View view) {
        try {
            mBinding.vp.setCurrentItem(0);
        } catch (Exception e) {
        }
        try {
            mBinding.rankPopularBookBtn.setColor("#FFFFFF");
            mBinding.rankPopularBookBtn.setCorner(0, 0, 0.01f, 0);
            mBinding.rankPopularBookBtn.setImageResource(R.mipmap.img_popular_book_selected);
            mBinding.rankNewBookBtn.setColor("#F7F6FC");
            // The new tab sits right after popular, so it takes the 20dp corner through the third
            // argument.
            mBinding.rankNewBookBtn.setCorner(0, 0, Screen.get().dpToPx(20), 0);
            mBinding.rankNewBookBtn.setImageResource(R.mipmap.img_new_book);
            mBinding.rankCompletedBookBtn.setColor("#F7F6FC");
            mBinding.rankCompletedBookBtn.setCorner(0, 0, 0, 0.01f);
            mBinding.rankCompletedBookBtn.setImageResource(R.mipmap.img_completed_book);
            // otherView is the view after the completed tab, so it only gets a 20dp corner when
            // completed is selected.
            mBinding.otherView.setColor("#F7F6FC");
            mBinding.otherView.setCorner(0, 0, 0, 0.01f);
        } catch (Exception e) {
        }
        SeraAnalytics.get().推荐位点击("home_rank", "rank_tab", "Popular Book");
    }

    private void selectNewTab(View view) {
        try {
            mBinding.vp.setCurrentItem(1);
        } catch (Exception e) {
        }
        try {
            mBinding.rankPopularBookBtn.setColor("#F7F6FC");
            // With new selected, popular sits before it and completed after it, so each gets 20dp
            // on the facing side.
            mBinding.rankPopularBookBtn.setCorner(0, 0, 0, Screen.get().dpToPx(20));
            mBinding.rankPopularBookBtn.setImageResource(R.mipmap.img_popular_book);
            mBinding.rankNewBookBtn.setColor("#FFFFFF");
            mBinding.rankNewBookBtn.setCorner(0, 0, 0.01f, 0);
            mBinding.rankNewBookBtn.setImageResource(R.mipmap.img_new_book_selected);
            mBinding.rankCompletedBookBtn.setColor("#F7F6FC");
            mBinding.rankCompletedBookBtn.setCorner(0, 0, Screen.get().dpToPx(20), 0);
            mBinding.rankCompletedBookBtn.setImageResource(R.mipmap.img_completed_book);
            mBinding.otherView.setColor("#F7F6FC");
            mBinding.otherView.setCorner(0, 0, 0, 0.01f);
        } catch (Exception e) {
        }
        SeraAnalytics.get().推荐位点击("home_rank", "rank_tab", "New Book");
    }

    /**
     * Index 2 of the pager is the completed list, the third fragment added in initViews.
     */
    private void selectCompletedTab(View view) {
        try {
            mBinding.vp.setCurrentItem(2);
        } catch (Exception e) {
        }
        try {
            mBinding.rankPopularBookBtn.setColor("#F7F6FC");
            mBinding.rankPopularBookBtn.setCorner(0, 0, 0, 0.01f);
            mBinding.rankPopularBookBtn.setImageResource(R.mipmap.img_popular_book);
            mBinding.rankNewBookBtn.setColor("#F7F6FC");
            mBinding.rankNewBookBtn.setCorner(0, 0, 0, Screen.get().dpToPx(20));
            mBinding.rankNewBookBtn.setImageResource(R.mipmap.img_new_book);
            mBinding.rankCompletedBookBtn.setColor("#FFFFFF");
            mBinding.rankCompletedBookBtn.setCorner(0, 0, 0.01f, 0);
            mBinding.rankCompletedBookBtn.setImageResource(R.mipmap.img_completed_book_selected);
            mBinding.otherView.setColor("#F7F6FC");
            // The completed tab is last, so otherView, which follows it, takes the rounded corner
            // facing it.
            mBinding.otherView.setCorner(0, 0, Screen.get().dpToPx(20), 0);
        } catch (Exception e) {
        }
        SeraAnalytics.get().推荐位点击("home_rank", "rank_tab", "Completed Book");
    }

    @Override
    public FragmentBookRanksBinding inflate(LayoutInflater layoutInflater) {
        return FragmentBookRanksBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        if (popularFragment == null) {
            popularFragment = new BookRankFragment();
            // Rank type 2 is the one BookRankFragment reports as popular books.
            popularFragment.setRankArgs(2, R.string.书籍排行榜_流行书籍);
        }
        if (newFragment == null) {
            newFragment = new BookRankFragment();
            newFragment.setRankArgs(1, R.string.书籍排行榜_新书);
        }
        if (completedFragment == null) {
            completedFragment = new BookRankFragment();
            completedFragment.setRankArgs(4, R.string.书籍排行榜_完结);
        }
        // Cleared first so that a rebuilt view does not add the same three fragments a second
        // time.
        fragments.clear();
        fragments.add(popularFragment);
        fragments.add(newFragment);
        fragments.add(completedFragment);

        // Child fragment manager and this fragment's lifecycle tie the pages' lifecycles to this
        // fragment, not to the activity.
        FragmentListAdapter adapter = new FragmentListAdapter<>(getChildFragmentManager(), getLifecycle(), fragments);
        mBinding.vp.setAdapter(adapter);
        mBinding.vp.setOffscreenPageLimit(1);
        // The pager's first child is its internal RecyclerView; turning off its overscroll removes
        // the edge glow.
        mBinding.vp.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Swiping is off, so the pager only moves through setCurrentItem in the tab handlers.
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        mBinding.rankPopularBookBtn.setOnClickListener(this::selectPopularTab);
        mBinding.rankNewBookBtn.setOnClickListener(this::selectNewTab);
        mBinding.rankCompletedBookBtn.setOnClickListener(this::selectCompletedTab);

        // Runs selectPopularTab to set the first page and the button styles, which also logs a
        // popular-tab click event.
        mBinding.rankPopularBookBtn.performClick();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A parent of any other type throws ClassCastException on this cast, which the catch
            // absorbs, leaving its swiping unchanged.
            BookstoresFragment parentFragment = (BookstoresFragment) getParentFragment();
            if (parentFragment != null) {
                parentFragment.setSwipeEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
