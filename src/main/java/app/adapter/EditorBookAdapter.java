/*
 * Shows a row of book covers at a fixed 149dp height. Each thumbnail is loaded with Glide, and
 * cover taps are forwarded to an optional listener with the item's position and bean. setData
 * swaps in the caller's list and rebinds everything. getItemCount follows that list, so nothing is
 * bound before setData. Each holder caches the cover's FrameLayout params, which applyCoverLayout
 * resizes and reapplies on every bind.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseHolder;
import com.cyririx.lib.base.OnItemClickListener;
import com.cyririx.lib.bean.ListBookBean;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.ItemEditorBookBinding;

import java.util.List;

public class EditorBookAdapter extends RecyclerView.Adapter<EditorBookAdapter.BookHolder> {

    protected Context context;
    /**
     * The caller's list is held as given; it is null until setData.
     */
    protected List<ListBookBean> books;
    protected OnItemClickListener<ListBookBean> onItemClickListener;

    public EditorBookAdapter(Context context) {
        this.context = context;
    }

    /**
     * A missing listener makes the tap a no-op. Exceptions thrown by the listener are caught and
     * printed.
     */
    private void onItemClicked(int position, ListBookBean bean, View v) {
        try {
            if (null != onItemClickListener) {
                this.onItemClickListener.onItemClick(position, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyCoverLayout(FrameLayout.LayoutParams params, int position, ItemEditorBookBinding binding) {
        try {
            int height = Screen.get().dpToPxInt(149.0F);
            params.height = height;
            // Width is derived from the height by the 1.3857 cover ratio, e.g. a height of 447px
            // gives a width of 322px after truncation.
            params.width = (int) ((float) height / 1.3857F);
            params.topMargin = 0;
            params.bottomMargin = 0;
            params.gravity = Gravity.CENTER;
            binding.bookCover.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        try {
            // Because getItemCount equals the list size, the modulo leaves the position unchanged.
            int modPosition = position % this.books.size();
            ListBookBean bean = this.books.get(modPosition);
            applyCoverLayout(holder.params, modPosition, holder.mBinding);
            // The same drawable is shown while loading and on failure. A null book_info throws
            // here and is caught, leaving the click listener unbound.
            Glide.with(context).load(bean.book_info.thumb)
                    .placeholder(2131689609)
                    .error(2131689609)
                    .into(holder.mBinding.bookCover);
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item rather than the one it first showed.
            holder.mBinding.bookCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(modPosition, bean, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEditorBookBinding binding = ItemEditorBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BookHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has supplied a list.
        if (null == books) {
            return 0;
        }
        return books.size();
    }

    public void setData(List<ListBookBean> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<ListBookBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class BookHolder extends BaseHolder<ItemEditorBookBinding> {

        FrameLayout.LayoutParams params;

        public BookHolder(ItemEditorBookBinding binding) {
            super(binding);
            this.params = (FrameLayout.LayoutParams) binding.bookCover.getLayoutParams();
        }
    }
}
