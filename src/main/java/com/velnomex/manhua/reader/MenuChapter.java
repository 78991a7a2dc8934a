/*
 * Slide-in chapter list panel for one book. init fills the cover header and stores the click
 * listener and status callback. open(index) then fills the list, preferring chapters already in
 * the local database and falling back to a server fetch, selects index, scrolls to it and animates
 * the panel in. ascList and descList keep the same chapters in opposite orders so the sort toggle
 * can swap them, and canFetch stops repeated server loads until set可获取 re-arms it. The callback
 * gets 51 when the panel opens and 52 once its close animation ends.
 */
package com.velnomex.manhua.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChapterAdapter;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraChapter_;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.book.BookSimpleBean;
import com.velnomex.manhua.databinding.ReaderChapterBinding;
import com.velnomex.manhua.db.ChapterInfo;
import com.velnomex.manhua.db.DbOperateUtil;
import com.velnomex.manhua.http.ApiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@SuppressLint("ViewConstructor")
@SuppressWarnings({"unused"})
public class MenuChapter extends FrameLayout {

    private final Context mContext;
    private final ReaderChapterBinding mBinding;

    private ChapterAdapter adapter;
    private int bookId;
    private OnItemClickListener<ChapterInfo> listener;
    private OnSeraCallBack<Integer> callBack;

    private List<ChapterInfo> ascList;
    private List<ChapterInfo> descList;

    // Cleared after the first successful server load so getChapter becomes a no-op; only set可获取
    // sets it back to true.
    private boolean canFetch = true;

    public MenuChapter(Context context) {
        this(context, null);
    }

    public MenuChapter(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        mBinding = ReaderChapterBinding.inflate(LayoutInflater.from(mContext), this);

        // Taps on the area outside the list close the panel, with its animation.
        mBinding.emptyView.setOnClickListener(v -> close());

        mBinding.refreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.colorCustom));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.chapterRv.setLayoutManager(manager);
        adapter = new ChapterAdapter(mContext);
        mBinding.chapterRv.setAdapter(adapter);
        // After forwarding the click, the adapter's selected row is scrolled to the top of the
        // list.
        adapter.setOnItemClickListener((pos, cha) -> {
            if (listener != null) {
                listener.onItemClick(pos, cha);
            }
            manager.scrollToPositionWithOffset(adapter.getSelectedPosition(), 0);
        });

        // Pull-to-refresh has no effect in practice: the spinner is stopped at once and nothing is
        // reloaded.
        mBinding.refreshLayout.setOnRefreshListener(() -> mBinding.refreshLayout.setRefreshing(false));

        ascList = new ArrayList<>();
        descList = new ArrayList<>();
    }

    // Call before open, because bookId and callBack are read there. The tag label shows the
    // finished text when status is 3, else the update text with tag when tag is non-empty, and is
    // hidden otherwise.
    public void init(BookSimpleBean book, int status, String tag, OnItemClickListener<ChapterInfo> listener, OnSeraCallBack<Integer> callBack) {
        bookId = book.id;
        this.listener = listener;
        this.callBack = callBack;
        try {
            Glide.with(this).load(book.thumb).into(mBinding.bookCoverLay.bookCoverIv);
            if (status == 3) {
                mBinding.bookCoverLay.bookTagTv.setVisibility(VISIBLE);
                mBinding.bookCoverLay.bookTagTv.setText(R.string.已完结);
            } else if (!TextUtils.isEmpty(tag)) {
                mBinding.bookCoverLay.bookTagTv.setVisibility(VISIBLE);
                mBinding.bookCoverLay.bookTagTv.setText(String.format(mContext.getString(R.string.更新到), tag));
            } else {
                mBinding.bookCoverLay.bookTagTv.setVisibility(GONE);
            }
            mBinding.bookNameTv.setText(book.title);
            // Long-pressing the cover deletes the SeraChapter_ records for this book; returning
            // false leaves the long press unconsumed.
            mBinding.bookCoverLay.getRoot().setOnLongClickListener(v -> {
                try {
                    SeraChapter_.delete(bookId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Three cases: an adapter that already holds chapters only moves the selection; an empty
    // adapter is filled from DbOperateUtil, with descList built by reversing a copy; an empty
    // database falls through to getChapter, which fills the list asynchronously.
    private void setChapterData(int index) {
        try {
            if (adapter.getItemCount() > 0) {
                adapter.updateSelection(index);
                locate();
                if (ascList.size() > 0)
                    mBinding.bookChaptersTv.setText(ascList.get(0).getChapter_title());
            } else {
                List<ChapterInfo> list = DbOperateUtil.getChapterList(bookId);
                if (list.size() > 0) {
                    ascList.clear();
                    ascList.addAll(list);
                    descList.clear();
                    descList.addAll(ascList);
                    Collections.reverse(descList);
                    adapter.setChapters(ascList, index);
                    locate();
                    if (ascList.size() > 0)
                        mBinding.bookChaptersTv.setText(ascList.get(0).getChapter_title());
                } else {
                    getChapter(index);
                }
            }
            // Re-registered on every call so the toggle uses the index from the latest open; both
            // orders are given that same index value.
            mBinding.sortBtn.setOnCheckedChangeListener((b, isCheck) -> {
                if (isCheck) {
                    adapter.setChapters(descList, index);
                } else {
                    adapter.setChapters(ascList, index);
                }
                locate();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Brings the selected row to the top. If it is on screen, its child offset is selectedPos
    // minus the first visible position, e.g. selected 13 with first visible 10 gives child 3, and
    // the list smooth-scrolls by that child's top; otherwise it jumps there directly.
    private void locate() {
        try {
            int selectedPos = adapter.getSelectedPosition();
            int firstVisibleItem = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(0));
            int lastVisibleItem = mBinding.chapterRv.getChildLayoutPosition(mBinding.chapterRv.getChildAt(mBinding.chapterRv.getChildCount() - 1));
            if (selectedPos >= firstVisibleItem && selectedPos <= lastVisibleItem) {
                int top = mBinding.chapterRv.getChildAt(selectedPos - firstVisibleItem).getTop();
                mBinding.chapterRv.smoothScrollBy(0, top);
            } else {
                RecyclerView.LayoutManager layManager = mBinding.chapterRv.getLayoutManager();
                Objects.requireNonNull(layManager);
                ((LinearLayoutManager) layManager).scrollToPositionWithOffset(selectedPos, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Data is filled and the selection located before the view is shown; callBack then gets 51.
    public void open(int index) {
        setChapterData(index);

        // 动画
        Animation scaleIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_alpha_in);
        mBinding.getRoot().startAnimation(scaleIn);
        Animation leftIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_left_in);
        mBinding.refreshLayout.startAnimation(leftIn);

        setVisibility(VISIBLE);

        if (callBack != null) callBack.onResult(51);
    }

    // The view is hidden, and 52 reported, only in onAnimationEnd of the slide-out, so it stays
    // visible and touchable while sliding.
    public void close() {
        // 动画
        Animation scaleOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_alpha_out);
        mBinding.getRoot().startAnimation(scaleOut);
        Animation leftOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_left_out);
        leftOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                MenuChapter.this.setVisibility(GONE);
                if (callBack != null) callBack.onResult(52);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.refreshLayout.startAnimation(leftOut);
    }

    public void set可获取() {
        canFetch = true;
    }

    // Does nothing while canFetch is false. Only result code 43 updates anything: the lists are
    // replaced with the server's ascending and descending copies, and the adapter receives the
    // server's asc list itself rather than ascList.
    public void getChapter(int index) {
        if (canFetch) {
            ApiUtil.get().getChapters(bookId, new OnSeraCallBack<List<ChapterInfo>>() {
                @Override
                public void onResult(int code, List<ChapterInfo> asc, List<ChapterInfo> desc) {
                    if (code == 43) {
                        canFetch = false;
                        ascList.clear();
                        ascList.addAll(asc);
                        descList.clear();
                        descList.addAll(desc);
                        adapter.setChapters(asc, index);
                        locate();
                        if (ascList.size() > 0)
                            mBinding.bookChaptersTv.setText(ascList.get(0).getChapter_title());
                    }
                }
            });
        }
    }
}
