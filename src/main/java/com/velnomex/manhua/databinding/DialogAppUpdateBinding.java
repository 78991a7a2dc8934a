/*
 * Connects the dialog_app_update layout to four typed fields under a RelativeLayout root: one
 * image view and three text views. Creation flows from inflate to bind. bind assigns each id to a
 * shared variable before its lookup, so on the first null result the error path after the labeled
 * block names exactly that view. No state is kept beyond the final references.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView updateAppBtn;

  @NonNull
  public final TextView updateInfoTv;

  @NonNull
  public final TextView updateTitleTv;

  /**
   * Takes views that bind has already checked. Because the constructor is private, no outside code
   * can build a binding from unchecked views.
   */
  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView updateAppBtn, @NonNull TextView updateInfoTv,
      @NonNull TextView updateTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.updateAppBtn = updateAppBtn;
    this.updateInfoTv = updateInfoTv;
    this.updateTitleTv = updateTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.update_app_btn;
      TextView updateAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAppBtn == null) {
        break missingId;
      }

      id = R.id.update_info_tv;
      TextView updateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTv == null) {
        break missingId;
      }

      id = R.id.update_title_tv;
      TextView updateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleTv == null) {
        break missingId;
      }

      // The four children are passed in declaration order, and the cast requires the root to be a
      // RelativeLayout.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, cancelBtn, updateAppBtn,
          updateInfoTv, updateTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
