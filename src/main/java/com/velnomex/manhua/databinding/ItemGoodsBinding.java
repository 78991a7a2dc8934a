/*
 * Wraps item_goods and exposes a coin icon, two price text views, a send text view and two inner
 * LinearLayouts. inflate builds the tree and delegates to bind. bind may also be called directly
 * on an existing item view. bind resolves the six children in a fixed order and returns an
 * instance only when all six are found. Otherwise it throws for the first absent id, so a caller
 * never receives a partly filled instance.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final TextView itemGoodsPrice0Tv;

  @NonNull
  public final TextView itemGoodsPrice1Tv;

  @NonNull
  public final TextView itemGoodsSendTv;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final LinearLayout lay1;

  private ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coinsIcon,
      @NonNull TextView itemGoodsPrice0Tv, @NonNull TextView itemGoodsPrice1Tv,
      @NonNull TextView itemGoodsSendTv, @NonNull LinearLayout itemLay,
      @NonNull LinearLayout lay1) {
    this.rootView = rootView;
    this.coinsIcon = coinsIcon;
    this.itemGoodsPrice0Tv = itemGoodsPrice0Tv;
    this.itemGoodsPrice1Tv = itemGoodsPrice1Tv;
    this.itemGoodsSendTv = itemGoodsSendTv;
    this.itemLay = itemLay;
    this.lay1 = lay1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup order is coins_icon, both prices, send, item_lay, then lay1. For example, if
      // item_goods_price_1_tv and lay1 are both absent, the error names item_goods_price_1_tv.
      id = R.id.coins_icon;
      ImageView coinsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.item_goods_price_0_tv;
      // Each cast assumes the layout's widget type at that id. An ImageView placed under a price
      // id would throw ClassCastException here instead of the missing-view error.
      TextView itemGoodsPrice0Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice0Tv == null) {
        break missingId;
      }

      id = R.id.item_goods_price_1_tv;
      TextView itemGoodsPrice1Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice1Tv == null) {
        break missingId;
      }

      id = R.id.item_goods_send_tv;
      TextView itemGoodsSendTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsSendTv == null) {
        break missingId;
      }

      id = R.id.item_lay;
      // item_lay and lay1 must both be LinearLayouts, while the root above them is a
      // RelativeLayout.
      LinearLayout itemLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // The constructor stores the references as given, so the fields point at the live views
      // inside this root.
      return new ItemGoodsBinding((RelativeLayout) rootView, coinsIcon, itemGoodsPrice0Tv,
          itemGoodsPrice1Tv, itemGoodsSendTv, itemLay, lay1);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the layout id rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
