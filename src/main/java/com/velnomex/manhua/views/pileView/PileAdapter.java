/*
 * Feeds a looping pile of book covers from a private copy of a book list. Any incoming position is
 * wrapped onto the list with a modulo, so an endless item count can cycle through it. bindView
 * loads each cover through a ViewHolder cached in the view's tag. displaying fills title, tag and
 * description views found once in the layout given to the constructor, and records the raw and
 * wrapped positions that getItemPos and getLeftPosition report.
 */
package com.velnomex.manhua.views.pileView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.book.BookInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PileAdapter extends PileBaseAdapter {

    private TextView bookName, bookLabel, bookContent, bookAuthor;
    private List<BookInfoBean> list;
    private int position, leftPosition;

    private Context context;
    private String isFinish;

    /**
     * convertView must hold the name, tag, content and author views; the author view is hidden,
     * and name and description are capped at one and two lines.
     */
    public PileAdapter(Context context, LinearLayout convertView, List<BookInfoBean> list) {
        this.list = new ArrayList<BookInfoBean>();
        this.context = context;
        setData(list);

        bookName = convertView.findViewById(R.id.pile_tv_book_name);
        bookName.setMaxLines(1);
        bookLabel = convertView.findViewById(R.id.pile_tv_book_tag);
        bookContent = convertView.findViewById(R.id.pile_tv_book_content);
        bookContent.setMaxLines(2);
        bookAuthor = convertView.findViewById(R.id.pile_tv_book_author);
        bookAuthor.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // effectively endless so the pile can loop through the data
        return Integer.MAX_VALUE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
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
        // Exceptions thrown while starting the image load are printed and swallowed instead of
        // ending the bind.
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
        // The wrapped index picks the book, while the raw position is kept separately for
        // getItemPos.
        leftPosition = dummyPosition % list.size();
        BookInfoBean book = list.get(leftPosition);
        bookName.setText(book.title);
        if (book.is_finish == 1) {
            isFinish = context.getString(R.string.writer_finish);
        } else {
            isFinish = context.getString(R.string.writer_run);
        }
        // Only book_type 3 shows the tag label; any other type hides it, so a label set for an
        // earlier book does not stay visible.
        if (book.book_type == 3) {
            bookLabel.setVisibility(View.VISIBLE);
            bookLabel.setText(context.getString(R.string.text_weikan));
        } else {
            bookLabel.setVisibility(View.GONE);
        }
        bookContent.setText(book.description.trim());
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
            // The cover's layout params must be RelativeLayout params for this cast; the cover
            // gets a 7 dp right and bottom margin and a fixed size of 138 by 190 dp.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverIv.getLayoutParams();
            layoutParams.setMargins(0, 0, Screen.get().dpToPxInt(7), Screen.get().dpToPxInt(7));
            layoutParams.width = Screen.get().dpToPxInt(138);
            layoutParams.height = Screen.get().dpToPxInt(190);
            coverIv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list; the
     * argument must not be null.
     */
    public void setData(List<BookInfoBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }
}
