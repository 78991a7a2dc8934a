/*
 * Gives typed access to the views of the layout_reward_rank_top layout, whose root must be a
 * FrameLayout. The inflate methods create the tree and pass its root to bind, which resolves seven
 * children by ID in a fixed order. bind then returns a binding holding them and the root, or
 * throws a NullPointerException naming the first missing ID. Instances come only from bind, so
 * each public field is non-null.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.velnomex.manhua.R;

public final class LayoutRewardRankTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rewardRankTopAvatarLay;

  @NonNull
  public final LinearLayout rewardRankTopInfoLay;

  @NonNull
  public final ImageView userAvatarBgIv;

  @NonNull
  public final AvatarLayout userAvatarLay;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRankNoTv;

  @NonNull
  public final TextView userRewardCoinsTv;

  private LayoutRewardRankTopBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rewardRankTopAvatarLay, @NonNull LinearLayout rewardRankTopInfoLay,
      @NonNull ImageView userAvatarBgIv, @NonNull AvatarLayout userAvatarLay,
      @NonNull TextView userNameTv, @NonNull TextView userRankNoTv,
      @NonNull TextView userRewardCoinsTv) {
    this.rootView = rootView;
    this.rewardRankTopAvatarLay = rewardRankTopAvatarLay;
    this.rewardRankTopInfoLay = rewardRankTopInfoLay;
    this.userAvatarBgIv = userAvatarBgIv;
    this.userAvatarLay = userAvatarLay;
    this.userNameTv = userNameTv;
    this.userRankNoTv = userRankNoTv;
    this.userRewardCoinsTv = userRewardCoinsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutRewardRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. The view is added below when
    // attachToParent is true, and in that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_reward_rank_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardRankTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leads to the throw. Any views already found
    // are discarded.
    missingId: {
      id = R.id.reward_rank_top_avatar_lay;
      RelativeLayout rewardRankTopAvatarLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTopAvatarLay == null) {
        break missingId;
      }

      id = R.id.reward_rank_top_info_lay;
      LinearLayout rewardRankTopInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardRankTopInfoLay == null) {
        break missingId;
      }

      id = R.id.user_avatar_bg_iv;
      ImageView userAvatarBgIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBgIv == null) {
        break missingId;
      }

      id = R.id.user_avatar_lay;
      // AvatarLayout is resolved like the framework views. A view of another class under this ID
      // throws ClassCastException rather than breaking out.
      AvatarLayout userAvatarLay = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLay == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_rank_no_tv;
      TextView userRankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (userRankNoTv == null) {
        break missingId;
      }

      id = R.id.user_reward_coins_tv;
      TextView userRewardCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userRewardCoinsTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found, so a missing child is
      // reported before a wrong root type. getRoot() then returns it as a FrameLayout.
      return new LayoutRewardRankTopBinding((FrameLayout) rootView, rewardRankTopAvatarLay,
          rewardRankTopInfoLay, userAvatarBgIv, userAvatarLay, userNameTv, userRankNoTv,
          userRewardCoinsTv);
    }
    // Example: if user_rank_no_tv is missing, id holds R.id.user_rank_no_tv when the break fires.
    // The message then ends with a name of the form package:id/user_rank_no_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
