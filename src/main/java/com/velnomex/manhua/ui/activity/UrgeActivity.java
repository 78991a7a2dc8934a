/*
 * Shows the reward screen for the book whose id arrives as the "book_id" intent extra, with a
 * continuing-book card and a scrolling list of recommended books below it. initViews wires the
 * views, registers for EventBus events, builds the RewardDialog and calls loadReward, which sends
 * two independent GET requests: one for the reward summary and one for the continuing-book card.
 * The reward summary fills the tips, avatars and count, and either shows the server's
 * recommendations or starts paging the book feed through loadBookFeed. The fields page, loading
 * and noMore are shared by loadReward, bindRewardInfo, loadBookFeed and the scroll listener, and
 * they decide when another feed page may be requested. A login event, a pull-to-refresh, a dialog
 * result of 43 or an error-view tap reruns loadReward.
 */
package com.velnomex.manhua.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BookListAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventFinish;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookStoresBean;
import com.velnomex.manhua.bean.RewardContinueBookBean;
import com.velnomex.manhua.bean.UrgeBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ActivityUrgeBinding;
import com.velnomex.manhua.utils.PageJumper;

import dialog.RewardDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.nav.BrandConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class UrgeActivity extends BaseActivity<ActivityUrgeBinding> {
    private BookListAdapter adapter;
    /**
     * Read once from the intent, defaulting to 0 when the extra is absent, and sent as "book_id"
     * with both reward requests and to the dialog.
     */
    private int bookId;
    private RewardDialog dialog;
    /**
     * Collects each feed page, and is cleared when page 1 arrives.
     */
    private List<ListBookBean2> books = new ArrayList<>();
    /**
     * The list the adapter displays: the server's recommendations from the reward summary, then
     * every feed page that has loaded since. bindRewardInfo clears it.
     */
    private List<ListBookBean2> recommendList = new ArrayList<>();
    /**
     * The number of the next feed page to request. loadReward resets it to 1, and each caller
     * bumps it right after sending the request, not when the request succeeds.
     */
    private int page = 1;
    /**
     * True while a feed request is in flight, so scroll events can't send duplicate requests for
     * the same page.
     */
    private boolean loading = false;
    /**
     * Set once the feed answers with an error. It stops all further scroll-triggered loads until
     * loadReward resets it.
     */
    private boolean noMore = false;

    @Override
    public ActivityUrgeBinding inflate(LayoutInflater inflater) {
        return ActivityUrgeBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.bg_color1, true);
        this.mBinding.titleLay.setTitle("", this::finish);
        this.bookId = getIntent().getIntExtra("book_id", 0);
        // Must be balanced by the unregister in onDestroy. The registration is what lets
        // onMessageEvent receive login events.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mBinding.bookRv.setLayoutManager(linearLayoutManager);
        this.adapter = new BookListAdapter(this, -1, 1);
        this.mBinding.bookRv.setAdapter(this.adapter);
        // A tap on a list item goes through openRecommendedBook, which closes this screen.
        this.adapter.setOnItemClickListener((position, book) -> openRecommendedBook(position, book));
        this.mBinding.scrollLay.setColorSchemeColors(getResources().getColor(R.color.bg_color5));
        this.mBinding.scrollLay.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                UrgeActivity.this.loadReward();
            }
        });
        RewardDialog rewardDialog = new RewardDialog(this, "urge");
        this.dialog = rewardDialog;
        // The dialog reports back by id: 40 shows the loading state, 43 hides it and reloads the
        // reward data, and any other id only hides it.
        rewardDialog.setDialogCallBack(new OnSeraCallBack() {
            @Override
            public void onResult(int id) {
                if (id == 40) {
                    UrgeActivity.this.mBinding.pageStatus.loading();
                } else if (id == 43) {
                    UrgeActivity.this.mBinding.pageStatus.hide();
                    UrgeActivity.this.loadReward();
                } else {
                    UrgeActivity.this.mBinding.pageStatus.hide();
                }
            }
        });
        // The tips3 view is the entry point to the reward flow.
        this.mBinding.tips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrgeActivity.this.onRewardClick(view);
            }
        });
        // The first load runs before the scroll listener is attached. Feed paging at this point
        // can only start from the reward response.
        loadReward();
        // The check runs on every scroll change of scLayout, so loadMoreIfAtBottom has to filter
        // out repeated calls itself.
        this.mBinding.scLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                UrgeActivity.this.loadMoreIfAtBottom();
            }
        });
    }

    private void openRecommendedBook(int position, ListBookBean2 book) {
        // EventFinish is posted before the detail page opens and this activity finishes.
        EventBus.getDefault().post(new EventFinish("UrgeActivity"));
        PageJumper.getInstance().startBookDetail(this, "urge", book.id);
        finish();
    }

    private void onRewardClick(View view) {
        // A user id of 0 sends the user to the login dialog, tagged "urge" and "reward", instead
        // of opening the reward dialog.
        if (Sera.getUser().id == 0) {
            PageJumper.getInstance().startLoginDialog(this, "urge", "reward");
        } else if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    // Loads the next feed page once the scroll content reaches the bottom.
    private void loadMoreIfAtBottom() {
        // Triggers when the child's bottom edge is within the visible window. For example, a child
        // bottom of 2000, a height of 800 and scrollY of 1200 gives 2000 <= 2000, so a page loads,
        // unless a request is in flight or the feed has ended.
        if (this.mBinding.scLayout.getChildAt(0).getBottom() <= this.mBinding.scLayout.getHeight() + this.mBinding.scLayout.getScrollY() && !this.loading && !this.noMore) {
            loadBookFeed(this.page);
            // After the reset in loadReward, the first feed call requests page 1 and leaves page
            // at 2. The next bottom-of-scroll event then requests page 2 and leaves it at 3.
            this.page++;
        }
    }

    private void loadReward() {
        // Both requests below call setRefreshing(false) and hide pageStatus, so whichever answers
        // first stops the spinner.
        this.mBinding.scrollLay.setRefreshing(true);
        HashMap<String, Object> params = User.params();
        params.put("book_id", Integer.valueOf(this.bookId));
        new Http().get(Api.REWARD_INDEX(), params, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                UrgeActivity.this.mBinding.scrollLay.setRefreshing(false);
                UrgeActivity.this.mBinding.pageStatus.hide();
                try {
                    UrgeBean data = new Gson().fromJson(result, UrgeBean.class);
                    // Resets the paging state on every successful reply, before the error check,
                    // so a refresh starts the feed again from page 1.
                    UrgeActivity.this.page = 1;
                    UrgeActivity.this.loading = false;
                    UrgeActivity.this.noMore = false;
                    BrandConfig.INSTANCE.loadLoadingImage(UrgeActivity.this.mContext, UrgeActivity.this.mBinding.bottomIv);
                    // On success the recommendations come from bindRewardInfo. On a non-zero error
                    // the code falls through and starts the feed directly from page 1.
                    if (data.error == 0) {
                        UrgeActivity.this.bindRewardInfo(data.data);
                        return;
                    }
                    UrgeActivity urgeActivity = UrgeActivity.this;
                    urgeActivity.loadBookFeed(urgeActivity.page);
                    UrgeActivity.this.page++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    Toast.singleToast((int) R.string.http_error);
                    UrgeActivity.this.mBinding.scrollLay.setRefreshing(false);
                    // The error view's retry calls loadReward, which sends both requests again,
                    // not just the one that failed.
                    UrgeActivity.this.mBinding.pageStatus.error(view -> UrgeActivity.this.loadReward());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Uses the same params map as the reward request, so it carries the same "book_id".
        new Http().get(Api.REWARD_CONTINUE_BOOK(), params, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                UrgeActivity.this.mBinding.scrollLay.setRefreshing(false);
                UrgeActivity.this.mBinding.pageStatus.hide();
                try {
                    RewardContinueBookBean bookBean = new Gson().fromJson(result, RewardContinueBookBean.class);
                    if (bookBean.error == 0) {
                        // Only the first book of the list fills the card. With an empty list the
                        // card's visibility is left as it was.
                        if (bookBean.data.getBook().size() > 0) {
                            UrgeActivity.this.mBinding.centerBook.setVisibility(View.VISIBLE);
                            final RewardContinueBookBean.RewardContinueBookData.BookBean book = bookBean.data.getBook().get(0);
                            SeraAnalytics.get().view状态(10, book.getId());
                            UrgeActivity.this.mBinding.centerBook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventBus.getDefault().post(new EventFinish("UrgeActivity"));
                                    PageJumper.getInstance().startBookDetail(UrgeActivity.this, "urge", book.getId());
                                    SeraAnalytics.get().书籍点击(10, book.getId());
                                    UrgeActivity.this.finish();
                                }
                            });
                            Glide.with(UrgeActivity.this.mContext).load(book.getThumb()).placeholder(R.drawable.book_default_vip).error(R.drawable.book_default_vip).into(UrgeActivity.this.mBinding.bookCoverLay.bookCoverIv);
                            // A book_type of 3 shows the hot tag and wins over any discount text.
                            // The discount tag shows only when the type isn't 3 and the discount
                            // info is non-empty.
                            if (book.getBook_type() == 3) {
                                UrgeActivity.this.mBinding.bookCoverLay.bookTagTv.setVisibility(View.VISIBLE);
                                UrgeActivity.this.mBinding.bookCoverLay.bookTagTv.setText((int) R.string.txt_hot);
                            } else if (!TextUtils.isEmpty(book.getDiscountInfo())) {
                                UrgeActivity.this.mBinding.bookCoverLay.bookTagTv.setVisibility(View.VISIBLE);
                                UrgeActivity.this.mBinding.bookCoverLay.bookTagTv.setText(String.format(UrgeActivity.this.mContext.getString(R.string.book_discount_tip), book.getDiscountInfo()));
                            } else {
                                UrgeActivity.this.mBinding.bookCoverLay.bookTagTv.setVisibility(View.GONE);
                            }
                            UrgeActivity.this.mBinding.bookNameTv.setText(book.getTitle());
                            UrgeActivity.this.mBinding.bookContentTv.setText(book.getDescription());
                            // A null or empty tag list hides the first label. The second label's
                            // text is set only when at least two tags exist.
                            if (book.getTag() == null || book.getTag().size() <= 0) {
                                UrgeActivity.this.mBinding.bookLabel1Tv.setVisibility(View.GONE);
                            } else {
                                UrgeActivity.this.mBinding.bookLabel1Tv.setVisibility(View.VISIBLE);
                                UrgeActivity.this.mBinding.bookLabel1Tv.setText("# " + book.getTag().get(0).getTag_name());
                                if (book.getTag().size() > 1) {
                                    UrgeActivity.this.mBinding.bookLabel2Tv.setText("# " + book.getTag().get(1).getTag_name());
                                }
                            }
                        }
                        // The length check keeps substring(0, 3) in range. For example, "ABCDEF"
                        // puts "ABC" in the left view and "DEF" in the right view, while names
                        // shorter than 3 characters leave both views untouched.
                        if (bookBean.data.getMenuName() != null && bookBean.data.getMenuName().length() >= 3) {
                            UrgeActivity.this.mBinding.centerBookLeftNumber.setText(bookBean.data.getMenuName().substring(0, 3));
                            UrgeActivity.this.mBinding.centerBookRightContent.setText(bookBean.data.getMenuName().substring(3));
                            return;
                        }
                        return;
                    }
                    // The card is hidden only when the server returns a non-zero error.
                    UrgeActivity.this.mBinding.centerBook.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    Toast.singleToast((int) R.string.http_error);
                    UrgeActivity.this.mBinding.scrollLay.setRefreshing(false);
                    UrgeActivity.this.mBinding.pageStatus.error(view -> UrgeActivity.this.loadReward());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the reward summary from a successful response, then decides where the list content
     * comes from and passes the data to the dialog.
     */
    private void bindRewardInfo(UrgeBean.UrgeInfo info) {
        // An is_finish of 0 selects notice strings 5 and 3. Any other value selects 6 and 2.
        if (info.is_finish == 0) {
            this.mBinding.tips1.setText((int) R.string.txt_reward_notice5);
            this.mBinding.tips2.setText((int) R.string.txt_reward_notice3);
        } else {
            this.mBinding.tips1.setText((int) R.string.txt_reward_notice6);
            this.mBinding.tips2.setText((int) R.string.txt_reward_notice2);
        }
        this.mBinding.tips4.setText(String.valueOf(info.reward_money));
        // Shows up to three avatars, in order. For example, with 2 entries avatars one and two are
        // set and three is hidden, and with 5 entries only the first three are used.
        if (info.reward_info.size() > 0) {
            this.mBinding.avatarOne.setAvatar(info.reward_info.get(0).avatar);
            this.mBinding.avatarOne.setVisibility(View.VISIBLE);
            this.mBinding.avatarTwo.setVisibility(View.VISIBLE);
            this.mBinding.avatarThree.setVisibility(View.VISIBLE);
            if (info.reward_info.size() < 2) {
                this.mBinding.avatarTwo.setVisibility(View.GONE);
                this.mBinding.avatarThree.setVisibility(View.GONE);
            } else if (info.reward_info.size() < 3) {
                this.mBinding.avatarTwo.setAvatar(info.reward_info.get(1).avatar);
                this.mBinding.avatarThree.setVisibility(View.GONE);
            } else {
                this.mBinding.avatarTwo.setAvatar(info.reward_info.get(1).avatar);
                this.mBinding.avatarThree.setAvatar(info.reward_info.get(2).avatar);
            }
        } else {
            this.mBinding.avatarOne.setVisibility(View.GONE);
            this.mBinding.avatarTwo.setVisibility(View.GONE);
            this.mBinding.avatarThree.setVisibility(View.GONE);
        }
        // The count shows the full number of reward entries, which can be more than the three
        // avatars shown.
        this.mBinding.rewardNumber.setText(String.valueOf(info.reward_info.size()));
        // Clearing here drops any feed pages loaded before this refresh, so they don't pile up on
        // new results.
        this.recommendList.clear();
        if (info.recommend.size() > 0) {
            this.recommendList.addAll(info.recommend);
            this.adapter.setData(info.recommend);
        } else {
            // With no server recommendations the feed fills the list instead, starting from the
            // page reset to 1 in loadReward.
            loadBookFeed(this.page);
            this.page++;
        }
        this.dialog.updateRewards(this.bookId, info);
    }

    /**
     * Requests one feed page and appends it to the shown list. The loading flag is cleared in both
     * callbacks so that scrolling can request the next page.
     */
    private void loadBookFeed(final int pageNo) {
        try {
            this.loading = true;
            HashMap<String, Object> params = User.params();
            params.put("page", Integer.valueOf(pageNo));
            new Http().get(Api.书城Feed流(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        BookStoresBean data = new Gson().fromJson(result, BookStoresBean.class);
                        if (data.error == 0) {
                            // Page 1 means a fresh start, so earlier feed results in books are
                            // dropped first.
                            if (pageNo == 1) {
                                UrgeActivity.this.books.clear();
                            }
                            UrgeActivity.this.books.addAll(data.data.book);
                        } else {
                            // Any non-zero error is taken as the end of the feed.
                            UrgeActivity.this.noMore = true;
                        }
                        if (UrgeActivity.this.noMore) {
                            UrgeActivity.this.mBinding.bottomIv.setImageResource(R.drawable.default_cover);
                        } else {
                            // Appends rather than replaces, so feed pages accumulate after any
                            // recommendations bindRewardInfo placed in the list. The whole list is
                            // then handed to the adapter again.
                            UrgeActivity.this.recommendList.addAll(data.data.book);
                            BrandConfig.INSTANCE.loadLoadingImage(UrgeActivity.this.mContext, UrgeActivity.this.mBinding.bottomIv);
                        }
                        UrgeActivity.this.adapter.setData(UrgeActivity.this.recommendList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cleared outside the try, so a parse failure still allows later page
                    // requests.
                    UrgeActivity.this.loading = false;
                }

                @Override
                public void onError(Throwable throwable) {
                    Toast.singleToast((int) R.string.http_error);
                    UrgeActivity.this.loading = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first closes an open reward dialog with its animation, and only leaves the screen when
     * no dialog is showing.
     */
    @Override
    public void onBackPressed() {
        RewardDialog rewardDialog = this.dialog;
        if (rewardDialog == null || !rewardDialog.isShowing()) {
            super.onBackPressed();
        } else {
            this.dialog.dismissWithAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so loadReward can touch views directly. A login reloads the reward
     * state for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        loadReward();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
