/*
 * Binds the item_reward layout, whose RelativeLayout root holds plain views plus three included
 * sub-layouts exposed as LayoutRewardRankTopBinding objects. bind walks the ids in a fixed order.
 * For each included sub-layout it first finds the include's root view, then passes it to
 * LayoutRewardRankTopBinding.bind, so the result holds three nested bindings. Any missing id stops
 * the walk and raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.velnomex.manhua.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView rewardCoinsTv;

  @NonNull
  public final RelativeLayout rewardRankLay;

  /**
   * This field holds a binding, not a view. The included views are reached through its own fields
   * or its getRoot.
   */
  @NonNull
  public final LayoutRewardRankTopBinding rewardRankTop1Lay;

  @NonNull
  public final LayoutRewardRankTopBinding rewardRankTop2Lay;

  @NonNull
  public final LayoutRewardRankTopBinding rewardRankTop3Lay;

  @NonNull
  public final LinearLayout rewardRankTopLay;

  @NonNull
  public final AvatarLayout rewardUserAvatarLay;

  @NonNull
  public final TextView rewardUserNameTv;

  @NonNull
  public final TextView rewardUserRankNoTv;

  private ItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView rewardCoinsTv, @NonNull RelativeLayout rewardRankLay,
      @NonNull LayoutRewardRankTopBinding rewardRankTop1Lay,
      @NonNull LayoutRewardRankTopBinding rewardRankTop2Lay,
      @NonNull LayoutRewardRankTopBinding rewardRankTop3Lay,
      @NonNull LinearLayout rewardRankTopLay, @NonNull AvatarLayout rewardUserAvatarLay,
      @NonNull TextView rewardUserNameTv, @NonNull TextView rewardUserRankNoTv) {
    this.rootView = rootView;
    this.line = line;
    this.rewardCoinsTv = rewardCoinsTv;
    this.rewardRankLay = rewardRankLay;
    this.rewardRankTop1Lay = rewardRankTop1Lay;
    this.rewardRankTop2Lay = rewardRankTop2Lay;
    this.rewardRankTop3Lay = rewardRankTop3Lay;
    this.rewardRankTopLay = rewardRankTopLay;
    this.rewardUserAvatarLay = rewardUserAvatarLay;
    this.rewardUserNameTv = rewardUserNameTv;
    this.rewardUserRankNoTv = rewardUserRankNoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only when asked, so true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line is bound as a plain View, so any view class with this id is accepted and no narrower
      // cast applies.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.reward_coins_tv;
      TextView rewardCoinsTv = ViewBindings.findChildViewById(rootView, R.id.reward_coins_tv);
      if (rewardCoinsTv == null) {
        break missingId;
      }

      id = R.id.reward_rank_lay;
      RelativeLayout rewardRankLay = ViewBindings.findChildViewById(rootView, R.id.reward_rank_lay);
      if (rewardRankLay == null) {
        break missingId;
      }

      id = R.id.reward_rank_top1_lay;
      // Only the include's root is found here. It is wrapped in a binding on the next line, before
      // the next id is tried.
      View rewardRankTop1Lay = ViewBindings.findChildViewById(rootView, R.id.reward_rank_top1_lay);
      if (rewardRankTop1Lay == null) {
        break missingId;
      }
      // The nested bind runs outside the break path, so an exception thrown inside it propagates
      // directly. It never reaches the message below, and the later ids are not searched.
      LayoutRewardRankTopBinding binding_rewardRankTop1Lay = LayoutRewardRankTopBinding.bind(rewardRankTop1Lay);

      id = R.id.reward_rank_top2_lay;
      View rewardRankTop2Lay = ViewBindings.findChildViewById(rootView, R.id.reward_rank_top2_lay);
      if (rewardRankTop2Lay == null) {
        break missingId;
      }
      LayoutRewardRankTopBinding binding_rewardRankTop2Lay = LayoutRewardRankTopBinding.bind(rewardRankTop2Lay);

      id = R.id.reward_rank_top3_lay;
      View rewardRankTop3Lay = ViewBindings.findChildViewById(rootView, R.id.reward_rank_top3_lay);
      if (rewardRankTop3Lay == null) {
        break missingId;
      }
      LayoutRewardRankTopBinding binding_rewardRankTop3Lay = LayoutRewardRankTopBinding.bind(rewardRankTop3Lay);

      // The container is looked up after the three includes. When several views are missing, an
      // absent include is reported before this one.
      id = R.id.reward_rank_top_lay;
      LinearLayout rewardRankTopLay = ViewBindings.findChildViewById(rootView, R.id.reward_rank_top_lay);
      if (rewardRankTopLay == null) {
        break missingId;
      }

      id = R.id.reward_user_avatar_lay;
      AvatarLayout rewardUserAvatarLay = ViewBindings.findChildViewById(rootView, R.id.reward_user_avatar_lay);
      if (rewardUserAvatarLay == null) {
        break missingId;
      }

      id = R.id.reward_user_name_tv;
      TextView rewardUserNameTv = ViewBindings.findChildViewById(rootView, R.id.reward_user_name_tv);
      if (rewardUserNameTv == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_no_tv;
      TextView rewardUserRankNoTv = ViewBindings.findChildViewById(rootView, R.id.reward_user_rank_no_tv);
      if (rewardUserRankNoTv == null) {
        break missingId;
      }

      // The three nested bindings, not the raw include views, go to the constructor in top1, top2,
      // top3 order.
      return new ItemRewardBinding((RelativeLayout) rootView, line, rewardCoinsTv, rewardRankLay,
          binding_rewardRankTop1Lay, binding_rewardRankTop2Lay, binding_rewardRankTop3Lay,
          rewardRankTopLay, rewardUserAvatarLay, rewardUserNameTv, rewardUserRankNoTv);
    }
    // This is reached only through a break. For example, if reward_rank_top2_lay is absent, id
    // holds that constant and neither top3 nor any later id has been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
