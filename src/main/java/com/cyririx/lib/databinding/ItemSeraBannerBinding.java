/*
 * Gives typed access to item_sera_banner, a FrameLayout root with one RoundedImageView. inflate()
 * creates the root, adds it to parent only when asked, and passes it to bind(). With a single
 * view, bind() checks it directly instead of using a labeled block.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSeraBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView seraBannerIv;

  private ItemSeraBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView seraBannerIv) {
    this.rootView = rootView;
    this.seraBannerIv = seraBannerIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeraBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeraBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sera_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeraBannerBinding bind(@NonNull View rootView) {
    int id = R.id.sera_banner_iv;
    RoundedImageView seraBannerIv = ViewBindings.findChildViewById(rootView, id);
    // The only failure case: the message names sera_banner_iv's resource.
    if (seraBannerIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root, so a root that is not a FrameLayout throws ClassCastException.
    return new ItemSeraBannerBinding((FrameLayout) rootView, seraBannerIv);
  }
}
