/*
 * Shows one ranked book list, with the rank kind chosen by setRankArgs, fetched from the server in
 * pages of 20 and displayed in a RecyclerView with pull-to-refresh. Every load goes through
 * loadPage, which appends results to a shared books list and hands the whole list to the adapter.
 * The scroll listener, pull-to-refresh, the first visible resume and EventGender events all start
 * loads by adjusting page before calling loadPage. setRankArgs must run before the views are
 * built, since rankType and titleRes are read there and in each request.
 */
package app.bookshelf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookRankAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.LazyFragment;
import com.cyririx.lib.event.EventGender;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookStoresBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.FragmentBookRankBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class BookRankFragment extends LazyFragment<FragmentBookRankBinding> {
    private BookRankAdapter adapter;

    /**
     * Number of the last page requested; the scroll guard multiplies it by pageSize to tell
     * whether every requested page came back full.
     */
    private int page = 1;
    private final int pageSize = 20;
    private boolean loadedAll = false;
    private final List<ListBookBean2> books = new ArrayList<>();

    /**
     * Page 1 resets the accumulated list, so a refresh replaces rather than appends. The callback
     * captures pageNo, so a late reply is still treated as the page it asked for.
     */
    private void loadPage(int pageNo) {
        if (pageNo == 1) {
            mBinding.swipeRefreshLayout.setRefreshing(true);
            books.clear();
        }

        HashMap<String, Object> params = User.params();
        params.put("page", pageNo);
        params.put("type", rankType);
        new Http().get(Api.BOOKSTORES_RANKLIST(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    if (pageNo == 1) {
                        mBinding.rv.setVisibility(View.GONE);
                        // The retry loads the same failed first page again rather than reading the
                        // field.
                        mBinding.pageStatus.error(getResources().getColor(R.color.color_top), view -> retryLoad(pageNo, view));
                    } else {
                        // Rolling back to the page before lets the next end-of-list scroll request
                        // the failed page again.
                        page = pageNo - 1;
                    }
                    Toast.singleToast(getString(R.string.网络错误));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String s) {
                try {
                    // Page 1 ends its spinner here; later pages never started it.
                    if (pageNo == 1) {
                        mBinding.pageStatus.hide();
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                }
                try {
                    BookStoresBean retVal = new Gson().fromJson(s, BookStoresBean.class);
                    if (retVal.error == 0) {
                        // A short page, for example 7 books against pageSize 20, means the server
                        // has no more, so loadedAll is set.
                        if (retVal.data.book.size() < pageSize) {
                            loadedAll = true;
                        }

                        if (loadedAll) {

                        }
                        books.addAll(retVal.data.book);
                        // The adapter always receives the full accumulated list, not just the new
                        // page.
                        adapter.setData(books);
                        mBinding.rv.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (Exception e) {
                }

                // Reached on a nonzero error code or any parse failure. A failed first page shows
                // the empty state, while a failed later page leaves the books already shown.
                try {
                    loadedAll = true;
                    if (pageNo == 1) {
                        mBinding.rv.setVisibility(View.GONE);
                        mBinding.pageStatus.empty(getResources().getColor(R.color.color_top));
                    } else {
                        mBinding.pageStatus.hide();
                        mBinding.rv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }

            private void retryLoad(int pageNo, View view) {
                try {
                    loadPage(pageNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The swipe-to-refresh entry point; loadPage(1) would clear the list as well, but clearing
     * here empties it before the request goes out.
     */
    private void refresh() {
        books.clear();
        page = 1;
        loadPage(1);
    }

    private void onRankItemClick(int pos, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "rank", book.id);
        SeraAnalytics.get().推荐位点击("home_rank", book.id);
    }

    /**
     * The first load is deferred until the fragment is first visible, not done when the views are
     * built.
     */
    @Override
    public void firstResumeVisible() {
        books.clear();
        page = 1;
        loadPage(1);
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.style_root_background));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        adapter = new BookRankAdapter(mContext);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Stops loads while a page is in flight or after a short page. With page 2
                    // requested and only 20 items shown, 20 < 40 returns early; once page 2 brings
                    // 20 more, 40 < 40 is false and scrolling can ask for page 3. A final page of
                    // 15 leaves 35 < 40, so loading stops for good.
                    if (layoutManager.getItemCount() < page * pageSize)
                        return;

                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        // The page number is raised before the request; a failed page steps it back
                        // so scrolling retries it.
                        page++;
                        loadPage(page);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setOnItemClickListener(this::onRankItemClick);
        try {
            // Kept in a try so that an unset or invalid resource id cannot abort the rest of the
            // setup.
            mBinding.titleTv.setText(titleRes);
        } catch (Exception e) {
        }
        // Only rank types 1, 2 and 4 get an exposure event; any other type logs nothing.
        String title = null;
        if (rankType == 2) {
            title = "Popular Books";
        } else if (rankType == 1) {
            title = "New Books";
        } else if (rankType == 4) {
            title = "Completed Books";
        }
        if (title != null) {
            SeraAnalytics.get().运营位曝光(mBinding.getRoot(), "home_rank", "farther_name", title);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public FragmentBookRankBinding inflate(LayoutInflater layoutInflater) {
        return FragmentBookRankBinding.inflate(layoutInflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventGender event) {
        page = 1;
        loadPage(1);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void pauseVisible() {
    }

    @Override
    public void resumeVisible() {
    }

    private int rankType;//1最新，2流行，4完结
    private int titleRes;

    /**
     * Must be called before the fragment's views are built, since initViews and loadPage read both
     * values.
     */
    public void setRankArgs(int rankType, int titleRes) {
        this.rankType = rankType;
        this.titleRes = titleRes;
    }
}
