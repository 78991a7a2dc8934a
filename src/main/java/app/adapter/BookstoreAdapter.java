/*
 * Shows a capped set of book cards with a cover, title and first tag, and sends the book id to a
 * click listener. setData copies the given items into the adapter's own list, and getItemCount
 * shows at most maxCount of them. Each holder sizes its cover from the screen width and sets the
 * label visibility from labelMode once, since labelMode does not change after construction.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookstoreG1Binding;
import com.velnomex.manhua.utils.DebounceClickListener;
import listener.BookClickListener;

import java.util.ArrayList;
import java.util.List;

public class BookstoreAdapter extends RecyclerView.Adapter<BookstoreAdapter.BookstoreViewHolder> {

    BookClickListener itemClickListener;

    /**
     * Never null: it starts empty, and setData only clears and refills it.
     */
    List<ListBookBean2> books = new ArrayList<>();
    Context context;
    /**
     * Read only when a holder is created: 0 hides bookLabelTv and any other value shows it.
     */
    private int labelMode;
    /**
     * Upper bound on the rows shown. Since getItemCount takes the minimum, 0 or less shows no
     * rows.
     */
    private int maxCount;

    public BookstoreAdapter(Context context, int maxCount, int labelMode) {
        this.context = context;
        this.labelMode = labelMode;
        this.maxCount = maxCount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BookstoreViewHolder holder, int position) {
        ListBookBean2 book = books.get(position);
        if (book != null) {
            Glide.with(context)
                    .load(book.thumb)
                    .placeholder(R.mipmap.null_book_cover)
                    .error(R.mipmap.null_book_cover)
                    .into(holder.binding.bookCoverLay.bookCoverIv);
            holder.binding.bookNameTv.setText(book.title);
            // Shows the first tag, or clears the text when the book has no tags.
            if (book.tag != null && !book.tag.isEmpty()) {
                holder.binding.bookReaderNumTv.setText(book.tag.get(0).tag_name);
            } else {
                holder.binding.bookReaderNumTv.setText("");
            }

            // The book id is captured at bind time; a null itemClickListener makes the click do
            // nothing.
            holder.itemView.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBookClick(book.id);
                    }
                }
            });

        }


    }

    @NonNull
    @Override
    public BookstoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBookstoreG1Binding binding = ItemBookstoreG1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BookstoreViewHolder(binding);
    }

    public void setOnItemClickListener(BookClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        if (books == null) {
            return 0;
        }
        // For example, 10 books with maxCount 6 give 6 rows.
        return Math.min(books.size(), maxCount);
    }

    public void setData(List<ListBookBean2> dataList) {
        // Copies the items, so later changes to dataList do not reach the adapter until setData is
        // called again.
        books.clear();
        books.addAll(dataList);
        notifyDataSetChanged();
    }

    class BookstoreViewHolder extends RecyclerView.ViewHolder {
        ItemBookstoreG1Binding binding;
        RelativeLayout.LayoutParams coverParams;

        public BookstoreViewHolder(ItemBookstoreG1Binding binding) {
            super(binding.getRoot());

            this.binding = binding;
            coverParams = (RelativeLayout.LayoutParams) binding.bookCoverLay.bookCoverIv.getLayoutParams();

            //根据屏幕宽度等比例划分
            coverParams.width = (Screen.get().getWidth() - Screen.get().dpToPxInt(90)) / 3;
            // Three covers share the screen width minus 90dp. At 1080px wide and 3x density that
            // gives (1080 - 270) / 3 = 270px wide and (int)(270 * 1.3857) = 374px high.
            coverParams.height = (int) (coverParams.width * 1.3857f);
            binding.bookCoverLay.bookCoverIv.setLayoutParams(coverParams);

            if (labelMode == 0) {
                binding.bookLabelTv.setVisibility(View.GONE);
            } else {
                binding.bookLabelTv.setVisibility(View.VISIBLE);
            }
        }
    }


}
