/*
 * Gives typed fields for a title bar's views: a centre TextView, and left and right FrameLayouts
 * that each carry an ImageView. inflate puts the layout's views straight into the caller's parent
 * and then passes that parent to bind. bind looks up each required child by id and either builds
 * the holder or throws, naming the first id it could not find, so the root is always the supplied
 * parent.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.ads.R;

public final class LayoutTitleBinding implements ViewBinding {
  /**
   * The view under which all ids are searched; when created through inflate, this is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final FrameLayout leftBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout rightBtn;

  @NonNull
  public final ImageView rightIcon;

  private LayoutTitleBinding(@NonNull View rootView, @NonNull TextView centerTv,
      @NonNull FrameLayout leftBtn, @NonNull ImageView leftIcon, @NonNull FrameLayout rightBtn,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.rightBtn = rightBtn;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate always attaches to parent, and bind then searches parent, so a null
    // parent is rejected here with the message "parent" rather than failing deeper inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view. For example,
    // if left_icon is absent, the center_tv and left_btn already found are dropped and the
    // exception names left_icon.
    missingId: {
      id = R.id.center_tv;
      TextView centerTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_btn;
      FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new LayoutTitleBinding(rootView, centerTv, leftBtn, leftIcon, rightBtn, rightIcon);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
