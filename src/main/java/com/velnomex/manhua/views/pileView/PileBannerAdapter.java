/*
 * Supplies cover images for a looping banner pile from a private copy of a book list. bindView
 * wraps each position onto the list with a modulo and loads the book's cover through a ViewHolder
 * cached in the view's tag. displaying only records the raw position and the wrapped index, which
 * getItemPos and getLeftPosition return.
 */
package com.velnomex.manhua.views.pileView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.book.BookInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PileBannerAdapter extends PileBaseAdapter {

    private List<BookInfoBean> list;
    private int position, leftPosition;

    private Context context;

    public PileBannerAdapter(Context context, List<BookInfoBean> list) {
        this.list = new ArrayList<BookInfoBean>();
        this.context = context;
        setData(list);
    }

    @Override
    public int getItemCount() {
        // effectively endless so the pile can loop through the data
        return Integer.MAX_VALUE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_top_banner;
    }

    @Override
    public void bindView(View v, int dummyPosition) {
        // bind data to view
        ViewHolder vh = (ViewHolder) v.getTag();
        if (vh == null) {
            vh = new ViewHolder(v);
            v.setTag(vh);
        }
        // to avoid indexOutofBound
        int position = dummyPosition % list.size();
        BookInfoBean book = list.get(position);
        // Exceptions thrown while starting the load are printed and swallowed.
        try {
            Glide.with(context)
                    .load(book.thumb)
                    .placeholder(context.getResources().getDrawable(R.drawable.bg_dark))
                    .error(R.drawable.bg_dark)
                    .into(vh.coverIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void displaying(int dummyPosition) {
        position = dummyPosition;
        // Only the wrapped index is bounded by the list size; the raw position can be any value
        // the caller passes.
        leftPosition = dummyPosition % list.size();
    }

    @Override
    public int getItemPos() {
        return position;
    }

    @Override
    public int getDataSize() {
        return list.size();
    }

    public int getLeftPosition() {
        return leftPosition;
    }

    public class ViewHolder {
        ImageView coverIv;
        public ViewHolder(View v) {
            coverIv = (ImageView) v.findViewById(R.id.pile_iv_book_cover);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverIv.getLayoutParams();
            layoutParams.setMargins(0, 0, Screen.get().dpToPxInt(7), Screen.get().dpToPxInt(7));
            layoutParams.width = Screen.get().dpToPxInt(115);
            // Height keeps a fixed ratio to the width and is truncated to an int; if 115 dp
            // converts to 345 px, the height is (int) 478.07 = 478.
            layoutParams.height = (int) (layoutParams.width * (1.3857f));
            coverIv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Copies the items into the adapter's own list; a null argument cannot be added.
     */
    public void setData(List<BookInfoBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

}
