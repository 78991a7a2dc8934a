/*
 * Binds a list of books into rows with a cover, name, description, corner tag and up to two tag
 * labels, on top of the library base adapter that supplies the inherited list and mContext. Each
 * holder sizes its cover and collects its two label views once. onBindViewHolder then fills them
 * per row, choosing the corner tag from the result of Sera.书籍角标 and limiting the labels by
 * labelMode. getItemCount caps the rows at maxCount when it is positive, and sourceTag is set at
 * construction and only feeds the corner-tag choice.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseAdapter_;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookListBinding;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter3 extends BaseAdapter_<ItemBookListBinding, BookListAdapter3.BookListViewHolder, ListBookBean2> {
    /**
     * Row cap read by getItemCount; zero or a negative value means every item in the list is
     * shown.
     */
    private int maxCount;
    /**
     * 0 shows the bookLabelRTv view and limits the tag labels to the first one; any other value
     * hides bookLabelRTv and allows both labels.
     */
    private int labelMode;
    /**
     * Passed as the first argument to Sera.书籍角标 on every bind; the three-argument constructor
     * leaves it as an empty string.
     */
    private String sourceTag;

    public BookListAdapter3(Context context, int maxCount, int labelMode) {
        super(context);
        this.maxCount = maxCount;
        this.labelMode = labelMode;
        this.sourceTag = "";
    }

    @Override
    public void onBindViewHolder(BookListViewHolder holder, int position, ItemBookListBinding binding, ListBookBean2 data) {
        // Any exception while binding is printed and swallowed, so the row keeps whatever was set
        // before the failure.
        try {
            // The first row gets 20dp of top padding and later rows get 8dp, so the list opens
            // with a larger gap; every row keeps 20dp at the bottom.
            if (position == 0) {
                binding.getRoot().setPadding(0, Screen.get().dpToPxInt(20), 0, Screen.get().dpToPxInt(20));
            } else {
                binding.getRoot().setPadding(0, Screen.get().dpToPxInt(8), 0, Screen.get().dpToPxInt(20));
            }
            if (data != null) {
                Glide.with(mContext)
                        .load(data.thumb)
                        .placeholder(R.mipmap.null_book_cover)
                        .error(R.mipmap.null_book_cover)
                        .into(binding.bookCoverIv);
                // The inputs are sourceTag, whether book_type is 3, and whether the discount info
                // is non-empty. The result picks the corner tag: 1 shows an image-only tag with
                // cleared text, 2 shows the discount text over a background, and any other value
                // hides the tag.
                switch (Sera.书籍角标(sourceTag, data.book_type == 3, !TextUtils.isEmpty(data.getDiscountInfo()))) {
                    case 1:
                        binding.bookTagTv.setVisibility(View.VISIBLE);
                        binding.bookTagTv.setBackgroundResource(R.mipmap.book_coner_intro_book);
                        binding.bookTagTv.setText("");
                        break;
                    case 2:
                        binding.bookTagTv.setVisibility(View.VISIBLE);
                        binding.bookTagTv.setBackgroundResource(2131230909);
                        binding.bookTagTv.setText(String.format(mContext.getString(R.string.home_placeholder_off_no_color), data.getDiscountInfo()));
                        break;
                    default:
                        binding.bookTagTv.setVisibility(View.GONE);
                        break;
                }
                binding.bookNameTv.setText(data.title);
                binding.bookContentTv.setText(data.description);

                if (labelMode == 0) {
                    binding.bookLabelRTv.setVisibility(View.VISIBLE);
                } else {
                    binding.bookLabelRTv.setVisibility(View.GONE);
                }

                // All labels are hidden first so a recycled holder never keeps labels from the
                // previous book.
                if (data.tag != null && data.tag.size() > 0) {
                    for (TextView tv : holder.getLabelViews()) {
                        tv.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < data.tag.size(); i++) {
                        // Only as many tags as there are label views (two) can be shown, and
                        // returning here ends the bind, which has nothing left to do after the
                        // loop. For example, with labelMode 1 and three tags, tags 0 and 1 are
                        // shown and the loop stops at index 2.
                        if (i >= holder.getLabelViews().size()) {
                            return;
                        }
                        // In labelMode 0 the second label is hidden and the loop stops, so only
                        // the first tag appears.
                        if (i == 1 && labelMode == 0) {
                            holder.getLabelViews().get(i).setVisibility(View.GONE);
                            break;
                        }
                        // When a book has just one tag, the second label stays hidden by the
                        // reset before this loop.
                        holder.getLabelViews().get(i).setText(data.tag.get(i).tag_name);
                        holder.getLabelViews().get(i).setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no tags both labels stay hidden, and bookLabelRTv follows the same
                    // labelMode rule as above.
                    for (TextView tv : holder.getLabelViews()) {
                        tv.setVisibility(View.GONE);
                    }
                    if (labelMode == 0) {
                        binding.bookLabelRTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.bookLabelRTv.setVisibility(View.GONE);
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public BookListViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemBookListBinding binding = ItemBookListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BookListViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        // A positive maxCount caps the count: 12 items with maxCount 6 give 6 rows. Otherwise
        // every item is counted, and a null list gives 0 in both cases.
        if (maxCount > 0) {
            if (list != null) {
                return Math.min(list.size(), maxCount);
            } else {
                return 0;
            }

        } else {
            if (list != null) {
                return list.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Sizes the cover and gathers the label views once per holder, so each bind only sets content.
     */
    class BookListViewHolder extends BaseHolder<ItemBookListBinding> {
        RelativeLayout.LayoutParams coverParams;
        private List<TextView> labelViews;

        BookListViewHolder(ItemBookListBinding binding) {
            super(binding);

            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();

            // The cover is 101dp wide and 1.3857 times as high; at 3x density that is 303px wide
            // and (int)(303 * 1.3857) = 419px high.
            coverParams.width = Screen.get().dpToPxInt(101);
            coverParams.height = (int) (coverParams.width * 1.3857f);
            binding.bookCoverIv.setLayoutParams(coverParams);

            // Order matters: index 0 is bookLabel1Tv and index 1 is bookLabel2Tv, matching the tag
            // positions used in onBindViewHolder.
            labelViews = new ArrayList<>();
            labelViews.add(binding.bookLabel1Tv);
            labelViews.add(binding.bookLabel2Tv);

        }

        List<TextView> getLabelViews() {
            return labelViews;
        }
    }

    /**
     * Same as the three-argument constructor, but with a source tag for the corner-tag choice.
     */
    public BookListAdapter3(Context context, int maxCount, int labelMode, String sourceTag) {
        this(context, maxCount, labelMode);
        this.sourceTag = sourceTag;
    }
}
