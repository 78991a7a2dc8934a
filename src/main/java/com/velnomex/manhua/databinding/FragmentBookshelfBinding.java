/*
 * Binds the fragment_bookshelf layout: a ConstraintLayout root holding two tabs, each with a
 * FrameLayout, an ImageView and a TextView, plus a horizontal scroll view, a search container, a
 * view pager and two further views. The static inflate methods create the tree and delegate to
 * bind. bind looks up eleven ids below the root, in the alphabetical order of the field names, and
 * stops at the first one that is absent. Fields are assigned once in the private constructor, so a
 * binding exists only when every view was found.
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

public final class FragmentBookshelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFunreadIv;

  @NonNull
  public final HorizontalScrollView sc;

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

  /**
   * Typed only as View, so findChildViewById accepts any widget with this id and no narrower cast
   * can fail for it.
   */
  @NonNull
  public final View viewHon;

  @NonNull
  public final ViewPager2 vp;

  private FragmentBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFunreadIv, @NonNull HorizontalScrollView sc,
      @NonNull TextContainer searchBtn, @NonNull FrameLayout tab1Btn, @NonNull ImageView tab1Iv,
      @NonNull TextView tab1Tv, @NonNull FrameLayout tab2Btn, @NonNull ImageView tab2Iv,
      @NonNull TextView tab2Tv, @NonNull View viewHon, @NonNull ViewPager2 vp) {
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
    this.viewHon = viewHon;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated tree is never attached during inflation; when attachToParent is true it is
    // added to parent afterwards, so bind receives the layout's own ConstraintLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    missingId: {
      // The lookup uses the resource spelling icon_funread_iv while the field is iconFunreadIv, so
      // an error message names the resource, not the field.
      id = R.id.icon_funread_iv;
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

      // The tab ids are underscored while the fields are camelCase. For example, R.id.tab_1_btn
      // fills tab1Btn, so a missing first tab button is reported as tab_1_btn.
      id = R.id.tab_1_btn;
      FrameLayout tab1Btn = ViewBindings.findChildViewById(rootView, id);
      if (tab1Btn == null) {
        break missingId;
      }

      id = R.id.tab_1_iv;
      ImageView tab1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Iv == null) {
        break missingId;
      }

      id = R.id.tab_1_tv;
      TextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab_2_btn;
      FrameLayout tab2Btn = ViewBindings.findChildViewById(rootView, id);
      if (tab2Btn == null) {
        break missingId;
      }

      id = R.id.tab_2_iv;
      ImageView tab2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Iv == null) {
        break missingId;
      }

      id = R.id.tab_2_tv;
      TextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.viewHon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout, even when all eleven children were found.
      return new FragmentBookshelfBinding((ConstraintLayout) rootView, iconFunreadIv, sc, searchBtn,
          tab1Btn, tab1Iv, tab1Tv, tab2Btn, tab2Iv, tab2Tv, viewHon, vp);
    }
    // Reached only through a break. getResourceName turns the id into its full package:type/entry
    // name, so a missing vp yields a message ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
