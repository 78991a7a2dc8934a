/*
 * Shows the user's reading history as a paged list loaded from the server, with a title-bar action
 * that clears it on the server. initViews wires refresh, scroll paging and item clicks, then calls
 * loadHistory(1); each result appends its page to books and gives the whole list to the adapter.
 * The page field is raised by the scroll listener and stepped back when a later page fails. The
 * screen registers with EventBus in initViews and unregisters in onDestroy, and an EventBook with
 * flag 2 reloads from page 1.
 */
package com.velnomex.manhua.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookListAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.book.BookBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ActivityBookListBinding;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.views.TitleLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Deprecated
public class BookListHistoryActivity extends BaseActivity<ActivityBookListBinding> {
    private int page = 1;
    private final int pageSize = 20;
    private BookListAdapter adapter;
    /**
     * Set when a page returns fewer than pageSize items.
     */
    private boolean noMoreData = false;
    /**
     * Final, so it is always emptied in place with clear() rather than replaced.
     */
    private final List<ListBookBean2> books = new ArrayList<>();

    @Override
    public ActivityBookListBinding inflate(LayoutInflater layoutInflater) {
        return ActivityBookListBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, 2131099699, true);
        EventBus.getDefault().register(this);

        books.clear();

        // The cast picks the right-button callback type for the method reference, so the title
        // bar's right action runs clearHistory.
        mBinding.titleLay.setTitle(getString(2131886677), this::finish, (TitleLayout.OnRightCallBack) this::clearHistory);
        mBinding.titleLay.setImage(2131689611);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BookListAdapter(this,-1,1);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099693));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: page 1 with 20 items gives 20 >= 20 and allows paging; a short first
                // page stops it.
                if (layoutManager.getItemCount() >= page * pageSize) {
                    // load the next page once the last item is fully visible
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPosition == (layoutManager.getItemCount() - 1)) {
                        // page is raised before loading and stepped back on failure.
                        page++;
                        // The new page number is passed explicitly, and callbacks read that value
                        // rather than the field.
                        loadHistory(page);
                    }
                }
            }
        });

        adapter.setOnItemClickListener((i, book) -> openHistoryBook(i, book));

        mBinding.swipeRefreshLayout.setRefreshing(true);
        books.clear();
        page = 1;
        loadHistory(1);
    }

    /**
     * Sends the current page with the user params; on error code 0 it empties both books and the
     * adapter and shows the empty state, otherwise it shows the server's msg text.
     */
    private void clearHistory() {

        mBinding.swipeRefreshLayout.setRefreshing(true);

        HashMap<String,Object> map = User.params();

        map.put("page", page);

        new Http().get(Api.CLEAR_HISTORY(), map, new HttpCallBack(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBinding.swipeRefreshLayout.setRefreshing(false);
                Toast.singleToast(getString(2131886898));
            }

            @Override
            public void onResult(String s) {
                super.onResult(s);
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BaseBean bean = new Gson().fromJson(s, BaseBean.class);
                    if (0 == bean.error){
                        books.clear();
                        adapter.clear();
                        mBinding.pageStatus.empty();
                    }else {
                        Toast.singleToast(bean.msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The parameter shadows the page field, so the callbacks refer to the page that was requested.
     */
    private void loadHistory(int page){

        HashMap<String,Object> map = User.params();

        map.put("page", page);

        new Http().get(Api.READ_HISTORY(), map, new HttpCallBack(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    if (1 == page){
                        // Retry reloads the same page number that failed, which here is always 1.
                        mBinding.pageStatus.error(getResources().getColor(2131099699), ((v) -> retry(page, v)));
                        mBinding.recyclerView.setVisibility(View.GONE);
                    }else {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        // Example: page 3 fails, so the field returns to 2 and the next scroll to
                        // the end asks for page 3 again.
                        BookListHistoryActivity.this.page = page - 1;
                    }
                    Toast.singleToast(getString(2131886898));
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }

            private void retry(int page, View v) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(true);
                    loadHistory(page);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String s) {
                super.onResult(s);

                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BookBean bean = new Gson().fromJson(s, BookBean.class);
                    if (0 == bean.error) {
                        // Example: 8 items is fewer than 20, so this page is taken as the last.
                        if (bean.data.book.size() < pageSize){
                            noMoreData = true;
                        }

                        // Items are appended even when the page is empty; only a nonzero error
                        // code reaches the empty-state branch.
                        books.addAll(bean.data.book);

                        adapter.setData(books);

                        mBinding.pageStatus.hide();

                        mBinding.recyclerView.setVisibility(View.VISIBLE);

                    } else {

                        // An error code shows the empty state on page 1; on later pages the loaded
                        // items stay visible.
                        if (1 == page){
                            mBinding.pageStatus.empty(getResources().getColor(2131099699));
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }else {
                            mBinding.pageStatus.hide();
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();

                    if (1 == page){
                        mBinding.pageStatus.exception(getResources().getColor(2131099699), e.toString());
                        mBinding.recyclerView.setVisibility(View.GONE);
                    }else {
                        mBinding.pageStatus.hide();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Clears the list and resets the field before reloading, so page 1 replaces what was shown.
     */
    private void refresh(){
        mBinding.swipeRefreshLayout.setRefreshing(true);
        books.clear();
        page = 1;
        loadHistory(1);
    }

    private void openHistoryBook(int i, ListBookBean2 book) {
        // Opens the book's detail screen tagged with the source string "his".
        PageJumper.getInstance().startBookDetail(this, "his", book.id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the views can be updated directly; only flag 2 triggers a
     * reload from page 1, and other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook bookEvent){
        if (bookEvent.flag == 2){
            books.clear();
            page = 1;
            loadHistory(1);
        }

    }
}
