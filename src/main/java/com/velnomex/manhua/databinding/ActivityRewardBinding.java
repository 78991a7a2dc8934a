/*
 * Gives typed, final references to the views of the activity_reward layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind searches under the root
 * for nine required ids in alphabetical order of id name and throws for the first id it cannot
 * find. When all are found, it builds the binding. The view under lay_urge is wrapped in its own
 * LayoutUrgeBinding, while the rest are held as plain views. The private constructor assigns every
 * field once, so an instance keeps pointing at the same views.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.views.AvatarLayout;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRewardBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the given root to FrameLayout,
   * so a root of another class ends in a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding for the section found under lay_urge rather than a raw view, so that
   * section's views are reached through it.
   */
  @NonNull
  public final LayoutUrgeBinding layUrge;

  @NonNull
  public final FrameLayout myRewardLay;

  @NonNull
  public final TextView myRewardRankTv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AvatarLayout rewardUserAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final TextView upRankTv;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of its arguments is
   * null.
   */
  private ActivityRewardBinding(@NonNull FrameLayout rootView, @NonNull LayoutUrgeBinding layUrge,
      @NonNull FrameLayout myRewardLay, @NonNull TextView myRewardRankTv,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerView,
      @NonNull AvatarLayout rewardUserAvatar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleLayout titleLay, @NonNull TextView upRankTv) {
    this.rootView = rootView;
    this.layUrge = layUrge;
    this.myRewardLay = myRewardLay;
    this.myRewardRankTv = myRewardRankTv;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.rewardUserAvatar = rewardUserAvatar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLay = titleLay;
    this.upRankTv = upRankTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent only shapes the
    // layout params, and the addView below does the attaching, so the binding wraps the layout
    // root and not the parent. Passing attachToParent true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lay_urge;
      View layUrge = ViewBindings.findChildViewById(rootView, id);
      if (layUrge == null) {
        break missingId;
      }
      // Converted at once, so the section's binding exists before the remaining lookups run.
      LayoutUrgeBinding binding_layUrge = LayoutUrgeBinding.bind(layUrge);

      id = R.id.my_reward_lay;
      // findChildViewById returns its generic type, so a view under this id that is not a
      // FrameLayout fails with ClassCastException instead of counting as missing.
      FrameLayout myRewardLay = ViewBindings.findChildViewById(rootView, id);
      if (myRewardLay == null) {
        break missingId;
      }

      id = R.id.my_reward_rank_tv;
      TextView myRewardRankTv = ViewBindings.findChildViewById(rootView, id);
      if (myRewardRankTv == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward_user_avatar;
      AvatarLayout rewardUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserAvatar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.up_rank_tv;
      TextView upRankTv = ViewBindings.findChildViewById(rootView, id);
      if (upRankTv == null) {
        break missingId;
      }

      return new ActivityRewardBinding((FrameLayout) rootView, binding_layUrge, myRewardLay,
          myRewardRankTv, pageStatus, recyclerView, rewardUserAvatar, swipeRefreshLayout, titleLay,
          upRankTv);
    }
    // id still holds the lookup that failed. With recycler_view absent, the message is "Missing
    // required view with ID:" followed by a name of the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
