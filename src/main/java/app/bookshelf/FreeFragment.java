/*
 * Shows a paged list of free books from the adsBook data of the list request, with pull-to-refresh
 * and with further pages loaded when the list is scrolled to its end. On success, loadBooks
 * appends the response to the shared books list (clearing the list first when page is 1) and hands
 * it to the adapter. On failure or an empty response it shows the error or empty state for the
 * first page. refresh and the scroll listener only change page and call loadBooks. Tapping a book
 * opens its detail page and logs an analytics event.
 */
package app.bookshelf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookListAdapter3;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.WrapContentLinearLayoutManager;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookStoresBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.FragmentFreeBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FreeFragment extends BaseFragment<FragmentFreeBinding> {
    /**
     * 1-based page of the latest request; the scroll threshold page * pageSize depends on it.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Set when a page comes back shorter than pageSize or empty, and cleared when page 1 is
     * requested again.
     */
    private boolean reachedEnd = false;
    /**
     * All loaded books in order; the adapter receives this same list after each page.
     */
    private final List<ListBookBean2> books = new ArrayList<>();

    private BookListAdapter3 adapter;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * On every resume this re-enables swiping on the parent BookstoresFragment; if the parent is
     * some other type, the cast throws and the exception is caught and logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            BookstoresFragment parentFragment = (BookstoresFragment) getParentFragment();
            if (parentFragment != null) {
                parentFragment.setSwipeEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the current page; requesting page 1 also clears reachedEnd.
     */
    private void loadBooks() {
        if (page == 1) {
            reachedEnd = false;
        }
        HashMap<String, Object> params = User.params();
        params.put("page", page);
        new Http().get(Api.BOOKLIST_ADS_BOOK(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    // A failed first page swaps the list for an error view with retry; a failed
                    // later page shows a toast and steps page back so scrolling can retry it.
                    if (page == 1) {
                        mBinding.rv.setVisibility(View.GONE);
                        mBinding.pageStatus.error(getResources().getColor(2131099699), v -> retry(v));
                    } else {
                        page -= 1;
                    }
                    Toast.singleToast(R.string.net_err);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            private void retry(View v) {
                loadBooks();
            }

            @Override
            public void onResult(String response) {
                super.onResult(response);
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);

                    BookStoresBean data = new Gson().fromJson(response, BookStoresBean.class);
                    // Success needs error 0 and at least one book. Anything else, including a
                    // parse exception, falls through to the empty-handling block below.
                    if (data.error == 0 && data.data.adsBook.size() > 0) {
                        // On the first page the old rows are replaced here rather than in refresh,
                        // so they stay visible until the new page arrives.
                        if (page == 1) {
                            mBinding.pageStatus.hide();
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                            books.clear();
                        }

                        // A short page, for example 12 books with pageSize 20, marks the end of
                        // the list.
                        if (data.data.adsBook.size() < pageSize) {
                            reachedEnd = true;
                        }


                        books.addAll(data.data.adsBook);

                        adapter.setData(books);
                        mBinding.rv.setVisibility(View.VISIBLE);

                        // Returning here skips the empty-handling block.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Failed or empty response: nothing more to load
                try {
                    reachedEnd = true;
                    // An empty first page hides the list behind the empty view; an empty later
                    // page keeps the rows already shown.
                    if (page == 1) {
                        mBinding.rv.setVisibility(View.GONE);
                        mBinding.pageStatus.empty(getResources().getColor(2131099699));

                    } else {
                        mBinding.pageStatus.hide();
                        mBinding.rv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows the spinner and reloads from page 1; books is cleared only once the new first page
     * succeeds.
     */
    private void refresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        page = 1;
        loadBooks();
    }


    /**
     * Opens the book detail with the "free" label and records a click for the home_free slot.
     */
    private void onBookClick(int position, ListBookBean2 book) {
        PageJumper.getInstance().startBookDetail(mContext, "free", book.id);
        SeraAnalytics.get().推荐位点击("home_free", book.id);

    }

    @Override
    public FragmentFreeBinding inflate(LayoutInflater inflater) {
        return FragmentFreeBinding.inflate(inflater);
    }

    /**
     * Sets up the swipe layout and the list, shows the loading status, then starts the first load
     * and records an exposure event for the home_free slot.
     */
    @Override
    public void initViews() {
        int color = getResources().getColor(2131099693);
        mBinding.swipeRefreshLayout.setColorSchemeColors(color);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // The list does not pass nested-scroll events on to its parent.
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(layoutManager);
        adapter = new BookListAdapter3(mContext, -1, 0);
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> onBookClick(position, item));
        mBinding.pageStatus.loadPage(getResources().getColor(2131099699));

        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // The next page is requested only once the rows reach page * pageSize, the
                    // last row is fully visible and no pull-to-refresh is running. For example, 40
                    // rows at page 2 with row 39 fully visible requests page 3.
                    if (layoutManager.getItemCount() >= page * pageSize) {
                        boolean endHasBeenReached = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
                        if (endHasBeenReached && !mBinding.swipeRefreshLayout.isRefreshing()) {
                            page += 1;
                            loadBooks();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        loadBooks();
        SeraAnalytics.get().运营位曝光(mBinding.getRoot(), "home_free");

    }
}
