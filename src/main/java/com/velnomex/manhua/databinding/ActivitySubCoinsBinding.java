/*
 * Binds the activity_sub_coins layout. It either inflates that layout or takes a root that is
 * already inflated, then finds thirty-four descendant views by id and keeps each one in a final
 * public field beside the private root. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. So a caller either gets a binding with every view present or
 * an exception, never a partly filled object. The instance holds no other state: it only caches
 * references that were looked up once.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.cyririx.lib.views.StrokeTextView;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.pay.PayChannelLayout;
import com.velnomex.manhua.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubCoinsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts whatever view it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so it points at the same view
   * object for the life of this binding.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ImageView coinsIv;

  @NonNull
  public final TextContainer coinsPeTv;

  /**
   * confirmBtn, restoreBtn and subBtn are typed TextContainer, not TextView or Button, so callers
   * work with that class's API. The lookup returns whatever view carries the id, and the
   * assignment casts it.
   */
  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextContainer dialogCoinsTv;

  @NonNull
  public final ImageView dialogIv;

  @NonNull
  public final ConstraintLayout dialogLay;

  @NonNull
  public final TextView dialogTipsTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView leftCoinsTv;

  @NonNull
  public final TextView leftTv1;

  @NonNull
  public final TextView leftTv2;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final PayChannelLayout payChannel;

  @NonNull
  public final TextContainer restoreBtn;

  @NonNull
  public final TextView rightCoinsTv;

  @NonNull
  public final StrokeTextView rightCoinsTv1;

  @NonNull
  public final TextView rightTv1;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView rightTv3;

  @NonNull
  public final TextView rightTv4;

  /**
   * R.id.scrollLay is a NestedScrollView here but a SwipeRefreshLayout in the task layout. Ids are
   * shared across the app, so the field's class depends only on which layout this binding reads.
   */
  @NonNull
  public final NestedScrollView scrollLay;

  @NonNull
  public final TextContainer subBtn;

  @NonNull
  public final TextView tipsTv;

  /**
   * titleLay is a FrameLayout in this layout. The task layouts bind the same id as a
   * RelativeLayout and a TitleLayout.
   */
  @NonNull
  public final FrameLayout titleLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextContainer toastTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView totalCoinsTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Private, so objects come only from bind, which has already rejected null for every argument.
   * The constructor only stores the references in the order they were passed.
   */
  private ActivitySubCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView centerIv, @NonNull ImageView coinsIv, @NonNull TextContainer coinsPeTv,
      @NonNull TextContainer confirmBtn, @NonNull TextView detailTv, @NonNull TextView detailsTv,
      @NonNull TextContainer dialogCoinsTv, @NonNull ImageView dialogIv,
      @NonNull ConstraintLayout dialogLay, @NonNull TextView dialogTipsTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView leftCoinsTv, @NonNull TextView leftTv1,
      @NonNull TextView leftTv2, @NonNull PageStatusLayout pageStatus,
      @NonNull PayChannelLayout payChannel, @NonNull TextContainer restoreBtn,
      @NonNull TextView rightCoinsTv, @NonNull StrokeTextView rightCoinsTv1,
      @NonNull TextView rightTv1, @NonNull TextView rightTv2, @NonNull TextView rightTv3,
      @NonNull TextView rightTv4, @NonNull NestedScrollView scrollLay,
      @NonNull TextContainer subBtn, @NonNull TextView tipsTv, @NonNull FrameLayout titleLay,
      @NonNull TextView titleTv, @NonNull TextContainer toastTv, @NonNull ImageView topIv,
      @NonNull TextView totalCoinsTv, @NonNull TextView totalTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.centerIv = centerIv;
    this.coinsIv = coinsIv;
    this.coinsPeTv = coinsPeTv;
    this.confirmBtn = confirmBtn;
    this.detailTv = detailTv;
    this.detailsTv = detailsTv;
    this.dialogCoinsTv = dialogCoinsTv;
    this.dialogIv = dialogIv;
    this.dialogLay = dialogLay;
    this.dialogTipsTv = dialogTipsTv;
    this.dialogTitleTv = dialogTitleTv;
    this.leftCoinsTv = leftCoinsTv;
    this.leftTv1 = leftTv1;
    this.leftTv2 = leftTv2;
    this.pageStatus = pageStatus;
    this.payChannel = payChannel;
    this.restoreBtn = restoreBtn;
    this.rightCoinsTv = rightCoinsTv;
    this.rightCoinsTv1 = rightCoinsTv1;
    this.rightTv1 = rightTv1;
    this.rightTv2 = rightTv2;
    this.rightTv3 = rightTv3;
    this.rightTv4 = rightTv4;
    this.scrollLay = scrollLay;
    this.subBtn = subBtn;
    this.tipsTv = tipsTv;
    this.titleLay = titleLay;
    this.titleTv = titleTv;
    this.toastTv = toastTv;
    this.topIv = topIv;
    this.totalCoinsTv = totalCoinsTv;
    this.totalTv = totalTv;
    this.unitTv = unitTv;
  }

  /**
   * Returns the exact view bind received, not a copy. The narrower ConstraintLayout return type
   * still satisfies the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root's
    // own layout attributes from the XML are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCoinsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Passing
    // parent still lets the inflater create LayoutParams suited to it. Attaching here instead
    // would return parent rather than the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_sub_coins, parent, false);
    // parent must be non-null whenever attachToParent is true. The single-argument overload passes
    // null and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Returns a new binding on each call. Binding the same root twice gives two objects that refer
   * to the same views.
   */
  @NonNull
  public static ActivitySubCoinsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that came back
      // null. The ids are checked in alphabetical order of their names: if coinsIv and unitTv are
      // both absent, coinsIv is the one reported.
      id = R.id.backBtn;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment. A view with this id but a different class raises ClassCastException here and
      // never reaches the null check.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.centerIv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.coinsIv;
      ImageView coinsIv = ViewBindings.findChildViewById(rootView, id);
      if (coinsIv == null) {
        break missingId;
      }

      id = R.id.coinsPeTv;
      TextContainer coinsPeTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsPeTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.dialogCoinsTv;
      TextContainer dialogCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCoinsTv == null) {
        break missingId;
      }

      id = R.id.dialogIv;
      ImageView dialogIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIv == null) {
        break missingId;
      }

      id = R.id.dialogLay;
      // dialogLay has the same ConstraintLayout type as the root, but it is a separate descendant
      // found by its own id.
      ConstraintLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.dialogTipsTv;
      TextView dialogTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsTv == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.leftCoinsTv;
      TextView leftCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (leftCoinsTv == null) {
        break missingId;
      }

      id = R.id.leftTv1;
      TextView leftTv1 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv1 == null) {
        break missingId;
      }

      id = R.id.leftTv2;
      TextView leftTv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv2 == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.payChannel;
      PayChannelLayout payChannel = ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.restoreBtn;
      TextContainer restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.rightCoinsTv;
      TextView rightCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (rightCoinsTv == null) {
        break missingId;
      }

      id = R.id.rightCoinsTv1;
      StrokeTextView rightCoinsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rightCoinsTv1 == null) {
        break missingId;
      }

      id = R.id.rightTv1;
      TextView rightTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv1 == null) {
        break missingId;
      }

      id = R.id.rightTv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.rightTv3;
      TextView rightTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv3 == null) {
        break missingId;
      }

      id = R.id.rightTv4;
      TextView rightTv4 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv4 == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.subBtn;
      TextContainer subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleLay;
      FrameLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toastTv;
      TextContainer toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.totalCoinsTv;
      TextView totalCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCoinsTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all thirty-four lookups have passed. A root of the wrong
      // class therefore fails with ClassCastException, not with the missing-view message.
      return new ActivitySubCoinsBinding((ConstraintLayout) rootView, backBtn, centerIv, coinsIv,
          coinsPeTv, confirmBtn, detailTv, detailsTv, dialogCoinsTv, dialogIv, dialogLay,
          dialogTipsTv, dialogTitleTv, leftCoinsTv, leftTv1, leftTv2, pageStatus, payChannel,
          restoreBtn, rightCoinsTv, rightCoinsTv1, rightTv1, rightTv2, rightTv3, rightTv4,
          scrollLay, subBtn, tipsTv, titleLay, titleTv, toastTv, topIv, totalCoinsTv, totalTv,
          unitTv);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a
    // missing backBtn is reported with a name ending in id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return value
    // for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
