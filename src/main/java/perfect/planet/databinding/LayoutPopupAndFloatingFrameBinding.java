/*
 * Exposes the 35 views of layout_popup_and_floating_frame as final fields: plain Views,
 * ImageViews, FrameLayouts, LinearLayouts, TextViews and TextContainers. inflate attaches the
 * layout to a parent and hands that parent to bind, and the parent becomes the root that getRoot
 * returns. bind resolves every ID in one fixed sequence and builds the binding only when all 35
 * are found. The first absent ID ends the search and is reported in a NullPointerException. The
 * binding never changes a view; callers own all visibility and text updates.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.TextContainer;
import perfect.planet.R;

public final class LayoutPopupAndFloatingFrameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as View, as are operationFloat, operationPop and couponPop. These four accept any
   * view class carrying their IDs and need a cast for anything beyond View methods.
   */
  @NonNull
  public final View operationDialog;

  @NonNull
  public final View operationFloat;

  /**
   * The ImageView fields (dialogClose, dialogIv, floatClose, floatIv and the coupon ones) require
   * an ImageView or subclass at their IDs. Any other view type fails bind with a
   * ClassCastException, not the missing-ID message.
   */
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatIv;

  @NonNull
  public final View operationPop;

  @NonNull
  public final ImageView couponDialogIv;

  @NonNull
  public final ImageView couponFloatIv;

  @NonNull
  public final FrameLayout couponDialog;

  @NonNull
  public final FrameLayout couponFloat;

  @NonNull
  public final LinearLayout countdownRootLay;

  @NonNull
  public final LinearLayout countdownLay;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView discountColonOne;

  @NonNull
  public final TextView discountColonTwo;

  @NonNull
  public final TextView discountColonThree;

  /**
   * TextContainer is not an Android framework class. These fields expose it with that type so its
   * own methods can be called without a cast.
   */
  @NonNull
  public final TextContainer hTv;

  @NonNull
  public final TextContainer mTv;

  @NonNull
  public final TextContainer sTv;

  @NonNull
  public final TextContainer tvMl;

  @NonNull
  public final View couponPop;

  @NonNull
  public final TextView couponFloatTime;

  @NonNull
  public final ImageView couponDialogClose;

  @NonNull
  public final ImageView couponFloatClose;

  @NonNull
  public final TextView countdownName;

  @NonNull
  public final TextContainer tvH;

  @NonNull
  public final TextContainer tvM;

  @NonNull
  public final TextContainer tvS;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final FrameLayout couponFrame;

  /**
   * The field named dialog is a FrameLayout bound to the dialog ID. It is a separate view from
   * dialogFrame and from the operationDialog view.
   */
  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final FrameLayout p1Float;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView countdownNameTwo;

  /**
   * Parameter order matches the lookup order in bind, not any grouping of the fields by type. When
   * adding a view, give it the same position in the field list, this parameter list, the
   * assignments and the bind call. Otherwise views of the same type can land in the wrong field
   * without any compile error.
   */
  private LayoutPopupAndFloatingFrameBinding(@NonNull View rootView, @NonNull View operationDialog, @NonNull View operationFloat, @NonNull ImageView dialogClose, @NonNull ImageView dialogIv, @NonNull ImageView floatClose, @NonNull ImageView floatIv, @NonNull View operationPop, @NonNull ImageView couponDialogIv, @NonNull ImageView couponFloatIv, @NonNull FrameLayout couponDialog, @NonNull FrameLayout couponFloat, @NonNull LinearLayout countdownRootLay, @NonNull LinearLayout countdownLay, @NonNull TextView countdownTv, @NonNull TextView discountColonOne, @NonNull TextView discountColonTwo, @NonNull TextView discountColonThree, @NonNull TextContainer hTv, @NonNull TextContainer mTv, @NonNull TextContainer sTv, @NonNull TextContainer tvMl, @NonNull View couponPop, @NonNull TextView couponFloatTime, @NonNull ImageView couponDialogClose, @NonNull ImageView couponFloatClose, @NonNull TextView countdownName, @NonNull TextContainer tvH, @NonNull TextContainer tvM, @NonNull TextContainer tvS, @NonNull FrameLayout dialogFrame, @NonNull FrameLayout couponFrame, @NonNull FrameLayout dialog, @NonNull FrameLayout p1Float, @NonNull LinearLayout llCountdown, @NonNull TextView countdownNameTwo) {
    this.rootView = rootView;
    this.operationDialog = operationDialog;
    this.operationFloat = operationFloat;
    this.dialogClose = dialogClose;
    this.dialogIv = dialogIv;
    this.floatClose = floatClose;
    this.floatIv = floatIv;
    this.operationPop = operationPop;
    this.couponDialogIv = couponDialogIv;
    this.couponFloatIv = couponFloatIv;
    this.couponDialog = couponDialog;
    this.couponFloat = couponFloat;
    this.countdownRootLay = countdownRootLay;
    this.countdownLay = countdownLay;
    this.countdownTv = countdownTv;
    this.discountColonOne = discountColonOne;
    this.discountColonTwo = discountColonTwo;
    this.discountColonThree = discountColonThree;
    this.hTv = hTv;
    this.mTv = mTv;
    this.sTv = sTv;
    this.tvMl = tvMl;
    this.couponPop = couponPop;
    this.couponFloatTime = couponFloatTime;
    this.couponDialogClose = couponDialogClose;
    this.couponFloatClose = couponFloatClose;
    this.countdownName = countdownName;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
    this.dialogFrame = dialogFrame;
    this.couponFrame = couponFrame;
    this.dialog = dialog;
    this.p1Float = p1Float;
    this.llCountdown = llCountdown;
    this.countdownNameTwo = countdownNameTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAndFloatingFrameBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This runtime check backs the annotation. Without it a null parent would not be caught here,
    // and bind would receive a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent should not already contain views with these IDs. The search walks the parent's
    // children in order, so an earlier matching view would be returned instead of the newly
    // inflated one.
    inflater.inflate(R.layout.layout_popup_and_floating_frame, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPopupAndFloatingFrameBinding bind(@NonNull View rootView) {
    int id;
    // All 35 lookups share one id variable and one exit. Assigning id before each lookup keeps the
    // error message pointing at the exact view that was not found.
    missingId: {
      id = R.id.operation_dialog;
      View operationDialog = ViewBindings.findChildViewById(rootView, id);
      if (operationDialog == null) {
        break missingId;
      }
      id = R.id.operation_float;
      View operationFloat = ViewBindings.findChildViewById(rootView, id);
      if (operationFloat == null) {
        break missingId;
      }
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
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
      id = R.id.operation_pop;
      View operationPop = ViewBindings.findChildViewById(rootView, id);
      if (operationPop == null) {
        break missingId;
      }
      id = R.id.coupon_dialog_iv;
      ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogIv == null) {
        break missingId;
      }
      id = R.id.coupon_float_iv;
      ImageView couponFloatIv = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatIv == null) {
        break missingId;
      }
      id = R.id.coupon_dialog;
      FrameLayout couponDialog = ViewBindings.findChildViewById(rootView, id);
      if (couponDialog == null) {
        break missingId;
      }
      id = R.id.coupon_float;
      FrameLayout couponFloat = ViewBindings.findChildViewById(rootView, id);
      if (couponFloat == null) {
        break missingId;
      }
      // countdown_root_lay and countdown_lay are separate LinearLayouts, and ll_countdown near the
      // end is a third. All three must exist for bind to succeed.
      id = R.id.countdown_root_lay;
      LinearLayout countdownRootLay = ViewBindings.findChildViewById(rootView, id);
      if (countdownRootLay == null) {
        break missingId;
      }
      id = R.id.countdown_lay;
      LinearLayout countdownLay = ViewBindings.findChildViewById(rootView, id);
      if (countdownLay == null) {
        break missingId;
      }
      id = R.id.countdownTv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }
      id = R.id.discount_colon_one;
      TextView discountColonOne = ViewBindings.findChildViewById(rootView, id);
      if (discountColonOne == null) {
        break missingId;
      }
      id = R.id.discount_colon_two;
      TextView discountColonTwo = ViewBindings.findChildViewById(rootView, id);
      if (discountColonTwo == null) {
        break missingId;
      }
      id = R.id.discount_colon_three;
      TextView discountColonThree = ViewBindings.findChildViewById(rootView, id);
      if (discountColonThree == null) {
        break missingId;
      }
      // Example: a layout lacking h_tv passes the first seventeen lookups and breaks here with id
      // equal to R.id.h_tv. The exception names h_tv even if m_tv and s_tv are missing too.
      id = R.id.h_tv;
      TextContainer hTv = ViewBindings.findChildViewById(rootView, id);
      if (hTv == null) {
        break missingId;
      }
      id = R.id.m_tv;
      TextContainer mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }
      id = R.id.s_tv;
      TextContainer sTv = ViewBindings.findChildViewById(rootView, id);
      if (sTv == null) {
        break missingId;
      }
      id = R.id.tv_ml;
      TextContainer tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }
      id = R.id.coupon_pop;
      View couponPop = ViewBindings.findChildViewById(rootView, id);
      if (couponPop == null) {
        break missingId;
      }
      id = R.id.coupon_float_time;
      TextView couponFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatTime == null) {
        break missingId;
      }
      id = R.id.coupon_dialog_close;
      ImageView couponDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogClose == null) {
        break missingId;
      }
      id = R.id.coupon_float_close;
      ImageView couponFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (couponFloatClose == null) {
        break missingId;
      }
      id = R.id.countdown_name;
      TextView countdownName = ViewBindings.findChildViewById(rootView, id);
      if (countdownName == null) {
        break missingId;
      }
      // tv_h, tv_m and tv_s are TextContainer lookups with IDs distinct from h_tv, m_tv and s_tv,
      // so they bind different view objects. Both trios are required.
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
      id = R.id.tv_s;
      TextContainer tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }
      id = R.id.dialog_frame;
      FrameLayout dialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogFrame == null) {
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
      id = R.id.p1_float;
      FrameLayout p1Float = ViewBindings.findChildViewById(rootView, id);
      if (p1Float == null) {
        break missingId;
      }
      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }
      id = R.id.countdown_name_two;
      TextView countdownNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (countdownNameTwo == null) {
        break missingId;
      }
      // Reached only when all 35 lookups returned non-null, so every field of the new binding is
      // non-null.
      return new LayoutPopupAndFloatingFrameBinding(rootView, operationDialog, operationFloat, dialogClose, dialogIv, floatClose, floatIv, operationPop, couponDialogIv, couponFloatIv, couponDialog, couponFloat, countdownRootLay, countdownLay, countdownTv, discountColonOne, discountColonTwo, discountColonThree, hTv, mTv, sTv, tvMl, couponPop, couponFloatTime, couponDialogClose, couponFloatClose, countdownName, tvH, tvM, tvS, dialogFrame, couponFrame, dialog, p1Float, llCountdown, countdownNameTwo);
    }
    // getResourceName resolves the remembered id to its full resource name, using the same root
    // the lookups searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
