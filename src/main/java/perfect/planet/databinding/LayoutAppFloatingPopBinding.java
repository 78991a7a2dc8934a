/*
 * Gives typed access to the four views of layout_app_floating_pop: a ConstraintLayout, two
 * ImageViews and a TextView. inflate adds that layout's views to a caller-supplied parent and then
 * hands the same parent to bind. bind looks up each required child by ID and builds the holder
 * only when all four are found. The parent becomes the root that getRoot returns, so the binding
 * keeps nothing beyond the references it found. A missing view aborts the whole bind with a
 * NullPointerException that names the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;

public final class LayoutAppFloatingPopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private LayoutAppFloatingPopBinding(@NonNull View rootView, @NonNull ConstraintLayout rootLay, @NonNull ImageView closeBtn, @NonNull ImageView iv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.rootLay = rootLay;
    this.closeBtn = closeBtn;
    this.iv = iv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFloatingPopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before anything
    // is inflated. The two-argument inflate attaches the views to parent, and bind needs that
    // parent to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_app_floating_pop, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppFloatingPopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that was not found. For example, if close_btn is absent, the message ends with close_btn's
    // full resource name.
    missingId: {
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
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }
      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }
      return new LayoutAppFloatingPopBinding(rootView, rootLay, closeBtn, iv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
