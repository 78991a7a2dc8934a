/*
 * Gives field access to the two FrameContainer views of layout_pop, found under the
 * triangular_arrow and toast_lay IDs. inflate adds the layout to a parent and binds that parent.
 * bind fails with a NullPointerException naming whichever of the two IDs is absent first.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.FrameContainer;
import perfect.planet.R;

public final class LayoutPopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameContainer triangularArrow;

  @NonNull
  public final FrameContainer toastLay;

  /**
   * Both containers share one type, so swapping their argument order would still compile but bind
   * each field to the other view.
   */
  private LayoutPopBinding(@NonNull View rootView, @NonNull FrameContainer triangularArrow, @NonNull FrameContainer toastLay) {
    this.rootView = rootView;
    this.triangularArrow = triangularArrow;
    this.toastLay = toastLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_pop, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPopBinding bind(@NonNull View rootView) {
    int id;
    // triangular_arrow is checked first, so if both IDs are missing only triangular_arrow is named
    // in the error.
    missingId: {
      id = R.id.triangular_arrow;
      FrameContainer triangularArrow = ViewBindings.findChildViewById(rootView, id);
      if (triangularArrow == null) {
        break missingId;
      }
      id = R.id.toast_lay;
      FrameContainer toastLay = ViewBindings.findChildViewById(rootView, id);
      if (toastLay == null) {
        break missingId;
      }
      return new LayoutPopBinding(rootView, triangularArrow, toastLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
