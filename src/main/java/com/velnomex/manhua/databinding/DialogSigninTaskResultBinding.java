/*
 * Binds the sign-in result dialog layout, a FrameLayout root holding one required TextView.
 * inflate creates the tree and passes it to bind, which finds that view by ID or throws. A binding
 * that is returned therefore always has both fields set.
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
import com.velnomex.manhua.R;

public final class DialogSigninTaskResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogReceiveTv;

  private DialogSigninTaskResultBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogReceiveTv) {
    this.rootView = rootView;
    this.dialogReceiveTv = dialogReceiveTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed to the inflater so parent only sets layout params. addView then attaches the
    // root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_signin_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninTaskResultBinding bind(@NonNull View rootView) {
    int id;
    // If dialog_receive_tv is absent, the break skips construction. The code after the block then
    // reports that ID by its resource name in a NullPointerException.
    missingId: {
      id = R.id.dialog_receive_tv;
      TextView dialogReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiveTv == null) {
        break missingId;
      }
      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new DialogSigninTaskResultBinding((FrameLayout) rootView, dialogReceiveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
