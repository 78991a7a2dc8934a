/*
 * Row that stays hidden until setCallBack fetches a subscription order through SkuRepository and
 * gets one that has subscription data. setOrder then picks one of three states and binds text and
 * the button to it: not subscribed, coins ready to claim, or already claimed. A claim posts the
 * task id to the server. On success the order is marked claimed, saved back to the repository and
 * rebound, and the coins are reported to the host. The buttons call callBack, which is always set
 * by then, because only the fetch started in setCallBack makes the row visible.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.Order;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.LayoutSubTaskBinding;

import java.util.HashMap;

import sera.sku.SkuRepository;

/**
 * Coin-subscription row of the task page. Not subscribed: the button asks the host to open the
 * subscription page (code 2). Subscribed: the day's coins are claimed here and handed to the host
 * (code 1).
 */
public class SubTaskLayout extends FrameLayout {
    private LayoutSubTaskBinding mBinding;
    private OnSeraCallBack<Integer> callBack;

    public SubTaskLayout(Context context) {
        this(context, null);
    }

    public SubTaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutSubTaskBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(View.GONE);
    }

    public void setCallBack(OnSeraCallBack<Integer> callBack) {
        this.callBack = callBack;
        // The fetch starts only here. A result whose code is not 1, or that has no subscriptions,
        // leaves the row hidden.
        SkuRepository.INSTANCE.fetchSubscription(new OnSeraCallBack<Order>() {
            @Override
            public void onResult(int code, Order order) {
                if (code == 1 && order != null && order.subscriptions != null) {
                    setOrder(order);
                }
            }
        });
    }

    private void setOrder(Order order) {
        setVisibility(View.VISIBLE);
        mBinding.titleTv.setText(order.subscriptions.订阅说明);
        // A missing task is treated as not subscribed, because the subscribed branch reads
        // task.dailyCoins and task.status.
        if (order.subscriptions.订阅状态 == 0 || order.task == null) {
            // 未订阅: 去订阅
            mBinding.subCoinsTv.setText("+" + order.subscriptions.赠送金币);
            mBinding.dateTimeTv.setVisibility(View.GONE);
            mBinding.statusTv.setText(R.string.订阅_你没有订阅);
            // Code 2 with value 0 asks the host to open the subscription page; no coins are
            // involved.
            mBinding.statusBtn.setOnClickListener(v -> callBack.onResult(2, 0));
            return;
        }
        mBinding.subCoinsTv.setText("+" + order.task.dailyCoins);
        mBinding.dateTimeTv.setVisibility(View.VISIBLE);
        mBinding.dateTimeTv.setText(getContext().getString(R.string.订阅_到期日期, order.subscriptions.到期时间()));
        // Only status 1 can be claimed. Any other value, including the 2 that a successful claim
        // sets, shows the claimed text with an empty listener, so further taps do nothing.
        if (order.task.status == 1) {
            mBinding.statusTv.setText(R.string.订阅_去领取);
            mBinding.statusBtn.setOnClickListener(v -> claim(order));
        } else {
            mBinding.statusTv.setText(R.string.已领取);
            mBinding.statusBtn.setOnClickListener(v -> {
            });
        }
    }

    /**
     * 领取订阅金币
     */
    private void claim(Order order) {
        HashMap<String, Object> params = User.params();
        params.put("id", order.task.id);
        new Http().json(Api.领取订阅金币(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable t) {
                Toast.singleToast(R.string.服务器未响应请稍后再试);
            }

            @Override
            public void onResult(String json_base) {
                BaseBean bean = new Gson().fromJson(json_base, BaseBean.class);
                // error 0 means success. Any other value shows the server's msg and leaves the
                // order unchanged.
                if (bean.error == 0) {
                    // Setting status 2 before saving and rebinding sends setOrder into the claimed
                    // branch, so this view cannot claim the same coins twice. The host then gets
                    // code 1 with the day's coins.
                    order.task.status = 2;
                    SkuRepository.INSTANCE.saveSubscription(order);
                    setOrder(order);
                    callBack.onResult(1, order.task.dailyCoins);
                } else {
                    Toast.singleToast(bean.msg);
                }
            }
        });
    }
}
