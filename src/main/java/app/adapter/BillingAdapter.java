/*
 * Binds billing records into list rows. The constructor's billingType sets the layout of every
 * row: type 3 shows a book and chapter title with a minus sign, and any other type shows the
 * record name with a plus sign. Every row then shows an amount, a ticket unit word and a time.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.R;
import com.velnomex.manhua.bean.BillingListBean;
import com.velnomex.manhua.databinding.ItemBillingBinding;

public class BillingAdapter extends BaseAdapter<ItemBillingBinding, BillingListBean.DataBean.BillingBean> {

    /**
     * Fixed for the adapter's lifetime and compared only against 3 when binding.
     */
    private int billingType;

    public BillingAdapter(Context context, int billingType) {
        super(context);
        this.billingType = billingType;
    }

    @Override
    public ItemBillingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return ItemBillingBinding.inflate(layoutInflater, viewGroup, z);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int i, ItemBillingBinding t, BillingListBean.DataBean.BillingBean data) {
        try {
            if (billingType == 3) {
                t.tvItemName.setText(data.book_title);
                t.tvItemDescription.setVisibility(View.VISIBLE);
                t.tvItemDescription.setText(data.chapter_title);
                t.tvItemNum1.setText("-");
            } else {
                t.tvItemName.setText(data.name);
                t.tvItemDescription.setVisibility(View.GONE);
                t.tvItemNum1.setText("+");
            }
            // The amount shown is formatted from coupon_float, but the English plural test below
            // reads the integer coupon. For example, coupon 2 gives the unit string plus s, while
            // coupon 1 or 0 gives it bare.
            t.tvItemNum2.setText(Format.formatCount(data.coupon_float));
            if (Language.get().英语() && data.coupon > 1)
                t.tvItemNum3.setText(mContext.getString(R.string.piao) + "s");
            else t.tvItemNum3.setText(mContext.getString(R.string.piao));
            t.tvItemTime.setText(data.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
