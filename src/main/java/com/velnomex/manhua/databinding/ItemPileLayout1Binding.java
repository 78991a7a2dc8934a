/*
 * Gives typed access to the item_pile_layout1 views: a FrameLayout root, a RoundedImageView and
 * two TextViews. bind searches the root's descendants for each id in order. It returns a new
 * instance only when all three views are present, and otherwise throws a NullPointerException
 * naming the first missing id.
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

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

public final class ItemPileLayout1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  private ItemPileLayout1Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView name, @NonNull TextView name1) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.name = name;
    this.name1 = name1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPileLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPileLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload arrives here with parent null and attachToParent false, so
    // nothing is added.
    View root = inflater.inflate(R.layout.item_pile_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPileLayout1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover must be a RoundedImageView, because the generic lookup result is cast on
      // assignment. A different view class with this id throws ClassCastException instead of
      // breaking out.
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, R.id.name1);
      if (name1 == null) {
        break missingId;
      }

      return new ItemPileLayout1Binding((FrameLayout) rootView, bookCoverIv, name, name1);
    }
    // getResourceName turns the numeric id into its package:id/entry name. For example, the name
    // ends in id/name1 when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
