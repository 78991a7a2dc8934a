/*
 * Binds the item_book_list_horizontal layout: a FrameLayout root holding the book_name_tv text and
 * the book_cover_iv RoundedImageView. Unlike the bindings that inflate into a parent, inflate here
 * builds a new root and adds it to the parent only on request.
 */
package perfect.planet.databinding;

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
import perfect.planet.R;

public final class ItemBookListHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  private ItemBookListHorizontalBinding(@NonNull FrameLayout rootView, @NonNull TextView bookNameTv, @NonNull RoundedImageView bookCoverIv) {
    this.rootView = rootView;
    this.bookNameTv = bookNameTv;
    this.bookCoverIv = bookCoverIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for its layout params, but attach stays false, so the view is added
    // below only when asked.
    View root = inflater.inflate(R.layout.item_book_list_horizontal, parent, false);
    if (attachToParent) {
      // Throws here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The cover is looked up after the name, and the first id not found is the one reported.
    missingId: {
      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws.
      return new ItemBookListHorizontalBinding((FrameLayout) rootView, bookNameTv, bookCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
