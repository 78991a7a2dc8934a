/*
 * Wraps the activity_his_book_list_new layout so callers reach its sixteen views through typed
 * final fields instead of repeated lookups. A caller either inflates the layout with one of the
 * inflate overloads, which always end in bind, or passes an already inflated root straight to
 * bind. bind resolves every id before the constructor runs, so a built instance never holds a null
 * field. getRoot hands back the same FrameLayout that was bound, and no field changes after
 * construction.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.container.TextContainer;

public final class ActivityHisBookListNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; its type is fixed
   * by the FrameLayout cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final TextContainer noDataBtn;

  @NonNull
  public final View noNetBtn;

  @NonNull
  public final View noNet;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the views it
   * references, so several views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group noData;

  @NonNull
  public final ImageView noNetIv;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView deleteNumTv;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityHisBookListNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout refresh, @NonNull TextView tipsTv, @NonNull ImageView deleteBtn, @NonNull LinearLayout deleteLay, @NonNull TextContainer noDataBtn, @NonNull View noNetBtn, @NonNull View noNet, @NonNull Group noData, @NonNull ImageView noNetIv, @NonNull ImageView noDataIv, @NonNull ImageView deleteIv, @NonNull TextView deleteTv, @NonNull TextView deleteNumTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rv = rv;
    this.refresh = refresh;
    this.tipsTv = tipsTv;
    this.deleteBtn = deleteBtn;
    this.deleteLay = deleteLay;
    this.noDataBtn = noDataBtn;
    this.noNetBtn = noNetBtn;
    this.noNet = noNet;
    this.noData = noData;
    this.noNetIv = noNetIv;
    this.noDataIv = noDataIv;
    this.deleteIv = deleteIv;
    this.deleteTv = deleteTv;
    this.deleteNumTv = deleteNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisBookListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisBookListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent, while a non-null parent still supplies layout params. Passing
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_his_book_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisBookListNewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Lookups run in a fixed order and the first missing id ends the search. A layout missing
      // both rv and deleteTv therefore reports only rv.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }
      id = R.id.delete_lay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }
      id = R.id.no_data_btn;
      TextContainer noDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (noDataBtn == null) {
        break missingId;
      }
      id = R.id.no_net_btn;
      View noNetBtn = ViewBindings.findChildViewById(rootView, id);
      if (noNetBtn == null) {
        break missingId;
      }
      id = R.id.no_net;
      View noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }
      id = R.id.no_data;
      Group noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      id = R.id.no_net_iv;
      ImageView noNetIv = ViewBindings.findChildViewById(rootView, id);
      if (noNetIv == null) {
        break missingId;
      }
      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }
      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }
      id = R.id.delete_num_tv;
      TextView deleteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteNumTv == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a FrameLayout, even when every
      // child was found.
      return new ActivityHisBookListNewBinding((FrameLayout) rootView, backBtn, rv, refresh, tipsTv, deleteBtn, deleteLay, noDataBtn, noNetBtn, noNet, noData, noNetIv, noDataIv, deleteIv, deleteTv, deleteNumTv);
    }
    // getResourceName turns the failing id into its full resource name, for example package:id/rv
    // when rv is absent, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
