/*
 * Binds the sign-in dialog layout. inflate builds the view tree from R.layout.dialog_signin_task
 * and hands it to bind. bind looks up the four required children by ID inside the FrameLayout root
 * and wraps them in one holder whose fields never change. Callers read the public fields directly
 * and show getRoot. A layout that lacks any of the four IDs fails when bind runs, not when a field
 * is first used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;

public final class DialogSigninTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView signinDayTv;

  @NonNull
  public final RecyclerView dayLayChoose;

  @NonNull
  public final TextView signinBtnTv;

  @NonNull
  public final ImageView closeBtn;

  private DialogSigninTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView signinDayTv, @NonNull RecyclerView dayLayChoose, @NonNull TextView signinBtnTv, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.signinDayTv = signinDayTv;
    this.dayLayChoose = dayLayChoose;
    this.signinBtnTv = signinBtnTv;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_signin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test. The first null breaks out of the block
    // with id still naming that view. For example, if the RecyclerView is absent, the exception
    // names R.id.dayLayChoose and the two later lookups never run.
    missingId: {
      id = R.id.signinDayTv;
      TextView signinDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signinDayTv == null) {
        break missingId;
      }
      id = R.id.dayLayChoose;
      RecyclerView dayLayChoose = ViewBindings.findChildViewById(rootView, id);
      if (dayLayChoose == null) {
        break missingId;
      }
      id = R.id.signin_btn_tv;
      TextView signinBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (signinBtnTv == null) {
        break missingId;
      }
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogSigninTaskBinding((FrameLayout) rootView, signinDayTv, dayLayChoose, signinBtnTv, closeBtn);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
