/*
 * Shows a coin purchase sheet with a grid of goods, a list of payment channels and an optional
 * timed discount banner, and passes the chosen goods and channel to
 * PayChannelManager.openPayActivity. onCreate reads bookId and 来源 from the intent, builds the
 * more-channel dialog and calls initViews, which wires the views and ends with getData; getData
 * loads channels and, through getGoods, either the discounted lists stored in SP under
 * NEW_CURRENT_DISCOUNT_SKU or lists fetched from SkuRepository. Two layouts share the same
 * adapters: 收起 shows list3 in a half sheet when 来源 is "reader", and 展开 shows list6 full screen
 * with at most four channels inline. couponDialog runs on entry, back and cancel to decide whether
 * to trigger a server-side discount and whether to finish. EventBus events for payment success,
 * payment cancel, refresh and recharge activities feed back into getData, getGoods and
 * couponDialog.
 */
package com.velnomex.manhua.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyririx.lib.Hapi;
import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.优惠券;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.bean.RechargeActivityBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventDiscount;
import com.cyririx.lib.event.EventMessage;
import com.cyririx.lib.event.EventPayCancel;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.event.EventRefresh;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.cyririx.lib.utils.ViewUtil;
import com.velnomex.manhua.views.container.LinearContainer;
import com.cyririx.lib.views.decoration.SpaceItemDecoration;
import com.velnomex.manhua.User;
import com.velnomex.manhua.databinding.ActivityNewPayBinding;
import com.velnomex.manhua.utils.DebounceClickListener;
import com.velnomex.manhua.utils.FacebookHelper;
import com.velnomex.manhua.utils.PageJumper;

import dialog.MoreChannelDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import floatwindow.PopupManager;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import perfect.planet.views.PopupAndFloatingLayout;

import sera.sku.PayChannels;
import sera.sku.PayChannelManager;
import sera.sku.SkuRepository;

public class NewPayActivity extends Activity {

    protected ActivityNewPayBinding mBinding;
    private Goods goods;//当前选择的商品
    private PayChannels.Channel channel;//当前支付渠道
    private int bookId;//漫画id
    private NewGoodsAdapter goodsAdapter;//商品列表适配器
    private NewChannelAdapter channelAdapter;//支付列表适配器
    /**
     * Created fresh by every getData call and filled either from the stored discount object or
     * from fetchSkuGoods; 收起 reads list3 and 展开 reads list6, so both stay null until getData runs.
     */
    private List<Goods> list3, list6;//收起时的商品列表，展开时的商品列表
    /**
     * Only one timer runs at a time: showCountDown cancels the previous one, and both getGoods
     * (when no discount is active) and onDestroy cancel and clear it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Intent extra; "reader" selects the half layout and changes cancel behaviour, "pay_vip" makes
     * the VIP buttons finish instead of opening the VIP page, and the value is also passed to
     * fetchChannels.
     */
    private String 来源;
    /**
     * Set true by the first back press or tap outside, which runs couponDialog with CancelPay;
     * nothing resets it, so later presses just finish.
     */
    private boolean isRequestDiscount = false;
    /**
     * True only while getGoods is showing the lists from the stored discount object; passed to
     * goodsAdapter.setData with every list.
     */
    private boolean haveDisCount = false;
    /**
     * Set true as soon as any TRIGGER_DISCOUNT response reaches onResult, whatever its error code;
     * couponDialog then lets a back press finish before checking the trigger again.
     */
    private boolean isShow8DiscountDialog = false;
    /**
     * Set just before opening the payment screen so onPause skips the audio float for that
     * transition; onResume clears it.
     */
    private boolean nextPageHideVideoFloat = false;
    private MoreChannelDialog moreChannelDialog;
    /**
     * Full channel list from PayChannelManager. The inline list shows at most the first 4; the rest
     * are reached through llMoreChannel.
     */
    List<PayChannels.Channel> channelList = new ArrayList<>();
    /**
     * "full_pay" or "half_pay", set by 展开 and 收起, and passed to startSubCoins and startPayVip to
     * say which layout the user came from.
     */
    private String type;

    /**
     * Wires every view and listener, then calls getData last so the adapters and moreChannelDialog
     * exist before the data callbacks touch them.
     */
    @SuppressLint("ResourceAsColor")
    public void initViews() {
        // list3 and list6 are still null here, so this first call only sets visibility and
        // heights; it never touches goodsAdapter, which is created further down.
        if (TextUtils.equals(来源, "reader")){
            收起();
        } else {
            展开();
        }

        try {
            // A failure to initialise the SVIP button is printed and ignored so the rest of the
            // page still loads.
            mBinding.svipBtn.init(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.svipBtn.setOnClickListener(v -> {
            // Users with an active subscription go to the subscription coins page; everyone else
            // goes to the yearly plan page.
            if (SkuRepository.INSTANCE.hasActiveSubscription()){
                PageJumper.getInstance().startSubCoins(this, "pay", "buy", type, bookId);
            } else {
                PageJumper.getInstance().startPayYear(this, "pay", "baonian", bookId);
            }
        });

        // Three-column grid; 16 dp spacing between items.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.goodsRv.addItemDecoration(new SpaceItemDecoration(Screen.get().dpToPxInt(16), false, 1));
        mBinding.goodsRv.setLayoutManager(layoutManager);
        goodsAdapter = new NewGoodsAdapter(this);
        mBinding.goodsRv.setAdapter(goodsAdapter);

        // Selecting goods also recolours the submit area through discountPayView, which does
        // nothing unless a discount object is stored.
        goodsAdapter.setOnItemClickListener((int position, Goods goods) -> {
            this.goods = goods;
            goodsAdapter.setSelect(position);
            discountPayView(goods);
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.channelRv.setLayoutManager(layoutManager1);
        channelAdapter = new NewChannelAdapter(this, 11,false);
        mBinding.channelRv.setAdapter(channelAdapter);

        channelAdapter.setOnItemClickListener((position, channel) -> {
            this.channel = channel;
            channelAdapter.setSelect(position);
        });

        // This view is visible only in the half layout (收起 shows it, 展开 hides it), so tapping
        // outside the sheet behaves like back: the first tap runs couponDialog with auto-finish,
        // later taps just finish.
        mBinding.view.setOnClickListener(view -> {
            if (!isRequestDiscount) {
                isRequestDiscount = true;
                couponDialog(false, true, true, PopupAndFloatingLayout.CancelPay);
            } else {
                finish();
            }
        });

        // Entry call: isEnter true, isAutoFinish false, so the page stays open while a discount
        // may be triggered, possibly after the popup delay.
        couponDialog(true, false, false, PopupAndFloatingLayout.OpenPay);

        // From the reader the cancel button returns to the half sheet and restores the
        // more-channel button and its animation; from other sources it leaves through
        // couponDialog, which finishes the page.
        mBinding.cancelBtn.setOnClickListener(v -> {
            if (TextUtils.equals(来源, "reader")){
                mBinding.llMoreChannel.setVisibility(channelList.size() > 4 ? View.VISIBLE : View.GONE);
                更多渠道按钮();
                收起();
            } else {
                couponDialog(false, true, true, PopupAndFloatingLayout.CancelPay);
            }
        });
        mBinding.viewAllBtn.setOnClickListener(v -> {
            // The full layout lists only the first four rows; a selected index of 3 or more
            // (reachable after the half layout listed every channel, e.g. index 5) is reset to the
            // first channel before switching.
            if (channelList.size()>0 && channelAdapter.getSelect()>2){
                channel = channelList.get(0);
                channelAdapter.setSelect(0);
            }
            展开();
        });



        mBinding.submitBtn.setOnClickListener(v -> {
            toPay();
        });

        setTips(mBinding.toKefu);

        // Debounced so a double tap does not open the dialog twice.
        mBinding.llMoreChannel.setOnClickListener(new DebounceClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // In the full layout the extra channels open in moreChannelDialog, seeded with the
                // current row; in the half layout the inline list grows to 223 dp, the button
                // hides and every channel is listed in place.
                if (mBinding.titleLay.getVisibility() == View.VISIBLE) {
                    moreChannelDialog.setSelectedIndex(channelAdapter.getSelect());
                    moreChannelDialog.show();
                } else {
                    mBinding.channelRv.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 223, getResources().getDisplayMetrics());
                    mBinding.channelRv.requestLayout();
                    mBinding.llMoreChannel.setVisibility(View.GONE);
                    更多渠道按钮();
                    channelAdapter.setData(channelList);
                }
            }
        });

        getData();
    }

    /**
     * 展开支付列表，优惠券列表
     */
    private void 展开() {
        // Shows the full-page layout: white background, title bar, goods from list6 and at most
        // four channels.
        type = "full_pay";
        mBinding.pageStatus.loading();
        if (list6 != null && list6.size() > 0) {
            // Keeps the last index whose 推荐商品 flag is set, or -1 if none; with flags on items 1
            // and 4 the adapter gets position 4.
            int position = -1;
            for (int i = 0; i < list6.size(); i++) {
                if (list6.get(i).推荐商品) {
                    position = i;
                }
            }
            goodsAdapter.setData(list6, position, haveDisCount);
            // getInitItem may return null, so discountPayView is skipped in that case.
            goods = goodsAdapter.getInitItem();
            if (goods != null) {
                discountPayView(goods);
            }
        }

        StatusBar.setStyle(this, R.color.fff, true);
        mBinding.titleLay.setVisibility(View.VISIBLE);
        mBinding.view.setVisibility(View.GONE);
        mBinding.viewAllBtn.setVisibility(View.GONE);
        mBinding.rootLay.setBackgroundColor(getResources().getColor(R.color.fff));
        mBinding.pageStatus.hide();

        ViewGroup.LayoutParams params = mBinding.channelRv.getLayoutParams();
        // Undoes the fixed 223 dp height that the half layout may have set when it listed every
        // channel.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.channelRv.requestLayout();

        mBinding.llMoreChannel.setVisibility(channelList.size() > 4 ? View.VISIBLE : View.GONE);
        更多渠道按钮();
        // An empty channel list leaves the channel adapter's data unchanged.
        if (channelList.size() > 0) {
            channelAdapter.setData(channelList.subList(0, Math.min(channelList.size(), 4)));
        }

        setBottomH();
    }

    /**
     * 确定要关闭支付列表，优惠券列表
     */
    private void 收起() {
        // Shows the half-sheet layout over a transparent background, with goods from list3; the
        // channel list and its height are left as they are.
        type = "half_pay";
        mBinding.pageStatus.loading();
        if (list3 != null && list3.size() > 0) {
            int position = -1;
            for (int i = 0; i < list3.size(); i++) {
                if (list3.get(i).推荐商品) {
                    position = i;
                }
            }
            Log.e("SeraSku", "list3");
            goodsAdapter.setData(list3, position, haveDisCount);
            goods = goodsAdapter.getInitItem();
            discountPayView(goods);
        }

        mBinding.titleLay.setVisibility(View.GONE);
        mBinding.view.setVisibility(View.VISIBLE);
        mBinding.viewAllBtn.setVisibility(View.VISIBLE);
        // Transparent so the screen behind stays visible above the sheet.
        mBinding.rootLay.setBackgroundColor(getResources().getColor(com.cyririx.lib.R.color.transparent));
        mBinding.pageStatus.hide();

        setBottomH();
    }

    /**
     * Reloads the coupon popup frame after a discount is triggered; any exception is ignored.
     */
    private void 显示当前弹窗() {
        try {
            mBinding.popupAndFloatingFrame.initCouponData("pay", "buy", bookId, false, false, false);
        } catch (Exception e) {
        }
    }
    /**
     * Must run after every visibility change of llMoreChannel: a visible button bounces up by 35%
     * of its own height and back, 300 ms each way, repeating until the button is hidden and the
     * animation is cleared.
     */
    private void 更多渠道按钮() {
        if (mBinding.llMoreChannel.getVisibility() == View.VISIBLE) {
            try {
                float startY = -0.35f; // 上下移动的比例（相对自身高度）
                float endY = 0;
                Animation translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, startY,
                        Animation.RELATIVE_TO_SELF, endY);

                translateAnimation.setDuration(300);
                translateAnimation.setRepeatCount(Animation.INFINITE); // 无限重复
                translateAnimation.setRepeatMode(Animation.REVERSE); // 往返
                // 设置控件的动画
                mBinding.llMoreChannel.setAnimation(translateAnimation);
                translateAnimation.start();
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        } else {
            mBinding.llMoreChannel.clearAnimation();
        }
    }

    /**
     * In the half layout, caps flBottom so at least 100 dp of screen stays above it; the full
     * layout resets it to match parent width and wrap content. Exceptions are ignored.
     */
    private void setBottomH() {
        try {
            Log.w("zmg", "是否显示：" + mBinding.titleLay.getVisibility());
            if (mBinding.titleLay.getVisibility() != View.VISIBLE) {
                Log.w("zmg", "执行111");
                ViewUtil.get().measure(mBinding.flBottom, new OnSeraCallBack() {
                    @Override
                    public void onResult(int flag, Object o, Object o2) {
                        Log.w("zmg", "执行222");
                        // The measure callback delivers the measured height in o2. Example: screen
                        // 2000 px, 100 dp = 300 px, measured 1800 px gives 2000 < 2100, so the
                        // height becomes 1700 px.
                        int ch = (int) o2;
                        Log.w("zmg", "计算值为：" + ch + ", " + Screen.get().getHeight());
                        if (Screen.get().getHeight() < ch + Screen.get().dpToPxInt(100)) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flBottom.getLayoutParams();
                            params.height = Screen.get().getHeight() - Screen.get().dpToPxInt(100);
                            mBinding.flBottom.setLayoutParams(params);
                            Log.w("zmg", "计算高为：" + params.height);
                        }
                    }
                });
            } else{
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mBinding.flBottom.setLayoutParams(params);
            }
        } catch (Exception e){

        }

    }

    private void getGoods() {
        优惠券 result = SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
        // A stored discount counts as active only when it exists, its end time is in the future
        // and its effect time differs from its remain time; the two stay equal until a successful
        // trigger in couponDialog lowers the remain time by one.
        if (result == null || result.getEndTime()<=System.currentTimeMillis() || result.getEffectTime() == result.getRemainTime()) {
            haveDisCount = false;
            mBinding.tvLine.setVisibility(View.GONE);
            mBinding.tvDiscount.setVisibility(View.GONE);
            mBinding.discountCountdown.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // No active discount: hide the discount views, stop the countdown and load the
            // standard goods asynchronously.
            SkuRepository.INSTANCE.fetchSkuGoods(new OnSeraCallBack() {
                @Override
                public void onResult(int i) {
                    OnSeraCallBack.super.onResult(i);
                }

                @Override
                public void onResult(int flag, Object o, Object o2) {
                    try {
                        mBinding.pageStatus.hide();
                        try {
                            // Checks the stored discount again because it may have been triggered
                            // while the fetch was running; if so, the fetched lists are dropped so
                            // they cannot replace the discounted ones.
                            优惠券 result = SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
                            if (result!=null && result.getEndTime()>System.currentTimeMillis() && result.getEffectTime() != result.getRemainTime()){
                                return;
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        // Flag 43 delivers the half-sheet list in o and the full list in o2 (both
                        // cast to List<Goods>); flag 42 only shows a failure toast; other flags
                        // change nothing.
                        if (flag == 43) {
                            list3.clear();
                            list3.addAll((List<Goods>) o);
                            list6.clear();
                            list6.addAll((List<Goods>) o2);
                            if (TextUtils.equals(来源, "reader")){
                                收起();
                            } else {
                                展开();
                            }
                        } else if (flag == 42) {
                            Toast.singleToast(R.string.请求商品失败);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } else {
        // Active discount: both lists come from the stored object, and only the layout that
        // matches 来源 is refreshed.
        haveDisCount = true;
        list3.clear();
        list3.addAll(result.getHalfScreenGoods());
        if (TextUtils.equals(来源, "reader")){
            收起();
        }
        list6.clear();
        list6.addAll(result.getGoods());
        if (!TextUtils.equals(来源, "reader")){
            展开();
        }

        mBinding.discountCountdown.setVisibility(View.VISIBLE);
        // Counts down to the discount's stored end time.
        showCountDown(result.getEndTime());
        // The banner background depends on discount type, app language and, for types 1 and 5, on
        // whether getDiscount() equals 8; any type other than 1, 5, 6 or 8 keeps the current
        // background and colours.
        switch (result.getType()) {
            case 1:
                if (Language.get().印尼语()||Language.get().马来语()){
                    mBinding.discountCountdown.setBackground(getDrawable(result.getDiscount() == 8?R.mipmap.discount_in_bg_20 : R.mipmap.discount_in_bg_40));
                } else if (Language.get().泰语()){
                    mBinding.discountCountdown.setBackground(getDrawable(result.getDiscount() == 8?R.mipmap.discount_rth_bg_20 : R.mipmap.discount_rth_bg_40));
                } else {
                    mBinding.discountCountdown.setBackground(getDrawable(result.getDiscount() == 8?R.mipmap.discount_en_bg_20 : R.mipmap.discount_en_bg_40));
                }
                // The left part of the banner is shown only for type 1; the other types keep its
                // space but hide it.
                mBinding.llDiscountLeft.setVisibility(View.VISIBLE);
                mBinding.lcRightTime.setColor("#832604");
                break;
            case 5:
                if (Language.get().印尼语()||Language.get().马来语()){
                    mBinding.discountCountdown.setBackground(getDrawable(result.getDiscount() == 8?R.mipmap.discount_old_in_bg_20 : R.mipmap.discount_old_in_bg_40));
                } else if (Language.get().泰语()){
                    mBinding.discountCountdown.setBackground(getDrawable(result.getDiscount() == 8?R.mipmap.discount_old_rth_bg_20 : R.mipmap.discount_old_rth_bg_40));
                } else {
                    mBinding.discountCountdown.setBackground(getDrawable(result.getDiscount() == 8?R.mipmap.discount_old_en_bg_20 : R.mipmap.discount_old_en_bg_40));
                }
                mBinding.llDiscountLeft.setVisibility(View.INVISIBLE);
                mBinding.lcRightTime.setColor("#F12727");
                break;
            case 6:
                if (Language.get().印尼语()||Language.get().马来语()){
                    mBinding.discountCountdown.setBackground(getDrawable(R.mipmap.discount_renew_in_bg_20));
                } else if (Language.get().泰语()){
                    mBinding.discountCountdown.setBackground(getDrawable(R.mipmap.discount_renew_rth_bg_20));
                } else {
                    mBinding.discountCountdown.setBackground(getDrawable(R.mipmap.discount_renew_en_bg_20));
                }
                mBinding.llDiscountLeft.setVisibility(View.INVISIBLE);
                mBinding.lcRightTime.setColor("#F12727");
                break;
            case 8:
                if (Language.get().印尼语()||Language.get().马来语()){
                    mBinding.discountCountdown.setBackground(getDrawable(R.mipmap.discount_old_in_bg_50));
                } else if (Language.get().泰语()){
                    mBinding.discountCountdown.setBackground(getDrawable(R.mipmap.discount_old_rth_bg_50));
                } else {
                    mBinding.discountCountdown.setBackground(getDrawable(R.mipmap.discount_old_en_bg_50));
                }
                mBinding.llDiscountLeft.setVisibility(View.INVISIBLE);
                mBinding.lcRightTime.setColor("#F12727");
                break;
        }

        mBinding.tvLine.setVisibility(View.VISIBLE);
        mBinding.tvDiscount.setVisibility(View.VISIBLE);
        showScale(mBinding.submitBtn);
        }
    }

    private void getData() {
        // New lists on every call, which lets EventRefresh tag 2 reload the whole page.
        list6 = new ArrayList<>();
        list3 = new ArrayList<>();
        mBinding.pageStatus.loading();
        getGoods();
        // Only flag 1 is handled; any other result leaves the current channels as they are.
        PayChannelManager.INSTANCE.fetchChannels(来源, new OnSeraCallBack<List<PayChannels.Channel>>() {
            @Override
            public void onResult(int flag, List<PayChannels.Channel> channelList) {
                if (flag == 1) {
                    try {
                        // Replaces the field with the fetched list; the parameter has the same
                        // name as the field.
                        NewPayActivity.this.channelList = channelList;
                        if (channelList.size()<=4){
                            mBinding.llMoreChannel.setVisibility(View.GONE);
                        } else {
                            mBinding.llMoreChannel.setVisibility(View.VISIBLE);
                        }
                        更多渠道按钮();

                        // Restores the channel saved under "pay_select_channel" by matching a
                        // non-empty title; with no match the first channel is chosen.
                        int position = 0;
                        for (int i = 0; i < channelList.size(); i++) {
                            if (channelList.get(i).title.equals(SP.get().getString( "pay_select_channel",""))
                                    && !channelList.get(i).title.isEmpty()) {
                                position = i;
                                break;
                            }
                        }
                        channelAdapter.setData(channelList.subList(0, Math.min(channelList.size(), 4)));
                        // A saved channel at index 4 or above is not in the inline list, so
                        // selection falls back to the first channel; e.g. a saved index of 6
                        // selects index 0.
                        if (position < 4) {
                            channel = channelList.get(position);
                            channelAdapter.setSelect(position);
                        } else {
                            channel = channelList.get(0);
                            channelAdapter.setSelect(0);
                        }
                        // The dialog always gets the full list, including the channels not shown
                        // inline.
                        moreChannelDialog.setChannels(channelList);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Requires both goods and a channel; each missing one shows its own toast and stops.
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
        // 可点击支付 is false between onPause and onResume, so taps during the screen transition cannot
        // open a second payment screen.
        if (可点击支付 ) {
            nextPageHideVideoFloat = true;
            PayChannelManager.INSTANCE.openPayActivity(NewPayActivity.this, "pay", "buy", goods, channel, bookId);
        }
    }

    /**
     * Ticks every 100 ms until timeEnd, showing hours (days folded in, so they can pass 24),
     * minutes, seconds and tenths.
     */
    private void showCountDown(long timeEnd) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timeEnd-System.currentTimeMillis(), 100) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // Example: l = 90,061,234 ms gives days 1, hour 1 + 24 = 25, minute 1, millis
                // (whole seconds) 1 and mills (tenths) 2, shown as "25:01:" and "01.2".
                long days = l / (1000 * 60 * 60 * 24);
                int hour = (int) ((l % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                hour += (int) (24 * days);
                int minute = (int) ((l % (1000 * 60 * 60)) / (1000 * 60));
                int millis = (int) (l % (1000 * 60)) / 1000;
                int mills = (int) ((l % (1000 * 60)) % 1000) / 100;
                String h = String.valueOf(hour);
                if (hour < 10) {
                    h = "0" + h;
                }
                String m = String.valueOf(minute);
                if (minute < 10) {
                    m = "0" + m;
                }
                String mi = String.valueOf(millis);
                if (millis < 10) {
                    mi = "0" + mi;
                }
                mBinding.tvDiscountCountdown.setText(h + ":" + m + ":");
                mBinding.tvDiscountCountdownMill.setText(mi + "." + mills);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // Clears the field so the next showCountDown does not cancel a finished timer,
                // then shows zeros.
                if (countDownTimer != null) {
                    countDownTimer = null;
                }
                mBinding.tvDiscountCountdown.setText("00:00:");
                mBinding.tvDiscountCountdownMill.setText("00.0");
            }
        }.start();
    }

    private void showScale(LinearContainer tv) {
    }

    /**
     * With no stored discount it returns before setting any text, so the price views keep earlier
     * values; otherwise it shows the current price, strikes through the original price and colours
     * the button and texts by discount type.
     */
    private void discountPayView(Goods goods) {
        try {
            优惠券 result = SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
            if (result == null) {
                return;
            }
            mBinding.tvLine.setText(goods.现价());
            mBinding.tvDiscount.setText(goods.原价());
            // Setting the flags replaces all earlier paint flags; anti-alias is kept together with
            // the strike-through.
            mBinding.tvDiscount.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            switch (result.getType()) {
                case 1://折扣
                    mBinding.submitBtn.setColor("#EF563F","#EF563F");
                    mBinding.payNow.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvLine.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvDiscount.setTextColor(Color.parseColor("#333333"));
                    break;
                case 8://折扣
                    mBinding.submitBtn.setColor("#FFC9A6","#FFB1B1");
                    mBinding.payNow.setTextColor(Color.parseColor("#B90B0B"));
                    mBinding.tvLine.setTextColor(Color.parseColor("#B90B0B"));
                    mBinding.tvDiscount.setTextColor(Color.parseColor("#B90B0B"));
                    break;
                case 5:
                    mBinding.submitBtn.setColor("#FFD29C","#FFA281");
                    mBinding.payNow.setTextColor(Color.parseColor("#B93300"));
                    mBinding.tvLine.setTextColor(Color.parseColor("#B93300"));
                    mBinding.tvDiscount.setTextColor(Color.parseColor("#B93300"));
                    break;
                case 6:
                    mBinding.submitBtn.setColor("#FFE6AA","#FFC087");
                    mBinding.payNow.setTextColor(Color.parseColor("#5A4109"));
                    mBinding.tvLine.setTextColor(Color.parseColor("#5A4109"));
                    mBinding.tvDiscount.setTextColor(Color.parseColor("#5A4109"));
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the notice as text1, a newline, text2, a space, then the support label, and makes
     * only the label clickable and coloured.
     */
    private void setTips(TextView textView) {
        try{
            String text1 = getString(R.string.payNotice3) + "\n";
            String text2 = getString(R.string.payNotice4) + " ";
            String text3 = getString(R.string.在线客服);
            // The label starts right after the first two parts; e.g. lengths 10 and 6 give a span
            // from 16 to 16 plus the label length.
            int indexStartText3 = text1.length() + text2.length();
            int indexLengthText3 = text3.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(text1 + text2 + text3);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View widget) {
                    FacebookHelper.openFacebookPage(NewPayActivity.this,0);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint paint) {
                    // 设置下划线是否显示的状态
                    paint.setColor(paint.linkColor);
                    // Keeps the link at the view's text size and underlined while using the
                    // paint's link colour.
                    paint.setTextSize(textView.getTextSize());
                    paint.setUnderlineText(true);
                }
            };
            builder.setSpan(clickableSpan, indexStartText3, indexStartText3 + indexLengthText3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F84F70"));
            builder.setSpan(colorSpan, indexStartText3, indexStartText3 + indexLengthText3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置优惠券、订单状态
     * 属于支付逻辑
     *
     * @param isEnter      是否是进入支付页面
     * @param isBack       是否是点击返回键
     * @param isAutoFinish 是否关闭页面
     * @param trigger      触发点位
     */
    private void couponDialog(boolean isEnter, boolean isBack, boolean isAutoFinish, String trigger) {
        // Works only on a stored discount when Sera.优惠券类型() is "coins"; in every other case it
        // simply finishes when isAutoFinish is set.
        try {
            优惠券 result = SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
            Log.w("zmg", "值为：" + result + "， " + Sera.优惠券类型());
            Log.w("zmg", "值2为：" +  trigger);
            if (result != null && Sera.优惠券类型().equals("coins")) {
                // A back press after a trigger response finishes here when isAutoFinish is set;
                // the entry call never finishes here because it passes isAutoFinish false.
                if (isEnter || (isBack && isShow8DiscountDialog)) {
                    if (isAutoFinish){
                        finish();
                    }
                }
                优惠券 sku = null;
                // Only an untriggered discount (remain time still equal to effect time) can be
                // triggered again.
                if (result.getRemainTime() == result.getEffectTime()) {
                    sku = result;
                }

                if (sku!=null && PopupAndFloatingLayout.getTrigger(result, trigger)) {
                    // From the reader, a popup time of -1 closes the page instead of triggering.
                    if (TextUtils.equals(来源, "reader")&&result.getPopupTime() == -1){
                        finish();
                    } else {
                        SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, sku);
                        HashMap<String, Object> map = User.params();
                        map.put("discountId", sku.getId());
                        // On entry with a positive popup time, the trigger request waits that many
                        // seconds; e.g. 3 gives a 3000 ms delay.
                        if (isEnter && result.getPopupTime() > 0) {
                            // The Handler is created on the calling thread's looper, which is the
                            // main thread for every caller here.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    new Http().get(Api.TRIGGER_DISCOUNT(), map, new HttpCallBack() {
                                        @Override
                                        public void onError(Throwable error) {
                                            super.onError(error);
                                        }

                                        @Override
                                        public void onResult(String json) {
                                            isShow8DiscountDialog = true;
                                            try {
                                                JSONObject object = new JSONObject(json);
                                                int error = object.optInt("error");
                                                if (error == 0) {
                                                    // On success the end time becomes now plus the
                                                    // remain seconds, and the remain time drops by one
                                                    // so the stored object no longer counts as
                                                    // untriggered; e.g. remain 3600 ends in one hour and
                                                    // is stored as 3599.
                                                    result.setEndTime(System.currentTimeMillis() + result.getRemainTime() * 1000L);
                                                    result.setRemainTime(result.getRemainTime()-1);
                                                    SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, result);
                                                    显示当前弹窗();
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
                            }, result.getPopupTime() * 1000L);
                        } else {
                            // Same request and success handling as the delayed branch, sent at
                            // once.
                            new Http().get(Api.TRIGGER_DISCOUNT(), map, new HttpCallBack() {
                                @Override
                                public void onError(Throwable error) {
                                    super.onError(error);
                                }

                                @Override
                                public void onResult(String json) {
                                    isShow8DiscountDialog = true;
                                    try {
                                        JSONObject object = new JSONObject(json);
                                        int error = object.optInt("error");
                                        if (error == 0) {
                                            result.setEndTime(System.currentTimeMillis() + result.getRemainTime() * 1000L);
                                            result.setRemainTime(result.getRemainTime()-1);
                                            SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, result);
                                            显示当前弹窗();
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
                    }
                } else {
                    // The discount is already triggered or does not match this trigger point.
                    if (isAutoFinish){
                        finish();
                    }
                }
            } else {
                if (isAutoFinish){
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With isFirst true (from onCreate) it only re-measures the bottom area. After a payment it
     * offers the first activity with status 1 whose plan getFreeSvipDialog agrees to show, and
     * finishes if none is shown or the page is hidden.
     */
    private void 获取充值活动列表(boolean isFirst) {
        Hapi.get().充值活动列表(getClass().getSimpleName(), new OnSeraCallBack<List<RechargeActivityBean>>() {
            @Override
            public void onResult(int flag, List<RechargeActivityBean> list) {
                if (!isFirst) {
                    if (flag == 43 && getWindow().getDecorView().getVisibility() == View.VISIBLE) {
                        for (RechargeActivityBean activityBean : list) {
                            if (activityBean.status == 1 && mBinding.getFreeSvipDialog.show(activityBean.planId)) {
                                // Returning here also skips setBottomH and keeps the page open
                                // behind the dialog.
                                return;
                            }
                        }
                    }
                    finish();
                }

                Log.w("zmg", "获取成功活动充值页");
                setBottomH();
            }
        });
    }

    // 返回键
    private boolean 返回() {
        if (!isRequestDiscount) {
            isRequestDiscount = true;
            couponDialog(false, true, true, PopupAndFloatingLayout.CancelPay);
            return true;
        }
        return false;
    }

    /**
     * Shows the audio float unless the user closed it, and only when a cover was saved and the
     * user id is not 0.
     */
    private void 音频悬浮窗() {
        if (!SP.get().getBoolean("isTapCloseMediaPop", false)) {
            if (!SP.get().getString("last封面", "").isEmpty() && Sera.getUser().id != 0) {
                PopupManager.INSTANCE.get().showAudioFloat(this);
            }
        }
    }


    //以下是Activity基本生命周期的重写
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before any view access, EventBus must be
        // registered before events arrive, and the intent extras must be read before initViews
        // uses 来源 and bookId.
        super.onCreate(savedInstanceState);
        mBinding = ActivityNewPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Forces the window to fill the screen so the transparent half layout covers the whole
        // display.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        StatusBar.setStyle(this, R.color.fff, true);
        mBinding.viewHon.setVisibility(View.GONE);
        Language.get().applyChange(this);
        String sp = Language.get().getSp();
        Language.get().setLanguage(this, sp);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        bookId = intent.getIntExtra("bookId",0);
        来源 = intent.getStringExtra("来源");
        String 触点 = intent.getStringExtra("触点");

        DfAnalytics analytics = DfAnalytics.INSTANCE;
        // When the DfAnalytics switch is on, the popup event is reported through it; otherwise the
        // exposure goes to SeraAnalytics.
        if (analytics.开关()) {
            analytics.弹窗(mBinding.getRoot(), "popup_halfpurchase");
        } else {
            //支付页面曝光
            SeraAnalytics.get().支付相关曝光(来源, 触点, "充值页面", "");
        }

        //更多渠道弹窗
        moreChannelDialog = new MoreChannelDialog(this, new MoreChannelDialog.PayListener() {
            @Override
            public void onPay(PayChannels.Channel channel, int position) {
                // Pays immediately with the dialog's channel without moving the inline selection.
                NewPayActivity.this.channel = channel;
                toPay();
            }

            public void onClose(PayChannels.Channel channel, int position) {
            }
        }, false);

        //svip弹窗回调
        mBinding.getFreeSvipDialog.onGetFreeSVipListener(true, () -> {
            // After the free SVIP dialog closes, a page opened from "pay_vip" just finishes
            // instead of opening the VIP page again.
            mBinding.getFreeSvipDialog.hide();
            if (TextUtils.equals(来源, "pay_vip")){
                finish();
            } else {
                PageJumper.getInstance().startPayVip(this, 0, "pay", "after_pay_pop");
            }
        });

        mBinding.huoDongLay.getClick().setOnClickListener(view -> {
            if (TextUtils.equals(来源, "pay_vip")){
                finish();
            } else {
                PageJumper.getInstance().startPayVip(this, 0, "pay", type);
            }
        });

        //获取充值活动列表
        获取充值活动列表(true);
        initViews();

        // On Android 13 and later the back gesture uses this callback; older versions go through
        // onKeyDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> {
                        if (返回()) {
                            return;
                        }
                        finish();
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from writing to views after the page is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When 返回 consumes the first back press, super.onKeyDown is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (返回()){
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Tag 2 reloads goods and channels; tag 3 only re-initialises the SVIP button.
        if (event.getTag() == 2) {
            getData();
        }
        try {
            if (event.getTag() == 3) {
                mBinding.svipBtn.init(1);
            }
        } catch (Exception e){}
    }

    /**
     * False between onPause and onResume; toPay checks it before opening the payment screen.
     */
    private boolean 可点击支付 = true;
    @Override
    protected void onPause() {
        super.onPause();
        可点击支付 = false;
        // Shows the audio float only when the page is hidden by something other than its own
        // payment screen.
        if (!nextPageHideVideoFloat){
            音频悬浮窗();
        }
    }

    @Override
    protected void onResume() {
        // Resumes popups and clears the payment-transition flag before the activity resumes.
        PopupManager.INSTANCE.get().resume();
        nextPageHideVideoFloat = false;
        super.onResume();
        可点击支付 = true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess event) {
        // Closes the more-channel dialog so it does not stay over the page after a payment.
        moreChannelDialog.dismissAnimated();
        if (getWindow().getDecorView().getVisibility()==View.VISIBLE) {
            获取充值活动列表(false);
        }

        // A payment whose type matches the current coupon type and whose discount is below 1 uses
        // up the stored discount, so it is cleared before the goods reload.
        if (event.getEventPayBean().type.equals("vip") && Sera.优惠券类型().equals("vip") && event.getEventPayBean().discount<1) {
            SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, null);
        }
        if (event.getEventPayBean().type.equals("coins") && Sera.优惠券类型().equals("coins") && event.getEventPayBean().discount<1) {
            SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, null);
        }
        // Reloads the goods so the cleared or remaining discount is shown, then tells other
        // screens the discount may have changed.
        getGoods();
        EventBus.getDefault().post(new EventDiscount(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPayCancel event) {
        // Runs only while the page is visible; a cancelled payment can trigger a discount without
        // closing the page.
        if (getWindow().getDecorView().getVisibility()==View.VISIBLE) {
            couponDialog(false, false, false, PopupAndFloatingLayout.CancelPay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<List<RechargeActivityBean>> event) {
        try {
            // Flag 11 with data fills the activity list, 13 clears it and 14 refreshes it;
            // exceptions are ignored.
            if (event.flag == 11 && event.o != null) {
                mBinding.huoDongLay.setData(event.o);
            } else if (event.flag == 13) {
                mBinding.huoDongLay.setData(null);
            } else if (event.flag == 14) {
                mBinding.huoDongLay.refresh();
            }
        } catch (Exception e){

        }
    }
}
