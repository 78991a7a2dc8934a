/*
 * Shows a paged, vertically scrolling list of books fetched from the share book-list endpoint, and
 * opens the share screen for a tapped book. initViews wires the adapter, pull-to-refresh and a
 * bottom-scroll listener, then loads page 1. Both refresh and the scroll listener go through
 * getData, which raises the loading flag before requestBooks runs. The HTTP callback appends each
 * page to the shared books list and hands the whole list back to the adapter, so books must be
 * cleared before page 1 is loaded again. Sharing needs a logged-in user.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookListAdapter2;

import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookStoresBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ActivityBookListBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookListShareActivity extends BaseActivity<ActivityBookListBinding> {


    public final String tag = "BookListShareActivity";
    private int page = 1;
    /**
     * Twenty is the full-page size: a response with fewer books marks the list as ended.
     */
    private final int pageSize = 20;
    /**
     * Set when a request starts and kept true once a short or failed page shows the list has
     * ended. Only a full page clears it again.
     */
    private boolean loading = false;
    BookListAdapter2 adapter;
    /**
     * Holds every loaded page in order. refresh and initViews empty it before page 1 is requested
     * again.
     */
    private List<ListBookBean2> books;
    /**
     * Stops share from running twice at once. It is cleared as soon as the share screen has been
     * started.
     */
    private boolean sharing;

    public BookListShareActivity() {
        books = new ArrayList<>();
        sharing = false;
    }

    /**
     * The page argument, not the field, decides how the response is shown. Page 1 drives the
     * full-screen status view and the refresh spinner, while later pages touch only the adapter
     * footer, which is switched to state 1 before the request goes out.
     */
    private void requestBooks(int page) {
        if (page != 1) {
            adapter.setFootState(1, true);
        }
        HashMap<String, Object> params = User.params();
        params.put("page", page);
        new Http().get(Api.BOOKLIST_SHARE(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable error) {
                // A failed request leaves loading true, as getData set it. Bottom scrolls then
                // request nothing more until a refresh or the retry button calls getData again.
                try {
                    if (page == 1) {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        mBinding.pageStatus.error(getResources()
                                .getColor(R.color.c5), view -> retry(view));
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        adapter.setFootState(0, true);
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    Toast.singleToast(getString(R.string.loadfailplscheckyounet));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached from the page-1 error view. It reloads the current page number without
            // clearing books.
            private void retry(View view) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(true);
                    getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String json) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BookStoresBean bookStores = new Gson().fromJson(json, BookStoresBean.class);
                    if (bookStores.error == 0) {
                        // Example with pageSize 20: a page of 12 books sets loading true and shows
                        // footer state 2, so scrolling stops paging. A page of exactly 20 clears
                        // loading, and the next bottom scroll asks for the following page.
                        loading = bookStores.data.book.size() < pageSize;
                        if (loading) {
                            adapter.setFootState(2, false);
                        } else {
                            adapter.setFootState(0, false);
                        }
                        // New books are appended, and the whole accumulated list is passed to the
                        // adapter each time.
                        books.addAll(bookStores.data.book);
                        adapter.setData(books);
                        mBinding.pageStatus.hide();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero error code ends paging. On page 1 it shows the empty view
                        // instead of the list.
                        loading = true;
                        if (page == 1) {
                            mBinding.pageStatus.empty(getResources()
                                    .getColor(R.color.c5));
                            mBinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            adapter.setFootState(2, true);
                            mBinding.pageStatus.hide();
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Parse failures, such as a missing data field, land here. Page 1 shows the
                    // exception text, and later pages fall back to footer state 0.
                    e.printStackTrace();
                    if (page == 1) {
                        mBinding.pageStatus.exception(getResources()
                                .getColor(R.color.c5), e.toString());
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        adapter.setFootState(0, true);
                        mBinding.pageStatus.hide();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }

                }

            }
        });
    }

    /**
     * Clearing books and resetting page before getData keeps page 1 from being appended to the old
     * contents.
     */
    private void refresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        books.clear();
        page = 1;
        getData();

    }

    private void onBookClicked(ListBookBean2 mBook) {

        // A user id of 0 counts as not logged in: the login dialog opens and nothing is shared.
        if (Sera.getUser().id == 0) {
            PageJumper.getInstance().startLoginDialog(BookListShareActivity.this, "share", "share");
            return;
        }
        // Only books with a positive id are shared.
        if (mBook.id > 0) {
            share(mBook.thumb, mBook.id);
        }
    }


    /**
     * thumb is not forwarded. The image path passed on is always empty, so the share screen starts
     * in text mode.
     */
    public void share(String thumb, int bookId) {
        if (sharing) return;
        sharing = true;
        startShareActivity(bookId, "");
    }

    private void startShareActivity(int bookId, String imgPath) {
        // The extras give ShareActivity the caller's simple class name, the book id, and whether
        // to share text or an image at img_path.
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("from", BookListShareActivity.this.getClass().getSimpleName());
        intent.putExtra("bookId", bookId);
        if (TextUtils.isEmpty(imgPath)) {
            intent.putExtra("share_type", "text");
        } else {
            intent.putExtra("share_type", "img");
            intent.putExtra("img_path", imgPath);
        }
        startActivity(intent);
        // startActivity returns without waiting for the share screen, so the guard is released
        // right away.
        sharing = false;
    }

    private void getData() {
        // Setting loading before the request keeps the scroll listener from firing a second
        // request for the same bottom.
        loading = true;
        requestBooks(page);
    }


    @Override
    public ActivityBookListBinding inflate(LayoutInflater inflater1) {
        return ActivityBookListBinding.inflate(inflater1);
    }


    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.c5, true);
        this.books.clear();

        mBinding.titleLay.setTitle(getString(R.string.sharetitle), () -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BookListAdapter2(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c1));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Reaching the bottom requests the next page unless a request is running or the list ended.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                // false means the last row has been reached.
                if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
                    page++;
                    getData();
                }
            }
        });
        adapter.setClickListener(book -> onBookClicked(book));

        // The first load shows the refresh spinner and always starts from page 1.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        page = 1;
        getData();

    }


}
