/*
 * Binds a billing row held in a RelativeLayout: a name, a description, a time, three numeric text
 * fields and a right-hand LinearLayout. inflate creates the tree from the item layout and passes
 * it to bind. bind walks seven ids in order and stops at the first absent one; only when every
 * lookup succeeds are the views handed to the private constructor. Callers then fill the text
 * fields through the public references, which never change after construction.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rightLay;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNum1;

  @NonNull
  public final TextView tvItemNum2;

  @NonNull
  public final TextView tvItemNum3;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Parameter order matches the field order and the order in which bind looks the views up.
   * Swapping two TextView arguments would still compile but wire the wrong view to the wrong
   * field.
   */
  private ItemBillingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rightLay,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemName,
      @NonNull TextView tvItemNum1, @NonNull TextView tvItemNum2, @NonNull TextView tvItemNum3,
      @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.rightLay = rightLay;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemNum1 = tvItemNum1;
    this.tvItemNum2 = tvItemNum2;
    this.tvItemNum3 = tvItemNum3;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent.
    // addView below attaches it only when asked, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rightLay;
      LinearLayout rightLay = ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The three numeric views are looked up one by one. If tvItemNum2 is absent, tvItemNum1 has
      // already been found, id is left at R.id.tvItemNum2, and tvItemNum3 and tvItemTime are never
      // looked up.
      id = R.id.tvItemNum1;
      TextView tvItemNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum1 == null) {
        break missingId;
      }

      id = R.id.tvItemNum2;
      TextView tvItemNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum2 == null) {
        break missingId;
      }

      id = R.id.tvItemNum3;
      TextView tvItemNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum3 == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ItemBillingBinding((RelativeLayout) rootView, rightLay, tvItemDescription,
          tvItemName, tvItemNum1, tvItemNum2, tvItemNum3, tvItemTime);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
