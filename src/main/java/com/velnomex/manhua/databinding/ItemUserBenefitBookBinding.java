/*
 * Binds one book entry of the user-benefit list. inflate creates R.layout.item_user_benefit_book
 * and bind resolves four children by ID inside the FrameLayout root: a FrameContainer around the
 * cover, a selection view, the library BookCover and a name TextView. bind stops at the first one
 * that is absent, so any binding returned has every field set. Fields are final and public for
 * direct use by the caller.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.cyririx.lib.views.BookCover;
import com.velnomex.manhua.views.container.FrameContainer;

public final class ItemUserBenefitBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameContainer from the app's own views package. The layout must declare that type under
   * book_cover_lay, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameContainer bookCoverLay;

  /**
   * Held only as View, so any widget can serve under book_selected_v without affecting bind.
   */
  @NonNull
  public final View bookSelectedV;

  /**
   * The BookCover type comes from the com.cyririx library, and the same type rule applies under
   * book_cover.
   */
  @NonNull
  public final BookCover bookCover;

  @NonNull
  public final TextView bookNameTv;

  private ItemUserBenefitBookBinding(@NonNull FrameLayout rootView, @NonNull FrameContainer bookCoverLay, @NonNull View bookSelectedV, @NonNull BookCover bookCover, @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookSelectedV = bookSelectedV;
    this.bookCover = bookCover;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBenefitBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBenefitBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so parent only lends layout params; attaching through addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_benefit_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBenefitBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is book_cover_lay, book_selected_v, book_cover, book_name_tv. For example, a
    // layout missing only book_cover leaves id at R.id.book_cover when the block is left, and that
    // name goes into the exception.
    missingId: {
      id = R.id.book_cover_lay;
      FrameContainer bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      id = R.id.book_selected_v;
      View bookSelectedV = ViewBindings.findChildViewById(rootView, id);
      if (bookSelectedV == null) {
        break missingId;
      }
      id = R.id.book_cover;
      BookCover bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }
      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }
      // Needs the root of item_user_benefit_book to be a FrameLayout, or this cast throws.
      return new ItemUserBenefitBookBinding((FrameLayout) rootView, bookCoverLay, bookSelectedV, bookCover, bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
