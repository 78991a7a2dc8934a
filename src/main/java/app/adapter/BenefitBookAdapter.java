/*
 * Binds a horizontal strip of benefit books in which one item is drawn as selected. Each holder
 * keeps the LayoutParams of its cover container. applyItemLayout edits them per position (edge
 * margins, selected size and colour) and writes them back, then the cover, title and tags are
 * filled from the book info. setSelect moves the highlight and rebinds every row, and setData puts
 * the highlight back on the first item whenever new data arrives.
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

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.BookCover;
import com.velnomex.manhua.databinding.ItemUserBenefitBookBinding;

import java.util.List;

public class BenefitBookAdapter extends BaseAdapter_<ItemUserBenefitBookBinding, BenefitBookAdapter.BenefitBookHolder, ListBookBean> {

    /**
     * Position of the highlighted row. It is not range-checked, so an index outside the list
     * simply highlights nothing.
     */
    private int selectedIndex = 0;

    public BenefitBookAdapter(Context context) {
        super(context);
    }

    private void applyCoverTags(BookCover bookTag, SeraBookInfo info) {
        // Tag 1 text is always reset first, and every other tag view is either set or cleared on
        // each path, so a recycled cover never keeps a previous book's tags.
        bookTag.initTag1Tv();
        // book_type 3 shows a fixed image tag and no discount text, even if a discount exists.
        if (info.book_type == 3) {
            bookTag.initTag2Tv();
            bookTag.initTag1Iv(2131689507);
        } else {
            if (!TextUtils.isEmpty(info.getDiscountInfo())) {
                // The string resource is used as a format pattern, with the discount info as its
                // single argument.
                String file = mContext.getString(2131886705);
                bookTag.initTag2Tv("#EF563F", 15, String.format(file, info.getDiscountInfo()), 9, "#FFFFFF");
                bookTag.initTag1Iv();
            } else {
                bookTag.initTag2Tv();
                bookTag.initTag1Iv();
            }
        }
        // open_speech 1 adds the listen icon; every other value clears it.
        if (info.open_speech == 1) {
            bookTag.initTag2Iv(5, new int[]{4, 4, 4, 4}, new int[]{28, 28}, R.mipmap.icon_listen_white);
        } else {
            bookTag.initTag2Iv();
        }
    }

    private void applyItemLayout(RelativeLayout.LayoutParams params, int position, ItemUserBenefitBookBinding binding) {
        try {
            // Outer items get 14dp on the strip edge and 6dp inward, and inner items get 6dp on
            // both sides. A single-item list takes the first branch, so its right margin is 6dp.
            if (position == 0) {
                params.leftMargin = Screen.get().dpToPxInt(14.0F);
                params.rightMargin = Screen.get().dpToPxInt(6.0F);
            } else if (position == getItemCount() - 1) {
                params.leftMargin = Screen.get().dpToPxInt(6.0F);
                params.rightMargin = Screen.get().dpToPxInt(14.0F);
            } else {
                params.leftMargin = Screen.get().dpToPxInt(6.0F);
                params.rightMargin = Screen.get().dpToPxInt(6.0F);
            }
            // The selected cover is 86dp wide with no top margin. The others are 77dp wide and
            // pushed down by 13dp.
            if (position == selectedIndex) {
                params.topMargin = 0;
                params.width = Screen.get().dpToPxInt(86.0F);
                binding.bookCoverLay.setColor("#F95738");
                binding.bookSelectedV.setVisibility(View.VISIBLE);
            } else {
                params.topMargin = Screen.get().dpToPxInt(13.0F);
                params.width = Screen.get().dpToPxInt(77.0F);
                binding.bookCoverLay.setColor("#00F84FA9");
                binding.bookSelectedV.setVisibility(View.INVISIBLE);
            }
            params.bottomMargin = 0;
            // Height follows the width by a fixed 1.3857 ratio and is truncated to int, e.g. a
            // 258px width gives 357px.
            params.height = (int) ((float) params.width * 1.3857F);
            binding.bookCoverLay.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(BenefitBookHolder mHolder, int position, ItemUserBenefitBookBinding binding, ListBookBean bean) {
        try {
            // Layout is applied before the null check, so rows without book_info still get the
            // right size and highlight.
            applyItemLayout(mHolder.params, position, binding);
            if (null != bean.book_info) {
                binding.bookCover.setBook(bean.book_info.thumb);
                binding.bookNameTv.setText(bean.book_info.title);
                applyCoverTags(binding.bookCover, bean.book_info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BenefitBookHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemUserBenefitBookBinding binding = ItemUserBenefitBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BenefitBookHolder(binding);
    }

    @Override
    public void setData(List<ListBookBean> data) {
        // Reset before the base class stores the list, so the first bind of the new data already
        // highlights item 0.
        this.selectedIndex = 0;
        super.setData(data);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int index) {
        this.selectedIndex = index;
        // A full rebind is needed because both the old and the new selected rows change size and
        // colour.
        notifyDataSetChanged();
    }

    static class BenefitBookHolder extends BaseHolder<ItemUserBenefitBookBinding> {

        /**
         * The LayoutParams object taken from bookCoverLay at creation, mutated on every bind and
         * set back on that same view.
         */
        RelativeLayout.LayoutParams params;

        public BenefitBookHolder(ItemUserBenefitBookBinding binding) {
            super(binding);
            this.params = (RelativeLayout.LayoutParams) binding.bookCoverLay.getLayoutParams();
        }
    }
}
