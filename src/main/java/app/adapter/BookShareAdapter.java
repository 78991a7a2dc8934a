/*
 * Shows books as a horizontal strip of covers, each with a select button, and tracks at most one
 * selected position. A click toggles that position. Selecting an item reports the book through the
 * callback, and rebinding the whole list clears the button on the previously selected item.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.ListBookBean2;
import com.velnomex.manhua.databinding.ItemBookShareBinding;

public class BookShareAdapter extends BaseAdapter<ItemBookShareBinding, ListBookBean2> {
    private OnSeraCallBack<ListBookBean2> callback;
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition;

    public BookShareAdapter(Context context, OnSeraCallBack<ListBookBean2> callback) {
        super(context);
        this.callback=callback;
        this.selectedPosition=-1;
    }

    @Override
    public ItemBookShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemBookShareBinding.inflate(inflater,parent,attachToParent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(int position, ItemBookShareBinding holder, ListBookBean2 book) {
        try{
            Glide.with(mContext)
                    .load(book.thumb)
                    .placeholder(R.mipmap.book_list_placeholder)
                    .error(R.mipmap.book_list_placeholder)
                    .into(holder.bookCoverIv);
            // Outer items get 19 dp on their outer edge and 6 dp on the inner edge, and inner
            // items get 6 dp on both sides; a single item takes the first branch, with 19 dp on
            // the left and 6 dp on the right.
            if(position==0){
                holder.getRoot().setPadding(Screen.get().dpToPxInt(19),0,Screen.get().dpToPxInt(6),0);
            }else if(position==getItemCount()-1){
                holder.getRoot().setPadding(Screen.get().dpToPxInt(6),0,Screen.get().dpToPxInt(19),0);
            }else{
                holder.getRoot().setPadding(Screen.get().dpToPxInt(6),0,Screen.get().dpToPxInt(6),0);
            }
            holder.selectBtn.setSelected(selectedPosition==position);
            holder.selectBtn.setOnClickListener(view -> {
                onSelectClick(holder,position,book,view);
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSelectClick(ItemBookShareBinding holder, int position, ListBookBean2 book, View view) {
        // Clicking the selected item clears the selection without calling the callback; clicking
        // any other item selects it and calls the callback with code 0 and the book.
        if(holder.selectBtn.isSelected()){
            selectedPosition=-1;
        }else {
            selectedPosition=position;
            callback.onResult(0,book);
        }
        notifyDataSetChanged();
    }
}
