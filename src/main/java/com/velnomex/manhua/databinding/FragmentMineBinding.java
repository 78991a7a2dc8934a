/*
 * Binds the fragment_mine layout to typed public fields. inflate builds the tree from
 * R.layout.fragment_mine and passes the root to bind, which resolves each child id in turn and
 * hands the views to a private constructor with one parameter per field. Most fields come in
 * triples of an icon, a container and a label (iv, lay, tv), alongside single views whose ids
 * start with my_coins, svip, temporary_account, to_pay and user. No view is optional: the first id
 * not found stops bind with a NullPointerException naming it, and the root must be a FrameLayout.
 * The binding only stores references and never changes the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.velnomex.manhua.views.container.ConstraintContainer;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

/**
 * Holds no state beyond view references set once in the constructor; every field is final, so a
 * binding is tied to one inflated tree, and another tree needs a new inflate or bind call.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind fills it by casting the view it was given to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the bg_iv element may be of any view class without failing the lookup
   * cast.
   */
  @NonNull
  public final View bgIv;

  /**
   * item_author_center is the first of the icon, container and label triples; the three ids of a
   * triple are looked up and checked separately, so one missing member fails the whole bind.
   */
  @NonNull
  public final ImageView itemAuthorCenterIv;

  @NonNull
  public final RelativeLayout itemAuthorCenterLay;

  @NonNull
  public final TextView itemAuthorCenterTv;

  @NonNull
  public final ImageView itemBillingIv;

  @NonNull
  public final RelativeLayout itemBillingLay;

  @NonNull
  public final TextView itemBillingTv;

  @NonNull
  public final ImageView itemBindIv;

  @NonNull
  public final RelativeLayout itemBindLay;

  @NonNull
  public final TextView itemBindTv;

  @NonNull
  public final ImageView itemFaqIv;

  @NonNull
  public final RelativeLayout itemFaqLay;

  @NonNull
  public final TextView itemFaqTv;

  @NonNull
  public final ImageView itemFeedbackIv;

  @NonNull
  public final RelativeLayout itemFeedbackLay;

  @NonNull
  public final TextView itemFeedbackTv;

  @NonNull
  public final ImageView itemInviteCodeIv;

  @NonNull
  public final RelativeLayout itemInviteCodeLay;

  @NonNull
  public final TextView itemInviteCodeTv;

  @NonNull
  public final ImageView itemInviteIv;

  @NonNull
  public final RelativeLayout itemInviteLay;

  @NonNull
  public final TextView itemInviteTv;

  @NonNull
  public final ImageView itemKefuIv;

  @NonNull
  public final RelativeLayout itemKefuLay;

  @NonNull
  public final TextView itemKefuTv;

  /**
   * An extra icon beside the mission triple; it is required like the rest, so removing it from the
   * XML makes bind throw.
   */
  @NonNull
  public final ImageView itemMissionDotIv;

  @NonNull
  public final ImageView itemMissionIv;

  @NonNull
  public final RelativeLayout itemMissionLay;

  @NonNull
  public final TextView itemMissionTv;

  @NonNull
  public final ImageView itemSetIv;

  @NonNull
  public final RelativeLayout itemSetLay;

  @NonNull
  public final TextView itemSetTv;

  @NonNull
  public final ImageView itemWenjuandiaochaIv;

  @NonNull
  public final RelativeLayout itemWenjuandiaochaLay;

  @NonNull
  public final TextView itemWenjuandiaochaTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView myCoins;

  @NonNull
  public final TextView myCoinsTips;

  /**
   * TextContainer, LinearContainer, ConstraintContainer and AvatarLayout come from the
   * com.cyririx.lib.views package. The XML must declare exactly these classes, or the assignment from
   * findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final TextContainer svipBtn;

  @NonNull
  public final ImageView svipIv;

  /**
   * Declared as the androidx ConstraintLayout, while toPayLay is a ConstraintContainer; each XML
   * element must be an instance of its own declared class.
   */
  @NonNull
  public final ConstraintLayout svipLay;

  @NonNull
  public final TextView svipTimeTv;

  @NonNull
  public final TextView switchBtn;

  /**
   * The element behind temporary_account_tip_lay must be a LinearContainer; a plain LinearLayout
   * there would fail the cast in bind.
   */
  @NonNull
  public final LinearContainer temporaryAccountTipLay;

  @NonNull
  public final TextView temporaryAccountTipTv;

  @NonNull
  public final ImageView toCopy;

  @NonNull
  public final TextContainer toPayBtn;

  @NonNull
  public final ConstraintContainer toPayLay;

  /**
   * AvatarLayout is imported from com.cyririx.lib.views; TextContainer, LinearContainer and
   * ConstraintContainer are imported from com.velnomex.manhua.views.container.
   */
  @NonNull
  public final AvatarLayout userHeadLay;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final LinearLayout userInfoLay;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and many
   * share a type, so swapping two TextView or ImageView parameters still compiles but points
   * fields at the wrong views.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull View bgIv,
      @NonNull ImageView itemAuthorCenterIv, @NonNull RelativeLayout itemAuthorCenterLay,
      @NonNull TextView itemAuthorCenterTv, @NonNull ImageView itemBillingIv,
      @NonNull RelativeLayout itemBillingLay, @NonNull TextView itemBillingTv,
      @NonNull ImageView itemBindIv, @NonNull RelativeLayout itemBindLay,
      @NonNull TextView itemBindTv, @NonNull ImageView itemFaqIv,
      @NonNull RelativeLayout itemFaqLay, @NonNull TextView itemFaqTv,
      @NonNull ImageView itemFeedbackIv, @NonNull RelativeLayout itemFeedbackLay,
      @NonNull TextView itemFeedbackTv, @NonNull ImageView itemInviteCodeIv,
      @NonNull RelativeLayout itemInviteCodeLay, @NonNull TextView itemInviteCodeTv,
      @NonNull ImageView itemInviteIv, @NonNull RelativeLayout itemInviteLay,
      @NonNull TextView itemInviteTv, @NonNull ImageView itemKefuIv,
      @NonNull RelativeLayout itemKefuLay, @NonNull TextView itemKefuTv,
      @NonNull ImageView itemMissionDotIv, @NonNull ImageView itemMissionIv,
      @NonNull RelativeLayout itemMissionLay, @NonNull TextView itemMissionTv,
      @NonNull ImageView itemSetIv, @NonNull RelativeLayout itemSetLay,
      @NonNull TextView itemSetTv, @NonNull ImageView itemWenjuandiaochaIv,
      @NonNull RelativeLayout itemWenjuandiaochaLay, @NonNull TextView itemWenjuandiaochaTv,
      @NonNull ImageView levelIv, @NonNull TextView myCoins, @NonNull TextView myCoinsTips,
      @NonNull TextContainer svipBtn, @NonNull ImageView svipIv,
      @NonNull ConstraintLayout svipLay, @NonNull TextView svipTimeTv,
      @NonNull TextView switchBtn, @NonNull LinearContainer temporaryAccountTipLay,
      @NonNull TextView temporaryAccountTipTv, @NonNull ImageView toCopy,
      @NonNull TextContainer toPayBtn, @NonNull ConstraintContainer toPayLay,
      @NonNull AvatarLayout userHeadLay, @NonNull TextView userIdTv,
      @NonNull LinearLayout userInfoLay, @NonNull TextView userNameTv) {
    // No null checks are needed here: bind breaks out before this call whenever a lookup returns
    // null, which keeps the @NonNull contract.
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.itemAuthorCenterIv = itemAuthorCenterIv;
    this.itemAuthorCenterLay = itemAuthorCenterLay;
    this.itemAuthorCenterTv = itemAuthorCenterTv;
    this.itemBillingIv = itemBillingIv;
    this.itemBillingLay = itemBillingLay;
    this.itemBillingTv = itemBillingTv;
    this.itemBindIv = itemBindIv;
    this.itemBindLay = itemBindLay;
    this.itemBindTv = itemBindTv;
    this.itemFaqIv = itemFaqIv;
    this.itemFaqLay = itemFaqLay;
    this.itemFaqTv = itemFaqTv;
    this.itemFeedbackIv = itemFeedbackIv;
    this.itemFeedbackLay = itemFeedbackLay;
    this.itemFeedbackTv = itemFeedbackTv;
    this.itemInviteCodeIv = itemInviteCodeIv;
    this.itemInviteCodeLay = itemInviteCodeLay;
    this.itemInviteCodeTv = itemInviteCodeTv;
    this.itemInviteIv = itemInviteIv;
    this.itemInviteLay = itemInviteLay;
    this.itemInviteTv = itemInviteTv;
    this.itemKefuIv = itemKefuIv;
    this.itemKefuLay = itemKefuLay;
    this.itemKefuTv = itemKefuTv;
    this.itemMissionDotIv = itemMissionDotIv;
    this.itemMissionIv = itemMissionIv;
    this.itemMissionLay = itemMissionLay;
    this.itemMissionTv = itemMissionTv;
    this.itemSetIv = itemSetIv;
    this.itemSetLay = itemSetLay;
    this.itemSetTv = itemSetTv;
    this.itemWenjuandiaochaIv = itemWenjuandiaochaIv;
    this.itemWenjuandiaochaLay = itemWenjuandiaochaLay;
    this.itemWenjuandiaochaTv = itemWenjuandiaochaTv;
    this.levelIv = levelIv;
    this.myCoins = myCoins;
    this.myCoinsTips = myCoinsTips;
    this.svipBtn = svipBtn;
    this.svipIv = svipIv;
    this.svipLay = svipLay;
    this.svipTimeTv = svipTimeTv;
    this.switchBtn = switchBtn;
    this.temporaryAccountTipLay = temporaryAccountTipLay;
    this.temporaryAccountTipTv = temporaryAccountTipTv;
    this.toCopy = toCopy;
    this.toPayBtn = toPayBtn;
    this.toPayLay = toPayLay;
    this.userHeadLay = userHeadLay;
    this.userIdTv = userIdTv;
    this.userInfoLay = userInfoLay;
    this.userNameTv = userNameTv;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is built with no parent, so it gets no
    // parent layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the call
    // still returns the layout root rather than parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails, the root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from fragment_mine, whether it was inflated here or
   * elsewhere. Views are fetched in the same order as the fields are declared.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block jumps past the return to the exception at the end; the return
    // inside is the only successful exit.
    missingId: {
      id = R.id.bg_iv;
      // findChildViewById searches below rootView. Its generic result is cast to the variable's
      // type at this assignment, so an element of the wrong class throws ClassCastException rather
      // than returning null.
      View bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.item_author_center_iv;
      ImageView itemAuthorCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterIv == null) {
        break missingId;
      }

      id = R.id.item_author_center_lay;
      RelativeLayout itemAuthorCenterLay = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterLay == null) {
        break missingId;
      }

      id = R.id.item_author_center_tv;
      TextView itemAuthorCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorCenterTv == null) {
        break missingId;
      }

      id = R.id.item_billing_iv;
      ImageView itemBillingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBillingIv == null) {
        break missingId;
      }

      id = R.id.item_billing_lay;
      RelativeLayout itemBillingLay = ViewBindings.findChildViewById(rootView, id);
      if (itemBillingLay == null) {
        break missingId;
      }

      id = R.id.item_billing_tv;
      TextView itemBillingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBillingTv == null) {
        break missingId;
      }

      id = R.id.item_bind_iv;
      ImageView itemBindIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBindIv == null) {
        break missingId;
      }

      id = R.id.item_bind_lay;
      RelativeLayout itemBindLay = ViewBindings.findChildViewById(rootView, id);
      if (itemBindLay == null) {
        break missingId;
      }

      id = R.id.item_bind_tv;
      TextView itemBindTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBindTv == null) {
        break missingId;
      }

      id = R.id.item_faq_iv;
      ImageView itemFaqIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqIv == null) {
        break missingId;
      }

      id = R.id.item_faq_lay;
      RelativeLayout itemFaqLay = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqLay == null) {
        break missingId;
      }

      id = R.id.item_faq_tv;
      TextView itemFaqTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqTv == null) {
        break missingId;
      }

      id = R.id.item_feedback_iv;
      ImageView itemFeedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackIv == null) {
        break missingId;
      }

      id = R.id.item_feedback_lay;
      RelativeLayout itemFeedbackLay = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackLay == null) {
        break missingId;
      }

      id = R.id.item_feedback_tv;
      TextView itemFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTv == null) {
        break missingId;
      }

      id = R.id.item_invite_code_iv;
      ImageView itemInviteCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeIv == null) {
        break missingId;
      }

      id = R.id.item_invite_code_lay;
      RelativeLayout itemInviteCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeLay == null) {
        break missingId;
      }

      id = R.id.item_invite_code_tv;
      TextView itemInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.item_invite_iv;
      ImageView itemInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteIv == null) {
        break missingId;
      }

      id = R.id.item_invite_lay;
      RelativeLayout itemInviteLay = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteLay == null) {
        break missingId;
      }

      id = R.id.item_invite_tv;
      TextView itemInviteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteTv == null) {
        break missingId;
      }

      id = R.id.item_kefu_iv;
      ImageView itemKefuIv = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuIv == null) {
        break missingId;
      }

      id = R.id.item_kefu_lay;
      RelativeLayout itemKefuLay = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuLay == null) {
        break missingId;
      }

      id = R.id.item_kefu_tv;
      TextView itemKefuTv = ViewBindings.findChildViewById(rootView, id);
      if (itemKefuTv == null) {
        break missingId;
      }

      // Looked up before item_mission_iv, so if both mission icons are absent, the error names
      // item_mission_dot_iv.
      id = R.id.item_mission_dot_iv;
      ImageView itemMissionDotIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionDotIv == null) {
        break missingId;
      }

      id = R.id.item_mission_iv;
      ImageView itemMissionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionIv == null) {
        break missingId;
      }

      id = R.id.item_mission_lay;
      RelativeLayout itemMissionLay = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionLay == null) {
        break missingId;
      }

      id = R.id.item_mission_tv;
      TextView itemMissionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMissionTv == null) {
        break missingId;
      }

      id = R.id.item_set_iv;
      ImageView itemSetIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSetIv == null) {
        break missingId;
      }

      id = R.id.item_set_lay;
      RelativeLayout itemSetLay = ViewBindings.findChildViewById(rootView, id);
      if (itemSetLay == null) {
        break missingId;
      }

      id = R.id.item_set_tv;
      TextView itemSetTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSetTv == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_iv;
      ImageView itemWenjuandiaochaIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaIv == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_lay;
      RelativeLayout itemWenjuandiaochaLay = ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaLay == null) {
        break missingId;
      }

      id = R.id.item_wenjuandiaocha_tv;
      TextView itemWenjuandiaochaTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWenjuandiaochaTv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.my_coins;
      TextView myCoins = ViewBindings.findChildViewById(rootView, id);
      if (myCoins == null) {
        break missingId;
      }

      id = R.id.my_coins_tips;
      TextView myCoinsTips = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsTips == null) {
        break missingId;
      }

      // svip_btn must be a TextContainer in the XML; a plain TextView there passes the id lookup
      // but fails the implicit cast on this line.
      id = R.id.svip_btn;
      TextContainer svipBtn = ViewBindings.findChildViewById(rootView, id);
      if (svipBtn == null) {
        break missingId;
      }

      id = R.id.svip_iv;
      ImageView svipIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIv == null) {
        break missingId;
      }

      id = R.id.svip_lay;
      // Plain ConstraintLayout, so any ConstraintLayout element or subclass is accepted for
      // svip_lay.
      ConstraintLayout svipLay = ViewBindings.findChildViewById(rootView, id);
      if (svipLay == null) {
        break missingId;
      }

      id = R.id.svip_time_tv;
      TextView svipTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (svipTimeTv == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      TextView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.temporary_account_tip_lay;
      // Cast to LinearContainer at assignment; the XML element must be that class or a subclass of
      // it.
      LinearContainer temporaryAccountTipLay = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAccountTipLay == null) {
        break missingId;
      }

      id = R.id.temporary_account_tip_tv;
      TextView temporaryAccountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (temporaryAccountTipTv == null) {
        break missingId;
      }

      id = R.id.to_copy;
      ImageView toCopy = ViewBindings.findChildViewById(rootView, id);
      if (toCopy == null) {
        break missingId;
      }

      id = R.id.to_pay_btn;
      TextContainer toPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (toPayBtn == null) {
        break missingId;
      }

      id = R.id.to_pay_lay;
      // to_pay_lay must be a ConstraintContainer; a bare ConstraintLayout would fail this cast.
      ConstraintContainer toPayLay = ViewBindings.findChildViewById(rootView, id);
      if (toPayLay == null) {
        break missingId;
      }

      id = R.id.user_head_lay;
      // user_head_lay must be an AvatarLayout from the imported library package.
      AvatarLayout userHeadLay = ViewBindings.findChildViewById(rootView, id);
      if (userHeadLay == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_info_lay;
      LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLay == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      // user_name_tv is the last lookup; reaching the return below means every id resolved.
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // FrameLayout cast is the final check and fails with ClassCastException, not the
      // missing-view error.
      return new FragmentMineBinding((FrameLayout) rootView, bgIv, itemAuthorCenterIv,
          itemAuthorCenterLay, itemAuthorCenterTv, itemBillingIv, itemBillingLay, itemBillingTv,
          itemBindIv, itemBindLay, itemBindTv, itemFaqIv, itemFaqLay, itemFaqTv, itemFeedbackIv,
          itemFeedbackLay, itemFeedbackTv, itemInviteCodeIv, itemInviteCodeLay, itemInviteCodeTv,
          itemInviteIv, itemInviteLay, itemInviteTv, itemKefuIv, itemKefuLay, itemKefuTv,
          itemMissionDotIv, itemMissionIv, itemMissionLay, itemMissionTv, itemSetIv, itemSetLay,
          itemSetTv, itemWenjuandiaochaIv, itemWenjuandiaochaLay, itemWenjuandiaochaTv, levelIv,
          myCoins, myCoinsTips, svipBtn, svipIv, svipLay, svipTimeTv, switchBtn,
          temporaryAccountTipLay, temporaryAccountTipTv, toCopy, toPayBtn, toPayLay, userHeadLay,
          userIdTv, userInfoLay, userNameTv);
    }
    // id still holds the lookup that failed, and getResourceName turns that int into its full
    // resource name. For example, if level_iv and user_name_tv are both absent, only level_iv is
    // named, because the lookups stop at level_iv and never reach user_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view surfaces as this NullPointerException, so a caller cannot tell
    // from the type alone which view was absent and must read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
