/*
 * Binds the activity_init_gender layout, holding two LinearLayout rows, their ImageViews, a text
 * view and a TextContainer confirm control as final fields. inflate builds the view tree and
 * delegates to bind. bind finds all six children by id before constructing the instance, so
 * callers never see a partly filled binding.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.container.TextContainer;

public final class ActivityInitGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bLay;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final ImageView bSIv;

  @NonNull
  public final LinearLayout gLay;

  @NonNull
  public final ImageView gSIv;

  @NonNull
  public final TextContainer confirmBtn;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityInitGenderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bLay, @NonNull TextView tips3, @NonNull ImageView bSIv, @NonNull LinearLayout gLay, @NonNull ImageView gSIv, @NonNull TextContainer confirmBtn) {
    this.rootView = rootView;
    this.bLay = bLay;
    this.tips3 = tips3;
    this.bSIv = bSIv;
    this.gLay = gLay;
    this.gSIv = gSIv;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by addView below so
    // that bind always receives the inflated root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_init_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitGenderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a break carries the id of the first view not found out of the
    // block.
    missingId: {
      id = R.id.b_lay;
      LinearLayout bLay = ViewBindings.findChildViewById(rootView, id);
      if (bLay == null) {
        break missingId;
      }
      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }
      id = R.id.b_sIv;
      ImageView bSIv = ViewBindings.findChildViewById(rootView, id);
      if (bSIv == null) {
        break missingId;
      }
      id = R.id.g_lay;
      LinearLayout gLay = ViewBindings.findChildViewById(rootView, id);
      if (gLay == null) {
        break missingId;
      }
      id = R.id.g_sIv;
      ImageView gSIv = ViewBindings.findChildViewById(rootView, id);
      if (gSIv == null) {
        break missingId;
      }
      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityInitGenderBinding((FrameLayout) rootView, bLay, tips3, bSIv, gLay, gSIv, confirmBtn);
    }
    // Reached only after a break, so id names the missing view, and getResourceName gives a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
