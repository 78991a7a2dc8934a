/*
 * Binds the views of R.layout.activity_new_task to typed, non-null fields, including scroll,
 * swipe-refresh and RecyclerView containers along with the text and image views. inflate builds
 * the view tree, optionally attaches it to a parent, and passes the root to bind. bind resolves 31
 * child ids one by one and constructs the binding only if none is missing. Otherwise it throws,
 * naming the first absent id. The fields are final, so each binding belongs to exactly one
 * inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.PSL;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.RelativeContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.GuideLayout;
import com.velnomex.manhua.views.ReceiveLayout;
import com.velnomex.manhua.views.RulesLayout;
import com.velnomex.manhua.views.SubTaskLayout;

import perfect.planet.views.ReadTimeLayout;
import perfect.planet.views.SignInLayout;

public final class ActivityNewTaskBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a FrameLayout and returned by getRoot. It is not one of the
   * 31 looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView coinsTv;

  /**
   * Bound from R.id.dialog_lay. Other snake_case ids follow the same camelCase mapping: guide_lay,
   * read_time_lay, receive_lay, sign_in_lay, sub_task_lay, title_lay, vip_task_lay and
   * vip_tips_lay.
   */
  @NonNull
  public final RulesLayout dialogLay;

  @NonNull
  public final GuideLayout guideLay;

  /**
   * lay0 to lay3 share a naming scheme but not a type: two are LinearLayout, one is
   * RelativeContainer and one is LinearContainer. Code that treats them alike should rely only on
   * what those classes share.
   */
  @NonNull
  public final LinearLayout lay0;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeContainer lay2;

  @NonNull
  public final LinearContainer lay3;

  @NonNull
  public final PSL psl;

  @NonNull
  public final TextContainer readBtn;

  @NonNull
  public final ImageView readRuleBtn;

  @NonNull
  public final ReadTimeLayout readTimeLay;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final ReceiveLayout receiveLay;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final NestedScrollView scrollLay;

  @NonNull
  public final TextContainer signInBtn;

  @NonNull
  public final TextView signInDayTv;

  @NonNull
  public final SignInLayout signInLay;

  @NonNull
  public final ImageView signInRuleBtn;

  @NonNull
  public final SubTaskLayout subTaskLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout tagLay;

  @NonNull
  public final RecyclerView taskRv;

  /**
   * R.id.title_lay is bound as a LinearLayout here but as a RelativeLayout in
   * ActivityNewPayBinding. The shared id does not imply a shared view class.
   */
  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final RecyclerView vipRv;

  @NonNull
  public final RelativeLayout vipTaskLay;

  @NonNull
  public final LinearLayout vipTipsLay;

  @NonNull
  public final TextView vipTv;

  /**
   * Reachable only through bind, which calls it after every child has been found. The parameter
   * list mirrors the field order, and a change must be made in both places.
   */
  private ActivityNewTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView coinsTv, @NonNull RulesLayout dialogLay, @NonNull GuideLayout guideLay,
      @NonNull LinearLayout lay0, @NonNull LinearLayout lay1, @NonNull RelativeContainer lay2,
      @NonNull LinearContainer lay3, @NonNull PSL psl, @NonNull TextContainer readBtn,
      @NonNull ImageView readRuleBtn, @NonNull ReadTimeLayout readTimeLay,
      @NonNull TextView readTitle, @NonNull ReceiveLayout receiveLay, @NonNull TextView rewardTv,
      @NonNull NestedScrollView scrollLay, @NonNull TextContainer signInBtn,
      @NonNull TextView signInDayTv, @NonNull SignInLayout signInLay,
      @NonNull ImageView signInRuleBtn, @NonNull SubTaskLayout subTaskLay,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout tagLay,
      @NonNull RecyclerView taskRv, @NonNull LinearLayout titleLay, @NonNull TextView unitTv,
      @NonNull TextView userCoinsTv, @NonNull RecyclerView vipRv,
      @NonNull RelativeLayout vipTaskLay, @NonNull LinearLayout vipTipsLay,
      @NonNull TextView vipTv) {
    // Each reference is assigned once and never replaced. A binding stays valid only for the tree
    // it was built from.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coinsTv = coinsTv;
    this.dialogLay = dialogLay;
    this.guideLay = guideLay;
    this.lay0 = lay0;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.psl = psl;
    this.readBtn = readBtn;
    this.readRuleBtn = readRuleBtn;
    this.readTimeLay = readTimeLay;
    this.readTitle = readTitle;
    this.receiveLay = receiveLay;
    this.rewardTv = rewardTv;
    this.scrollLay = scrollLay;
    this.signInBtn = signInBtn;
    this.signInDayTv = signInDayTv;
    this.signInLay = signInLay;
    this.signInRuleBtn = signInRuleBtn;
    this.subTaskLay = subTaskLay;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagLay = tagLay;
    this.taskRv = taskRv;
    this.titleLay = titleLay;
    this.unitTv = unitTv;
    this.userCoinsTv = userCoinsTv;
    this.vipRv = vipRv;
    this.vipTaskLay = vipTaskLay;
    this.vipTipsLay = vipTipsLay;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated or supplied root itself, which is the view to hand to setContentView or
    // to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* attributes without a container to
    // resolve against until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater build matching LayoutParams, while attachToRoot false
    // defers the add to the check below.
    View root = inflater.inflate(R.layout.activity_new_task, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind validates it, so a failed lookup throws after the
    // tree has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewTaskBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one is reported by its id.
    int id;
    // A break jumps past this labeled block with id holding the failing lookup, so the throw after
    // the block reports that id. A full pass returns from inside the block instead.
    missingId: {
      // Lookups go alphabetically by field name, from backBtn to vipTv. If several ids are absent,
      // the earliest in this order is the one named, so a missing coinsTv hides a missing vipTv.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.coinsTv;
      TextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      RulesLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.guide_lay;
      GuideLayout guideLay = ViewBindings.findChildViewById(rootView, id);
      if (guideLay == null) {
        break missingId;
      }

      id = R.id.lay0;
      LinearLayout lay0 = ViewBindings.findChildViewById(rootView, id);
      if (lay0 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeContainer lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearContainer lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.psl;
      // The type is inferred from the variable. A view under this id that is not of that class
      // throws a ClassCastException here rather than counting as missing.
      PSL psl = ViewBindings.findChildViewById(rootView, id);
      if (psl == null) {
        break missingId;
      }

      id = R.id.readBtn;
      TextContainer readBtn = ViewBindings.findChildViewById(rootView, id);
      if (readBtn == null) {
        break missingId;
      }

      id = R.id.readRuleBtn;
      ImageView readRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (readRuleBtn == null) {
        break missingId;
      }

      id = R.id.read_time_lay;
      ReadTimeLayout readTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (readTimeLay == null) {
        break missingId;
      }

      id = R.id.readTitle;
      TextView readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.receive_lay;
      ReceiveLayout receiveLay = ViewBindings.findChildViewById(rootView, id);
      if (receiveLay == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      NestedScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      TextContainer signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInDayTv;
      TextView signInDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signInDayTv == null) {
        break missingId;
      }

      id = R.id.sign_in_lay;
      SignInLayout signInLay = ViewBindings.findChildViewById(rootView, id);
      if (signInLay == null) {
        break missingId;
      }

      id = R.id.signInRuleBtn;
      ImageView signInRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInRuleBtn == null) {
        break missingId;
      }

      id = R.id.sub_task_lay;
      SubTaskLayout subTaskLay = ViewBindings.findChildViewById(rootView, id);
      if (subTaskLay == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagLay;
      FrameLayout tagLay = ViewBindings.findChildViewById(rootView, id);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.taskRv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.userCoinsTv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }

      id = R.id.vipRv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.vip_task_lay;
      RelativeLayout vipTaskLay = ViewBindings.findChildViewById(rootView, id);
      if (vipTaskLay == null) {
        break missingId;
      }

      id = R.id.vip_tips_lay;
      LinearLayout vipTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (vipTipsLay == null) {
        break missingId;
      }

      id = R.id.vipTv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root to be a FrameLayout or a subclass.
      // Otherwise it throws a ClassCastException after every child was found.
      return new ActivityNewTaskBinding((FrameLayout) rootView, backBtn, coinsTv, dialogLay,
          guideLay, lay0, lay1, lay2, lay3, psl, readBtn, readRuleBtn, readTimeLay, readTitle,
          receiveLay, rewardTv, scrollLay, signInBtn, signInDayTv, signInLay, signInRuleBtn,
          subTaskLay, swipeRefreshLayout, tagLay, taskRv, titleLay, unitTv, userCoinsTv, vipRv,
          vipTaskLay, vipTipsLay, vipTv);
    }
    // getResourceName returns "package:type/entry". A missing backBtn yields "Missing required
    // view with ID: <package>:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id produces the same exception type. Only the message says which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
