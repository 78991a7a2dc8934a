/*
 * Binds payment channel rows: each Cashier entry shows its name and an icon chosen by its pay
 * type, with three known types, "GooglePay", "PayerMax" and "LivPay", each mapped to a bundled
 * mipmap. Icons load through Glide, and if that throws, the same icons are set directly on the
 * ImageView. Any other pay type, or a null one, leaves the icon as it is.
 */
package com.velnomex.manhua.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import billing.Cashier;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.base.BaseAdapter;
import com.velnomex.manhua.databinding.ItemPaymentChannelBinding;

public class ChannelAdapter extends BaseAdapter<ItemPaymentChannelBinding, Cashier> {
    public ChannelAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemPaymentChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean root) {
        return ItemPaymentChannelBinding.inflate(layoutInflater,parent,root);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int pos, ItemPaymentChannelBinding binding, Cashier entity) {
        try {
            binding.payName.setText(entity.getName());
            if (entity.getPayType() != null) {
                // The match is exact and case-sensitive, so "googlepay" picks no icon.
                switch (entity.getPayType()) {
                    case "GooglePay":
                        Glide.with(mContext).load(R.mipmap.pay_google).into(binding.payIcon);
                        break;
                    case "PayerMax":
                        Glide.with(mContext).load(R.mipmap.pay_payermax).into(binding.payIcon);
                        break;
                    case "LivPay":
                        Glide.with(mContext).load(R.mipmap.pay_upi).into(binding.payIcon);
                        break;
                }
            }
        } catch (Exception e) {
            // Fallback when anything in the first block throws: the icon is chosen by the same pay
            // type rules but set directly, without Glide.
            try {
                if (entity.getPayType() != null) {
                    switch (entity.getPayType()) {
                        case "GooglePay":
                            binding.payIcon.setImageResource(R.mipmap.pay_google);
                            break;
                        case "PayerMax":
                            binding.payIcon.setImageResource(R.mipmap.pay_payermax);
                            break;
                        case "LivPay":
                            binding.payIcon.setImageResource(R.mipmap.pay_upi);
                            break;
                    }
                }
            } catch (Exception ex) {
                e.printStackTrace();
            }
        }

    }
}
