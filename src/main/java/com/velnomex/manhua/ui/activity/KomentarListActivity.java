/*
 * Shows a paged list of comments for a book, or for one chapter when a chapter id is passed in,
 * with pull-to-refresh and loading of further pages on scroll. Each request goes through
 * loadComments, whose callback appends parsed comments to the shared list, updates the loaded
 * count and switches between the list and a status view. The scroll listener compares loaded with
 * page times pageSize to decide whether another page exists. Page 1 is always requested after
 * clearing the list and resetting page, both on start and on refresh.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommentAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.CommentBean;
import com.velnomex.manhua.databinding.ActivityKomentarlistBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KomentarListActivity extends BaseActivity<ActivityKomentarlistBinding> {

    /**
     * Both come from the launching intent and default to 0; a chapterId of 0 selects the book-wide
     * comment list instead of a chapter's list.
     */
    int bookId;
    int chapterId;
    /**
     * Index of the last page requested; it is rolled back when a later page fails, so scrolling
     * asks for that page again.
     */
    int page = 1;
    final int pageSize = 20;
    boolean endReached = false;
    private CommentAdapter adapter;
    List<Comment> comments = new ArrayList<>();
    // comments the server has sent up to this page, blocked authors included
    int loaded;

    /**
     * Clearing the list before requesting page 1 keeps the refreshed results from being appended
     * to the old ones.
     */
    private void refresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        comments.clear();
        page = 1;
        loadComments(1);
    }

    private void loadComments(int pageIndex) {
        // A fresh first page means earlier short or failed pages no longer mark the end of the
        // list.
        if (pageIndex == 1) {
            endReached = false;
        }
        HashMap<String, Object> params = User.params();
        params.put("page", pageIndex);
        params.put("book_id", bookId);
        // Chapter requests send chapter_id and a limit of 20; book requests send
        // chapter_order_tip, which here is always 0 because this branch runs only when chapterId
        // is 0.
        if (chapterId != 0) {
            params.put("chapter_id", chapterId);
            params.put("limit", 20);
        } else {
            params.put("chapter_order_tip", chapterId);
        }
        String api = chapterId != 0 ? Api.chapterComment() : Api.KOMENTAR_LIST();

        new Http().get(api, params, new HttpCallBack() {
            @Override
            public void onResult(String s) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    Type type = new TypeToken<CommentBean<Comment>>() {
                    }.getType();
                    Gson gson = new Gson();
                    CommentBean<Comment> bean = gson.fromJson(s, type);
                    if (bean.error == 0) {
                        comments.addAll(bean.data.comment);
                        // Page 1 restarts the count and later pages add to it. For example, 20
                        // then 15 comments give loaded 35, below page 2 times 20 = 40, so
                        // scrolling stops requesting more.
                        loaded = (pageIndex == 1 ? 0 : loaded) + bean.data.comment.size();
                        adapter.setData(comments);
                        // Fewer than 20 items means the server had no full page left.
                        if (bean.data.comment.size() < 20) {
                            endReached = true;
                        }
                        mBinding.pageStatus.hide();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        endReached = true;
                        // A server error on the first page leaves nothing to show, so the empty
                        // state replaces the list; on later pages the comments already shown stay
                        // visible.
                        if (pageIndex == 1) {
                            mBinding.pageStatus.empty(getResources().getColor(R.color.app_title_bg));
                            mBinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            mBinding.pageStatus.hide();
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A response that cannot be parsed shows the exception text only when no
                    // earlier page is on screen.
                    if (pageIndex == 1) {
                        mBinding.pageStatus.exception(getResources().getColor(R.color.app_title_bg), e.toString());
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        mBinding.pageStatus.hide();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    // The first-page error view offers a retry that requests the same page index
                    // again.
                    if (pageIndex == 1) {
                        mBinding.pageStatus.error(getResources().getColor(R.color.app_title_bg), view -> {
                            retry(pageIndex, view);
                        });
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        // Rolling page back keeps loaded at or above page times pageSize. For
                        // example, after page 3 fails with loaded 40, page becomes 2 and 40 >= 40,
                        // so the next scroll to the bottom asks for page 3 again.
                        page = pageIndex - 1;
                    }
                    Toast.singleToast(R.string.synnum_error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the refresh spinner again because onError has just turned it off.
            private void retry(int pageIndex, View view) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(true);
                    loadComments(pageIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public ActivityKomentarlistBinding inflate(LayoutInflater inflater) {
        return ActivityKomentarlistBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.app_title_bg, true);
        Intent intent = getIntent();
        bookId = intent.getIntExtra("book_id", 0);
        chapterId = intent.getIntExtra("chapter_id", 0);
        mBinding.titleLay.setTitle(getString(2131886953), this::finish);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_main_text_tint));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
                // load the next page once the last item of a full page is completely visible
                if (loaded >= page * pageSize) {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        loadComments(++page);
                    }
                }
            }
        });
        // Same steps as refresh, so the first page loads as soon as the views are set up.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        comments.clear();
        page = 1;
        loadComments(1);
        // Passes both ids so the compose screen posts to the same book or chapter this list shows.
        mBinding.postBtn.setOnClickListener(view1 -> {
            PageJumper.getInstance().startKomentar(this, bookId, chapterId);
        });
    }
}
