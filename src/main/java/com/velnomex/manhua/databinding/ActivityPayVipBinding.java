/*
 * Binds the activity_pay_vip layout. inflate builds the tree under a FrameLayout root, and bind
 * resolves seventeen required child views into public final fields of one holder, from the back
 * button and goods RecyclerView to the pay button, pay channel and popup frame. The lookups run in
 * a fixed order inside a labelled block. The first absent view ends the block early and becomes a
 * NullPointerException naming that view's resource ID, so a caller gets either every reference set
 * or no binding at all. The holder keeps no other state and does not change after construction.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.views.container.ViewContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.pay.PayChannelLayout;
import com.velnomex.manhua.views.ChongZhiHuoDong21Layout;
import com.velnomex.manhua.views.GetFreeSvipDialogLayout;
import com.velnomex.manhua.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.views.PopupAndFloatingLayout;
import perfect.planet.views.afl.AppFloatingLayout;

public final class ActivityPayVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and returned by getRoot, which gives the view
   * to pass to setContentView or add to a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppFloatingLayout af;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final GetFreeSvipDialogLayout getFreeSvipDialog;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ChongZhiHuoDong21Layout huoDongLay;

  @NonNull
  public final LinearContainer llMoreChannel;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextContainer payBtn;

  @NonNull
  public final PayChannelLayout payChannel;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final ViewContainer rootLay;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final FrameLayout titleLay;

  @NonNull
  public final TextView viewAllBtn;

  private ActivityPayVipBinding(@NonNull FrameLayout rootView, @NonNull AppFloatingLayout af,
      @NonNull ImageView backBtn, @NonNull ImageView bg,
      @NonNull GetFreeSvipDialogLayout getFreeSvipDialog, @NonNull RecyclerView goodsRv,
      @NonNull ChongZhiHuoDong21Layout huoDongLay, @NonNull LinearContainer llMoreChannel,
      @NonNull LinearLayout llPayLayout, @NonNull PageStatusLayout pageStatus,
      @NonNull TextContainer payBtn, @NonNull PayChannelLayout payChannel,
      @NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull TextView productTv,
      @NonNull ViewContainer rootLay, @NonNull ImageView titleBg, @NonNull FrameLayout titleLay,
      @NonNull TextView viewAllBtn) {
    this.rootView = rootView;
    this.af = af;
    this.backBtn = backBtn;
    this.bg = bg;
    this.getFreeSvipDialog = getFreeSvipDialog;
    this.goodsRv = goodsRv;
    this.huoDongLay = huoDongLay;
    this.llMoreChannel = llMoreChannel;
    this.llPayLayout = llPayLayout;
    this.pageStatus = pageStatus;
    this.payBtn = payBtn;
    this.payChannel = payChannel;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.productTv = productTv;
    this.rootLay = rootLay;
    this.titleBg = titleBg;
    this.titleLay = titleLay;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the root's layout parameters.
    // Attaching happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails and the block is left, id still names the
    // view that was not found. The label and the String declared after the block share a name, but
    // Java keeps labels and variables in separate namespaces.
    int id;
    missingId:
    {
      id = R.id.af;
      // findChildViewById searches below rootView, and the target type is inferred from the
      // local's declared type. A view with this ID but an incompatible class fails with
      // ClassCastException at this assignment rather than returning null.
      AppFloatingLayout af = ViewBindings.findChildViewById(rootView, id);
      if (af == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.get_free_svip_dialog;
      GetFreeSvipDialogLayout getFreeSvipDialog = ViewBindings.findChildViewById(rootView, id);
      if (getFreeSvipDialog == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.huo_dong_lay;
      ChongZhiHuoDong21Layout huoDongLay = ViewBindings.findChildViewById(rootView, id);
      if (huoDongLay == null) {
        break missingId;
      }

      id = R.id.ll_more_channel;
      LinearContainer llMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (llMoreChannel == null) {
        break missingId;
      }

      id = R.id.ll_pay_layout;
      LinearLayout llPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPayLayout == null) {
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

      // This ID is written in camel case, unlike the snake_case IDs around it, so here the field
      // name and the resource name are identical.
      id = R.id.popupAndFloatingFrame;
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.root_lay;
      ViewContainer rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_lay;
      FrameLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.view_all_btn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new ActivityPayVipBinding((FrameLayout) rootView, af, backBtn, bg, getFreeSvipDialog,
          goodsRv, huoDongLay, llMoreChannel, llPayLayout, pageStatus, payBtn, payChannel,
          popupAndFloatingFrame, productTv, rootLay, titleBg, titleLay, viewAllBtn);
    }
    // For example, if af, back_btn and bg are found but get_free_svip_dialog is not, id is still
    // R.id.get_free_svip_dialog here. The message then ends with the name getResourceName returns
    // for it, in the form package:id/get_free_svip_dialog. The views listed after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
