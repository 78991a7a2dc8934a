/*
 * Binds the free screen's layout, a FrameLayout root holding page_status, rv and
 * swipeRefreshLayout, to typed fields. The inflate overloads inflate R.layout.fragment_free and
 * pass the root to bind. bind finds the three children in that order and throws with the first
 * missing id's resource name, so a returned binding has no null fields.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

public final class FragmentFreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFreeBinding(@NonNull FrameLayout rootView, @NonNull PageStatusLayout pageStatus,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root is returned; the parent only shapes its layout
    // parameters, and attaching happens on the next lines, which need a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class throws ClassCastException
      // here.
      return new FragmentFreeBinding((FrameLayout) rootView, pageStatus, rv, swipeRefreshLayout);
    }
    // For example, if rv is absent the message ends in "<package>:id/rv", and swipeRefreshLayout
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
