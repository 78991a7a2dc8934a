/*
 * Runs a VIP purchase screen: a three-column goods grid, a payment-channel picker and
 * discount-coupon popups, and hands the chosen goods and channel to PayChannelManager. initViews
 * sets up layout and listeners, then getData loads goods and channels, and couponDialog checks
 * whether a stored coins coupon should be triggered on opening. Goods come from the stored
 * coupon's half-screen list while that coupon is active, and otherwise from SkuRepository. A
 * successful coupon trigger or a payment re-runs getGoods so the grid switches lists. The fields
 * goods and channel hold the selection shared by the grid click, the channel callbacks and toPay.
 */
package com.velnomex.manhua.pay;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseActivity;
import com.cyririx.lib.bean.优惠券;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventDiscount;
import com.cyririx.lib.event.EventMessage;
import com.cyririx.lib.event.EventPayCancel;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.pay.CouponBean;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ActivityPayVipBinding;
import com.velnomex.manhua.utils.PageJumper;

import dialog.MoreChannelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sera.sku.DiscountRepository;
import sera.sku.PayChannels;
import sera.sku.PayChannelManager;
import sera.sku.SkuRepository;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import perfect.planet.media.DebouncedClickListener;
import perfect.planet.views.PopupAndFloatingLayout;

public class PayVipActivity extends BaseActivity<ActivityPayVipBinding> {
    /**
     * Selected goods: reset to the adapter's initial item after each list load and replaced on
     * item click; toPay refuses to continue while it is null.
     */
    private Goods goods;
    private NewGoodsAdapter goodsAdapter;
    /**
     * Selected channel, written by the payChannel callbacks and by both MoreChannelDialog
     * listeners.
     */
    private PayChannels.Channel channel;
    /**
     * Built inside getData's channel callback, so it exists only after the channel list has
     * arrived.
     */
    private MoreChannelDialog moreChannelDialog;
    /**
     * Taken from the "bookId" intent extra, 0 when absent, and passed to the payment and coupon
     * views.
     */
    private int bookId;
    /**
     * When this equals "pay", the view-all button and the pay-success callbacks finish this page
     * instead of opening the general pay page.
     */
    private String 来源;

    /**
     * Goods shown in the grid; getGoods recreates it on every call.
     */
    private List<Goods> list3;

    private boolean haveDisCount = false;

    /**
     * Empty until getData's channel callback replaces it, which is why initViews hides the
     * more-channel button.
     */
    List<PayChannels.Channel> channelList = new ArrayList<>();
    /**
     * Last coupon returned by DiscountRepository in the 优惠券 method.
     */
    private CouponBean coupon;
    private boolean isRequestDiscount=false;

    /**
     * Triggers the stored coupon for the given trigger and reports it to the server, then
     * optionally closes the page. 关闭页面 closes when no coupon is shown. With both flags true and a
     * coins coupon present, finish() is called but the method keeps going, so the trigger request
     * can still be sent. Exceptions are printed and otherwise ignored.
     */
    private void couponDialog(boolean 阅读器收银台直接关闭, boolean 关闭页面,String trigger) {
        try {
            /* 首先检测是否存在优惠券，获取优惠券信息 */
            优惠券 当前优惠券信息 = SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
            Log.w("zmg", "值为：" + 当前优惠券信息 + "， " + Sera.优惠券类型());
            Log.w("zmg", "值2为：" + trigger);
            // 是否存在优惠券与优惠券类型
            boolean 是否有优惠券 = 当前优惠券信息 != null && Sera.优惠券类型().equals("coins");
            if (是否有优惠券){
                if (阅读器收银台直接关闭&&关闭页面){
                    finish();
                }
                /* 获取可显示的优惠券信息 */
                优惠券 显示优惠券信息 = null;

                // Equal times mean the coupon has not been triggered yet. A successful trigger
                // lowers remainTime by one, so a coupon with effect 3600 and remain 3600 passes
                // once, then holds remain 3599 and fails here on later calls. getGoods uses the
                // opposite test to treat the coupon as active.
                boolean 是否显示优惠券 = 当前优惠券信息.getRemainTime() == 当前优惠券信息.getEffectTime();//是否符合触发条件

                if (是否显示优惠券) {
                    显示优惠券信息 = 当前优惠券信息; // 可触发条件参数优惠券
                }
                // PopupAndFloatingLayout.getTrigger decides whether this coupon answers this
                // trigger; if not, the else branch closes only when 关闭页面 is true.
                if(显示优惠券信息!=null&&PopupAndFloatingLayout.getTrigger(显示优惠券信息,trigger)){
                // On the direct-close path, a popupTime of -1 ends here without sending any
                // request.
                if (阅读器收银台直接关闭&&显示优惠券信息.getPopupTime()==-1){
                    return;
                }
                    SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 显示优惠券信息);
                    // 发送触发优惠券请求参数
                    HashMap map = User.params();
                    map.put("discountId", 显示优惠券信息.getId());

                    // Only the direct-close path with a positive popupTime waits before sending:
                    // popupTime 5 delays the request by 5000 ms. Every other case sends it at once
                    // in the else branch.
                    if (阅读器收银台直接关闭&&显示优惠券信息.getPopupTime() > 0) {
                        // The no-argument Handler binds to the calling thread's Looper; callers
                        // here run on the main thread, from initViews or MAIN-mode event handlers.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new Http().get(Api.TRIGGER_DISCOUNT(), map, new HttpCallBack() {
                                    @Override
                                    public void onError(Throwable error) {
                                        super.onError(error);
                                    }

                                    @Override
                                    public void onResult(String result) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            int code = jsonObject.optInt("error");
                                            // optInt returns 0 when "error" is missing, so a reply
                                            // without that key also counts as success.
                                            if (code == 0) {
                                                // endTime becomes now plus remainTime seconds, and
                                                // remainTime then drops by one so remain no longer
                                                // equals effect. With remain 600 at time T, endTime
                                                // is T + 600000 ms and remain becomes 599, which
                                                // getGoods treats as active until T + 600000.
                                                当前优惠券信息.setEndTime(System.currentTimeMillis() + 当前优惠券信息.getRemainTime() * 1000L);
                                                当前优惠券信息.setRemainTime(当前优惠券信息.getRemainTime() - 1);
                                                SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 当前优惠券信息);
                                                // Shows the floating coupon view, swaps the grid to
                                                // the coupon's goods and posts EventDiscount, in
                                                // that order, after the updated coupon is stored.
                                                extracted();
                                                try {
                                                    getGoods();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                EventBus.getDefault().post(new EventDiscount());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }, 显示优惠券信息.getPopupTime() * 1000L);
                    } else {
                        // Same success handling as the delayed branch, without the wait.
                        new Http().get(Api.TRIGGER_DISCOUNT(), map, new HttpCallBack() {
                            @Override
                            public void onError(Throwable error) {
                                super.onError(error);
                            }

                            @Override
                            public void onResult(String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.optInt("error");
                                    if (code == 0) {
                                        当前优惠券信息.setEndTime(System.currentTimeMillis() + 当前优惠券信息.getRemainTime() * 1000L);
                                        当前优惠券信息.setRemainTime(当前优惠券信息.getRemainTime() - 1);
                                        SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 当前优惠券信息);
                                        extracted();
                                        try {
                                            getGoods();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        EventBus.getDefault().post(new EventDiscount());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }else {
                // The coupon exists but is already triggered or does not match the trigger, so the
                // page only closes on request.
                if (关闭页面) {
                    finish();
                }
            }
            } else {
                if (关闭页面) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the floating coupon frame for "activity_svip"/"buy" with this bookId. Its callback
     * acts only on cr 1 with isPaySuccess 1: it finishes when 来源 is "pay" and otherwise opens the
     * general pay page. Any other result is ignored.
     */
    private void extracted() {
        try {
            mBinding.popupAndFloatingFrame.initCouponData("activity_svip", "buy", bookId, false, false, false,new OnSeraCallBack<Integer>(){
                @Override
                public void onResult(int cr, Integer isPaySuccess) {
                    switch (cr) {
                        case 1:
                            if (isPaySuccess == 1) {
                                if (TextUtils.equals(来源, "pay")) {
                                    finish();
                                } else {
                                    PageJumper.getInstance().startNewPay(mContext, "pay_vip", "buy", 0);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading state, loads goods, then initialises the channel picker with 12 and colour
     * "#333333". result() fires once the channels are known: it stores them, shows the
     * more-channel button only above four channels, reads the current selection and builds the
     * more-channel dialog. resultSelect() tracks later taps in the inline picker.
     */
    private void getData() {
        mBinding.pageStatus.loading();

        getGoods();

        mBinding.payChannel.payChannelInit(12, new PayChannelLayout.OnChannelCallBack() {
            @Override
            public void result(List<PayChannels.Channel> channels) {
                channelList = channels;
                // For example, 4 channels hide the button and 5 show it; 更多渠道按钮 then animates it
                // only if visible.
                if (channels.size() <= 4) {
                    mBinding.llMoreChannel.setVisibility(View.GONE);
                } else  {
                    mBinding.llMoreChannel.setVisibility(View.VISIBLE);
                }
                更多渠道按钮();
                // 更多渠道
                channel = mBinding.payChannel.getSelectChannel();
                moreChannelDialog = new MoreChannelDialog(mContext, new MoreChannelDialog.PayListener() {
                    public void onClose(PayChannels.Channel channel, int position) {
                        // Closing the dialog on a position above 4 resets both the field and the
                        // inline picker to index 0 of channelList. Positions up to 4 are mirrored
                        // into the inline picker as they are.
                        if (position > 4) {
                            PayVipActivity.this.channel = channelList.get(0);
                            mBinding.payChannel.setSelect(0);
                        } else {
                            PayVipActivity.this.channel = channel;
                            mBinding.payChannel.setSelect(position);
                        }
                    }

                    @Override
                    public void onPay(PayChannels.Channel channel, int position) {
                        PayVipActivity.this.channel = channel;
                        toPay();
                    }
                }, false);
                moreChannelDialog.setChannels(channelList);
            }

            @Override
            public void resultSelect(PayChannels.Channel channel, int position) {
                PayVipActivity.this.channel = channel;
            }
        }, "#333333");
    }

    /**
     * Fills the grid from one of two sources. If the stored coupon is active (endTime in the
     * future and effect differs from remain), its half-screen goods are shown at once with the
     * discount flag, and the loading state hides. Otherwise goods are fetched from SkuRepository
     * asynchronously and shown without the discount flag.
     */
    private void getGoods() {
        list3 = new ArrayList<>();
        优惠券 当前优惠券信息 = SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
        if (当前优惠券信息 != null
                && 当前优惠券信息.getEndTime() > System.currentTimeMillis()
                && 当前优惠券信息.getEffectTime() != 当前优惠券信息.getRemainTime()) {
            haveDisCount=true;
            list3.clear();
            list3.addAll(当前优惠券信息.getHalfScreenGoods());
            if (list3 != null && list3.size() > 0) {
                // The last goods item flagged 推荐商品 wins, and -1 means none. Flags [false, true,
                // true] give index 2.
                int recommendedIndex = -1;
                for (int i = 0; i < list3.size(); i++) {
                    if (list3.get(i).推荐商品) {
                        recommendedIndex = i;
                    }
                }
                goodsAdapter.setData(list3, recommendedIndex,haveDisCount);
                // Re-reads the selection from the adapter so goods always belongs to the list now
                // shown.
                goods = goodsAdapter.getInitItem();
            }
            mBinding.pageStatus.hide();
        } else {
            SkuRepository.INSTANCE.fetchSkuGoods(new OnSeraCallBack<List<Goods>>() {
                @Override
                public void onResult(int cr, final List<Goods> playGoodsList, final List<Goods> halfScreenGoodsList) {
                    try {
                        // 请求期间已有生效中的优惠商品时不再覆盖列表
                        优惠券 当前优惠券信息=SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU,优惠券.class);
                        if (当前优惠券信息 != null && 当前优惠券信息.getEndTime() > System.currentTimeMillis() && 当前优惠券信息.getEffectTime() != 当前优惠券信息.getRemainTime()) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // cr 43 delivers playGoodsList for the grid. cr 42 shows a toast, and any
                    // other code only hides the loading state.
                    if (cr == 43) {
                        list3.clear();
                        list3.addAll(playGoodsList);
                        if (list3 != null && list3.size() > 0) {
                            int recommendedIndex = -1;
                            for (int i = 0; i < list3.size(); i++) {
                                if (list3.get(i).推荐商品) {
                                    recommendedIndex = i;
                                }
                            }
                            goodsAdapter.setData(list3, recommendedIndex,false);
                            goods = goodsAdapter.getInitItem();
                        }
                    } else if (cr == 42) {
                        Toast.singleToast(2131886898);
                    }

                    mBinding.pageStatus.hide();
                }
            });
        }
    }


    private void initGoods() {
    }

    /**
     * Checks goods before channel, so a missing goods item is reported even when the channel is
     * also missing. Then it opens the payment page with source "pay_vip"/"buy" and this bookId.
     */
    private void toPay() {
        if (goods == null) {
            Toast.singleToast(R.string.请选择购买商品);
            return;
        }
        if (channel == null) {
            Toast.singleToast(R.string.请选择支付渠道);
            return;
        }

        PayChannelManager.INSTANCE.openPayActivity(this, "pay_vip", "buy", goods, channel, bookId);
    }


    /**
     * Coupon flow through DiscountRepository. A coupon loaded with cr 43 is used when it is 可触发
     * for this trigger, not 已触发 and a 金币优惠券. Then both flags true finish at once; otherwise the
     * popup runs, where cr 0 finishes and cr 1 shows the floating view. All other outcomes close
     * only when 关闭页面 is true.
     */
    private void 优惠券(boolean 阅读器收银台直接关闭, boolean 关闭页面, String trigger) {
        try {
            Log.w("zzs", "优惠券： " +
                    "阅读器收银台直接关闭 == " + 阅读器收银台直接关闭 +
                    ", 关闭页面 == " + 关闭页面 + ", trigger == " + trigger);

            DiscountRepository.INSTANCE.loadCoupon(new OnSeraCallBack<CouponBean>() {
                @Override
                public void onResult(int cr, CouponBean bean) {
                    if (cr == 43) {
                        /* 可拉取到优惠券 */
                        coupon = bean;
                        Log.w("zzs", "coupon ：" + coupon);
                        if (coupon.可触发(trigger) && !coupon.已触发() && coupon.金币优惠券()) {
                            if (阅读器收银台直接关闭 && 关闭页面) {
                                finish();
                                return;
                            }
                            DiscountRepository.INSTANCE.showPopup(阅读器收银台直接关闭, coupon, new OnSeraCallBack<CouponBean>() {
                                @Override
                                public void onResult(int cr, CouponBean bean) {
                                    if (cr == 0) {
                                        finish();
                                    } else if (cr == 1) {
                                        显示优惠券弹窗();
                                        initGoods();
                                    }
                                }
                            });
                            // Returning skips the closing step below, so on this path only the
                            // popup's result decides whether the page finishes.
                            return;
                        }
                    }

                    Log.w("zzs", "优惠券 cr == " + cr);
                    if (关闭页面) {
                        finish();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the af view visible and starts it with the same pay-success handling as extracted.
     * Exceptions are swallowed.
     */
    private void 显示优惠券弹窗() {
        try {
            // 显示优惠券
            mBinding.af.setVisibility(View.VISIBLE);
            mBinding.af.start("activity_svip", "buy", bookId, new OnSeraCallBack<Integer>() {
                @Override
                public void onResult(int cr, Integer isPaySuccess) {
                    switch (cr) {
                        case 1:
                            if (isPaySuccess == 1) {
                                if (TextUtils.equals(来源, "pay")) {
                                    finish();
                                } else {
                                    /* 支付成功 */
                                    PageJumper.getInstance().startNewPay(mContext, "pay_vip", "buy", 0);
                                }
                            }
                            break;
                    }
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Makes the more-channel button bob: it moves from 35% of its own height above its place back
     * to its place in 300 ms, reversing without end. It only runs when the button is visible, so
     * calls made before channels load do nothing.
     */
    private void 更多渠道按钮() {


        if (mBinding.llMoreChannel.getVisibility() == View.VISIBLE) {
            try {
                TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.35f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                ta.setDuration(300);
                ta.setRepeatCount(Animation.INFINITE);
                ta.setRepeatMode(Animation.REVERSE);
                mBinding.llMoreChannel.setAnimation(ta);
                ta.start();
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Requests the recharge-activity list from Hapi, tagged with this class's simple name.
     */
    private void 获取充值活动列表(boolean loading) {
        Hapi.get().充值活动列表(getClass().getSimpleName(), new OnSeraCallBack<List<RechargeActivityBean>>() {
            @Override
            public void onResult(int cr, List<RechargeActivityBean> rechargeActivityBeans) {
            }
        });
    }

    @Override
    public void initViews() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        bookId = intent.getIntExtra("bookId", 0);
        来源 = intent.getStringExtra("来源");
        SeraAnalytics.get().view状态(31, "from", getIntent().getStringExtra("from"));
        final PayVipActivity activity=this;
        mBinding.backBtn.setOnClickListener(v -> finish());
        // Registered before any request starts, so payment and recharge events posted later reach
        // this page; onDestroy unregisters it.
        EventBus.getDefault().register(activity);
        Sera.getViewHon(this, new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int cr, Integer bean) {
                // The value returned by Sera.getViewHon plus 45 dp sets the title height, and the
                // root padding adds 165 dp. If 45 dp is 135 px, 165 dp is 495 px and the value is
                // 72, the height is 207 and the top padding 702.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.titleLay.getLayoutParams();
                params.height = bean + Screen.get().dpToPxInt(45);
                mBinding.titleLay.setLayoutParams(params);
                mBinding.rootLay.setPadding(0, params.height + Screen.get().dpToPxInt(165), 0, 0);
            }

        });
        // The language chooses which background resource both image views share.
        if (Language.get().印尼语()||Language.get().马来语()) {
            mBinding.titleBg.setImageResource(2131689502);
            mBinding.bg.setImageResource(2131689502);
        }  else if (Language.get().泰语()) {
            mBinding.titleBg.setImageResource(2131689503);
            mBinding.bg.setImageResource(2131689503);
        } else {
            mBinding.titleBg.setImageResource(2131689501);
            mBinding.bg.setImageResource(2131689501);
        }

        // 按背景图宽高比设置高度
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.titleBg.getLayoutParams();
        params.width = -1;
        // Height follows a 1683:1500 ratio of screen width: a 1080 px screen gives 1080 * 1683 /
        // 1500 = 1211 px after integer division.
        params.height = Screen.get().getWidth() * 1683 / 1500;
        mBinding.titleBg.setLayoutParams(params);

        FrameLayout.LayoutParams paramsBg = (FrameLayout.LayoutParams) mBinding.bg.getLayoutParams();
        paramsBg.width = -1;
        paramsBg.height = Screen.get().getWidth() * 1683 / 1500;
        mBinding.bg.setLayoutParams(paramsBg);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.llPayLayout.getLayoutParams();
        layoutParams.topMargin = Screen.get().dpToPxInt(258);
        mBinding.llPayLayout.setLayoutParams(layoutParams);

        // GridLayoutManager is a LinearLayoutManager, so the vertical orientation applies to a
        // three-column grid.
        LinearLayoutManager manager = new GridLayoutManager(PayVipActivity.this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.goodsRv.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(16), false,1));
        mBinding.goodsRv.setLayoutManager(manager);
        goodsAdapter = new NewGoodsAdapter(this);
        mBinding.goodsRv.setAdapter(goodsAdapter);
        // A tap updates both the selected goods and the adapter's highlight.
        goodsAdapter.setOnItemClickListener((position, item) -> {
            goods = item;
            goodsAdapter.setSelect(position);
        });
        mBinding.payChannel.展开Tap();

        // channelList is still empty here, so size 0 hides the button; getData's callback
        // evaluates it again with the real list.
        mBinding.llMoreChannel.setVisibility(
                channelList.size() <= 4 ? View.GONE : View.VISIBLE);
        更多渠道按钮();
        mBinding.llMoreChannel.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Copies the inline picker's selection into the dialog before showing it, so both
                // start on the same channel.
                moreChannelDialog.setSelectedIndex(mBinding.payChannel.getCaAdapter().getSelect());
                moreChannelDialog.show();
            }
        });

        mBinding.payBtn.setOnClickListener(v -> toPay());
        // Taking the free SVIP offer hides the dialog and opens the yearly pay page with source
        // "pay_vip"/"activity_svip".
        mBinding.getFreeSvipDialog.onGetFreeSVipListener(false, () -> {
            mBinding.getFreeSvipDialog.hide();
            PageJumper.getInstance().startPayYear(PayVipActivity.this, "pay_vip", "activity_svip", bookId);
        });
        mBinding.viewAllBtn.setOnClickListener(v -> {
            if (TextUtils.equals(来源, "pay")) {
                finish();
            } else {
                PageJumper.getInstance().startNewPay(mContext, "pay_vip", "buy", 0);
            }
        });
        获取充值活动列表(true);


        getData();


        // Opening check: the direct-close flag is true but 关闭页面 is false, so the page stays open,
        // and a positive popupTime delays the trigger request.
        couponDialog(true, false,PopupAndFloatingLayout.OpenPay);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so no events reach this finished page.
        EventBus.getDefault().unregister(this);
    }

    /**
     * After a payment, the recharge list is refreshed only while the window is visible. The stored
     * coupon is then cleared, so getGoods always takes the SkuRepository path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess eventPaySuccess) {
        if(getWindow().getDecorView().getVisibility()==View.VISIBLE){
            获取充值活动列表(false);
        }
        SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU,null);
        getGoods();
    }

    @Override
    public ActivityPayVipBinding inflate(LayoutInflater inflater) {
        return ActivityPayVipBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPayCancel eventPaySuccess) {
        // A cancelled payment re-checks the coupon with the CancelPay trigger. The direct-close
        // flag is false here, so any matching coupon's request is sent without delay and the page
        // stays open.
        couponDialog(false, false,PopupAndFloatingLayout.CancelPay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<List<RechargeActivityBean>> eventMessage) {
        try {
            if (eventMessage.flag == 11 && eventMessage.o != null) {
                mBinding.huoDongLay.setData(eventMessage.o);
            } else if (eventMessage.flag == 12) {
                RechargeActivityBean bean = eventMessage.o.get(0);
                mBinding.getFreeSvipDialog.show(bean.planId,bean.rewardValue);
            } else if (eventMessage.flag == 13) {
                mBinding.huoDongLay.setData(null);
            } else if (eventMessage.flag == 14) {
                mBinding.huoDongLay.refresh();
            }
        } catch (Exception ignored) {

        }
    }


}
