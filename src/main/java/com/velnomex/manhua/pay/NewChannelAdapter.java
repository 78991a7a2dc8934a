/*
 * Keeps one selected index over a list of PayChannels.Channel and redraws every row when it
 * changes. The int style only switches row colours between a light set and a dark set.
 */
package com.velnomex.manhua.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ItemNewChannelBinding;

import sera.sku.PayChannels;

/**
 * The pay channels of a pay page or of the more-channels dialog: icon, title and a check on the
 * selected one. The style is the page type: 11/12 the coin and SVIP pages (light), 21/22 the
 * year card page and 31 the subscription page (dark); rows look the same inline and in the dialog.
 */
public class NewChannelAdapter extends BaseAdapter<ItemNewChannelBinding, PayChannels.Channel> {

    private final int style;
    /**
     * Starts at 0, so the first channel counts as selected before any setSelect call.
     */
    private int select = 0;

    public NewChannelAdapter(Context context, int style, boolean inDialog) {
        super(context);
        this.style = style;
    }

    public int getSelect() {
        return select;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        this.select = select;
        // A full redraw is needed because both the newly chosen row and the previously chosen row
        // change their border and check icon.
        notifyDataSetChanged();
    }

    /**
     * The selected channel, the first one when the selection is outside the list; null for an
     * empty list.
     */
    public PayChannels.Channel 默认选中渠道() {
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (select < 0 || select >= list.size()) {
            // Writes 0 back, so getSelect afterwards agrees with the channel returned; for
            // example, select 5 over 3 channels returns list.get(0).
            select = 0;
        }
        return list.get(select);
    }

    @Override
    public ItemNewChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemNewChannelBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(int i, ItemNewChannelBinding binding, PayChannels.Channel channel) {
        try {
            // Example: with style 22 and select 1, row 0 gets text #EED8BB, a #555555 border and
            // the unchecked icon, while row 1 gets a #E04224 border and the checked icon.
            boolean dark = style == 21 || style == 22 || style == 31;
            binding.channelTv.setText(channel.title);
            binding.channelTv.setTextColor(Color.parseColor(dark ? "#EED8BB" : "#333333"));
            binding.channelLay.setBorder(Screen.get().dpToPxInt(1), select == i ? "#E04224" : (dark ? "#555555" : "#EEEEEE"));
            binding.selectIv.setImageResource(select == i ? R.mipmap.cb_check : R.mipmap.cb_uncheck);
            // The pay_google image stays as the placeholder until channel.icon loads.
            Glide.with(mContext).load(channel.icon).placeholder(R.mipmap.pay_google).into(binding.channelIv);
        } catch (Exception e) {
            // Any exception in a row is printed and swallowed, leaving that row only partly bound
            // instead of stopping the list.
            e.printStackTrace();
        }
    }
}
