/*
 * Inflates a small layout whose root is a LinearLayout and holds its root together with three
 * child views: a rounded image and two text views. The inflate overloads create the view tree
 * without attaching it and add it to a parent only when the caller asks. bind then checks the
 * three children and casts the root. The returned holder therefore always carries a LinearLayout
 * root and non-null children.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

public final class LayoutFlipperBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so getRoot hands it back without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView bookThumbIv;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvUserName;

  private LayoutFlipperBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView bookThumbIv,
      @NonNull TextView tvBookName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bookThumbIv = bookThumbIv;
    this.tvBookName = tvBookName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // holding off attachment, which happens only in the next step.
    View root = inflater.inflate(R.layout.layout_flipper, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bookThumbIv;
      RoundedImageView bookThumbIv = ViewBindings.findChildViewById(rootView, id);
      if (bookThumbIv == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so an absent child is reported before
      // a root of the wrong type would be.
      return new LayoutFlipperBinding((LinearLayout) rootView, bookThumbIv, tvBookName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
