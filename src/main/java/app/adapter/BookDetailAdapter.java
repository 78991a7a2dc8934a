/*
 * Shows a grid of book covers with titles from a list that setData replaces as a whole. Each
 * holder sizes its cover once, when it is created. Binding then loads the thumbnail with Glide,
 * chooses a tag badge and attaches a debounced click that passes the book id to the listener given
 * to setListener. The badge is the icon_wanjie background with no text for book_type 3, a discount
 * label when discount info is non-empty, and hidden otherwise.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.R;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookdetailG1Binding;
import com.velnomex.manhua.utils.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

import listener.BookClickListener;

public class BookDetailAdapter extends RecyclerView.Adapter<BookDetailAdapter.BookDetailHolder> {

    /**
     * Owned by the adapter: setData copies the elements in rather than keeping the caller's list,
     * so later changes to that list are not seen here.
     */
    List<ListBookBean2> books = new ArrayList<>();
    Context context;
    BookClickListener listener;
    private int columns;

    public BookDetailAdapter(Context context, int columns) {
        this.context = context;
        this.columns = columns;
    }

    @Override
    public void onBindViewHolder(BookDetailHolder bookHolder, final int i) {
        final ListBookBean2 book = books.get(i);
        // A null entry still counts in getItemCount, but its row keeps whatever it last displayed.
        if (book != null) {
            Glide.with(context).load(book.thumb)
                    .placeholder(R.mipmap.book_cover_tip).error(R.mipmap.book_cover_tip).into(bookHolder.binding.bookCoverLay.bookCoverIv);
            bookHolder.binding.bookNameTv.setText(book.title);
            if (book.book_type == 3) {
                bookHolder.binding.bookCoverLay.bookTagTv.setVisibility(View.VISIBLE);
                bookHolder.binding.bookCoverLay.bookTagTv.setBackgroundResource(R.mipmap.icon_wanjie);
                // The text is cleared because a recycled row may still carry a discount label from
                // an earlier bind.
                bookHolder.binding.bookCoverLay.bookTagTv.setText("");
            } else {
                if (!TextUtils.isEmpty(book.getDiscountInfo())) {
                    bookHolder.binding.bookCoverLay.bookTagTv.setVisibility(View.VISIBLE);
                    bookHolder.binding.bookCoverLay.bookTagTv.setBackgroundResource(R.drawable.tag_bg_dis);
                    bookHolder.binding.bookCoverLay.bookTagTv.setText(String.format(context.getString(R.string.zhe1), book.getDiscountInfo()));
                } else {
                    bookHolder.binding.bookCoverLay.bookTagTv.setVisibility(View.GONE);
                }
            }

            // A new listener is set on every bind so that the click captures the current book. The
            // listener field is read at click time, so a listener set after binding still receives
            // the click.
            bookHolder.itemView.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (listener != null) listener.onBookClick(book.id);
                }
            });
        }
    }

    @Override
    public BookDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBookdetailG1Binding binding = ItemBookdetailG1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookDetailHolder(binding);
    }

    public void setListener(BookClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return books == null ? 0 : books.size();
    }

    /**
     * Clears first, so an empty list empties the grid; data must be non-null for addAll.
     */
    public void setData(List<ListBookBean2> data) {
        books.clear();
        books.addAll(data);
        notifyDataSetChanged();
    }

    class BookDetailHolder extends RecyclerView.ViewHolder {
        ItemBookdetailG1Binding binding;
        RelativeLayout.LayoutParams layoutParams;

        public BookDetailHolder(ItemBookdetailG1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // three covers per row, 70dp of the screen width left for padding and gaps
            layoutParams = (RelativeLayout.LayoutParams) binding.bookCoverLay.bookCoverIv.getLayoutParams();
            // With a 1080px-wide screen where 70dp is 210px, the width is (1080 - 210) / 3 = 290px
            // and the height is (int)(290 × 1.3857) = 401px.
            layoutParams.width = (Screen.get().getWidth() - Screen.get().dpToPxInt(10 * 5 + 20)) / 3;
            layoutParams.height = (int) (layoutParams.width * 1.3857F);
            binding.bookCoverLay.bookCoverIv.setLayoutParams(layoutParams);
        }
    }
}
