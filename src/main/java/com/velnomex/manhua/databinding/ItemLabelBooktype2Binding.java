/*
 * Binds the R.layout.item_label_booktype2 layout, whose root is a FrameLayout holding sort_iv, a
 * RoundedImageView, and sort_tv, a TextView. inflate creates the root and passes it to bind. bind
 * checks both children in that order and builds the binding only when both exist, otherwise it
 * throws with the missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

public final class ItemLabelBooktype2Binding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other label bindings, this root is a FrameLayout, which
   * getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView sortIv;

  @NonNull
  public final TextView sortTv;

  private ItemLabelBooktype2Binding(@NonNull FrameLayout rootView, @NonNull RoundedImageView sortIv,
      @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.sortIv = sortIv;
    this.sortTv = sortTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBooktype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view; when attachToParent is
    // true, the next lines add it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_label_booktype2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBooktype2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to the throw; if both ids are missing, sort_iv is reported because
    // it is checked first.
    missingId: {
      id = R.id.sort_iv;
      RoundedImageView sortIv = ViewBindings.findChildViewById(rootView, id);
      if (sortIv == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, so binding a view from a layout with a different
      // root type throws ClassCastException.
      return new ItemLabelBooktype2Binding((FrameLayout) rootView, sortIv, sortTv);
    }
    // The resource name makes the exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
