/*
 * Lists chapters with a name, a lock or borrow badge, a date, and like and comment counts, and
 * highlights the chapter whose id matches currentChapter. onBindViewHolder attaches a click
 * handler and leaves all view state to bindChapterState, which is public so other code can fill an
 * ItemChapterBinding the same way. setCurrentChapter refreshes every row for the new highlight,
 * and findCurrentChapterIndex finds that chapter's position. setData replaces the list contents
 * without notifying, so the caller must refresh the adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.utils.Format;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.book.ChapterBean;
import com.velnomex.manhua.databinding.ItemChapterBinding;
import com.velnomex.manhua.db.ChapterInfo;

import java.util.ArrayList;
import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<BaseHolder<ItemChapterBinding>> {

    /**
     * Starts as an empty list and is only refilled in place by setData.
     */
    private List<ChapterInfo> chapters;

    private OnItemClickListener<ChapterInfo> itemClickListener;

    /**
     * Null means no row is highlighted and findCurrentChapterIndex returns 0.
     */
    private ChapterBean currentChapter;

    protected Context context;

    public ChapterListAdapter(Context context) {
        this.context = context;
        this.chapters = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        if (chapters == null) {
            return 0;
        }
        return chapters.size();
    }

    /**
     * Copies dataList into the existing list without notifying, so a notify call must follow.
     */
    public void setData(List<ChapterInfo> dataList) {
        chapters.clear();
        chapters.addAll(dataList);
    }

    public void setOnItemClickListener(OnItemClickListener<ChapterInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<ItemChapterBinding> holder, int position) {
        try {
            final ChapterInfo chapter = chapters.get(position);
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Rechecks the position at click time because setData may have shrunk the list
                    // since this row was bound.
                    if (chapters != null && position < chapters.size()) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position, chapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            bindChapterState(position, holder.mBinding, chapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void bindChapterState(int position, ItemChapterBinding binding, ChapterInfo chapter) {
        {
            try {
                // is_free picks the badge. 0 with isBorrow 1 shows the borrow badge and hides the
                // lock; 0 otherwise shows only the lock. 1 hides the lock and shows the
                // borrow-days text when borrowDay is positive, and 2 hides both. Any other value
                // leaves both views as they were.
                if (chapter.getIs_free() == 0) {
                    if (chapter.getIsBorrow() == 1) {
                        // 可借阅
                        binding.chapterStateTv.setColor("#FF3AC46E");
                        binding.chapterStateTv.setTextColor(Color.WHITE);
                        binding.chapterStateTv.setText(R.string.limit_free_can_borrow);
                        binding.chapterStateIv.setVisibility(View.GONE);//是否锁定章节
                        binding.chapterStateTv.setVisibility(View.VISIBLE);//是否限免
                    } else {
                        //付费
                        binding.chapterStateTv.setVisibility(View.GONE);//是否限免
                        binding.chapterStateIv.setVisibility(View.VISIBLE);//是否锁定章节
                    }
                } else {
                    //限免和免费
                    if (chapter.getIs_free() == 1) {
                        binding.chapterStateIv.setVisibility(View.GONE);//是否锁定章节
                        if (chapter.getBorrowDay() > 0) {
                            binding.chapterStateTv.setColor("#003AC46E");
                            binding.chapterStateTv.setTextColor(Color.parseColor("#FFCBCBCB"));
                            // The borrow-day count fills the placeholder in the
                            // borrow_can_be_borrowed string.
                            binding.chapterStateTv.setText(String.format(context.getString(R.string.borrow_can_be_borrowed), chapter.getBorrowDay()));
                            binding.chapterStateTv.setVisibility(View.VISIBLE);//是否限免
                        } else {
                            binding.chapterStateTv.setVisibility(View.GONE);//是否限免
                        }

                    } else {
                        if (chapter.getIs_free() == 2) {
                            binding.chapterStateIv.setVisibility(View.GONE);//是否锁定章节
                            binding.chapterStateTv.setVisibility(View.GONE);//是否限免
                        }
                    }
                }
                binding.chapterNameTv.setText(chapter.getChapter_title());


                //开始时间
                String startTime = chapter.getFreeTimeStr(context);
                // The free-time string is shown, in the theme color, only when it is non-empty and
                // is_free is 0; every other case shows the update string in grey.
                if (TextUtils.isEmpty(startTime)) {//时间为空
                    binding.chapterDateTv.setTextColor(Color.parseColor("#FFCBCBCB"));
                    binding.chapterDateTv.setText(chapter.getUpdatedStr());
                } else {
                    //限免或者可借阅章节显示
                    if (chapter.getIs_free() == 0) {
                        binding.chapterDateTv.setTextColor(context.getResources().getColor(R.color.theme_color));
                        binding.chapterDateTv.setText(startTime);
                    } else {//默认
                        binding.chapterDateTv.setTextColor(Color.parseColor("#FFCBCBCB"));
                        binding.chapterDateTv.setText(chapter.getUpdatedStr());
                    }
                }


                // Format.formatCount turns the like and comment totals into display text.
                binding.chapterLikeTv.setText(Format.formatCount(chapter.getZan()));
                binding.chapterCommentsTv.setText(Format.formatCount(chapter.getComment()));
                //设置当前章节高亮
                if (currentChapter != null && chapter.getChapterId() == currentChapter.id) {
                    // The name is theme-colored only when its chapter id equals currentChapter.id.
                    // Every other row resets to dark grey, so recycled rows lose the highlight.
                    binding.chapterNameTv.setTextColor(context.getResources().getColor(R.color.theme_color));
                } else {
                    binding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
                }

            } catch (Exception e) {
                // Any failure while binding is printed, and the row keeps the state set before it.
                e.printStackTrace();
            }

        }

    }

    @NonNull
    @Override
    public BaseHolder<ItemChapterBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChapterBinding binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A plain BaseHolder around the binding; all per-row work happens in bindChapterState.
        return new BaseHolder<>(binding);
    }

    public void setCurrentChapter(ChapterBean currentChapter) {
        // Rebinds every row so the old highlight clears and the new one appears.
        this.currentChapter = currentChapter;
        notifyDataSetChanged();
    }

    /**
     * Returns the first index whose chapter id equals currentChapter.id, or 0 when there is no
     * match or no current chapter, so a result of 0 alone does not show a match. For example, with
     * ids 11, 12 and 13 and current id 13 it returns 2; with current id 20 it returns 0.
     */
    public int findCurrentChapterIndex() {
        int i = 0;
        for (i = 0; i < chapters.size(); i++) {
            if (currentChapter != null && chapters.get(i).getChapterId() == currentChapter.id) {
                return i;
            }
        }
        return 0;
    }
}
