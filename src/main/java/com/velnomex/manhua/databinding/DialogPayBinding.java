/*
 * Binds the views of the dialog_pay layout to typed fields, including an ImageView cancel button
 * and a RecyclerView. Either inflate overload builds the tree and passes the root to bind, which
 * resolves five children by ID in a fixed order and throws naming the first one absent. The
 * binding holds only references; this class sets no adapter on payRecyclerview and no listeners on
 * any view.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

/**
 * Instances come only from bind, since the constructor is private, so every binding has passed the
 * full set of lookups.
 */
public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final LinearLayout dialogAngleBg;

  @NonNull
  public final TextView goods7Tv;

  @NonNull
  public final RecyclerView payRecyclerview;

  @NonNull
  public final TextView toKefu;

  private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull LinearLayout dialogAngleBg, @NonNull TextView goods7Tv,
      @NonNull RecyclerView payRecyclerview, @NonNull TextView toKefu) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogAngleBg = dialogAngleBg;
    this.goods7Tv = goods7Tv;
    this.payRecyclerview = payRecyclerview;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    // Runs after inflation with attachToRoot false, so the root is added once and carries layout
    // params built for parent. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_angle_bg;
      LinearLayout dialogAngleBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAngleBg == null) {
        break missingId;
      }

      id = R.id.goods7_tv;
      TextView goods7Tv = ViewBindings.findChildViewById(rootView, id);
      if (goods7Tv == null) {
        break missingId;
      }

      id = R.id.pay_recyclerview;
      RecyclerView payRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerview == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root that is not a RelativeLayout fails
      // here with ClassCastException, after all lookups have succeeded.
      return new DialogPayBinding((RelativeLayout) rootView, cancelBtn, dialogAngleBg, goods7Tv,
          payRecyclerview, toKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
