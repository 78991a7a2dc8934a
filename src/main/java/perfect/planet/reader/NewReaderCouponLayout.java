/*
 * Shows a discount card on a reader middle page, using MiddlePageManager's current discount, and
 * opens a payment screen when the card is tapped. show stores the page position and calls refresh.
 * refresh sizes the image and wires the click handler. It then either loads the image and shows
 * the card, or starts a countdown that hides the card at the discount's end time. For
 * MiddleDiscountBean events with a matching chapter, the view either calls triggerDiscount, which
 * starts the discount on the server and saves an updated copy, or restarts the countdown. The
 * fields discount, imageUrl and countDownTimer are shared by all these paths, so refresh must have
 * set them before a countdown starts.
 */
package perfect.planet.reader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.优惠券;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.event.EventDiscount;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import app.nav.BrandConfig;
import app.nav.MiddlePageManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import perfect.planet.bean.MiddleDiscountBean;
import perfect.planet.bean.中间页;
import perfect.planet.databinding.NewReaderCouponBinding;
import perfect.planet.media.DebouncedClickListener;
import perfect.planet.views.PopupAndFloatingLayout;

public class NewReaderCouponLayout extends FrameLayout {
    private final Context context;
    private final NewReaderCouponBinding binding;
    private 优惠券 discount;
    private CountDownTimer countDownTimer;
    /**
     * pageOffset is sent as the second argument of the coupon click report.
     */
    private int pageOffset = 0;
    /**
     * cursor is the middle page id that refresh uses to find the secondary brand's image.
     */
    int cursor;
    int pageIndex;
    int chapterId;
    /**
     * sourceTag is used only in the log and in the view tag.
     */
    String sourceTag;
    private String imageUrl;

    public NewReaderCouponLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = NewReaderCouponBinding.inflate(LayoutInflater.from(context), this);
        binding.getRoot().setPadding(Screen.get().dpToPxInt(20),0,Screen.get().dpToPxInt(20),0);
        // Registering here lets the view receive events before it is attached; onAttachedToWindow
        // registers again only after a detach has unregistered it.
        EventBus.getDefault().register(this);
    }

    private void startCountDown(long endTime) {
        // Only one timer runs at a time, and cancelling the earlier one stops its onFinish from
        // hiding the card later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The duration is the time left until endTime, with 100ms ticks that do nothing, so only
        // onFinish has an effect. If endTime has already passed, CountDownTimer finishes at once
        // and the card is hidden immediately.
        countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (countDownTimer!= null){
                    countDownTimer = null;
                }
                // Only the inner layout is hidden; the outer view keeps its own visibility.
                binding.flLayout.setVisibility(GONE);
            }

        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when a subscriber that is already registered registers again, so this
        // check covers the first attach after the constructor has registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        Log.d("zzszzszzs", "      优惠券(0)  " +(discount == null ? "null" : discount.getId()));
        try {
            // Only the primary and secondary brands can show a card. Every other outcome falls
            // through to hiding both layouts at the end.
            if (BrandConfig.instance.isPrimaryBrand() || BrandConfig.instance.isSecondaryBrand()) {
                //尝试展示中间页优惠卡
                discount = MiddlePageManager.INSTANCE.getCurrentDiscount();
                Log.d("zzszzszzs", "            优惠券(1)  " +(discount == null ?  "null"  : discount.getId()));
                if (discount != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.couponDialogIv.getLayoutParams();
                    // The image spans the screen width minus the 20dp side padding on each side,
                    // at a 636:785 ratio. Example: a 1080px screen at 3x gives 960 wide and (int)
                    // (785 * 960 / 636.0) = 1184 tall.
                    int width = Screen.get().getWidth() - Screen.get().dpToPxInt(40f);
                    int height = (int) (785 * width / 636.0F);
                    layoutParams.width = width;
                    layoutParams.height = height;
                    binding.couponDialogIv.setLayoutParams(layoutParams);
                    // The handler reads the discount field when the click happens, so a later
                    // refresh or triggerDiscount changes what a click uses.
                    binding.couponContent.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            try {
                                List<Goods> goods = discount.getGoods();
                                // Only the first goods entry chooses the screen. 商品标识 equal to 3,
                                // or 3000 to 3999 through integer division (3012 / 1000 = 3),
                                // opens ActivityPayYear; anything else opens NewPayActivity. An
                                // empty list opens nothing.
                                if (goods.size()>0){
                                    Intent intent = new Intent();
                                    if (goods.get(0).商品标识 == 3 || goods.get(0).商品标识/1000 == 3) {//年付
                                        intent.setComponent(new ComponentName(context, BrandConfig.packageName+".pay.ActivityPayYear"));
                                    } else {
                                        intent.setComponent(new ComponentName(context, BrandConfig.packageName+".pay.NewPayActivity"));
                                    }
                                    intent.putExtra("来源", "reader");
                                    intent.putExtra("触点", "middle_page");
                                    context.startActivity(intent);

                                }
                            }catch (Exception e) {

                            }
                            // This is a separate try, so the analytics call still runs if starting
                            // the activity failed. Each type and discount pair matches at most one
                            // label. Pairs that aren't listed report an empty showType.
                            try {
                                String showType = "";
                                if (discount != null) {
                                    if (discount.getType() == 1) {
                                        if (discount.getDiscount() == 8) {
                                            showType = "first";
                                        }
                                        if (discount.getDiscount() == 6) {
                                            showType = "second";
                                        }
                                    }

                                    if (discount.getType() == 3) {
                                        if (discount.getDiscount() == 8) {
                                            showType = "new_vip_first";
                                        }
                                        if (discount.getDiscount() == 6) {
                                            showType = "new_vip_second";
                                        }
                                    }

                                    if (discount.getType() == 4) {
                                        if (discount.getDiscount() == 8) {
                                            showType = "new_vip_normal";
                                        }
                                    }

                                    // Types 5 and 6 also depend on the brand, and only the
                                    // secondary brand has a label for discount 5.
                                    if (discount.getType() == 5) {
                                        if (BrandConfig.instance.isPrimaryBrand()) {
                                            if (discount.getDiscount() == 8) {
                                                showType = "coin_first_old";
                                            }
                                            if (discount.getDiscount() == 6) {
                                                showType = "con_second_old";
                                            }
                                        }else if (BrandConfig.instance.isSecondaryBrand()) {
                                            if (discount.getDiscount() == 8) {
                                                showType = "coin_first_8";
                                            }
                                            if (discount.getDiscount() == 6) {
                                                showType = "coin_first_6";
                                            }
                                            if (discount.getDiscount() == 5) {
                                                showType = "coin_first_5";
                                            }
                                        }

                                    }

                                    if (discount.getType() == 6) {
                                        if (BrandConfig.instance.isPrimaryBrand()) {
                                            if (discount.getDiscount() == 8) {
                                                showType = "coin_first_renew";
                                            }
                                            if (discount.getDiscount() == 6) {
                                                showType = "con_second_renew";
                                            }
                                        }else if (BrandConfig.instance.isSecondaryBrand()) {
                                            if (discount.getDiscount() == 8) {
                                                showType = "coin_renew_8";
                                            }
                                            if (discount.getDiscount() == 6) {
                                                showType = "coin_renew_6";
                                            }
                                            if (discount.getDiscount() == 5) {
                                                showType = "coin_renew_5";
                                            }
                                        }
                                    }

                                    if (discount.getType() == 7) {
                                        if (discount.getDiscount() == 8) {
                                            showType = "coin_first_excitation";
                                        }
                                        if (discount.getDiscount() == 6) {
                                            showType = "con_second_excitation";
                                        }
                                    }
                                }
                                // pageOffset and pageIndex are the values from the most recent
                                // show call.
                                SeraAnalytics.get().中间页点击("coupons", pageOffset,pageIndex,showType);
                            }catch (Exception e) {}

                        }
                    });

                    // The primary brand takes the image from the discount. The secondary brand
                    // takes it from the middle page found by cursor, and keeps the previous
                    // imageUrl if no page is found.
                    if (BrandConfig.instance.isPrimaryBrand()) {
                        imageUrl = discount.getReaderImg();
                    }else if (BrandConfig.instance.isSecondaryBrand()){
                        中间页 middlePage = MiddlePageManager.INSTANCE.getMiddlePage(cursor);
                        if (middlePage != null) {
                            imageUrl = middlePage.material.img;
                            Log.i("zzszzszzs","                  优惠券(2)  " + middlePage.material);
                        }
                    }
                    Log.d("zzszzszzs","                  优惠券(3)  " + imageUrl);

                    // When the remaining time differs from the effect time, the discount counts as
                    // started and the countdown path runs. When the two are equal, the card shows
                    // only if imageUrl is non-empty; otherwise it is hidden below.
                    if (discount.getRemainTime() != discount.getEffectTime()) {
                        setDataBeginCountDown(discount);
                        return;
                    }else if (!TextUtils.isEmpty(imageUrl)) {
                        Glide.with(context)
                                .load(imageUrl)
                                .into(binding.couponDialogIv);
                        // The countdown path leaves the visibility as it was, while this path
                        // makes the view and its layout visible.
                        binding.flLayout.setVisibility(VISIBLE);
                        setVisibility(VISIBLE);
                        return;
                    }
                }
            }
        }catch (Exception e) {}
        // This is reached on any exception, on a brand that doesn't match, on a null discount, or
        // on an unstarted discount with no image.
        binding.flLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Stores the position values used for analytics and image lookup, tags the view for logging,
     * then rebuilds the card. The second log prints the previous imageUrl and tag before they are
     * replaced.
     */
    public void show(int cursor, int pageOffset, int pageIndex, int chapterId, String sourceTag) {
        this.cursor = cursor;
        this.pageOffset = pageOffset;
        this.pageIndex = pageIndex;
        this.chapterId = chapterId;
        this.sourceTag = sourceTag;
        Log.d("zzszzszzs", "\n《《《《==================================" + sourceTag +"=======================================》》》》");
        Log.e("zzszzszzs", "[游标 = " + cursor + ", " + sourceTag + "]\n\t url = " + imageUrl +"\n\t Tag = " + getTag());
        setTag("{游标 = " + cursor + ", " + sourceTag + "}");

        refresh();
    }

    /**
     * Uses the discount set by an earlier refresh, sending its id with the user's id and token.
     */
    public void triggerDiscount() {
        HashMap<String, Object> params = Sera.params();
        params.put("user_id", Sera.getUser().id);
        params.put("token", Sera.getUser().token);
        params.put("discountId", discount.getId());

        new Http().get(Api.TRIGGER_DISCOUNT(), params, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // On error code 0, the stored SKU gets an end time of now plus its remaining
                    // seconds; remainTime 3600 gives now + 3,600,000 ms. Its remaining time is
                    // then lowered by one, so if it equalled the effect time it no longer does.
                    // That equality is the test refresh and onMessageEvent use to tell whether a
                    // discount has started.
                    if (jsonObject.optInt("error") == 0) {
                        优惠券 discountSku = SP.get().getObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
                        discountSku.setEndTime(System.currentTimeMillis() + discountSku.getRemainTime() * 1000L);
                        discountSku.setRemainTime(discountSku.getRemainTime() - 1);
                        SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, discountSku);

                        try {
                            // The discount is read again from MiddlePageManager before the
                            // countdown starts from its end time.
                            discount = MiddlePageManager.INSTANCE.getCurrentDiscount();
                            setDataBeginCountDown(discount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Flags this discount id under a NewCoupon key, then posts EventDiscount
                        // for other listeners.
                        SP.get().putBoolean("NewCoupon" + discount.getId(), true);

                        EventBus.getDefault().post(new EventDiscount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the main thread. It acts only for the chapter given to show, and only when the
     * discount's trigger list contains ReadingPage. An unstarted discount is triggered on the
     * server, while a started one just restarts the countdown. A null discount throws, and the
     * exception is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiddleDiscountBean middleDiscountBean) {
        try {
            if (middleDiscountBean.chapterId == chapterId && discount.getTrigger().contains(PopupAndFloatingLayout.ReadingPage)) {
                Log.e("zzszzszzs", "                  onMessageEvent(3)  " + chapterId);
                if (discount.getRemainTime() == discount.getEffectTime()) {
                    triggerDiscount();
                }else {
                    setDataBeginCountDown(discount);
                }
            }
        }catch (Exception e) {}
    }

    /**
     * Reloads the card image from imageUrl and counts down to the end time of the discount field;
     * when the countdown ends, flLayout is hidden.
     */
    public void setDataBeginCountDown(优惠券 discount) {
        Glide.with(context)
                .load(imageUrl)
                .into(binding.couponDialogIv);
        startCountDown(this.discount.getEndTime());
    }
}
