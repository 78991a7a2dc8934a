/*
 * Binds the fragment_bookshelf_h layout. Its FrameLayout root holds an app bar, a collapsing
 * toolbar layout, a toolbar, a status layout, a nested scroll view, a swipe-refresh layout, a
 * RecyclerView, a ViewFlipper, two RelativeLayouts, three ImageViews, a search TextView and a
 * plain View. inflate creates the tree and hands its root to bind. bind resolves all fifteen ids
 * in the alphabetical order of the field names, leaving at the first absent one, and otherwise
 * passes every view to the private constructor, which stores each in a final field.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

public final class FragmentBookshelfHBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar bookDetailToolbar;

  @NonNull
  public final PageStatusLayout bookshelfOtherLayout;

  @NonNull
  public final NestedScrollView bookshelfSc;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final ImageView deletBtn;

  @NonNull
  public final RelativeLayout pushLay;

  @NonNull
  public final ImageView readHisBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  /**
   * Here searchBtn is a plain TextView, whereas FragmentBookshelfBinding types its searchBtn as
   * TextContainer. Code written against one of the two bindings has to be checked before it is
   * reused with the other.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView signinBtn;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewHon;

  /**
   * Sixteen arguments in a fixed order. Swapping fields of the same type, such as the three
   * ImageViews or the two RelativeLayouts, compiles without error, so the order must match the
   * call in bind.
   */
  private FragmentBookshelfHBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar bookDetailToolbar,
      @NonNull PageStatusLayout bookshelfOtherLayout, @NonNull NestedScrollView bookshelfSc,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull ImageView deletBtn,
      @NonNull RelativeLayout pushLay, @NonNull ImageView readHisBtn,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout scrollLay,
      @NonNull TextView searchBtn, @NonNull ImageView signinBtn, @NonNull RelativeLayout topLay,
      @NonNull ViewFlipper viewFlipper, @NonNull View viewHon) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bookDetailToolbar = bookDetailToolbar;
    this.bookshelfOtherLayout = bookshelfOtherLayout;
    this.bookshelfSc = bookshelfSc;
    this.collapseLayout = collapseLayout;
    this.deletBtn = deletBtn;
    this.pushLay = pushLay;
    this.readHisBtn = readHisBtn;
    this.recyclerview = recyclerview;
    this.scrollLay = scrollLay;
    this.searchBtn = searchBtn;
    this.signinBtn = signinBtn;
    this.topLay = topLay;
    this.viewFlipper = viewFlipper;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; the caller must add getRoot() to a container before it is shown.
   */
  @NonNull
  public static FragmentBookshelfHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated FrameLayout rather than
    // the parent. The manual addView afterwards gives the same attachment while bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_bookshelf_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfHBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bookDetailToolbar;
      Toolbar bookDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      // The id bookshelf_other_layout fills bookshelfOtherLayout, so the error message uses the
      // underscored resource name, not the field name.
      id = R.id.bookshelf_other_layout;
      PageStatusLayout bookshelfOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfOtherLayout == null) {
        break missingId;
      }

      id = R.id.bookshelf_sc;
      NestedScrollView bookshelfSc = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfSc == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.deletBtn;
      ImageView deletBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletBtn == null) {
        break missingId;
      }

      id = R.id.push_lay;
      RelativeLayout pushLay = ViewBindings.findChildViewById(rootView, id);
      if (pushLay == null) {
        break missingId;
      }

      id = R.id.readHisBtn;
      ImageView readHisBtn = ViewBindings.findChildViewById(rootView, id);
      if (readHisBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // scrollLay is typed SwipeRefreshLayout, unlike the vertical variant held by the billing
      // detail binding. The cast at this assignment fails if the layout places another type under
      // this id.
      id = R.id.scrollLay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.signinBtn;
      ImageView signinBtn = ViewBindings.findChildViewById(rootView, id);
      if (signinBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewHon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException after all fifteen
      // lookups have already succeeded.
      return new FragmentBookshelfHBinding((FrameLayout) rootView, appbarLayout, bookDetailToolbar,
          bookshelfOtherLayout, bookshelfSc, collapseLayout, deletBtn, pushLay, readHisBtn,
          recyclerview, scrollLay, searchBtn, signinBtn, topLay, viewFlipper, viewHon);
    }
    // Worked case: if only signinBtn is absent, the first eleven checks pass and id becomes
    // R.id.signinBtn at the twelfth. The block is then left before topLay, viewFlipper and viewHon
    // are looked up, and the exception names signinBtn's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
