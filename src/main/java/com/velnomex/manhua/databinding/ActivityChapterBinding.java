/*
 * Holds typed references to the views of the activity_chapter layout so callers need no
 * findViewById calls or casts. Inflation goes through an inflate overload that hands the new root
 * to bind, or bind is called on a tree that already exists. bind checks seven ids in declaration
 * order and builds the binding through the private constructor only when every one resolves.
 * Otherwise it throws with the resource name of the first missing id. All references are final.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns RelativeLayout rather than View, so callers get layout-specific methods without
 * a cast.
 */
public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chapterSortBtnTv;

  @NonNull
  public final TextView lastChapterTv;

  /**
   * line is a RelativeLayout here; other bindings in this package give a view with the same id a
   * different type, so each binding's field type must match its own layout.
   */
  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefushLayout;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private; bind is the only caller, and it passes views only after confirming each lookup
   * returned non-null.
   */
  private ActivityChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chapterSortBtnTv, @NonNull TextView lastChapterTv,
      @NonNull RelativeLayout line, @NonNull PageStatusLayout pageStatus,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefushLayout,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.chapterSortBtnTv = chapterSortBtnTv;
    this.lastChapterTv = lastChapterTv;
    this.line = line;
    this.pageStatus = pageStatus;
    this.recyclerView = recyclerView;
    this.swipeRefushLayout = swipeRefushLayout;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, since attachToRoot is always false; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and leads to the throw below, with id left at
    // the failing lookup.
    missingId: {
      id = R.id.chapterSortBtnTv;
      CheckBox chapterSortBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterSortBtnTv == null) {
        break missingId;
      }

      id = R.id.lastChapterTv;
      TextView lastChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (lastChapterTv == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefushLayout;
      SwipeRefreshLayout swipeRefushLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefushLayout == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityChapterBinding((RelativeLayout) rootView, chapterSortBtnTv, lastChapterTv,
          line, pageStatus, recyclerView, swipeRefushLayout, titleLay);
    }
    // Example: with swipeRefushLayout missing, five earlier lookups succeed, then the sixth breaks
    // out, and the message names swipeRefushLayout even if titleLay is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
