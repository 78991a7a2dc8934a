/*
 * Wraps the item_task_readtime_lay layout without binding any child view. The binding holds only
 * its FrameLayout root, so inflate just creates the tree and bind only checks it and casts it.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velnomex.manhua.R;

public final class ItemTaskReadtimeLayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemTaskReadtimeLayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskReadtimeLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the root afterwards and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_readtime_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReadtimeLayBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this explicit null
    // test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than FrameLayout throws ClassCastException.
    return new ItemTaskReadtimeLayBinding((FrameLayout) rootView);
  }
}
