/*
 * Binds the btn_reader_add layout: the add_btn FrameContainer, the add_iv image and the add_tv
 * text. inflate places the layout in the given parent and binds that parent, and bind returns a
 * binding only when all three views are found.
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
import com.velnomex.manhua.views.container.FrameContainer;
import perfect.planet.R;

public final class BtnReaderAddBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameContainer addBtn;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView addTv;

  private BtnReaderAddBinding(@NonNull View rootView, @NonNull FrameContainer addBtn, @NonNull ImageView addIv, @NonNull TextView addTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addIv = addIv;
    this.addTv = addTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnReaderAddBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent at once; the binding then wraps the
    // parent.
    inflater.inflate(R.layout.btn_reader_add, parent);
    return bind(parent);
  }

  @NonNull
  public static BtnReaderAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (add_btn, add_iv, add_tv) and stop at the first miss, so a layout
    // lacking both add_iv and add_tv reports only add_iv.
    missingId: {
      id = R.id.add_btn;
      FrameContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }
      return new BtnReaderAddBinding(rootView, addBtn, addIv, addTv);
    }
    // getResourceName turns the int id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
