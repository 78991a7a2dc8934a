/*
 * Gives typed access to the twelve views of layout_coupon_floating: two FrameLayouts, four
 * ImageViews, two TextViews, a LinearLayout and three TextContainers. inflate() puts the layout's
 * views directly into the caller's parent and binds against that parent, so getRoot() hands back
 * the parent. bind() resolves the ids one by one in a fixed order and throws a
 * NullPointerException naming the first absent one, so a returned binding has all twelve fields
 * non-null. The constructor is private and called only in bind(), so every instance comes from
 * bind().
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCouponFloatingBinding implements ViewBinding {
  /**
   * Whatever view bind() received; after inflate() it is the parent, which may hold other children
   * too.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countdownName;

  @NonNull
  public final FrameLayout couponDialog;

  @NonNull
  public final ImageView couponDialogClose;

  @NonNull
  public final ImageView couponDialogIv;

  @NonNull
  public final FrameLayout couponFloat;

  @NonNull
  public final ImageView couponFloatClose;

  @NonNull
  public final ImageView couponFloatIv;

  @NonNull
  public final TextView couponFloatTime;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextContainer tvH;

  @NonNull
  public final TextContainer tvM;

  @NonNull
  public final TextContainer tvS;

  private LayoutCouponFloatingBinding(@NonNull View rootView, @NonNull TextView countdownName,
      @NonNull FrameLayout couponDialog, @NonNull ImageView couponDialogClose,
      @NonNull ImageView couponDialogIv, @NonNull FrameLayout couponFloat,
      @NonNull ImageView couponFloatClose, @NonNull ImageView couponFloatIv,
      @NonNull TextView couponFloatTime, @NonNull LinearLayout llCountdown,
      @NonNull TextContainer tvH, @NonNull TextContainer tvM, @NonNull TextContainer tvS) {
    this.rootView = rootView;
    this.countdownName = countdownName;
    this.couponDialog = couponDialog;
    this.couponDialogClose = couponDialogClose;
    this.couponDialogIv = couponDialogIv;
    this.couponFloat = couponFloat;
    this.couponFloatClose = couponFloatClose;
    this.couponFloatIv = couponFloatIv;
    this.couponFloatTime = couponFloatTime;
    this.llCountdown = llCountdown;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches, so the new views join parent's existing children.
    inflater.inflate(R.layout.layout_coupon_floating, parent);
    // Binding parent rather than a separate root works because lookups search everything beneath
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCouponFloatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent: the earliest
      // in this sequence wins.
      id = R.id.countdown_name;
      TextView countdownName = ViewBindings.findChildViewById(rootView, id);
      if (countdownName == null) {
        break missingId;
      }

      id = R.id.coupon_dialog;
      FrameLayout couponDialog = ViewBindings.findChildViewById(rootView, id);
      if (couponDialog == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_close;
      ImageView couponDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogClose == null) {
        break missingId;
      }

      id = R.id.coupon_dialog_iv;
      ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogIv == null) {
        break missingId;
      }

      id = R.id.coupon_float;
      FrameLayout couponFloat = ViewBindings.findChildViewById(rootView, id);
      if (couponFloat == null) {
        break missingId;
      }

      id = R.id.coupon_float_close;
      ImageView couponFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatClose == null) {
        break missingId;
      }

      id = R.id.coupon_float_iv;
      ImageView couponFloatIv = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatIv == null) {
        break missingId;
      }

      id = R.id.coupon_float_time;
      TextView couponFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatTime == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_h;
      // TextContainer lookups cast the found view; a different class under this id throws
      // ClassCastException rather than breaking out.
      TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views.
      return new LayoutCouponFloatingBinding(rootView, countdownName, couponDialog,
          couponDialogClose, couponDialogIv, couponFloat, couponFloatClose, couponFloatIv,
          couponFloatTime, llCountdown, tvH, tvM, tvS);
    }
    // Converts the int id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so the exception type matches a null-parent failure in
    // inflate().
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
