/*
 * Binds activity_setting: a TitleLayout, a SeraPageStatusLayout from com.cyririx.lib, a
 * CompoundButton, several TextViews and four LinearLayout rows numbered 2 to 5. The inflate
 * overloads build the tree from R.layout.activity_setting and funnel into bind. bind resolves all
 * eleven children and only then calls the private constructor. Because of that order, each public
 * field can be used without a null check for the life of the binding.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.SeraPageStatusLayout;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.TitleLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final SeraPageStatusLayout pageStatus;

  @NonNull
  public final TextView setBtn;

  /**
   * Typed as CompoundButton, so any checkable widget with that base class satisfies the lookup,
   * and its checked state goes through the CompoundButton API.
   */
  @NonNull
  public final CompoundButton autoBuyCb;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final TextView appVersionTv;

  /**
   * The numbered rows start at 2; set_item2_lay to set_item5_lay are the only numbered rows bound
   * here.
   */
  @NonNull
  public final LinearLayout setItem2Lay;

  @NonNull
  public final LinearLayout setItem3Lay;

  @NonNull
  public final LinearLayout setItem4Lay;

  @NonNull
  public final LinearLayout setItem5Lay;

  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull TitleLayout titleLay, @NonNull SeraPageStatusLayout pageStatus, @NonNull TextView setBtn, @NonNull CompoundButton autoBuyCb, @NonNull TextView genderTv, @NonNull TextView languageTv, @NonNull TextView appVersionTv, @NonNull LinearLayout setItem2Lay, @NonNull LinearLayout setItem3Lay, @NonNull LinearLayout setItem4Lay, @NonNull LinearLayout setItem5Lay) {
    this.rootView = rootView;
    this.titleLay = titleLay;
    this.pageStatus = pageStatus;
    this.setBtn = setBtn;
    this.autoBuyCb = autoBuyCb;
    this.genderTv = genderTv;
    this.languageTv = languageTv;
    this.appVersionTv = appVersionTv;
    this.setItem2Lay = setItem2Lay;
    this.setItem3Lay = setItem3Lay;
    this.setItem4Lay = setItem4Lay;
    this.setItem5Lay = setItem5Lay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // addView runs after inflation instead of passing attachToParent to inflate, which keeps root
    // as the layout's own root view. A null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to building the error message
    // from the current id.
    missingId: {
      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }
      id = R.id.setBtn;
      TextView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }
      id = R.id.auto_buy_cb;
      // findChildViewById is generic, so the declared type drives the cast. A view with this id
      // but not a CompoundButton throws ClassCastException instead of being treated as missing.
      CompoundButton autoBuyCb = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCb == null) {
        break missingId;
      }
      id = R.id.gender_tv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }
      id = R.id.language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }
      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }
      id = R.id.set_item2_lay;
      LinearLayout setItem2Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem2Lay == null) {
        break missingId;
      }
      id = R.id.set_item3_lay;
      LinearLayout setItem3Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem3Lay == null) {
        break missingId;
      }
      id = R.id.set_item4_lay;
      LinearLayout setItem4Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem4Lay == null) {
        break missingId;
      }
      id = R.id.set_item5_lay;
      LinearLayout setItem5Lay = ViewBindings.findChildViewById(rootView, id);
      if (setItem5Lay == null) {
        break missingId;
      }
      // Eleven found views plus the root, cast to FrameLayout; a root of another type throws
      // ClassCastException.
      return new ActivitySettingBinding((FrameLayout) rootView, titleLay, pageStatus, setBtn, autoBuyCb, genderTv, languageTv, appVersionTv, setItem2Lay, setItem3Lay, setItem4Lay, setItem5Lay);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
