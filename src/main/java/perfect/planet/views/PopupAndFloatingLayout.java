package perfect.planet.views;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.优惠券;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventRefresh;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.name.AttributeValues;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.nav.BrandConfig;
import app.nav.ReaderNavigator;

import sera.sku.SkuRepository;

import org.json.JSONArray;
import org.json.JSONObject;

import perfect.planet.databinding.LayoutPopupAndFloatingFrameBinding;

/**
 * Inflates its own layout in the constructor, so every instance carries the full set of coupon and
 * operation views and only toggles their visibility afterwards.
 */
public class PopupAndFloatingLayout extends FrameLayout {
  /**
   * Context used for Glide loads and as the launcher for every navigation Intent built below.
   */
  private Context mContext;
  public static String CancelPay = "CancelPay";
  public static String OpenPay = "OpenPay";
  public static String HomePage = "HomePage";
  /**
   * HomePage is matched against a coupon's comma-separated trigger list in newDiscountShow to
   * decide whether the home screen may trigger that coupon.
   */
  public static String ReadingPage = "ReadingPage";
  /**
   * SP key under which the single or styled coupon is stored as an object; initCouponData reads it
   * back after a successful VIP payment, and newDiscountShow and newDisCountViewShow rewrite it.
   */
  public static String NEW_CURRENT_DISCOUNT_SKU = "new_current_discount_sku";
  /**
   * The one running countdown; showCountDown cancels any previous timer before creating a new one,
   * so two timers never write to the same views at once.
   */
  private CountDownTimer countDownTimer;
  /**
   * The last arguments given to showCountDown, kept so onAttachedToWindow can restart the
   * countdown after onDetachedFromWindow cancelled it.
   */
  private long countDownEndTime;
  private boolean countDownIsFloat;
  private boolean resumeCountDownOnAttach;
  /**
   * Coupon currently on screen; null makes both view-show methods fall back to the operation
   * dialogs on a home screen, and every click listener re-checks it because it can change after
   * the listener was set.
   */
  private 优惠券 discountBean;
  LayoutPopupAndFloatingFrameBinding mBinding;

  /**
   * When set, toPay reports onResult(1, 1) here instead of opening the pay screen; initCouponData
   * overwrites it on each call, and the shorter overload passes null.
   */
  public OnSeraCallBack<Integer> callBack;

  /**
   * Picks the bookshelf (true) or store (false) float in 显示悬浮窗; 弹窗 recomputes it from indexPage,
   * so the value passed to initDialogData only lasts until the response arrives.
   */
  private boolean isBookshelf;

  /**
   * Delegates with null attributes, so only layout defaults and the brand palette apply.
   */
  public PopupAndFloatingLayout(@NonNull Context context) {
    this(context,null);
  }

  public PopupAndFloatingLayout(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    // Inflating with this as parent attaches the layout's views directly to this FrameLayout.
    mBinding = LayoutPopupAndFloatingFrameBinding.inflate(LayoutInflater.from(context),this);
    try {
      // Applies a per-brand palette to the countdown digit boxes, colons and float time; any other
      // package name keeps the colours from the layout file.
      switch (BrandConfig.packageName) {
        case "com.xiaoshuo.beststory": {
          mBinding.countdownName.setTextColor(Color.parseColor("#333333"));
          mBinding.tvH.setColor("#FDDA29", "#FDDA29");
          mBinding.tvH.setTextColor(Color.parseColor("#F12727"));
          mBinding.discountColonOne.setTextColor(Color.parseColor("#F12727"));
          mBinding.discountColonTwo.setTextColor(Color.parseColor("#F12727"));
          mBinding.discountColonThree.setTextColor(Color.parseColor("#F12727"));
          mBinding.tvM.setColor("#FDDA29", "#FDDA29");
          mBinding.tvM.setTextColor(Color.parseColor("#F12727"));
          mBinding.tvS.setColor("#FDDA29", "#FDDA29");
          mBinding.tvS.setTextColor(Color.parseColor("#F12727"));
          mBinding.tvMl.setColor("#FDDA29", "#FDDA29");
          mBinding.tvMl.setTextColor(Color.parseColor("#F12727"));

          mBinding.couponFloatTime.setTextColor(Color.parseColor("#F12727"));
          break;
        }
        case "com.novelss.weread":
        case "com.velnomex.manhua": {
          mBinding.countdownName.setTextColor(Color.parseColor("#333333"));
          mBinding.tvH.setColor("#832604", "#832604");
          mBinding.tvH.setTextColor(Color.parseColor("#FFFFFF"));
          mBinding.discountColonOne.setTextColor(Color.parseColor("#F12727"));
          mBinding.discountColonTwo.setTextColor(Color.parseColor("#F12727"));
          mBinding.discountColonThree.setTextColor(Color.parseColor("#F12727"));
          mBinding.tvM.setColor("#832604", "#832604");
          mBinding.tvM.setTextColor(Color.parseColor("#FFFFFF"));
          mBinding.tvS.setColor("#832604", "#832604");
          mBinding.tvS.setTextColor(Color.parseColor("#FFFFFF"));
          mBinding.tvMl.setColor("#832604", "#832604");
          mBinding.tvMl.setTextColor(Color.parseColor("#FFFFFF"));

          mBinding.couponFloatTime.setTextColor(Color.parseColor("#FFFFFF"));
          break;
        }
      }
    } catch (Exception e) {
      // Color.parseColor throws IllegalArgumentException on a bad string; the catch keeps the view
      // constructible, with whatever colours were already set.
      e.printStackTrace();
    }
  }

  /**
   * Switches the layout into operation-dialog mode before the request returns: the dialog frame is
   * shown, coupon views and any old popup are hidden, and the network result later picks what
   * appears.
   */
  public void initDialogData(boolean isBook) {//运营位弹窗 pageType 1书架，2书城
    try {
      this.isBookshelf = isBook;
      mBinding.dialogFrame.setVisibility(VISIBLE);
      mBinding.couponFrame.setVisibility(GONE);
      mBinding.dialog.setVisibility(GONE);
      HashMap<String, Object> map = Sera.params();
      map.put("user_id",Sera.getUser().id);
      map.put("token", Sera.getUser().token);
      // The response is handled asynchronously; a nonzero error or a missing data array leaves the
      // earlier popup and float choices untouched and shows nothing new.
      new Http().get(Api.运营弹窗配置(),map,new HttpCallBack(){

        @Override
        public void onResult(String response) {
          try {
            JSONObject object = new JSONObject(response);
            int error = object.optInt("error");
            if (error == 0) {
              JSONArray datas = object.optJSONArray("data");
              List<DialogBean> 书架 = new ArrayList<>();
              List<DialogBean> 书城 = new ArrayList<>();
              if(datas == null){
                return;
              }
              // Each config entry becomes a DialogBean; pageType 1 goes to the bookshelf list, 2
              // to the store list, and any other pageType is dropped.
              for(int i = 0; i<datas.length(); i++){
                JSONObject sku = datas.optJSONObject(i);
                DialogBean bean = new DialogBean();
                bean.setPageType(sku.optInt("pageType"));
                bean.setDialogType(sku.optInt("dialogType"));
                bean.setImage(sku.optString("image"));
                bean.setJumpType(sku.optInt("jumpType"));
                bean.setJumpValue(sku.optString("jumpValue"));
                bean.setJumpValue(sku.optString("jumpValue"));
                bean.setDailyShowNum(sku.optInt("dailyShowNum"));

                if (bean.pageType == 1) {
                  书架.add(bean);
                }
                if (bean.pageType == 2) {
                  书城.add(bean);
                }
              }
              // Both lists are passed on even when empty, so an empty page clears that page's
              // earlier choices.
              设置弹窗数据(书架,书城);
            }

          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * At most one popup and one float per page, chosen by 设置弹窗数据 and cleared to null once the popup
   * has been closed or skipped.
   */
  private DialogBean 书架弹窗;
  private DialogBean 书城弹窗;

  private DialogBean 书架悬浮窗;
  private DialogBean 书城悬浮窗;

  /**
   * 0 shows the bookshelf set and 1 the store set, while 2 and 3 suppress 弹窗 (only 2 suppresses
   * 显示悬浮窗); it changes only in hideDialog or when 弹窗 is called with isFirst true.
   */
  private int indexPage = 0;

  /**
   * Popup already shown by this instance for page 0 and page 1; they are set only to true here, so
   * each page's popup appears at most once per view instance.
   */
  private boolean isShowOperateOne = false;
  private boolean isShowOperateTwo = false;
  /**
   * Set once a coupon is rendered; from then on 弹窗 offers only the float, so operation popups
   * never cover a coupon.
   */
  private boolean isShowDiscount = false;

  /**
   * Only the first two entries of each list matter. With two, a dialogType 1 first entry is the
   * float and the second the popup; otherwise the first is the popup and the second the float,
   * whatever its type. For example, entries of types [2, 1] give popup = first and float = second,
   * and [1, 2] the reverse. A single entry fills only the slot its type selects.
   */
  private void 设置弹窗数据(List<DialogBean> 书架,List<DialogBean> 书城){//dialogType 1悬浮窗，其余弹窗
    if(书架.size() > 1){
      if(书架.get(0).dialogType == 1){
        书架悬浮窗 = 书架.get(0);
        书架弹窗 = 书架.get(1);
      }else {
        书架弹窗 = 书架.get(0);
        书架悬浮窗 = 书架.get(1);
      }
    }else {
      if (书架.size() > 0) {
        if(书架.get(0).dialogType == 1){
          书架弹窗 = null;
          书架悬浮窗 = 书架.get(0);
        }else {
          书架弹窗 = 书架.get(0);
          书架悬浮窗 = null;
        }
      } else {
        书架弹窗 = null;
        书架悬浮窗 = null;
      }
    }
    if(书城.size() > 1){
      if(书城.get(0).dialogType == 1){
        书城悬浮窗 = 书城.get(0);
        书城弹窗 = 书城.get(1);
      }else {
        书城弹窗 = 书城.get(0);
        书城悬浮窗 = 书城.get(1);
      }
    }else {
      if (书城.size() > 0) {
        if(书城.get(0).dialogType == 1){
          书城弹窗 = null;
          书城悬浮窗 = 书城.get(0);
        }else {
          书城弹窗 = 书城.get(0);
          书城悬浮窗 = null;
        }
      } else {
        书城弹窗 = null;
        书城悬浮窗 = null;
      }
    }

    // Enforces the daily cap through a per-date SP counter that 弹窗 increments; for example
    // dailyShowNum 2 with a stored count of 2 drops the popup, and dailyShowNum 0 drops it on
    // every call.
    if(书架弹窗 != null && SP.get().getInt("书架弹窗_"+ Format.formatDate(System.currentTimeMillis(),"yyyy-MM-dd"),0)>=书架弹窗.dailyShowNum){
      书架弹窗 = null;
    }
    if(书城弹窗 != null && SP.get().getInt("书城弹窗_"+ Format.formatDate(System.currentTimeMillis(),"yyyy-MM-dd"),0)>=书城弹窗.dailyShowNum){
      书城弹窗 = null;
    }
    // isFirst false keeps the current indexPage, so the config is shown for whichever page was
    // last selected, and nothing shows while indexPage is 2 or 3.
    弹窗(0,false);
  }

  /**
   * Setting indexPage to 2 makes later 弹窗 and 显示悬浮窗 calls return early until 弹窗 is called again
   * with isFirst true.
   */
  public void hideDialog() {
    indexPage = 2;
    mBinding.dialog.setVisibility(View.GONE);
    mBinding.p1Float.setVisibility(View.GONE);
  }

  /**
   * Shows the operation popup for the current page, or that page's float when no popup is due.
   * isFirst true switches the page first; with false the index argument is ignored.
   */
  public void 弹窗(int index,boolean isFirst){//0书架，1书城，2、3不显示
    if(isFirst){
      indexPage = index;
    }
    if(indexPage == 2 || indexPage == 3){
      return;
    }
    isBookshelf = indexPage == 0;

    try {
      // Both operation views are hidden before choosing, so switching pages never leaves the other
      // page's popup or float visible.
      mBinding.dialog.setVisibility(View.GONE);
      mBinding.p1Float.setVisibility(View.GONE);
      DialogBean bean = null;
      if(isBookshelf){
        bean = 书架弹窗;
      }else {
        bean = 书城弹窗;
      }

      // A missing or already shown popup is cleared for this page so later calls go straight to
      // the float, which is then shown instead.
      if (bean == null || (isBookshelf && isShowOperateOne) || (!isBookshelf && isShowOperateTwo)) {
        mBinding.dialog.setVisibility(View.GONE);
        if (indexPage == 0) {
          书架弹窗 = null;
          if (isBookshelf) {
            显示悬浮窗();
          }
        } else if (indexPage == 1) {
          书城弹窗 = null;
          if (!isBookshelf) {
            显示悬浮窗();
          }
        }
        return;
      }
      if ((isBookshelf && isShowOperateOne) || (!isBookshelf && isShowOperateTwo)) {
        return;
      }
      // A visible coupon takes priority: only the float is offered, and the popup stays pending
      // for a later call.
      if(isShowDiscount){
        显示悬浮窗();
        return;
      }

      // Closing clears this page's popup so it is not offered again, then offers the float; the
      // image click below reuses this path through performClick.
      mBinding.dialogClose.setOnClickListener(v -> {
        mBinding.dialog.setVisibility(View.GONE);
        mBinding.dialogClose.setVisibility(View.GONE);
        if (indexPage == 0) {
          书架弹窗 = null;
          if (isBookshelf) {
            显示悬浮窗();
          }
        } else if (indexPage == 1) {
          书城弹窗 = null;
          if (!isBookshelf) {
            显示悬浮窗();
          }
        }
      });

      DialogBean finalBean = bean;
      // Jump types: 1 task screen, 2 SVIP or pay screen depending on Sera.优惠券类型(), 3 web page at
      // jumpValue, 4 book detail with jumpValue parsed as a book id, 5 VIP pay through
      // ReaderNavigator. Types 1, 2 and 5 send a user with id 0 to login first, and any other type
      // only records analytics and closes.
      mBinding.dialogIv.setOnClickListener(v -> {
        try {
          if (finalBean.jumpType == 1) {
            if (Sera.getUser().id == 0) {
              toLogin(mContext,"home","dialog_task");
            }else {
              toTaskActivity(mContext,"home","dialog");
            }
          }else if (finalBean.jumpType == 2) {
            if (Sera.getUser().id == 0) {
              toLogin(mContext,"home","dialog_pay");
            }else {
              if (Sera.优惠券类型().equals("vip")){
                toSVIP(mContext,"home","dialog",0);
              }else {
                toPay(mContext,"home","dialog",0);
              }
            }
          }else if (finalBean.jumpType == 3) {
            toWebActivity(mContext,"", finalBean.jumpValue);
          }else if (finalBean.jumpType == 4) {
            // A jumpValue that is not an integer throws NumberFormatException here, which the
            // surrounding catch absorbs before the analytics call and the close.
            toBookActivity(mContext,"home_dialog", Integer.parseInt(finalBean.jumpValue));
          }else if (finalBean.jumpType == 5) {
            if (Sera.getUser().id == 0) {
              toLogin(mContext,"home","dialog_activity");
            }else {
              ReaderNavigator.INSTANCE.openPayVip(mContext,"home","dialog",0);
            }
          }
          // The second argument 2 marks a popup click, against 1 for the float in 显示悬浮窗; the third
          // is the page index.
          SeraAnalytics.get().运营位弹窗(finalBean.jumpType, 2, indexPage);
          mBinding.dialogClose.performClick();
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
      Glide.with(PopupAndFloatingLayout.this).load(bean.image).into(mBinding.dialogIv);
      // Width is the screen width minus 60dp and height keeps a 306:350 ratio; for example a width
      // of 1020px gives (int)(1020 * 350 / 306.0) = 1166px. The cast requires the image's parent
      // to be a LinearLayout, otherwise the outer catch ends the method before anything is shown.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.dialogIv.getLayoutParams();
      layoutParams.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60);
      layoutParams.height = (int) (layoutParams.width * 350.0F / 306.0F);
      mBinding.dialogIv.setLayoutParams(layoutParams);
      // Marked before the popup becomes visible, so a repeat call for the same page takes the
      // float branch above.
      if (isBookshelf) {
        isShowOperateOne = true;
      }else {
        isShowOperateTwo = true;
      }
      mBinding.dialog.setVisibility(View.VISIBLE);
      mBinding.dialogClose.setVisibility(View.VISIBLE);
      SeraAnalytics.get().运营位弹窗曝光(bean.jumpType, 2, indexPage);

      // Increments today's counter that 设置弹窗数据 checks; the key includes the yyyy-MM-dd date, so
      // counts restart with each calendar day in device time.
      if(indexPage == 0){
        String 书架 = "书架弹窗_"+ Format.formatDate(System.currentTimeMillis(),"yyyy-MM-dd");
        SP.get().putInt(书架,SP.get().getInt(书架,0)+1);
      }else if(indexPage == 1){
        String 书城 = "书城弹窗_"+ Format.formatDate(System.currentTimeMillis(),"yyyy-MM-dd");
        SP.get().putInt(书城,SP.get().getInt(书城,0)+1);
      }

    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Shows the operation float for the page recorded in isBookshelf, unless indexPage is 2.
   */
  public void 显示悬浮窗(){
    DialogBean toshow = null;
    if (isBookshelf) {
      toshow = 书架悬浮窗;
    }else {
      toshow = 书城悬浮窗;
    }
    if (indexPage == 2) {
      return;
    }
    // With no float configured, or with the float already not GONE, the float is hidden and
    // nothing else happens, so a second call while it is visible removes it.
    if (toshow == null || mBinding.p1Float.getVisibility() != View.GONE) {
      mBinding.p1Float.setVisibility(View.GONE);
      return;
    }

    try {
      // Closing only hides the view and leaves 书架悬浮窗 and 书城悬浮窗 set, so a later call can show the
      // float again.
      mBinding.floatClose.setOnClickListener(v -> {
        mBinding.p1Float.setVisibility(View.GONE);
      });
      DialogBean finalToshow = toshow;
      // Same jump-type mapping as the popup, tagged with library sources; the float stays visible
      // after a click, and analytics use type 1 with the page taken from isBookshelf.
      mBinding.floatIv.setOnClickListener(v -> {
        try {
          if (finalToshow.jumpType == 1) {
            if (Sera.getUser().id == 0) {
              toLogin(mContext,"library"," floating window_task");
            }else {
              toTaskActivity(mContext,"library"," floating window");
            }
          }else if (finalToshow.jumpType == 2) {
            if (Sera.getUser().id == 0) {
              toLogin(mContext,"library"," floating window_pay");
            }else {
              if (Sera.优惠券类型().equals("vip")){
                toSVIP(mContext,"library"," floating window",0);
              }else {
                toPay(mContext,"library"," floating window",0);
              }
            }
          }else if (finalToshow.jumpType == 3) {
            toWebActivity(mContext,"", finalToshow.jumpValue);
          }else if (finalToshow.jumpType == 4) {
            toBookActivity(mContext,"library_ floating window", Integer.parseInt(finalToshow.jumpValue));
          }else if (finalToshow.jumpType == 5) {
            if (Sera.getUser().id == 0) {
              toLogin(mContext, "library"," floating window_activity");
            }else {
              ReaderNavigator.INSTANCE.openPayVip(mContext, "library"," floating window",0);
            }
          }
          SeraAnalytics.get().运营位弹窗(finalToshow.jumpType, 1, isBookshelf?0:1);
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
      Glide.with(PopupAndFloatingLayout.this).load(toshow.image).into(mBinding.floatIv);
      mBinding.p1Float.setVisibility(View.VISIBLE);
      SeraAnalytics.get().运营位弹窗曝光(toshow.jumpType, 1, isBookshelf ? 0 : 1);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * 显示Coupon或新优惠券
   */
  public void initCouponData(@AttributeValues String source, @AttributeValues String point, int bookId, boolean showFloat, boolean isRefresh, boolean isHome) {
    // A null callback makes toPay open the pay screen instead of reporting back.
    initCouponData(source,point,bookId,showFloat,isRefresh,isHome,null);
  }

  /**
   * Entry point for the coupon overlay. isHome, showFloat and callBack are stored first because
   * the view-show methods and the click listeners read them later, possibly after an asynchronous
   * response.
   */
  public void initCouponData(@AttributeValues String source, @AttributeValues String point, int bookId, boolean showFloat, boolean isRefresh, boolean isHome, OnSeraCallBack<Integer> callBack) {
    this.isHome = isHome;
    this.showFloat = showFloat;
    this.callBack = callBack;
    // A user id of 0 counts as logged out: no coupon request is made, and only a home screen shows
    // operation dialogs.
    if (Sera.getUser().id == 0) {
      if (isHome) {
        mBinding.p1Float.setVisibility(View.GONE);
        initDialogData(isBookshelf);
      }
      return;
    }

    // Coupon cached on Sera from an earlier load; null hides the coupon frame until a response
    // shows one.
    优惠券 discountSku = Sera.优惠券();
    // Single and styled coupon brands use one 优惠券 and the 优惠券 API. Other brands use the
    // coupon list and the DISCOUNT API below.
    if (BrandConfig.instance.usesSingleCoupon() || BrandConfig.instance.usesStyledCoupon()) {
      try {
        mBinding.dialogFrame.setVisibility(View.GONE);
        if (discountSku == null) {
          mBinding.couponFrame.setVisibility(GONE);
        } else {
          mBinding.couponFrame.setVisibility(VISIBLE);
        }

        // After a successful VIP payment on styled brands, the coupon stored under
        // NEW_CURRENT_DISCOUNT_SKU is shown with its saved end time and no request is made,
        // ignoring isRefresh.
        if (BrandConfig.instance.usesStyledCoupon() && SP.get().getBoolean("pay_vip_pay_success",false)) {
          优惠券 newCurrentDiscountSku = SP.get().getObject(NEW_CURRENT_DISCOUNT_SKU, 优惠券.class);
          newDiscountShow(newCurrentDiscountSku, source, point, bookId,false);
        }else if (!isRefresh && discountSku != null) {
          newDiscountShow(discountSku, source, point, bookId,false);
        }else {
          HashMap<String, Object> map = Sera.params();
          map.put("user_id",Sera.getUser().id);
          map.put("token", Sera.getUser().token);
          map.put("currency", Sera.getCurrency());
          // On error a null coupon is passed on, which falls back to operation dialogs on a home
          // screen.
          new Http().get(Api.优惠券(),map,new HttpCallBack(){
            @Override
            public void onError(Throwable throwable) {
              super.onError(throwable);
              newDiscountShow(null, source, point, bookId,true);
              if (countDownTimer != null) {
                countDownTimer = null;
              }
            }

            @Override
            public void onResult(String response) {
              // Any running countdown is cancelled before parsing so the old coupon's timer stops
              // writing to the shared digit views.
              if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
              }
              优惠券接口解析(1,response,source, point, bookId);
            }
          });
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return;
    }

    try {
      mBinding.dialogFrame.setVisibility(View.GONE);
      mBinding.couponFrame.setVisibility(VISIBLE);
      // Width is the screen width minus 60dp and height keeps a 636:785 ratio; a 1020px width
      // gives 1020 * 785 / 636.0 = 1258px, and the countdown row is lifted by a fifth of that,
      // 251px.
      RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) mBinding.couponDialogIv.getLayoutParams();
      viewLayoutParams.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60);
      viewLayoutParams.height = (int) (viewLayoutParams.width * 785 / 636.0F);
      mBinding.couponDialogIv.setLayoutParams(viewLayoutParams);
      mBinding.llCountdown.setPadding(0,0,0,viewLayoutParams.height / 5);
      mBinding.llCountdown.setVisibility(VISIBLE);
      // A forced refresh or an empty cache clears the cached coupon through Sera.置空优惠券() before
      // requesting the list.
      if (isRefresh || Sera.优惠券列表() == null) {//强制刷新或者优惠券列表为空
        Sera.置空优惠券();
        HashMap<String, Object> map = Sera.params();
        map.put("user_id",Sera.getUser().id);
        map.put("token", Sera.getUser().token);
        map.put("currency", Sera.getCurrency());
        new Http().get(Api.DISCOUNT(),map,new HttpCallBack(){
          // On error only the timer reference is dropped; no view method runs, so the coupon frame
          // stays visible with whatever it showed before.
          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            if (countDownTimer != null) {
              countDownTimer = null;
            }
          }

          @Override
          public void onResult(String response) {
            if (countDownTimer != null) {
              countDownTimer.cancel();
              countDownTimer = null;
            }
            优惠券接口解析(2,response,source, point, bookId);
          }
        });
      }else {
        // The cached list is reused with its saved end times, since isRefresh false keeps each
        // entry's stored endTime.
        discountShow(Sera.优惠券列表(), source, point, bookId, false);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * True on a home screen: a missing coupon, a closed coupon float or a finished countdown then
   * reopens the operation dialogs.
   */
  private boolean isHome;

  /**
   * Whether the coupon float may appear once the popup is closed, clicked or skipped.
   */
  private boolean showFloat;

  /**
   * Parses a coupon response: type 1 reads a single object at data.discount for single or styled
   * brands, and type 2 reads the data.discount and data.vipDiscount arrays for list brands. In
   * both cases a parse result code of 1 means SkuRepository produced usable coupons.
   */
  private void 优惠券接口解析(int type,String response,String 源,String 点,int bookId){
    try {
      JSONObject object = new JSONObject(response);
      int error = object.optInt("error");
      String msg = object.optString("msg");

      if(type == 1){
        // A nonzero error or missing data for type 1 ends in a null coupon and the fallback path
        // below, while for type 2 no view method is called at all.
        if (error == 0) {
          JSONObject data = object.optJSONObject("data");
          if(data != null){
            JSONObject discount = data.optJSONObject("discount");
            SkuRepository.INSTANCE.parsePopupConfig(discount, new OnSeraCallBack(){

              @Override
              public void onResult(int i, Object o) {
                优惠券 bean = (优惠券) o;
                try {
                  if(i == 1) {
                    if (bean.getGoods().size() > 0) {
                      // Product ids are grouped by thousands and group 3 marks VIP; for example
                      // 3005 / 1000 = 3 stores "vip", and 2001 stores "coins". This stored value
                      // drives the SVIP or pay choice on click.
                      if (((Goods) bean.getGoods().get(0)).商品标识/1000 == 3) {
                        SP.get().putString("discount_type","vip");
                      }else {
                        SP.get().putString("discount_type","coins");
                      }

                      // The frame is made visible again because initCouponData hid it when no
                      // coupon was cached before the request.
                      mBinding.couponFrame.setVisibility(VISIBLE);
                      newDiscountShow(bean,源,点,bookId,true);
                      return;
                    }
                  }
                  newDiscountShow(null,源,点,bookId,true);
                }catch (Exception e) {

                }
              }

            });
            return;
          }
        }
        newDiscountShow(null,源,点,bookId,true);
      }else {
        if (error == 0) {
          JSONObject data = object.optJSONObject("data");
          if(data != null){
            JSONArray discounts = data.optJSONArray("discount");
            // A non-empty coins list sets discount_type to coins and is shown at once; an empty or
            // failed result shows an empty list, which clears the cache and falls back.
            SkuRepository.INSTANCE.parsePopupConfigs(discounts, new OnSeraCallBack(){

              @Override
              public void onResult(int i, Object o) {
                List<优惠券> discountBeans = (List<优惠券>) o;
                try {
                  if(i == 1) {
                    if (discountBeans != null && discountBeans.size() > 0) {
                      SP.get().putString("discount_type","coins");
                      discountShow(discountBeans,源,点,bookId,true);
                      return;
                    }
                  }
                  discountShow(new ArrayList<>(),源,点,bookId,true);
                }catch (Exception e) {

                }
              }

            });

            // Both arrays are parsed. Whichever non-empty result comes last decides the shown list and
            // discount_type; an empty vipDiscount shows the empty list only when no coins list is stored.
            SkuRepository.INSTANCE.parsePopupConfigs(data.optJSONArray("vipDiscount"), new OnSeraCallBack(){

              @Override
              public void onResult(int i, Object o) {
                List<优惠券> discountBeans = (List<优惠券>) o;
                try {
                  if(i == 1) {
                    if (discountBeans != null && discountBeans.size() > 0) {
                      SP.get().putString("discount_type","vip");
                      discountShow(discountBeans,源,点,bookId,true);
                      return;
                    }
                  }
                  if (Sera.优惠券列表() == null || Sera.优惠券列表().isEmpty()) {
                    discountShow(new ArrayList<>(),源,点,bookId,true);
                  }
                }catch (Exception e) {

                }
              }

            });

          }
        }
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Stamps each coupon's end time, stores the list, and picks one active coupon, preferring the
   * last active discount-8 entry over the last active discount-6 entry. Active means remainTime
   * above 0 and different from effectTime; for example remainTime 3600 with effectTime 7200 is
   * active, while 7200 with 7200 or 0 is not.
   */
  private void discountShow(List<优惠券> newDiscountSkuList,@AttributeValues String 源,@AttributeValues String 点,int bookId,boolean isRefresh) {
    优惠券 discountSkuTemp8 = null;
    优惠券 discountSkuTemp6 = null;
    优惠券 discountSkuTempAll8 = null;
    优惠券 discountSkuTempAll6 = null;
    for (int index = 0; index < newDiscountSkuList.size(); index++) {
      // A refresh turns remaining seconds into an absolute end time, so remainTime 90 at time T
      // gives endTime T + 90000 ms; cached entries keep their stored endTime.
      newDiscountSkuList.get(index).setEndTime(isRefresh ? System.currentTimeMillis() + newDiscountSkuList.get(index).getRemainTime() * 1000L : newDiscountSkuList.get(index).getEndTime());
      // The All fields track the last entry of each discount level whether active or not, for the
      // trigger check below.
      if (newDiscountSkuList.get(index).getDiscount() == 6) {
        discountSkuTempAll6 = newDiscountSkuList.get(index);
      }

      if (newDiscountSkuList.get(index).getDiscount() == 8) {
        discountSkuTempAll8 = newDiscountSkuList.get(index);
      }

      if (newDiscountSkuList.get(index).getRemainTime() > 0 && newDiscountSkuList.get(index).getRemainTime() != newDiscountSkuList.get(index).getEffectTime()) {
        if (newDiscountSkuList.get(index).getDiscount() == 8) {
          discountSkuTemp8 = newDiscountSkuList.get(index);
        }
        if (newDiscountSkuList.get(index).getDiscount() == 6) {
          discountSkuTemp6 = newDiscountSkuList.get(index);
        }
      }
    }
    // The list, with the end times just computed, is cached before selection so a later
    // non-refresh call reuses them.
    Sera.优惠券列表(newDiscountSkuList);
    if (discountSkuTemp8 != null) {
      discountBean = discountSkuTemp8;
    }else {
      discountBean = discountSkuTemp6;
    }

    if (discountBean == null && isHome && isRefresh) {//首页无可用优惠券，触发优惠券
      // A trigger is sent only when no discount-8 entry exists at all and the discount-6 entry
      // still has remainTime equal to effectTime. On success its end time is reset and its
      // remainTime lowered by 1, so the cached entry counts as active on the next pass.
      if (discountSkuTempAll8 == null && discountSkuTempAll6 != null && discountSkuTempAll6.getRemainTime() == discountSkuTempAll6.getEffectTime()) {
        HashMap<String, Object> map = Sera.params();
        map.put("user_id", Sera.getUser().id);
        map.put("token", Sera.getUser().token);
        map.put("discountId", discountSkuTempAll6.getId());
        优惠券 finalTriggerDiscountBean = discountSkuTempAll6;
        new Http().get(Api.TRIGGER_DISCOUNT(), map, new HttpCallBack() {
          @Override
          public void onResult(String response) {
            try {
              JSONObject object = new JSONObject(response);
              int error = object.optInt("error");
              if (error == 0) {
                finalTriggerDiscountBean.setEndTime(System.currentTimeMillis() + finalTriggerDiscountBean.getRemainTime() * 1000L);
                discountBean = finalTriggerDiscountBean;
                for (int index = 0; index < newDiscountSkuList.size(); index++) {
                  if (newDiscountSkuList.get(index).getId() == discountBean.getId()) {
                    newDiscountSkuList.get(index).setRemainTime(newDiscountSkuList.get(index).getRemainTime() - 1);
                  }
                }
                Sera.优惠券列表(newDiscountSkuList);
              }
            }catch (Exception e) {
              e.printStackTrace();
            }
            // Runs whether or not the trigger succeeded; on failure discountBean is still null and
            // the fallback applies.
            disCountViewShow(源,点,bookId);
          }
          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            disCountViewShow(源,点,bookId);
          }
        });
      }else {
        disCountViewShow(源,点,bookId);
      }
    }else {
      disCountViewShow(源,点,bookId);
    }
  }

  /**
   * Renders discountBean for list brands, or falls back when it is null. A shown coupon marks
   * isShowDiscount, becomes the Sera current coupon, and is announced with EventRefresh(2) on the
   * EventBus default instance.
   */
  public void disCountViewShow(@AttributeValues String 源,@AttributeValues String 点,int bookId) {
    if (discountBean != null) {
      isShowDiscount = true;
      Sera.优惠券(discountBean);
      EventBus.getDefault().post(new EventRefresh(2));
      Glide.with(mContext).load(discountBean.getFloatImg()).into(mBinding.couponFloatIv);
      Glide.with(mContext).load(discountBean.getPopupImg()).into(mBinding.couponDialogIv);

      // The popup appears once per coupon id, tracked by the SP flags 6Coupon<id> and 8Coupon<id>;
      // after that only the float appears, and only when showFloat is true. Any discount value
      // other than 6 uses the 8Coupon key.
      if (discountBean.getDiscount() == 6) {
        if (!SP.get().getBoolean("6Coupon"+ discountBean.getId(),false)) {
          mBinding.couponFloat.setVisibility(View.GONE);
          mBinding.couponDialog.setVisibility(View.VISIBLE);
          SP.get().putBoolean("6Coupon"+ discountBean.getId(),true);
          showCountDown(discountBean.getEndTime(), false);
        }else {
          mBinding.couponDialog.setVisibility(View.GONE);
          if (showFloat) {
            mBinding.couponFloat.setVisibility(View.VISIBLE);
            showCountDown(discountBean.getEndTime(), true);
          }else {
            mBinding.couponFloat.setVisibility(View.GONE);
          }
        }
      }else {
        if (SP.get().getBoolean("8Coupon"+ discountBean.getId(),false)) {
          mBinding.couponDialog.setVisibility(View.GONE);
          if (showFloat) {
            mBinding.couponFloat.setVisibility(View.VISIBLE);
            showCountDown(discountBean.getEndTime(), true);
          }else {
            mBinding.couponFloat.setVisibility(View.GONE);
          }
        }else {
          mBinding.couponFloat.setVisibility(View.GONE);
          mBinding.couponDialog.setVisibility(View.VISIBLE);
          SP.get().putBoolean("8Coupon"+ discountBean.getId(),true);
          showCountDown(discountBean.getEndTime(), false);
        }
      }

      //优惠券展示
      SeraAnalytics.get().优惠券展示(源,discountBean.getId(), discountBean.getType(), discountBean.getDiscount());
      // A popup click from the pay source only hides the popup; elsewhere it opens the SVIP or pay
      // screen and then offers the float.
      mBinding.couponDialogIv.setOnClickListener(v -> {
        if (discountBean != null) {
          SeraAnalytics.get().优惠券点击(源,1, discountBean.getType(), discountBean.getDiscount());
          mBinding.couponDialog.setVisibility(View.GONE);

          if(!TextUtils.equals(源, "pay")) {
            if (Sera.优惠券类型().equals("vip")){
              toSVIP(mContext,源,点,bookId);
            }else {
              toPay(mContext,源,点,bookId);
            }
            if (showFloat) {
              mBinding.couponFloat.setVisibility(View.VISIBLE);
              showCountDown(discountBean.getEndTime(), true);
            }else {
              mBinding.couponFloat.setVisibility(View.GONE);
            }
          }
        }
      });
      // Closing the popup moves the coupon to the float when allowed, restarting the countdown in
      // float form.
      mBinding.couponDialogClose.setOnClickListener(v -> {
        mBinding.couponDialog.setVisibility(View.GONE);
        if (showFloat && discountBean != null) {
          mBinding.couponFloat.setVisibility(View.VISIBLE);
          showCountDown(discountBean.getEndTime(), true);
        }else {
          mBinding.couponFloat.setVisibility(View.GONE);
        }
      });
      mBinding.couponFloat.setOnClickListener(v -> {
        if (discountBean != null) {
          SeraAnalytics.get().优惠券点击(源,2, discountBean.getType(), discountBean.getDiscount());
          if (Sera.优惠券类型().equals("vip")){
            toSVIP(mContext,源,点,bookId);
          }else {
            toPay(mContext,源,点,bookId);
          }
        }
      });
      // Closing the coupon float on a home screen hands the space back to the operation dialogs.
      mBinding.couponFloatClose.setOnClickListener(v -> {
        mBinding.couponFloat.setVisibility(View.GONE);
        if (isHome) {
          mBinding.p1Float.setVisibility(View.GONE);
          initDialogData(isBookshelf);
        }
      });
    }else {
      if (countDownTimer!=null) {
        countDownTimer = null;
      }
      // With no coupon, a home screen loads operation dialogs for the bookshelf page, and other
      // screens hide both coupon views.
      if (isHome) {
        initDialogData(true);
        return;
      }
      mBinding.couponFloat.setVisibility(View.GONE);
      mBinding.couponDialog.setVisibility(View.GONE);
    }
  }

  /**
   * Exact match against the comma-separated trigger list: "HomePage,ReadingPage" contains
   * "HomePage", but " HomePage" with a leading space does not.
   */
  public static boolean getTrigger(优惠券 discountSku, String trigger) {
    String[] split = discountSku.getTrigger().split(",");
    for (String s : split) {
      if (s.equals(trigger)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Single-coupon counterpart of discountShow. discountBean is reset first so a previous coupon
   * never lingers, and the bean is stored under NEW_CURRENT_DISCOUNT_SKU whether active or not.
   */
  private void newDiscountShow(优惠券 bean,@AttributeValues String 源,@AttributeValues String 点,int bookId,boolean isRefresh) {
    discountBean = null;
    if (bean == null) {
      newDisCountViewShow(源,点,bookId,false);
      return;
    }
    // Same conversion as discountShow: a refresh sets endTime to now plus remainTime seconds,
    // otherwise the stored endTime stays.
    bean.setEndTime(isRefresh ? System.currentTimeMillis() + bean.getRemainTime() * 1000L : bean.getEndTime());
    if (bean.getRemainTime() > 0 && bean.getRemainTime() != bean.getEffectTime()) {
      discountBean = bean;
    }else {
      mBinding.couponFloat.setVisibility(View.GONE);
      mBinding.couponDialog.setVisibility(View.GONE);
    }
    SP.get().putObject(NEW_CURRENT_DISCOUNT_SKU,bean);
    if (discountBean == null && isHome && isRefresh) {//首页无可用优惠券，触发优惠券
      // A trigger is sent only on a refreshed home screen, for a coupon whose trigger list
      // contains HomePage and whose remainTime equals effectTime. On success the lowered
      // remainTime makes the stored coupon active, and showPop true forces the popup.
      if(getTrigger(bean, HomePage) && bean.getRemainTime() == bean.getEffectTime()) {
        HashMap<String, Object> map = Sera.params();
        map.put("user_id",Sera.getUser().id);
        map.put("token", Sera.getUser().token);
        map.put("discountId", bean.getId());
        new Http().get(Api.TRIGGER_DISCOUNT(),map,new HttpCallBack(){
          @Override
          public void onResult(String response) {
            try {
              JSONObject object = new JSONObject(response);
              int error = object.optInt("error");
              if (error == 0) {
                bean.setEndTime(System.currentTimeMillis() + bean.getRemainTime() * 1000L);
                bean.setRemainTime(bean.getRemainTime() - 1);
                discountBean = bean;
                SP.get().putObject(NEW_CURRENT_DISCOUNT_SKU,discountBean);
              }
            }catch (Exception e) {
              e.printStackTrace();
            }
            newDisCountViewShow(源,点,bookId,true);
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            newDisCountViewShow(源,点,bookId,false);
          }
        });
        return;
      }
    }
    newDisCountViewShow(源,点,bookId,false);
  }

  /**
   * Renders discountBean for single or styled brands. showPop true forces the popup except on the
   * reader source; otherwise the first sighting of a coupon id shows the popup and later ones show
   * the float.
   */
  public void newDisCountViewShow(@AttributeValues String 源,@AttributeValues String 点,int bookId,boolean showPop) {
    if (discountBean != null) {
      isShowDiscount = true;
      SP.get().putObject(NEW_CURRENT_DISCOUNT_SKU,discountBean);
      EventBus.getDefault().post(new EventRefresh(2));
      try {
        Glide.with(mContext).load(discountBean.getFloatImg()).into(mBinding.couponFloatIv);
        Glide.with(mContext).load(discountBean.getPopupImg()).into(mBinding.couponDialogIv);

        // Styled brands lay out the countdown by coupon type: type 1 lifts the row by a fifth of
        // the image height, types 5, 6 and 8 by a third with the second title and a type palette,
        // and other types keep the fifth without changing the titles. For a 1258px image that is
        // 251px or 419px.
        if (BrandConfig.instance.usesStyledCoupon()) {
          RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) mBinding.couponDialogIv.getLayoutParams();
          viewLayoutParams.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60);
          viewLayoutParams.height = (int) (viewLayoutParams.width * 785 / 636.0F);
          mBinding.couponDialogIv.setLayoutParams(viewLayoutParams);

          int bottomHeight = viewLayoutParams.height / 5;

          switch (discountBean.getType()) {
            case 1:
              bottomHeight = viewLayoutParams.height / 5;
              mBinding.countdownName.setVisibility(View.VISIBLE);
              mBinding.countdownNameTwo.setVisibility(View.GONE);
              break;
            case 5:
            case 6:
            case 8:
              bottomHeight = viewLayoutParams.height / 3;
              mBinding.countdownName.setVisibility(View.GONE);
              mBinding.countdownNameTwo.setVisibility(View.VISIBLE);
              mBinding.countdownNameTwo.setTextColor(Color.parseColor("#333333"));

              switch (discountBean.getType()) {
                case 5:
                  mBinding.tvH.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonOne.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonTwo.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonThree.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvM.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvS.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvMl.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvH.setColor("#BE4111", "#BE4111");
                  mBinding.tvM.setColor("#BE4111", "#BE4111");
                  mBinding.tvS.setColor("#BE4111", "#BE4111");
                  mBinding.tvMl.setColor("#BE4111", "#BE4111");
                  break;
                case 6:
                  mBinding.tvH.setColor("#5A4109", "#5A4109");
                  mBinding.tvH.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonOne.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonTwo.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonThree.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvM.setColor("#5A4109", "#5A4109");
                  mBinding.tvM.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvS.setColor("#5A4109", "#5A4109");
                  mBinding.tvS.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvMl.setColor("#5A4109", "#5A4109");
                  mBinding.tvMl.setTextColor(Color.parseColor("#FFFFFF"));
                  break;
                case 8:
                  mBinding.tvH.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonOne.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonTwo.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.discountColonThree.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvM.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvS.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvMl.setTextColor(Color.parseColor("#FFFFFF"));
                  mBinding.tvH.setColor("#B80907", "#B80907");
                  mBinding.tvM.setColor("#B80907", "#B80907");
                  mBinding.tvS.setColor("#B80907", "#B80907");
                  mBinding.tvMl.setColor("#B80907", "#B80907");
                  break;
              }
              break;
          }
          mBinding.llCountdown.setPadding(0,0,0,bottomHeight);
          mBinding.llCountdown.setVisibility(VISIBLE);
        }else {
          // Other brands always lift the countdown row by a third of the image height.
          RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) mBinding.couponDialogIv.getLayoutParams();
          viewLayoutParams.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60);
          viewLayoutParams.height = (int) (viewLayoutParams.width * 785 / 636.0F);
          mBinding.couponDialogIv.setLayoutParams(viewLayoutParams);
          mBinding.llCountdown.setPadding(0,0,0,viewLayoutParams.height / 3);
          mBinding.llCountdown.setVisibility(VISIBLE);
        }

        // NewCoupon<id> records that this coupon's popup has been shown at least once.
        boolean isShowCoupon = SP.get().getBoolean("NewCoupon"+ discountBean.getId(),false);
        Log.w("pfl","来源为："+源+" showPop "+showPop);
        Log.w("pfl","来源为："+源+" !isShowCoupon "+(!isShowCoupon));
        // The popup is forced on the activity_svip and pay sources, on the first sighting, or when
        // a trigger just fired outside the reader; every other case gets the float, if showFloat
        // allows it.
        if (源.equals("activity_svip") || 源.equals("pay") || !isShowCoupon || (showPop && !源.equals("reader"))) {
          mBinding.couponFloat.setVisibility(View.GONE);
          mBinding.couponDialog.setVisibility(View.VISIBLE);
          SP.get().putBoolean("NewCoupon"+ discountBean.getId(),true);
          showCountDown(discountBean.getEndTime(), false);
        }else {
          mBinding.couponDialog.setVisibility(View.GONE);
          if (showFloat) {
            mBinding.couponFloat.setVisibility(View.VISIBLE);
            showCountDown(discountBean.getEndTime(), true);
          }else {
            mBinding.couponFloat.setVisibility(View.GONE);
          }
        }
      } catch (Exception ex) {

      }
      //优惠券展示
      SeraAnalytics.get().优惠券展示(源,discountBean.getId(), discountBean.getType(), discountBean.getDiscount());
      mBinding.couponDialogIv.setOnClickListener(v -> {
        if (discountBean != null) {
          SeraAnalytics.get().优惠券点击(源,1, discountBean.getType(), discountBean.getDiscount());
          mBinding.couponDialog.setVisibility(View.GONE);

          if(!TextUtils.equals(源, "pay")) {
            if (Sera.优惠券类型().equals("vip")){
              toSVIP(mContext,源,点,bookId);
            }else {
              toPay(mContext,源,点,bookId);
            }
            if (showFloat) {
              mBinding.couponFloat.setVisibility(View.VISIBLE);
              showCountDown(discountBean.getEndTime(), true);
            }else {
              mBinding.couponFloat.setVisibility(View.GONE);
            }
          }
        }
      });
      mBinding.couponDialogClose.setOnClickListener(v -> {
        mBinding.couponDialog.setVisibility(View.GONE);
        if (showFloat && discountBean != null) {
          mBinding.couponFloat.setVisibility(View.VISIBLE);
          showCountDown(discountBean.getEndTime(), true);
        }else {
          mBinding.couponFloat.setVisibility(View.GONE);
        }
      });
      mBinding.couponFloat.setOnClickListener(v -> {
        if (discountBean != null) {
          SeraAnalytics.get().优惠券点击(源,2, discountBean.getType(), discountBean.getDiscount());
          if (Sera.优惠券类型().equals("vip")){
            toSVIP(mContext,源,点,bookId);
          }else {
            toPay(mContext,源,点,bookId);
          }
        }
      });
      mBinding.couponFloatClose.setOnClickListener(v -> {
        mBinding.couponFloat.setVisibility(View.GONE);
        if (isHome) {
          mBinding.p1Float.setVisibility(View.GONE);
          initDialogData(isBookshelf);
        }
      });
    }else {
      if (countDownTimer!=null) {
        countDownTimer = null;
      }
      if (isHome) {
        initDialogData(true);
        return;
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (resumeCountDownOnAttach) {
      resumeCountDownOnAttach = false;
      showCountDown(countDownEndTime, countDownIsFloat);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // resumeCountDownOnAttach is set only when a timer was still running, so a countdown that
    // already finished is not restarted.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
      resumeCountDownOnAttach = true;
    }
    super.onDetachedFromWindow();
  }

  @SuppressLint("SetTextI18n")
  private void showCountDown(long endTime, boolean isFloat) {
    countDownEndTime = endTime;
    countDownIsFloat = isFloat;
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 100) {
      @Override
      public void onTick(long millisUntilFinished) {
        // 总小时数，含整天
        long hour = millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000) + (millisUntilFinished / (24 * 60 * 60 * 1000)) * 24;
        // For 90061500 ms (1 day, 1 h, 1 min, 1.5 s), hour is 24 + 1 = 25, minute is 61500 / 60000
        // = 1, second is 1500 / 1000 = 1 and ms is 500 / 100 = 5, shown as 25:01:01.5.
        long minute = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
        long second = millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) / 1000;
        long ms = millisUntilFinished % (60 * 60 * 1000) % (60 * 1000) % 1000 /100;
        // Values under 10 get a leading zero; hours above 99 show all their digits, and the tenths
        // value is a single digit.
        String sHour = hour >= 10 ? hour + "" : "0"+ hour;
        String sMinute = minute >= 10 ? minute + "" : "0"+ minute;
        String sSecond = second >= 10 ? second + "" : "0"+ second;
        if (isFloat) {
          mBinding.couponFloatTime.setText(sHour + ":" + sMinute + ":" + sSecond +"."+ ms);
        } else {
          mBinding.tvH.setText(sHour);
          mBinding.tvM.setText(sMinute);
          mBinding.tvS.setText(sSecond);
          mBinding.tvMl.setText(String.valueOf(ms));
        }
      }

      @Override
      public void onFinish() {
        if (countDownTimer != null) {
          countDownTimer = null;
        }
        if (isFloat) {
          mBinding.couponFloatTime.setText("00:00:00.0");
          mBinding.couponFloat.setVisibility(View.GONE);
        } else {
          mBinding.tvH.setText("00");
          mBinding.tvM.setText("00");
          mBinding.tvS.setText("00");
          mBinding.tvMl.setText("0");
          mBinding.couponDialog.setVisibility(View.GONE);
        }
        if (isHome) {
          mBinding.p1Float.setVisibility(View.GONE);
          initDialogData(isBookshelf);
        }
      }
    }.start();
  }

  /**
   * With a callback set, the pay screen is not opened and the arguments are ignored. Otherwise the
   * activity name is the brand package plus .pay.NewPayActivity, so that class must exist in the
   * running app or startActivity fails.
   */
  private void toPay(Context context,@AttributeValues String 源,@AttributeValues String 点,int bookId) {
    if (callBack != null) {
      callBack.onResult(1,1);
    } else {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(context, BrandConfig.packageName+".pay.NewPayActivity"));
      intent.putExtra("来源",源);
      intent.putExtra("触点",点);
      intent.putExtra("bookId",bookId);
      context.startActivity(intent);
    }
  }

  /**
   * Opens the yearly pay screen in the brand package, without checking callBack, carrying the same
   * source, point and bookId extras as toPay.
   */
  public void toSVIP(Context context,@AttributeValues String 源,@AttributeValues String 点,int bookId) {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(context, BrandConfig.packageName+".pay.ActivityPayYear"));
    intent.putExtra("来源",源);
    intent.putExtra("触点",点);
    intent.putExtra("bookId",bookId);
    context.startActivity(intent);
  }

  /**
   * Opens the brand's login dialog activity with the source and point extras.
   */
  private void toLogin(Context context,@AttributeValues String 源,@AttributeValues String 点) {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(context, BrandConfig.packageName+".ui.activity.LoginDialogActivity"));
    intent.putExtra("来源",源);
    intent.putExtra("触点",点);
    context.startActivity(intent);
  }

  /**
   * Uses the extra key book_id, unlike the bookId key sent to the pay screens.
   */
  private void toBookActivity(Context context,@AttributeValues String 源,int bookId) {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(context, BrandConfig.packageName+".ui.activity.BookDetailActivity"));
    intent.putExtra("来源",源);
    intent.putExtra("book_id",bookId);
    context.startActivity(intent);
  }

  private void toWebActivity(Context context,String name,String url) {
    // An empty or null URL returns without navigating, so a jump-type-3 entry without a jumpValue
    // does nothing except record analytics.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(context, BrandConfig.packageName+".web.WebViewActivity"));
    intent.putExtra("title",name);
    intent.putExtra("url",url);
    context.startActivity(intent);
  }

  /**
   * Opens the brand's task screen with the same source and point extras as toLogin.
   */
  private void toTaskActivity(Context context,@AttributeValues String 源,@AttributeValues String 点){
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(context, BrandConfig.packageName+".ui.activity.NewTaskActivity"));
    intent.putExtra("来源",源);
    intent.putExtra("触点",点);
    context.startActivity(intent);
  }

  /**
   * One operation-config entry: pageType 1 or 2 selects the bookshelf or store page, dialogType 1
   * marks a float and other values a popup, jumpType 1 to 5 picks the click target with jumpValue
   * as its argument, and dailyShowNum caps popup shows per day.
   */
  public static class DialogBean implements Serializable {
    public int pageType;
    public int dialogType;
    public String image;
    public int jumpType;
    public String jumpValue;
    public int dailyShowNum;

    public void setPageType(int pageType) {
      this.pageType = pageType;
    }

    public void setDialogType(int dialogType) {
      this.dialogType = dialogType;
    }

    public void setImage(String image) {
      this.image = image;
    }

    public void setJumpType(int jumpType) {
      this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
      this.jumpValue = jumpValue;
    }

    public void setDailyShowNum(int dailyShowNum) {
      this.dailyShowNum = dailyShowNum;
    }
  }

}
