/*
 * Lists a book's chapters for the reader, showing each chapter's title, a date or free-time line,
 * and a lock or borrow state. The row at `selectedPosition` gets its title in the unlock color.
 * `setChapters` replaces the data and then calls `updateSelection`, so the highlight index always
 * refers to the new list. A long press on a row deletes that chapter through `SeraChapter_`.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.db.SeraChapter_;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ItemReaderChapterBinding;
import com.velnomex.manhua.db.ChapterInfo;

import java.util.List;

public class ChapterAdapter extends BaseAdapter<ItemReaderChapterBinding, ChapterInfo> {

    /**
     * Defaults to 0, so the first row is highlighted until `updateSelection` finds a match.
     */
    private int selectedPosition;

    public ChapterAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemReaderChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemReaderChapterBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemReaderChapterBinding binding, ChapterInfo item) {
        try {
            binding.chapterNameTv.setText(item.getChapter_title());

            String freeTimeStr = item.getFreeTimeStr(mContext);

            // Free-time text replaces the update date only for chapters with `is_free` 0. In every
            // other case the grey update date is shown.
            if (TextUtils.isEmpty(freeTimeStr)) {
                binding.uploadDateTv.setTextColor(Color.parseColor("#999999"));
                binding.uploadDateTv.setText(item.getUpdatedStr());
            } else {
                if (item.getIs_free() == 0) {
                    binding.uploadDateTv.setTextColor(mContext.getResources().getColor(R.color.unlock_color));
                    binding.uploadDateTv.setText(freeTimeStr);
                } else {
                    binding.uploadDateTv.setTextColor(Color.parseColor("#999999"));
                    binding.uploadDateTv.setText(item.getUpdatedStr());
                }
            }

            // For `is_free` 0, a borrowed chapter (`isBorrow` 1) shows a white borrow badge;
            // otherwise a lock icon is shown. For 1, the icon is hidden and the borrow-day count
            // is shown when it is above 0. For 2, both state views are hidden.
            if (item.getIs_free() == 0) {
                if (item.getIsBorrow() == 1) {
                    binding.chapterStateIv.setVisibility(View.GONE);
                    binding.chapterStateTv.setVisibility(View.VISIBLE);
                    binding.chapterStateTv.setBackgroundResource(R.drawable.unlock_icon_bg);
                    binding.chapterStateTv.setTextColor(Color.WHITE);
                    binding.chapterStateTv.setText(R.string.chapter_state_borrow_text);
                } else {
                    binding.chapterStateTv.setVisibility(View.GONE);
                    binding.chapterStateIv.setVisibility(View.VISIBLE);
                    binding.chapterStateIv.setImageResource(R.mipmap.icon_lock);
                }
            } else if (item.getIs_free() == 1) {
                binding.chapterStateIv.setVisibility(View.GONE);
                if (item.getBorrowDay() > 0) {
                    binding.chapterStateTv.setVisibility(View.VISIBLE);
                    binding.chapterStateTv.setBackgroundColor(Color.TRANSPARENT);
                    binding.chapterStateTv.setTextColor(Color.parseColor("#CBCBCB"));
                    binding.chapterStateTv.setText(String.format(mContext.getString(R.string.chapter_state_borrow_free_text), item.getBorrowDay()));
                } else {
                    binding.chapterStateTv.setVisibility(View.GONE);
                }
            } else if (item.getIs_free() == 2) {
                binding.chapterStateIv.setVisibility(View.GONE);
                binding.chapterStateTv.setVisibility(View.GONE);
            }

            if (position == selectedPosition) {
                binding.chapterNameTv.setTextColor(mContext.getResources().getColor(R.color.unlock_color));
            } else {
                binding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
            }
            //长按删除章节
            binding.getRoot().setOnLongClickListener(view -> {
                // Returning true consumes the long press, so no click follows it.
                SeraChapter_.delete(item.getBookId(), item.getChapterId());
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Takes the first row whose chapter ID matches. If no row matches, `selectedPosition` keeps
     * its earlier value, which may point past the end of a shorter list. The refresh runs either
     * way.
     */
    public void updateSelection(int chapterId) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).getChapterId() == chapterId) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setChapters(List<ChapterInfo> chapters, int chapterId) {
        // Runs before `updateSelection`, because the scan reads the new list.
        super.setData(chapters);
        updateSelection(chapterId);
    }

}
