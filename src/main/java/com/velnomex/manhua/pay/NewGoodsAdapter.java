/*
 * Tracks one selected index and a discount flag beside the BaseAdapter list. setData sets both
 * together with the list, setSelect only moves the selection, and onBindViewHolder reads both to
 * choose which price views a row shows.
 */
package com.velnomex.manhua.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.ItemNewGoodsBinding;

import java.util.List;

/**
 * The coin goods of the pay pages: coins, bonus coins, price and discount tag; the selected item
 * gets a red border. With a coupon the discounted price shows beside the struck-through one.
 */
public class NewGoodsAdapter extends BaseAdapter<ItemNewGoodsBinding, Goods> {

    /**
     * -1 means nothing is selected, so no row gets the red border and getInitItem returns null.
     */
    private int select = -1;
    private boolean haveDiscount;

    public NewGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * Returns null when nothing is selected or the index is past the list end.
     */
    public Goods getInitItem() {
        // Example: with 4 goods, select 3 returns the fourth item, while select 4 or -1 returns
        // null.
        if (list != null && list.size() > select && select >= 0) {
            return list.get(select);
        }
        return null;
    }

    public int getSelect() {
        return select;
    }

    public void setData(List<Goods> list, int select, boolean haveDiscount) {
        this.select = select;
        // Both fields are assigned before super.setData, so rows bound from the new list already
        // use the new selection and discount flag.
        this.haveDiscount = haveDiscount;
        super.setData(list);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        this.select = select;
        // Redraws all rows, since the old selection and the new one both change border colour.
        notifyDataSetChanged();
    }

    @Override
    public ItemNewGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemNewGoodsBinding.inflate(inflater, parent, attachToParent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int i, ItemNewGoodsBinding binding, Goods bean) {
        try {
            binding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), select == i ? "#E04224" : "#EEEEEE");
            binding.coinsTv.setText(String.valueOf(bean.金币));
            if (bean.赠送金币 > 0) {
                // Each branch sets visibility explicitly, so a binding last used for goods with
                // bonus coins does not keep showing them.
                binding.sendLay.setVisibility(View.VISIBLE);
                binding.sendCoins.setText("+" + bean.赠送金币);
                binding.sendTv.setText(bean.赠送金币());
            } else {
                binding.sendLay.setVisibility(View.GONE);
            }
            String label = bean.标记();
            if (label == null || label.isEmpty()) {
                binding.goodsTagTv.setVisibility(View.GONE);
            } else {
                binding.goodsTagTv.setVisibility(View.VISIBLE);
                binding.goodsTagTv.setText(label);
            }
            // Example: with haveDiscount true and 折扣 0.8, goodsPriceTv is hidden and discountPrice
            // and goodsDiscountTagTv are shown. With 折扣 1 or haveDiscount false, only goodsPriceTv
            // shows.
            boolean discounted = haveDiscount && bean.折扣 < 1;
            binding.goodsPriceTv.setVisibility(discounted ? View.GONE : View.VISIBLE);
            binding.goodsPriceTv.setText(bean.现价());
            binding.discountPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
            binding.goodsDiscountTagTv.setVisibility(discounted ? View.VISIBLE : View.GONE);
            if (discounted) {
                binding.goodsDiscountPriceTv.setText(bean.现价());
                binding.goodsPrimePriceTv.setText(bean.原价());
                // Replaces the whole flag set with anti-aliasing plus strike-through rather than
                // adding to the flags already set.
                binding.goodsPrimePriceTv.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                // The discount tag reuses the same 标记() text as goodsTagTv.
                binding.goodsDiscountTagTv.setText(label);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
