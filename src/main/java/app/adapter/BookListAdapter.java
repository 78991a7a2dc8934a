/*
 * Shows a list of books as rows holding a cover, a name, a description, up to two tag labels and
 * an optional corner badge. Items come from the base adapter's `list`, and `getItemCount` can cap
 * how many rows appear. `layoutType` is fixed at construction and read twice: once by each new
 * `BookViewHolder` to choose which label views it shows, and again on every bind to toggle the
 * second label. The left padding is chosen from `source` in the four-argument constructor and then
 * applied to every bound row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookListBinding;

import java.util.List;

public class BookListAdapter extends BaseAdapter_<ItemBookListBinding, BookListAdapter.BookViewHolder, ListBookBean2> {
    /**
     * Left padding for every row. Only the four-argument constructor sets it, so the
     * three-argument constructor leaves it at 0.
     */
    private int padding;
    /**
     * Read by `BookViewHolder` when a holder is created and by `onBindViewHolder` on each bind.
     */
    private final int layoutType;
    private String source;
    /**
     * Row cap used by `getItemCount`; 0 or less means no cap.
     */
    private final int maxItems;

    public BookListAdapter(Context context, int maxItems, int layoutType) {
        super(context);
        this.maxItems = maxItems;
        this.layoutType = layoutType;
        this.source = "";
    }

    /**
     * With `source` equal to "feed流", rows get no left padding; any other source gets 15dp.
     */
    public BookListAdapter(Context context, int maxItems, int layoutType, String source) {
        this(context, maxItems, layoutType);
        this.source = source;
        if (TextUtils.equals(source, "feed流")) {
            padding = 0;
        } else {
            padding = Screen.get().dpToPxInt(15f);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        list.clear();
        // Clearing changes every position, so the whole list is refreshed rather than a range.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position, ItemBookListBinding binding, ListBookBean2 item) {
        try {
            if (position == 0) {
                // Only the first row gets a 20dp top gap; every row gets a 20dp bottom gap, so
                // rows sit 20dp apart.
                binding.getRoot().setPadding(padding, Screen.get().dpToPxInt(20f), 0, Screen.get().dpToPxInt(20f));
            } else {
                binding.getRoot().setPadding(padding, 0, 0, Screen.get().dpToPxInt(20f));
            }
            // A missing or failed cover shows the sample cover image instead.
            Glide.with(mContext)
                    .load(item.thumb)
                    .placeholder(R.mipmap.icon_sample_cover)
                    .error(R.mipmap.icon_sample_cover)
                    .into(binding.bookCoverIv);

            //书籍角标, 没有时隐藏
            final int booking = Sera.书籍角标(source, item.book_type == 3, !TextUtils.isEmpty(item.getDiscountInfo()));
            // `Sera` returns the badge choice from the source, whether `book_type` is 3 and
            // whether discount text exists. A value of 1 shows the free label, 2 puts the discount
            // text into a format string, and anything else hides the badge.
            switch (booking) {
                case 1:
                    binding.bookTagTv.setVisibility(View.VISIBLE);
                    binding.bookTagTv.setText(R.string.book_tag_mianfei);
                    break;
                case 2:
                    binding.bookTagTv.setVisibility(View.VISIBLE);
                    binding.bookTagTv.setText(String.format(mContext.getString(R.string.book_cell_discount), item.getDiscountInfo()));
                    break;
                default:
                    binding.bookTagTv.setVisibility(View.GONE);

            }

            binding.bookNameTv.setText(item.title);
            binding.bookContentTv.setText(item.description);

            List<TagBean> tagList = item.tag;
            // With no tags, both labels are hidden for layout type 1; only the first label is
            // hidden for other types.
            if (tagList != null && tagList.size() > 0) {
                binding.bookLabel1Tv.setVisibility(View.VISIBLE);
                binding.bookLabel1Tv.setText(item.tag.get(0).tag_name);
                // The second label is used only for layoutType 1, shown when a second tag exists
                // and hidden otherwise; other layout types keep the holder's setting.
                if (item.tag.size() > 1 && layoutType == 1) {
                    binding.bookLabel2Tv.setVisibility(View.VISIBLE);
                    binding.bookLabel2Tv.setText(item.tag.get(1).tag_name);
                } else if (layoutType == 1) {
                    binding.bookLabel2Tv.setVisibility(View.GONE);
                }
            } else {
                binding.bookLabel1Tv.setVisibility(View.GONE);
                if (layoutType == 1) {
                    binding.bookLabel2Tv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // An exception is printed, and the row keeps whatever was bound before the failure.
            e.printStackTrace();
        }
    }


    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemBookListBinding binding = ItemBookListBinding
                .inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new BookViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Example: with 10 items and `maxItems` of 4, only 4 rows show; with 3 items and a cap of
        // 4, 3 rows show.
        if (this.maxItems > 0) {
            return this.list == null ? 0 : Math.min(this.list.size(), maxItems);
        }
        return super.getItemCount();
    }

    /**
     * This is an inner class, so it reads the adapter's `layoutType` when it is constructed.
     */
    class BookViewHolder extends BaseHolder<ItemBookListBinding> {

        RelativeLayout.LayoutParams coverParams;

        BookViewHolder(ItemBookListBinding binding) {
            super(binding);
            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
            // The cover is fixed at 101dp wide, with the height set to 1.3857 times the width. For
            // example, if `dpToPxInt(101)` returns 303, the height is (int) 419.87 = 419.
            coverParams.width = Screen.get().dpToPxInt(101);
            coverParams.height = (int) (coverParams.width * 1.3857f);
            binding.bookCoverIv.setLayoutParams(coverParams);
            // Layout type 0 shows the right-hand label and hides the second label; every other
            // type does the reverse. Binding then changes the second label only for type 1.
            if (layoutType == 0) {
                binding.bookLabelRTv.setVisibility(View.VISIBLE);
                binding.bookLabel2Tv.setVisibility(View.GONE);
            } else {
                binding.bookLabelRTv.setVisibility(View.GONE);
                binding.bookLabel2Tv.setVisibility(View.VISIBLE);
            }
        }
    }

}
