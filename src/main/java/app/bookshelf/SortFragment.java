/*
 * Shows book category tags in a two-column grid loaded from the category endpoint, with
 * pull-to-refresh and a page-status view for the loading, error, empty and parse-failure states.
 * Each load, whether first, pulled or retried, goes through loadCategories, whose callback stops
 * the spinner and picks the state to show. Tapping a tag opens a book list filtered by that tag
 * and logs the click, and each resume turns swiping back on in the parent BookstoresFragment.
 */
package app.bookshelf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.TagGridAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookStoresBean;
import com.velnomex.manhua.databinding.FragmentSortBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.HashMap;

public class SortFragment extends BaseFragment<FragmentSortBinding> {
    /**
     * Created in initViews before the first load, so onResult can hand it the tag list.
     */
    private TagGridAdapter adapter;

    /**
     * 获取分类数据
     */
    private void loadCategories() {
        // Each request starts from the shared parameter map from User.params() and uses a new Http
        // instance.
        HashMap<String, Object> param = User.params();

        Http http = new Http();
        http.get(Api.BOOK_CATEGORY(), param, new HttpCallBack() {

            /**
             * 失败重试
             */
            private void retry(View v) {
                // Retry swaps the error view for a loading state and repeats the whole request,
                // which sets up a new callback.
                try {
                    mBinding.pageStatus.loading(0);
                    loadCategories();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                try {
                    // On a failed request the spinner stops and the list is hidden behind an error
                    // view whose retry action calls retry; the toast adds a message.
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.pageStatus.error(getResources().getColor(R.color.c_212635), this::retry);
                    Toast.singleToast(R.string.连接失败);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            @Override
            public void onResult(String result) {
                super.onResult(result);
                // Stopping the spinner sits outside the try, so it also runs when parsing fails
                // below.
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    BookStoresBean bookStoresBean = new Gson().fromJson(result, BookStoresBean.class);
                    // error 0 means success, and the tags replace the grid contents; any other
                    // code shows the empty view. A parse failure, a null result or a null data
                    // field lands in the catch and shows the exception text instead.
                    if (bookStoresBean.error == 0) {
                        adapter.setData(bookStoresBean.data.tag);
                        mBinding.pageStatus.hide();
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.pageStatus.empty(getResources().getColor(R.color.c_212635));
                        mBinding.recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.pageStatus.exception(getResources().getColor(R.color.c_212635), e.toString());
                    mBinding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // The spinner is turned on here, so both the pull gesture and any direct call show it
        // until the callback stops it.
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadCategories();
    }

    /**
     * 点击了标签
     */
    private void onTagClick(int position, TagBean bean) {
        // Opens the book list with type 9 plus the tag's id and name, then logs the tag name.
        PageJumper.getInstance().startBookListByTypeAndTag(mContext, 9, bean.id, bean.tag_name);
        SeraAnalytics.get().推荐位点击("home_sort", "sort_name", bean.tag_name);
    }

    @Override
    public void initViews() {
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_2599FF));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        mBinding.recyclerView.setBackgroundColor(0);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new TagGridAdapter(mContext);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onTagClick);

        // The full-page loading view stays until the first request succeeds or fails.
        mBinding.pageStatus.loadPage(getResources().getColor(R.color.c_212635));
        loadCategories();

        SeraAnalytics.get().运营位曝光(mBinding.getRoot(), "home_sort");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The parent's swipe is turned back on at each resume; a null parent is skipped, and a
            // parent of another type makes the cast throw, which is caught.
            BookstoresFragment bookstoresFragment = (BookstoresFragment) getParentFragment();
            if (bookstoresFragment != null) {
                bookstoresFragment.setSwipeEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public FragmentSortBinding inflate(LayoutInflater inflater) {
        return FragmentSortBinding.inflate(inflater);
    }

}
