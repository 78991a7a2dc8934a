/*
 * Wraps the item_bookshelf_g1 layout, a RelativeLayout with a chapter status text, an included
 * cover layout, a book name text and a check_delete text view, in one holder of typed fields.
 * inflate creates the views and calls bind. bind resolves the four ids in the order chapter
 * status, cover, name, check_delete, nesting LayoutBookCoverBinding for the cover. It then returns
 * the holder or throws with the name of the first missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

public final class ItemBookshelfG1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookChapterStatusTv;

  /**
   * Holds the nested binding made from the included view, so the cover's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView checkDeleteTv;

  private ItemBookshelfG1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookChapterStatusTv, @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull TextView checkDeleteTv) {
    this.rootView = rootView;
    this.bookChapterStatusTv = bookChapterStatusTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.checkDeleteTv = checkDeleteTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookshelf_g1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfG1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.book_chapter_status_tv;
      TextView bookChapterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterStatusTv == null) {
        break missingId;
      }

      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Example: if book_cover_lay is present but book_name_tv is not, this nested bind runs, the
      // next lookup returns null, and the exception names book_name_tv.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.check_delete_tv;
      // check_delete_tv is the last lookup, so it is reported only when the three views before it
      // were all found.
      TextView checkDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDeleteTv == null) {
        break missingId;
      }

      // bookChapterStatusTv, bookNameTv and checkDeleteTv share the TextView type, so a positional
      // mix-up here would compile silently; the order must match the constructor.
      return new ItemBookshelfG1Binding((RelativeLayout) rootView, bookChapterStatusTv,
          binding_bookCoverLay, bookNameTv, checkDeleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
