/*
 * Binds the seven required views of the svip_banner layout to typed fields, including container
 * views and a nested ConstraintLayout. inflate adds the layout's views into the given parent and
 * binds that parent, so getRoot returns the parent. bind fetches each view by id in declaration
 * order. The first missing view stops the search and produces a NullPointerException naming its
 * id, so later ids are not checked.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.views.container.ViewContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SvipBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextContainer btnTv;

  @NonNull
  public final ImageView coinsIv;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextView coinsUnitTv;

  @NonNull
  public final ViewContainer fgIv;

  @NonNull
  public final ConstraintLayout subLay;

  @NonNull
  private final View rootView;

  private SvipBannerBinding(@NonNull View rootView, @NonNull ImageView bgIv,
      @NonNull TextContainer btnTv, @NonNull ImageView coinsIv, @NonNull TextView coinsTv,
      @NonNull TextView coinsUnitTv, @NonNull ViewContainer fgIv,
      @NonNull ConstraintLayout subLay) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.btnTv = btnTv;
    this.coinsIv = coinsIv;
    this.coinsTv = coinsTv;
    this.coinsUnitTv = coinsUnitTv;
    this.fgIv = fgIv;
    this.subLay = subLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is only an annotation and does not
    // stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views under parent, so the lookups below
    // search within parent.
    inflater.inflate(R.layout.svip_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static SvipBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // For example, if bg_iv is found but btn_tv is not, the block exits with id equal to
    // R.id.btn_tv and the error names btn_tv.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }
      id = R.id.btn_tv;
      TextContainer btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }
      id = R.id.coins_iv;
      ImageView coinsIv = ViewBindings.findChildViewById(rootView, id);
      if (coinsIv == null) {
        break missingId;
      }
      id = R.id.coins_tv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }
      id = R.id.coins_unit_tv;
      TextView coinsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsUnitTv == null) {
        break missingId;
      }
      id = R.id.fg_iv;
      ViewContainer fgIv = ViewBindings.findChildViewById(rootView, id);
      if (fgIv == null) {
        break missingId;
      }
      id = R.id.sub_lay;
      ConstraintLayout subLay = ViewBindings.findChildViewById(rootView, id);
      if (subLay == null) {
        break missingId;
      }
      return new SvipBannerBinding(rootView, bgIv, btnTv, coinsIv, coinsTv, coinsUnitTv, fgIv,
          subLay);
    }
    // getResourceName converts the numeric id into its full resource name for the message. The
    // constructor is reached only when all seven lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
