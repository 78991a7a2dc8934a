/*
 * Gives typed access to the dialog_center layout: a FrameLayout root and four RelativeLayouts
 * found by id. Both inflate() overloads inflate a fresh root and pass it to bind(). bind() checks
 * the four views in a fixed order and throws a NullPointerException naming the first absent one;
 * getRoot() returns that root.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final RelativeLayout rightLay;

  @NonNull
  public final RelativeLayout topLay;

  private DialogCenterBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottomLay,
      @NonNull RelativeLayout leftLay, @NonNull RelativeLayout rightLay,
      @NonNull RelativeLayout topLay) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.leftLay = leftLay;
    this.rightLay = rightLay;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params while attaching is decided just
    // below.
    View root = inflater.inflate(R.layout.dialog_center, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.left_lay;
      RelativeLayout leftLay = ViewBindings.findChildViewById(rootView, id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.right_lay;
      RelativeLayout rightLay = ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogCenterBinding((FrameLayout) rootView, bottomLay, leftLay, rightLay, topLay);
    }
    // The resource name, not the raw int, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
