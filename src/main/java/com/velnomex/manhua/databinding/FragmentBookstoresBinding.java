/*
 * Wraps the bookstore screen's layout so callers reach its child views through typed fields
 * instead of repeated id lookups. Either inflate overload inflates R.layout.fragment_bookstores
 * and hands the root to bind. bind looks up every required child by id in a fixed order and only
 * then builds the instance through the private constructor. If any child is absent, bind stops at
 * the first missing one and throws, so a returned binding always has every field filled.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

/**
 * 书城
 */
public final class FragmentBookstoresBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands it out typed as ConstraintLayout;
   * bind casts the root to this class, so a root of any other class fails with ClassCastException
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFunreadIv;

  @NonNull
  public final HorizontalScrollView sc;

  /**
   * 搜索
   */
  @NonNull
  public final TextContainer searchBtn;

  @NonNull
  public final FrameLayout tab1Btn;

  @NonNull
  public final ImageView tab1Iv;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final FrameLayout tab2Btn;

  @NonNull
  public final ImageView tab2Iv;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final FrameLayout tab3Btn;

  @NonNull
  public final ImageView tab3Iv;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final FrameLayout tab4Btn;

  @NonNull
  public final ImageView tab4Iv;

  @NonNull
  public final TextView tab4Tv;

  @NonNull
  public final View viewHon;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way to build an instance; it only stores the views bind already
   * found, and the final fields never change afterwards.
   */
  private FragmentBookstoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFunreadIv, @NonNull HorizontalScrollView sc,
      @NonNull TextContainer searchBtn, @NonNull FrameLayout tab1Btn, @NonNull ImageView tab1Iv,
      @NonNull TextView tab1Tv, @NonNull FrameLayout tab2Btn, @NonNull ImageView tab2Iv,
      @NonNull TextView tab2Tv, @NonNull FrameLayout tab3Btn, @NonNull ImageView tab3Iv,
      @NonNull TextView tab3Tv, @NonNull FrameLayout tab4Btn, @NonNull ImageView tab4Iv,
      @NonNull TextView tab4Tv, @NonNull View viewHon, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.iconFunreadIv = iconFunreadIv;
    this.sc = sc;
    this.searchBtn = searchBtn;
    this.tab1Btn = tab1Btn;
    this.tab1Iv = tab1Iv;
    this.tab1Tv = tab1Tv;
    this.tab2Btn = tab2Btn;
    this.tab2Iv = tab2Iv;
    this.tab2Tv = tab2Tv;
    this.tab3Btn = tab3Btn;
    this.tab3Iv = tab3Iv;
    this.tab3Tv = tab3Tv;
    this.tab4Btn = tab4Btn;
    this.tab4Iv = tab4Iv;
    this.tab4Tv = tab4Tv;
    this.viewHon = viewHon;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so repeated calls give the same instance rather than
    // a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentBookstoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root itself rather than the
    // parent; passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_bookstores, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing child fails the same way as for a view inflated
    // elsewhere and passed to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoresBinding bind(@NonNull View rootView) {
    // Set before each search so that, when the block is left early, it still holds the id of the
    // lookup that returned null.
    int id;
    // Any failed lookup breaks out of this labelled block and falls through to the throw below;
    // only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.iconFunread_iv;
      ImageView iconFunreadIv = ViewBindings.findChildViewById(rootView, id);
      if (iconFunreadIv == null) {
        break missingId;
      }

      id = R.id.sc;
      HorizontalScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextContainer searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Each of the four tabs is checked as button, icon, then text, so if tab1Iv and tab3Tv were
      // both absent the error would name tab1Iv.
      id = R.id.tab1Btn;
      FrameLayout tab1Btn = ViewBindings.findChildViewById(rootView, id);
      if (tab1Btn == null) {
        break missingId;
      }

      id = R.id.tab1Iv;
      ImageView tab1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Iv == null) {
        break missingId;
      }

      id = R.id.tab1Tv;
      TextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2Btn;
      FrameLayout tab2Btn = ViewBindings.findChildViewById(rootView, id);
      if (tab2Btn == null) {
        break missingId;
      }

      id = R.id.tab2Iv;
      ImageView tab2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Iv == null) {
        break missingId;
      }

      id = R.id.tab2Tv;
      TextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3Btn;
      FrameLayout tab3Btn = ViewBindings.findChildViewById(rootView, id);
      if (tab3Btn == null) {
        break missingId;
      }

      id = R.id.tab3Iv;
      ImageView tab3Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Iv == null) {
        break missingId;
      }

      id = R.id.tab3Tv;
      TextView tab3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4Btn;
      FrameLayout tab4Btn = ViewBindings.findChildViewById(rootView, id);
      if (tab4Btn == null) {
        break missingId;
      }

      id = R.id.tab4Iv;
      ImageView tab4Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab4Iv == null) {
        break missingId;
      }

      id = R.id.tab4Tv;
      TextView tab4Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab4Tv == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, which is what lets every
      // public field carry @NonNull.
      return new FragmentBookstoresBinding((ConstraintLayout) rootView, iconFunreadIv, sc,
          searchBtn, tab1Btn, tab1Iv, tab1Tv, tab2Btn, tab2Iv, tab2Tv, tab3Btn, tab3Iv, tab3Tv,
          tab4Btn, tab4Iv, tab4Tv, viewHon, vp);
    }
    // Turns the failing id into its full resource name, for example "<package>:id/tab2Btn" when
    // tab2Btn is the first lookup to return null; lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when the view is bound, means a layout lacking any required id never yields a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
