/*
 * Binds ranked books to rows that show a rank marker, the cover, a type or discount tag, the first
 * tag name and the change in rank. The first three positions use images for the rank, and later
 * ones use a two-digit text number. The rank change picks an arrow image and a text color by its
 * sign. All binding runs inside one try block, so an exception stops filling the rest of that row
 * and is only printed.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.model.TagBean;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookRankBinding;

import java.util.List;

public class BookRankAdapter extends BaseAdapter<ItemBookRankBinding,ListBookBean2> {

    public BookRankAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemBookRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemBookRankBinding.inflate(inflater,parent,attachToParent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int position, ItemBookRankBinding holder, ListBookBean2 entity) {
        try {
            // 排名
            if (position < 3) {
                holder.rankNoTv.setVisibility(View.GONE);
                if (position == 0) {
                    holder.rankNoIv.setImageResource(R.mipmap.book_rank_no_one);
                } else if (position == 1) {
                    holder.rankNoIv.setImageResource(R.mipmap.book_rank_no_two);
                } else {
                    holder.rankNoIv.setImageResource(R.mipmap.book_rank_no_three);
                }
                holder.rankNoIv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the image's space in the layout while the text number shows.
                holder.rankNoIv.setVisibility(View.INVISIBLE);
                // Pads one-digit ranks with a zero: position 4 shows "05", and position 9 shows
                // "10".
                if (position < 9) {
                    holder.rankNoTv.setText("0" + (position + 1));
                } else {
                    holder.rankNoTv.setText((position + 1) + "");
                }
                holder.rankNoTv.setVisibility(View.VISIBLE);
            }
            // 封面
            Glide.with(mContext)
                    .load(entity.thumb)
                    .placeholder(R.mipmap.book_list_placeholder)
                    .error(R.mipmap.book_list_placeholder)
                    .into(holder.bookCoverIv);
            // Type 3 shows the tag image. Otherwise, non-empty discount text is shown as text, and
            // a book with neither has both tag views hidden.
            if(entity.book_type == 3){
                holder.bookTagTv.setVisibility(View.GONE);
                holder.bookTagIv.setVisibility(View.VISIBLE);
            }else {
                if (!TextUtils.isEmpty(entity.getDiscountInfo())) {
                    holder.bookTagIv.setVisibility(View.GONE);
                    holder.bookTagTv.setText(String.valueOf(entity.getDiscountInfo()));
                    holder.bookTagTv.setVisibility(View.VISIBLE);
                } else {
                    holder.bookTagTv.setVisibility(View.GONE);
                    holder.bookTagIv.setVisibility(View.GONE);
                }
            }
            //书名
            holder.bookNameTv.setText(entity.title);
            //标签
            List<TagBean> tag = entity.tag;
            if (tag != null && tag.size() > 0) {
                // Only the first tag is shown, even when the book has several.
                holder.bookLabelTv.setText(entity.tag.get(0).tag_name);
                holder.bookLabelTv.setVisibility(View.VISIBLE);
            } else {
                holder.bookLabelTv.setVisibility(View.GONE);
            }
            // rank 变化
            if (entity.rankRate > 0) {
                holder.rankChangeTv.setTextColor(Color.parseColor("#FF8C8C"));
                holder.rankChangeTv.setText(String.valueOf(entity.rankRate));
                holder.rankChangeIv.setImageResource(R.mipmap.rank_rise);
                holder.rankChangeIv.setVisibility(View.VISIBLE);
            } else if (entity.rankRate < 0) {
                holder.rankChangeTv.setTextColor(Color.parseColor("#CBCBCB"));
                holder.rankChangeTv.setText(String.valueOf(-entity.rankRate));
                holder.rankChangeIv.setImageResource(R.mipmap.rank_decline);
                holder.rankChangeIv.setVisibility(View.VISIBLE);
            } else {
                holder.rankChangeTv.setText("-");
                holder.rankChangeTv.setTextColor(Color.parseColor("#CBCBCB"));
                holder.rankChangeIv.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
