/*
 * Wraps the item_bookstore_g2 layout so callers reach its named child views through typed fields
 * instead of repeated lookups. Callers either call inflate, which builds the view tree and hands
 * it to bind, or call bind on a view they already inflated. Both paths end in the private
 * constructor. bind fills every field or throws, so a returned instance never holds a null field.
 * The cover area is exposed as its own LayoutBookCoverBinding rather than as a raw view.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookstoreG2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookRankTagTv;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookstoreG2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull TextView bookRankTagTv, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookRankTagTv = bookRankTagTv;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreG2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // that parent while the attaching happens below. Because of this, attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bookstore_g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreG2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The cover child is wrapped in its nested binding as soon as it is found, before the
      // remaining ids are checked, and nothing that call throws is caught here.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_rank_tag_tv;
      TextView bookRankTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookRankTagTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException rather than the missing-view error.
      return new ItemBookstoreG2Binding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          bookRankTagTv, lay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
