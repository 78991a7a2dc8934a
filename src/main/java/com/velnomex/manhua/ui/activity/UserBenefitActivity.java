/*
 * Shows a set of recommended books and lets the user preview one before opening the reader. The
 * book list comes from a JSON intent extra or, if that is empty, from a network request, and the
 * same list fills three adapters so that one index names the same book in each. Selecting a book
 * rebinds the shared currentBook, then measures the brief, tag and list areas whose heights feed
 * the scroll thresholds. onScrollChanged compares the scroll offset with those thresholds to show
 * or hide the header, category bar and pinned chapter bar. An upward pull at the bottom, or the
 * read button, opens the reader and closes this page. Login and collection events arrive through
 * EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.velnomex.manhua.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BenefitBookAdapter;
import app.adapter.RecommendBookAdapter;
import app.adapter.TagListAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.Hare;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.event.EventCollection;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.velnomex.manhua.views.FlowLayoutManager;
import com.velnomex.manhua.databinding.ActivityUserBenefitBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.utils.TextHighlighter;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 新人福利页 - 推荐书单详情页
 * <p>
 * 功能说明:
 * 1. 显示推荐的书籍列表（横向滚动）
 * 2. 展示选中书籍的详细信息（分类标签、简介等）
 * 3. 展示书籍的第一章内容预览
 * 4. 支持跳转阅读器
 * 5. 滚动视差效果（分类标签 → 章节标题悬浮）
 */
public class UserBenefitActivity extends Activity {

    // ==================== 视图绑定 ====================
    private ActivityUserBenefitBinding binding;

    // ==================== 数据状态 ====================
    private ListBookBean currentBook;              // 当前选中的书籍
    /**
     * Recomputed on every scroll change and read by the touch listener on ACTION_UP, so a pull-up
     * counts only if the last scroll left the view unable to scroll further down.
     */
    private boolean atBottom = false;              // 是否滚动到底部
    /**
     * Set in startReading before the reader jump and cleared only in onResume, so further taps or
     * pull-ups before the page resumes return early.
     */
    private boolean readInProgress = false;        // 是否正在跳转阅读器（防止重复点击）

    // 尺寸参数（用于滚动视差效果）
    private int statusBarHeight;
    /**
     * Set to 50dp in pixels by adjustForSystemBars. It serves as the header threshold itself, is
     * part of the other two thresholds, and is added to the status bar height for the content top
     * margin.
     */
    private int topMargin;                         // 内容区域顶部间距
    /**
     * Fixed at 42dp in pixels; only the chapter threshold uses it.
     */
    private int titleHeight;                       // 标题栏高度
    /**
     * Height measured from bookRv after each bindBook; it is also written into bookRv1's layout
     * params so both lists have the same height.
     */
    private int bookListHeight;                    // 书籍列表高度
    /**
     * Re-measured after every expand or collapse of the brief, so both the chapter and top bar
     * thresholds move when the brief changes length.
     */
    private int briefHeight;                       // 简介区域高度
    /**
     * Measured in measureLists after each bindBook, so it follows the tag count of the current
     * book.
     */
    private int labelHeight;                       // 标签区域高度

    // Adapter
    private BenefitBookAdapter bookAdapter;        // 书籍列表适配器
    /**
     * Receives the same list as bookAdapter; every selection handler marks the same position in
     * both.
     */
    private BenefitBookAdapter bookAdapter1;       // 第二个书籍列表适配器
    private TagListAdapter tagAdapter;             // 标签列表适配器
    /**
     * Also shares the list, so scrollToPosition on recommendRv with an index from the other lists
     * lands on the same book.
     */
    private RecommendBookAdapter recommendAdapter; // 推荐书籍列表适配器

    // ==================== 初始化相关私有方法 ====================

    /**
     * 加载书籍数据
     * <p>
     * 1. 如果直接从IntentExtra传入了数据，直接使用
     * 2. 否则调用API获取新人福利页数据
     *
     * @param data 从Intent传入的JSON数据，可能为空
     */
    private void loadData(String data) {
        // On the intent path, any parse failure or an empty list reaching list.get(0) jumps to the
        // catch below and closes the page.
        try {
            // A null or empty extra loads the data from the network.
            if (TextUtils.isEmpty(data)) {
                // The loading view stays up until this callback runs, whatever its result.
                ApiUtil.get().新人福利页(new OnSeraCallBack<String>() {

                    @Override
                    public void onResult(int i, String s) {
                        // Hidden before the result code is checked, so a failed result closes the
                        // page without leaving the loader up.
                        binding.pageStatus.setVisibility(View.GONE);

                        // Only result code 43 is taken as success; any other code closes the page.
                        if (i == 43) { // 正常返回
                            // 解析书籍列表数据
                            List<ListBookBean> list = new Gson().fromJson(s, new TypeToken<List<ListBookBean>>() {
                            }.getType());
                            if (list == null || list.isEmpty()) { // 无数据，直接关闭页面
                                finish();
                                return;
                            }

                            // 更新列表适配器
                            bookAdapter.setData(list);
                            // The same list goes to all three adapters so that a position from one
                            // list's click addresses the same book in the others.
                            bookAdapter1.setData(list);
                            recommendAdapter.setData(list);

                            // 隐藏顶部栏，显示内容区，并绑定第一本书籍
                            binding.topLay1.setVisibility(View.INVISIBLE);
                            // Starts the entry animation before the first book is bound, so the
                            // content fades in with the first book's data in place.
                            showContent();
                            // The list has at least one entry here. An empty or missing list closes
                            // the page above, as the outer catch does on the direct path.
                            bindBook(list.get(0));
                        } else { // 数据异常，直接关闭页面
                            finish();
                        }
                    }
                });
            } else {
                // 直接解析已有数据，无需请求网络
                List<ListBookBean> list = new Gson().fromJson(data, new TypeToken<List<ListBookBean>>() {
                }.getType());

                // Unlike the network path, this branch checks neither a result code nor the list
                // size before filling the adapters.
                bookAdapter.setData(list);
                bookAdapter1.setData(list);
                recommendAdapter.setData(list);

                // INVISIBLE rather than GONE, so topLay1 still takes its layout space while
                // hidden.
                binding.topLay1.setVisibility(View.INVISIBLE);
                binding.pageStatus.setVisibility(View.GONE);

                showContent();
                bindBook(list.get(0));
            }
        } catch (Exception e) {
            // Any exception here leaves the page unusable, so the page is closed instead of
            // staying on the loading view.
            finish();
        }
    }

    /**
     * 初始化视图
     * <p>
     * 设置各组件的点击监听、适配器等
     */
    private void initViews() {
        // 初始化时隐藏部分视图，等待数据加载完成后显示
        binding.topLay1.setVisibility(View.GONE);
        // Stays hidden until the scroll offset first passes the chapter threshold in
        // onScrollChanged.
        binding.chapterLay2.setVisibility(View.GONE);
        // Opened only by onContentClick, and only while the chapter bar is pinned.
        binding.recommendLay.setVisibility(View.GONE);

        // ========== 关闭按钮点击事件 ==========
        binding.cancelBtn.setOnClickListener(this::onCancelClick);
        // All four extra buttons go through cancelBtn.performClick, so onCancelClick alone decides
        // how the page closes.
        binding.cancelBtn1.setOnClickListener(this::onCancelBtn1Click);
        binding.backBtn1.setOnClickListener(this::onBackBtn1Click);
        binding.backBtn2.setOnClickListener(this::onBackBtn2Click);
        binding.cancelBtn2.setOnClickListener(this::onCancelBtn2Click);

        // ========== 标签列表 ==========
        binding.labelRv.setNestedScrollingEnabled(false);

        // ========== 书籍列表 ==========
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.bookRv.setLayoutManager(linearLayoutManager);
        // The adapters must exist before loadData, because the intent path calls setData and
        // bindBook synchronously.
        bookAdapter = new BenefitBookAdapter(this);
        binding.bookRv.setAdapter(bookAdapter);

        // ========== 第二个书籍列表（与第一个联动） ==========
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.bookRv1.setLayoutManager(linearLayoutManager1);
        bookAdapter1 = new BenefitBookAdapter(this);
        binding.bookRv1.setAdapter(bookAdapter1);

        // ========== 推荐书籍列表（弹窗内） ==========
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommendRv.setLayoutManager(linearLayoutManager2);
        recommendAdapter = new RecommendBookAdapter(this);
        binding.recommendRv.setAdapter(recommendAdapter);

        // ========== 绑定书籍选择事件 ==========
        bookAdapter.setOnItemClickListener(this::onBookSelected);
        bookAdapter1.setOnItemClickListener(this::onBookSecondListSelected);
        recommendAdapter.setOnItemClickListener(this::onRecommendSelected);

        // ========== 标签列表 ==========
        tagAdapter = new TagListAdapter(this);
        // Created before loadData because bindBook, which loadData can call at once, fills
        // tagAdapter.
        binding.labelRv.setAdapter(tagAdapter);

        // 加载书籍数据（从Intent或API）
        loadData(getIntent().getStringExtra("新人福利页_推荐书籍列表_数据"));

        // ========== 滚动相关设置 ==========
        setupScrollListener();         // 监听滚动事件
        // Registered after loadData; on the intent path the content is already bound when
        // scrolling starts.
        setupScrollSync();             // 两个书籍列表联动滚动

        // 回到顶部按钮
        binding.toTopBtn.setOnClickListener(this::onToTopClick);
        // 内容区域点击（展开/收起推荐列表）
        binding.contentTv.setOnClickListener(this::onContentClick);
    }

    // ==================== 事件处理方法 ====================

    /**
     * 简介文本点击事件 - 切换展开/收起
     *
     * @param longText  完整简介
     * @param shortText 缩短后的简介
     * @param expand    当前是否展开
     * @param view      点击的视图
     */
    private void onBriefTextClick(String longText, String shortText, boolean expand, View view) {
        // expand is the state captured when updateBrief last set this listener; passing !expand
        // flips it, and updateBrief sets new listeners, so taps alternate between collapsed and
        // expanded.
        updateBrief(longText, shortText, !expand);
    }

    /**
     * 简介"更多"按钮点击事件 - 切换展开/收起
     *
     * @param longText  完整简介
     * @param shortText 缩短后的简介
     * @param expand    当前是否展开
     * @param view      点击的视图
     */
    private void onBriefMoreClick(String longText, String shortText, boolean expand, View view) {
        // Same toggle as tapping the brief text, so the button and the text always agree.
        updateBrief(longText, shortText, !expand);
    }

    /**
     * 关闭按钮点击事件 - 关闭页面
     *
     * @param view 点击的视图
     */
    private void onCancelClick(View view) {
        // cancelBtn's handler, reached directly or through performClick from the four other close
        // and back buttons.
        finish();
    }

    /**
     * 关闭按钮点击事件（第一个关闭按钮）
     *
     * @param view 点击的视图
     */
    private void onCancelBtn1Click(View view) {
        // Routed through cancelBtn so that any change to the close behaviour applies to this
        // button too.
        binding.cancelBtn.performClick();
    }

    /**
     * 返回按钮点击事件（第一个返回按钮）
     *
     * @param view 点击的视图
     */
    private void onBackBtn1Click(View view) {
        // Same routing through cancelBtn as the other close buttons.
        binding.cancelBtn.performClick();
    }

    /**
     * 返回按钮点击事件（第二个返回按钮）
     *
     * @param view 点击的视图
     */
    private void onBackBtn2Click(View view) {
        // Same routing through cancelBtn as the other close buttons.
        binding.cancelBtn.performClick();
    }

    /**
     * 关闭按钮点击事件（第二个关闭按钮）
     *
     * @param view 点击的视图
     */
    private void onCancelBtn2Click(View view) {
        // Same routing through cancelBtn as the other close buttons.
        binding.cancelBtn.performClick();
    }

    /**
     * 书籍列表项选中事件
     *
     * @param position 选中的位置
     * @param book     选中的书籍数据
     */
    private void onBookSelected(int position, ListBookBean book) {
        // Rebinds the content first, then marks the same index in both horizontal lists and brings
        // it into view in the recommend list; this relies on all three adapters holding the same
        // list in the same order.
        bindBook(book);
        bookAdapter.setSelect(position);
        bookAdapter1.setSelect(position);
        binding.recommendRv.scrollToPosition(position);
    }

    /**
     * 第二个书籍列表项选中事件
     *
     * @param position 选中的位置
     * @param book     选中的书籍数据
     */
    private void onBookSecondListSelected(int position, ListBookBean book) {
        // Identical to onBookSelected, so a tap on either list leaves both marked at the same
        // position.
        bindBook(book);
        bookAdapter.setSelect(position);
        bookAdapter1.setSelect(position);
        binding.recommendRv.scrollToPosition(position);
    }

    /**
     * 推荐书籍列表项选中事件
     *
     * @param position 选中的位置
     * @param book     选中的书籍数据
     */
    private void onRecommendSelected(int position, ListBookBean book) {
        // Scrolling to the top drops scrollY below every threshold, so the next onScrollChanged
        // unpins the chapter bar and hides the to-top button.
        bindBook(book);
        bookAdapter.setSelect(position);
        bookAdapter1.setSelect(position);
        // 关闭弹窗，回到顶部
        binding.scrollLay.fullScroll(View.FOCUS_UP);
        binding.recommendLay.setVisibility(View.GONE);
    }

    /**
     * 回到顶部按钮点击事件
     *
     * @param view 点击的视图
     */
    private void onToTopClick(View view) {
        // Moves back to the top and closes the recommend popup, so the popup cannot stay open once
        // the chapter bar unpins.
        binding.scrollLay.fullScroll(View.FOCUS_UP);
        binding.recommendLay.setVisibility(View.GONE);
    }

    /**
     * 内容区域点击事件 - 切换推荐书籍弹窗显示/隐藏
     *
     * @param view 点击的视图
     */
    private void onContentClick(View view) {
        // chapterBarShown is set only by onScrollChanged, so the popup toggles only while scrolled
        // past the chapter threshold.
        if (chapterBarShown) { // 只有当章节栏显示时，才允许弹窗
            if (binding.recommendLay.getVisibility() == View.VISIBLE) {
                binding.recommendLay.setVisibility(View.GONE);
            } else {
                binding.recommendLay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加入书架按钮点击事件
     *
     * @param book 要加入书架的书籍
     * @param view 点击的视图
     */
    private void onAddClick(ListBookBean book, View view) {
        // is_add_bookshelf comes from the loaded list and is not changed here, so a book added
        // during this visit keeps taking the other branch.
        if (book.user_book_info.is_add_bookshelf == 1) { // 已加入书架，提示用户
            Toast.centerToast(2131886762);
        } else {
            // The local collection is checked too; a book already there gets no toast and no
            // request.
            if (!SeraCollectionBook_.is(book.book_info.id)) { // 未加入书架，执行收藏
                try {
                    // A user id of 0 starts login with the tags "info" and "collection";
                    // onMessageEvent(EventLogin) matches those tags after login and adds
                    // currentBook.
                    if (Sera.getUser().id == 0) { // 未登录，先启动登录
                        PageJumper.getInstance()
                                .startLoginDialog(this, "info", "collection");
                    } else { // 已登录，直接加入书架
                        addToBookshelf(book);
                    }
                } catch (Exception e) {
                    // Failures while reading the user or starting login are only printed, so the
                    // tap then does nothing.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 去阅读按钮点击事件
     *
     * @param view 点击的视图
     */
    private void onReadClick(View view) {
        startReading("去阅读");
    }

    // ==================== 滚动核心逻辑（用于视差效果） ====================

    /**
     * 处理滚动变化，实现视差效果
     *
     * @param v         滚动的View
     * @param scrollX   水平滚动位置
     * @param scrollY   垂直滚动位置
     * @param oldScrollX 之前的水平滚动位置
     * @param oldScrollY 之前的垂直滚动位置
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 检测是否滚动到底部
        atBottom = !binding.scrollLay.canScrollVertically(1);

        // ========== 顶部栏效果 ==========

        // 从顶部开始滚动，顶部栏开始隐藏
        if (scrollY < getTopThreshold() && headerState == DIS_STATE_LATER) {
            // This branch and the next form a latch on headerState: each runs only when the state
            // differs from the side the offset is on, so the work happens once per crossing. For
            // example, with a threshold of 150, scrollY 160 makes the bar white, and a later 140
            // makes it transparent again; at exactly 150 neither branch runs.
            binding.viewHon.setBackgroundColor(Color.parseColor("#00000000")); // 透明
            StatusBar.setStatusBarDarkTheme(this, false);
            // The direction is read again inside each branch because the crossing can happen while
            // moving either way.
            if (scrollY > oldScrollY) { // 向下滚动，隐藏章节栏
                binding.chapterLay1.setVisibility(View.GONE);
            } else { // 向上滚动，显示章节栏
                binding.chapterLay1.setVisibility(View.VISIBLE);
            }
            binding.topLay1.setVisibility(View.GONE); // 把顶部栏滑走
            headerState = DIS_STATE_NOW; // 更新状态，防止边界抖动
            Log.e("ub_log", "拉出状态栏 " + scrollY + " --> " + getTopThreshold());
        }
        // 滚动到一定距离后，顶部栏显示
        if (scrollY > getTopThreshold() && headerState == DIS_STATE_NOW) {
            binding.viewHon.setBackgroundColor(Color.parseColor("#ffffff")); // 白色
            StatusBar.setStatusBarDarkTheme(this, true);
            if (scrollY > oldScrollY) { // 向下滚动，隐藏章节栏
                binding.chapterLay1.setVisibility(View.GONE);
            } else { // 向上滚动，显示章节栏
                binding.chapterLay1.setVisibility(View.VISIBLE);
            }
            binding.topLay1.setVisibility(View.VISIBLE); // 把顶部栏看见
            headerState = DIS_STATE_LATER; // 更新状态，防止边界抖动
            Log.e("ub_log", "推至状态栏 " + scrollY + " --> " + getTopThreshold());
        }

        // 从分类栏开始滚动，分类栏开始隐藏
        if (scrollY < getTopBarThreshold() && topBarState == DIS_STATE_LATER) {
            // Latch on topBarState at the top bar threshold, following the same pattern as
            // headerState, that toggles chapterLay1 once per crossing.
            binding.topLay1.setTranslationY(0);
            binding.chapterLay1.setVisibility(View.GONE); // 把章节栏隐藏
            topBarState = DIS_STATE_NOW; // 更新状态，防止边界抖动
            Log.e("ub_log", "拉出顶部栏 " + scrollY + " --> " + getTopBarThreshold());
        }
        // 滚动到一定距离后，分类栏显示
        if (scrollY > getTopBarThreshold() && topBarState == DIS_STATE_NOW) {
            binding.topLay1.setTranslationY(0);
            binding.chapterLay1.setVisibility(View.VISIBLE); // 把章节栏显示
            topBarState = DIS_STATE_LATER; // 更新状态，防止边界抖动
            Log.e("ub_log", "推至顶部栏 " + scrollY + " --> " + getTopBarThreshold());
        }

        // 根据滚动方向更新顶部栏位置
        if (scrollY > oldScrollY) { // 向下滚动，顶部栏向上滑动隐藏
            if (scrollY > getTopBarThreshold()) {
                int y1 = scrollY - getTopBarThreshold();
                binding.topLay1.setTranslationY(-y1);
            }
        } else { // 向上滚动，顶部栏向下滑动显示
            // On the way up y1 is clamped at zero, so with scrollY 460 and a threshold of 480 the
            // bar rests at translation 0 instead of moving below its place.
            int y1 = scrollY - getTopBarThreshold();
            if (y1 > 0) {
                binding.topLay1.setTranslationY(-y1);
            } else {
                binding.topLay1.setTranslationY(0);
            }
        }

        // ========== 章节标题栏效果 ==========

        // 从顶部开始滚动，滑出章节标题栏
        if (scrollY < getChapterThreshold() && chapterBarState == DIS_STATE_LATER) {
            // Unpinning also hides the to-top button and clears chapterBarShown, which closes the
            // popup path in onContentClick.
            binding.chapterLay2.setVisibility(View.GONE); // 把章节名隐藏
            binding.toTopBtn.setVisibility(View.GONE);
            chapterBarShown = false;
            chapterBarState = DIS_STATE_NOW; // 更新状态，防止边界抖动
            Log.e("ub_log", "拉出章节栏 " + scrollY + " --> " + getChapterThreshold());
        }
        // 滚动到一定距离后，固定章节标题栏在顶部
        if (scrollY > getChapterThreshold() && chapterBarState == DIS_STATE_NOW) {
            // Pinning shows the chapter title bar and the to-top button together and sets
            // chapterBarShown, which lets taps on the chapter text open the recommend popup.
            binding.chapterLay2.setVisibility(View.VISIBLE); // 把章节名看见
            binding.toTopBtn.setVisibility(View.VISIBLE);
            chapterBarState = DIS_STATE_LATER; // 更新状态，防止边界抖动
            chapterBarShown = true;
            Log.e("ub_log", "推至章节栏 " + scrollY + " --> " + getChapterThreshold());
        }
    }

    // ==================== 简介展开/收起逻辑 ====================

    /**
     * 测量简介文本，生成收起状态下显示的缩短简介
     *
     * @param brief 完整简介内容
     */
    private void measureBriefText(String brief) {
        // The full text is set before measuring so the line offset is taken from the text as it is
        // laid out in full.
        binding.bookBriefTv.setText(brief);
        ViewUtil.get().measure(binding.bookBriefTv, new OnSeraCallBack<Integer>() {

            @Override
            public void onResult(int callCode, Integer integer, Integer integer2) {
                // Starts as the full brief, so it is still the full text when the offset is 0 or
                // less.
                String shortText = brief;
                try {
                    // Only a positive offset from getLineEndOffset, called with a line count of 4,
                    // causes the brief to be cut.
                    int indTotal = TextHighlighter.getLineEndOffset(brief, binding.bookBriefTv, 4);
                    if (indTotal > 0) {
                        // Example: brief "aa bb cc dd ee" with offset 11 gives "aa bb cc dd", then
                        // cutting at the last space (8) gives "aa bb cc", cutting again (5) gives
                        // "aa bb", and the result is "aa bb...".
                        shortText = brief.substring(0, indTotal); // 截取到指定行数的位置
                        // With no space left, lastIndexOf returns -1 and substring throws; the
                        // catch then keeps whatever shortText already held, without the ellipsis.
                        int endIndex = shortText.lastIndexOf(" ");
                        shortText = shortText.substring(0, endIndex); // 去掉最后一个空格之后的内容
                        int endIndex1 = shortText.lastIndexOf(" ");
                        shortText = shortText.substring(0, endIndex1); // 再去掉一个单词
                        shortText = shortText + "..."; // 添加省略号
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every newly bound book starts with its brief collapsed.
                updateBrief(brief, shortText, false);
            }
        });
    }

    /**
     * 更新简介显示状态（展开/收起）
     *
     * @param longText   完整简介
     * @param shortText  缩短后的简介
     * @param expand     是否展开
     */
    private void updateBrief(String longText, String shortText, boolean expand) {
        if (expand) { // 展开
            binding.bookBriefTv.setText(longText);
            binding.briefMoreIv.setImageResource(2131689798);
        } else { // 收起
            binding.bookBriefTv.setText(shortText);
            binding.briefMoreIv.setImageResource(2131689799);
        }
        // 绑定点击事件
        binding.bookBriefTv.setOnClickListener(v -> onBriefTextClick(longText, shortText, expand, v));
        binding.briefMoreBtn.setOnClickListener(v -> onBriefMoreClick(longText, shortText, expand, v));
        // 重新测量简介高度
        measureBriefHeight(expand);
    }

    /**
     * 测量简介区域高度，用于计算视差效果的阈值
     *
     * @param expand 当前展开状态
     */
    private void measureBriefHeight(boolean expand) {
        ViewUtil.get().measure(binding.briefLay, new OnSeraCallBack<Integer>() {

            @Override
            public void onResult(int callCode, Integer integer, Integer integer2) {
                // The callback's second value is stored as the height, as measureLists also does
                // for the book list and the tags.
                briefHeight = integer2;
                Log.d("ub_log", "简介高度[" + (expand ? "展开" : "收起") + "] == " + briefHeight);
            }
        });
    }

    // ==================== 书籍绑定 ====================

    /**
     * 绑定选中的书籍数据到界面
     *
     * @param book 选中的书籍
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void bindBook(ListBookBean book) {
        // Held for startReading, onAddClick's login path and both EventBus handlers, which act on
        // whichever book is current when they run.
        currentBook = book;
        // 测量简介文本
        measureBriefText(book.book_info.description);

        // 绑定标签列表
        if (book.book_info.tag.size() > 0) {
            binding.labelRv.setVisibility(View.VISIBLE);
            // A fresh FlowLayoutManager is set on every bind that has tags.
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager(true, 1, 8, 0);
            binding.labelRv.setLayoutManager(flowLayoutManager);
            tagAdapter.setTagsWithStyle(book.book_info.tag, 1);
        } else { // 无标签则隐藏
            binding.labelRv.setVisibility(View.GONE);
        }

        // 绑定章节标题
        binding.chapterTv.setText(book.book_first_chapter.chapter_title);
        binding.chapterTv1.setText(book.book_first_chapter.chapter_title);
        binding.chapterTv2.setText(book.book_first_chapter.chapter_title);

        // 绑定章节内容
        binding.contentTv.setText(book.book_first_chapter.chapter_content);

        // 设置加入书架按钮状态
        if (book.user_book_info.is_add_bookshelf == 1) {
            binding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_added));
        } else {
            binding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_add_funread));
        }

        // 绑定点击事件
        binding.addBtn.setOnClickListener((view) -> onAddClick(book, view));
        binding.toReadBtn.setOnClickListener(this::onReadClick);

        // 测量各区域高度（用于视差计算）
        measureLists();
    }

    /**
     * 将书籍加入收藏
     *
     * @param book 要收藏的书籍
     */
    private void addToBookshelf(ListBookBean book) {
        // Sends the collection request with the tag "benefit", the book id and the first chapter's
        // id.
        Hare.get().加收藏("benefit",
                book.book_info.id,
                book.book_first_chapter.id);
    }

    // ==================== 页面显示动画 ====================

    /**
     * 显示内容（带入场动画）
     */
    private void showContent() {
        // The root fades in while viewLay plays a separate entry animation; the listener's
        // callbacks do nothing.
        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(this, R.anim.in_fade));

        // 内容入场动画
        Animation in = AnimationUtils.loadAnimation(this, R.anim.in_fade_bottom_1);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.viewLay.startAnimation(in);
        // Made visible after the animation starts, so the view first appears in the animation's
        // starting state.
        binding.viewLay.setVisibility(View.VISIBLE);
    }

    // ==================== 跳转阅读器 ====================

    /**
     * 开始阅读（跳转到阅读器）
     *
     * @param type 跳转类型（如：去阅读、到底了等）
     */
    private void startReading(String type) {
        // Guard against a second jump while the first is in progress; the flag is cleared in
        // onResume.
        if (readInProgress) { // 防止重复点击
            return;
        }
        try {
            readInProgress = true;
            // The analytics call runs before the jump, so a failed jump can still record a click.
            SeraAnalytics.get()
                    .书籍点击(11,
                            currentBook.book_info.id);

            // Passes the first chapter's next_chapter_id rather than its id.
            PageJumper.getInstance()
                    .startReader(this,
                            "info",
                            "read",
                            currentBook.book_info.id,
                            currentBook.book_first_chapter.next_chapter_id);
            // Closing the page here means onResume does not run again for this instance after a
            // successful jump.
            finish();
        } catch (Exception e) {
            // If anything above throws, readInProgress stays true until the next onResume, and the
            // page stays open.
            e.printStackTrace();
        }
    }

    // ==================== 滚动同步（两个书籍列表联动） ====================

    /**
     * 设置两个书籍列表的滚动同步
     * <p>
     * 当其中一个列表滚动时，另一个列表同步滚动相同的距离
     */
    private void setupScrollSync() {
        try {
            // 书籍列表1滚动 → 带动列表2
            binding.bookRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int x, int y) {
                    super.onScrolled(recyclerView, x, y);
                    // A list moved by scrollBy stays idle, so the other list's listener skips it
                    // and the lists do not keep scrolling each other; dragging and flinging both
                    // count as non-idle.
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) { // 用户拖拽导致的滚动
                        binding.bookRv1.scrollBy(x, y);
                    }
                }
            });

            // 书籍列表2滚动 → 带动列表1
            binding.bookRv1.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int x, int y) {
                    super.onScrolled(recyclerView, x, y);
                    // Mirror of the listener above: bookRv1 drives bookRv only while bookRv1
                    // itself is dragged or settling.
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) { // 用户拖拽导致的滚动
                        binding.bookRv.scrollBy(x, y);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ==================== 生命周期方法 ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before setContentView, and adjustForSystemBars
        // sets topMargin and titleHeight before initViews can start measuring or scrolling.
        super.onCreate(savedInstanceState);

        // 初始化视图绑定
        binding = ActivityUserBenefitBinding.inflate(getLayoutInflater());

        // 取消全屏标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is filled to the window (-1 means match parent) and laid out under the
        // navigation bar; navigationView's height is then set to keep content clear of it.
        setContentView(binding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().setLayout(-1, -1);

        // 透明化状态栏
        StatusBar.透明化状态栏(this);
        // Dark status bar text to start with; onScrollChanged switches it as the header turns
        // white or transparent.
        StatusBar.setStatusBarDarkTheme(this, true);

        // 调整适配系统栏
        adjustForSystemBars();

        // 应用语言变更
        Language.get().applyChange(this);

        // 注册EventBus
        EventBus.getDefault().register(this);

        // 标记：已进入新人福利页
        SP.get().putBoolean("新人福利页-开关-前端", false);
        SP.get().putBoolean("是否进入了新人福利页", true);

        // 显示加载动画
        Glide.with(this)
                .asGif()
                .load(2131689988)
                .into(binding.loadingIv);
        // Shown until loadData's path hides it, or the page closes.
        binding.pageStatus.setVisibility(View.VISIBLE);

        // 设置视图圆角
        binding.viewLay.setCorner(Screen.get().dpToPx(20f), 0, Screen.get().dpToPx(20f), 0);

        // 初始化视图
        initViews();

        // 埋点：页面浏览
        SeraAnalytics.get()
                .view状态(11,
                        "from",
                        getIntent().getStringExtra("from"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听登录事件
     * <p>
     * 如果是从"加入书架"触发的登录，登录成功后执行加入书架操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin e) {
        // Only a successful login carrying the "info" and "collection" tags from onAddClick adds
        // the book.
        if (e.login) {
            if (TextUtils.equals(e.来源, "info") && TextUtils.equals(e.触点, "collection")) {
                addToBookshelf(currentBook);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared each time the page resumes, so reading can be started again after returning.
        readInProgress = false;
    }

    /**
     * 监听收藏状态变更事件
     * <p>
     * 更新加入书架按钮的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onMessageEvent(EventCollection e) {
        // Only flag 1 is handled; other flags leave the icon as it is.
        if (e.flag == 1) {
            if (Sera.getUser().id != 0) { // 已登录，检查是否为当前书籍
                // Compares the event's book id (its first value) with the current book; a
                // different book shows the add icon.
                if (currentBook.book_info.id == e.getBook().first) {
                    binding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_added));
                } else {
                    binding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_add_funread));
                }
            } else { // 未登录
                binding.addBtn.setImageDrawable(getDrawable(R.mipmap.icon_add_funread));
            }
        }
    }

    // ==================== 滚动监听 ====================

    /**
     * 设置滚动监听（视差效果及滑动到底部时触发阅读）
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupScrollListener() {
        // 滚动变化监听器
        binding.scrollLay.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // 底部上拉触发阅读
        binding.scrollLay.setOnTouchListener(new View.OnTouchListener() {
            // 记录按下的Y坐标
            private float downY = 0;
            // 是否移动了
            private boolean move;
            // Y轴偏移量
            private float offsetY;

            // Always returns false below, so the scroll view still receives every event and
            // scrolls as normal.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = event.getY();
                    offsetY = 0;
                    move = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!move) { // 未移动，检查是否位移了
                        // Example: with a slop of 24 px, pressing at 500 and moving to 470 gives a
                        // distance of 30, which marks the gesture as a move.
                        int currentSlop = ViewConfiguration.get(UserBenefitActivity.this).getScaledTouchSlop();
                        int distance = Math.abs(downY - y) > currentSlop ? 1 : 0;
                        if (distance != 0) { // 认为此时处于移动状态
                            move = true;
                        }
                    }
                    // Any move event closes the recommend popup, even one within the slop.
                    binding.recommendLay.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 确保已经移动的时候才计算偏移量
                    if (move) {
                        // A negative offset means the finger went up the screen; without a move
                        // past the slop the offset stays 0 from ACTION_DOWN.
                        offsetY = y - downY;
                    }
                    // atBottom comes from the last scroll change, so this fires when the content
                    // was already at its end when the finger lifted.
                    if (atBottom) {
                        Log.e("ub_log", y + " ---> " + downY);
                        // Example: pressing at 800 and lifting at 650 at the bottom gives an
                        // offset of -150, which starts reading.
                        if (offsetY < 0) { // 触发上拉触底
                            // 触底阅读
                            startReading("到底了");
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 获取顶部阈值（决定顶部栏何时开始隐藏/显示）
     */
    private int getTopThreshold() {
        // The header switches as soon as the content's top margin has been scrolled past.
        return topMargin;
    }

    /**
     * 获取章节阈值（决定章节栏何时开始固定/滑出）
     */
    private int getChapterThreshold() {
        // Example: topMargin 150, title 126, book list 600, brief 240 and labels 90 give 1206, the
        // offset where the chapter bar pins.
        return topMargin + titleHeight + bookListHeight + briefHeight + labelHeight;
    }

    /**
     * 获取顶部栏阈值（决定分类栏何时开始隐藏/显示）
     */
    private int getTopBarThreshold() {
        // Leaves out the title and book list heights; with the same figures it gives 150 + 240 +
        // 90 = 480.
        return topMargin + briefHeight + labelHeight;
    }

    // 顶部状态：当前状态/已有状态
    private int headerState = DIS_STATE_LATER;
    // 顶部栏：当前状态/已有状态
    private int topBarState = DIS_STATE_LATER;
    // 章节栏：当前状态/已有状态
    private int chapterBarState = DIS_STATE_LATER;
    // 章节栏是否固定显示在顶部
    private boolean chapterBarShown = false;
    // 当前状态
    private static final int DIS_STATE_NOW = 2;
    // 已有状态
    private static final int DIS_STATE_LATER = 1;

    // ==================== 尺寸测量方法 ====================

    /**
     * 适配系统栏，获取各区域高度
     */
    private void adjustForSystemBars() {
        // 顶间距 50dp
        topMargin = Screen.get().dpToPxInt(50);
        // 标题栏 42dp
        titleHeight = Screen.get().dpToPxInt(42);

        // The callback's value is taken as the status bar height; the layout changes below wait
        // for it.
        Sera.getViewHon(this, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int callCode, Integer integer) {
                statusBarHeight = integer; // 状态栏高度

                // 设置状态栏占位视图高度为状态栏高度
                RelativeLayout.LayoutParams paramsHon = (RelativeLayout.LayoutParams) binding.viewHon.getLayoutParams();
                // The status bar spacer is set to the exact bar height so the content starts below
                // it.
                paramsHon.height = statusBarHeight;
                binding.viewHon.setLayoutParams(paramsHon);

                // 设置导航栏占位视图高度为导航栏高度
                FrameLayout.LayoutParams paramsNavigation = (FrameLayout.LayoutParams) binding.navigationView.getLayoutParams();
                paramsNavigation.height = Screen.get().getNavigationBarHeight(UserBenefitActivity.this);
                binding.navigationView.setLayoutParams(paramsNavigation);

                // 调整内容区域边距
                FrameLayout.LayoutParams paramsLay = (FrameLayout.LayoutParams) binding.viewLay.getLayoutParams();
                // The content starts below the status bar plus the fixed 50dp top margin.
                paramsLay.topMargin = statusBarHeight + topMargin;
                // Reuses the navigation spacer's height as the bottom margin, so content ends
                // above the navigation bar.
                paramsLay.bottomMargin = paramsNavigation.height;
                binding.viewLay.setLayoutParams(paramsLay);

                Log.d("ub_log", "状态栏 == " + statusBarHeight);
                Log.d("ub_log", "顶间距 == " + topMargin);
                Log.d("ub_log", "标题栏 == " + titleHeight);
            }
        });
    }

    /**
     * 测量各书籍列表高度（用于视差计算）
     */
    private void measureLists() {
        // 书籍列表高度（两个列表高度相同）
        ViewUtil.get().measure(binding.bookRv, new OnSeraCallBack<Integer>() {

            @Override
            public void onResult(int callCode, Integer integer, Integer integer2) {
                // Height comes from bookRv alone and is copied to bookRv1, keeping the two lists
                // the same height for scroll syncing.
                bookListHeight = integer2;
                // 第二个列表高度同步
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bookRv1.getLayoutParams();
                params.height = bookListHeight;
                binding.bookRv1.setLayoutParams(params);
                Log.d("ub_log", "书列表 == " + bookListHeight);
            }
        });

        // 标签区域高度
        ViewUtil.get().measure(binding.labelRv, new OnSeraCallBack<Integer>() {

            @Override
            public void onResult(int callCode, Integer integer, Integer integer2) {
                // Stored for both thresholds that include labelHeight; the next scroll change uses
                // the new value.
                labelHeight = integer2;
                Log.d("ub_log", "标签高度 == " + labelHeight);
            }
        });
    }
}
