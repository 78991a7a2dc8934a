/*
 * Binds fourteen required child views of one layout, several of them the app's own container view
 * classes. inflate() attaches the layout's views to a caller-supplied parent, then binds with that
 * parent as root. bind() fetches each view by id in a fixed order and stops at the first missing
 * one. It throws a NullPointerException with that id's resource name, so either every field is set
 * or no binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.views.container.ViewContainer;
import com.velnomex.manhua.R;

public final class LayoutChongZhiHuoDong12Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout btn;

  @NonNull
  public final TextContainer dayTv;

  @NonNull
  public final ViewContainer pro;

  @NonNull
  public final ViewContainer proBg;

  @NonNull
  public final TextView proTv;

  @NonNull
  public final TextContainer t1Tv;

  /**
   * Declared as a LinearLayout despite the Iv suffix, so code using it gets layout methods, not
   * ImageView ones.
   */
  @NonNull
  public final LinearLayout t2Iv;

  @NonNull
  public final TextContainer t2Tv;

  /**
   * Like t2Iv, this is a LinearLayout; a different view class under t3_iv makes bind() throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout t3Iv;

  @NonNull
  public final TextContainer t3Tv;

  @NonNull
  public final TextContainer t4Tv;

  @NonNull
  public final ImageView tagSvipIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView toBtn;

  /**
   * Only bind() calls this, after checking every argument, so the fields are non-null and final
   * once assigned here.
   */
  private LayoutChongZhiHuoDong12Binding(@NonNull View rootView, @NonNull FrameLayout btn,
      @NonNull TextContainer dayTv, @NonNull ViewContainer pro, @NonNull ViewContainer proBg,
      @NonNull TextView proTv, @NonNull TextContainer t1Tv, @NonNull LinearLayout t2Iv,
      @NonNull TextContainer t2Tv, @NonNull LinearLayout t3Iv, @NonNull TextContainer t3Tv,
      @NonNull TextContainer t4Tv, @NonNull ImageView tagSvipIv, @NonNull TextView tipsTv,
      @NonNull TextView toBtn) {
    this.rootView = rootView;
    this.btn = btn;
    this.dayTv = dayTv;
    this.pro = pro;
    this.proBg = proBg;
    this.proTv = proTv;
    this.t1Tv = t1Tv;
    this.t2Iv = t2Iv;
    this.t2Tv = t2Tv;
    this.t3Iv = t3Iv;
    this.t3Tv = t3Tv;
    this.t4Tv = t4Tv;
    this.tagSvipIv = tagSvipIv;
    this.tipsTv = tipsTv;
    this.toBtn = toBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChongZhiHuoDong12Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the one argument that is used both as the attach target and as the root for every
    // lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent given, the layout's views become children of parent, and the bind(parent) call
    // below searches them there.
    inflater.inflate(2131493105, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChongZhiHuoDong12Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // Each step sets id, looks it up and breaks out on null. If pro_bg is absent, for instance,
    // btn through pro are found, id holds pro_bg, and the throw below reports it.
    missingId: {
      id = R.id.btn;
      FrameLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextContainer dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.pro;
      // The lookup result is cast to the field's type on assignment, so the view under pro must be
      // a ViewContainer, not just any view.
      ViewContainer pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.pro_bg;
      ViewContainer proBg = ViewBindings.findChildViewById(rootView, id);
      if (proBg == null) {
        break missingId;
      }

      id = R.id.pro_tv;
      TextView proTv = ViewBindings.findChildViewById(rootView, id);
      if (proTv == null) {
        break missingId;
      }

      id = R.id.t1_tv;
      TextContainer t1Tv = ViewBindings.findChildViewById(rootView, id);
      if (t1Tv == null) {
        break missingId;
      }

      // Iv ids in this layout bind as LinearLayout, so an ImageView placed under t2_iv would fail
      // at this assignment.
      id = R.id.t2_iv;
      LinearLayout t2Iv = ViewBindings.findChildViewById(rootView, id);
      if (t2Iv == null) {
        break missingId;
      }

      id = R.id.t2_tv;
      TextContainer t2Tv = ViewBindings.findChildViewById(rootView, id);
      if (t2Tv == null) {
        break missingId;
      }

      id = R.id.t3_iv;
      LinearLayout t3Iv = ViewBindings.findChildViewById(rootView, id);
      if (t3Iv == null) {
        break missingId;
      }

      id = R.id.t3_tv;
      TextContainer t3Tv = ViewBindings.findChildViewById(rootView, id);
      if (t3Tv == null) {
        break missingId;
      }

      id = R.id.t4_tv;
      TextContainer t4Tv = ViewBindings.findChildViewById(rootView, id);
      if (t4Tv == null) {
        break missingId;
      }

      id = R.id.tag_svip_iv;
      ImageView tagSvipIv = ViewBindings.findChildViewById(rootView, id);
      if (tagSvipIv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // to_btn is bound as a TextView, and btn above as a FrameLayout; the type each one needs
      // follows from its field declaration.
      id = R.id.to_btn;
      TextView toBtn = ViewBindings.findChildViewById(rootView, id);
      if (toBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned a non-null view of the expected type.
      return new LayoutChongZhiHuoDong12Binding(rootView, btn, dayTv, pro, proBg, proTv, t1Tv, t2Iv,
          t2Tv, t3Iv, t3Tv, t4Tv, tagSvipIv, tipsTv, toBtn);
    }
    // getResourceName needs the id to exist in the app's resources; for an id it cannot resolve it
    // throws its own exception instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
