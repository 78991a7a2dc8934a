/*
 * Gives typed, final references to the twenty-two required views of the activity_set_language
 * layout under a RelativeLayout root. Six id prefixes (en, in, my, sys, th and vi) each come as a
 * RelativeLayout ending in Lay, an ImageView ending in Btn and a TextView starting with
 * setLanguage. Alongside them are a back button, a confirm view, and a title bar with its text.
 * Both inflate overloads end in bind. bind checks every id in alphabetical order of id name under
 * the root and throws for the first missing one; otherwise the private constructor stores all
 * views as public final fields.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a root of another class fails
   * with ClassCastException even after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * One of six ImageViews that share a prefix with a RelativeLayout and a TextView. The three are
   * separate fields, and nothing in this binding links them.
   */
  @NonNull
  public final ImageView enBtn;

  @NonNull
  public final RelativeLayout enLay;

  @NonNull
  public final ImageView inBtn;

  @NonNull
  public final RelativeLayout inLay;

  @NonNull
  public final ImageView myBtn;

  @NonNull
  public final RelativeLayout myLay;

  @NonNull
  public final TextView setLanguageEn;

  @NonNull
  public final TextView setLanguageIn;

  @NonNull
  public final TextView setLanguageMy;

  @NonNull
  public final TextView setLanguageSys;

  @NonNull
  public final TextView setLanguageTh;

  @NonNull
  public final TextView setLanguageVi;

  @NonNull
  public final ImageView sysBtn;

  @NonNull
  public final RelativeLayout sysLay;

  @NonNull
  public final ImageView thBtn;

  @NonNull
  public final RelativeLayout thLay;

  /**
   * Bound as a plain RelativeLayout here, unlike the TitleLayout in the reward and gender
   * bindings. title_name_tv is looked up as its own view rather than through this one.
   */
  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ImageView viBtn;

  @NonNull
  public final RelativeLayout viLay;

  /**
   * Only bind calls this. Many parameters share the same types, so the argument order in bind must
   * match this order exactly; a swap would still compile but bind the wrong views.
   */
  private ActivitySetLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView confirmBtn, @NonNull ImageView enBtn, @NonNull RelativeLayout enLay,
      @NonNull ImageView inBtn, @NonNull RelativeLayout inLay, @NonNull ImageView myBtn,
      @NonNull RelativeLayout myLay, @NonNull TextView setLanguageEn,
      @NonNull TextView setLanguageIn, @NonNull TextView setLanguageMy,
      @NonNull TextView setLanguageSys, @NonNull TextView setLanguageTh,
      @NonNull TextView setLanguageVi, @NonNull ImageView sysBtn, @NonNull RelativeLayout sysLay,
      @NonNull ImageView thBtn, @NonNull RelativeLayout thLay, @NonNull RelativeLayout titleLay,
      @NonNull TextView titleNameTv, @NonNull ImageView viBtn, @NonNull RelativeLayout viLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.enBtn = enBtn;
    this.enLay = enLay;
    this.inBtn = inBtn;
    this.inLay = inLay;
    this.myBtn = myBtn;
    this.myLay = myLay;
    this.setLanguageEn = setLanguageEn;
    this.setLanguageIn = setLanguageIn;
    this.setLanguageMy = setLanguageMy;
    this.setLanguageSys = setLanguageSys;
    this.setLanguageTh = setLanguageTh;
    this.setLanguageVi = setLanguageVi;
    this.sysBtn = sysBtn;
    this.sysLay = sysLay;
    this.thBtn = thBtn;
    this.thLay = thLay;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
    this.viBtn = viBtn;
    this.viLay = viLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the binding wraps the layout root. The addView below attaches it when
    // asked and then needs a non-null parent, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_set_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches rootView's children and their subtrees, but never rootView
      // itself. If rootView is not a ViewGroup, this first lookup finds nothing and back_btn is
      // reported.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // Any TextView or subclass fits here; a view of another class under confirm_btn throws
      // ClassCastException instead of being reported missing.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.en_btn;
      ImageView enBtn = ViewBindings.findChildViewById(rootView, id);
      if (enBtn == null) {
        break missingId;
      }

      id = R.id.en_lay;
      RelativeLayout enLay = ViewBindings.findChildViewById(rootView, id);
      if (enLay == null) {
        break missingId;
      }

      id = R.id.in_btn;
      ImageView inBtn = ViewBindings.findChildViewById(rootView, id);
      if (inBtn == null) {
        break missingId;
      }

      id = R.id.in_lay;
      RelativeLayout inLay = ViewBindings.findChildViewById(rootView, id);
      if (inLay == null) {
        break missingId;
      }

      id = R.id.my_btn;
      ImageView myBtn = ViewBindings.findChildViewById(rootView, id);
      if (myBtn == null) {
        break missingId;
      }

      id = R.id.my_lay;
      RelativeLayout myLay = ViewBindings.findChildViewById(rootView, id);
      if (myLay == null) {
        break missingId;
      }

      // The set_language_ checks come after my_lay because ids are checked alphabetically. A
      // layout missing both my_lay and set_language_en therefore reports my_lay.
      id = R.id.set_language_en;
      TextView setLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageEn == null) {
        break missingId;
      }

      id = R.id.set_language_in;
      TextView setLanguageIn = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageIn == null) {
        break missingId;
      }

      id = R.id.set_language_my;
      TextView setLanguageMy = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageMy == null) {
        break missingId;
      }

      id = R.id.set_language_sys;
      TextView setLanguageSys = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageSys == null) {
        break missingId;
      }

      id = R.id.set_language_th;
      TextView setLanguageTh = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageTh == null) {
        break missingId;
      }

      id = R.id.set_language_vi;
      TextView setLanguageVi = ViewBindings.findChildViewById(rootView, id);
      if (setLanguageVi == null) {
        break missingId;
      }

      id = R.id.sys_btn;
      ImageView sysBtn = ViewBindings.findChildViewById(rootView, id);
      if (sysBtn == null) {
        break missingId;
      }

      id = R.id.sys_lay;
      RelativeLayout sysLay = ViewBindings.findChildViewById(rootView, id);
      if (sysLay == null) {
        break missingId;
      }

      id = R.id.th_btn;
      ImageView thBtn = ViewBindings.findChildViewById(rootView, id);
      if (thBtn == null) {
        break missingId;
      }

      id = R.id.th_lay;
      RelativeLayout thLay = ViewBindings.findChildViewById(rootView, id);
      if (thLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.vi_btn;
      ImageView viBtn = ViewBindings.findChildViewById(rootView, id);
      if (viBtn == null) {
        break missingId;
      }

      id = R.id.vi_lay;
      RelativeLayout viLay = ViewBindings.findChildViewById(rootView, id);
      if (viLay == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. The cast of rootView to
      // RelativeLayout is the last step that can still fail.
      return new ActivitySetLanguageBinding((RelativeLayout) rootView, backBtn, confirmBtn, enBtn,
          enLay, inBtn, inLay, myBtn, myLay, setLanguageEn, setLanguageIn, setLanguageMy,
          setLanguageSys, setLanguageTh, setLanguageVi, sysBtn, sysLay, thBtn, thLay, titleLay,
          titleNameTv, viBtn, viLay);
    }
    // id keeps the failing lookup. With vi_lay absent and everything else present, the message
    // ends in a name of the form package:id/vi_lay, and it appears only after the other twenty-one
    // checks have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
