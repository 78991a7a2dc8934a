/*
 * Binds a horizontal list of recommended books through the library's BaseAdapter, which supplies
 * the binding and bean for each position. Each bind sets the row's horizontal padding by position,
 * then fills the cover, title and tags when the bean has book info. book_type 3 gets an image tag;
 * other books get a formatted discount label if one is present. A listen icon is added when
 * open_speech is 1.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.bean.SeraBookInfo;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.views.BookCover;
import com.velnomex.manhua.databinding.ItemUserBenefitRecommendBookBinding;

public class RecommendBookAdapter extends BaseAdapter<ItemUserBenefitRecommendBookBinding, ListBookBean> {

    public RecommendBookAdapter(Context context) {
        super(context);
    }

    private void applyCoverTags(BookCover bookTag, SeraBookInfo info) {
        // Each tag view is reset or set on every path, so recycled covers drop earlier tags.
        bookTag.initTag1Tv();
        if (info.book_type == 3) {
            bookTag.initTag2Tv();
            bookTag.initTag1Iv(2131689507);
        } else {
            if (!TextUtils.isEmpty(info.getDiscountInfo())) {
                // The resource string is a format pattern taking the discount info as its only
                // argument.
                String file = mContext.getString(2131886705);
                bookTag.initTag2Tv("#EF563F", 15, String.format(file, info.getDiscountInfo()), 9, "#FFFFFF");
                bookTag.initTag1Iv();
            } else {
                bookTag.initTag2Tv();
                bookTag.initTag1Iv();
            }
        }
        if (info.open_speech == 1) {
            bookTag.initTag2Iv(5, new int[]{4, 4, 4, 4}, new int[]{28, 28}, R.mipmap.icon_listen_white);
        } else {
            bookTag.initTag2Iv();
        }
    }


    @Override
    public ItemUserBenefitRecommendBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflates with the parent's context and never attaches, whatever inflater and
        // attachToRoot are passed in.
        return ItemUserBenefitRecommendBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(int position, ItemUserBenefitRecommendBookBinding binding, ListBookBean bean) {
        try {
            // Outer rows get 19dp on the strip edge and 5dp inward, and inner rows get 5dp on each
            // side, so adjacent rows sit 10dp apart. A single row takes the first branch.
            if (position == 0) {
                binding.getRoot().setPadding(
                        Screen.get().dpToPxInt(19.0F),
                        0,
                        Screen.get().dpToPxInt(5.0F),
                        0
                );
            } else if (position == getItemCount() - 1) {
                binding.getRoot().setPadding(
                        Screen.get().dpToPxInt(5.0F),
                        0,
                        Screen.get().dpToPxInt(19.0F),
                        0
                );
            } else {
                binding.getRoot().setPadding(
                        Screen.get().dpToPxInt(5.0F),
                        0,
                        Screen.get().dpToPxInt(5.0F),
                        0
                );
            }
            // Padding is set before this check, so rows without book info keep the spacing, while
            // their cover and title keep whatever they last showed.
            if (null != bean.book_info) {
                binding.bookCover.setBook(bean.book_info.thumb);
                binding.bookNameTv.setText(bean.book_info.title);
                applyCoverTags(binding.bookCover, bean.book_info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
