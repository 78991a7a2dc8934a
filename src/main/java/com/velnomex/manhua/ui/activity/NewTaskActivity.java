/*
 * Runs a rewards task screen: it loads the task list from the server, splits it into check-in, ad,
 * general, top-up and reading sections, and binds each section to its own view. A click on a task
 * with status 0 starts that task (a page jump, a rewarded ad or a sign-in), and a click on status
 * 1 claims its coins through receiveTask. Successful claims and sign-ins add the coins locally,
 * show receiveLay and mostly call loadTaskList again, which rebuilds every section from fresh
 * data. loadTaskList sets pendingTask, which the sign-in button reads, and creates adUtil, which
 * the ad click, onBackPressed and onDestroy use. The EventBus registration made in initViews is
 * dropped in onDestroy, and while it lasts, pay-success and share events also trigger a reload.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.ad.utils.激励视频Util1;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.event.EventShare;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.velnomex.manhua.views.container.Container.ContainerGo;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ActivityNewTaskBinding;
import com.velnomex.manhua.utils.PageJumper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.nav.ReaderNavigator;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import perfect.planet.bean.NewTaskDetail;
import perfect.planet.bean.NewTaskResult;

/**
 * 任务页
 */
@SuppressLint("SetTextI18n")
public class NewTaskActivity extends BaseActivity<ActivityNewTaskBinding> {
    /**
     * Null until loadTaskList finds the first WATCH_ADVERTISEMENT entry at status 0; while it is
     * null, the ad-task click falls into its catch block, which closes the loading view again.
     */
    private 激励视频Util1 adUtil;
    /**
     * Set to this in initViews so the anonymous callbacks can hand the activity to PageJumper.
     */
    private Context context;
    private TaskAdapter taskAdapter;
    private TaskAdapter vipAdapter;
    /**
     * Overwritten on every ad-task click before it is reported, so the starting value of 1 is
     * never sent.
     */
    private int adClickCount = 1;
    /**
     * Check-in entry chosen by loadTaskList: the last one with status 1, or failing that the last
     * one with status 2. It stays null until a list with check-in entries arrives, and until then
     * the sign-in button does nothing.
     */
    private NewTaskDetail pendingTask;

    /**
     * Order matters: EventBus is registered before the first load so events posted meanwhile still
     * arrive, and initStateViews shows the loading state and hides the list until loadTaskList
     * answers. Missing 来源 or 触点 extras turn into the text "null" when joined for SeraAnalytics.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);
        setupGuideLayout(false);
        context = this;
        EventBus.getDefault().register(this);
        initStateViews();
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.页面(mBinding.getRoot(), "task_page", null);
        } else {
            SeraAnalytics.get().任务页曝光(getIntent().getStringExtra("来源") + "_" + getIntent().getStringExtra("触点"));
        }

        // Nested scrolling is turned off so the list moves with the outer page scroll rather than
        // scrolling by itself.
        mBinding.taskRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        mBinding.taskRv.setLayoutManager(layoutManager1);
        this.taskAdapter = new TaskAdapter(this);
        mBinding.taskRv.setAdapter(this.taskAdapter);
        // Each click is reported first with its status and statusWaitComplete. Status 0 is routed
        // by 任务ID, status 1 claims the reward, and any other status is only reported.
        this.taskAdapter.setCallBack(new OnSeraCallBack<NewTaskDetail>() {
            @Override
            public void onResult(int requestCode, NewTaskDetail obj) {
                ReaderNavigator.instance.reportTaskClick(obj.任务ID, obj.子任务ID, obj.getStatus(), obj.statusWaitComplete);
                if (obj.getStatus() == 0) {
                    // 任务ID values without a case here, for example 2 or 7, get nothing beyond the
                    // report.
                    switch (obj.任务ID) {
                        case 14:
                            // Case 14 both opens a page and posts the sign-in request; when that
                            // request succeeds, signIn reloads the whole list for this id.
                            PageJumper.getInstance().openPage(context, 0, "Welfare1", "task");
                            signIn(obj);
                            break;
                        case 4:
                            PageJumper.getInstance().openRechargePage(context, "Welfare1", "buy", 0);
                            break;
                        case 3:
                            try {
                                // The loading indicator stays up until onAdResult closes it, or
                                // the catch below closes it if openAD throws.
                                mBinding.psl.加载(R.drawable.indicator_rotate_ads);
                                int ad = adUtil.openAD();

                                // Example: statusWaitComplete 2 gives adClickCount 3, reported as
                                // "ad_3" and "3".
                                adClickCount = obj.statusWaitComplete + 1;
                                if (DfAnalytics.INSTANCE.开关()) {
                                    DfAnalytics.INSTANCE.任务点击("task_ad", "ad_" + adClickCount, 0);
                                }
                                SeraAnalytics.get().任务点击("ad_task", adClickCount + "", 0, ad);
                            } catch (Exception e) {
                                mBinding.psl.关闭();
                            }
                            break;
                        case 5:
                            openShareActivity();
                            break;
                        case 6:
                            PageJumper.getInstance().openWebPage(context, getString(R.string.邀请好友), SP.get().getString("邀请好友——地址"));
                            break;
                    }
                } else if (obj.getStatus() == 1) {
                    receiveTask(obj);
                }
            }
        });

        mBinding.vipRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        mBinding.vipRv.setLayoutManager(layoutManager2);
        this.vipAdapter = new TaskAdapter(this);
        mBinding.vipRv.setAdapter(this.vipAdapter);
        // The top-up list has no routing by id: status 0 always opens the recharge page, and the
        // report always passes 0 as its last value.
        this.vipAdapter.setCallBack(new OnSeraCallBack<NewTaskDetail>() {
            @Override
            public void onResult(int requestCode, NewTaskDetail obj) {
                ReaderNavigator.instance.reportTaskClick(obj.任务ID, obj.子任务ID, obj.getStatus(), 0);

                if (obj.getStatus() == 0) {
                    PageJumper.getInstance().openRechargePage(context, "Welfare1", "buy", 0);
                } else if (obj.getStatus() == 1) {
                    receiveTask(obj);
                }
            }
        });

        mBinding.backBtn.setOnClickListener(v -> finish());
        mBinding.signInRuleBtn.setOnClickListener(v -> mBinding.dialogLay.签到规则());
        mBinding.readRuleBtn.setOnClickListener(v -> mBinding.dialogLay.阅读规则());
        // Opens HomeActivity with toSite set to "task", then closes this screen.
        mBinding.readBtn.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class).putExtra("toSite", "task"));
            finish();
        });
        // Shows the locally stored coins and sign-in state at once; loadTaskList replaces the
        // sign-in state when the response arrives.
        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
        updateSignInButton(User.今天已签到());

        mBinding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.peach_orange));
        // Both the success and error paths of loadTaskList stop the spinner again.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        loadTaskList();
        // requestCode 1 carries a coin amount, which is added locally and shown in receiveLay;
        // requestCode 2 opens the purchase page; any other code is ignored.
        mBinding.subTaskLay.setCallBack(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int requestCode, Integer obj) {
                if (requestCode == 1) {
                    Sera.add(obj);
                    mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
                    mBinding.receiveLay.show(R.string.领取成功, obj);
                }
                else if (requestCode == 2) {
                    PageJumper.getInstance().openPurchasePage(context, "Welfare1", "Buy Now", "task", 0);
                }
            }
        });
    }

    /**
     * The extras identify this screen and the share entry point to ShareActivity; the EventShare
     * handler below reloads the list whenever that event is posted.
     */
    private void openShareActivity() {
        Intent i = new Intent(this, ShareActivity.class);
        i.putExtra("来源", "Welfare1");
        i.putExtra("触点", "share");
        startActivity(i);
    }

    /**
     * 获取任务列表
     */
    private void loadTaskList() {
        // GET request built on the shared User.params() map. On failure the psl error state is
        // shown, and its reload button calls this method again.
        HashMap<String, Object> params = User.params();
        new Http().get(Api.任务列表(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable t) {
                Toast.singleToast(R.string.服务器未响应请稍后再试);
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    mBinding.psl.出错重载(-1, v -> loadTaskList());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResult(String json_base) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                try {
                    JSONObject json = new JSONObject(json_base);
                    // A missing "error" field reads as 0 through optInt, so it is treated as
                    // success.
                    int code = json.optInt("error");
                    String msg = json.optString("msg");
                    if (code == 0) {
                        String dataJson = json.optString("data");

                        NewTaskResult newTaskResult = new Gson().fromJson(dataJson, NewTaskResult.class);
                        newTaskResult.任务标记();

                        // 签到任务
                        if (newTaskResult.DAILY_CHECK_IN != null && newTaskResult.DAILY_CHECK_IN.size() > 0) {
                            boolean canSign = true;
                            int day = -1;
                            for (int i = 0; i < newTaskResult.DAILY_CHECK_IN.size(); i++) {
                                if (newTaskResult.DAILY_CHECK_IN.get(i).getStatus() == 1) {
                                    canSign = false;
                                    day = i + 1;
                                    pendingTask = newTaskResult.DAILY_CHECK_IN.get(i);
                                }
                            }
                            // Reached only when no entry has status 1, so day and pendingTask then
                            // point at the last signed entry instead.
                            if (day < 0) {
                                for (int i = 0; i < newTaskResult.DAILY_CHECK_IN.size(); i++) {
                                    if (newTaskResult.DAILY_CHECK_IN.get(i).getStatus() == 2) {
                                        day = i + 1;
                                        pendingTask = newTaskResult.DAILY_CHECK_IN.get(i);
                                    }
                                }
                            }

                            User.今天签到(canSign);
                            updateSignInButton(canSign);
                            mBinding.signInLay.init(day, newTaskResult.DAILY_CHECK_IN);
                            // day is -1 here when no check-in entry has status 1 or 2, so the
                            // status lookup is skipped in that case.
                            if (day > 0) {
                                mBinding.signInLay.status(day, newTaskResult.DAILY_CHECK_IN.get(day - 1));
                            }
                            // Both branches give the count of signed days. Example: statuses
                            // [2,2,1,0] give day 3 with the flag false, shown as 2; statuses
                            // [2,2,0,0] give day 2 with the flag true, also shown as 2.
                            mBinding.signInDayTv.setText((canSign ? day : day - 1) + "");
                        }
                        // 广告任务
                        if (newTaskResult.WATCH_ADVERTISEMENT != null && newTaskResult.WATCH_ADVERTISEMENT.size() > 0) {
                            // 每日观看视频
                            if (newTaskResult.WATCH_ADVERTISEMENT.get(0).getStatus() == 0) {
                                initAdUtil();
                            }
                        }

                        taskAdapter.setData(newTaskResult.getTasks());

                        // The section is shown first and hidden again when there are no top-up
                        // entries; any exception here is swallowed so the reading section below
                        // still gets bound.
                        try {
                            mBinding.vipTaskLay.setVisibility(View.VISIBLE);
                            if (newTaskResult.TOP_UP_GROWTH != null && newTaskResult.TOP_UP_GROWTH.size() > 0) {
                                vipAdapter.setData(newTaskResult.TOP_UP_GROWTH);
                            } else {
                                mBinding.vipTaskLay.setVisibility(View.GONE);
                            }
                            mBinding.coinsTv.setText(newTaskResult.getTopUpCoins() + "");
                        } catch (Exception e) {
                        }

                        // Five fixed positions, 0 to 4, each bound to its own slot in readTimeLay.
                        // Every claim callback runs receiveTask and then reports its minute value
                        // (10, 30, 45, 120 or 240).
                        if (newTaskResult.DAILY_READING != null && newTaskResult.DAILY_READING.size() > 0) {
                            mBinding.readTimeLay.读1(0, newTaskResult.DAILY_READING.get(0), obj ->{
                                    receiveTask(obj);
                                    if (DfAnalytics.INSTANCE.开关()) {
                                        DfAnalytics.INSTANCE.任务点击("task_duration", "min_10", 1);
                                    }
                                    SeraAnalytics.get().任务点击("duration_task", 10, 1);
                            });
                            mBinding.readTimeLay.读2(0, newTaskResult.DAILY_READING.get(1), obj ->{
                                    receiveTask(obj);
                                    if (DfAnalytics.INSTANCE.开关()) {
                                        DfAnalytics.INSTANCE.任务点击("task_duration", "min_30", 1);
                                    }
                                    SeraAnalytics.get().任务点击("duration_task", 30, 1);
                            });
                            mBinding.readTimeLay.读3(0, newTaskResult.DAILY_READING.get(2), obj ->{
                                    receiveTask(obj);
                                    if (DfAnalytics.INSTANCE.开关()) {
                                        DfAnalytics.INSTANCE.任务点击("task_duration", "min_45", 1);
                                    }
                                    SeraAnalytics.get().任务点击("duration_task", 45, 1);
                            });
                            mBinding.readTimeLay.读4(0, newTaskResult.DAILY_READING.get(3), obj ->{
                                    receiveTask(obj);
                                    if (DfAnalytics.INSTANCE.开关()) {
                                        DfAnalytics.INSTANCE.任务点击("task_duration", "min_120", 1);
                                    }
                                    SeraAnalytics.get().任务点击("duration_task", 120, 1);
                            });
                            mBinding.readTimeLay.读5(0, newTaskResult.DAILY_READING.get(4), obj ->{
                                    receiveTask(obj);
                                    if (DfAnalytics.INSTANCE.开关()) {
                                        DfAnalytics.INSTANCE.任务点击("task_duration", "min_240", 1);
                                    }
                                    SeraAnalytics.get().任务点击("duration_task", 240, 1);
                            });
                        }

                    }
                } catch (Exception ignore) {
                }

                // Runs after both success and failure of parsing, so the loading state always
                // closes and the list becomes visible. setupGuideLayout(true) measures lay3 only
                // now, once the list content exists.
                try {
                    mBinding.psl.关闭();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);

                    setupGuideLayout(true);
                } catch (Exception e) {
                    mBinding.psl.关闭();
                    mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 激励视频广告
     */
    private void initAdUtil() {
        // Built only once per activity; later calls do nothing, so the same helper serves every ad
        // click.
        if (adUtil == null) {
            adUtil = new 激励视频Util1(this, R.string.激励视频广告_任务中心_funread, (aBoolean, adId, widget) -> {
                onAdResult(aBoolean, adId, widget);
            });
        }
    }
    /**
     * Always closes the loading view first. A successful result goes on to the finish report only
     * when widget is 8; other widget values end here.
     */
    private void onAdResult(boolean result, int adId, int widget) {
        mBinding.psl.关闭();
        if (result) {
            if (widget == 8) {
                SeraAnalytics.get().广告激励(adId, "task");

                reportAdFinished(adId);
            }
        } else {
            Toast.singleLongToast("AD load error");
        }
    }
    /**
     * Reports a finished ad with type 1 and the ad's channel id. The server message is shown
     * either way, and only error 0 reloads the list.
     */
    private void reportAdFinished(int adId) {
        HashMap<String, Object> params = User.params();
        params.put("type", 1);
        params.put("ad_channel", adId);
        new Http().get(Api.TASK_FINISH(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable t) {
                Toast.singleToast(R.string.服务器未响应请稍后再试);
            }

            @Override
            public void onResult(String json_base) {
                BaseBean bean = new Gson().fromJson(json_base, BaseBean.class);
                Toast.singleToast(bean.msg);
                if (bean.error == 0) {
                    loadTaskList();
                }
            }
        });
    }

    /**
     * Configures the empty, error and loading layouts on psl and starts the loading state at once.
     * INVISIBLE keeps the list's space in the layout until loadTaskList shows it again.
     */
    private void initStateViews() {
        mBinding.psl.init无数据(R.layout.页面_无数据中间_默认, R.string.暂无数据);
        mBinding.psl.init出错重载(R.layout.页面_无数据中间_默认,
                2131887016, R.string.Request_failed, R.string.reload,
                "#FFFF5FFF", "#FFFE3172");
        mBinding.psl.init页面加载(R.layout.页面_加载中间_默认);
        mBinding.psl.页面加载(getResources().getColor(R.color.white));
        mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);

        // Gradient colors for the reading section buttons.
        mBinding.readTimeLay.initBtnColors(ContainerGo.TOP_BOTTOM, "#FFBF4F", "#F95738");
    }

    /**
     * Called with false from initViews and with true after every load response. Nothing happens
     * unless the stored flag "任务_已引导" is false; then each measure call sends one height to
     * guideLay.init, in one of five positions, with -1 in the other four.
     */
    private void setupGuideLayout(boolean isAfterLoadData) {
        try {
            boolean isNew = SP.get().getBoolean("任务_已引导", false);
            if (!isAfterLoadData) {
                // Only on the first call: the value from getViewHon becomes the top padding of the
                // title and tag bars, and the title bar is then measured for the first guide
                // position.
                Sera.getViewHon(this, new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int requestCode, Integer obj) {
                        try {
                            mBinding.titleLay.setPadding(0, obj, 0, 0);
                            mBinding.tagLay.setPadding(0, obj, 0, 0);
                            if (!isNew) {
                                ViewUtil.get().measure(mBinding.titleLay, new OnSeraCallBack() {
                                    @Override
                                    public void onResult(int i, Object nothing, Object second) {
                                        mBinding.guideLay.init((Integer) second, -1, -1, -1, -1);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Before data, lay0, lay1 and lay2 fill positions two to four and the guide's scroll
            // callback is wired; after data, lay3 fills position five.
            if (!isNew) {
                if (isAfterLoadData) {
                    ViewUtil.get().measure(mBinding.lay3, new OnSeraCallBack() {
                        @Override
                        public void onResult(int i, Object first, Object second) {
                            mBinding.guideLay.init(-1, -1, -1, -1, (Integer) second);
                        }
                    });
                } else {
                    ViewUtil.get().measure(mBinding.lay0, new OnSeraCallBack() {
                        @Override
                        public void onResult(int i, Object first, Object second) {
                            mBinding.guideLay.init(-1, (Integer) second, -1, -1, -1);
                        }
                    });
                    ViewUtil.get().measure(mBinding.lay1, new OnSeraCallBack() {
                        @Override
                        public void onResult(int i, Object first, Object second) {
                            mBinding.guideLay.init(-1, -1, (Integer) second, -1, -1);
                        }
                    });
                    ViewUtil.get().measure(mBinding.lay2, new OnSeraCallBack() {
                        @Override
                        public void onResult(int i, Object first, Object second) {
                            mBinding.guideLay.init(-1, -1, -1, (Integer) second, -1);
                        }
                    });
                    // The value passed back by the guide is used as the scroll offset.
                    mBinding.guideLay.setCallBack(type -> scrollGuideTo(type));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the entry chosen by the last loadTaskList; the analytics report its sub-task id as the
     * day.
     */
    private void onSignInClick(View view) {
        if (pendingTask != null) {
            signIn(pendingTask);
            if (DfAnalytics.INSTANCE.开关()) {
                DfAnalytics.INSTANCE.任务点击("task_sign in", "day_" + pendingTask.子任务ID, 1);
            }
            SeraAnalytics.get().任务点击("sign in_task", pendingTask.子任务ID, 1);
        }
    }

    // Already signed in today: the button does nothing
    private static void onSignedInClick(View view) {

    }

    /**
     * 签到
     */
    private void signIn(NewTaskDetail taskDetail) {
        // POSTs as JSON with taskId, which is a different field from 任务ID. Both result paths and
        // the error path close the loading view.
        mBinding.psl.加载();
        HashMap<String, Object> params = User.params();
        params.put("task_id", taskDetail.taskId);
        new Http().json(Api.签到任务(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable t) {
                mBinding.psl.关闭();
                Toast.singleToast(R.string.服务器未响应请稍后再试);
            }

            @Override
            public void onResult(String json_base) {
                try {
                    BaseBean bean = new Gson().fromJson(json_base, BaseBean.class);
                    if (bean.error == 0) {
                        int taskId = taskDetail.任务ID;
                        // 任务ID 1 is updated locally without a reload: it sets the local flag, adds
                        // coins, switches the button to signed, and marks the entry status 2. 任务ID
                        // 14 reloads the list instead.
                        if (taskId == 1) {
                            User.今天签到(true);
                            Sera.add(taskDetail.coins);
                            mBinding.receiveLay.show(R.string.签到成功, taskDetail.coins);
                            mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
                            updateSignInButton(true);

                            // The day shown comes from signInLay's own count, not from the entry's
                            // position in the list.
                            int day = mBinding.signInLay.getDay();
                            mBinding.signInDayTv.setText("" + day);
                            taskDetail.setStatus(2);
                            mBinding.signInLay.status(day, taskDetail);
                        } else if (taskId == 14) {
                            loadTaskList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBinding.psl.关闭();
            }
        });
    }

    /**
     * true gives the grey signed look with a listener that does nothing, so the button stays
     * clickable without effect; false gives the orange gradient wired to onSignInClick.
     */
    private void updateSignInButton(boolean sign) {
        if (sign) {
            mBinding.signInBtn.setText(R.string.已签到);
            mBinding.signInBtn.setTextColor(Color.parseColor("#CBCBCB"));
            mBinding.signInBtn.setColor("#F4F5F9", "#F4F5F9");
            mBinding.signInBtn.setOnClickListener(NewTaskActivity::onSignedInClick);
        } else {
            mBinding.signInBtn.setText(R.string.签到);
            mBinding.signInBtn.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.signInBtn.setGo(ContainerGo.TOP_BOTTOM);
            mBinding.signInBtn.setColor("#FE9C56", "#F95738");
            mBinding.signInBtn.setOnClickListener(this::onSignInClick);
        }
    }

    /**
     * 领取任务奖励
     */
    private void receiveTask(NewTaskDetail taskDetail) {
        // Claims a reward with both the task id and the detail id. On error 0 the coins are added
        // locally before anything else; otherwise the server message is shown.
        mBinding.psl.加载();
        HashMap<String, Object> params = User.params();
        params.put("task_id", taskDetail.taskId);
        params.put("task_detail_id", taskDetail.taskDetailId);
        new Http().json(Api.任务领取(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable t) {
                mBinding.psl.关闭();
                Toast.singleToast(R.string.服务器未响应请稍后再试);
            }

            @Override
            public void onResult(String json_base) {
                try {
                    BaseBean bean = new Gson().fromJson(json_base, BaseBean.class);
                    if (bean.error == 0) {
                        Sera.add(taskDetail.coins);
                        mBinding.receiveLay.show(R.string.领取成功, taskDetail.coins);
                        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));

                        int taskId = taskDetail.任务ID;
                        // Reading rewards (任务ID 2) only refresh their own slot and skip the
                        // reload. Every other id reloads, so marking the item completed just
                        // changes the row until the new data arrives.
                        if (taskId == 2) {
                            mBinding.readTimeLay.刷新(taskDetail.子任务ID);
                        } else {
                            if (taskId == 7) {
                                vipAdapter.markCompleted(taskDetail);
                            } else if (taskId == 3
                                    || taskId == 4
                                    || taskId == 5
                                    || taskId == 6
                                    || taskId == 8
                                    || taskId == 9
                                    || taskId == 10
                                    || taskId == 11
                                    || taskId == 14
                            ) {
                                // Example: 任务ID 7 marks the row in the top-up list, 5 marks it in
                                // the main list, and an id such as 12 marks nothing; all three
                                // then reload.
                                taskAdapter.markCompleted(taskDetail);
                            }
                            loadTaskList();
                        }
                    } else {
                        Toast.singleToast(bean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBinding.psl.关闭();
            }
        });
    }

    /**
     * The guide's value is used directly as the vertical scroll position, with no conversion.
     */
    private void scrollGuideTo(int type) {
        Log.d("zzs1", "--> " + type);
        mBinding.scrollLay.scrollTo(0, type);
    }

    private void refreshData() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        loadTaskList();
    }

    /**
     * Back first closes an open receive dialog. Otherwise, if psl is loading, it closes the loader
     * and cancels any ad without leaving the screen. Only when neither applies, or when the checks
     * throw, does the normal back action run.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mBinding.receiveLay.isShow()) {
                mBinding.receiveLay.hide();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mBinding.psl.加载中()) {
                mBinding.psl.关闭();

                if (adUtil != null) {
                    adUtil.cancel();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // EventCoins is posted only when the screen was opened with 来源 "reader". Unregistering
        // comes before super so no event reaches a destroyed activity.
        if (TextUtils.equals("reader", getIntent().getStringExtra("来源"))) {
            EventBus.getDefault().post(new EventCoins());
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
        try {
            // The ad helper is released and cleared after super.onDestroy.
            if (adUtil != null) {
                adUtil.onDestroy();
                adUtil = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so views can be updated directly; the coin text refreshes at
     * once and the task list is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess event) {
        mBinding.userCoinsTv.setText(Sera.用户金币数(Sera.getUser().coupon_float));
        loadTaskList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventShare event) {
        loadTaskList();
    }

    /**
     * Hiding the receive dialog on both pause and resume means it never stays open after leaving
     * and returning to the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mBinding.receiveLay.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.receiveLay.hide();
    }

    /**
     * Returns the generated view binding for this screen's layout.
     */
    @Override
    public ActivityNewTaskBinding inflate(LayoutInflater inflater) {
        return ActivityNewTaskBinding.inflate(inflater);
    }
}
