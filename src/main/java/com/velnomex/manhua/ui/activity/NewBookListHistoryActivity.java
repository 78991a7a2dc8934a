/*
 * Shows the user's read history as a paged vertical list with pull-to-refresh. Pages of up to
 * pageSize books come from the READ_HISTORY endpoint and are collected in books, which the adapter
 * displays. The scroll listener, the refresh gesture and the retry button all call loadHistory
 * through the shared page counter. Its callbacks switch the screen between list, no-data and
 * no-network states. In select mode, taps toggle rows and the delete bar counts them and sends a
 * clear-history request. An EventBus subscription, registered in initViews and released in
 * onDestroy, reloads from page one on some book events.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HistoryBookAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.book.BookBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ActivityHisBookListNewBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class NewBookListHistoryActivity extends BaseActivity<ActivityHisBookListNewBinding> {
    /**
     * Last page requested, starting at 1. The scroll listener increments it before a load, and a
     * failed later page steps it back, so it again names the last page that loaded.
     */
    private int page = 1;
    /**
     * Expected page size. A response shorter than this marks the end of the history, and page *
     * pageSize is the item count that full pages would give.
     */
    private final int pageSize = 20;
    private HistoryBookAdapter adapter;
    /**
     * Set when a page returns fewer than pageSize books and reset at the start of every page-one
     * load. showListState reads it to decide whether to show the end-of-list tip.
     */
    private boolean reachedEnd = false;
    /**
     * Rows gathered across pages and cleared on a successful page-one result. The adapter is given
     * this list, and getSelectedBooks scans it.
     */
    private List<ListBookBean2> books = new ArrayList<>();

    @Override
    public ActivityHisBookListNewBinding inflate(LayoutInflater inflater) {
        return ActivityHisBookListNewBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.white, true);
        mBinding.backBtn.setOnClickListener(v -> onBackPressed());
        // Must stay paired with the unregister in onDestroy; onMessageEvent is the subscriber.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(layoutManager);
        adapter = new HistoryBookAdapter(this);
        mBinding.rv.setAdapter(adapter);

        mBinding.refresh.setColorSchemeColors(getResources().getColor(R.color.main_base_color));
        mBinding.refresh.setOnRefreshListener(this::reload);

        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 查找是不是最后一个Item
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // A short total means the last page was not full. With page 2 and 35 items, 35
                    // < 40 shows the end tip; with 40 items, page becomes 3 and that page is
                    // requested.
                    if (layoutManager.getItemCount() < page * pageSize) {
                        mBinding.tipsTv.setText(R.string.no_more_content);
                        mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"));
                        mBinding.tipsTv.setVisibility(View.VISIBLE);
                    } else {
                        // Page is bumped before the request; a failed load steps it back.
                        page++;
                        loadHistory(page);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(this::onItemClicked);

        mBinding.deleteBtn.setOnClickListener(v -> {
        });


        adapter.setCallback(new OnSeraCallBack() {
            @Override
            public void onResult(int what) {
                // nothing to do on this screen
            }
        });

        // The request is sent only when at least one row is selected. The local books shadows the
        // field.
        mBinding.deleteLay.setOnClickListener(v -> {
            List<ListBookBean2> books = getSelectedBooks();
            if (books.size() > 0) {
                deleteHistory(books);
            }
        });


        mBinding.noDataBtn.setOnClickListener(this::onNoDataClick);
        mBinding.noNetBtn.setOnClickListener(this::onRetryClick);

        // Start in list state with both empty-state panels and the tip hidden; loadHistory's
        // callbacks change this once the first response arrives.
        mBinding.noNet.setVisibility(View.GONE);
        mBinding.noData.setVisibility(View.GONE);
        mBinding.tipsTv.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);

        User.setImage(1, mBinding.noNetIv);
        User.setImage(2, mBinding.noDataIv);

        // Requesting page one makes a successful response clear books before filling it.
        page = 1;
        loadHistory(page);
    }


    @Override
    public void onBackPressed() {
        // Back first leaves select mode, hiding the delete bar and clearing selections; only
        // outside select mode does it close the screen.
        if (adapter.isSelectMode()) {
            mBinding.deleteLay.setVisibility(View.GONE);
            adapter.clearSelection();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Restarting at page 1 clears reachedEnd, shows the refresh spinner and replaces books on
     * success instead of appending.
     */
    private void reload() {
        page = 1;
        loadHistory(page);
    }

    private void onItemClicked(int position, ListBookBean2 item) {
        // In select mode a tap toggles the row's select flag and recounts the delete bar;
        // otherwise it opens the book detail with the "his" source tag.
        if (adapter.isSelectMode()) {
            item.select = !item.select;
            updateDeleteButton();
            adapter.notifyDataSetChanged();
        } else {
            PageJumper.getInstance().startBookDetail(this, "his", item.id);
        }
    }

    private void onNoDataClick(View v) {
        try{
            // Hands the launching intent back with result code 111 and closes; any exception is
            // only printed.
            setResult(111,getIntent());
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onRetryClick(View v) {
        // Retries whatever page the counter currently holds.
        loadHistory(page);
    }

    /**
     * Page one uses the pull-to-refresh spinner and its result replaces the list; later pages show
     * a loading tip and append. The parameter shadows the field, so the callbacks use the page
     * this request was for.
     */
    private void loadHistory(int page) {
        if (page == 1) {
            reachedEnd = false;
            mBinding.refresh.setRefreshing(true);
        } else {
            mBinding.tipsTv.setText(R.string.loading);
            mBinding.tipsTv.setTextColor(Color.parseColor("#999999"));
            mBinding.tipsTv.setVisibility(View.VISIBLE);
        }

        // User.params() gives the base query map; only the page number is added to it.
        HashMap<String, Object> params = User.params();
        params.put("page", page);
        new Http().get(Api.READ_HISTORY(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable error) {
                try {
                    mBinding.refresh.setRefreshing(false);
                    // A failed first page swaps to the no-network panel. A failed later page keeps
                    // the list and sets the field to page - 1: if page 3 fails it becomes 2, and
                    // the next scroll to the bottom asks for 3 again.
                    if (page == 1) {
                        showErrorState();
                    } else {
                        showListState();
                        NewBookListHistoryActivity.this.page = page - 1;
                    }
                    Toast.singleToast(R.string.http_error);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            @Override
            public void onResult(String json) {
                mBinding.refresh.setRefreshing(false);
                try {
                    BookBean bean = new Gson().fromJson(json, BookBean.class);
                    // error == 0 counts as success. A short page, such as 12 of 20 books, sets
                    // reachedEnd before showListState reads it.
                    if (bean.error == 0) {
                        if (bean.data.book.size() < pageSize) {
                            reachedEnd = true;
                        }
                        // Clearing only on page one makes a refresh replace the list while later
                        // pages append to it.
                        if (page == 1) {
                            books.clear();
                        }
                        books.addAll(bean.data.book);
                        adapter.setData(books);
                        showListState();
                    } else {
                        // A non-zero error, or a parse failure in the catch below, shows the
                        // no-data panel on page one but keeps the loaded list on later pages.
                        if (page == 1) {
                            showNoData();
                        } else {
                            showListState();
                        }

                    }
                } catch (Exception e) {
                    if (page == 1) {
                        showNoData();
                    } else {
                        showListState();
                    }
                }
            }

            // Network-error view: greys out and deselects the delete button and hides the list
            // behind the no-network panel.
            private void showErrorState() {
                mBinding.deleteBtn.setImageResource(R.mipmap.icon_delete_gray);
                mBinding.deleteBtn.setSelected(false);
                mBinding.noData.setVisibility(View.GONE);
                mBinding.refresh.setVisibility(View.GONE);
                mBinding.noNet.setVisibility(View.VISIBLE);
            }

            // List view: enables the delete button, and shows the end tip only once reachedEnd is
            // set.
            private void showListState() {
                mBinding.deleteBtn.setImageResource(R.mipmap.icon_delete_red);
                mBinding.deleteBtn.setSelected(true);
                if (reachedEnd) {
                    mBinding.tipsTv.setText(R.string.no_more_content);
                    mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"));
                    mBinding.tipsTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tipsTv.setVisibility(View.GONE);
                }
                mBinding.noNet.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.GONE);
                mBinding.refresh.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Empty view, used for failed page-one results and after a successful delete. It hides the
     * list and the network panel and greys out the delete button.
     */
    private void showNoData() {
        mBinding.deleteBtn.setImageResource(R.mipmap.icon_delete_gray);
        mBinding.deleteBtn.setSelected(false);
        mBinding.noNet.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noData.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void updateDeleteButton() {
        int num = getSelectedBooks().size();
        if (num > 0) {
            mBinding.deleteIv.setImageResource(R.mipmap.icon_delete_ff4f70);
            mBinding.deleteTv.setTextColor(Color.parseColor("#F84F70"));
            mBinding.deleteNumTv.setTextColor(Color.parseColor("#F84F70"));
            mBinding.deleteNumTv.setText("(" + num + ")");
            mBinding.deleteNumTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.deleteIv.setImageResource(R.mipmap.icon_delete_gray);
            mBinding.deleteTv.setTextColor(Color.parseColor("#999999"));
            mBinding.deleteNumTv.setTextColor(Color.parseColor("#999999"));
            mBinding.deleteNumTv.setVisibility(View.GONE);
        }
        mBinding.deleteLay.setVisibility(View.VISIBLE);
    }

    @NonNull
    private List<ListBookBean2> getSelectedBooks() {
        List<ListBookBean2> selectedBooks = new ArrayList<>();
        for (ListBookBean2 book : books) {
            if (book.select) {
                selectedBooks.add(book);
            }
        }
        return selectedBooks;
    }

    /**
     * Sends the base User params to CLEAR_HISTORY. On success it removes the given books from the
     * adapter and shows the empty view; a non-zero error toasts the server's msg.
     */
    private void deleteHistory(List<ListBookBean2> books) {
        mBinding.refresh.setRefreshing(true);
        HashMap<String, Object> params = User.params();
        new Http().get(Api.CLEAR_HISTORY(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable error) {
                mBinding.refresh.setRefreshing(false);
                Toast.singleToast(R.string.http_error);
            }

            @Override
            public void onResult(String json) {
                mBinding.refresh.setRefreshing(false);
                try {
                    BaseBean bean = new Gson().fromJson(json, BaseBean.class);
                    if (bean.error == 0) {
                        adapter.removeBooks(books);
                        showNoData();
                    } else {
                        Toast.singleToast(bean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook eventBook) {
        // Only flags 1 and 2 trigger a reload from page one; others are ignored. It runs on the
        // main thread because it changes views.
        if (eventBook.flag == 1 || eventBook.flag == 2) {
            page = 1;
            loadHistory(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
