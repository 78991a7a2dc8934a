/*
 * Holds references to the eleven child views of the R.layout.item_new_goods layout, with a
 * FrameLayout at the root. Callers inflate through either overload or pass an inflated root to
 * bind. bind looks up each child in a fixed order, mixing TextView, TextContainer, LinearContainer
 * and LinearLayout types. It builds the binding only when all eleven are present. The first
 * missing id stops the lookups and is reported in a NullPointerException.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class ItemNewGoodsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the FrameLayout type the cast in bind requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinsTv;

  /**
   * Held as a LinearContainer, not a TextView, so text is set on its child views such as
   * goodsDiscountPriceTv rather than on this field.
   */
  @NonNull
  public final LinearContainer discountPrice;

  @NonNull
  public final TextView goodsDiscountPriceTv;

  @NonNull
  public final TextContainer goodsDiscountTagTv;

  @NonNull
  public final LinearContainer goodsLay;

  @NonNull
  public final TextContainer goodsPriceTv;

  @NonNull
  public final TextView goodsPrimePriceTv;

  @NonNull
  public final TextContainer goodsTagTv;

  @NonNull
  public final TextView sendCoins;

  @NonNull
  public final LinearLayout sendLay;

  @NonNull
  public final TextView sendTv;

  /**
   * Private so only bind creates instances, after every argument has passed its null check.
   */
  private ItemNewGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView coinsTv,
      @NonNull LinearContainer discountPrice, @NonNull TextView goodsDiscountPriceTv,
      @NonNull TextContainer goodsDiscountTagTv, @NonNull LinearContainer goodsLay,
      @NonNull TextContainer goodsPriceTv, @NonNull TextView goodsPrimePriceTv,
      @NonNull TextContainer goodsTagTv, @NonNull TextView sendCoins, @NonNull LinearLayout sendLay,
      @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.coinsTv = coinsTv;
    this.discountPrice = discountPrice;
    this.goodsDiscountPriceTv = goodsDiscountPriceTv;
    this.goodsDiscountTagTv = goodsDiscountTagTv;
    this.goodsLay = goodsLay;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsPrimePriceTv = goodsPrimePriceTv;
    this.goodsTagTv = goodsTagTv;
    this.sendCoins = sendCoins;
    this.sendLay = sendLay;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent; when
    // attachToParent is true, parent must be non-null because the root is added by hand.
    View root = inflater.inflate(R.layout.item_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGoodsBinding bind(@NonNull View rootView) {
    // Records the last id tried, so the throw below names exactly the view that was not found.
    int id;
    // A null lookup breaks past the return. The order below decides which id is reported: with
    // goods_tagTv and send_tv both missing, the message names goods_tagTv.
    missingId: {
      id = R.id.coinsTv;
      // Each lookup is typed by its local variable, so a view of another class at one of these ids
      // throws ClassCastException.
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.discount_price;
      LinearContainer discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.goods_discount_priceTv;
      TextView goodsDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_discount_tagTv;
      TextContainer goodsDiscountTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountTagTv == null) {
        break missingId;
      }

      id = R.id.goods_lay;
      LinearContainer goodsLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsLay == null) {
        break missingId;
      }

      id = R.id.goods_priceTv;
      TextContainer goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_prime_priceTv;
      TextView goodsPrimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrimePriceTv == null) {
        break missingId;
      }

      id = R.id.goods_tagTv;
      TextContainer goodsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.send_coins;
      TextView sendCoins = ViewBindings.findChildViewById(rootView, id);
      if (sendCoins == null) {
        break missingId;
      }

      // send_lay is held as a plain LinearLayout, unlike goods_lay and discount_price, which are
      // LinearContainer.
      id = R.id.send_lay;
      LinearLayout sendLay = ViewBindings.findChildViewById(rootView, id);
      if (sendLay == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast requires a FrameLayout root.
      return new ItemNewGoodsBinding((FrameLayout) rootView, coinsTv, discountPrice,
          goodsDiscountPriceTv, goodsDiscountTagTv, goodsLay, goodsPriceTv, goodsPrimePriceTv,
          goodsTagTv, sendCoins, sendLay, sendTv);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
