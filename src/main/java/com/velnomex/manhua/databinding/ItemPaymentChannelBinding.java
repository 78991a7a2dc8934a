/*
 * Binds the item_payment_channel layout to typed fields for its RelativeLayout root, a
 * CircleImageView, a CardView and a TextView. Both inflate overloads build the view tree and end
 * in bind. bind finds the three children in a fixed order and fails on the first one that is
 * missing.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.CircleImageView;
import com.velnomex.manhua.R;

public final class ItemPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView payIcon;

  @NonNull
  public final CardView payLay;

  @NonNull
  public final TextView payName;

  private ItemPaymentChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView payIcon, @NonNull CardView payLay, @NonNull TextView payName) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payLay = payLay;
    this.payName = payName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters for the root. Adding the root to the
    // parent is done by hand below, and only when requested.
    View root = inflater.inflate(R.layout.item_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_icon;
      CircleImageView payIcon = ViewBindings.findChildViewById(rootView, R.id.pay_icon);
      if (payIcon == null) {
        break missingId;
      }

      // id is set again before each lookup, so a break leaves it on the failing view. For example,
      // if pay_icon is present but pay_lay is absent, the message names pay_lay and pay_name is
      // never searched.
      id = R.id.pay_lay;
      CardView payLay = ViewBindings.findChildViewById(rootView, R.id.pay_lay);
      if (payLay == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, R.id.pay_name);
      if (payName == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, and any other root type throws
      // ClassCastException here. The cast runs only after all three children are found.
      return new ItemPaymentChannelBinding((RelativeLayout) rootView, payIcon, payLay, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
