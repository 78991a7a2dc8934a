/*
 * Binds the layout_app_floating_dialog views: the iv image, the time_lay LinearLayout, the
 * root_lay ConstraintLayout and the close_btn image. The layout is inflated into the given parent,
 * and the parent is the binding's root, so root_lay is a child found by id rather than the root
 * itself.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;

public final class LayoutAppFloatingDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final ImageView closeBtn;

  private LayoutAppFloatingDialogBinding(@NonNull View rootView, @NonNull ImageView iv, @NonNull LinearLayout timeLay, @NonNull ConstraintLayout rootLay, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.iv = iv;
    this.timeLay = timeLay;
    this.rootLay = rootLay;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFloatingDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent throws at once with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_app_floating_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppFloatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv, time_lay, root_lay, close_btn. Example: with close_btn missing, the first
    // three are found, id is left at R.id.close_btn, and that name is in the error.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }
      id = R.id.time_lay;
      // A view found under this id but of another class throws ClassCastException on this
      // assignment rather than reaching the missing-id error.
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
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
      return new LayoutAppFloatingDialogBinding(rootView, iv, timeLay, rootLay, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
