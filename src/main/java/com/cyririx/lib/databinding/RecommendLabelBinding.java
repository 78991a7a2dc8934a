/*
 * Binds the recommend_label layout's two ImageViews and one TextView to public final fields.
 * inflate attaches the layout to a parent and passes that parent to bind; bind searches the three
 * IDs in order and constructs the binding only when each is found, otherwise throwing with the
 * name of the first missing ID.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView labelIv1;

  @NonNull
  public final ImageView labelIv2;

  @NonNull
  public final TextView labelTv;

  private RecommendLabelBinding(@NonNull View rootView, @NonNull ImageView labelIv1,
      @NonNull ImageView labelIv2, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelIv1 = labelIv1;
    this.labelIv2 = labelIv2;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at runtime, so this check fails fast before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached directly to parent, which then serves as the binding's root and as
    // the tree that bind searches.
    inflater.inflate(R.layout.recommend_label, parent);
    return bind(parent);
  }

  @NonNull
  public static RecommendLabelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before testing for null; if label_iv_2 is absent, label_iv_1 is
    // found, the break leaves id as R.id.label_iv_2, and that name appears in the exception.
    missingId: {
      id = R.id.label_iv_1;
      ImageView labelIv1 = ViewBindings.findChildViewById(rootView, id);
      if (labelIv1 == null) {
        break missingId;
      }

      id = R.id.label_iv_2;
      ImageView labelIv2 = ViewBindings.findChildViewById(rootView, id);
      if (labelIv2 == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new RecommendLabelBinding(rootView, labelIv1, labelIv2, labelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
