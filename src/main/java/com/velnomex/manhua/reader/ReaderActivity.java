/*
 * Runs a vertically scrolling chapter reader for one book: it takes bookId and chapterId from the
 * launching intent, loads the book details, then fills a RecyclerView adapter with chapters,
 * passing each one through DecryptTask before ReaderAdapter.setData receives it. A chapter comes
 * from the local SeraChapter_ cache when an unlocked cached copy with a next id exists, and
 * otherwise from the server through fetchChapterContent. Pulling down at the top loads the
 * previous chapter and reaching the bottom loads the next one, and the shared direction field
 * tells the decrypt callback where to insert and scroll. The loadingChapter and loadingNetChapter
 * flags gate these loads, and unlocks by coins, rewarded ads or borrowing all end in the same
 * decrypt path.
 */
package com.velnomex.manhua.reader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.ads.UAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnMenuCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraChapter;
import com.cyririx.lib.db.SeraChapter_;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventCoins;
import com.cyririx.lib.event.EventFinish;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.model.ReaderChapter;
import com.cyririx.lib.model.ViewHon;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.ReaderConfig;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.cyririx.lib.utils.ReadTimer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.bean.BookDetailBean;
import com.velnomex.manhua.bean.FullBookBean;
import com.velnomex.manhua.databinding.ReaderActivityBinding;
import com.velnomex.manhua.db.ChapterInfo;
import com.velnomex.manhua.db.CollectionUtils;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.ui.activity.UrgeActivity;
import com.velnomex.manhua.utils.DialogUtils;
import com.velnomex.manhua.utils.PageJumper;

import dialog.AppExitDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Implements OnMenuCallBack for the settings menu actions (chapter list, comments, exit, font,
 * mode, night) and OnReaderListener for actions raised from chapter items (the three unlock
 * methods, like and operate).
 */
@Deprecated
@SuppressLint("InlinedApi")
public class ReaderActivity extends BaseActivity<ReaderActivityBinding> implements OnMenuCallBack, OnReaderListener {
    /**
     * Holds the loaded chapters in reading order; getChapter(0) and getChapter(getItemCount() - 1)
     * give the top and bottom chapters that paging reads its neighbour ids from.
     */
    private ReaderAdapter adapter;
    /**
     * The chapter most recently built from a fetch or the cache, or handed to an unlock method;
     * reportReadPosition reads chapterId and 名字 from it.
     */
    private ReaderChapter chapter;
    /**
     * chapterId, lastChapterId and nextChapterId follow the chapter in view and its neighbours,
     * with 0 meaning there is no chapter that way; scrolling, touch handling and each server reply
     * overwrite them. postReadChapter is the id sent as the read position and posted in EventBook
     * on stop.
     */
    private int bookId, chapterId, lastChapterId, nextChapterId, postReadChapter;
    /**
     * Shared with the adapter and the settings menu; 模式 and 日夜 write into it before redrawing.
     */
    private ReaderConfig config;

    /**
     * Started in onResume, ended in onPause and disposed in onStop; it stays null when initViews
     * finishes early on a missing bookId, which is why each use checks for null.
     */
    private ReadTimer readTimer;

    /**
     * True when the list cannot scroll further up; the touch listener needs it to start a
     * previous-chapter load, and a login refresh forces it to true.
     */
    private boolean isTop;

    /**
     * True when the list cannot scroll further down; the scroll listener uses it to start a
     * next-chapter load.
     */
    private boolean isBottom;

    //防快速调用
    private boolean loadingNetChapter;
    /**
     * loadingNetChapter makes fetchChapterContent drop calls while a request is in flight;
     * loadingChapter blocks repeated paging from the stream of touch and scroll events until the
     * decrypt callback or a failure branch clears it.
     */
    private boolean loadingChapter;

    /**
     * Load direction read later by the decrypt callback: 0 jump, 11 previous, 12 next, and 10
     * after a coin or ad unlock, which takes no scroll branch. It must be set before
     * startDecryptTask runs.
     */
    private int direction;

    /**
     * The "来源" intent extra; onDestroy skips its ChapterInfo deleteAll call when this equals
     * "chapters".
     */
    private String source;

    /**
     * Exit dialog, built lazily in toFinish, reused across back presses, dismissed in onDestroy.
     */
    private AppExitDialog dialog;

    //每章价格 int
    private int currChapterPrice0 = 3;
    //每章价格 double
    private double currChapterPrice = 3.00;

    /**
     * 打开 章节详情页
     * 如果处于打开状态，自动关闭
     */
    private boolean operating = false;
    /**
     * 操作章节
     * 点赞
     * 登录后解锁等，
     */
    private ReaderChapter operateChapter;

    /**
     * 开启自动购买
     */
    private void autoBuy() {
        // Asks the user to confirm automatic unlocking; only a dialog result of 31 turns it on
        // through 开启自动购买 with 1, and the reply of that call is not read. loadAutoBuyConfig reaches
        // this only when the server reports is_auto_on as 1.
        DialogUtils.showNormalDialog(ReaderActivity.this, R.string.auto_unlock_desc, 0, new OnSeraCallBack() {
            @Override
            public void onResult(int code) {
                if (31 == code) {
                    ApiUtil.get().开启自动购买(1, new OnSeraCallBack() {
                    });
                }
            }
        });
    }

    @Override
    public void 金币解锁(ReaderChapter chapter) {
        // Keeps the chapter so later steps and the page refer to it, then buys it with coins.
        this.chapter = chapter;
        unlockByCoinsChapter(chapter, chapter);
    }

    @Override
    public void 广告解锁(ReaderChapter chapter) {
        this.chapter = chapter;
        //今日不可用广告解锁，解锁直接返回
        if (Sera.今日不可用广告解锁()) {
            Toast.singleToast(getString(R.string.rewarded_ad_use_up));
            return;
        }
        //广告加载中状态，解锁直接返回
        if (mBinding.pageStatus.isLoading()) {
            // A second tap while an ad is loading must not start another load or a second unlock.
            return;
        }
        mBinding.pageStatus.loading(R.drawable.loading);
        // uAd may have been nulled by onDestroy or by Back during loading, so it is rebuilt here.
        if (null == uAd) {
            uAd = new UAd(this, 10);
        }

        // loadAD returns a code at once, which is reported below whatever the later callback says;
        // in the callback only 100 opens the ad, and any other code shows an error and hides the
        // spinner.
        int code = uAd.loadAD(this, (adId, code1) -> {
            if (code1 == 100) {
                uAd.openAD((value, code2) -> {
                    if (code2 == 201) { //激励成功
                        SeraAnalytics.get().广告激励(value, "read");
                        // The reward value is scaled by ten into ad_channel: a value of 5 is sent
                        // as 50, with read_type 3 marking an ad unlock.
                        unlockByAdChannel(value * 10, chapter, 3);

                    }
                    // Runs after every openAD callback, rewarded or not, so the spinner never
                    // stays up.
                    mBinding.pageStatus.hide();
                });
            } else {
                Toast.singleLongToast("AD load error");
                mBinding.pageStatus.hide();
            }
        });

        SeraAnalytics.get().点击广告(code, "read");
    }

    @Override
    public void 借读解锁(ReaderChapter chapter) {
        this.chapter = chapter;
        // Borrowing goes through the same unlock request as ads, but with ad_channel 0 and
        // read_type 4.
        unlockByAdChannel(0, chapter, 4);
    }

    /**
     * 强制刷新章节
     *
     * @param chapterId 需要解锁的章节Id
     */
    private void refreshChapterAfterLogin(int chapterId) {
        // Shows the loading page and calls fetchChapterContent directly, skipping the cache lookup
        // in getChapter, with direction 0 so the decrypt callback scrolls to the chapter; the call
        // is dropped if a fetch is already in flight.
        mBinding.pageStatus.loadPage(-1);
        mBinding.chapterMenu.set可获取();
        // 用于强制刷新
        fetchChapterContent(chapterId, 0);
    }

    /**
     * 加载自动购买配置信息
     */
    private void loadAutoBuyConfig() {
        // Requests the auto-buy settings for this book; it runs only after a coin unlock while the
        // user's auto_buy is 0.
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        new Http().get(Api.autoConfig(), params, new HttpCallBack() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(String result) {
                loadingNetChapter = false;
                try {
                    JSONObject json = new JSONObject(result);
                    int error = json.optInt("error");
                    String msg = json.optString("msg");
                    if (error == 0) {
                        String data = json.optString("data");
                        // auto_unlock_pop is a JSON string nested inside the data string, so it is
                        // parsed twice; when the key is missing optString gives an empty string,
                        // the JSONObject constructor throws, and the catch below only prints it.
                        JSONObject autoUnlockPop = new JSONObject(new JSONObject(data).optString("auto_unlock_pop"));
                        int isAutoOn = autoUnlockPop.optInt("is_auto_on");
                        int showNum = autoUnlockPop.optInt("show_num");
                        if (isAutoOn == 1) {
                            autoBuy();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param getDataTag 加载方向
     * @param chapterId  章节Id
     */
    private void fetchChapterContent(int chapterId, int getDataTag) {
        // A call made while a request is in flight is dropped, not queued; both callbacks clear
        // the flag first, so the next call can go through.
        if (loadingNetChapter) return;
        loadingNetChapter = true;
        mBinding.pageStatus.setClickable(false);
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        params.put("discount_version", 2);
        params.put("jd_version", 1);
        // discount_version 2 and jd_version 1 are sent as fixed values on every chapter request.
        new Http().get(Api.BOOK_DETAIL_DATA(), params, new HttpCallBack() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(String result) {
                loadingNetChapter = false;
                try {
                    JSONObject json = new JSONObject(result);
                    int error = json.optInt("error");
                    String msg = json.optString("msg");
                    if (error == 0) {
                        mBinding.pageStatus.hide();
                        String data = json.optString("data");
                        BookChapterBean chapterBean = new Gson().fromJson(data, BookChapterBean.class);
                        //更新上下章及当前章节 Id
                        nextChapterId = chapterBean.next.id;
                        lastChapterId = chapterBean.last.id;
                        ReaderActivity.this.chapterId = chapterBean.id;
                        currChapterPrice0 = chapterBean.need_coupon;
                        currChapterPrice = chapterBean.need_coupon_float;
                        // Any non-zero unlock_limit_flag sets the shared flag, and the toast
                        // appears only when 提示 returns true for the current user id.
                        Sera.ＳＶＩＰ临时失效 = chapterBean.unlock_limit_flag != 0;
                        if (Sera.ＳＶＩＰ临时失效提示(Sera.getUser().id, Sera.ＳＶＩＰ临时失效)) { //解锁拦截提示
                            Toast.singleToast(getString(R.string.s_limit_des));
                        }
                        ApiUtil.get().收集错误信息("SIGN_1_异常", chapterBean.key, "");
                        //非试读章节 缓存章节内容
                        if (chapterBean.is_preview == 0) {
                            postReadChapter = chapterId;
                            SeraChapter_.add(bookId, chapterId, chapterBean.chapter_title, chapterBean.content, 1, chapterBean.need_coupon, chapterBean.need_coupon_float,
                                    chapterBean.have_zan, chapterBean.zan, json.optJSONObject("data").optString("chapter_comment"), lastChapterId, nextChapterId);
                            //上报阅读位置
                            reportReadPosition();
                        }

                        //1 解锁提示
                        if (chapterBean.is_reduce == 1) {
                            // A non-zero is_reduce marks a charge already made on the server side:
                            // the cached copy is marked unlocked, the user is refreshed, and the
                            // unlock is logged as coins_auto at the price just read above.
                            SeraChapter_.update(bookId, chapterBean.id, 1);
                            //用户信息刷新
                            Sera.refresh(chapterBean.user);
                            //提示解锁成功
                            Toast.singleToast(chapterBean.chapter_title);
                            //自动解锁上报
                            SeraAnalytics.get().解锁(bookId, 0, chapterId, "coins_auto", "", (float) currChapterPrice, false);
                        }

                        // Set only on success, just before startDecryptTask reads it.
                        direction = getDataTag;

                        // Unlike the cache path, which passes zeros, this keeps the server's
                        // preview, discount and borrow fields, so a locked chapter reaches the
                        // adapter with its unlock state.
                        chapter = new ReaderChapter(bookId, chapterBean.user_coupon_float, chapterId,
                                chapterBean.chapter_title, chapterBean.content,
                                chapterBean.need_coupon, chapterBean.need_coupon_float,
                                chapterBean.is_preview,
                                chapterBean.discount_type,
                                chapterBean.is_jd,
                                chapterBean.today_jd_num,
                                chapterBean.have_zan,
                                chapterBean.zan,
                                chapterBean.chapter_comment,
                                lastChapterId, nextChapterId);
                        //准备解锁
                        startDecryptTask(chapter);

                    } else if (error == 3) {
                        // Error 3 ends loading quietly; every other error code shows the server
                        // message first.
                        mBinding.pageStatus.hide();
                        adapter.setLoading(false, false);
                        loadingChapter = false;
                    } else {
                        loadingChapter = false;
                        Toast.singleToast(msg);
                        mBinding.pageStatus.hide();
                        adapter.setLoading(false, false);
                    }
                } catch (Exception e) {
                    mBinding.pageStatus.hide();
                    loadingChapter = false;
                    adapter.setLoading(false, false);
                }

                // Runs after every outcome, including failures, so the chapter menu follows the
                // chapterId field, which a failed request leaves unchanged.
                mBinding.chapterMenu.getChapter(ReaderActivity.this.chapterId);
            }

            @Override
            public void onError(Throwable t) {
                // Both guards are cleared here, so paging can try again after a network failure.
                loadingNetChapter = false;
                loadingChapter = false;
                Toast.singleToast(getString(R.string.get_data_err_des));
                // Only a jump (0) gets a retry page, which reloads the same chapter in the same
                // direction; a previous or next load just hides the status.
                if (0 == getDataTag) {
                    mBinding.pageStatus.error(v -> {
                        mBinding.pageStatus.loadPage(-1);
                        fetchChapterContent(chapterId, getDataTag);
                    });
                } else {
                    mBinding.pageStatus.hide();
                }
                adapter.setLoading(false, false);
            }
        });
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initViews() {
        // FLAG_SECURE keeps the window out of screenshots and hides it in the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        //view-hon
        ViewUtil.get().setViewHon(this, new ViewHon<>(mBinding.viewHon));

        // Once the guide flag is stored, the tips overlay is not raised; otherwise it is shown at
        // elevation 10 until the button below hides it and stores the flag.
        if (SP.get().getBoolean("阅读器—引导页—展示", false)) {
            mBinding.readerTipsBtnTv.performClick();
        } else {
            mBinding.readerTipsLay.setElevation(10);
            mBinding.readerTipsLay.setVisibility(View.VISIBLE);
        }
        mBinding.readerTipsBtnTv.setOnClickListener((v) -> {
            mBinding.readerTipsLay.setElevation(0);
            mBinding.readerTipsLay.setVisibility(View.GONE);
            SP.get().putBoolean("阅读器—引导页—展示", true);
        });

        Intent extra = getIntent();
        // Without a book id the activity finishes before EventBus registration, reader setup and
        // timer creation.
        bookId = extra.getIntExtra("bookId", 0);
        if (bookId == 0) {
            finish();
            return;
        }
        source = extra.getStringExtra("来源");
        String touched = extra.getStringExtra("触点");
        chapterId = extra.getIntExtra("chapterId", 0);
        // chapterId is 0 when the intent carries none; initData later loads it with direction 0.
        SeraAnalytics.get().阅读器(source, touched, bookId, 0, chapterId);

        //chapter config
        config = ReaderConfig.get();

        //订阅事件
        EventBus.getDefault().register(this);

        // 初始化阅读器
        initReader();
        // initReader has already built the adapter, so getBook's callback can call adapter.init
        // from initData.
        mBinding.setMenu.init(getWindow(), config, this);

        //书籍详情
        getBook(bookId);

        //阅读统计
        readTimer = new ReadTimer(bookId);
    }


    /**
     * 获取书籍信息
     *
     * @param bookId 书籍Id
     */
    private void getBook(int bookId) {
        // Key 40 shows the loading page, 43 hands book_info to initData, 42 shows an error page
        // whose retry calls getBook again, and any other key shows the empty page. The cast runs
        // first, but data is used only for 43.
        ApiUtil.get().getBook(bookId, new OnSeraCallBack() {
            @Override
            public void onResult(int key, Object obj) {
                BookDetailBean.DataBean data = (BookDetailBean.DataBean) obj;
                try {
                    if (key == 40) {
                        mBinding.pageStatus.loadPage(-1, true);
                    } else if (key == 43) {
                        initData(data.book_info);
                    } else if (key == 42) {
                        mBinding.pageStatus.error(v -> {
                            try {
                                mBinding.pageStatus.loadPage(-1);
                                getBook(bookId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        Toast.singleToast(getString(R.string.get_data_err_des));
                    } else {
                        mBinding.pageStatus.empty(getColor(R.color.theme_btn_bg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化数据，保存书籍信息后加载章节内容
     *
     * @param book 书籍信息
     */
    private void initData(FullBookBean book) {
        // The server's book id replaces the intent value. Both the adapter and the chapter menu
        // are set up before the first getChapter, since a loaded chapter is handed straight to
        // adapter.setData.
        bookId = book.id;
        User.saveBook(book);
        currChapterPrice = book.chapter.coupon_float;
        adapter.init(bookId, book.book_type, book.getDiscountInfo(), this);
        // Picking a chapter from the menu closes it and loads that chapter with direction 0, so
        // the decrypt callback scrolls to it.
        mBinding.chapterMenu.init(book, book.book_type, book.getDiscountInfo(), (v, bookDataBean) -> {
            mBinding.chapterMenu.close();
            chapterId = bookDataBean.getChapterId();
            mBinding.setMenu.setChapter(bookDataBean.getChapter_title());
            mBinding.pageStatus.loadPage(-1, true);
            getChapter(chapterId, 0);
        }, new OnSeraCallBack() {
            @Override
            public void onResult(int key) {
                // On 52 the menu state is reset and the list is raised above the chapter menu.
                if (key == 52) {
                    operating = false;
                    mBinding.chapterMenu.setElevation(0);
                    mBinding.readerRv.setElevation(5);
                }
            }
        });

        //加载广告
        if (book.book_type == 3 && null == uAd) {
            uAd = new UAd(this, 10);
        }

        //加载书籍章节内容
        getChapter(chapterId, 0);
    }

    /**
     * 初始化阅读器，进阅读器前可以做一些默认设置、显示内容展示等
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initReader() {
        //布局
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Always allows vertical scrolling whatever the menus or overlays are doing.
                return true;
            }
        };
        lm.setOrientation(RecyclerView.VERTICAL);

        mBinding.readerRv.setNestedScrollingEnabled(false);
        mBinding.readerRv.setLayoutManager(lm);
        adapter = new ReaderAdapter(ReaderActivity.this, config);
        mBinding.readerRv.setAdapter(adapter);
        mBinding.readerRv.setOnTouchListener(new View.OnTouchListener() {
            // These live in the anonymous listener, so they carry over from one touch event to the
            // next: downY from ACTION_DOWN, moveY set only on release after a drag.
            float downY = 0, moveY;
            boolean isMove;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the page status view is showing, touches are ignored, but they are not
                // consumed.
                if (mBinding.pageStatus.isShow()) {
                    return false;
                }
                float curY = event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = event.getY();
                    moveY = 0;
                    isMove = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!isMove) {
                        int slop = ViewConfiguration.get(ReaderActivity.this).getScaledTouchSlop();
                        // isMove latches once the finger has passed the system touch slop: with a
                        // slop of 24 px, a press at y 500 moved to 530 covers 30 px and counts as
                        // a drag.
                        isMove = Math.abs(downY - curY) > slop;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isMove) {
                        // A positive moveY means the finger moved down, a pull toward the previous
                        // chapter.
                        moveY = curY - downY;
                    } else { // 呼出 调节面板
                        //中间3/5 open
                        if (Screen.get().getHeight() / 5f < curY && curY < Screen.get().getHeight() * 4 / 5f) {
                            if (operating) {
                                mBinding.setMenu.close(-1);
                            } else {
                                operating = true;
                                mBinding.setMenu.setElevation(10);
                                mBinding.setMenu.open();
                            }
                        }
                    }
                }

                //下拉 - 上一章
                //1 非loading 状态
                //2 已滑到顶部 --> isTop
                //3 moveY > 0 - with slop
                if (!loadingChapter && isTop && moveY > 0) {
                    try {
                        loadingChapter = true;
                        // Neighbour ids are read from the top chapter in the adapter; when its
                        // previous id is 0 no loading row is added, and getChapter with 0 and
                        // direction 11 ends loading without a toast.
                        ReaderChapter chapter = adapter.getChapter(0);
                        lastChapterId = chapter.上一章;
                        nextChapterId = chapter.下一章;
                        chapterId = chapter.chapterId;
                        //增加loading view
                        if (lastChapterId != 0) {
                            adapter.setLoading(true, false);
                        }
                        getChapter(lastChapterId, 11);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returns false so the RecyclerView still gets the event and keeps scrolling.
                return false;
            }
        });

        mBinding.readerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // canScrollVertically(-1) and (1) test whether the list can still move up or
                    // down.
                    isTop = !recyclerView.canScrollVertically(-1);
                    isBottom = !recyclerView.canScrollVertically(1);
                    int first = lm.findFirstVisibleItemPosition();
                    // Only when a single item fills the viewport does it become the current
                    // chapter: ids, postReadChapter and the menu title follow it. While two
                    // chapters share the screen nothing changes.
                    if (first == lm.findLastVisibleItemPosition()) {
                        ReaderChapter chapter = adapter.getChapter(first);
                        lastChapterId = chapter.上一章;
                        nextChapterId = chapter.下一章;
                        chapterId = chapter.chapterId;
                        postReadChapter = chapterId;
                        mBinding.setMenu.setChapter(chapter.名字);
                    }
                    if (!loadingChapter && isBottom) {
                        //增加loading view
                        adapter.setLoading(false, true);

                        loadingChapter = true;
                        // The bottom chapter's next id drives the load; if it is 0, getChapter
                        // asks the server through queryNextChapter.
                        ReaderChapter chapter = adapter.getChapter(adapter.getItemCount() - 1);
                        lastChapterId = chapter.上一章;
                        nextChapterId = chapter.下一章;
                        chapterId = chapter.chapterId;
                        //增加loading view
                        if (nextChapterId != 0) {
                            adapter.setLoading(false, true);
                        }
                        getChapter(nextChapterId, 12);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取章节内容，优先使用已解锁的本地缓存
     *
     * @param chapterId 章节Id
     * @param dir       方向 0 跳转章节 11 上一章 12 下一章
     */
    private void getChapter(int chapterId, int dir) {
        // A cached copy is used only when it is unlocked and has a non-zero next id, so a chapter
        // stored with no next is always fetched again and can pick up newly published chapters.
        try {
            SeraChapter chapter = SeraChapter_.get(bookId, chapterId);
            //缓存章节 + 已解锁或免费
            if (chapter != null && chapter.getNextChapterId() != 0 && chapter.getUnlock() == 1) {
                direction = dir;
                lastChapterId = chapter.getLastChapterId();
                nextChapterId = chapter.getNextChapterId();
                this.chapterId = chapter.getChapterId();
                // Comments are stored as a JSON string; the TypeToken keeps the list's element
                // type for Gson.
                Type type = new TypeToken<ArrayList<Comment>>() {
                }.getType();
                List<Comment> mComment = new Gson().fromJson(chapter.getKomentarStr(), type);
                // Cached chapters are built with the user's current coin balance and zeros for the
                // preview, discount and borrow fields, since only unlocked copies reach here.
                this.chapter = new ReaderChapter(bookId, Sera.getUser().coupon_float, this.chapterId,
                        chapter.getChapterTitle(), chapter.getChapterContent(),
                        chapter.getNeedCoupon(), chapter.getNeedCouponF(),
                        0, 0, 0, 0,
                        chapter.getHaveZan(), chapter.getZan(), mComment,
                        lastChapterId, nextChapterId);
                postReadChapter = this.chapterId;
                startDecryptTask(this.chapter);
            } else {
                // A chapter id of 0 means there is no neighbour in that direction. Going down (12)
                // asks the server whether a newer chapter exists; jumping shows the login-or-pay
                // toast instead, and going up just ends loading.
                if (0 != chapterId) {
                    //从服务器获取章节内容
                    fetchChapterContent(chapterId, dir);
                } else {
                    if (dir == 12) {
                        // The parameter is 0 here, so the field, still the current chapter, is the
                        // base for asking whether a next chapter exists.
                        queryNextChapter(this.chapterId);
                    } else {
                        loadingChapter = false;
                        //抛出buy提示
                        if (dir != 11) {
                            Toast.singleToast(getString(R.string.need_login_or_pay));
                        }
                        mBinding.pageStatus.hide();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报用户阅读章节的位置
     */
    private void reportReadPosition() {
        // Updates the stored book with the current chapter and posts EventBook(4) for list
        // screens, then reports postReadChapter to the server only for a logged-in user, ignoring
        // the reply. It runs after each non-preview fetch and on every onPause.
        if (null != chapter) {
            User.updateBook(chapter.chapterId, chapter.名字);
            //章节信息更新后，发送刷新列表 eventbus
            EventBus.getDefault().post(new EventBook(4));
        }
        if (Sera.getUser().id != 0) {
            HashMap<String, Object> params = User.params();
            params.put("book_id", bookId);
            params.put("chapter_id", postReadChapter);
            new Http().get(Api.READ_CHAPTER(), params, new HttpCallBack() {
            });
        }
    }

    /**
     * 查询下一章节 Id
     *
     * @param currentChapterId 当前章节Id
     */
    private void queryNextChapter(int currentChapterId) {
        // Asks the server whether a chapter follows currentChapterId; if so it is fetched with
        // direction 1, which takes none of the scroll branches in the decrypt callback, and
        // otherwise UrgeActivity is opened.
        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        params.put("chapter_id", currentChapterId);
        new Http().get(Api.CONTENT_NEXT(), params, new HttpCallBack() {

            // Belongs to this one request's callback, so each query can open UrgeActivity at most
            // once.
            boolean isToUrgeActivity = true;

            @Override
            public void onError(Throwable t) {
                toUrgeActivity();
            }

            @Override
            public void onResult(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    // A non-zero error hides the loading row and resets loadingChapter.
                    if (json.optInt("error") == 0) {
                        JSONObject json1 = json.optJSONObject("data");
                        // A missing has_next or next id throws into the catch, which is handled
                        // like "no next chapter".
                        if (json1.getInt("has_next") == 1) {
                            int nextChapterID = json1.optJSONObject("next").getInt("id");
                            fetchChapterContent(nextChapterID, 1);
                        } else {
                            toUrgeActivity();
                        }
                    } else {
                        adapter.setLoading(false, false);
                        mBinding.pageStatus.hide();
                        loadingChapter = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toUrgeActivity();
                }
            }

            private void toUrgeActivity() {
                //关闭 loading view
                adapter.setLoading(false, false);
                mBinding.pageStatus.hide();
                // loadingChapter is cleared only together with the first launch of UrgeActivity.
                if (isToUrgeActivity) {
                    isToUrgeActivity = false;

                    //跳转催更页面
                    Intent intent = new Intent(ReaderActivity.this, UrgeActivity.class);
                    intent.putExtra("book_id", bookId);
                    startActivity(intent);
                    loadingChapter = false;
                }
            }
        });
    }

    /**
     * 金币解锁章节
     *
     * @param 解锁章节 需要解锁的章节
     */
    private void unlockByCoinsChapter(ReaderChapter 解锁章节, ReaderChapter chapter) {
        // Shows the loading page, buys the chapter with coins, and on success writes the content
        // and unlocked flag to the cache, refreshes the coin balance and the adapter, then runs
        // the chapter back through decrypt with direction 10 so the view does not jump.
        mBinding.pageStatus.loadPage(0);

        HashMap<String, Object> params = User.params();
        params.put("book_id", bookId);
        params.put("chapter_id", 解锁章节.chapterId);
        params.put("discount_version", 2);
        new Http().get(Api.MONEY_BUY_CHAPTER(), params, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                try {
                    mBinding.pageStatus.hide();
                    JSONObject json1 = new JSONObject(json);
                    if (json1.optInt("error") == 0) {
                        String data = json1.optString("data");
                        BookChapterBean chapterBean = new Gson().fromJson(data, BookChapterBean.class);
                        //本地数据库更新解锁章节内容
                        SeraChapter_.update(bookId, chapterBean.id, chapterBean.content);
                        SeraChapter_.update(bookId, chapterBean.id, 1);
                        // The price reported is the one stored by the last chapter fetch or by
                        // initData, not a value from this reply.
                        SeraAnalytics.get().解锁(bookId, 0, 解锁章节.chapterId, "coins", "", (float) currChapterPrice, false);
                        //刷新用户金币
                        if (null != chapterBean.user) {
                            // Coins come from the user object when the reply includes one, and
                            // from user_coupon_float otherwise.
                            Sera.refresh(chapterBean.user.coupon_float);
                        } else {
                            Sera.refresh(chapterBean.user_coupon_float);
                        }
                        if (null != adapter) {
                            adapter.refresh();
                        }

                        postReadChapter = chapterBean.id;
                        // 10 keeps the decrypt callback from scrolling, so the reader stays on the
                        // chapter just unlocked.
                        direction = 10;

                        解锁章节.setContent(chapterBean.content);
                        解锁章节.用户金币 = chapterBean.user_coupon_float;
                        // Clearing the preview and borrow flags lets the adapter show the chapter
                        // as unlocked.
                        解锁章节.预览 = false;
                        解锁章节.可借读 = false;
                        //更新chapter 缓存 chapterContent
                        startDecryptTask(解锁章节);

                        //解锁提示
                        Toast.singleToast(chapterBean.chapter_title);

                        ApiUtil.get().收集错误信息("SIGN_2_异常", chapterBean.key, "");

                        // Users who have not turned on auto-buy are offered it after a successful
                        // coin purchase.
                        if (Sera.getUser().auto_buy == 0) {
                            loadAutoBuyConfig();
                        }
                    } else {
                        Toast.singleToast(json1.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                // On a network failure only the loading page is hidden; the chapter stays locked
                // and no message is shown.
                mBinding.pageStatus.hide();
            }
        });
    }

    /**
     * 上报点赞
     *
     * @param chapter_id 章节 Id
     */
    private void likeChapter(int chapter_id) {
        // Guests send nothing; the like is logged to analytics only after the server replies.
        if (Sera.getUser().id != 0) {
            HashMap<String, Object> params = User.params();
            params.put("book_id", bookId);
            params.put("chapter_id", chapter_id);
            new Http().get(Api.CHAPTER_DIG(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    //点赞上报
                    SeraAnalytics.get().章节(bookId, chapter_id, "like");
                }
            });
        }
    }

    /**
     * Unlocks through a rewarded ad (read_type 3) or a borrow (read_type 4) with the same request;
     * on success the content goes into the passed chapter and through decrypt.
     */
    private void unlockByAdChannel(int adChannel, ReaderChapter 解锁章节, int read_type) {
        mBinding.pageStatus.loadPage(0);

        HashMap<String, Object> params = User.params();
        params.put("ad_channel", adChannel);
        params.put("book_id", bookId);
        params.put("chapter_id", 解锁章节.chapterId);
        params.put("read_type", read_type);
        new Http().get(Api.ADS_BUY_CHAPTER(), params, new HttpCallBack() {
            @Override
            public void onResult(String json) {
                try {
                    mBinding.pageStatus.hide();
                    JSONObject json1 = new JSONObject(json);
                    if (json1.optInt("error") == 0) {
                        String data = json1.optString("data");
                        BookChapterBean chapterBean = new Gson().fromJson(data, BookChapterBean.class);
                        Log.d("zzs1", "data --> " + data);
                        // A success with empty content is handled as a refusal: the adsUnlock
                        // counters are stored and the used-up toast is shown, with no decrypt
                        // step.
                        if (TextUtils.isEmpty(chapterBean.content)) {
                            JSONObject adsUnlock = new JSONObject(data).optJSONObject("adsUnlock");
                            int uNum = adsUnlock.getInt("unlock_num");
                            int uRemain = adsUnlock.getInt("unlock_remain");
                            Sera.今日可用广告解锁(adsUnlock.getInt("server_today"), uNum, uRemain);
                            Toast.singleToast(getString(R.string.rewarded_ad_use_up));
                            return;
                        }
                        postReadChapter = chapterBean.id;
                        if (read_type == 4) { //借读解锁
                            // A borrow uses direction 0, so the callback scrolls to the chapter;
                            // an ad unlock uses 10 and keeps the current position.
                            direction = 0;
                            SeraAnalytics.get().解锁(bookId, 0, chapterId, "jd", false);
                        } else if (read_type == 3) {//广告解锁
                            direction = 10;
                            SeraAnalytics.get().解锁(bookId, 0, chapterId, "ad", false);
                        }
                        //更新chapter 缓存 chapterContent
                        解锁章节.setContent(chapterBean.content);
                        解锁章节.用户金币 = chapterBean.user_coupon_float;
                        解锁章节.预览 = false;
                        解锁章节.可借读 = false;
                        startDecryptTask(解锁章节);

                        ApiUtil.get().收集错误信息("SIGN_3_异常", chapterBean.key, "");
                        //解锁提示
                        Toast.singleLongToast(R.string.chapter_open_succes);

                        if (read_type == 4) {
                            //借读次数刷新
                            mBinding.chapterMenu.getChapter(chapterId);
                        } else if (read_type == 3) {
                            // After an ad unlock the server's daily counters are stored, so
                            // 今日不可用广告解锁 can stop the next attempt early.
                            JSONObject adsUnlock = new JSONObject(data).optJSONObject("adsUnlock");
                            Log.d("zzs1", "adsUnlock --> " + adsUnlock.toString());
                            int uNum = adsUnlock.getInt("unlock_num");
                            int uRemain = adsUnlock.getInt("unlock_remain");
                            Sera.今日可用广告解锁(adsUnlock.getInt("server_today"), uNum, uRemain);
                        }
                    } else {
                        Toast.singleToast(json1.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                mBinding.pageStatus.hide();
            }
        });
    }

    /**
     * DecryptTask hands the finished chapter back through the callback, where loadingChapter is
     * cleared and setData inserts it according to direction and returns its position. Direction 11
     * scrolls to the top, 0 scrolls the returned position to the top edge, and 12 and any other
     * value keep the scroll position. An exception inside the callback shows the failure page.
     */
    private void startDecryptTask(ReaderChapter chapter) {
        try {
            new DecryptTask(chapter, new OnSeraCallBack() {
                @Override
                public void onResult(int key, Object obj) {
                    ReaderChapter chapter = (ReaderChapter) obj;
                    try {
                        loadingChapter = false;
                        int position = adapter.setData(direction, chapter);

                        if (direction == 11) {//下拉 上一章
                            mBinding.readerRv.scrollToPosition(0);
                        } else if (direction == 12) {//下一章 保持当前位置
                        } else if (direction == 0) {// 目录跳转
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.readerRv.getLayoutManager();
                            Objects.requireNonNull(layoutManager).scrollToPositionWithOffset(position, 0);
                        }
                        mBinding.pageStatus.hide();
                    } catch (Exception e) {
                        mBinding.pageStatus.exception("Ebooks open failed");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void like(int chapter_id) {
        likeChapter(chapter_id);
    }

    /**
     * Built lazily by 广告解锁, or by initData for books of type 3; onDestroy and Back during loading
     * release it and set it to null.
     */
    UAd uAd;

    @Override
    protected void onDestroy() {
        //销毁广告资源
        if (null != uAd) {
            // Releases the ad first, then drops the EventBus subscription so no event reaches this
            // activity after it is destroyed.
            uAd.onDestroy();
            uAd = null;
        }
        //取消事件订阅
        EventBus.getDefault().unregister(this);
        // Skipped only when the reader was opened with source "chapters"; otherwise
        // DataSupport.deleteAll is called on ChapterInfo.
        if (!TextUtils.equals(source, "chapters")) {
            DataSupport.deleteAll(ChapterInfo.class, "");
        }
        try {
            if (null != dialog) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys are consumed and do nothing, so the system volume does not change while
        // reading.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果操作按钮是打开的，返回键关闭
            if (operating) {
                mBinding.setMenu.close(-1);
                mBinding.chapterMenu.close();
                return true;
            }
            if (mBinding.pageStatus.isLoading()) {
                mBinding.pageStatus.hide();
                if (null != uAd) {
                    uAd.onDestroy();
                    uAd = null;
                }
                return true;
            }
            toFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toFinish() {
        // A book already in the collection closes at once; otherwise the exit dialog is shown or,
        // if already showing, dismissed. Its callback is set again on every call, and dismissal
        // always restores the list elevation.
        if (CollectionUtils.isCollection(bookId)) {
            finish();
        } else {
            if (null == dialog) {
                dialog = new AppExitDialog(this, 1);
            }
            dialog.setCallBack(new OnSeraCallBack() {
                @Override
                public void onResult(int key) {
                    dialog.dismiss();
                    if (key == 31) { //收藏
                        // A guest is sent to login with source reader and touch collection; the
                        // login event handler then finishes this activity.
                        if (Sera.getUser().id == 0) {//登录
                            PageJumper.getInstance().startLoginDialog(ReaderActivity.this, "reader", "collection");
                        } else {
                            finish();
                        }
                    } else if (key == 32) {//不收藏
                        // The no-collection choice is logged before the activity finishes.
                        SeraAnalytics.get().收藏("reader", bookId, true, false);
                        finish();
                    }
                }
            });
            dialog.setOnDismissListener(dialog -> {
                mBinding.setMenu.setElevation(0);
                mBinding.readerRv.setElevation(5);
            });
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        // Only successful logins that carry both a source and a touch point are handled.
        if (event.login && !TextUtils.isEmpty(event.来源) && !TextUtils.isEmpty(event.触点)) {
            if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "collection")) {
                finish();
            } else if (TextUtils.equals(event.来源, "reader") && TextUtils.equals(event.触点, "like")) {
                // A pending like on operateChapter is applied once: the count and flag are updated
                // locally, sent to the server and the item redrawn.
                if (!operateChapter.已赞) {
                    operateChapter.赞数 += 1;
                    operateChapter.已赞 = true;
                    likeChapter(operateChapter.chapterId);
                    if (null != adapter) {
                        adapter.refresh(operateChapter);
                    }
                }
            } else {
                //强制刷新
                if (null != operateChapter) {
                    refreshChapterAfterLogin(operateChapter.chapterId);
                } else {
                    refreshChapterAfterLogin(chapterId);
                }
                //登录后解锁，章节固定滚动到顶部
                isTop = true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != readTimer) {
            // The read time is sent with the current user id before the read position is reported.
            readTimer.end(Sera.getUser().id, User.params());
        }
        reportReadPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A menu still open when the activity paused is closed with close(0) on return.
        if (operating) {
            operating = false;
            mBinding.setMenu.setElevation(0);
            mBinding.setMenu.close(0);
        }
        if (null != readTimer) {
            readTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != readTimer) {
            // The timer is disposed, and EventBook(2) carries the last read chapter id to other
            // screens.
            readTimer.dispose();
        }
        EventBus.getDefault().post(new EventBook(2, postReadChapter));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCoins event) {
        // A coin balance change redraws every chapter so price and unlock prompts show the new
        // balance.
        if (null != adapter) {
            adapter.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventFinish event) {
        // Any EventFinish posted on the bus closes the reader.
        finish();
    }

    @Override
    public void operate(ReaderChapter chapter) {
        // Remembers the chapter an item action came from, so a like or unlock started before login
        // can be finished in the login handler.
        this.operateChapter = chapter;
    }

    @Override
    public void 关闭() {
        // Closing the menu lowers it and puts the list back on top at elevation 5.
        operating = false;
        mBinding.setMenu.setElevation(0);
        mBinding.readerRv.setElevation(5);
    }

    @Override
    public void 章节() {
        // Raises the chapter list above the settings menu and opens it at the current chapterId.
        operating = true;
        mBinding.setMenu.setElevation(0);
        mBinding.chapterMenu.setElevation(10);
        mBinding.chapterMenu.open(chapterId);
    }

    @Override
    public void 评论() {
        // Opens the comment list for the chapter currently in view.
        operating = false;
        mBinding.setMenu.setElevation(0);
        mBinding.readerRv.setElevation(5);
        PageJumper.getInstance().startKomentarList(ReaderActivity.this, bookId, chapterId);
    }

    @Override
    public void 退出() {
        // Goes through the same exit path as Back, then restores the list elevation.
        toFinish();
        mBinding.setMenu.setElevation(0);
        mBinding.readerRv.setElevation(5);
    }

    @Override
    public void 字号(int size) {
        // The adapter applies the font size to its chapters.
        adapter.setFontSize(size);
    }

    @Override
    public void 模式(int mode) {
        // The background mode is stored in config first, then the adapter redraws with it.
        config.setBg(mode);
        adapter.setReaderMode(mode, true);
    }

    @Override
    public void 日夜(boolean night) {
        // The night flag goes into config, and the current background is applied again so the
        // adapter redraws in the new theme.
        config.setNight(night);
        adapter.setReaderMode(config.getBg(), true);
    }

    @Override
    public ReaderActivityBinding inflate(LayoutInflater layoutInflater) {
        // Supplies the ReaderActivityBinding layout, the type of the mBinding field used
        // throughout.
        return ReaderActivityBinding.inflate(layoutInflater);
    }

}
