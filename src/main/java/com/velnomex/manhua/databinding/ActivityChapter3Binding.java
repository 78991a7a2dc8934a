/*
 * Holds typed, non-null references to the children of the activity_chapter_3 layout, including a
 * RecyclerView inside a SwipeRefreshLayout and a status view. An inflate overload inflates the
 * layout and delegates to bind, and bind can also wrap an existing tree. bind resolves every
 * required id in a fixed order and creates the binding only when all of them resolve; otherwise it
 * throws. Each reference is final and set once by the private constructor.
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

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChapter3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final CheckBox chapterSortBtnTv;

  @NonNull
  public final TextView lastChapterTv;

  @NonNull
  public final LinearContainer line;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Reached only from bind once all seven lookups have succeeded, so no field is ever left null.
   */
  private ActivityChapter3Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chapterRv, @NonNull CheckBox chapterSortBtnTv,
      @NonNull TextView lastChapterTv, @NonNull LinearContainer line,
      @NonNull PageStatusLayout pageStatus, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.chapterRv = chapterRv;
    this.chapterSortBtnTv = chapterSortBtnTv;
    this.lastChapterTv = lastChapterTv;
    this.line = line;
    this.pageStatus = pageStatus;
    this.refreshLayout = refreshLayout;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapter3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not taken from any container; the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, if asked for, is done separately below so
    // that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_chapter_3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapter3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id naming the view that failed.
    missingId: {
      id = R.id.chapterRv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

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
      LinearContainer line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a layout whose root type changed would
      // throw ClassCastException here instead of the missing-view error.
      return new ActivityChapter3Binding((RelativeLayout) rootView, chapterRv, chapterSortBtnTv,
          lastChapterTv, line, pageStatus, refreshLayout, titleLay);
    }
    // Example: if chapterRv is absent, the lookups stop at once, and the message names chapterRv
    // even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
