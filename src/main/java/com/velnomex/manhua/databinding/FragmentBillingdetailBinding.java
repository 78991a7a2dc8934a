/*
 * Wraps the fragment_billingdetail layout in typed references to its status page, its list and its
 * vertical swipe-refresh container, all under a RelativeLayout root. Both inflate methods end in
 * bind, and bind can also take a root that was inflated elsewhere. It looks the three views up
 * once, and the instance afterwards only returns those references.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.VerticalSwipeRefreshLayout;

public final class FragmentBillingdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshLay;

  /**
   * Private, so instances only come from bind, which has already checked that none of the three
   * views is null.
   */
  private FragmentBillingdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerview,
      @NonNull VerticalSwipeRefreshLayout refreshLay) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerview = recyclerview;
    this.refreshLay = refreshLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root's layout params are read against it. attachToRoot
    // stays false because LayoutInflater would otherwise return the parent instead of the inflated
    // view, and adding the view by hand afterwards keeps root pointing at the layout itself.
    View root = inflater.inflate(R.layout.fragment_billingdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingdetailBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLay;
      VerticalSwipeRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for instance when
      // bind is handed the root of another layout.
      return new FragmentBillingdetailBinding((RelativeLayout) rootView, pageStatus, recyclerview,
          refreshLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
