/*
 * Shows sign-in reward days, marking the first signedCount days as done and showing the coupon
 * amount on the rest. setSignState stores the count and rebinds every cell, so the done marks move
 * forward as the count grows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyririx.lib.base.BaseAdapter;
import com.velnomex.manhua.R;
import com.velnomex.manhua.bean.task.TaskListBean;
import com.velnomex.manhua.databinding.ItemSignInBinding;

public class SignInAdapter extends BaseAdapter<ItemSignInBinding, TaskListBean.TaskData.SignCoupon> {

    private boolean signed;
    /**
     * Positions 0 to signedCount - 1 are shown as done; with the default of 0, none are.
     */
    private int signedCount;

    public SignInAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemSignInBinding.inflate(inflater,parent,attachToParent);
    }

    @Override
    public void onBindViewHolder(int position, ItemSignInBinding holder, TaskListBean.TaskData.SignCoupon coupon) {
        // 已签到的天数显示完成状态，其余显示奖励数量；第7天使用单独的背景
        if(position<signedCount){
            // With signedCount 3, positions 0 to 2 show the done mark with the text hidden, and
            // positions 3 onward show the coupon amount.
            if(position<6){
                holder.itemBgIv.setImageResource(R.mipmap.signin_reward_bg);
            }else {
                holder.itemBgIv.setImageResource(R.mipmap.signin_last_reward_bg);
            }
            holder.itemTv.setVisibility(View.INVISIBLE);
            holder.itemStatusIv.setVisibility(View.VISIBLE);
        }else {
            if(position<6){
                holder.itemBgIv.setImageResource(R.mipmap.signin_reward_bg_normal);
            }else {
                holder.itemBgIv.setImageResource(R.mipmap.signin_last_reward_bg_normal);
            }
            holder.itemTv.setText(coupon.coupon+"");
            holder.itemTv.setVisibility(View.VISIBLE);
            holder.itemStatusIv.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSignState(boolean signed,int signedCount) {
        this.signed=signed;
        this.signedCount=signedCount;
        notifyDataSetChanged();
    }
}
