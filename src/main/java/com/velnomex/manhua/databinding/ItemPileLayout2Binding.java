/*
 * Binds the item_pile_layout2 layout: a FrameLayout root with a cover ImageView and two TextViews.
 * The field names match ItemPileLayout1Binding, but the cover here is a plain ImageView. Inflation
 * always ends in bind, which finds the children in field order and stops at the first one not
 * found.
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

public final class ItemPileLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  private ItemPileLayout2Binding(@NonNull FrameLayout rootView, @NonNull ImageView bookCoverIv,
      @NonNull TextView name, @NonNull TextView name1) {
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
  public static ItemPileLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPileLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if requested, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pile_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPileLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants, not the root itself. If a view id appears
      // twice, the first match found is used.
      id = R.id.book_cover_iv;
      ImageView bookCoverIv = ViewBindings.findChildViewById(rootView, R.id.book_cover_iv);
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

      // The root cast happens after all three children resolve, so a root that is not a
      // FrameLayout throws ClassCastException, not the missing-view message.
      return new ItemPileLayout2Binding((FrameLayout) rootView, bookCoverIv, name, name1);
    }
    // This is reached only after a break. For example, if name is missing, id holds R.id.name and
    // name1 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
