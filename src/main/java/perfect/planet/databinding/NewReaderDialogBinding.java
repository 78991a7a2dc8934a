/*
 * Binds the title, content, confirm and cancel views of the new_reader_dialog layout to typed
 * fields. inflate appends the layout to the caller's parent and binds that parent. bind resolves
 * the four views in a fixed order and throws, naming the view, on the first ID it cannot find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.TextContainer;
import perfect.planet.R;

public final class NewReaderDialogBinding implements ViewBinding {
  /**
   * Is the bound parent, so getRoot returns the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final ImageView cancelBtn;

  private NewReaderDialogBinding(@NonNull View rootView, @NonNull TextView titleTv, @NonNull TextView contentTv, @NonNull TextContainer confirmBtn, @NonNull ImageView cancelBtn) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
    this.confirmBtn = confirmBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaching is unconditional here, so a container must be supplied; null fails immediately
    // with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because bind searches the whole parent, a title_tv or content_tv already under parent ahead
    // of the new views would be returned instead of the ones just inflated.
    inflater.inflate(R.layout.new_reader_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error path below can report exactly which of the
    // four views was missing.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }
      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }
      return new NewReaderDialogBinding(rootView, titleTv, contentTv, confirmBtn, cancelBtn);
    }
    // Only reached after a break, never after the constructor call, so the exception always names
    // a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
