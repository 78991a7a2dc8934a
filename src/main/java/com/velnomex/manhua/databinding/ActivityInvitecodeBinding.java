/*
 * Binds activity_invitecode, exposing a TitleLayout, an EditText and two controls typed as plain
 * View. bind fills all four fields or throws. The inflate overloads are thin wrappers that inflate
 * the layout and pass its root to bind.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.TitleLayout;

public final class ActivityInvitecodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * inviteCodeDelete and inviteCodeSubmit are typed View, so callers must cast if they need more
   * than View methods.
   */
  @NonNull
  public final View inviteCodeDelete;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final View inviteCodeSubmit;

  private ActivityInvitecodeBinding(@NonNull FrameLayout rootView, @NonNull TitleLayout titleLay, @NonNull View inviteCodeDelete, @NonNull EditText inviteCodeEt, @NonNull View inviteCodeSubmit) {
    this.rootView = rootView;
    this.titleLay = titleLay;
    this.inviteCodeDelete = inviteCodeDelete;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeSubmit = inviteCodeSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and placing getRoot into a
    // window or container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitecode, parent, false);
    // Attaching happens after inflation with a false attach flag, so the value passed to bind is
    // always the layout root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitecodeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      id = R.id.invite_code_delete;
      View inviteCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeDelete == null) {
        break missingId;
      }
      id = R.id.invite_code_et;
      EditText inviteCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEt == null) {
        break missingId;
      }
      id = R.id.invite_code_submit;
      View inviteCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeSubmit == null) {
        break missingId;
      }
      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ActivityInvitecodeBinding((FrameLayout) rootView, titleLay, inviteCodeDelete, inviteCodeEt, inviteCodeSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
