/*
 * Gives typed, final references to the seven required views of the activity_set_gender layout
 * under a LinearLayout root. Both inflate overloads end in bind. bind checks each id in
 * alphabetical order of id name under the root and throws on the first one missing; otherwise the
 * private constructor stores all views once. The CheckBox and the TextViews next to it in the id
 * order are bound as separate, unrelated fields.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetGenderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so binding a tree with a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox genderCb;

  @NonNull
  public final TextView genderCbBTv;

  @NonNull
  public final TextView genderCbGTv;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  /**
   * Typed as TitleLayout in this layout, whereas the search and language bindings hold title_lay
   * as a RelativeLayout; each binding takes the type from its own layout.
   */
  @NonNull
  public final TitleLayout titleLay;

  private ActivitySetGenderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox genderCb,
      @NonNull TextView genderCbBTv, @NonNull TextView genderCbGTv, @NonNull ImageView genderIv,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.genderCb = genderCb;
    this.genderCbBTv = genderCbBTv;
    this.genderCbGTv = genderCbGTv;
    this.genderIv = genderIv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the returned root is the layout root. addView attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gender_cb;
      // A view under gender_cb whose class is not CheckBox throws ClassCastException at this
      // assignment.
      CheckBox genderCb = ViewBindings.findChildViewById(rootView, id);
      if (genderCb == null) {
        break missingId;
      }

      id = R.id.gender_cb_b_tv;
      TextView genderCbBTv = ViewBindings.findChildViewById(rootView, id);
      if (genderCbBTv == null) {
        break missingId;
      }

      id = R.id.gender_cb_g_tv;
      TextView genderCbGTv = ViewBindings.findChildViewById(rootView, id);
      if (genderCbGTv == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // Reached only once all seven lookups have found views.
      return new ActivitySetGenderBinding((LinearLayout) rootView, genderCb, genderCbBTv,
          genderCbGTv, genderIv, tips1, tips2, titleLay);
    }
    // Names only the first missing id in check order. If both tips_1 and title_lay were absent,
    // the message would cite tips_1 as package:id/tips_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
