/*
 * Shows a pull-to-refresh, expandable list of help questions fetched from the server; choosing an
 * entry's link opens it in a web view under this page's title. getData is the one loader, used by
 * the first load, a swipe refresh and the error view's retry. Each of these turns the spinner on
 * first, and both callbacks turn it off. The page status view is hidden on success, shows empty
 * when the server's error code is non-zero, shows the exception text when parsing fails, and shows
 * a retry view on network failure. Two buttons lead to the feedback screen and to the Facebook
 * page.
 */
package com.velnomex.manhua.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ProblemAdapter;

import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.JsonUtil;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.ProblemBean;
import com.velnomex.manhua.databinding.ActivityHelpBinding;
import com.velnomex.manhua.utils.FacebookHelper;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description : 帮助中心
 */
public class HelpActivity extends BaseActivity<ActivityHelpBinding> {
    /**
     * Kept so that openProblem can reuse the same title for web pages.
     */
    private String pageTitle;
    ProblemAdapter problemAdapter;

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.color_19191A, true);
        pageTitle = getString(R.string.常见问题);
        mBinding.titleLay.setTitle(pageTitle, HelpActivity.this::finish);
        problemAdapter = new ProblemAdapter(HelpActivity.this);
        // A null indicator removes the list's default expand arrow.
        mBinding.expandableListView.setGroupIndicator(null);
        mBinding.expandableListView.setAdapter(problemAdapter);
        // The adapter reports the URL of a tapped entry, which openProblem passes to the web view.
        problemAdapter.setOnWebClickListener(url -> HelpActivity.this.openProblem(url));
        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_D0FF71));
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> HelpActivity.this.onRefresh());
        mBinding.swipeRefreshLayout.setRefreshing(true);
        getData();

        mBinding.toFeedback.setOnClickListener(v -> {
            User.谷歌补单(HelpActivity.this);
            PageJumper.getInstance().startFeedBack(HelpActivity.this);
        });
        mBinding.toKefu.setOnClickListener(v -> {
            User.谷歌补单(HelpActivity.this);
            FacebookHelper.openFacebookPage(HelpActivity.this, 0);
        });
    }

    private void openProblem(String url) {
        PageJumper.getInstance().startWebView(HelpActivity.this, pageTitle, url);
    }

    private void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    private void getData() {
        HashMap<String, Object> param = User.params();
        new Http().json(Api.PROBLEM(), param, new HttpCallBack() {
            @Override
            public void onResult(String s) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    JsonUtil jsonUtil = JsonUtil.get();
                    // Expects {"error":0,"data":{"problem":[...]}}. A list of two objects gives
                    // two ProblemBeans in the same order. If data or problem is missing, the
                    // lookup throws, and the catch shows the exception state.
                    int error = jsonUtil.getInt(s, "error");
                    if (error == 0) {
                        JSONObject resp = jsonUtil.getObject(s, "data");
                        JSONArray problems = resp.getJSONArray("problem");
                        List<ProblemBean> problemBeans = new ArrayList<>();
                        for (int i = 0; i < problems.length(); i++) {
                            ProblemBean problemBean = new ProblemBean();
                            problemBean.setData(problems.optJSONObject(i));
                            problemBeans.add(problemBean);
                        }
                        problemAdapter.setData(problemBeans);
                        // Collapses every group after the data is replaced, so each reload starts
                        // with all answers closed.
                        for (int i = 0; i < problemAdapter.getGroupCount(); i++) {
                            mBinding.expandableListView.collapseGroup(i);
                        }
                        mBinding.pageStatus.hide();
                    } else {
                        mBinding.pageStatus.empty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mBinding.pageStatus.exception(e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Wrapped so that a failure while updating the views inside the callback is
                // printed rather than thrown.
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mBinding.pageStatus.error(HelpActivity.this::retry);
                    Toast.singleToast(R.string.网络异常_秒后刷新);
                } catch (Exception k) {
                    k.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes a View so it can serve as the error view's click handler; it repeats the refresh
     * steps.
     */
    private void retry(View v) {
        try {
            mBinding.swipeRefreshLayout.setRefreshing(true);
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivityHelpBinding inflate(LayoutInflater inflater) {
        return ActivityHelpBinding.inflate(inflater);
    }
}
