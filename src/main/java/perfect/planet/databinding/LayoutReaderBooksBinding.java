/*
 * Exposes the views of the layout_reader_books layout as typed, non-null fields. inflate adds the
 * layout's views directly into a parent the caller supplies, then calls bind on that same parent.
 * bind looks up six descendants by ID in a fixed order and stops at the first one it cannot find.
 * getRoot therefore returns the caller's parent rather than a view created by this class.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.FrameContainer;
import perfect.planet.R;
import perfect.planet.views.ReaderAddBtnLayout;

public final class LayoutReaderBooksBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when reached through inflate this is the caller's own parent,
   * which is already part of the caller's hierarchy.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ReaderAddBtnLayout addBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameContainer iconIv;

  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, and only after all six lookups succeed, so no field can end up null.
   */
  private LayoutReaderBooksBinding(@NonNull View rootView, @NonNull ReaderAddBtnLayout addBtn, @NonNull RecyclerView rv, @NonNull FrameContainer iconIv, @NonNull ConstraintLayout rootLay, @NonNull ImageView closeBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.rv = rv;
    this.iconIv = iconIv;
    this.rootLay = rootLay;
    this.closeBtn = closeBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderBooksBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This form always inflates into parent, so a null parent leaves the new children with nowhere
    // to go and is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is passed, so the inflated views are appended to parent; bind then searches
    // all of parent, so an earlier child with the same ID as one of these views could be matched
    // first.
    inflater.inflate(R.layout.layout_reader_books, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReaderBooksBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path, and id still holds the ID that was
    // tried: if add_btn and rv resolve but icon_iv does not, id is R.id.icon_iv and the exception
    // names that resource.
    missingId: {
      id = R.id.add_btn;
      ReaderAddBtnLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.icon_iv;
      FrameContainer iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }
      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      return new LayoutReaderBooksBinding(rootView, addBtn, rv, iconIv, rootLay, closeBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
