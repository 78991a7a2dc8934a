/*
 * Shows the user's shelf as rows with a cover, corner tag, latest-chapter and reading-progress
 * lines, an update dot, and a selection toggle used in delete mode. setData installs the book list
 * by reference and copies the update entries. Each bind matches its book against those entries by
 * id and stores the matching index as a view tag. A row click later hands that index to the
 * OnBookActionListener as the child position. Toggling a row's check view adds or removes the book
 * in checkedBooks and reports the whole list to the selection listener, while setDeleteMode clears
 * that selection and rebinds every row.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.book.BookBean;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookshelfV1Binding;
import com.velnomex.manhua.utils.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class BookshelfAdapter extends RecyclerView.Adapter<BookshelfAdapter.BookshelfViewHolder> {


    private final Context context;
    /**
     * Held by reference from setData, so clearBooks and removeBook also change the caller's list.
     */
    private List<ListBookBean2> books;
    /**
     * Own copy, refilled by setData. The index of an entry with a pending update is stored on its
     * row and later passed back to clearUpdateFlag.
     */
    private final List<BookBean.BookData.UpdateBook> updateBooks = new ArrayList<>();
    /**
     * The same list is returned by getCheckedBooks and passed to the selection listener, so anyone
     * holding it sees later changes.
     */
    private final List<ListBookBean2> checkedBooks = new ArrayList<>();
    //删除模式
    private boolean deleteMode = false;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<ListBookBean2> selectedBooks);
    }

    private OnSelectionChangedListener selectionListener;

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public interface OnBookActionListener {
        void onBookAction(ListBookBean2 book, int groupPosition, int childPosition);
    }

    private OnBookActionListener deleteListener;

    public void setDeleteListener(OnBookActionListener listener) {
        this.deleteListener = listener;
    }

    public interface OnLongPressListener {
        void onLongPress();
    }

    private OnLongPressListener longPressListener;

    public void setLongPressListener(OnLongPressListener listener) {
        this.longPressListener = listener;
    }


    public BookshelfAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (books == null) {
            return 0;
        }
        return books.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BookshelfViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            //编辑模式
            if (deleteMode) {
                holder.binding.checkDeleteTv.setVisibility(View.VISIBLE);
            } else {
                holder.binding.checkDeleteTv.setVisibility(View.GONE);
            }
            holder.binding.updateProTv.setVisibility(View.VISIBLE);
            holder.binding.readProLayTv.setVisibility(View.VISIBLE);
            holder.binding.bookNameTv.setVisibility(View.VISIBLE);

            final ListBookBean2 book = books.get(position);

            Glide.with(context)
                    .load(book.thumb)
                    .placeholder(R.mipmap.null_book_cover)
                    .error(R.mipmap.null_book_cover)
                    .into(holder.binding.bookCoverIv);

            // Corner tag priority: book_type 3 wins over a discount. With neither, the tag is
            // INVISIBLE, so it still takes up its space.
            if (book.book_type == 3) {
                holder.binding.bookTagTv.setVisibility(View.VISIBLE);
                holder.binding.bookTagTv.setText("");
                holder.binding.bookTagTv.setBackgroundResource(R.mipmap.book_coner_intro_book);
                try {
                    // tagParams is the tag view's own layout params, so the margins are changed on
                    // that object and then reapplied. The try covers a null tagParams left by the
                    // holder constructor.
                    holder.tagParams.setMargins(0, Screen.get().dpToPxInt(2), Screen.get().dpToPxInt(2), 0);
                    holder.binding.bookTagTv.setLayoutParams(holder.tagParams);
                } catch (Exception ignored) {
                }
            } else if (!TextUtils.isEmpty(book.getDiscountInfo())) {
                holder.binding.bookTagTv.setVisibility(View.VISIBLE);
                holder.binding.bookTagTv.setText(String.format(context.getString(R.string.home_placeholder_off_no_color), book.getDiscountInfo()));
                holder.binding.bookTagTv.setBackgroundResource(2131230864);
                try {
                    holder.tagParams.setMargins(0, 0, 0, 0);
                    holder.binding.bookTagTv.setLayoutParams(holder.tagParams);
                } catch (Exception ignored) {
                }
                // The discount tag gets 2dp of left and 4dp of right padding around its text.
                holder.binding.bookTagTv.setPadding(Screen.get().dpToPxInt(2), 0, Screen.get().dpToPxInt(4), 0);
            } else {
                holder.binding.bookTagTv.setVisibility(View.INVISIBLE);
            }


            // The video icon is shown only when open_speech is 1.
            holder.binding.videoImage.setVisibility(book.open_speech == 1 ? View.VISIBLE : View.GONE);

            holder.binding.bookNameTv.setText(book.title);

            // is_finish 0 shows the last chapter name after the update prefix; any other value
            // shows the finished text instead.
            if (book.is_finish == 0) {
                holder.binding.updateProTv.setText(context.getString(R.string.bookstore_update_str_new_padding) + book.last_chapter_name);
            } else {
                holder.binding.updateProTv.setText(context.getString(R.string.bookstore_update_str_new_padding) + context.getString(R.string.bookstore_update_str_finished));
            }

            // have_read 0 shows the unread text; otherwise the current chapter title is read from
            // book.chapter.
            if (book.have_read == 0) {
                holder.binding.readProLayTv.setText(context.getString(R.string.bookstore_read_str) + context.getString(R.string.bookstore_read_str_unread));
            } else {
                holder.binding.readProLayTv.setText(context.getString(R.string.bookstore_read_str) + book.chapter.chapter_title);
            }

            // Scans updateBooks for this book's id. Entries before a match hide the dot. On a
            // match the dot follows have_update, and when that is 1 the entry index is saved as
            // the tag of updateProTv. For example, with entries for ids 5 (no update) and 9
            // (update), book 9 hides the dot at index 0, then shows it and stores tag 1 at index
            // 1.
            if (updateBooks.size() > 0) {
                for (int i = 0; i < updateBooks.size(); i++) {
                    if (updateBooks.get(i).book_id == book.id) {
                        if (updateBooks.get(i).have_update == 1) {
                            holder.binding.updateProTv.setTag(i);
                            holder.binding.updateDotIv.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.updateDotIv.setVisibility(View.INVISIBLE);
                        }
                        // stop here so later entries for other books don't hide the dot again
                        break;
                    } else {
                        holder.binding.updateDotIv.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                holder.binding.updateDotIv.setVisibility(View.INVISIBLE);
            }

            holder.itemView.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (deleteListener != null) {
                        // c stays -1 when updateProTv has no tag, because toString on a null tag
                        // throws and is caught here. Otherwise c is the updateBooks index saved
                        // during bind.
                        int c = -1;
                        try {
                            c = Integer.parseInt(holder.binding.updateProTv.getTag().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The row position goes out as the group position and c as the child
                        // position.
                        deleteListener.onBookAction(book, position, c);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                longPressListener.onLongPress();
                // Returning false reports the long press as not consumed.
                return false;
            });
            // Rebinding shows the toggle selected exactly when the book is in checkedBooks.
            holder.binding.checkDeleteTv.setSelected(checkedBooks.contains(book));
            holder.binding.checkDeleteTv.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The view's selected state tracks membership: selecting adds the book and
                    // deselecting removes it, and the listener then receives the full current
                    // selection.
                    if (v.isSelected()) {
                        v.setSelected(false);
                        checkedBooks.remove(book);
                    } else {
                        v.setSelected(true);
                        checkedBooks.add(book);
                    }
                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged(checkedBooks);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public BookshelfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBookshelfV1Binding binding = ItemBookshelfV1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookshelfViewHolder(binding);
    }


    class BookshelfViewHolder extends RecyclerView.ViewHolder {
        ItemBookshelfV1Binding binding;
        RelativeLayout.LayoutParams coverParams;
        /**
         * Cached so onBindViewHolder can change the corner tag's margins without fetching the
         * params again.
         */
        RelativeLayout.LayoutParams tagParams;


        public BookshelfViewHolder(@NonNull ItemBookshelfV1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The check view starts hidden; onBindViewHolder sets it from deleteMode on every
            // bind.
            binding.checkDeleteTv.setVisibility(View.GONE);
            // If the layout params are not RelativeLayout params, the cast throws and is ignored.
            // The cover then keeps its layout size, and coverParams and tagParams stay null.
            try {
                coverParams = (RelativeLayout.LayoutParams) binding.bookCoverIv.getLayoutParams();
                // Shelf covers are 67dp wide with the same 1.3857 height ratio used by the other
                // book lists.
                coverParams.width = Screen.get().dpToPxInt(67);
                coverParams.height = (int) (coverParams.width * 1.3857f);
                binding.bookCoverIv.setLayoutParams(coverParams);

                tagParams = (RelativeLayout.LayoutParams) binding.bookTagTv.getLayoutParams();

            } catch (Exception ignored) {
            }


        }
    }


    /**
     * groupPosition is not read. childPosition must be a valid index into updateBooks, such as the
     * child position handed to the action listener. Clearing have_update and rebinding hides that
     * book's dot.
     */
    public void clearUpdateFlag(int groupPosition, int childPosition) {
        updateBooks.get(childPosition).have_update = 0;
        notifyDataSetChanged();
    }


    /**
     * Empties the list in place, which is also the caller's list; a null list is left alone and
     * nothing is refreshed.
     */
    public void clearBooks() {
        if (books != null) {
            books.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the book from the shared list without notifying, so the caller must refresh the
     * adapter afterwards.
     */
    public void removeBook(ListBookBean2 book) {
        books.remove(book);
    }

    /**
     * updateBooks must not be null because its size is read. Its entries are copied, while books
     * is kept by reference.
     */
    public void setData(List<ListBookBean2> books, List<BookBean.BookData.UpdateBook> updateBooks) {
        this.books = books;
        this.updateBooks.clear();
        if (updateBooks.size() > 0) {
            this.updateBooks.addAll(updateBooks);
        }
        notifyDataSetChanged();
    }

    public List<ListBookBean2> getCheckedBooks() {
        return checkedBooks;
    }

    public void setDeleteMode(boolean deleteMode) {
        // The selection is dropped on every mode change.
        checkedBooks.clear();
        // notifyDataSetChanged rebinds every row, so the check views appear or hide and every
        // toggle reads as unselected.
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }
}
