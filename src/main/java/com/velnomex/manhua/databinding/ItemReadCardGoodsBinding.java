/*
 * Holds typed references to the eleven views of the item_read_card_goods layout: a FrameLayout
 * root, four TextViews, four TextContainers and two LinearContainers. Both inflate overloads
 * create the tree and call bind. bind runs ten lookups in a fixed order, recording each id before
 * its search, and builds the instance only when every one succeeds.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class ItemReadCardGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextContainer goodsDiscountTagLeft;

  @NonNull
  public final TextContainer goodsDiscountTagRight;

  @NonNull
  public final LinearContainer goodsDiscountTagTv;

  @NonNull
  public final LinearContainer goodsLay;

  @NonNull
  public final TextContainer goodsPriceTv;

  @NonNull
  public final TextContainer goodsTagTv;

  @NonNull
  public final TextView moneyOne;

  @NonNull
  public final TextView moneyTwo;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already found under the root.
   */
  private ItemReadCardGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView coinsTv,
      @NonNull TextContainer goodsDiscountTagLeft,
      @NonNull TextContainer goodsDiscountTagRight,
      @NonNull LinearContainer goodsDiscountTagTv, @NonNull LinearContainer goodsLay,
      @NonNull TextContainer goodsPriceTv, @NonNull TextContainer goodsTagTv,
      @NonNull TextView moneyOne, @NonNull TextView moneyTwo, @NonNull TextView title) {
    this.rootView = rootView;
    this.coinsTv = coinsTv;
    this.goodsDiscountTagLeft = goodsDiscountTagLeft;
    this.goodsDiscountTagRight = goodsDiscountTagRight;
    this.goodsDiscountTagTv = goodsDiscountTagTv;
    this.goodsLay = goodsLay;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTagTv = goodsTagTv;
    this.moneyOne = moneyOne;
    this.moneyTwo = moneyTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadCardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadCardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand if asked. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_read_card_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadCardGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several views are missing,
      // because only the first failure is named. For example, if coins_tv is absent, no later view
      // is searched.
      id = R.id.coins_tv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, R.id.coins_tv);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.goods_discount_tag_left;
      TextContainer goodsDiscountTagLeft = ViewBindings.findChildViewById(rootView, R.id.goods_discount_tag_left);
      if (goodsDiscountTagLeft == null) {
        break missingId;
      }

      id = R.id.goods_discount_tag_right;
      TextContainer goodsDiscountTagRight = ViewBindings.findChildViewById(rootView, R.id.goods_discount_tag_right);
      if (goodsDiscountTagRight == null) {
        break missingId;
      }

      id = R.id.goods_discount_tag_tv;
      // The view under goods_discount_tag_tv must be a LinearContainer, because the generic result
      // is cast on assignment. Another view class with this id throws ClassCastException instead
      // of breaking out.
      LinearContainer goodsDiscountTagTv = ViewBindings.findChildViewById(rootView, R.id.goods_discount_tag_tv);
      if (goodsDiscountTagTv == null) {
        break missingId;
      }

      id = R.id.goods_lay;
      LinearContainer goodsLay = ViewBindings.findChildViewById(rootView, R.id.goods_lay);
      if (goodsLay == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextContainer goodsPriceTv = ViewBindings.findChildViewById(rootView, R.id.goods_price_tv);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_tag_tv;
      TextContainer goodsTagTv = ViewBindings.findChildViewById(rootView, R.id.goods_tag_tv);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.money_one;
      TextView moneyOne = ViewBindings.findChildViewById(rootView, R.id.money_one);
      if (moneyOne == null) {
        break missingId;
      }

      id = R.id.money_two;
      TextView moneyTwo = ViewBindings.findChildViewById(rootView, R.id.money_two);
      if (moneyTwo == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the com.demo.ads R class. The layout's title
      // view must carry that resource id for the lookup to succeed.
      id = com.demo.ads.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.demo.ads.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten children are found. A root of another
      // type therefore surfaces as ClassCastException, not as the missing-view message.
      return new ItemReadCardGoodsBinding((FrameLayout) rootView, coinsTv, goodsDiscountTagLeft,
          goodsDiscountTagRight, goodsDiscountTagTv, goodsLay, goodsPriceTv, goodsTagTv, moneyOne,
          moneyTwo, title);
    }
    // The break leaves id on the failing constant, and getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
