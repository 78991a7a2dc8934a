/*
 * Keeps typed references to the views of one inflated layout, so callers can reach them without
 * further id lookups. inflate() inflates the layout straight into the given parent and then passes
 * that parent to bind(), so the parent becomes the binding's root. bind() looks up five required
 * children in a fixed order. It returns a binding only when all five are found, and otherwise
 * throws an exception that names the first missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velnomex.manhua.R;

import perfect.planet.views.cvp.BannerCardViewPager;

public final class LayoutBookStoreBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bannerBgIv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final BannerCardViewPager vp;

  /**
   * Private, so instances come only through bind(), which has already rejected a null for each of
   * these arguments.
   */
  private LayoutBookStoreBannerBinding(@NonNull View rootView, @NonNull ImageView bannerBgIv,
      @NonNull RelativeLayout container, @NonNull TextView tv, @NonNull ViewPager viewpager,
      @NonNull BannerCardViewPager vp) {
    this.rootView = rootView;
    this.bannerBgIv = bannerBgIv;
    this.container = container;
    this.tv = tv;
    this.viewpager = viewpager;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both where the views are attached and the root that bind() searches, so
    // without it nothing can be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, LayoutInflater attaches the new views to it and returns the parent
    // itself, so the result can be ignored.
    inflater.inflate(2131493102, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookStoreBannerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // A null lookup jumps past the constructor to the throw below; the lookups run in the order
    // written, so the first absent id is the one reported.
    missingId: {
      id = R.id.banner_bg_iv;
      ImageView bannerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerBgIv == null) {
        break missingId;
      }

      // This id comes from a different R class than the other four, so the layout must carry a
      // view under exactly that id.
      id = com.demo.ads.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vp;
      BannerCardViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutBookStoreBannerBinding(rootView, bannerBgIv, container, tv, viewpager, vp);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing banner_bg_iv
    // is therefore reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
