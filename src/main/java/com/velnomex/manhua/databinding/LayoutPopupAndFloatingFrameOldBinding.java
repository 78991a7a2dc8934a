/*
 * Binds the views of the layout_popup_and_floating_frame_old layout after that layout has been
 * inflated into a caller's container. inflate adds the layout's views to the parent and hands the
 * parent to bind. bind looks up 22 child views by ID in a fixed order, then either builds a
 * binding holding them all or throws a NullPointerException naming the first ID not found. The
 * container is the binding's root, so the fields point at views that live inside the caller's
 * container rather than in a tree this class creates.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

/**
 * There is no parentless inflate here, because the root is whatever container the layout went
 * into, typed only as View.
 */
public final class LayoutPopupAndFloatingFrameOldBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countdownName;

  @NonNull
  public final RelativeLayout couponContent;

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
  public final FrameLayout couponFrame;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatIv;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final FrameLayout p1Float;

  @NonNull
  public final TextContainer tvH;

  @NonNull
  public final TextContainer tvM;

  @NonNull
  public final TextContainer tvMl;

  @NonNull
  public final TextContainer tvS;

  private LayoutPopupAndFloatingFrameOldBinding(@NonNull View rootView,
      @NonNull TextView countdownName, @NonNull RelativeLayout couponContent,
      @NonNull FrameLayout couponDialog, @NonNull ImageView couponDialogClose,
      @NonNull ImageView couponDialogIv, @NonNull FrameLayout couponFloat,
      @NonNull ImageView couponFloatClose, @NonNull ImageView couponFloatIv,
      @NonNull TextView couponFloatTime, @NonNull FrameLayout couponFrame,
      @NonNull FrameLayout dialog, @NonNull ImageView dialogClose,
      @NonNull FrameLayout dialogFrame, @NonNull ImageView dialogIv, @NonNull ImageView floatClose,
      @NonNull ImageView floatIv, @NonNull LinearLayout llCountdown,
      @NonNull FrameLayout p1Float, @NonNull TextContainer tvH, @NonNull TextContainer tvM,
      @NonNull TextContainer tvMl, @NonNull TextContainer tvS) {
    this.rootView = rootView;
    this.countdownName = countdownName;
    this.couponContent = couponContent;
    this.couponDialog = couponDialog;
    this.couponDialogClose = couponDialogClose;
    this.couponDialogIv = couponDialogIv;
    this.couponFloat = couponFloat;
    this.couponFloatClose = couponFloatClose;
    this.couponFloatIv = couponFloatIv;
    this.couponFloatTime = couponFloatTime;
    this.couponFrame = couponFrame;
    this.dialog = dialog;
    this.dialogClose = dialogClose;
    this.dialogFrame = dialogFrame;
    this.dialogIv = dialogIv;
    this.floatClose = floatClose;
    this.floatIv = floatIv;
    this.llCountdown = llCountdown;
    this.p1Float = p1Float;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvMl = tvMl;
    this.tvS = tvS;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument inflate attaches the new views directly to it,
   * and that parent then becomes the binding's root.
   */
  @NonNull
  public static LayoutPopupAndFloatingFrameOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_popup_and_floating_frame_old, parent);
    // bind receives the whole parent, so the lookups search every child it holds, including
    // children it had before this inflate. A matching ID in an earlier child is found first.
    return bind(parent);
  }

  @NonNull
  public static LayoutPopupAndFloatingFrameOldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below and skips the constructor call.
    // The views found before the break are dropped. When several views are missing, the lookup
    // order decides which ID is reported.
    missingId: {
      id = R.id.countdown_name;
      // findChildViewById returns null when rootView is not a ViewGroup, so the first lookup then
      // fails. Otherwise it searches each direct child and that child's descendants, never the
      // root itself. The result is cast to the declared type, so a view of another class throws
      // ClassCastException instead of breaking out.
      TextView countdownName = ViewBindings.findChildViewById(rootView, id);
      if (countdownName == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      RelativeLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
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

      id = R.id.coupon_frame;
      FrameLayout couponFrame = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame == null) {
        break missingId;
      }

      id = R.id.dialog;
      FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_frame;
      FrameLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
        break missingId;
      }

      id = R.id.dialog_iv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.float_close;
      ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_iv;
      ImageView floatIv = ViewBindings.findChildViewById(rootView, id);
      if (floatIv == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.p1_float;
      FrameLayout p1Float = ViewBindings.findChildViewById(rootView, id);
      if (p1Float == null) {
        break missingId;
      }

      // The last four lookups yield TextContainer views and follow the same rule: any one of them
      // missing fails the whole bind.
      id = R.id.tv_h;
      TextContainer tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextContainer tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextContainer tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      // The arguments are passed in constructor parameter order. A new view therefore needs a
      // field, a lookup, a constructor parameter and a slot in this call, kept in the same order.
      return new LayoutPopupAndFloatingFrameOldBinding(rootView, countdownName, couponContent,
          couponDialog, couponDialogClose, couponDialogIv, couponFloat, couponFloatClose,
          couponFloatIv, couponFloatTime, couponFrame, dialog, dialogClose, dialogFrame, dialogIv,
          floatClose, floatIv, llCountdown, p1Float, tvH, tvM, tvMl, tvS);
    }
    // Example: if coupon_float_time is absent, id still holds R.id.coupon_float_time when the
    // break fires. getResourceName turns it into a name of the form package:id/coupon_float_time.
    // The message is then "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
