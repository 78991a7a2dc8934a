/*
 * Holds typed, non-null references to the nineteen named children of the activity_dialog_login
 * layout, whose root is a FrameLayout. Callers obtain an instance from an inflate overload, which
 * inflates the layout and forwards the root to bind, or from bind on an existing tree. bind
 * resolves the ids one by one in a fixed order. It constructs the binding only after all of them
 * resolve, and throws with the resource name of the first id that is absent. Every field is final
 * and assigned once.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.SeraToast;
import com.velnomex.manhua.views.container.RelativeContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The widest binding here: its constructor takes twenty views, and bind makes nineteen sequential
 * lookups before it can return.
 */
public final class ActivityDialogLoginBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; it is distinct from the rootLay field, which is a child
   * found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final ImageView fbIv;

  @NonNull
  public final ImageView ggIv;

  @NonNull
  public final LinearLayout googleBtn;

  @NonNull
  public final ImageView lastLoginTag;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout loginLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView priCb;

  @NonNull
  public final LinearLayout priLay;

  @NonNull
  public final TextView priTv;

  /**
   * A child container looked up by id like the other fields; it is not the view getRoot returns.
   */
  @NonNull
  public final RelativeContainer rootLay;

  @NonNull
  public final LinearLayout temporaryBtn;

  @NonNull
  public final ImageView temporaryIv;

  /**
   * Typed as SeraToast from the cyririx library, so the layout must declare that exact view type
   * under this id.
   */
  @NonNull
  public final SeraToast toast;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  /**
   * Private, so instances exist only through bind. The argument order must match the field order,
   * because several parameters share a type (ImageView, LinearLayout, TextView) and a swap would
   * still compile.
   */
  private ActivityDialogLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView accountBtn,
      @NonNull FrameLayout closeBtn, @NonNull LinearLayout facebookBtn, @NonNull ImageView fbIv,
      @NonNull ImageView ggIv, @NonNull LinearLayout googleBtn, @NonNull ImageView lastLoginTag,
      @NonNull ImageView line, @NonNull RelativeLayout loginLay,
      @NonNull PageStatusLayout pageStatus, @NonNull ImageView priCb,
      @NonNull LinearLayout priLay, @NonNull TextView priTv, @NonNull RelativeContainer rootLay,
      @NonNull LinearLayout temporaryBtn, @NonNull ImageView temporaryIv,
      @NonNull SeraToast toast, @NonNull TextView v2, @NonNull TextView v3) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.closeBtn = closeBtn;
    this.facebookBtn = facebookBtn;
    this.fbIv = fbIv;
    this.ggIv = ggIv;
    this.googleBtn = googleBtn;
    this.lastLoginTag = lastLoginTag;
    this.line = line;
    this.loginLay = loginLay;
    this.pageStatus = pageStatus;
    this.priCb = priCb;
    this.priLay = priLay;
    this.priTv = priTv;
    this.rootLay = rootLay;
    this.temporaryBtn = temporaryBtn;
    this.temporaryIv = temporaryIv;
    this.toast = toast;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent serves only for layout params, and attaching is
    // done explicitly below so bind sees the inflated FrameLayout.
    View root = inflater.inflate(R.layout.activity_dialog_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor
    // call; id then holds the id that failed.
    missingId: {
      id = R.id.accountBtn;
      TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.fbIv;
      ImageView fbIv = ViewBindings.findChildViewById(rootView, id);
      if (fbIv == null) {
        break missingId;
      }

      id = R.id.ggIv;
      ImageView ggIv = ViewBindings.findChildViewById(rootView, id);
      if (ggIv == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      LinearLayout googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.lastLoginTag;
      ImageView lastLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTag == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loginLay;
      RelativeLayout loginLay = ViewBindings.findChildViewById(rootView, id);
      if (loginLay == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.priCb;
      ImageView priCb = ViewBindings.findChildViewById(rootView, id);
      if (priCb == null) {
        break missingId;
      }

      id = R.id.priLay;
      LinearLayout priLay = ViewBindings.findChildViewById(rootView, id);
      if (priLay == null) {
        break missingId;
      }

      id = R.id.priTv;
      TextView priTv = ViewBindings.findChildViewById(rootView, id);
      if (priTv == null) {
        break missingId;
      }

      id = R.id.rootLay;
      RelativeContainer rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.temporaryBtn;
      LinearLayout temporaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (temporaryBtn == null) {
        break missingId;
      }

      id = R.id.temporaryIv;
      ImageView temporaryIv = ViewBindings.findChildViewById(rootView, id);
      if (temporaryIv == null) {
        break missingId;
      }

      // The lookup is generic, so the declared type SeraToast decides the cast; a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      id = R.id.toast;
      SeraToast toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the root to be a
      // FrameLayout.
      return new ActivityDialogLoginBinding((FrameLayout) rootView, accountBtn, closeBtn,
          facebookBtn, fbIv, ggIv, googleBtn, lastLoginTag, line, loginLay, pageStatus, priCb,
          priLay, priTv, rootLay, temporaryBtn, temporaryIv, toast, v2, v3);
    }
    // Example: if v3 is the only missing view, eighteen lookups succeed before the last breaks
    // out, and the message ends in a name of the form package:id/v3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
