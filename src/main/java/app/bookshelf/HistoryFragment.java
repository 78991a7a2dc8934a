/*
 * Shows the user's reading history from a local database in pages of 20, with pull-to-refresh and
 * an empty-state screen. Each load goes through loadPage, which reads a page synchronously, adds
 * it to the shared histories list and switches between the list and the empty view. Tapping an
 * entry opens the reader at the saved chapter, and tapping favorite goes to login first when
 * nobody is signed in. EventBook events with flag 1 or 2 reload from the first page.
 */
package app.bookshelf;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReadHistoryAdapter;
import app.nav.ReaderNavigator;

import com.cyririx.lib.Hare;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.db.SeraBookReadHistory;
import com.cyririx.lib.db.SeraBookReadHistory_;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.FragmentHistoryBinding;
import com.velnomex.manhua.ui.activity.HomeActivity;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {
    private int page = 1;
    private final int pageSize = 20;

    private ReadHistoryAdapter adapter;
    /**
     * favoriteType and favoriteId hold the last favorite tap so that addToFavorites can run
     * without arguments.
     */
    private int favoriteType;
    private int favoriteId;
    private boolean loadedAll = false;

    private final List<SeraBookReadHistory> histories = new ArrayList<>();

    private void refresh() {
        page = 1;
        loadPage(1);
    }

    private void onHistoryClick(int pos, SeraBookReadHistory history) {
        ReaderNavigator.INSTANCE.openReader(mContext, "his", "book", history.getBookId(), history.getChapterId());
    }

    /**
     * A user id of 0 is treated as not logged in, so the login dialog opens and nothing is added.
     */
    private void onFavoriteClick(int type, int id) {
        favoriteType = type;
        favoriteId = id;
        if (Sera.getUser().id == 0) {
            PageJumper.getInstance().startLoginDialog(mContext, "library", "his");
        } else {
            addToFavorites();
        }
    }

    /**
     * Any failure, such as a host activity that is not HomeActivity, is only printed.
     */
    private void onEmptyButtonClick(View view) {
        try {
            ((HomeActivity) requireActivity()).switchTab(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showEmptyState() {
        mBinding.dataLay.setVisibility(View.GONE);
        mBinding.noData.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when loadedAll is set, the tip becomes a red "no more" notice. Otherwise it is hidden.
     */
    private void showListState() {
        if (loadedAll) {
            mBinding.tipsTv.setText(R.string.没有更多了);
            mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"));
            mBinding.tipsTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.tipsTv.setVisibility(View.GONE);
        }
        mBinding.noData.setVisibility(View.GONE);
        mBinding.dataLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        adapter = new ReadHistoryAdapter(mContext);
        mBinding.rv.setAdapter(adapter);
        mBinding.refresh.setColorSchemeColors(getResources().getColor(R.color.style_root_background));
        mBinding.refresh.setOnRefreshListener(this::refresh);
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing happens until the last item is fully in view. Loads here are
                // synchronous, so there is no request in flight to guard against.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // Example: 45 entries give pages of 20, 20 and 5. After page 3, 45 < 60, so
                    // the "no more" tip shows and no further page is asked for.
                    if (layoutManager.getItemCount() < page * pageSize) {
                        mBinding.tipsTv.setText(R.string.没有更多了);
                        mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"));
                        mBinding.tipsTv.setVisibility(View.VISIBLE);
                        return;
                    }
                    page++;
                    loadPage(page);
                }
            }
        });
        adapter.setOnItemClickListener(this::onHistoryClick);
        adapter.setListener(this::onFavoriteClick);
        mBinding.noDataBtn.setOnClickListener(this::onEmptyButtonClick);

        mBinding.noData.setVisibility(View.GONE);
        mBinding.tipsTv.setVisibility(View.GONE);
        mBinding.dataLay.setVisibility(View.VISIBLE);

        User.setImage(2, mBinding.noDataIv);

        // History loads right away when the views are built, with no wait for visibility.
        page = 1;
        loadPage(page);
    }

    /**
     * Reads the type and id saved by the last favorite tap, so it depends on onFavoriteClick
     * having run first.
     */
    public void addToFavorites() {
        Hare.get().加收藏("his", favoriteType, favoriteId);
    }

    /**
     * The parameter shadows the field of the same name. Callers set the field before calling.
     */
    public void loadPage(int page) {
        // Page 1 resets both the list and the end flag, so a refresh can page past an old end.
        // Later pages show a grey "loading" tip.
        if (page == 1) {
            histories.clear();
            loadedAll = false;
            mBinding.refresh.setRefreshing(true);
        } else {
            mBinding.tipsTv.setText(R.string.加载中);
            mBinding.tipsTv.setTextColor(Color.parseColor("#999999"));
            mBinding.tipsTv.setVisibility(View.VISIBLE);
        }

        try {
            List<SeraBookReadHistory> list = SeraBookReadHistory_.getBooks(page, pageSize);
            mBinding.refresh.setRefreshing(false);
            // A short page, for example 12 rows against 20, marks the end so that showListState
            // shows the "no more" tip.
            if (list.size() < pageSize) {
                loadedAll = true;
            }
            histories.addAll(list);
            adapter.setData(histories);
            // The list view is chosen by the total gathered so far, not by the size of this page.
            if (histories.size() > 0) {
                showListState();
            } else {
                showEmptyState();
            }
        } catch (Exception e) {
            // A failed first page shows the empty screen; a failed later page keeps the rows
            // already shown.
            if (page == 1) {
                showEmptyState();
            } else {
                showListState();
            }
        }
    }

    @Override
    public FragmentHistoryBinding inflate(LayoutInflater layoutInflater) {
        return FragmentHistoryBinding.inflate(layoutInflater);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook event) {
        // Only flags 1 and 2 reload, and they reload from the first page.
        if (event.flag == 1 || event.flag == 2) {
            page = 1;
            loadPage(page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is logged only while the analytics switch is on.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.页面(mBinding.getRoot(), "browser history_page", null);
        }
    }
}
