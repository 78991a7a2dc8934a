/*
 * Binds a grid cell in a LinearLayout: a nested cover layout, a label container and a name text.
 * The cover is found as a plain View and wrapped in its own LayoutBookCoverBinding, so this
 * binding exposes that sub-binding rather than the raw view. The label and name are then resolved
 * in order, and any missing one aborts with its resource name.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the sub-binding built from the view with id book_cover_lay, not that view itself.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextContainer bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  private ItemBookGridBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextContainer bookLabelTv,
      @NonNull TextView bookNameTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Runs before the label and name checks. If LayoutBookCoverBinding.bind throws, those
      // lookups never run and the error comes from that call rather than from the block below.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_label_tv;
      TextContainer bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      // The sub-binding, not the found bookCoverLay view, is what the constructor receives.
      return new ItemBookGridBinding((LinearLayout) rootView, binding_bookCoverLay, bookLabelTv,
          bookNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
