/*
 * Inflates a layout whose root is a RelativeLayout and holds that root together with one countdown
 * text view. The inflate overloads attach to a parent only when asked, and bind fails if the text
 * view is absent.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

public final class LayoutHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countdownTv;

  private LayoutHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countdownTv) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller has to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it;
    // attachment is left to addView below.
    View root = inflater.inflate(R.layout.layout_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.countdownTv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once countdownTv has been found.
      return new LayoutHeadViewBinding((RelativeLayout) rootView, countdownTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
