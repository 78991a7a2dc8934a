/*
 * Loads the book category tags, shows them in a two-column grid, and opens a book list filtered by
 * a tag when one is tapped. The first load, pull-to-refresh and the error retry button all go
 * through loadCategories. Its callbacks stop the refresh spinner and switch the pageStatus
 * overlay: error with a retry action on network failure, empty when the response error code is
 * nonzero, exception when parsing throws, and hidden with the grid shown on success.
 */
package com.velnomex.manhua.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TagGridAdapter;

import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookStoresBean;
import com.velnomex.manhua.databinding.ActivityBookListBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.HashMap;

/**
 * 书籍分类页面
 */

public class BookCategoryActivity extends BaseActivity<ActivityBookListBinding> {

    /**
     * Created once in initViews and refilled with the tag list on each successful load.
     */
    TagGridAdapter categoryAdapter;

    @Override
    public ActivityBookListBinding inflate(LayoutInflater inflater) {
        return ActivityBookListBinding.inflate(inflater);
    }

    @Override
    public void initViews() {

        StatusBar.setStyle(this, R.color.l, true);
        mBinding.titleLay.setTitle(getString(com.cyririx.lib.R.string.categories), this::finish);

        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refreshCategories);

        // 设置RecyclerView
        mBinding.recyclerView.setBackgroundColor(Color.TRANSPARENT);
        // Two columns, so tags fill the grid row by row, two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        categoryAdapter = new TagGridAdapter(this);
        mBinding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);

        // 首次进入
        mBinding.pageStatus.loadPage(getResources().getColor(R.color.l));
        loadCategories();
    }

    /**
     * 加载分类数据
     */
    private void loadCategories() {
        HashMap<String, Object> params = User.params();
        new Http().get(Api.BOOK_CATEGORY(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                try {
                    // The spinner is stopped here and at the start of onResult, so it never stays
                    // spinning after any response.
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.pageStatus.error(BookCategoryActivity.this.getResources().getColor(R.color.l),
                            v -> retryOnError(v));
                    Toast.singleToast(R.string.wlyc);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onResult(String data) {
                super.onResult(data);
                // Stopped before parsing, so a parse exception still ends the refresh.
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BookStoresBean dataBean = new com.google.gson.Gson().fromJson(data, BookStoresBean.class);
                    // Only error 0 fills the grid. A nonzero code shows the empty state with no
                    // toast.
                    if (dataBean.error == 0) {
                        categoryAdapter.setData(dataBean.data.tag);
                        mBinding.pageStatus.hide();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.pageStatus.empty(BookCategoryActivity.this.getResources().getColor(R.color.l));
                        mBinding.recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception text is shown in the overlay and the grid is hidden.
                    mBinding.pageStatus.exception(BookCategoryActivity.this.getResources().getColor(R.color.l), e.toString());
                    mBinding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshCategories() {
        // Set explicitly so the spinner also shows when refresh is started without a swipe
        // gesture.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadCategories();
    }

    /**
     * 重试按钮
     */
    private void retryOnError(View v) {
        try {
            // The overlay switches back to loading before the request, replacing the error view
            // while the retry runs.
            mBinding.pageStatus.loading(0);
            loadCategories();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击分类
     */
    private void onCategoryClick(int position, TagBean tagBean) {
        // Passes the fixed value 9 together with the tapped tag's id and name. The position
        // argument is not used.
        PageJumper.getInstance().startBookListByTypeAndTag(BookCategoryActivity.this, 9,
                tagBean.id, tagBean.tag_name);
    }

    @Override
    protected void onDestroy() {
        // Only defers to the base class, and no request is cancelled here.
        super.onDestroy();
    }
}
