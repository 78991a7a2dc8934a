/*
 * Binds the title, content, two TextContainer buttons and the plain View lineV of the
 * dialog_normal layout to typed fields. inflate builds the tree with attachToRoot false,
 * optionally adds the root to a parent, and hands it to bind. bind looks up five children by ID
 * and throws on the first one missing. The root must be a FrameLayout, since bind casts it before
 * constructing the binding.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer cancelBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Typed only as View, so a view of any class with the line_v ID satisfies the lookup.
   */
  @NonNull
  public final View lineV;

  private DialogNormalBinding(@NonNull FrameLayout rootView, @NonNull TextContainer cancelBtn,
      @NonNull TextContainer confirmBtn, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogTitleTv, @NonNull View lineV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if cancel_btn and confirm_btn resolve but
    // dialog_content_tv does not, the block breaks with id set to R.id.dialog_content_tv. The
    // message then names that resource even if dialog_title_tv or line_v are also absent.
    missingId: {
      id = R.id.cancel_btn;
      TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      return new DialogNormalBinding((FrameLayout) rootView, cancelBtn, confirmBtn,
          dialogContentTv, dialogTitleTv, lineV);
    }
    // Reached only through a break, because the block's last statement returns. getResourceName
    // turns the stored int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
