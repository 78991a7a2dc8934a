/*
 * Binds the ad_unified_layout tree, whose root is a NativeAdView, to five final fields: two image
 * views and three text views. Inflation follows one path: inflate builds the tree, optionally
 * attaches it, then bind resolves the five child ids in a fixed order. A missing child ends the
 * search and raises a NullPointerException naming it. Otherwise the result is a binding whose
 * getRoot returns the NativeAdView itself.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdUnifiedLayoutBinding implements ViewBinding {
  /**
   * Kept as a NativeAdView rather than a plain View, so getRoot hands callers the ad container
   * with no cast needed.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adName;

  @NonNull
  public final TextView adToClose;

  @NonNull
  public final TextView adTopTips;

  private AdUnifiedLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView adIcon,
      @NonNull ImageView adImage, @NonNull TextView adName, @NonNull TextView adToClose,
      @NonNull TextView adTopTips) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adName = adName;
    this.adToClose = adToClose;
    this.adTopTips = adTopTips;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.ad_unified_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.ad_to_close;
      TextView adToClose = ViewBindings.findChildViewById(rootView, id);
      if (adToClose == null) {
        break missingId;
      }

      id = R.id.ad_top_tips;
      TextView adTopTips = ViewBindings.findChildViewById(rootView, id);
      if (adTopTips == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the layout's root element is a
      // NativeAdView, even when all five children were found.
      return new AdUnifiedLayoutBinding((NativeAdView) rootView, adIcon, adImage, adName, adToClose,
          adTopTips);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.velnomex.manhua:id/ad_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
