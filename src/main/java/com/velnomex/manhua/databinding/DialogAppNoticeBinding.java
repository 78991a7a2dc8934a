/*
 * Binds the dialog_app_notice layout: a RelativeLayout root with one image view and two text views
 * found by id. Construction always goes through bind, which checks the three children in a fixed
 * order. It throws a NullPointerException naming the first one absent, so callers receive either a
 * complete binding or none.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView okBtn;

  /**
   * Private, so the non-null checks in bind cannot be skipped by callers.
   */
  private DialogAppNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView infoTv, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.infoTv = infoTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below runs on parent, so a null parent is only allowed
    // with false.
    View root = inflater.inflate(R.layout.dialog_app_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // If both cancel_btn and ok_btn are missing, the message names cancel_btn because the search
      // breaks at the first null.
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after all
      // children were found.
      return new DialogAppNoticeBinding((RelativeLayout) rootView, cancelBtn, infoTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
