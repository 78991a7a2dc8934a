/*
 * Wraps item_bookstore_h2, whose only exposed children are two nested bindings: one for the book
 * cover block and one for the book description block. inflate builds the tree and passes it to
 * bind, and bind may also be called on an existing view. bind resolves the cover block first and
 * the description block second, wrapping each in its own binding type. It returns only when both
 * exist and otherwise throws, naming the missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookstoreH2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeInfoLay;

  private ItemBookstoreH2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull LayoutBookDescribeInfoBinding bookDescribeInfoLay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookDescribeInfoLay = bookDescribeInfoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below does the attaching, so a null
    // parent together with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bookstore_h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreH2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_describe_info_lay;
      View bookDescribeInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribeInfoLay == null) {
        break missingId;
      }
      // This child is wrapped only after the cover block was found and bound, so a missing
      // book_describe_info_lay is reported after LayoutBookCoverBinding.bind has already run.
      LayoutBookDescribeInfoBinding binding_bookDescribeInfoLay = LayoutBookDescribeInfoBinding.bind(bookDescribeInfoLay);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemBookstoreH2Binding((RelativeLayout) rootView, binding_bookCoverLay,
          binding_bookDescribeInfoLay);
    }
    // Only the first missing id is named, because the labeled block is left at the first null
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
