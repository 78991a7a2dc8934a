/*
 * Binds the fragment_book_ranks layout: a LinearLayout root with a ViewContainer, three
 * ImageContainer buttons and a ViewPager2. Callers get the binding either from inflate, which
 * creates the tree detached or adds it to a given parent, or from bind on an existing root. bind
 * checks the five ids one by one and either returns a binding holding all five views or throws.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velnomex.manhua.views.container.ImageContainer;
import com.velnomex.manhua.views.container.ViewContainer;
import com.velnomex.manhua.R;

/**
 * Every view field is final and is checked non-null by bind before the private constructor runs,
 * so callers can use the fields without null checks for the life of the instance.
 */
public final class FragmentBookRanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewContainer otherView;

  @NonNull
  public final ImageContainer rankCompletedBookBtn;

  @NonNull
  public final ImageContainer rankNewBookBtn;

  @NonNull
  public final ImageContainer rankPopularBookBtn;

  @NonNull
  public final ViewPager2 vp;

  private FragmentBookRanksBinding(@NonNull LinearLayout rootView,
      @NonNull ViewContainer otherView, @NonNull ImageContainer rankCompletedBookBtn,
      @NonNull ImageContainer rankNewBookBtn, @NonNull ImageContainer rankPopularBookBtn,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.otherView = otherView;
    this.rankCompletedBookBtn = rankCompletedBookBtn;
    this.rankNewBookBtn = rankNewBookBtn;
    this.rankPopularBookBtn = rankPopularBookBtn;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is attached to no parent, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent. Keeping it false and calling
    // addView afterwards means bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_book_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRanksBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.otherView;
      ViewContainer otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.rankCompletedBookBtn;
      ImageContainer rankCompletedBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankCompletedBookBtn == null) {
        break missingId;
      }

      id = R.id.rankNewBookBtn;
      ImageContainer rankNewBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankNewBookBtn == null) {
        break missingId;
      }

      id = R.id.rankPopularBookBtn;
      ImageContainer rankPopularBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankPopularBookBtn == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The three buttons share the type ImageContainer, so only their distinct ids keep them
      // apart, and swapping two of these arguments would still compile. The argument order must
      // follow the constructor's parameter order.
      return new FragmentBookRanksBinding((LinearLayout) rootView, otherView, rankCompletedBookBtn,
          rankNewBookBtn, rankPopularBookBtn, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
