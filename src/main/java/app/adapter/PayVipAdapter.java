/*
 * Shows recharge options as labelled cells, with one highlighted as selected. The selected index
 * starts at 0, so the first option is highlighted until setSelect moves it. Every cell's colors
 * are rebound on each change.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.ItemPayVipBinding;

import java.util.List;

public class PayVipAdapter extends BaseAdapter<ItemPayVipBinding, RechargeActivityBean> {
    private int selectedIndex = 0;

    public PayVipAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemPayVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemPayVipBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemPayVipBinding holder, RechargeActivityBean entity) {
        try {
            // The selected cell gets a two-color fill, a white border and white text; the others
            // get a white fill, a light border and grey text.
            if (selectedIndex == position) {
                holder.dayTv.setColor("#FFB923", "#F95738");
                holder.dayTv.setBorder(Screen.get().dpToPxInt(1), "#FFFFFF");
                holder.dayTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.dayTv.setColor("#FFFFFF", "#FFFFFF");
                holder.dayTv.setBorder(Screen.get().dpToPxInt(1), "#EEEEEE");
                holder.dayTv.setTextColor(Color.parseColor("#666666"));
            }
            holder.dayTv.setText(entity.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null==list?0:list.size();
    }

    @Override
    public void setData(List<RechargeActivityBean> data) {
        super.setData(data);
    }

    public void setSelect(int position) {
        // An index outside the list leaves no cell highlighted, since no position matches it.
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
