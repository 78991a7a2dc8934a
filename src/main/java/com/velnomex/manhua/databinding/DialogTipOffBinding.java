/*
 * Binds the tip-off dialog layout: a FrameLayout root, an inner ConstraintLayout, ten numbered
 * views and a close image. inflate creates the tree from R.layout.dialog_tip_off and defers to
 * bind. bind resolves all twelve children by ID in a fixed order and stops at the first one that
 * is absent. The ten numbered views are held only as View, so callers that need text or other
 * subtype methods must cast them. Every field is final and is set once in the private constructor.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;

public final class DialogTipOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID inside rootView rather than being the root itself; getRoot returns the outer
   * FrameLayout, not this layout.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  /**
   * Typed only as View, so the layout can put any widget under these ten IDs without breaking
   * bind. The field suffix 0 to 9 matches the suffix of the tip_off_tv IDs.
   */
  @NonNull
  public final View tipOffTv0;

  @NonNull
  public final View tipOffTv1;

  @NonNull
  public final View tipOffTv2;

  @NonNull
  public final View tipOffTv3;

  @NonNull
  public final View tipOffTv4;

  @NonNull
  public final View tipOffTv5;

  @NonNull
  public final View tipOffTv6;

  @NonNull
  public final View tipOffTv7;

  @NonNull
  public final View tipOffTv8;

  @NonNull
  public final View tipOffTv9;

  /**
   * DialogSigninTaskBinding uses the same close_btn ID. Each binding searches only below its own
   * root, so the shared ID gives each one its own view.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogTipOffBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLay, @NonNull View tipOffTv0, @NonNull View tipOffTv1, @NonNull View tipOffTv2, @NonNull View tipOffTv3, @NonNull View tipOffTv4, @NonNull View tipOffTv5, @NonNull View tipOffTv6, @NonNull View tipOffTv7, @NonNull View tipOffTv8, @NonNull View tipOffTv9, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.rootLay = rootLay;
    this.tipOffTv0 = tipOffTv0;
    this.tipOffTv1 = tipOffTv1;
    this.tipOffTv2 = tipOffTv2;
    this.tipOffTv3 = tipOffTv3;
    this.tipOffTv4 = tipOffTv4;
    this.tipOffTv5 = tipOffTv5;
    this.tipOffTv6 = tipOffTv6;
    this.tipOffTv7 = tipOffTv7;
    this.tipOffTv8 = tipOffTv8;
    this.tipOffTv9 = tipOffTv9;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so parent only lends layout params; addView attaches the root
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipOffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order root_lay, tip_off_tv0 through tip_off_tv9, then close_btn, and id
    // always holds the one being tried. If both tip_off_tv3 and close_btn are absent, only
    // tip_off_tv3 is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }
      id = R.id.tip_off_tv0;
      View tipOffTv0 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv0 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv1;
      View tipOffTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv1 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv2;
      View tipOffTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv2 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv3;
      View tipOffTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv3 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv4;
      View tipOffTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv4 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv5;
      View tipOffTv5 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv5 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv6;
      View tipOffTv6 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv6 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv7;
      View tipOffTv7 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv7 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv8;
      View tipOffTv8 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv8 == null) {
        break missingId;
      }
      id = R.id.tip_off_tv9;
      View tipOffTv9 = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv9 == null) {
        break missingId;
      }
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      // Requires the inflated root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogTipOffBinding((FrameLayout) rootView, rootLay, tipOffTv0, tipOffTv1, tipOffTv2, tipOffTv3, tipOffTv4, tipOffTv5, tipOffTv6, tipOffTv7, tipOffTv8, tipOffTv9, closeBtn);
    }
    // Reached only after a break, with id naming the first missing view. The exception carries
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
