/*
 * Binds the last-read-book panel: a ConstraintLayout, a rounded cover image and two TextViews for
 * the book name and chapter. As in LayoutHomeTabBinding, inflate needs a parent, inflates
 * layout_last_read_book directly into it and binds that parent. getRoot is therefore the caller's
 * container, while rootLay is the inner layout found by ID. bind resolves the four children in
 * order and throws naming the first one absent.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

public final class LayoutLastReadBookBinding implements ViewBinding {
  /**
   * Typed as View because it is the container passed in by the caller, not a view this class
   * inflated.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout rootLay;

  /**
   * A RoundedImageView from the com.cyririx library; a different class under book_cover_iv makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookChapterTv;

  private LayoutLastReadBookBinding(@NonNull View rootView, @NonNull ConstraintLayout rootLay, @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv, @NonNull TextView bookChapterTv) {
    this.rootView = rootView;
    this.rootLay = rootLay;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookChapterTv = bookChapterTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastReadBookBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check, because inflation always attaches to parent and there is no detached
    // variant. A null parent fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent right away, so the later lookups can find them under
    // parent.
    inflater.inflate(R.layout.layout_last_read_book, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLastReadBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts with root_lay, then book_cover_iv, book_name_tv and book_chapter_tv. The
      // search covers descendants of the given view, so it works whether rootView is parent or
      // some other ancestor.
      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }
      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }
      id = R.id.book_chapter_tv;
      TextView bookChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTv == null) {
        break missingId;
      }
      // No cast on rootView, unlike the FrameLayout bindings, so any container type is accepted.
      return new LayoutLastReadBookBinding(rootView, rootLay, bookCoverIv, bookNameTv, bookChapterTv);
    }
    // Turns the first failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
