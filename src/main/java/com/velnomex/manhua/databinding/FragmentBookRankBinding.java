/*
 * Binds the fragment_book_rank layout, whose FrameLayout root holds a status page, a RecyclerView,
 * a SwipeRefreshLayout and a title TextView. inflate builds the view tree and passes its root to
 * bind. bind looks each of the four ids up below that root, in the order the fields are declared,
 * and builds the binding only when all four are found.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

public final class FragmentBookRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  private FragmentBookRankBinding(@NonNull FrameLayout rootView,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRankBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.pageStatus;
      // findChildViewById is generic, so the cast to PageStatusLayout happens at this assignment.
      // A view with this id but of another type throws ClassCastException here rather than the
      // missing-view exception.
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentBookRankBinding((FrameLayout) rootView, pageStatus, rv, swipeRefreshLayout,
          titleTv);
    }
    // Only the first absent id is reported. If rv is missing, the pageStatus check has passed and
    // id was then set to R.id.rv, so the message reads "Missing required view with ID: " followed
    // by the full resource name ending in id/rv, even when titleTv is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
