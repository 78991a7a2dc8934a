/*
 * Binds an item_middle_book card: a FrameLayout root with the book_name_tv and book_content_tv
 * texts, the book_cover_iv RoundedImageView, and two TextContainer labels, book_label1_tv and
 * book_label2_tv. inflate builds the card and adds it to the parent only if asked. bind finds all
 * five children or throws, naming the first one absent.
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
import com.velnomex.manhua.views.container.TextContainer;
import perfect.planet.R;

public final class ItemMiddleBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextContainer bookLabel1Tv;

  @NonNull
  public final TextContainer bookLabel2Tv;

  private ItemMiddleBookBinding(@NonNull FrameLayout rootView, @NonNull TextView bookNameTv, @NonNull TextView bookContentTv, @NonNull RoundedImageView bookCoverIv, @NonNull TextContainer bookLabel1Tv, @NonNull TextContainer bookLabel2Tv) {
    this.rootView = rootView;
    this.bookNameTv = bookNameTv;
    this.bookContentTv = bookContentTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the card, and the root gets no layout
    // params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root, even though attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.item_middle_book, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleBookBinding bind(@NonNull View rootView) {
    int id;
    // The order is name, content, cover, label1, label2. Example: with both labels missing, the
    // error names only book_label1_tv.
    missingId: {
      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }
      id = R.id.book_content_tv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }
      id = R.id.book_label1_tv;
      TextContainer bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }
      id = R.id.book_label2_tv;
      TextContainer bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }
      return new ItemMiddleBookBinding((FrameLayout) rootView, bookNameTv, bookContentTv, bookCoverIv, bookLabel1Tv, bookLabel2Tv);
    }
    // The name is read from the root's Resources, so the message shows the package, type and entry
    // rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
