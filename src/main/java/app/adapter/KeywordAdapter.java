/*
 * Shows a list of keyword strings as labels, one per row, and lets callers empty the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.velnomex.manhua.databinding.ItemLabelWordsBinding;

public class KeywordAdapter extends BaseAdapter<ItemLabelWordsBinding, String> {

    public KeywordAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemLabelWordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemLabelWordsBinding.inflate(inflater,parent,attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemLabelWordsBinding holder, String keyword) {
        holder.keywordLabelTv.setText(keyword);

    }

    /**
     * Clears the base class's list in place, so the adapter shows no rows until new data is set.
     */
    public void clearKeywords(){
        list.clear();
        notifyDataSetChanged();
    }
}
