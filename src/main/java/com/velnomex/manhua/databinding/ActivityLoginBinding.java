/*
 * Holds typed references to the 24 named children of the activity_login layout, whose root is a
 * FrameLayout. inflate builds the tree and calls bind, which finds each child by resource ID in a
 * fixed order and passes them all to the private constructor. The resulting object exposes the
 * views as public final fields that are set once. A missing child ends binding with a
 * NullPointerException that names the ID, so a partly filled binding is never returned.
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
import androidx.core.widget.NestedScrollView;

import com.cyririx.lib.views.SeraToast;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which returns it typed as FrameLayout
   * rather than as plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountBtn;

  @NonNull
  public final ImageView appLogin;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final TextView facebookName;

  @NonNull
  public final ImageView fbIv;

  @NonNull
  public final ImageView ggIv;

  @NonNull
  public final LinearLayout googleBtn;

  @NonNull
  public final TextView googleName;

  @NonNull
  public final ImageView lastLoginTag;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout loginLay;

  @NonNull
  public final TextView loginTips2;

  @NonNull
  public final TextView loginTips3;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final ImageView priCb;

  @NonNull
  public final LinearLayout priLay;

  @NonNull
  public final TextView priTv;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final NestedScrollView sw;

  @NonNull
  public final LinearLayout temporaryBtn;

  @NonNull
  public final ImageView temporaryIv;

  @NonNull
  public final TextView temporaryName;

  /**
   * Looked up as a child view like the others, so the layout must contain it; this class never
   * constructs one.
   */
  @NonNull
  public final SeraToast toast;

  /**
   * Declared as plain View, so a view of any class with this ID is accepted. Every other field
   * needs its declared type or a subclass of it.
   */
  @NonNull
  public final View viewHon;

  /**
   * The parameter order must match the call at the end of bind. Seven parameters are ImageViews,
   * eight are TextViews and four are LinearLayouts, so swapping two of the same type still
   * compiles and silently wires the wrong view to a field.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView accountBtn,
      @NonNull ImageView appLogin, @NonNull LinearLayout facebookBtn,
      @NonNull TextView facebookName, @NonNull ImageView fbIv, @NonNull ImageView ggIv,
      @NonNull LinearLayout googleBtn, @NonNull TextView googleName, @NonNull ImageView lastLoginTag,
      @NonNull ImageView line, @NonNull RelativeLayout loginLay, @NonNull TextView loginTips2,
      @NonNull TextView loginTips3, @NonNull PageStatusLayout pageStatus, @NonNull ImageView priCb,
      @NonNull LinearLayout priLay, @NonNull TextView priTv, @NonNull TextView skipBtn,
      @NonNull NestedScrollView sw, @NonNull LinearLayout temporaryBtn,
      @NonNull ImageView temporaryIv, @NonNull TextView temporaryName, @NonNull SeraToast toast,
      @NonNull View viewHon) {
    this.rootView = rootView;
    this.accountBtn = accountBtn;
    this.appLogin = appLogin;
    this.facebookBtn = facebookBtn;
    this.facebookName = facebookName;
    this.fbIv = fbIv;
    this.ggIv = ggIv;
    this.googleBtn = googleBtn;
    this.googleName = googleName;
    this.lastLoginTag = lastLoginTag;
    this.line = line;
    this.loginLay = loginLay;
    this.loginTips2 = loginTips2;
    this.loginTips3 = loginTips3;
    this.pageStatus = pageStatus;
    this.priCb = priCb;
    this.priLay = priLay;
    this.priTv = priTv;
    this.skipBtn = skipBtn;
    this.sw = sw;
    this.temporaryBtn = temporaryBtn;
    this.temporaryIv = temporaryIv;
    this.temporaryName = temporaryName;
    this.toast = toast;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater only borrows it to generate layout params; the add
    // happens afterwards, so bind always works on the same tree. attachToParent true with a null
    // parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step sets id before it searches. When the block is left early, id therefore names
      // exactly the view that was not found.
      id = R.id.accountBtn;
      TextView accountBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountBtn == null) {
        break missingId;
      }

      id = R.id.appLogin;
      ImageView appLogin = ViewBindings.findChildViewById(rootView, id);
      if (appLogin == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.facebookName;
      TextView facebookName = ViewBindings.findChildViewById(rootView, id);
      if (facebookName == null) {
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

      id = R.id.googleName;
      TextView googleName = ViewBindings.findChildViewById(rootView, id);
      if (googleName == null) {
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

      id = R.id.loginTips2;
      TextView loginTips2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTips2 == null) {
        break missingId;
      }

      id = R.id.loginTips3;
      TextView loginTips3 = ViewBindings.findChildViewById(rootView, id);
      if (loginTips3 == null) {
        break missingId;
      }

      // The IDs mix styles, such as page_status, pri_cb and view_hon beside camelCase names. Each
      // R.id constant must match the layout's android:id exactly, so renaming an ID there means
      // changing the constant here.
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.pri_cb;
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

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.sw;
      NestedScrollView sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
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

      id = R.id.temporaryName;
      TextView temporaryName = ViewBindings.findChildViewById(rootView, id);
      if (temporaryName == null) {
        break missingId;
      }

      id = R.id.toast;
      // The assignment casts to SeraToast. If the layout holds a different class under this ID, a
      // ClassCastException is thrown instead of the missing-view error.
      SeraToast toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind rejects a tree with another root class even when
      // all 24 children are found.
      return new ActivityLoginBinding((FrameLayout) rootView, accountBtn, appLogin, facebookBtn,
          facebookName, fbIv, ggIv, googleBtn, googleName, lastLoginTag, line, loginLay, loginTips2,
          loginTips3, pageStatus, priCb, priLay, priTv, skipBtn, sw, temporaryBtn, temporaryIv,
          temporaryName, toast, viewHon);
    }
    // This point is reached only through a break. For example, if the eight views before
    // lastLoginTag are found but lastLoginTag is absent, id is R.id.lastLoginTag and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
