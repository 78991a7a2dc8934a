/*
 * Gives typed handles to the dialog_channel layout: an image view, two text views and a
 * RecyclerView under a FrameLayout root. Either inflate path ends in bind, which resolves each
 * child id in declaration order. bind breaks out at the first null and turns that id into a
 * resource name for the thrown NullPointerException. Only a fully resolved set of views produces a
 * binding.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * The RecyclerView is only located here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView toKefu;

  private DialogChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView dialogTitleTv, @NonNull RecyclerView rv, @NonNull TextView toKefu) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogTitleTv = dialogTitleTv;
    this.rv = rv;
    this.toKefu = toKefu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root; with a null parent the
    // root's layout attributes are not applied.
    View root = inflater.inflate(R.layout.dialog_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // If rv is missing, id holds R.id.rv when the block breaks, and to_kefu is never searched.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.to_kefu;
      TextView toKefu = ViewBindings.findChildViewById(rootView, id);
      if (toKefu == null) {
        break missingId;
      }

      return new DialogChannelBinding((FrameLayout) rootView, cancelBtn, dialogTitleTv, rv, toKefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
