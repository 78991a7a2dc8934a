/*
 * Binds the views of the R.layout.activity_new_pay layout to typed, non-null fields so callers
 * avoid repeated findViewById calls. The inflate overloads inflate the layout, optionally add it
 * to a parent, and then hand the root to bind. bind looks up all 29 child ids in a fixed order and
 * builds the binding only when every lookup succeeds; the first miss throws. The result holds
 * final references, so one binding stays tied to one inflated view tree.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.SvipBanner;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.RelativeContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.ChongZhiHuoDong22Layout;
import com.velnomex.manhua.views.GetFreeSvipDialogLayout;
import com.velnomex.manhua.views.PageStatusLayout;

import perfect.planet.views.PopupAndFloatingLayout;
import perfect.planet.views.afl.AppFloatingLayout;

public final class ActivityNewPayBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to FrameLayout. getRoot hands it out, so a caller
   * gets the layout's own root, not a child such as rootLay.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppFloatingLayout af;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final RecyclerView channelRv;

  /**
   * Found under R.id.discount_countdown. Several ids are snake_case, and their fields take the
   * camelCase form: fl_bottom, lc_right_time, ll_discount_left, ll_more_channel, rc_layout,
   * title_lay, to_kefu, tv_discount, tv_discount_countdown, tv_discount_countdown_mill and
   * view_all_btn. Search the layout by the id, not the field name.
   */
  @NonNull
  public final RelativeLayout discountCountdown;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final GetFreeSvipDialogLayout getFreeSvipDialog;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ChongZhiHuoDong22Layout huoDongLay;

  @NonNull
  public final LinearContainer lcRightTime;

  @NonNull
  public final LinearLayout llDiscountLeft;

  @NonNull
  public final LinearContainer llMoreChannel;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextContainer payNow;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final RelativeContainer rcLayout;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final LinearContainer submitBtn;

  @NonNull
  public final SvipBanner svipBtn;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView toKefu;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextContainer tvDiscount;

  @NonNull
  public final TextContainer tvDiscountCountdown;

  @NonNull
  public final TextContainer tvDiscountCountdownMill;

  @NonNull
  public final TextContainer tvLine;

  /**
   * Typed as plain View, as viewHon is too, so bind accepts a view of any class under that id
   * without a class check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewAllBtn;

  @NonNull
  public final View viewHon;

  private ActivityNewPayBinding(@NonNull FrameLayout rootView, @NonNull AppFloatingLayout af,
      @NonNull ImageView cancelBtn, @NonNull RecyclerView channelRv,
      @NonNull RelativeLayout discountCountdown, @NonNull FrameLayout flBottom,
      @NonNull GetFreeSvipDialogLayout getFreeSvipDialog, @NonNull RecyclerView goodsRv,
      @NonNull ChongZhiHuoDong22Layout huoDongLay, @NonNull LinearContainer lcRightTime,
      @NonNull LinearLayout llDiscountLeft, @NonNull LinearContainer llMoreChannel,
      @NonNull PageStatusLayout pageStatus, @NonNull TextContainer payNow,
      @NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull TextView productTv,
      @NonNull RelativeContainer rcLayout, @NonNull LinearLayout rootLay,
      @NonNull LinearContainer submitBtn, @NonNull SvipBanner svipBtn,
      @NonNull RelativeLayout titleLay, @NonNull TextView toKefu, @NonNull TextView tv,
      @NonNull TextContainer tvDiscount, @NonNull TextContainer tvDiscountCountdown,
      @NonNull TextContainer tvDiscountCountdownMill, @NonNull TextContainer tvLine,
      @NonNull View view, @NonNull TextView viewAllBtn, @NonNull View viewHon) {
    // Every field is final and is set once here, so the binding cannot be pointed at a new view
    // tree. Inflating again needs a new binding.
    this.rootView = rootView;
    this.af = af;
    this.cancelBtn = cancelBtn;
    this.channelRv = channelRv;
    this.discountCountdown = discountCountdown;
    this.flBottom = flBottom;
    this.getFreeSvipDialog = getFreeSvipDialog;
    this.goodsRv = goodsRv;
    this.huoDongLay = huoDongLay;
    this.lcRightTime = lcRightTime;
    this.llDiscountLeft = llDiscountLeft;
    this.llMoreChannel = llMoreChannel;
    this.pageStatus = pageStatus;
    this.payNow = payNow;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.productTv = productTv;
    this.rcLayout = rcLayout;
    this.rootLay = rootLay;
    this.submitBtn = submitBtn;
    this.svipBtn = svipBtn;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
    this.tv = tv;
    this.tvDiscount = tvDiscount;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvDiscountCountdownMill = tvDiscountCountdownMill;
    this.tvLine = tvLine;
    this.view = view;
    this.viewAllBtn = viewAllBtn;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's
    // LayoutParams, so the root's layout_* attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams generation, but attachToRoot stays false so that
    // adding the view is decided just below.
    View root = inflater.inflate(R.layout.activity_new_pay, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root has already joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewPayBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its id.
    int id;
    // Each break leaves this labeled block with id still set to the lookup that failed, which
    // skips the return and falls through to the throw. If nothing breaks, the return inside the
    // block means the throw is never reached.
    missingId: {
      // Lookups run alphabetically by field name. When several ids are missing, only the first in
      // this order is reported. For example, if both cancelBtn and viewHon are absent, the message
      // names cancelBtn.
      id = R.id.af;
      // The generic return type is inferred from the variable. A view of the wrong class under an
      // id therefore throws a ClassCastException at the assignment, not the missing-view error
      // below.
      AppFloatingLayout af = ViewBindings.findChildViewById(rootView, id);
      if (af == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.channelRv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.discount_countdown;
      RelativeLayout discountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (discountCountdown == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.getFreeSvipDialog;
      GetFreeSvipDialogLayout getFreeSvipDialog = ViewBindings.findChildViewById(rootView, id);
      if (getFreeSvipDialog == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.huoDongLay;
      ChongZhiHuoDong22Layout huoDongLay = ViewBindings.findChildViewById(rootView, id);
      if (huoDongLay == null) {
        break missingId;
      }

      id = R.id.lc_right_time;
      LinearContainer lcRightTime = ViewBindings.findChildViewById(rootView, id);
      if (lcRightTime == null) {
        break missingId;
      }

      id = R.id.ll_discount_left;
      LinearLayout llDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountLeft == null) {
        break missingId;
      }

      id = R.id.ll_more_channel;
      LinearContainer llMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (llMoreChannel == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.payNow;
      TextContainer payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.popupAndFloatingFrame;
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.productTv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      RelativeContainer rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rootLay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      LinearContainer submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.svipBtn;
      SvipBanner svipBtn = ViewBindings.findChildViewById(rootView, id);
      if (svipBtn == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextContainer tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown;
      TextContainer tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown_mill;
      TextContainer tvDiscountCountdownMill = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdownMill == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextContainer tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_all_btn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      id = R.id.viewHon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass. Otherwise this cast throws a
      // ClassCastException, even though all child lookups passed.
      return new ActivityNewPayBinding((FrameLayout) rootView, af, cancelBtn, channelRv,
          discountCountdown, flBottom, getFreeSvipDialog, goodsRv, huoDongLay, lcRightTime,
          llDiscountLeft, llMoreChannel, pageStatus, payNow, popupAndFloatingFrame, productTv,
          rcLayout, rootLay, submitBtn, svipBtn, titleLay, toKefu, tv, tvDiscount,
          tvDiscountCountdown, tvDiscountCountdownMill, tvLine, view, viewAllBtn, viewHon);
    }
    // getResourceName returns the full "package:type/entry" form. A missing cancelBtn is reported
    // as "Missing required view with ID: <package>:id/cancelBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whichever id is missing, so callers cannot tell the cases
    // apart except by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
