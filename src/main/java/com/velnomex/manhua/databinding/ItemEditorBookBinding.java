/*
 * Wraps item_editor_book, a FrameLayout root holding one RoundedImageView with id book_cover.
 * inflate builds the tree and hands it to bind, and bind may also wrap a view that is already
 * inflated. bind either returns an instance with the cover set or throws, naming the missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditorBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView bookCover;

  private ItemEditorBookBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView bookCover) {
    this.rootView = rootView;
    this.bookCover = bookCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, because the
    // inflater itself never attaches here.
    View root = inflater.inflate(R.layout.item_editor_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorBookBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.book_cover;
      // The cast requires book_cover to be a RoundedImageView from the cyririx library or a
      // subclass; any other type throws ClassCastException.
      RoundedImageView bookCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      // Unlike most item bindings in this package, the root here is a FrameLayout, so getRoot
      // returns that type.
      return new ItemEditorBookBinding((FrameLayout) rootView, bookCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
