/*
 * Shows a book's chapter list, loaded through ApiUtil, lets the user toggle between ascending and
 * descending order, and opens the reader for a tapped chapter. initViews reads the BookSimpleBean
 * extra, wires the adapter, refresh and sort listeners, registers with EventBus and calls
 * loadChapters; onDestroy unregisters. loadChapters stores both orderings, marks the book's
 * current chapter and scrolls to it. The event handlers reload the list after a login, or when a
 * flag-2 book event reports a different positive chapter id.
 */
package com.velnomex.manhua.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChapterListAdapter;

import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventBook;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.book.BookSimpleBean;
import com.velnomex.manhua.bean.book.ChapterBean;
import com.velnomex.manhua.databinding.ActivityChapter3Binding;
import com.velnomex.manhua.db.ChapterInfo;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.PageJumper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class ChapterActivity extends BaseActivity<ActivityChapter3Binding> {


    private BookSimpleBean bookInfo;
    /**
     * Both orderings come from the same loadChapters result, so onSortChanged swaps the adapter
     * between them without a new request.
     */
    private List<ChapterInfo> ascChapters;
    private List<ChapterInfo> descChapters;
    /**
     * Same object as bookInfo.chapter. onMessageEvent changes its id in place before reloading.
     */
    private ChapterBean chapter;
    private ChapterListAdapter adapter;
    private Intent intent;

    private void onItemClick(int chapterIdx, ChapterInfo chapterInfo) {

        startReader(chapterIdx, chapterInfo);
    }

    /**
     * Pull-to-refresh only stops the spinner; it does not reload chapters.
     */
    private void onRefresh() {
        mBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * chapterId is not read here. The reader opens with the book id and the chapter's own
     * getChapterId.
     */
    private void startReader(int chapterId, ChapterInfo chapter) {
        PageJumper.getInstance().startReader(ChapterActivity.this, "chapters", "chapter", bookInfo.id, chapter.getChapterId());
    }

    /**
     * b is the checked state, and checked shows the descending list. After the data is swapped,
     * scrollToCurrentChapter finds the current chapter again in the new order.
     */
    private void onSortChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            adapter.setData(descChapters);
        } else {
            adapter.setData(ascChapters);
        }
        adapter.notifyDataSetChanged();
        scrollToCurrentChapter();
    }

    /**
     * Example: with rows 10 to 20 laid out and the current chapter at 13, child index 3 is taken,
     * and the list smooth-scrolls by that child's top offset to bring it to the top. An index
     * outside the laid-out range instead jumps straight there with zero offset.
     */
    private void scrollToCurrentChapter() {
        int currentChapterIndex = adapter.findCurrentChapterIndex();
        int firstVisPos = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(0));
        int lastVisPos = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(mBinding.chapterRv.getChildCount() - 1));
        if (currentChapterIndex >= firstVisPos && currentChapterIndex <= lastVisPos) {
            int index = currentChapterIndex - firstVisPos;
            int top = mBinding.chapterRv.getChildAt(index).getTop();
            mBinding.chapterRv.smoothScrollBy(0, top);
        } else {
            RecyclerView.LayoutManager layoutManager = mBinding.chapterRv.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(currentChapterIndex, 0);
        }

    }

    private void loadChapters() {
        ApiUtil.get().getChapters(bookInfo.id, new OnSeraCallBack<List<ChapterInfo>>() {
            private void retry(View view) {
                ChapterActivity.this.loadChapters();
            }

            @Override
            public void onResult(int status, List<ChapterInfo> ascList, List<ChapterInfo> descList) {
                if (status == 40) {
                    mBinding.pageStatus.loadPage(-1);
                    return;
                }
                mBinding.refreshLayout.setRefreshing(false);
                if (status == 43) {
                    ascChapters = ascList;
                    descChapters = descList;
                    adapter.setData(ascChapters);
                    adapter.setCurrentChapter(ChapterActivity.this.chapter);
                    scrollToCurrentChapter();
                    // The last entry of the ascending list is shown as the latest chapter.
                    mBinding.lastChapterTv.setText(ascChapters.get(ascChapters.size() - 1).getChapter_title());
                    mBinding.pageStatus.hide();

                } else if (status == 42) {
                    mBinding.pageStatus.error(getResources()
                            .getColor(R.color.c5), view -> retry(view));
                    Toast.singleToast(R.string.loadfailplscheckyounet);
                } else {
                    mBinding.pageStatus.empty(getResources()
                            .getColor(R.color.c5));
                }
            }
        });

    }

    @Override
    public void initViews() {
        StatusBar.setStyle(this, R.color.c5, true);

        mBinding.titleLay.setTitle(getString(R.string.mulu), () -> finish());
        EventBus.getDefault().register(this);
        intent = getIntent();
        // The caller must pass this extra, because bookInfo.id and bookInfo.chapter are used
        // throughout.
        bookInfo = (BookSimpleBean) intent.getSerializableExtra("Book_Simple_Info");
        chapter = bookInfo.chapter;
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.c1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.chapterRv.setLayoutManager(layoutManager);
        adapter = new ChapterListAdapter(this);
        mBinding.chapterRv.setAdapter(adapter);
        adapter.setOnItemClickListener((pos, info) -> onItemClick(pos, info));
        mBinding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        // Both lists stay empty until loadChapters fills them.
        ascChapters = new ArrayList<>();
        descChapters = new ArrayList<>();
        loadChapters();
        mBinding.chapterSortBtnTv.setOnCheckedChangeListener((buttonView, isChecked) -> onSortChanged(buttonView, isChecked));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBook eventBook) {
        // Only flag-2 events carrying a positive chapter id that differs from the current one
        // trigger a reload, so repeated events for the same chapter send no request.
        if (eventBook.flag == 2) {
            if (eventBook.chapterId > 0 && chapter.id != eventBook.chapterId) {
                chapter.id = eventBook.chapterId;
                loadChapters();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public ActivityChapter3Binding inflate(LayoutInflater inflater1) {
        return ActivityChapter3Binding.inflate(inflater1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin eventLogin) {

        // Every login event reloads the list.
        loadChapters();
    }
}
