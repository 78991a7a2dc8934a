/*
 * Shows a subscription offer page and lets the user pay for it. initViews reads the launch extras,
 * logs an exposure event and calls setData. setData fetches the subscription Order and passes it
 * to setSubBtn, which fills the labels, the pay channel list and the main button. The activity is
 * registered on EventBus from initViews until onDestroy: a pay-success event opens the success
 * dialog and fetches the Order again, and a pay-cancel event shows a toast. The channel field is
 * written by the channel-layout callbacks and read by the pay button's click handler.
 */
package com.velnomex.manhua.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.Order;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventPayCancel;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.event.EventRefresh;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Timer;
import com.velnomex.manhua.databinding.ActivitySubCoinsBinding;
import com.velnomex.manhua.utils.PageJumper;

import java.util.List;

import sera.sku.PayChannels;
import sera.sku.PayChannelManager;
import sera.sku.SkuRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubCoinsActivity extends BaseActivity<ActivitySubCoinsBinding> {

    /**
     * Read from the "bookId" extra (0 when absent) and passed to openPayActivity so the purchase
     * is tied to that book.
     */
    private int bookId;
    /**
     * Stays null until payChannel reports its list or a selection; while it is null the pay button
     * only shows a toast.
     */
    private PayChannels.Channel channel;

    /**
     * isToast is 1 only from the restore button and 0 otherwise; setSubBtn shows its status toast
     * only when it is 1. The UI is filled and EventRefresh(3) is posted only when code is 1.
     */
    @SuppressLint("SetTextI18n")
    private void setData(int isToast) {

        SkuRepository.INSTANCE.fetchSubscription(new OnSeraCallBack() {
            public void onResult(int code, Object data) {
                Order order = (Order) data;
                try {
                    if (code == 1) {
                        setSubBtn(isToast, order);
                        EventBus.getDefault().post(new EventRefresh(3));
                    }
                    // This runs for every result code, so a failed fetch still clears the loading
                    // state that initViews started.
                    mBinding.pageStatus.hide();
                    mBinding.pageStatus.setBackgroundColor(0);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The whole body is inside one try, so an exception partway through leaves the views that come
     * after it unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void setSubBtn(int isToast, Order order) {
        try {
            // result stores the layout's default selection once the list is built, and
            // resultSelect replaces it when the user picks another channel.
            mBinding.payChannel.payChannelInit(order.paymentMethod, new PayChannelLayout.OnChannelCallBack() {
                @Override
                public void result(List<PayChannels.Channel> list) {
                    channel = mBinding.payChannel.getSelectChannel();
                }

                @Override
                public void resultSelect(PayChannels.Channel channelBean, int position) {
                    channel = channelBean;
                }
            });

            // Values 1 to 4 choose the title, the unit label and the price-suffix string. Any
            // other value leaves unit and unitPrice at 0, so the unit labels keep their previous
            // text.
            int subType = order.subscriptions.订阅类型;
            int unit = 0;
            int unitPrice = 0;
            if (subType == 1) {
                mBinding.titleTv.setText(R.string.订阅标题_周);
                unit = R.string.订阅_单位_周;
                unitPrice = 2131886929;
            } else if (subType == 2) {
                mBinding.titleTv.setText(R.string.订阅标题_月);
                unit = R.string.订阅_单位_月;
                unitPrice = 2131886937;
            } else if (subType == 3) {
                mBinding.titleTv.setText(R.string.订阅标题_季);
                unit = R.string.订阅_单位_季;
                unitPrice = 2131886933;
            } else if (subType == 4) {
                mBinding.titleTv.setText(R.string.订阅标题_年);
                unit = R.string.订阅_单位_年;
                unitPrice = 2131886935;
            }
            mBinding.totalCoinsTv.setText(String.valueOf(order.subscriptions.总金币));
            if (unit != 0) {
                mBinding.unitTv.setText(unit);
                mBinding.leftTv2.setText(unit);
                mBinding.rightTv2.setText(unit);
            }
            String coins = String.valueOf(order.subscriptions.充值金币);
            mBinding.leftCoinsTv.setText(coins);
            mBinding.leftCoinsTv.setText(coins);
            mBinding.dialogCoinsTv.setText(String.format(getString(2131886906), order.subscriptions.充值金币));
            mBinding.dialogTipsTv.setText(String.format(getString(R.string.订阅获得_金币_存入余额), order.subscriptions.充值金币) + "\n" + getString(R.string.获得金币包每日领取资格));
            String rightCoins = " " + order.subscriptions.赠送金币 + " ";
            mBinding.rightCoinsTv.setText(rightCoins);
            mBinding.rightCoinsTv1.setText(rightCoins);
            mBinding.coinsPeTv.setText(order.subscriptions.赠送比例());

            // A status of 0 takes the purchase path (restore button visible, subBtn opens
            // payment). Any other value is treated as an active subscription.
            if (order.subscriptions.订阅状态 == 0) {
                mBinding.restoreBtn.setVisibility(View.VISIBLE);
                if (isToast == 1) {
                    toast(R.string.订阅_你没有订阅);
                }
                // s2 always starts with s1, so index is 0 and only the price is enlarged. For
                // example, s1 "$4.99" gives the span 0 to 5, drawn at 23dp, while the suffix keeps
                // the button's own size.
                String s1 = order.goods.现价();
                String s2 = s1 + getString(unitPrice);
                int index = s2.indexOf(s1);
                int length = index + s1.length();
                SpannableStringBuilder span = new SpannableStringBuilder(s2);
                span.setSpan(new AbsoluteSizeSpan((int) 23, true), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.subBtn.setText(span);
                // Goods and channel are checked when the button is clicked, not when the listener
                // is set, so a channel chosen later is still used.
                mBinding.subBtn.setOnClickListener(v -> {
                    if (order.goods == null) {
                        toast(R.string.请选择购买商品);
                    } else if (channel == null) {
                        toast(R.string.请选择支付渠道);
                    } else {
                        PayChannelManager.INSTANCE.openPayActivity(SubCoinsActivity.this, "Sub", "buy", order.goods, channel, bookId);
                    }
                });
            } else {
                mBinding.restoreBtn.setVisibility(View.INVISIBLE);
                if (isToast == 1) {
                    toast(R.string.订阅_已更新到最新订阅日期);
                }
                // The expiry text is the second line of s2, so index points past the first line
                // and the "\n". Both spans cover only the expiry line: translucent white at 11dp.
                String s1 = String.format(getString(R.string.订阅_到期日期), order.subscriptions.到期时间());
                String s2 = getString(R.string.订阅_去领取) + "\n" + s1;
                int index = s2.indexOf(s1);
                int length = index + s1.length();
                SpannableStringBuilder span = new SpannableStringBuilder(s2);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#B3FFFFFF")), index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(11, true), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.subBtn.setText(span);
                // When the subscription is already active, the button only repeats the status
                // toast and starts no payment.
                mBinding.subBtn.setOnClickListener(v -> {
                    toast(R.string.订阅_已更新到最新订阅日期);
                });
            }

            mBinding.detailsTv.setText(order.subscriptions.订阅说明);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message in the layout's own toastTv, which toast() then hides after two seconds.
     */
    private void toast(int strId) {
        mBinding.toastTv.setText(strId);
        toast();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, false);
        // The int this callback returns becomes the title bar's top padding, because the status
        // bar is made transparent just above.
        Sera.getViewHon(this, new OnSeraCallBack() {
            public void onResult(int code, Object object) {
                mBinding.titleLay.setPadding(0, (int) object, 0, 0);
            }
        });

        // Paired with unregister in onDestroy, so the subscriber methods below only get events
        // while the activity exists.
        EventBus.getDefault().register(SubCoinsActivity.this);
        mBinding.backBtn.setOnClickListener(view -> finish());
        mBinding.pageStatus.loading(0);
        Intent intent = getIntent();
        bookId = intent.getIntExtra("bookId", 0);
        String source = intent.getStringExtra("来源");
        String trigger = intent.getStringExtra("触点");
        SeraAnalytics.get().支付相关曝光(source, trigger, "Sub", getIntent().getStringExtra("from"));
        // title bar becomes opaque once the page is scrolled past 70dp
        mBinding.scrollLay.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY < Screen.get().dpToPxInt(70)) {
                mBinding.titleLay.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                mBinding.titleLay.setBackgroundColor(Color.parseColor("#000000"));
            }
        });
        // After the success dialog, the task page is opened unless the page was launched with
        // source "Welfare1"; in both cases the activity then closes.
        mBinding.confirmBtn.setOnClickListener(v -> {
            if (!TextUtils.equals(source, "Welfare1")) {
                PageJumper.getInstance().startNewTask(this, "Sub", "task");
            }
            finish();
        });
        mBinding.dialogLay.setOnClickListener(v -> {
            mBinding.dialogLay.setVisibility(View.GONE);
        });
        // Fetches again with isToast 1, so the user sees whether a subscription was found.
        mBinding.restoreBtn.setOnClickListener(view -> setData(1));
        setData(0);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the success dialog, and only a second press leaves the page.
        if (mBinding.dialogLay.getVisibility() == View.VISIBLE) {
            mBinding.dialogLay.setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(SubCoinsActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess event) {
        // Events are handled only while the decor view is visible, and a success event without
        // goods is ignored.
        if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            if (null != event.getEventPayBean().goods) {
                //支付成功弹窗
                mBinding.dialogLay.setVisibility(View.VISIBLE);
                setData(0);
            }
        }
    }

    @Override
    public ActivitySubCoinsBinding inflate(LayoutInflater inflater) {
        return ActivitySubCoinsBinding.inflate(inflater);
    }

    private void toast(String tips) {
        mBinding.toastTv.setText(tips);
        toast();
    }

    private void toast() {
        mBinding.toastTv.setVisibility(View.VISIBLE);
        // hide the toast when the 2s countdown reaches zero
        new Timer().倒计时(2, l -> {
            if (l == 0) {
                mBinding.toastTv.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPayCancel event) {
        if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            // Uses the same visibility check as the success handler, so the cancel toast appears
            // only on a visible page.
            toast(R.string.订阅失败);
        }
    }
}
