/*
 * Binds the item_sign_in layout, a ConstraintLayout root with a Guideline, three ImageViews and a
 * TextView. bind finds the five children by id in order and fails on the first absent one. It
 * fills the relativeLayout field from the root instead of searching for it, so that field and
 * getRoot return the same object.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView itemBgIv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemStatusIv;

  @NonNull
  public final TextView itemTv;

  /**
   * This is the same object as rootView, set from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private ItemSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView itemBgIv, @NonNull ImageView itemIv, @NonNull ImageView itemStatusIv,
      @NonNull TextView itemTv, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemBgIv = itemBgIv;
    this.itemIv = itemIv;
    this.itemStatusIv = itemStatusIv;
    this.itemTv = itemTv;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Guideline is bound like any other child, so the layout must give it this id.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_bg_iv;
      ImageView itemBgIv = ViewBindings.findChildViewById(rootView, R.id.item_bg_iv);
      if (itemBgIv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, R.id.item_iv);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_status_iv;
      ImageView itemStatusIv = ViewBindings.findChildViewById(rootView, R.id.item_status_iv);
      if (itemStatusIv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, R.id.item_tv);
      if (itemTv == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and stored directly, with no missing-id check. A
      // root of another type throws ClassCastException at this line.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // The same cast reference fills both rootView and relativeLayout.
      return new ItemSignInBinding((ConstraintLayout) rootView, guideline, itemBgIv, itemIv,
          itemStatusIv, itemTv, relativeLayout);
    }
    // Only the five looked-up ids can reach this point. For example, a missing item_status_iv
    // leaves id at R.id.item_status_iv, and item_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
