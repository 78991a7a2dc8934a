/*
 * Binds the two views of the ad loading layout, an ImageView and a RelativeLayout, into typed
 * fields. inflate places the layout's views into the given parent and binds against that parent,
 * which then serves as the root. bind checks loading_iv and then loading_layout, and throws naming
 * the first one that is absent.
 */
package com.demo.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.demo.ads.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAdLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RelativeLayout loadingLayout;

  private LayoutAdLoadingBinding(@NonNull View rootView, @NonNull ImageView loadingIv,
      @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent, so bind searches parent rather than the view returned by the
    // inflater.
    inflater.inflate(R.layout.layout_ad_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAdLoadingBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the first missing view.
    int id;
    // If loading_iv is missing, the error names it even when loading_layout is also missing,
    // because the block exits on the first failure.
    missingId: {
      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new LayoutAdLoadingBinding((View) rootView, loadingIv, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
