/*
 * Binds the sixteen required child views of the small native-ad template layout, found by resource
 * id, to typed final fields. inflate adds the layout's views directly into the given parent and
 * then runs bind on that parent, so the parent itself becomes the binding's root. bind can also be
 * called on its own with any view whose subtree already holds the template. It builds the binding
 * only when every lookup succeeds, and otherwise throws with the name of the first missing id.
 */
package com.demo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.demo.ads.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only: it creates no views itself, and all lookups happen once, in bind.
 */
public final class GntSmallTemplateViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding comes from inflate, this is the caller's parent, not a
   * view from the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout adBar;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button cta;

  @NonNull
  public final LinearLayout ctaParent;

  @NonNull
  public final LinearLayout gntBody;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView tertiary;

  @NonNull
  public final LinearLayout thirdLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GntSmallTemplateViewBinding(@NonNull View rootView, @NonNull LinearLayout adBar,
      @NonNull TextView adNotificationView, @NonNull LinearLayout background,
      @NonNull ConstraintLayout bottom, @NonNull LinearLayout content, @NonNull Button cta,
      @NonNull LinearLayout ctaParent, @NonNull LinearLayout gntBody,
      @NonNull LinearLayout headline, @NonNull ImageView icon, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primary, @NonNull RatingBar ratingBar, @NonNull TextView secondary,
      @NonNull TextView tertiary, @NonNull LinearLayout thirdLine) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.bottom = bottom;
    this.content = content;
    this.cta = cta;
    this.ctaParent = ctaParent;
    this.gntBody = gntBody;
    this.headline = headline;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout's views are added into it and it then
    // serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The returned view is ignored
    // and the lookups then run against parent.
    inflater.inflate(R.layout.gnt_small_template_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateViewBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path below.
    missingId: {
      // Lookups run in field order. For example, if ad_bar is found but ad_notification_view is
      // not, the second check breaks out with id set to R.id.ad_notification_view, and the
      // remaining fourteen ids are never looked up.
      id = R.id.ad_bar;
      // findChildViewById is generic, so the found view is cast to the declared local type. A view
      // with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      LinearLayout adBar = ViewBindings.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ctaParent;
      LinearLayout ctaParent = ViewBindings.findChildViewById(rootView, id);
      if (ctaParent == null) {
        break missingId;
      }

      id = R.id.gnt_body;
      LinearLayout gntBody = ViewBindings.findChildViewById(rootView, id);
      if (gntBody == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.tertiary;
      TextView tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      id = R.id.third_line;
      LinearLayout thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass, so every constructor argument is non-null as
      // the annotations require.
      return new GntSmallTemplateViewBinding((View) rootView, adBar, adNotificationView, background,
          bottom, content, cta, ctaParent, gntBody, headline, icon, nativeAdView, primary,
          ratingBar, secondary, tertiary, thirdLine);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
