/*
 * Binds the activity_pay_year layout, a FrameLayout-rooted screen, to twenty-eight typed child
 * references. These cover header views such as the back button and the user avatar, name and ID
 * texts; the goods list and a second RecyclerView; an auto-polling comments list with a rating bar
 * and star text; four benefit images; the pay channel and pay button; a dialog area; and two
 * ConstraintLayout guidelines. inflate produces the tree, and bind resolves each child in a fixed
 * order. bind stops at the first absent child with a NullPointerException naming its resource ID.
 * A finished binding holds nothing but these references and does not change.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.views.AvatarLayout;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.pay.PayChannelLayout;
import com.velnomex.manhua.views.AutoPollRecyclerView;
import com.cyririx.lib.views.RatingBar;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set exactly once, by bind through the private constructor, so
 * none of them is null on a returned instance.
 */
public final class ActivityPayYearBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot. bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final AutoPollRecyclerView commentsRv;

  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * A Guideline is a View, so it is found by ID and held like any other child even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline hLine;

  @NonNull
  public final LinearContainer llMoreChannel;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextContainer payBtn;

  @NonNull
  public final PayChannelLayout payChannel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RatingBar starRb;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final ImageView svipBenefits1;

  @NonNull
  public final ImageView svipBenefits2;

  @NonNull
  public final ImageView svipBenefits3;

  @NonNull
  public final ImageView svipBenefits4;

  @NonNull
  public final TextContainer svipPayTips;

  @NonNull
  public final TextView svipTipsTv;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView toKefu;

  @NonNull
  public final AvatarLayout userHeadIv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final Guideline vLine;

  /**
   * Declared as plain View, so bind accepts whatever view class sits under view_hon without a cast
   * failure.
   */
  @NonNull
  public final View viewHon;

  @NonNull
  public final ImageView vipIv;

  /**
   * Private, and called from one place: the end of bind, after all twenty-eight lookups have
   * returned non-null. Argument order must match the field list and the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityPayYearBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView cancelBtn, @NonNull AutoPollRecyclerView commentsRv,
      @NonNull FrameLayout dialogLay, @NonNull TextView dialogTitleTv,
      @NonNull RecyclerView goodsRv, @NonNull Guideline hLine,
      @NonNull LinearContainer llMoreChannel, @NonNull PageStatusLayout pageStatus,
      @NonNull TextContainer payBtn, @NonNull PayChannelLayout payChannel, @NonNull RecyclerView rv,
      @NonNull RatingBar starRb, @NonNull TextView starTv, @NonNull ImageView svipBenefits1,
      @NonNull ImageView svipBenefits2, @NonNull ImageView svipBenefits3,
      @NonNull ImageView svipBenefits4, @NonNull TextContainer svipPayTips,
      @NonNull TextView svipTipsTv, @NonNull RelativeLayout titleLay, @NonNull TextView toKefu,
      @NonNull AvatarLayout userHeadIv, @NonNull TextView userIdTv, @NonNull TextView userNameTv,
      @NonNull Guideline vLine, @NonNull View viewHon, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.commentsRv = commentsRv;
    this.dialogLay = dialogLay;
    this.dialogTitleTv = dialogTitleTv;
    this.goodsRv = goodsRv;
    this.hLine = hLine;
    this.llMoreChannel = llMoreChannel;
    this.pageStatus = pageStatus;
    this.payBtn = payBtn;
    this.payChannel = payChannel;
    this.rv = rv;
    this.starRb = starRb;
    this.starTv = starTv;
    this.svipBenefits1 = svipBenefits1;
    this.svipBenefits2 = svipBenefits2;
    this.svipBenefits3 = svipBenefits3;
    this.svipBenefits4 = svipBenefits4;
    this.svipPayTips = svipPayTips;
    this.svipTipsTv = svipTipsTv;
    this.titleLay = titleLay;
    this.toKefu = toKefu;
    this.userHeadIv = userHeadIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
    this.vLine = vLine;
    this.viewHon = viewHon;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayYearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The manual addView that follows
    // needs a non-null parent in that case, or it throws.
    View root = inflater.inflate(R.layout.activity_pay_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayYearBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. That lets the code after the labelled
    // block report the first missing view without tracking names separately.
    int id;
    missingId:
    {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.comments_rv;
      // The local is typed AutoPollRecyclerView, so a plain RecyclerView under comments_rv would
      // fail the cast at this assignment rather than yield null.
      AutoPollRecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      FrameLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.h_line;
      Guideline hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.ll_more_channel;
      LinearContainer llMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (llMoreChannel == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextContainer payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      PayChannelLayout payChannel = ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // RatingBar here is the class imported from com.cyririx.lib.views, not
      // android.widget.RatingBar, so the view under star_rb must be of that library type.
      id = R.id.star_rb;
      RatingBar starRb = ViewBindings.findChildViewById(rootView, id);
      if (starRb == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      // The four benefit images are separate IDs checked one at a time. If svip_benefits_3 is
      // missing, the first two are found, the block exits at the third, and svip_benefits_4 is
      // never searched.
      id = R.id.svip_benefits_1;
      ImageView svipBenefits1 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits1 == null) {
        break missingId;
      }

      id = R.id.svip_benefits_2;
      ImageView svipBenefits2 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits2 == null) {
        break missingId;
      }

      id = R.id.svip_benefits_3;
      ImageView svipBenefits3 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits3 == null) {
        break missingId;
      }

      id = R.id.svip_benefits_4;
      ImageView svipBenefits4 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenefits4 == null) {
        break missingId;
      }

      id = R.id.svip_pay_tips;
      TextContainer svipPayTips = ViewBindings.findChildViewById(rootView, id);
      if (svipPayTips == null) {
        break missingId;
      }

      id = R.id.svip_tips_tv;
      TextView svipTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (svipTipsTv == null) {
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

      id = R.id.user_head_iv;
      // AvatarLayout also comes from com.cyririx.lib.views. The view under user_head_iv must be
      // that class even though its ID reads like an image view.
      AvatarLayout userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      Guideline vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the root is a FrameLayout
      // and throws ClassCastException if the layout root is any other type.
      return new ActivityPayYearBinding((FrameLayout) rootView, backBtn, cancelBtn, commentsRv,
          dialogLay, dialogTitleTv, goodsRv, hLine, llMoreChannel, pageStatus, payBtn, payChannel,
          rv, starRb, starTv, svipBenefits1, svipBenefits2, svipBenefits3, svipBenefits4,
          svipPayTips, svipTipsTv, titleLay, toKefu, userHeadIv, userIdTv, userNameTv, vLine,
          viewHon, vipIv);
    }
    // For example, if every view up to svip_tips_tv exists but title_lay is absent, id holds
    // R.id.title_lay at this point. getResourceName turns it into a name of the form
    // package:id/title_lay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
