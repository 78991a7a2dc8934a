/*
 * Wraps item_bookstore_v1, exposing a nested cover binding, a nested description binding and an
 * inner RelativeLayout named lay. inflate builds the tree and passes it to bind, and bind may also
 * be called on a view inflated elsewhere. bind checks the children in a fixed order: the cover
 * block, then the description block, then lay. It either returns an instance with every field set
 * or throws for the first absent id.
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

public final class ItemBookstoreV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final LayoutBookDescribeInfoBinding bookDescribeLay;

  @NonNull
  public final RelativeLayout lay;

  private ItemBookstoreV1Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull LayoutBookDescribeInfoBinding bookDescribeLay, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookDescribeLay = bookDescribeLay;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true throws NullPointerException at addView,
    // since attaching is not left to the inflater.
    View root = inflater.inflate(R.layout.item_bookstore_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreV1Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      // The description block here is found under book_describe_lay, not under
      // book_describe_info_lay as in ItemBookstoreH2Binding, yet it is wrapped with the same
      // LayoutBookDescribeInfoBinding type.
      id = R.id.book_describe_lay;
      View bookDescribeLay = ViewBindings.findChildViewById(rootView, id);
      if (bookDescribeLay == null) {
        break missingId;
      }
      LayoutBookDescribeInfoBinding binding_bookDescribeLay = LayoutBookDescribeInfoBinding.bind(bookDescribeLay);

      id = R.id.lay;
      // The cast requires the view with id lay to be a RelativeLayout or a subclass; any other
      // type throws ClassCastException.
      RelativeLayout lay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // Both nested bindings have already been built by this point, so the instance carries them
      // ready to use.
      return new ItemBookstoreV1Binding((RelativeLayout) rootView, binding_bookCoverLay,
          binding_bookDescribeLay, lay);
    }
    // For example, if both book_describe_lay and lay were absent, only book_describe_lay would be
    // named, because the block stops at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
