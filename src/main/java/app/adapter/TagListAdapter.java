/*
 * Shows a list of tag names as labels. It copies its tags into its own list, with a `style` flag
 * that recolors labels when it equals 1. `setTagsWithStyle` stores the style before loading data,
 * so the refresh triggered by `setData` binds with the new style.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.model.TagBean;
import com.velnomex.manhua.databinding.ItemLabelBooktype1Binding;
import com.velnomex.manhua.utils.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.TagViewHolder> {

    private Context context;
    private List<TagBean> tags = new ArrayList<>();
    /**
     * Starts at 0; only the value 1 changes label colors.
     */
    private int style;

    public TagListAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TagListAdapter.TagViewHolder holder, int position) {
        try {
            TagBean tagInfo = tags.get(position);
            holder.binding.txtLabelTv.setText(tagInfo.tag_name);
            holder.itemView.setOnClickListener(new DebounceClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                }
            });
            // Other style values leave the label colors as the layout or an earlier bind set them.
            if (style == 1) {
                holder.binding.txtLabelTv.setColor("#F5F4FA");
                holder.binding.txtLabelTv.setTextColor(Color.parseColor("#F95738"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public TagListAdapter.TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLabelBooktype1Binding binding = ItemLabelBooktype1Binding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new TagViewHolder(binding);
    }

    public void setTagsWithStyle(List<TagBean> list, int style) {
        // The style is assigned first because `setData` triggers the rebind that reads it.
        this.style = style;
        setData(list);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    public void setData(List<TagBean> list) {
        tags.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not affect the rows.
        tags.addAll(list);
        notifyDataSetChanged();
    }


    class TagViewHolder extends RecyclerView.ViewHolder {
        ItemLabelBooktype1Binding binding;

        public TagViewHolder(ItemLabelBooktype1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
