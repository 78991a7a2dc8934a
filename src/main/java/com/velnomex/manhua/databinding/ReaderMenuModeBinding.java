/*
 * Collects typed references to the views of the reader_menu_mode layout, whose root must be a
 * RelativeLayout. Both inflate overloads create the layout unattached, optionally add it to a
 * parent, and pass the new root to bind. bind finds every required view under that root and calls
 * the private constructor, or throws naming the first missing id. The resulting object holds only
 * final, non-null fields, so code using it never has to check for absent views. Several ids in the
 * layout use snake_case while the matching fields are camelCase, so an error message shows the
 * resource name, not the field name.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

public final class ReaderMenuModeBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return the narrower type without a cast at each call
   * site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final SeekBar liangduSb;

  @NonNull
  public final ImageView menuChapterBtn;

  @NonNull
  public final TextView menuChapterNameTv;

  @NonNull
  public final ImageView menuKomentarBtn;

  @NonNull
  public final ImageView menuModeBtn;

  @NonNull
  public final ImageView menuSetBtn;

  @NonNull
  public final RadioButton mode0BgTvBtn;

  @NonNull
  public final RadioButton mode0Btn;

  @NonNull
  public final RadioButton mode1BgTvBtn;

  @NonNull
  public final RadioButton mode1Btn;

  @NonNull
  public final RadioButton mode2BgTvBtn;

  @NonNull
  public final RadioButton mode2Btn;

  @NonNull
  public final RadioButton mode3BgTvBtn;

  @NonNull
  public final RadioButton mode3Btn;

  /**
   * mode0 to mode3 each have both a Btn and a BgTvBtn field, but mode4 has only this BgTvBtn
   * field.
   */
  @NonNull
  public final RadioButton mode4BgTvBtn;

  @NonNull
  public final ImageView readBackBtn;

  @NonNull
  public final View readMenuEmptyView;

  @NonNull
  public final ImageView readerLightBig;

  @NonNull
  public final ImageView readerLightSmall;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView zihaoBtnJia;

  @NonNull
  public final TextView zihaoBtnJian;

  @NonNull
  public final TextView zihaoTv;

  /**
   * Private so instances exist only through bind; the parameter list follows the field order and
   * must stay in step with the constructor call in bind.
   */
  private ReaderMenuModeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull LinearLayout layType1, @NonNull LinearLayout layType2,
      @NonNull SeekBar liangduSb, @NonNull ImageView menuChapterBtn,
      @NonNull TextView menuChapterNameTv, @NonNull ImageView menuKomentarBtn,
      @NonNull ImageView menuModeBtn, @NonNull ImageView menuSetBtn,
      @NonNull RadioButton mode0BgTvBtn, @NonNull RadioButton mode0Btn,
      @NonNull RadioButton mode1BgTvBtn, @NonNull RadioButton mode1Btn,
      @NonNull RadioButton mode2BgTvBtn, @NonNull RadioButton mode2Btn,
      @NonNull RadioButton mode3BgTvBtn, @NonNull RadioButton mode3Btn,
      @NonNull RadioButton mode4BgTvBtn, @NonNull ImageView readBackBtn,
      @NonNull View readMenuEmptyView, @NonNull ImageView readerLightBig,
      @NonNull ImageView readerLightSmall, @NonNull View statusbar, @NonNull TextView zihaoBtnJia,
      @NonNull TextView zihaoBtnJian, @NonNull TextView zihaoTv) {
    this.rootView = rootView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.liangduSb = liangduSb;
    this.menuChapterBtn = menuChapterBtn;
    this.menuChapterNameTv = menuChapterNameTv;
    this.menuKomentarBtn = menuKomentarBtn;
    this.menuModeBtn = menuModeBtn;
    this.menuSetBtn = menuSetBtn;
    this.mode0BgTvBtn = mode0BgTvBtn;
    this.mode0Btn = mode0Btn;
    this.mode1BgTvBtn = mode1BgTvBtn;
    this.mode1Btn = mode1Btn;
    this.mode2BgTvBtn = mode2BgTvBtn;
    this.mode2Btn = mode2Btn;
    this.mode3BgTvBtn = mode3BgTvBtn;
    this.mode3Btn = mode3Btn;
    this.mode4BgTvBtn = mode4BgTvBtn;
    this.readBackBtn = readBackBtn;
    this.readMenuEmptyView = readMenuEmptyView;
    this.readerLightBig = readerLightBig;
    this.readerLightSmall = readerLightSmall;
    this.statusbar = statusbar;
    this.zihaoBtnJia = zihaoBtnJia;
    this.zihaoBtnJian = zihaoBtnJian;
    this.zihaoTv = zihaoTv;
  }

  /**
   * Returns the layout's own root, which is not attached anywhere unless inflate was asked to
   * attach it or the caller added it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMenuModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a parent and
    // must be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMenuModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent; a given parent only supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.reader_menu_mode, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new layout either way;
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root rather than parent means the lookups cover only this layout's views.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and leaves the labeled block at the first lookup that
   * returns null, so the constructor is skipped and id still holds that lookup's id. For example,
   * if frameA and frameB are found but layType1 is not, no further lookups run and the message
   * names layType1.
   */
  @NonNull
  public static ReaderMenuModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.frameA;
      FrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      id = R.id.frameB;
      FrameLayout frameB = ViewBindings.findChildViewById(rootView, id);
      if (frameB == null) {
        break missingId;
      }

      id = R.id.layType1;
      LinearLayout layType1 = ViewBindings.findChildViewById(rootView, id);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.layType2;
      LinearLayout layType2 = ViewBindings.findChildViewById(rootView, id);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.liangduSb;
      SeekBar liangduSb = ViewBindings.findChildViewById(rootView, id);
      if (liangduSb == null) {
        break missingId;
      }

      id = R.id.menuChapterBtn;
      ImageView menuChapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterBtn == null) {
        break missingId;
      }

      id = R.id.menuChapterNameTv;
      TextView menuChapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterNameTv == null) {
        break missingId;
      }

      id = R.id.menuKomentarBtn;
      ImageView menuKomentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuKomentarBtn == null) {
        break missingId;
      }

      id = R.id.menuModeBtn;
      ImageView menuModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuModeBtn == null) {
        break missingId;
      }

      id = R.id.menuSetBtn;
      ImageView menuSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuSetBtn == null) {
        break missingId;
      }

      // From here on several resource ids are snake_case, such as mode0_bg_tv_btn; the field takes
      // the camelCase form while a failure message reports the snake_case name.
      id = R.id.mode0_bg_tv_btn;
      RadioButton mode0BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode0BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode0Btn;
      RadioButton mode0Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode0Btn == null) {
        break missingId;
      }

      id = R.id.mode1_bg_tv_btn;
      RadioButton mode1BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode1BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode1Btn;
      RadioButton mode1Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode1Btn == null) {
        break missingId;
      }

      id = R.id.mode2_bg_tv_btn;
      RadioButton mode2BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode2BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode2Btn;
      RadioButton mode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode2Btn == null) {
        break missingId;
      }

      id = R.id.mode3_bg_tv_btn;
      RadioButton mode3BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode3BgTvBtn == null) {
        break missingId;
      }

      id = R.id.mode3Btn;
      RadioButton mode3Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode3Btn == null) {
        break missingId;
      }

      id = R.id.mode4_bg_tv_btn;
      RadioButton mode4BgTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mode4BgTvBtn == null) {
        break missingId;
      }

      id = R.id.read_back_btn;
      // The lookup result is generic, so the declared type of each local decides the cast; if the
      // layout gave this id to a view that is not an ImageView, a ClassCastException occurs here
      // rather than a null.
      ImageView readBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBackBtn == null) {
        break missingId;
      }

      id = R.id.read_menu_empty_view;
      View readMenuEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (readMenuEmptyView == null) {
        break missingId;
      }

      id = R.id.readerLightBig;
      ImageView readerLightBig = ViewBindings.findChildViewById(rootView, id);
      if (readerLightBig == null) {
        break missingId;
      }

      id = R.id.readerLightSmall;
      ImageView readerLightSmall = ViewBindings.findChildViewById(rootView, id);
      if (readerLightSmall == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.zihao_btn_jia;
      TextView zihaoBtnJia = ViewBindings.findChildViewById(rootView, id);
      if (zihaoBtnJia == null) {
        break missingId;
      }

      id = R.id.zihao_btn_jian;
      TextView zihaoBtnJian = ViewBindings.findChildViewById(rootView, id);
      if (zihaoBtnJian == null) {
        break missingId;
      }

      id = R.id.zihao_tv;
      TextView zihaoTv = ViewBindings.findChildViewById(rootView, id);
      if (zihaoTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; it runs only after every lookup
      // succeeded, so a wrong root type shows up as a ClassCastException here, not as a
      // missing-view error.
      return new ReaderMenuModeBinding((RelativeLayout) rootView, frameA, frameB, layType1, layType2,
          liangduSb, menuChapterBtn, menuChapterNameTv, menuKomentarBtn, menuModeBtn, menuSetBtn,
          mode0BgTvBtn, mode0Btn, mode1BgTvBtn, mode1Btn, mode2BgTvBtn, mode2Btn, mode3BgTvBtn,
          mode3Btn, mode4BgTvBtn, readBackBtn, readMenuEmptyView, readerLightBig, readerLightSmall,
          statusbar, zihaoBtnJia, zihaoBtnJian, zihaoTv);
    }
    // getResourceName returns the package:type/entry form, so for a missing zihao_tv the message
    // ends with id/zihao_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
