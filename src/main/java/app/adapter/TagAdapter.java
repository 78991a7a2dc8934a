/*
 * Shows tags as rounded, bordered chips, with one highlighted; the highlighted index is chosen at
 * construction and changed by setSelect. Each bind sets the fill, text color, border, corners and
 * padding in full, so a reused view never keeps the other state's style.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.ItemLabelTagBinding;

public class TagAdapter extends BaseAdapter<ItemLabelTagBinding, TagBean> {
    int selectedIndex;
    public TagAdapter(Context context, int selectedIndex) {
        super(context);
        this.selectedIndex=selectedIndex;
    }

    @Override
    public ItemLabelTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemLabelTagBinding.inflate(inflater,parent,attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemLabelTagBinding holder, TagBean tag) {
        try{
            // The selected chip is filled with the border color and has white text; the others are
            // filled white, with text in the border color.
            if(selectedIndex==position){
                holder.txtLabelTv.setColor("#F95738");
                holder.txtLabelTv.setTextColor(Color.WHITE);
            }else{
                holder.txtLabelTv.setColor("#FFFFFFFF");
                holder.txtLabelTv.setTextColor(Color.parseColor("#F95738"));
            }
            holder.txtLabelTv.setBorder(1,"#F95738");
            holder.txtLabelTv.setCorner(40);
            holder.txtLabelTv.setPadding(Screen.get().dpToPxInt(12),Screen.get().dpToPxInt(7),Screen.get().dpToPxInt(12),Screen.get().dpToPxInt(7));
            holder.txtLabelTv.setText(tag.tag_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelect(int position) {
        // An index outside the list leaves every chip unselected.
        this.selectedIndex = position;
        notifyDataSetChanged();
    }
}
