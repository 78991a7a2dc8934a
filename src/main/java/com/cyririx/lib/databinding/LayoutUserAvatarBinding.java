/*
 * Binds the layout_user_avatar layout to one FrameLayout and two CircleImageView fields. inflate
 * attaches the layout under a caller-supplied parent and binds that parent, while bind can also be
 * called on an existing tree; both build the instance only after all three children are found.
 * Because the search does not match rootView itself, the view with ID layout_user_avatar must lie
 * beneath the root passed to bind.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.cyririx.lib.views.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutUserAvatar;

  @NonNull
  public final CircleImageView userAvatarIv;

  @NonNull
  public final CircleImageView userMaskIv;

  private LayoutUserAvatarBinding(@NonNull View rootView, @NonNull FrameLayout layoutUserAvatar,
      @NonNull CircleImageView userAvatarIv, @NonNull CircleImageView userMaskIv) {
    this.rootView = rootView;
    this.layoutUserAvatar = layoutUserAvatar;
    this.userAvatarIv = userAvatarIv;
    this.userMaskIv = userMaskIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent and returns it, so the
    // FrameLayout ends up as a descendant of parent and bind searches parent.
    inflater.inflate(R.layout.layout_user_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserAvatarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If user_mask_iv is missing, the first two lookups succeed, id equals R.id.user_mask_iv at
    // the break, and the message built after the block names that view.
    missingId: {
      id = R.id.layout_user_avatar;
      FrameLayout layoutUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      CircleImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_mask_iv;
      CircleImageView userMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (userMaskIv == null) {
        break missingId;
      }

      return new LayoutUserAvatarBinding(rootView, layoutUserAvatar, userAvatarIv, userMaskIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
