/*
 * Binds a panel of views: two TextViews, a RecyclerView, a SwipeRefreshLayout, a CheckBox, a plain
 * View and a nested LayoutBookCoverBinding. inflate adds the layout's views into the given parent
 * and binds against that parent, which becomes the root. bind resolves each id in order, wraps the
 * cover view in its own binding, and throws naming the first id it cannot find.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.ads.R;

public final class ReaderChapterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bookChaptersTv;

  /**
   * Holds a nested binding, so the cover's own children are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CheckBox sortBtn;

  private ReaderChapterBinding(@NonNull View rootView, @NonNull TextView bookChaptersTv,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull RecyclerView chapterRv, @NonNull View emptyView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CheckBox sortBtn) {
    this.rootView = rootView;
    this.bookChaptersTv = bookChaptersTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.chapterRv = chapterRv;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Both the inflate and the bind use parent, so a null value is rejected early with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.reader_chapter, parent);
    return bind(parent);
  }

  @NonNull
  public static ReaderChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookChaptersTv;
      TextView bookChaptersTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersTv == null) {
        break missingId;
      }

      id = R.id.bookCoverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Any exception from LayoutBookCoverBinding.bind surfaces here, before bookNameTv and the
      // later ids are checked.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapterRv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }

      // This view is looked up by the id emptyLay but stored in the field named emptyView.
      id = R.id.emptyLay;
      View emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      CheckBox sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // The constructor receives the nested binding rather than the raw cover view, and emptyLay
      // fills the emptyView slot.
      return new ReaderChapterBinding(rootView, bookChaptersTv, binding_bookCoverLay, bookNameTv,
          chapterRv, emptyLay, refreshLayout, sortBtn);
    }
    // The id left by the last break is resolved to its resource name, so the message points at the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
