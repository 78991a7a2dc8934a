/*
 * Shows a paged vertical list of books whose source is chosen by an integer list type taken from
 * the launching Intent. initViews maps the type to a title and adapter, wires swipe-to-refresh and
 * scroll-to-end paging, then loads page 1 through getData, which picks the endpoint and parameters
 * and hands them to requestBooks. requestBooks runs the HTTP GET, takes the response list that
 * matches the type, appends it to books and gives the whole list to the adapter. The page, books
 * and noMoreData fields are shared by the scroll listener, refresh, the polling handler and the
 * HTTP callbacks. Type 16 instead shows a fixed JSON list read from Sera and never pages.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookListAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookStoresBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ActivityBookListBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BookListActivity extends BaseActivity<ActivityBookListBinding> {
    private String title;
    private int cateId;
    /**
     * 1-based number of the last page requested; the scroll listener raises it before a request
     * and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Expected size of a full page: the scroll listener only pages once the adapter holds at least
     * page * pageSize items, so page 2 is only requested after 20 items are loaded.
     */
    private final int pageSize = 20;
    private String gender;
    BookListAdapter adapter;
    private int listType;
    /**
     * Set when a page comes back short or empty, or for types 3, 4 and 5; reset by every page-1
     * request.
     */
    private boolean noMoreData = false;
    /**
     * Holds every loaded page in order and is what the adapter is given, so a refresh must clear
     * it before page 1 is reloaded.
     */
    private List<ListBookBean2> books = new ArrayList<>();
    /**
     * Points at the list taken from the latest response; it is reassigned on each result instead
     * of being filled.
     */
    private List<ListBookBean2> fetchedBooks = new ArrayList<>();
    /**
     * Deadline compared against System.currentTimeMillis(); it is only set by type 2 responses.
     */
    long adsViewDue;
    // polls once a second until the ad-free period is over, then reloads the list
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {

            try {
                if (adsViewDue > System.currentTimeMillis()){
                    if (null != handler){
                        // Re-sends itself after 1000 ms, so only one polling chain runs at a time;
                        // the null check stops the chain once onDestroy has cleared the field.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }else {
                    // Clearing and resetting to page 1 makes the reload replace the list instead
                    // of appending a duplicate first page.
                    books.clear();
                    page = 1;
                    getData();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            return false;
        }
    });
    @Override
    public ActivityBookListBinding inflate(LayoutInflater layoutInflater) {
        return ActivityBookListBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, 2131099699, true);
        Intent intent = getIntent();
        gender = intent.getStringExtra("gender");
        // A missing extra gives 0, which matches no branch below and closes the screen.
        listType = intent.getIntExtra("\u4e66\u7c4d\u2014\u5217\u8868\u2014\u7c7b\u578b", 0);
        // Each branch sets the title and builds the adapter; types 2 and 3 pass 0 as the third
        // constructor argument, every other type passes 1, and type 3 also passes an extra string.
        if (listType == 2) {
            title = getString(2131886627);
            adapter = new BookListAdapter(this,-1,0);
        } else if (listType == 3) {
            title = getString(2131886626);
            adapter = new BookListAdapter(this,-1,0, "\u6298\u6263\u5217\u8868");
        } else if (listType == 4) {
            title = getString(2131886617);
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 5) {
            title = getString(2131886623);
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 7) {
            title = getString(2131886620);
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 12) {
            title = getString(2131886611);
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 8) {
            title = getString(2131886612);
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 9) {
            // Type 9 takes its title and category id from the Intent rather than from a string
            // resource; getData later sends cateId as cate_id.
            cateId = intent.getIntExtra("\u4e66\u7c4d\u2014\u5206\u7c7b\u2014\u6807\u7b7e\u2014ID", 0);
            title = intent.getStringExtra("\u4e66\u7c4d\u2014\u5206\u7c7b\u2014\u6807\u7b7e\u2014\u540d\u79f0");
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 10) {
            title = getString(2131886157);
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 11) {
            title = getString(2131886613);
            adapter = new BookListAdapter(this,-1,1);
        } else if (listType == 16) {
            title = getString(2131886622);
            adapter = new BookListAdapter(this,-1,1);
        }else {
            // Unknown types finish before any view is wired, so nothing below runs for them.
            finish();
            return;
        }

        mBinding.titleLay.setTitle(title, this::finish);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099693));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listType == 16) return;
                // Example: on page 1 with 20 items, 20 >= 20 and paging is allowed; with 15 items
                // it is not, because the last page was short.
                if (layoutManager.getItemCount() >= page * pageSize) {
                    // getData sends no page parameter for types 3, 4 and 5, so they load a single
                    // list and never page.
                    if (listType != 4 && listType != 3 && listType != 5) {
                        // load the next page once the last item is fully visible
                        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        if (lastVisibleItemPosition == (layoutManager.getItemCount() - 1)) {
                            // page is raised before the request; a failed page steps it back so
                            // scrolling retries it.
                            page++;
                            getData();
                        }
                    }
                }
            }
        });

        adapter.setOnItemClickListener((i, book) -> openBook(i, book));

        // type 16 shows a preset list from Sera instead of loading pages
        if (listType == 16) {
            // TypeToken keeps the generic element type, so Gson builds ListBookBean2 objects rather than
            // maps.
            Type type = new TypeToken<ArrayList<ListBookBean2>>(){}.getType();
            try {
                // Any parse failure is caught and ignored, which leaves the list and status views
                // as they were.
                List<ListBookBean2> temp = (List<ListBookBean2>)new Gson().fromJson(Sera.特供书籍(), type);
                if (temp != null && temp.size() > 0){
                    adapter.setData(temp);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.pageStatus.hide();
                }else {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.pageStatus.empty(getResources().getColor(2131099699));
                }
            }catch (Exception e){}
                // Returning here skips the refresh spinner and the network load below.
                return;
        }

        mBinding.swipeRefreshLayout.setRefreshing(true);
        books.clear();
        page = 1;
        getData();
    }

    /**
     * The page argument is the page being requested; the callbacks read this captured value, while
     * the field is written through BookListActivity.this.
     */
    private void requestBooks(int page, String url, HashMap<String,Object> params){
        try {

            if (page == 1){
                noMoreData = false;
            }

            // books received its own references through addAll, so clearing the previous
            // response's list here does not shrink the shown list.
            if (null != fetchedBooks){
                fetchedBooks.clear();
            }

            new Http().get(url, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    try {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        // A failed first page hides the list and shows an error view whose retry
                        // calls getData with the current page field.
                        if (1 == page){
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.pageStatus.error(getResources().getColor(2131099699), ((v) -> retry(v)));
                        } else {
                            // Example: scrolling raised page to 3 and the request failed, so the
                            // field goes back to 2 and the next scroll to the end asks for page 3
                            // again.
                            BookListActivity.this.page = page - 1;
                        }
                        Toast.singleToast(2131886898);
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }

                private void retry(View v) {
                    getData();
                }

                @Override
                public void onResult(String s) {
                    try {
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                        Log.i("zmg", s);
                        // A nonzero error code, a type with no branch here, an empty list or any
                        // exception while parsing all fall through to the empty handling after
                        // this try.
                        BookStoresBean bean = new Gson().fromJson(s, BookStoresBean.class);
                        // A nonzero error code, a type with no branch here, or an empty list all
                        // fall through to the empty handling after the try.
                        if (0 == bean.error){
                            if (listType == 2){
                                fetchedBooks = bean.data.adsBook;
                                // For type 2, starts the polling handler when the response carries
                                // an ad-free deadline that is still ahead.
                                if (Sera.广告限免中 == 1){
                                    adsViewDue = bean.data.ads_view_due;
                                    if (adsViewDue > System.currentTimeMillis()){
                                        // Removing queued messages first keeps repeated responses
                                        // from starting a second polling chain.
                                        handler.removeMessages(0);
                                        handler.sendEmptyMessage(0);
                                    }
                                }
                            } else if (listType == 3){
                                fetchedBooks = bean.data.discountBook;
                            } else if (listType == 4){
                                fetchedBooks = bean.data.latest;
                            } else if (listType == 5){
                                // Types 5, 8, 9 and 12 all read the same book field of the
                                // response.
                                fetchedBooks = bean.data.book;
                            } else if (listType == 7){
                                fetchedBooks = bean.data.hotRecommend;
                            } else if (listType == 12){
                                fetchedBooks = bean.data.book;
                            } else if (listType == 8){
                                fetchedBooks = bean.data.book;
                            } else if (listType == 9){
                                fetchedBooks = bean.data.book;
                            } else if (listType == 10){
                                fetchedBooks = bean.data.borrowBook;
                            } else if (listType == 11){
                                fetchedBooks = bean.data.complete;
                            }

                            if (fetchedBooks.size() > 0){
                                if (page == 1){
                                    mBinding.pageStatus.hide();
                                    mBinding.swipeRefreshLayout.setRefreshing(false);
                                }

                                // Example: 12 items is fewer than 20, so this page is treated as
                                // the last.
                                if (fetchedBooks.size() < pageSize){
                                    noMoreData = true;
                                }

                                // These types load once, so their only response always counts as
                                // the last.
                                if (listType == 4 || listType == 3 || listType == 5){
                                    noMoreData = true;
                                }

                                books.addAll(fetchedBooks);
                                // The adapter always receives the full accumulated list, not just
                                // the new page.
                                adapter.setData(books);
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                                // Returning skips the empty-result handling below.
                                return;
                            }
                        }

                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                    try {
                        noMoreData = true;
                        // The empty view is shown only for page 1; a later empty page keeps the
                        // items already shown.
                        if (1 == page){
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.pageStatus.empty(getResources().getColor(2131099699));
                        }else {
                            mBinding.pageStatus.hide();
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Type 16 has nothing to reload, so a pull only stops the spinner.
     */
    private void refresh(){
        if (listType == 16){
            mBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }

        mBinding.swipeRefreshLayout.setRefreshing(true);
        books.clear();
        page = 1;
        getData();
    }

    private void openBook(int i, ListBookBean2 book) {
        // Opens the book's detail screen by id, tagged with the source string "list".
        PageJumper.getInstance().startBookDetail(this, "list", book.id);
    }

    private void getData(){
        // Every request starts from User.params(); types 3, 4 and 5 send no page number.
        HashMap<String,Object> map = User.params();
        switch (listType){
            case 2:
                map.put("page", page);
                requestBooks(page, Api.BOOKLIST_ADS_BOOK(), map);
                break;
            case 3:
                requestBooks(page, Api.BOOKLIST_DISCOUNT_BOOK(), map);
                break;
            case 4:
                requestBooks(page, Api.BOOKLIST_NEW_BOOK(), map);
                break;
            case 5:
                requestBooks(page, Api.BOOKLIST_SHORT_BOOK(), map);
                break;
            case 7:
                map.put("page", page);
                requestBooks(page, Api.热门书籍(), map);
                break;
            case 12:
                map.put("page", page);
                requestBooks(page, Api.原创书籍(), map);
                break;
            case 9:
                map.put("page", page);
                map.put("cate_id", cateId);
                requestBooks(page, Api.BOOKLIST_BOOK_LABEL(), map);
                break;
            case 8:
                map.put("page", page);
                requestBooks(page, Api.BOOKLIST_FRIEND_FAVORITE_BOOK(), map);
                break;
            case 11:
                map.put("page", page);
                requestBooks(page, Api.BOOKLIST_COMPLETE(), map);
                break;
            case 10:
                map.put("page", page);
                requestBooks(page, Api.BOOKLIST_BORROW(), map);
                break;
            // Type 16 never gets here, because initViews and refresh both return before calling
            // getData.
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (null != handler){
                // A message already queued still runs once, and its null check then stops it from
                // rescheduling.
                handler = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
