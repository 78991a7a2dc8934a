/*
 * Turns the item_bookstore_g1 layout, rooted at a LinearLayout, into a holder of typed fields. The
 * holder contains an included cover layout as a nested LayoutBookCoverBinding, a LinearContainer,
 * a TextView and a TextContainer. inflate produces the views and hands the root to bind. bind
 * resolves the four ids in a fixed order and either returns the holder or throws naming the first
 * missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class ItemBookstoreG1Binding implements ViewBinding {
  /**
   * Declared as LinearLayout, unlike the RelativeLayout roots of the other item bindings here, and
   * getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LinearContainer bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextContainer bookReaderNumTv;

  private ItemBookstoreG1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull LinearContainer bookLabelTv,
      @NonNull TextView bookNameTv, @NonNull TextContainer bookReaderNumTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.bookReaderNumTv = bookReaderNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreG1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is detached and carries no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreG1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookstore_g1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreG1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The include is wrapped before book_label_tv is checked; a later missing view discards this
      // nested binding with the exception.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_label_tv;
      // findChildViewById is generic, so the result is assigned to LinearContainer without an
      // explicit cast. A view of another class under book_label_tv would fail with
      // ClassCastException at this assignment rather than at the null check.
      LinearContainer bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_reader_num_tv;
      TextContainer bookReaderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bookReaderNumTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the field and getRoot types.
      return new ItemBookstoreG1Binding((LinearLayout) rootView, binding_bookCoverLay, bookLabelTv,
          bookNameTv, bookReaderNumTv);
    }
    // Because the block breaks at the first null, id names only the earliest missing view in the
    // order cover, label, name, reader count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
