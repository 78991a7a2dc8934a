/*
 * Binds the reading-history layout to typed fields for its data area, empty-state views, refresh
 * container, list and tips text. The inflate overloads inflate R.layout.fragment_history and hand
 * the root to bind. bind looks up each required child by id in a fixed order, throwing with the
 * first missing id's resource name. Only a root that passes every lookup reaches the private
 * constructor, so every field of a returned binding is set and final.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

/**
 * 阅读记录
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top view is of another class throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 有数据
   */
  @NonNull
  public final ConstraintLayout dataLay;

  /**
   * 无数据
   */
  @NonNull
  public final Group noData;

  /**
   * Found and stored like any other child; this class only looks it up and attaches no click
   * handling.
   */
  @NonNull
  public final TextContainer noDataBtn;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * 提示
   */
  @NonNull
  public final TextView tipsTv;

  /**
   * Private, so bind is the only caller; it stores the checked views as they are.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataLay, @NonNull Group noData, @NonNull TextContainer noDataBtn,
      @NonNull ImageView noDataIv, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.dataLay = dataLay;
    this.noData = noData;
    this.noDataBtn = noDataBtn;
    this.noDataIv = noDataIv;
    this.refresh = refresh;
    this.rv = rv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, not a new view, so repeated calls agree.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root itself is returned; attaching happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Assigned before each search so that on an early break it holds the id that failed.
    int id;
    // Leaving this block by break means a lookup failed; the return inside it is reached only when
    // all seven views were found.
    missingId: {
      id = R.id.data_lay;
      ConstraintLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.no_data;
      // The assignment casts the generic result to Group, so an id that names a view of another
      // class fails with ClassCastException rather than the missing-view error.
      Group noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_btn;
      TextContainer noDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (noDataBtn == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a non-null view, which is what the @NonNull
      // fields rely on.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, dataLay, noData, noDataBtn,
          noDataIv, refresh, rv, tipsTv);
    }
    // For example, if refresh is the first missing view the message ends in
    // "<package>:id/refresh", and rv and tipsTv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
