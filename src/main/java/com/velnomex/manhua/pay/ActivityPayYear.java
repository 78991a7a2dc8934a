/*
 * Shows the SVIP yearly purchase screen: the user's profile, a horizontal list of goods, payment
 * channels, an optional dialog with more channels, and a list of cached reviews. initViews wires
 * the views, reports a page exposure and starts channel loading; setData then loads the goods and
 * the cached comments. The selected goods and channel live in fields that adapter clicks, channel
 * callbacks and the dialog all update, and toPay reads them when it hands off to
 * PayChannelManager. The activity is registered on EventBus for its whole life, and a payment
 * success event while it is visible refreshes the recharge activity list, which can close the
 * screen.
 */
package com.velnomex.manhua.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AutoCommentAdapter;

import com.google.gson.Gson;
import com.cyririx.lib.Hapi;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.StatusBar;
import com.velnomex.manhua.bean.ResultBean;
import com.velnomex.manhua.databinding.ActivityPayYearBinding;

import dialog.MoreChannelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import perfect.planet.media.DebouncedClickListener;

import sera.sku.PayChannels;
import sera.sku.PayChannelManager;
import sera.sku.SkuRepository;

import org.greenrobot.eventbus.ThreadMode;

public class ActivityPayYear extends BaseActivity<ActivityPayYearBinding> {


    private ReadCardGoodsAdapter readCardGoodsAdapter;
    private AutoCommentAdapter commentAdapter;
    /**
     * Filled from Sera.全部畅读卡() only when the goods fetch reports code 43, not from the lists the
     * callback receives.
     */
    private List<Goods> VIP商品;
    private int bookId;
    /**
     * The goods toPay will buy; it stays null until the fetch succeeds or the user taps an item.
     */
    private Goods goods;
    /**
     * The channel toPay will use; the channel layout callbacks and both dialog callbacks all write
     * it.
     */
    private PayChannels.Channel channel;
    private MoreChannelDialog moreChannelDialog;
    /**
     * Starts empty and is replaced with the list delivered by the channel layout callback; the
     * more-channels dialog and its fallback to the first entry read it.
     */
    List<PayChannels.Channel> channelList = new ArrayList<>();

    @Override
    public ActivityPayYearBinding inflate(LayoutInflater layoutInflater) {
        return ActivityPayYearBinding.inflate(layoutInflater);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);

        // The params are captured before the asynchronous call, and the callback writes the
        // returned height into them and applies them back to viewHon.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewHon.getLayoutParams();
        Sera.getViewHon(this, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int code, Integer value) {
                layoutParams.height = value;
                mBinding.viewHon.setLayoutParams(layoutParams);
            }
        });
        // Must stay paired with the unregister in onDestroy, because onMessageEvent is only
        // delivered while the activity is registered.
        EventBus.getDefault().register(this);
        mBinding.backBtn.setOnClickListener(v -> {
            finish();
        });
        // INVISIBLE rather than GONE keeps the dialog's layout space reserved while it is hidden.
        mBinding.dialogLay.setVisibility(View.INVISIBLE);
        mBinding.cancelBtn.setOnClickListener(v -> {
            mBinding.dialogLay.setVisibility(View.INVISIBLE);
        });

        mBinding.pageStatus.loading(View.VISIBLE);
//提交页面曝光
        Intent intent = getIntent();
        // A missing extra gives bookId 0, which is still passed on to the payment flow.
        bookId = intent.getIntExtra("bookId", 0);
        String sourcePage = intent.getStringExtra("来源");
        String sourceArea = intent.getStringExtra("触点");
        DfAnalytics dfAnalytics = DfAnalytics.INSTANCE;
        // Only one exposure is reported: the page event when the DfAnalytics switch is on,
        // otherwise the payment exposure with the source page and touch point taken from the
        // extras.
        if (dfAnalytics.开关()) {
            dfAnalytics.页面(mBinding.getRoot(), "svip_page", null);
        } else {
            SeraAnalytics.get().支付相关曝光(sourcePage, sourceArea, "SVIP", "");
        }
        mBinding.userHeadIv.setAvatar(Sera.getUser().avatar);
        mBinding.userNameTv.setText(Sera.getUser().nickname);
        mBinding.userIdTv.setText("ID:" + Sera.getUser().id);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.goodsRv.setLayoutManager(layoutManager);
        readCardGoodsAdapter = new ReadCardGoodsAdapter(mContext);
        mBinding.goodsRv.setAdapter(readCardGoodsAdapter);

        // A tap updates both the goods to be bought and the highlighted position, so the two stay
        // in step.
        readCardGoodsAdapter.setOnItemClickListener((position, bean) -> {
            goods = bean;
            readCardGoodsAdapter.setSelect(position);
        });

        mBinding.payBtn.setOnClickListener(v -> {
            toPay();
        });
        commentAdapter = new AutoCommentAdapter(this);
        mBinding.commentsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.commentsRv.setAdapter(commentAdapter);


        mBinding.payChannel.payChannelInit(21, new PayChannelLayout.OnChannelCallBack() {
            @Override
            public void result(List<PayChannels.Channel> channels) {
                channelList = channels;
                // More than four channels shows the more-channels button: 5 channels make it
                // visible, 4 hide it.
                if (channels.size() <= 4) {
                    mBinding.llMoreChannel.setVisibility(View.GONE);
                } else {
                    mBinding.llMoreChannel.setVisibility(View.VISIBLE);
                }
                更多渠道按钮();
                channel = mBinding.payChannel.getSelectChannel();
                // The dialog is built only in this callback, after the channel list arrives, and
                // is given that same list at the end.
                moreChannelDialog = new MoreChannelDialog(mContext, new MoreChannelDialog.PayListener() {
                    public void onClose(PayChannels.Channel channel, int select) {
                        try {
                            // A selection past the first five inline slots resets to the first
                            // channel: select=6 applies channelList.get(0) at index 0. An empty
                            // list throws here, and the exception is swallowed.
                            if (select > 4) {
                                //默认选第一个
                                ActivityPayYear.this.channel = channelList.get(0);
                                mBinding.payChannel.setSelect(0);
                            } else {
                                ActivityPayYear.this.channel = channel;
                                mBinding.payChannel.setSelect(select);
                            }
                        } catch (Exception ignored) {

                        }

                    }

                    @Override
                    public void onPay(PayChannels.Channel channel, int select) {
                        // Paying from the dialog keeps its channel as the current one and buys
                        // whatever goods are currently selected.
                        ActivityPayYear.this.channel = channel;
                        toPay();
                    }
                }, true);

                moreChannelDialog.setChannels(channelList);
            }

            @Override
            public void resultSelect(PayChannels.Channel channel, int position) {
                ActivityPayYear.this.channel = channel;
            }
        }, null);
        mBinding.payChannel.展开Tap();

        // Runs right after init; if the channel callback has not arrived yet, channelList is still
        // empty, the button stays hidden, and the callback checks again later.
        mBinding.llMoreChannel.setVisibility(channelList.size() <= 4 ? View.GONE : View.VISIBLE);
        更多渠道按钮();
        mBinding.llMoreChannel.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Gives the dialog the inline layout's current selection before it opens, so both
                // show the same channel.
                moreChannelDialog.setSelectedIndex(mBinding.payChannel.getCaAdapter().getSelect());
                moreChannelDialog.show();
            }
        });
        setSpan();
        setData();
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        //获取商品列表
        SkuRepository.INSTANCE.fetchSvipGoods(new OnSeraCallBack<List<Goods>>() {
            @Override
            public void onResult(int code, List<Goods> list,List<Goods> y) {
                try {
                    // Only code 43 loads goods; the first item is preselected, and goods follows
                    // the adapter's selected index. The loading overlay is hidden whatever the
                    // code.
                    if (code == 43) {
                        VIP商品 = Sera.全部畅读卡();
                        readCardGoodsAdapter.setData(VIP商品, 0, false);
                        goods = VIP商品.get(readCardGoodsAdapter.getSelect());
                    }
                    mBinding.pageStatus.hide();
                    mBinding.pageStatus.setBackgroundColor(0);
                } catch (Exception ignored) {

                }
            }
        });

        try {
            // A missing or malformed cached entry makes the parse or the field access throw, and
            // the catch leaves the comment list as it is.
            String json = SP.get().getString("svip_轮播评论");
            ResultBean bean = new Gson().fromJson(json, ResultBean.class);
            if (bean.error == 0) {
                if (bean.data.comment.size() > 0) {
                    // The adapter returns the average star value, and both the rating bar and its
                    // text show it.
                    float star = commentAdapter.setCommentsAndGetAverage(bean.data.comment);
                    mBinding.starRb.setStar(star);
                    mBinding.starTv.setText(star +"");
                    // Auto-scrolling starts only with more than three comments; with exactly three
                    // the list is shown without scrolling.
                    if (bean.data.comment.size() > 3) {
                        mBinding.commentsRv.start();
                    }
                    mBinding.commentsRv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.commentsRv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSpan() {
        try {
            String 三千加 = getString(R.string.三千加);
            String format = String.format(getString(R.string.svip_包年按钮_省钱提示), 三千加);
            // The highlighted range is found by searching for the inserted text; if it is absent,
            // indexOf gives -1, setSpan throws, and the catch leaves the tip text unset.
            int indexStart = format.indexOf(三千加);
            int indexEnd = indexStart + 三千加.length();
            SpannableStringBuilder spanString = new SpannableStringBuilder(format);
            ForegroundColorSpan numberSpan = new ForegroundColorSpan(Color.parseColor("#F32D2D"));
            spanString.setSpan(numberSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A bold-italic style is added over the same range as the red color.
            spanString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.svipPayTips.setText(spanString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String 提示 = getString(R.string.svip_提示);
            String 标红文字 = getString(R.string.svip_提示_标红);
            // The same search-and-color pattern as above, this time on a fixed string that must
            // contain the red part.
            int indexStart = 提示.indexOf(标红文字);
            int indexEnd = indexStart + 标红文字.length();
            SpannableStringBuilder spanString = new SpannableStringBuilder(提示);
            ForegroundColorSpan numberSpan = new ForegroundColorSpan(Color.parseColor("#F32D2D"));
            spanString.setSpan(numberSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.svipTipsTv.setText(spanString);
            mBinding.svipTipsTv.setMovementMethod(LinkMovementMethod.getInstance());//重点处理clickableSpan
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //VIP支付接口
    private void toPay() {

        // Hands off the current goods, channel and bookId fields with the fixed "svip" and "buy"
        // arguments, so a change to any field before this call changes what is bought.
        PayChannelManager.INSTANCE.openPayActivity(this, "svip", "buy", goods, channel, bookId);

    }


    private void 更多渠道按钮() {
        //滚动动画
        if (mBinding.llMoreChannel.getVisibility() == View.VISIBLE) {
            try {
                // Moves the button vertically from 35% of its own height above its place back to
                // its place, and the reversed infinite repeat makes it bob every 300 ms.
                Animation mAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -0.35f,
                        Animation.RELATIVE_TO_SELF, -0f);
                mAnimation.setDuration(300);
                mAnimation.setRepeatCount(Animation.INFINITE); //设置动画重复的次数， 如果想让这动画一直重复播放，就填无限大Animation.INFINITE
                mAnimation.setRepeatMode(Animation.REVERSE);  //设置动画的重复模式：反转REVERSE和重新开始RESTART
                mBinding.llMoreChannel.setAnimation(mAnimation);
                mAnimation.start();
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }

        }

    }

    private void 获取充值活动列表(boolean 静默请求) {
        Hapi.get().充值活动列表(getClass().getSimpleName(), new OnSeraCallBack<List<RechargeActivityBean>>() {
            @Override
            public void onResult(int code, List<RechargeActivityBean> value) {
                // Code 43 keeps the screen open; any other code closes it unless the request is
                // silent.
                if (code == 43) {
                    return;
                }
                if (!静默请求) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess eventPaySuccess) {
        // Events that arrive while the window's decor view is not visible are ignored; the refresh
        // passes false, so it can finish the activity.
        if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            获取充值活动列表(false);
        }
    }
}
