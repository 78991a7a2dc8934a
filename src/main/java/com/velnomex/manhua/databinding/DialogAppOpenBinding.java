/*
 * Holds the views of the dialog_app_open layout: a FrameLayout root, an inner LinearLayout and
 * three text views. The static inflate methods create the tree and defer to bind, which walks the
 * four child ids in order. bind stops at the first id it cannot find and reports its resource
 * name. When all are found, it returns a binding whose fields stay fixed for its lifetime.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  /**
   * Typed as LinearLayout, so the view with id dialog_angle_bg must be a LinearLayout; otherwise
   * the assignment from the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dialogAngleBg;

  @NonNull
  public final TextView tips;

  private DialogAppOpenBinding(@NonNull FrameLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull LinearLayout dialogAngleBg, @NonNull TextView tips) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.dialogAngleBg = dialogAngleBg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Example: with btn1 and btn2 present but dialog_angle_bg missing, id ends as
      // R.id.dialog_angle_bg and tips is never looked up.
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.dialog_angle_bg;
      LinearLayout dialogAngleBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAngleBg == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new DialogAppOpenBinding((FrameLayout) rootView, btn1, btn2, dialogAngleBg, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
