/*
 * Binds the book cover layout: a FrameLayout root holding a cover ImageView and a tag TextView.
 * inflate creates R.layout.layout_book_cover and passes it to bind, which resolves both children
 * by ID or throws naming the first one absent.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;

public final class LayoutBookCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under book_cover_iv. The same ID name in LayoutLastReadBookBinding is read there as
   * RoundedImageView, but each binding searches only its own tree.
   */
  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final TextView bookTagTv;

  private LayoutBookCoverBinding(@NonNull FrameLayout rootView, @NonNull ImageView bookCoverIv, @NonNull TextView bookTagTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookTagTv = bookTagTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does, and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookCoverBinding bind(@NonNull View rootView) {
    int id;
    // book_cover_iv is looked up first. If it is absent, the block is left before book_tag_tv is
    // tried, and the exception names book_cover_iv.
    missingId: {
      id = R.id.book_cover_iv;
      ImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }
      id = R.id.book_tag_tv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }
      // The root must be a FrameLayout or the cast throws.
      return new LayoutBookCoverBinding((FrameLayout) rootView, bookCoverIv, bookTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
