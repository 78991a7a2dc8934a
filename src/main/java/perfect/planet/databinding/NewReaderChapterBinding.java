/*
 * Binds the ten views of the new_reader_chapter layout to typed fields, using the same two-step
 * flow as the other bindings. inflate places the layout's views under the caller's parent and
 * binds against that parent. bind resolves each view by ID in declaration order and throws on the
 * first one that is absent, so a returned instance always has every field set. getRoot hands back
 * the parent that was bound, not a view that inflation created.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.cyririx.lib.views.icon.SeraOrder;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.rounded.RoundedImageView;
import perfect.planet.R;

public final class NewReaderChapterBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate, or whatever view the caller handed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Filled from R.id.emptyLay, so the field name and the layout ID differ; searching for
   * empty_view in the layout will not find it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookTagTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final TextView bookChaptersTv;

  @NonNull
  public final View line;

  @NonNull
  public final SeraOrder sortBtn;

  /**
   * Private and reached only from bind's success path, so instances cannot be built with partial
   * or null views.
   */
  private NewReaderChapterBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull View emptyView, @NonNull RecyclerView chapterRv, @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookTagTv, @NonNull TextView bookNameTv, @NonNull ConstraintLayout rootLay, @NonNull TextView bookChaptersTv, @NonNull View line, @NonNull SeraOrder sortBtn) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.chapterRv = chapterRv;
    this.bookCoverIv = bookCoverIv;
    this.bookTagTv = bookTagTv;
    this.bookNameTv = bookNameTv;
    this.rootLay = rootLay;
    this.bookChaptersTv = bookChaptersTv;
    this.line = line;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderChapterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent would give the inflated children no container, so the call fails here with a
    // message naming the argument instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children join parent directly, and the whole parent is then searched, so IDs such as
    // root_lay or line that are also used by other views under parent could resolve to the wrong
    // view.
    inflater.inflate(R.layout.new_reader_chapter, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderChapterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one; on a miss, the break
    // leaves id pointing at the view that failed, so the error below reports that view and none
    // after it.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.emptyLay;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.chapterRv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }
      id = R.id.book_tag_tv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }
      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }
      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }
      id = R.id.bookChaptersTv;
      TextView bookChaptersTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersTv == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.sortBtn;
      SeraOrder sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }
      return new NewReaderChapterBinding(rootView, refreshLayout, emptyView, chapterRv, bookCoverIv, bookTagTv, bookNameTv, rootLay, bookChaptersTv, line, sortBtn);
    }
    // getResourceName converts the numeric ID into its resource name for the message; it relies on
    // the ID existing in rootView's resources, which holds for IDs taken from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
