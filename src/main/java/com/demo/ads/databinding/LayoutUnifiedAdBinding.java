/*
 * Binds a native-ad layout whose root is a NativeAdView to typed fields for its eight required
 * child views. Unlike the two bindings above, inflate here inflates the layout as its own tree and
 * optionally adds it to a parent. It then binds against the inflated root, so getRoot returns the
 * NativeAdView itself. bind looks up the children in a fixed order and throws naming the first
 * missing id.
 */
package com.demo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.demo.ads.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUnifiedAdBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so getRoot returns it without a cast. bind enforces the type by casting
   * the view it receives.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout adBottomLay;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adName;

  @NonNull
  public final TextView adTime;

  @NonNull
  public final TextView adTitle;

  private LayoutUnifiedAdBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout adBottomLay, @NonNull TextView adBtn, @NonNull TextView adFlag,
      @NonNull ImageView adImage, @NonNull MediaView adMedia, @NonNull TextView adName,
      @NonNull TextView adTime, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adBottomLay = adBottomLay;
    this.adBtn = adBtn;
    this.adFlag = adFlag;
    this.adImage = adImage;
    this.adMedia = adMedia;
    this.adName = adName;
    this.adTime = adTime;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutUnifiedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnifiedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so that root is the inflated
    // NativeAdView rather than parent. A non-null parent still supplies the layout params for
    // root.
    View root = inflater.inflate(R.layout.layout_unified_ad, parent, false);
    // The view is attached here by hand when requested, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding against the inflated root rather than parent is what lets the NativeAdView cast in
    // bind succeed.
    return bind(root);
  }

  @NonNull
  public static LayoutUnifiedAdBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the first missing view.
    int id;
    // Each null lookup breaks out of this block with id left at the failing id, which skips the
    // return.
    missingId: {
      id = R.id.ad_bottom_lay;
      RelativeLayout adBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (adBottomLay == null) {
        break missingId;
      }

      id = R.id.ad_btn;
      TextView adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_flag;
      TextView adFlag = ViewBindings.findChildViewById(rootView, id);
      if (adFlag == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_name;
      TextView adName = ViewBindings.findChildViewById(rootView, id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.ad_time;
      TextView adTime = ViewBindings.findChildViewById(rootView, id);
      if (adTime == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // Requires rootView to be a NativeAdView. Any other root throws ClassCastException here,
      // even after all eight children were found.
      return new LayoutUnifiedAdBinding((NativeAdView) rootView, adBottomLay, adBtn, adFlag,
          adImage, adMedia, adName, adTime, adTitle);
    }
    // For example, if ad_bottom_lay through ad_media are found but ad_name is missing, id is
    // R.id.ad_name and the message ends with its package:id/ad_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
