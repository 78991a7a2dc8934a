/*
 * Runs a book search screen. Before any search it shows hot keywords, the saved search history and
 * a guess-you-like list, and after a search it replaces that panel with a result list. Keyword
 * taps, the keyboard action and the right button all go through submitSearch, which starts
 * searchBooks and then moves the keyword to the front of a history capped at six entries and
 * stored in shared preferences. The right button's label doubles as state: the text watcher sets
 * it to search or cancel from the field's length, and the click handler acts on whichever label is
 * showing. The page field is shared by the guess-you-like request and by searches.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BookListAdapter;
import app.adapter.KeywordAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.views.FlowLayoutManager;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.book.BookBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ActivitySearchBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    KeywordAdapter hotKeywordAdapter, historyAdapter;
    BookListAdapter guessAdapter, resultAdapter;
    /**
     * Sent by both fetchGuessYouLike and searchBooks. fetchGuessYouLike sets it back to 1 when a
     * reply holds fewer than six books.
     */
    int page = 1;
    /**
     * In-memory history, newest first. It is persisted as a set, so the order is not stored.
     */
    List<String> historyList = new ArrayList<>();

    @Override
    public ActivitySearchBinding inflate(LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.main_color, true);
        // This status stays up until fetchSearchIndex finishes, whatever the outcome of that
        // request.
        mBinding.pageStatus.loading(-1);
        // History comes back as a HashSet, so after a restart the list order follows the set's
        // iteration order rather than search order. A null set leaves the list empty.
        Set<String> set = SP.get().getStringSet("搜索——历史记录");
        if (set != null) {
            historyList = new ArrayList<>(set);
        }

        // Page tracking runs only when DfAnalytics.INSTANCE.开关() returns true.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.页面(mBinding.getRoot(), "search_page", null);
        }
        mBinding.lay1Rv.setNestedScrollingEnabled(false);
        mBinding.lay2Rv.setNestedScrollingEnabled(false);
        mBinding.lay3Rv.setNestedScrollingEnabled(false);
        mBinding.laySearchresultRv.setNestedScrollingEnabled(false);

        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager(true, -1, 8, 8);
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager(true, -1, 8, 8);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        hotKeywordAdapter = new KeywordAdapter(this);
        historyAdapter = new KeywordAdapter(this);
        guessAdapter = new BookListAdapter(this, -1, 1);
        resultAdapter = new BookListAdapter(this, -1, 1);

        mBinding.lay1Rv.setLayoutManager(flowLayoutManager1);
        mBinding.lay1Rv.setAdapter(hotKeywordAdapter);

        mBinding.lay2Rv.setLayoutManager(flowLayoutManager2);
        mBinding.lay2Rv.setAdapter(historyAdapter);

        mBinding.lay3Rv.setLayoutManager(layoutManager1);
        mBinding.lay3Rv.setAdapter(guessAdapter);

        mBinding.laySearchresultRv.setLayoutManager(layoutManager2);
        mBinding.laySearchresultRv.setAdapter(resultAdapter);

        mBinding.searchLay.setVisibility(View.VISIBLE);
        mBinding.laySearchresultRv.setVisibility(View.GONE);

        // A tapped keyword fills the field and searches at once. setText also fires the text
        // watcher, which switches the right button to search.
        hotKeywordAdapter.setOnItemClickListener((position, item) -> {
            mBinding.searchEt.setText(item);
            submitSearch();
        });
        historyAdapter.setOnItemClickListener((position, item) -> {
            mBinding.searchEt.setText(item);
            submitSearch();
        });
        // The history panel is shown only when there are saved entries.
        if (historyList.size() > 0) {
            mBinding.lay2.setVisibility(View.VISIBLE);
            historyAdapter.setData(historyList);
        } else {
            mBinding.lay2.setVisibility(View.GONE);
        }

        guessAdapter.setOnItemClickListener((position, item) -> {
            PageJumper.getInstance().startBookDetail(this, "search", item.id);
        });
        resultAdapter.setOnItemClickListener((position, item) -> {
            PageJumper.getInstance().startBookDetail(this, "search", item.id);
        });
        // IME_ACTION_NEXT is the keyboard action treated as submit. Returning true consumes it,
        // and other actions fall through to default handling.
        mBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                submitSearch();
                return true;
            }
            return false;
        });
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Non-empty text makes the button read search and shows the clear icon. Empty
                    // text restores cancel and hides the icon with INVISIBLE, which keeps its
                    // layout space.
                    if (s.length() > 0) {
                        mBinding.rightBtn.setText(getString(R.string.search));
                        mBinding.searchEtClearBtnIv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rightBtn.setText(getString(R.string.cancel));
                        mBinding.searchEtClearBtnIv.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.rightBtn.setOnClickListener(v -> {
            String text = mBinding.rightBtn.getText().toString();
            // Dispatches on the visible label. It compares against the same string resources the
            // text watcher sets, so the label and these checks stay in step in any locale.
            if (TextUtils.equals(text, getString(R.string.search))) {
                //搜索
                submitSearch();
            } else if (TextUtils.equals(text, getString(R.string.cancel))) {
                //取消
                finish();
            }
        });

        // Both requests start together, but only fetchSearchIndex clears the initial loading
        // status.
        fetchSearchIndex();
        fetchGuessYouLike();

        mBinding.searchEtClearBtnIv.setOnClickListener(v -> mBinding.searchEt.setText(""));
        // Empties the adapter and the list and overwrites the stored set with an empty one, so the
        // history stays cleared after a restart.
        mBinding.clearHistoriesIv.setOnClickListener(v -> {
            try {
                if (historyAdapter != null) historyAdapter.clearKeywords();
                historyList.clear();
                SP.get().putStringSet("搜索——历史记录", new HashSet<>(historyList));
                mBinding.lay2.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hot keywords are the titles of data.book. The status view is hidden after a success, a
     * server error or a parse failure. A network error shows the error view instead, and its retry
     * runs both fetches again.
     */
    private void fetchSearchIndex() {
        HashMap<String, Object> map = User.params();

        new Http().get(Api.SEARCH_INDEX(), map, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                try {
                    BookBean baseBean = new Gson().fromJson(json, BookBean.class);
                    if (baseBean.error == 0) {
                        //显示热搜关键词
                        mBinding.searchLay.setVisibility(View.VISIBLE);
                        mBinding.laySearchresultRv.setVisibility(View.GONE);

                        List<String> list = new ArrayList<>();
                        for (ListBookBean2 listBookBean : baseBean.data.book) {
                            list.add(listBookBean.title);
                        }
                        hotKeywordAdapter.setData(list);
                    } else {
                        Toast.singleToast(baseBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBinding.pageStatus.hide();
            }

            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.pageStatus.error(v -> {
                        try {
                            fetchSearchIndex();
                            fetchGuessYouLike();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                    Toast.singleToast(R.string.network_unkown_error);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the shared page field. The outer try also catches failures thrown while building or
     * sending the request.
     */
    private void fetchGuessYouLike() {
        try {
            HashMap<String, Object> map = User.params();
            map.put("page", page);

            new Http().get(Api.GUESS_YOULIKE(), map, new HttpCallBack() {
                @Override
                public void onResult(String json) {
                    try {
                        BookBean baseBean = new Gson().fromJson(json, BookBean.class);
                        if (baseBean.error == 0) {
                            guessAdapter.setData(baseBean.data.book_info);
                            //不够6个，重置页码
                            if (baseBean.data.book_info.size() < 6) {
                                page = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Toast.singleToast(R.string.network_unkown_error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the keyword with SeraAnalytics before the request and shows the loading overlay
     * until a response arrives. On success the initial panel is hidden and the results are shown.
     * A non-zero error only toasts the message and leaves the current panel in place.
     */
    private void searchBooks(String keyword, int page) {
        SeraAnalytics.get().搜索(keyword);
        mBinding.pageStatus.loading();

        HashMap<String, Object> map = User.params();
        map.put("keyword", keyword);
        map.put("page", page);

        new Http().get(Api.SEARCH_RESULT(), map, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                mBinding.pageStatus.hide();
                try {
                    BookBean bookBean = new Gson().fromJson(json, BookBean.class);
                    if (bookBean.error == 0) {
                        mBinding.searchLay.setVisibility(View.GONE);
                        mBinding.laySearchresultRv.setVisibility(View.VISIBLE);
                        resultAdapter.setData(bookBean.data.book);

                        // submitSearch adds the keyword to historyList right after this method
                        // returns. When this callback runs later, the refreshed history panel
                        // therefore already includes that keyword.
                        if (historyList.size() > 0) {
                            mBinding.lay2.setVisibility(View.VISIBLE);
                            historyAdapter.setData(historyList);
                        } else {
                            mBinding.lay2.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.singleToast(bookBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.pageStatus.hide();
                    Toast.singleToast(R.string.network_unkown_error);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void submitSearch() {
        // The input is trimmed, so text made only of whitespace counts as empty and shows a prompt
        // instead of searching.
        String keyword = mBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.singleToast(R.string.writing_keyword);
        } else {
            // The search uses the shared page field.
            searchBooks(keyword, page);

            // Move-to-front: any existing copy is removed and the keyword is inserted at index 0.
            // For example, searching b on [a, b, c] gives [b, a, c]. A seventh distinct keyword
            // pushes out the oldest entry because the list is cut to its first six.
            historyList.remove(keyword);
            historyList.add(0, keyword);
            if (historyList.size() > 6) {
                historyList = historyList.subList(0, 6);
            }

            // Saved after every search under the same key that initViews reads and the clear
            // button overwrites.
            SP.get().putStringSet("搜索——历史记录", new HashSet<>(historyList));
        }
    }

}
