/*
 * Binds the layout_pay layout: a FrameLayout root holding one SeraPageStatusLayout under
 * R.id.page_status. Both inflate methods end in bind, and so does wrapping an existing view. bind
 * looks the child up once and keeps the reference, so later access needs no search.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.SeraPageStatusLayout;
import com.velnomex.manhua.R;

public final class LayoutPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeraPageStatusLayout pageStatus;

  private LayoutPayBinding(@NonNull FrameLayout rootView, @NonNull SeraPageStatusLayout pageStatus) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the parent build LayoutParams from the layout's
    // attributes, and the attaching happens just below. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }
      return new LayoutPayBinding((FrameLayout) rootView, pageStatus);
    }
    // Only the break reaches here, with id still R.id.page_status, so the message ends in a name
    // of the form package:id/page_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
