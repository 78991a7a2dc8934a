/*
 * Shows one chapter per RecyclerView item. Chapters enter through setData, which hands them to
 * Reader.insert with a position code. Each bind applies the current colours and font size, then
 * shows either the unlock panel for preview chapters or the like, reward and comment sections.
 * init must run before items are bound, because the listener, book id and font size come from it.
 * setReaderMode fills in the colours.
 */
package com.velnomex.manhua.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.Comment;
import com.cyririx.lib.model.ReaderChapter;
import com.cyririx.lib.utils.ReaderConfig;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.ReaderPageItemBinding;
import com.velnomex.manhua.ui.activity.RewardActivity;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.views.LockLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"SetTextI18n", "StringFormatMatches", "DefaultLocale", "StringFormatInvalid", "NotifyDataSetChanged"})
public class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Owned by the adapter and changed only through the Reader list helpers.
    private final List<ReaderChapter> list = new ArrayList<>();
    private final Context mContext;
    private final ReaderConfig config;
    private int bookId;
    private int mode;
    private int fontColor;
    private int bgColor;
    private String copyRight;
    private float fontSize;
    private int bookType;
    private String discountInfo;
    // Set true to show the loading indicator above (T) or below (B) the content. setData clears
    // both.
    private boolean isTShow;
    private boolean isBShow;
    // Position of the last bound item. setLoading refreshes only that item.
    private int position;
    private OnReaderListener listener;

    public ReaderAdapter(Context mContext, ReaderConfig config) {
        this.mContext = mContext;
        this.config = config;
    }

    // Removes comments by blocked users from the chapter's own list, then shows up to two
    // comments. Each comment's callback adds its author to Sera.屏蔽评论 if not already there and
    // redraws. The recursive call then removes that author's comments.
    private void setComment(ReaderPageItemBinding mBinding, ReaderChapter bean) {
        // Drop comments from blocked users
        List<Comment> temp = new ArrayList<>(bean.评论);
        for (int id : Sera.屏蔽评论) {
            for (Comment c : temp) {
                if (id == c.user_id) {
                    bean.评论.remove(c);
                }
            }
        }

        if (bean.评论.size() > 0) {
            mBinding.commentLay1.setComment(bean.评论.get(0), new OnSeraCallBack<Comment>() {
                @Override
                public void onResult(int code, Comment comment) {
                    // The author is already blocked, so only a redraw is needed.
                    for (Integer id : Sera.屏蔽评论) {
                        if (id == comment.user_id) {
                            setComment(mBinding, bean);
                            return;
                        }
                    }
                    Sera.屏蔽评论.add(comment.user_id);
                    setComment(mBinding, bean);
                }
            });

            if (bean.评论.size() > 1) {
                mBinding.commentLay2.setComment(bean.评论.get(1), new OnSeraCallBack<Comment>() {
                    @Override
                    public void onResult(int code, Comment comment) {
                        for (Integer id : Sera.屏蔽评论) {
                            if (id == comment.user_id) {
                                setComment(mBinding, bean);
                                return;
                            }
                        }
                        Sera.屏蔽评论.add(comment.user_id);
                        setComment(mBinding, bean);
                    }
                });
            } else {
                mBinding.commentLay2.hide();
            }

            // The "more" button opens the full comment list. When there are no comments, the empty
            // area opens the screen for writing one.
            mBinding.commentsEmptyLay.setVisibility(View.GONE);
            mBinding.commentsLay.setVisibility(View.VISIBLE);
            mBinding.commentMoreBtn.setOnClickListener(v -> {
                listener.operate(bean);
                PageJumper.getInstance().startKomentarList(mContext, bookId, bean.chapterId);
            });
        } else {

            mBinding.commentsLay.setVisibility(View.GONE);
            mBinding.commentsEmptyLay.setVisibility(View.VISIBLE);
            mBinding.commentsEmptyLay.setOnClickListener(v -> {
                listener.operate(bean);
                PageJumper.getInstance().startKomentar(mContext, bookId, bean.chapterId);
            });
        }
    }

    // Records the position for setLoading. Any exception is printed and swallowed, which can leave
    // the item partly updated.
    private void setTypeViewHolder(ReaderViewHolder holder, int position) {

        try {
            this.position = position;

            if (isTShow) {
                holder.mBinding.loadLastPageDataLay.showLoading();
            } else {
                holder.mBinding.loadLastPageDataLay.hide();
            }
            if (isBShow) {
                holder.mBinding.loadNextPageDataLay.showLoading();
            } else {
                holder.mBinding.loadNextPageDataLay.hide();
            }

            holder.mBinding.readerLay.setBackgroundColor(bgColor);
            holder.mBinding.readerUnlockRootLay.init(config.isNight(), mode);

            ReaderChapter chapter = list.get(position);

            // fontSize is kept in pixels and converted to sp. The title is 5sp larger than the
            // body: if the conversion gives 16, the title is 21.
            holder.mBinding.chapterNameTv.setTextSize((Screen.get().pxToSp(fontSize) + 5));
            holder.mBinding.chapterNameTv.setTextColor(fontColor);
            holder.mBinding.chapterNameTv.setText(chapter.名字);

            holder.mBinding.chapterContentTv.setTextSize(Screen.get().pxToSp(fontSize));
            holder.mBinding.chapterContentTv.setTextColor(fontColor);
            holder.mBinding.chapterContentTv.setText(chapter.getContent());
            holder.mBinding.copyrightTipsTv.setText(copyRight);

            // A preview chapter shows only the unlock panel. A full chapter hides it and shows
            // like, reward and comments.
            if (chapter.预览) {
                setUnlockView(holder.mBinding, chapter);

                holder.mBinding.readerUnlockRootLay.setVisibility(View.VISIBLE);
                holder.mBinding.readerLikeRewardLay.setVisibility(View.GONE);
                holder.mBinding.readerCommentsLay.setVisibility(View.GONE);
            } else {
                Reader.get().点赞(mContext, holder.mBinding.likeBtn, holder.mBinding.likeTv, chapter, listener);

                holder.mBinding.rewardBtn.setOnClickListener(v -> {
                    listener.operate(chapter);

                    Intent intent = new Intent(mContext, RewardActivity.class);
                    intent.putExtra("book_id", bookId);
                    mContext.startActivity(intent);
                });

                setComment(holder.mBinding, chapter);

                holder.mBinding.readerUnlockRootLay.setVisibility(View.GONE);
                holder.mBinding.readerLikeRewardLay.setVisibility(View.VISIBLE);
                holder.mBinding.readerCommentsLay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Unlock buttons forward to the matching listener method. Purchase, SVIP and task open the
    // login dialog when the user id is 0, and their own screens otherwise. Automatic purchase
    // rebinds every item.
    private void setUnlockView(ReaderPageItemBinding mBinding, ReaderChapter bean) {
        mBinding.readerUnlockRootLay.set(bookId, bookType, discountInfo, bean, new LockLayout.OnUnLockCallBack() {

            @Override
            public void 借读点击() {
                listener.借读解锁(bean);
            }

            @Override
            public void 广告点击() {
                listener.广告解锁(bean);
            }

            @Override
            public void 解锁点击() {
                listener.金币解锁(bean);
            }

            @Override
            public void 购买点击() {
                if (Sera.getUser().id == 0) {
                    PageJumper.getInstance().startLoginDialog(mContext, "reader", "buy");
                } else {
                    PageJumper.getInstance().startNewPay(mContext, "reader", "buy", bookId);
                }
            }

            @Override
            public void 登录点击() {
                listener.operate(bean);
                PageJumper.getInstance().startLoginDialog(mContext, "reader", "login");
            }

            @Override
            public void SVIP点击() {
                if (Sera.getUser().id == 0) {
                    PageJumper.getInstance().startLoginDialog(mContext, "reader", "baonian");
                } else {
                    PageJumper.getInstance().startPayYear(mContext, "reader", "baonian", bookId);
                }
            }

            @Override
            public void 任务点击() {
                if (Sera.getUser().id == 0) {
                    PageJumper.getInstance().startLoginDialog(mContext, "reader", "task");
                } else {
                    PageJumper.getInstance().startNewTask(mContext, "reader", "task");
                }
            }

            @Override
            public void 自动购买() {
                notifyDataSetChanged();
            }
        });
    }

    // Returns null for an index at or past the end. A negative index still reaches list.get.
    public ReaderChapter getChapter(int index) {
        return list.size() > index ? list.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void init(int bookId, int bookType, String discountInfo, OnReaderListener listener) {
        this.bookId = bookId;
        this.bookType = bookType;
        this.discountInfo = discountInfo;
        this.copyRight = Sera.getCopyRight();
        this.listener = listener;

        fontSize = config.getFontSize();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ReaderViewHolder is ever created, so this check always holds for holders from this
        // adapter.
        if (holder instanceof ReaderViewHolder) {
            setTypeViewHolder((ReaderViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReaderPageItemBinding mBinding = ReaderPageItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new ReaderViewHolder(mBinding);
    }

    // Copies the user's current coupon_float into every loaded chapter and rebinds, so unlock
    // panels show the updated balance.
    public void refresh() {
        double coupon_float = Sera.getUser().coupon_float;

        for (ReaderChapter c : list) {
            c.用户金币 = coupon_float;
        }

        notifyDataSetChanged();
    }

    // type is a position code for Reader.insert. Loading indicators are cleared either way, but
    // items are rebound only when a chapter was placed. The returned index or -1 goes back to the
    // caller.
    public int setData(int type, ReaderChapter chapter) {
        int position = Reader.get().insert(list, chapter, type);

        isTShow = false;
        isBShow = false;

        if (position > -1) {
            notifyDataSetChanged();
        }

        return position;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    // Only the last bound item is refreshed, so the indicators appear on that page.
    public void setLoading(boolean isTShow, boolean isBShow) {
        this.isTShow = isTShow;
        this.isBShow = isBShow;

        notifyItemChanged(position);
    }

    // The requested mode is stored unchanged and is later passed to the unlock panel. Night mode
    // only swaps the colours to mode 5's. With notify false the caller decides when to rebind.
    public void setReaderMode(int mode, boolean notify) {
        this.mode = mode;

        if (config.isNight()) {
            mode = 5;
        }

        Pair<Integer, Integer> color = Reader.get().getColor(mContext, mode);
        fontColor = color.first;
        bgColor = color.second;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    // Rebinds even when no chapter matched and nothing was replaced.
    public void refresh(ReaderChapter chapter) {
        Reader.get().重载(list, chapter);
        notifyDataSetChanged();
    }

}
