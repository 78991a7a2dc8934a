/*
 * Adapter for a list of purchasable Goods with a single selected item. setData fixes the initial
 * selection, onBindViewHolder styles each row as selected or not and fills it through setGoods,
 * and setSelect moves the selection and rebinds every row. getInitItem returns the selected Goods,
 * or null while no valid position is selected.
 */
package com.velnomex.manhua.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.ItemReadCardGoodsBinding;

import java.util.List;

public class ReadCardGoodsAdapter extends BaseAdapter<ItemReadCardGoodsBinding, Goods> {

    /**
     * -1 means nothing is selected; getInitItem treats any position outside the list as no
     * selection.
     */
    private int select = -1;
    private boolean haveDiscount;

    public ReadCardGoodsAdapter(Context context) {
        super(context);
    }

    public Goods getInitItem() {
        if (list != null && list.size() > select && select >= 0) {
            return list.get(select);
        }
        return null;
    }

    public int getSelect() {
        return select;
    }

    /**
     * The passed select is used only when no goods has 推荐商品 set; otherwise the last flagged goods
     * wins. Example: flags on positions 0 and 2 with select 1 give select 2.
     */
    public void setData(List<Goods> list, int select, boolean haveDiscount) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).推荐商品) {
                select = i;
            }
        }
        this.select = select;
        this.haveDiscount = haveDiscount;
        super.setData(list);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        this.select = select;
        // Rebinds every row because both the old and the new selected row change style.
        notifyDataSetChanged();
    }

    @Override
    public ItemReadCardGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemReadCardGoodsBinding.inflate(inflater, parent, attachToParent);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int i, ItemReadCardGoodsBinding binding, Goods bean) {
        // Exceptions from binding are printed and swallowed, so a bad item leaves its row partly
        // filled instead of crashing the list.
        try {
            if (select == i) {
                // The selected row gets the accent border and a filled daily-price badge; every
                // other row gets the muted pair.
                binding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#E04224");
                binding.goodsPriceTv.setColor("#E04224");
                binding.goodsPriceTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.goodsLay.setBorder(Screen.get().dpToPxInt(1.5f), "#303030");
                binding.goodsPriceTv.setColor("#333333");
                binding.goodsPriceTv.setTextColor(Color.parseColor("#999999"));
            }
            setGoods(binding, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setGoods(ItemReadCardGoodsBinding binding, Goods bean) {
        // An empty label hides the tag; otherwise its colors depend on the haveDiscount flag given
        // to setData.
        String label = bean.标记();
        if (label.isEmpty()) {
            binding.goodsTagTv.setVisibility(View.GONE);
        } else {
            binding.goodsTagTv.setVisibility(View.VISIBLE);
            binding.goodsTagTv.setText(label);
            if (haveDiscount) {
                binding.goodsTagTv.setColor("#FFE2B1");
                binding.goodsTagTv.setTextColor(Color.parseColor("#832604"));
            } else {
                binding.goodsTagTv.setColor("#ED2C0B");
                binding.goodsTagTv.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        binding.title.setText(bean.svip_title);
        binding.moneyOne.setText(bean.现价());
        // The struck-through original price shows only when 折扣 is below 1; otherwise the view is
        // INVISIBLE, so the row keeps its space.
        if (bean.折扣 < 1) {
            if (bean.折扣 == 1) {
                binding.moneyTwo.setVisibility(View.INVISIBLE);
            } else {
                binding.moneyTwo.setText(bean.原价());
                // setPaintFlags replaces all earlier flags with anti-aliasing and strike-through.
                binding.moneyTwo.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.moneyTwo.setVisibility(View.VISIBLE);
            }
        } else {
            binding.moneyTwo.setVisibility(View.INVISIBLE);
        }
        String dailyPrice = bean.折合每天多少钱();
        // An empty daily price removes the badge with GONE instead of leaving a blank gap.
        if (dailyPrice.isEmpty()) {
            binding.goodsPriceTv.setVisibility(View.GONE);
        } else {
            binding.goodsPriceTv.setText(dailyPrice);
            binding.goodsPriceTv.setVisibility(View.VISIBLE);
        }
    }


    private void setTextViewBoldEffect(TextView tv) {
        TextPaint textPaint = new TextPaint();
        textPaint.setFakeBoldText(true);
        // Adds fake bold to the view's existing paint flags rather than replacing them.
        tv.setPaintFlags(tv.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }
}
