/*
 * Binds the twenty-four child views of the activity_urge layout, plus its LinearLayout root, to
 * one object with a field for each. Both inflate overloads build the tree from that layout and
 * pass the root to bind. bind looks each child up by id in a fixed order and stops at the first
 * one that is absent. It wraps the included cover view in its own nested binding and, only once
 * every lookup has succeeded, calls the private constructor. A missing id ends in a
 * NullPointerException naming that id, so a caller never receives a binding with an absent view.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyririx.lib.views.AvatarLayout;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the constructor, so a binding never changes which
 * view it points to. To bind a new tree, call bind again on its root.
 */
public final class ActivityUrgeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarLayout avatarOne;

  @NonNull
  public final AvatarLayout avatarThree;

  @NonNull
  public final AvatarLayout avatarTwo;

  @NonNull
  public final TextView bookContentTv;

  /**
   * Unlike the other fields this holds a nested binding, not a view. The included cover view is
   * wrapped by LayoutBookCoverBinding.bind, and its children are reached through this object.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final LinearContainer centerBook;

  @NonNull
  public final TextView centerBookLeftNumber;

  @NonNull
  public final TextView centerBookRightContent;

  @NonNull
  public final RelativeLayout labelLay;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView rewardNumber;

  @NonNull
  public final NestedScrollView scLayout;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextContainer tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   * The argument order must match the call at the end of bind: many parameters share a type, such
   * as the eleven TextViews, and a swap would still compile but wire the wrong view to a field.
   */
  private ActivityUrgeBinding(@NonNull LinearLayout rootView, @NonNull AvatarLayout avatarOne,
      @NonNull AvatarLayout avatarThree, @NonNull AvatarLayout avatarTwo,
      @NonNull TextView bookContentTv, @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull TextView bookLabel1Tv, @NonNull TextView bookLabel2Tv, @NonNull TextView bookNameTv,
      @NonNull RecyclerView bookRv, @NonNull ImageView bottomIv,
      @NonNull LinearContainer centerBook, @NonNull TextView centerBookLeftNumber,
      @NonNull TextView centerBookRightContent, @NonNull RelativeLayout labelLay,
      @NonNull PageStatusLayout pageStatus, @NonNull TextView rewardNumber,
      @NonNull NestedScrollView scLayout, @NonNull SwipeRefreshLayout scrollLay,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextContainer tips3,
      @NonNull TextView tips4, @NonNull TextView tips5, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.bookContentTv = bookContentTv;
    this.bookCoverLay = bookCoverLay;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookNameTv = bookNameTv;
    this.bookRv = bookRv;
    this.bottomIv = bottomIv;
    this.centerBook = centerBook;
    this.centerBookLeftNumber = centerBookLeftNumber;
    this.centerBookRightContent = centerBookRightContent;
    this.labelLay = labelLay;
    this.pageStatus = pageStatus;
    this.rewardNumber = rewardNumber;
    this.scLayout = scLayout;
    this.scrollLay = scrollLay;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The addView below does the attaching, so attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_urge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrgeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, which decides what gets reported when several views are
      // missing. For example, with both avatar_two and tips1 absent, the loop breaks at avatar_two
      // and never reaches tips1.
      id = R.id.avatar_one;
      // findChildViewById is generic and returns whatever type the assignment asks for. If the
      // layout placed a different view class under this id, the failure is a ClassCastException
      // here, not the missing-view message.
      AvatarLayout avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatar_three;
      AvatarLayout avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.avatar_two;
      AvatarLayout avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = R.id.book_content_tv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs as soon as the cover view is found, before the later lookups. If a later id then
      // turns out missing, this nested binding is discarded and bind still throws.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_label1_tv;
      TextView bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label2_tv;
      TextView bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_rv;
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.center_book;
      LinearContainer centerBook = ViewBindings.findChildViewById(rootView, id);
      if (centerBook == null) {
        break missingId;
      }

      id = R.id.center_book_left_number;
      TextView centerBookLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (centerBookLeftNumber == null) {
        break missingId;
      }

      id = R.id.center_book_right_content;
      TextView centerBookRightContent = ViewBindings.findChildViewById(rootView, id);
      if (centerBookRightContent == null) {
        break missingId;
      }

      id = R.id.label_lay;
      RelativeLayout labelLay = ViewBindings.findChildViewById(rootView, id);
      if (labelLay == null) {
        break missingId;
      }

      // R.id values are shared by all layouts, so page_status and title_lay can name a different
      // view class in another layout. The types used here hold only for activity_urge.
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.reward_number;
      TextView rewardNumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardNumber == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextContainer tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast assumes the root of activity_urge is a LinearLayout. A root of another class
      // passed to bind gets through all the lookups and only fails here, with a
      // ClassCastException.
      return new ActivityUrgeBinding((LinearLayout) rootView, avatarOne, avatarThree, avatarTwo,
          bookContentTv, binding_bookCoverLay, bookLabel1Tv, bookLabel2Tv, bookNameTv, bookRv,
          bottomIv, centerBook, centerBookLeftNumber, centerBookRightContent, labelLay, pageStatus,
          rewardNumber, scLayout, scrollLay, tips1, tips2, tips3, tips4, tips5, titleLay);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // turns it into the package:type/entry form, so a missing reward_number yields a message
    // ending in id/reward_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
