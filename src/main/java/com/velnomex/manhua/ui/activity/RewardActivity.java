/*
 * Shows a book's reward leaderboard. The first page's top three entries go to the adapter's
 * separate top slot, the remaining entries fill a paged vertical list, and a header line shows the
 * signed-in user's own rank. fetchRank drives all list loading and appends each response, so every
 * full reload first clears rewardList and resets page to 1. Scrolling to the bottom,
 * pull-to-refresh, a login event and a code from the reward dialog each trigger either the next
 * page or a reload. loadRewardInfo fills and opens the reward dialog, and the dialog reports back
 * through a type code that the activity maps to a loading, reload or hide state.
 */
package com.velnomex.manhua.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RewardAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.RewardBean;
import com.velnomex.manhua.bean.UrgeBean;
import com.velnomex.manhua.bean.UserRewardBean;
import com.velnomex.manhua.databinding.ActivityRewardBinding;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.utils.TextHighlighter;

import dialog.RewardDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class RewardActivity extends BaseActivity<ActivityRewardBinding> {
    /**
     * page is the last rank page requested, starting at 1. bookId comes from the launching intent
     * and keeps its default of 0 when the extra is absent.
     */
    int page = 1, bookId;
    /**
     * Rows per page assumed by the scroll listener when it decides whether another page may exist;
     * it is not sent with the request.
     */
    final int pageSize = 20;
    boolean loading = false;
    private RewardAdapter rewardAdapter;
    /**
     * Accumulates rank entries across pages and is passed whole to the adapter after each load,
     * minus the first-page entries that setTopThree removes.
     */
    private List<RewardBean> rewardList = new ArrayList<>();

    private RewardDialog rewardDialog;
    /**
     * Lets onResume skip its reward-info request on the resume that follows initViews.
     */
    private boolean firstResume = true;


    @Override
    public ActivityRewardBinding inflate(LayoutInflater inflater) {
        return ActivityRewardBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.main_color, true);
        mBinding.titleLay.setTitle(getString(R.string.reward), this::finish);
        // Paired with the unregister in onDestroy; it lets onMessageEvent receive login changes
        // while the activity exists.
        EventBus.getDefault().register(this);
        bookId = getIntent().getIntExtra("book_id", bookId);

        // The status view and the list both start hidden, so the swipe spinner started further
        // down is the only indicator during the first fetch.
        mBinding.pageStatus.hide();
        mBinding.recyclerView.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        rewardAdapter = new RewardAdapter(this, false);
        mBinding.recyclerView.setAdapter(rewardAdapter);

        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color_red));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page only when the adapter reports at least page * pageSize rows
                // and the last row is fully visible. For example, on page 1 with 20 rows and the
                // bottom row in view, page becomes 2 and fetchRank(2) runs.
                if (manager.getItemCount() >= page * pageSize && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                    fetchRank(++page);
                }
            }
        });

        rewardDialog = new RewardDialog(this, "reward");
        rewardDialog.setDialogCallBack(new OnSeraCallBack() {
            @Override
            public void onResult(int type) {
                // Type 40 shows the loading state. Type 43 hides it, reloads the ranking from page
                // 1 and posts EventCoins to the bus. Any other type only hides the loading state.
                if (type == 40) {
                    mBinding.pageStatus.loading();
                } else if (type == 43) {
                    mBinding.pageStatus.hide();
                    rewardList.clear();
                    page = 1;
                    fetchRank(page);
                    EventBus.getDefault().post(new EventCoins());
                } else {
                    mBinding.pageStatus.hide();
                }
            }
        });

        mBinding.upRankTv.setOnClickListener(v -> {
            // A user id of 0 is treated as signed out, so the button opens the login dialog
            // instead. The isShowing check stops a second request while the dialog is already
            // open.
            if (Sera.getUser().id == 0) {
                PageJumper.getInstance().startLoginDialog(this, "reward", "reward");
            } else {
                if (!rewardDialog.isShowing()) loadRewardInfo();
            }
        });

        // Initial load, using the same sequence as refresh().
        mBinding.swipeRefreshLayout.setRefreshing(true);
        rewardList.clear();
        page = 1;
        fetchRank(page);
    }

    @Override
    public void onBackPressed() {
        // While the reward dialog is open, back only dismisses it with its animation. A second
        // press leaves the screen.
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismissWithAnimation();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // A login reloads from page 1 so the header shows the new user's rank. A logout only swaps
        // the header text and leaves the loaded list as it is.
        if (event.login) {
            rewardList.clear();
            page = 1;
            fetchRank(page);
        } else {
            mBinding.myRewardRankTv.setText(getString(R.string.mine_reward_rank_without_login));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume, which follows initViews. On later resumes of a signed-in
        // user, reward info is requested again, and loadRewardInfo opens the dialog if it is not
        // already showing.
        if (!firstResume && Sera.getUser().id > 0) {
            loadRewardInfo();
        }
        firstResume = false;
    }

    /**
     * Pull-to-refresh handler. Clearing the list and resetting page is required because fetchRank
     * appends to rewardList.
     */
    private void refresh() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        rewardList.clear();
        page = 1;
        fetchRank(page);
    }

    //打赏，弹框
    private void loadRewardInfo() {
        // Requests the reward options for bookId. On success the dialog is filled and shown, a
        // non-zero error shows the server message, and parse failures are only logged.
        HashMap<String, Object> map = User.params();
        map.put("book_id", bookId);
        new Http().get(Api.REWARD_INDEX(), map, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                try {
                    UrgeBean baseBean = new Gson().fromJson(json, UrgeBean.class);
                    if (baseBean.error == 0) {
                        // Checked again because the dialog may have been opened while the request
                        // was in flight.
                        if (!rewardDialog.isShowing()) {
                            rewardDialog.updateRewards(bookId, baseBean.data);
                            rewardDialog.show();
                        }
                    } else {
                        Toast.singleToast(baseBean.msg);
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
    }

    /**
     * The callbacks read the parameter page rather than the field, so every page == 1 check refers
     * to the page this request asked for.
     */
    private void fetchRank(int page) {
        HashMap<String, Object> map = User.params();
        map.put("page", page);
        map.put("book_id", bookId);
        new Http().get(Api.REWARD_RANK(), map, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                // Stops the spinner before parsing so that it ends even when parsing throws.
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    UserRewardBean baseBean = new Gson().fromJson(json, UserRewardBean.class);
                    if (baseBean.error == 0) {
                        if (Sera.getUser().id == 0) {
                            mBinding.myRewardRankTv.setText(getString(R.string.mine_reward_rank_without_login));
                        } else {
                            // A myRank of 0 shows the not-ranked text. Any other value is
                            // formatted with Format.formatCount. Either suffix is appended in a
                            // fixed color after the signed-in label.
                            int rank = baseBean.data.user.myRank;
                            if (rank == 0) {
                                //未上榜
                                TextHighlighter.appendColoredSuffix(mBinding.myRewardRankTv, getString(R.string.mine_reward_rank_with_login),
                                        getString(R.string.mine_reward_rank_without_ranking), Color.parseColor("#EE4044"));
                            } else {
                                //第N名
                                TextHighlighter.appendColoredSuffix(mBinding.myRewardRankTv, getString(R.string.mine_reward_rank_with_login),
                                        Format.formatCount(baseBean.data.user.myRank), Color.parseColor("#EE4044"));
                            }
                        }
                        mBinding.rewardUserAvatar.setVisibility(View.VISIBLE);
                        mBinding.rewardUserAvatar.setAvatar(baseBean.data.user.avatar);

                        //刷新列表
                        if (baseBean.data.rank.size() > 0) {
                            rewardList.addAll(baseBean.data.rank);
                            // The top three are taken only from the first page, after the append,
                            // so setTopThree can remove them from rewardList.
                            if (page == 1) {
                                //前三名
                                setTopThree(baseBean.data.rank);
                            }
                            rewardAdapter.setData(rewardList);
                            mBinding.pageStatus.hide();
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Toast.singleToast(R.string.no_more_data);
                            mBinding.pageStatus.empty();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a non-zero error code, an empty page or a parse failure. A first page
                // shows the empty state and hides the list, while a later page keeps the rows
                // already loaded visible.
                if (page == 1) {
                    mBinding.pageStatus.empty();
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.pageStatus.hide();
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    // Only a failed first page replaces the content with the error view and its
                    // retry action; a failed later page only shows the toast.
                    if (page == 1) {
                        mBinding.pageStatus.error(v -> retryFetchRank(page, v));
                    }
                    Toast.singleToast(R.string.network_unkown_error);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Restarts the spinner and requests the same page again.
            private void retryFetchRank(int page, View v) {
                try {
                    mBinding.swipeRefreshLayout.setRefreshing(true);
                    fetchRank(page);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //前三名
    private void setTopThree(List<RewardBean> list) {
        // Moves up to the first three entries out of rewardList into a separate list for the
        // adapter's top slot. With two entries, size is 2 and both move. Each entry is removed
        // from rewardList by equality.
        List<RewardBean> topList = new ArrayList<>();
        int size = Math.min(list.size(), 3);
        for (int i = 0; i < size; i++) {
            RewardBean bean = list.get(i);
            rewardList.remove(bean);
            topList.add(bean);
        }
        rewardAdapter.setTopRewards(topList);
    }
}
