/*
 * Builds the three home fragments into a swipe-disabled pager whose page follows the bottom tab
 * bar. It then routes the launch intent (toSite, deep link, push) and starts the startup chain of
 * open-screen ad, dialogs and floating layer. Later intents go through the same routing in
 * onNewIntent. EventBus events, received from initViews until onDestroy, deliver late deep links
 * and the task count for the dot. The bind prompt, the new-user benefit and the sign-in dialog are
 * each decided once per initViews from the current user and server replies.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.base.BaseFragment;
import com.cyririx.lib.bean.DeepLinkInfo;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.code.LaunchSource;
import com.cyririx.lib.event.EventDeepLink;
import com.cyririx.lib.event.EventTask;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.SP;
import com.google.gson.Gson;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.UserInfo.SignInTaskDialog;
import com.velnomex.manhua.bean.task.TaskListBean;
import com.velnomex.manhua.databinding.ActivityMainBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.utils.StartupDialogManager;
import com.velnomex.manhua.views.HomeTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentListAdapter;
import app.bookshelf.BookShelfHostFragment;
import app.bookshelf.BookstoresFragment;
import app.bookshelf.MineFragment;
import app.nav.DeepLinkManager;
import app.nav.PushManager;
import kotlin.Pair;

/**
 * 首页: bookshelf, bookstore and mine in a pager driven by the bottom tab bar, with the
 * continue-reading banner, the task dot over the mine tab and the bind prompt for guest accounts.
 */
public class HomeActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Index order is the tab order: 0 shelf, 1 store, 2 mine. switchTab, readToSite and
     * onBackPressed all rely on it.
     */
    private final List<BaseFragment<?>> fragments = new ArrayList<>();

    @Override
    public ActivityMainBinding inflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // Registered before any routing so that EventDeepLink and EventTask events posted during
        // startup reach this activity; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        fragments.add(new BookShelfHostFragment());
        fragments.add(new BookstoresFragment());
        fragments.add(new MineFragment());
        mBinding.viewPager.setAdapter(new FragmentListAdapter<>(getSupportFragmentManager(), getLifecycle(), fragments));
        mBinding.viewPager.setUserInputEnabled(false);
        // 3 - 1 = 2 pages are kept on each side, so with three fragments none is dropped while
        // Home lives.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        mBinding.homeTab.setListener(new HomeTabLayout.CallBack() {
            @Override
            public void onCheck(int checkIndex) {
                // false switches pages without the scroll animation.
                mBinding.viewPager.setCurrentItem(checkIndex, false);
                mBinding.af.change(checkIndex);
                // The banner belongs to the moment Home comes back; moving to another tab puts it away.
                if (mBinding.lastReadBook.getVisibility() == View.VISIBLE) mBinding.lastReadBook.hide();
            }

            @Override
            public void onDoubleClick(int checkIndex) {
            }
        });
        // Starts on the shelf; readToSite, called just after, may move it to the store.
        mBinding.homeTab.check(0);
        readToSite(getIntent());
        DeepLinkManager.INSTANCE.queryDeepLink(getIntent());
        // The launch check passes argument 0 and the event handler passes 1; openDeepLink ignores
        // a null result.
        openDeepLink(DeepLinkManager.INSTANCE.checkDeepLinkOnLaunch(0));
        openPush(PushManager.INSTANCE.getPushFromLaunch(getIntent()));
        // the cold start's open-screen ad; the notice, then the update, then the rate prompt and the
        // operation popups and floats
        PageJumper.getInstance().showOpenScreen(1, this);
        // The callback runs whatever code onAppOpened passes to it.
        StartupDialogManager.getInstance().onAppOpened(this, new OnSeraCallBack() {
            @Override
            public void onResult(int code) {
                StartupDialogManager.getInstance().showRateDialog(HomeActivity.this);
                // the tab's first change hid the layer before its start, as the SVIP page's is shown before its start
                mBinding.af.setVisibility(View.VISIBLE);
                mBinding.af.start("home", "init", 0);
            }
        });

        // Hidden by default each time; only the test below shows it, and either button hides it
        // again.
        mBinding.bindLay.getRoot().setVisibility(View.GONE);
        mBinding.bindLay.cancelBtn.setOnClickListener(v -> mBinding.bindLay.getRoot().setVisibility(View.GONE));
        mBinding.bindLay.okBtn.setOnClickListener(v -> {
            mBinding.bindLay.getRoot().setVisibility(View.GONE);
            PageJumper.getInstance().startBindActivity(this);
        });
        // A guest account that is not bound, once it is no longer new (the same test as the mine
        // page's switch button), is asked once per visit to Home to bind.
        if (Sera.getUser().id != 0 && Sera.getUser().third_type == 6 && Sera.getUser().is_bind == 0 && Sera.getUser().显示切换按钮) {
            mBinding.bindLay.getRoot().setVisibility(View.VISIBLE);
        }
        openUserBenefit();
        openSignInDialog();
    }

    /**
     * 新人福利页: a new visitor who has not been to the page gets it once, with the books it lists.
     */
    private void openUserBenefit() {
        // The flag is only read here, so the page is requested on each initViews until 是否进入了新人福利页
        // is set true.
        if (!Sera.新用户() || SP.get().getBoolean("是否进入了新人福利页", false)) return;
        ApiUtil.get().新人福利页(new OnSeraCallBack<String>() {
            @Override
            public void onResult(int code, String books) {
                // Only reply code 43 opens the page, and not once the activity is finishing, since
                // the reply can arrive after the user has left.
                if (code == 43 && !isFinishing()) {
                    PageJumper.getInstance().startUserBenefit(HomeActivity.this, "home", books);
                }
            }
        });
    }

    /**
     * 每日签到弹窗: the week's rewards and the run so far from the task index; SignInTaskDialog.open
     * shows it once a day until the user has signed, and signing shows SigninResultDialog.
     */
    private void openSignInDialog() {
        // A user id of 0 skips the request entirely.
        if (Sera.getUser().id == 0) return;
        new Http().get(Api.TASK_LIST(), User.params(), new HttpCallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // A malformed reply makes Gson throw, and a null reply yields a null bean;
                    // both end in the catch, which only logs.
                    TaskListBean bean = new Gson().fromJson(result, TaskListBean.class);
                    // Every link down to a1 is checked because the dialog reads sign_coupon from
                    // data and the two counts from a1.
                    if (bean.error == 0 && bean.data != null && bean.data.a1 != null && !isFinishing()) {
                        new SignInTaskDialog(HomeActivity.this, bean.data.sign_coupon, bean.data.a1.continue_num, bean.data.a1.coupon_num).open();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void switchTab(int index) {
        mBinding.homeTab.check(index);
    }

    /**
     * "toSite" = "task" comes from the task centre's read button: the bookstore tab, to pick a book.
     */
    private void readToSite(Intent intent) {
        // Any other toSite value, or none, leaves the current tab as it is.
        if ("task".equals(intent.getStringExtra("toSite"))) {
            switchTab(1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this one and not the launch
        // intent.
        setIntent(intent);
        readToSite(intent);
        DeepLinkManager.INSTANCE.onNewIntentDeepLink(intent);
        // The open-screen ad and the startup dialogs are not repeated for a new intent.
        openPush(PushManager.INSTANCE.getPushFromExtras(intent));
    }

    /**
     * A push's book opens in its detail (Splash hands it on as 启动来源 1; a running Home gets the
     * notification's own extras).
     */
    private void openPush(PushManager.PushData push) {
        if (push == null) return;
        Pair<Boolean, Intent> jump = Sera.启动页跳转(this, BookDetailActivity.class, LaunchSource.推送, push.bookId, 0, 0);
        // The pair's first value decides whether to start the activity; when it is false, nothing
        // opens.
        if (jump.getFirst()) startActivity(jump.getSecond());
    }

    /**
     * A deep link opens the book's detail or the reader at its chapter, once: the link is cleared.
     */
    private void openDeepLink(DeepLinkInfo info) {
        if (info == null) return;
        if (DeepLinkInfo.阅读器.equals(info.目标页)) {
            PageJumper.getInstance().startReaderWithFlag(this, "deeplink", "deeplink", info.book_id, "deeplink", info.chapter_id);
        } else {
            PageJumper.getInstance().startBookDetailWithFlag(this, "deeplink", "deeplink", info.book_id);
        }
        // Cleared after navigating, so a later check, such as one from onMessageEvent, finds
        // nothing to reopen.
        DeepLinkManager.INSTANCE.clearDeepLink();
    }

    /**
     * A link found while Home is open (a new intent, a late Facebook or AppsFlyer answer); the
     * launch query ("深链查询") is checked by initViews itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeepLink event) {
        // An event whose flag is false is ignored entirely.
        if (event.flag && !"深链查询".equals(event.标记方法)) openDeepLink(DeepLinkManager.INSTANCE.checkDeepLinkOnLaunch(1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner and the task check run on every resume, not only at creation.
        mBinding.lastReadBook.refresh();
        ApiUtil.get().检查任务领取();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTask eventTask) {
        // Any positive task count shows the dot; zero or below hides it.
        mBinding.dotIv.setVisibility(eventTask.task > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true has handled back, and Home stays open. The pager's current
        // index picks the fragment from the list.
        if (fragments.get(mBinding.viewPager.getCurrentItem()).onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in initViews; without it EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
