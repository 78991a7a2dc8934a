/*
 * Binds the thirty-one child views of the activity_user_benefit layout, plus its FrameLayout root,
 * to one object with a field for each. The inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks every id up in field-name order and builds the binding only
 * after all lookups succeed. The first absent id stops the search and is reported through a
 * NullPointerException carrying its resource name. Several fields share a type, such as three
 * cancel images and four RecyclerViews, so each one is told apart only by the id it was found
 * under.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All public fields are final and assigned once in the constructor, so one instance always points
 * at the views of the tree it was bound to. Binding a fresh tree needs a new call to bind.
 */
public final class ActivityUserBenefitBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type is narrowed to FrameLayout to match the
   * root this layout is cast to in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView backBtn1;

  @NonNull
  public final ImageView backBtn2;

  @NonNull
  public final TextView bookBriefTv;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final RecyclerView bookRv1;

  @NonNull
  public final FrameLayout briefLay;

  @NonNull
  public final LinearContainer briefMoreBtn;

  @NonNull
  public final ImageView briefMoreIv;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView cancelBtn1;

  @NonNull
  public final ImageView cancelBtn2;

  @NonNull
  public final LinearLayout chapterLay1;

  @NonNull
  public final LinearLayout chapterLay2;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView chapterTv1;

  @NonNull
  public final TextView chapterTv2;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final ImageView loadingIv;

  /**
   * Typed as plain View, so only the View API is reachable without a cast. bind checks only that
   * some view carries this id, not its class.
   */
  @NonNull
  public final View navigationView;

  /**
   * Typed as LinearLayout here, while the same page_status id maps to a different class in other
   * layouts. R.id values are shared across layouts, so the type follows this layout only.
   */
  @NonNull
  public final LinearLayout pageStatus;

  @NonNull
  public final RelativeLayout recommendLay;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final NestedScrollView scrollLay;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextContainer toReadBtn;

  @NonNull
  public final ImageView toTopBtn;

  @NonNull
  public final LinearLayout topLay1;

  /**
   * Also typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewHon;

  @NonNull
  public final LinearContainer viewLay;

  /**
   * Private, so instances come only from bind after all thirty-one lookups have succeeded. The
   * argument order must match the call at the end of bind exactly. Same-typed neighbours such as
   * cancelBtn, cancelBtn1 and cancelBtn2 would still compile if swapped, but would silently wire
   * the wrong view.
   */
  private ActivityUserBenefitBinding(@NonNull FrameLayout rootView, @NonNull ImageView addBtn,
      @NonNull ImageView backBtn1, @NonNull ImageView backBtn2, @NonNull TextView bookBriefTv,
      @NonNull RecyclerView bookRv, @NonNull RecyclerView bookRv1, @NonNull FrameLayout briefLay,
      @NonNull LinearContainer briefMoreBtn, @NonNull ImageView briefMoreIv,
      @NonNull ImageView cancelBtn, @NonNull ImageView cancelBtn1, @NonNull ImageView cancelBtn2,
      @NonNull LinearLayout chapterLay1, @NonNull LinearLayout chapterLay2,
      @NonNull TextView chapterTv, @NonNull TextView chapterTv1, @NonNull TextView chapterTv2,
      @NonNull TextView contentTv, @NonNull RecyclerView labelRv, @NonNull ImageView loadingIv,
      @NonNull View navigationView, @NonNull LinearLayout pageStatus,
      @NonNull RelativeLayout recommendLay, @NonNull RecyclerView recommendRv,
      @NonNull NestedScrollView scrollLay, @NonNull LinearLayout titleLay,
      @NonNull TextContainer toReadBtn, @NonNull ImageView toTopBtn,
      @NonNull LinearLayout topLay1, @NonNull View viewHon, @NonNull LinearContainer viewLay) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.backBtn1 = backBtn1;
    this.backBtn2 = backBtn2;
    this.bookBriefTv = bookBriefTv;
    this.bookRv = bookRv;
    this.bookRv1 = bookRv1;
    this.briefLay = briefLay;
    this.briefMoreBtn = briefMoreBtn;
    this.briefMoreIv = briefMoreIv;
    this.cancelBtn = cancelBtn;
    this.cancelBtn1 = cancelBtn1;
    this.cancelBtn2 = cancelBtn2;
    this.chapterLay1 = chapterLay1;
    this.chapterLay2 = chapterLay2;
    this.chapterTv = chapterTv;
    this.chapterTv1 = chapterTv1;
    this.chapterTv2 = chapterTv2;
    this.contentTv = contentTv;
    this.labelRv = labelRv;
    this.loadingIv = loadingIv;
    this.navigationView = navigationView;
    this.pageStatus = pageStatus;
    this.recommendLay = recommendLay;
    this.recommendRv = recommendRv;
    this.scrollLay = scrollLay;
    this.titleLay = titleLay;
    this.toReadBtn = toReadBtn;
    this.toTopBtn = toTopBtn;
    this.topLay1 = topLay1;
    this.viewHon = viewHon;
    this.viewLay = viewLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root receives no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only shapes
    // layout params. The addView below does the attaching, which means attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBenefitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting. When several ids are absent, the first in this sequence
      // wins; for example, with cancel_btn2 and view_lay both missing, the error names
      // cancel_btn2.
      id = R.id.add_btn;
      // The generic lookup adopts the declared type of this variable. A view of another class
      // under this id fails with a ClassCastException at this assignment, not with the
      // missing-view message.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.back_btn1;
      ImageView backBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn1 == null) {
        break missingId;
      }

      id = R.id.back_btn2;
      ImageView backBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.book_brief_tv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.book_rv;
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      // A separate id from book_rv. Both must be present, and confusing them here or in the
      // constructor call would attach the wrong list to each field.
      id = R.id.book_rv1;
      RecyclerView bookRv1 = ViewBindings.findChildViewById(rootView, id);
      if (bookRv1 == null) {
        break missingId;
      }

      id = R.id.brief_lay;
      FrameLayout briefLay = ViewBindings.findChildViewById(rootView, id);
      if (briefLay == null) {
        break missingId;
      }

      id = R.id.brief_more_btn;
      LinearContainer briefMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (briefMoreBtn == null) {
        break missingId;
      }

      id = R.id.brief_more_iv;
      ImageView briefMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (briefMoreIv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn1;
      ImageView cancelBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn1 == null) {
        break missingId;
      }

      id = R.id.cancel_btn2;
      ImageView cancelBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn2 == null) {
        break missingId;
      }

      id = R.id.chapter_lay1;
      LinearLayout chapterLay1 = ViewBindings.findChildViewById(rootView, id);
      if (chapterLay1 == null) {
        break missingId;
      }

      id = R.id.chapter_lay2;
      LinearLayout chapterLay2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterLay2 == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.chapter_tv1;
      TextView chapterTv1 = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv1 == null) {
        break missingId;
      }

      id = R.id.chapter_tv2;
      TextView chapterTv2 = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv2 == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.page_status;
      LinearLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recommend_lay;
      RelativeLayout recommendLay = ViewBindings.findChildViewById(rootView, id);
      if (recommendLay == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      // The same title_lay id is a LinearLayout in this layout, and the type here has to match the
      // class actually placed in activity_user_benefit.
      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.to_read_btn;
      TextContainer toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.to_top_btn;
      ImageView toTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (toTopBtn == null) {
        break missingId;
      }

      id = R.id.top_lay1;
      LinearLayout topLay1 = ViewBindings.findChildViewById(rootView, id);
      if (topLay1 == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.view_lay;
      LinearContainer viewLay = ViewBindings.findChildViewById(rootView, id);
      if (viewLay == null) {
        break missingId;
      }

      // The cast assumes the root of activity_user_benefit is a FrameLayout. Handing bind a root
      // of another class gets past every lookup and only then throws a ClassCastException.
      return new ActivityUserBenefitBinding((FrameLayout) rootView, addBtn, backBtn1, backBtn2,
          bookBriefTv, bookRv, bookRv1, briefLay, briefMoreBtn, briefMoreIv, cancelBtn, cancelBtn1,
          cancelBtn2, chapterLay1, chapterLay2, chapterTv, chapterTv1, chapterTv2, contentTv,
          labelRv, loadingIv, navigationView, pageStatus, recommendLay, recommendRv, scrollLay,
          titleLay, toReadBtn, toTopBtn, topLay1, viewHon, viewLay);
    }
    // Reached only by a break, with id left at the lookup that returned null. getResourceName
    // gives the package:type/entry form, so a missing to_top_btn produces a message ending in
    // id/to_top_btn. Because a name is always requested, an id unknown to these resources would
    // surface as a resource lookup error instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
