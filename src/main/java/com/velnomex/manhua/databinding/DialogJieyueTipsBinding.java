/*
 * Binds the views of the dialog_jieyue_tips layout to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up the two text views by ID and throws naming the first one
 * missing. The root doubles as dialogLay, so getRoot and dialogLay return the same RelativeLayout.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

public final class DialogJieyueTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBtnTv;

  /**
   * Same object as rootView; bind fills it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout dialogLay;

  @NonNull
  public final TextView dialogTipsTv;

  private DialogJieyueTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBtnTv, @NonNull RelativeLayout dialogLay,
      @NonNull TextView dialogTipsTv) {
    this.rootView = rootView;
    this.dialogBtnTv = dialogBtnTv;
    this.dialogLay = dialogLay;
    this.dialogTipsTv = dialogTipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJieyueTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the step below attaches the root, and only when
    // attachToParent is set. That flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jieyue_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJieyueTipsBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_btn_tv;
      TextView dialogBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnTv == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.dialog_btn_tv. A root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout dialogLay = (RelativeLayout) rootView;

      id = R.id.dialog_tips_tv;
      TextView dialogTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipsTv == null) {
        break missingId;
      }

      return new DialogJieyueTipsBinding((RelativeLayout) rootView, dialogBtnTv, dialogLay,
          dialogTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
