/*
 * Binds new_reader_book_list by inflating it directly into a required parent and then binding that
 * parent, so the binding's root is the caller's container. bind finds the three required views in
 * a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewReaderBookListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearContainer bookListLay;

  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final TextView title;

  private NewReaderBookListBinding(@NonNull View rootView, @NonNull LinearContainer bookListLay,
      @NonNull RecyclerView bookRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookListLay = bookListLay;
    this.bookRv = bookRv;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderBookListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is not enforced at run time, and both
    // the inflate and the bind call below use parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_reader_book_list, parent);
    // Binds parent rather than the return of inflate, so the lookups below search everything under
    // parent, including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static NewReaderBookListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.book_list_lay;
      LinearContainer bookListLay = ViewBindings.findChildViewById(rootView, id);
      if (bookListLay == null) {
        break missingId;
      }

      id = R.id.book_rv;
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new NewReaderBookListBinding(rootView, bookListLay, bookRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
