/*
 * Binds the single toast child of the new_reader_toast layout. inflate attaches the layout into a
 * required parent and binds against it, and bind throws a NullPointerException carrying the
 * resource name when the child is absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewReaderToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer toast;

  private NewReaderToastBinding(@NonNull View rootView, @NonNull TextContainer toast) {
    this.rootView = rootView;
    this.toast = toast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and parent becomes the root, so getRoot returns the
    // caller's own view group.
    inflater.inflate(R.layout.new_reader_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderToastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id.
    int id;
    missingId: {
      id = R.id.toast;
      // If parent already held an earlier view with this id, that view is returned instead of the
      // inflated one.
      TextContainer toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      return new NewReaderToastBinding(rootView, toast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
