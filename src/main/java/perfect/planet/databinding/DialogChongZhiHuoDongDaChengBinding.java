/*
 * Binds the dialog_chong_zhi_huo_dong_da_cheng layout's confirm_btn TextContainer and cancel_btn
 * image, so callers reach both without findViewById. The layout is inflated straight into the
 * given parent, which then serves as the root.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.TextContainer;
import perfect.planet.R;

public final class DialogChongZhiHuoDongDaChengBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final ImageView cancelBtn;

  private DialogChongZhiHuoDongDaChengBinding(@NonNull View rootView, @NonNull TextContainer confirmBtn, @NonNull ImageView cancelBtn) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChongZhiHuoDongDaChengBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with "parent" as the message, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dialog_chong_zhi_huo_dong_da_cheng, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogChongZhiHuoDongDaChengBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump to the single throw below, while a complete
    // layout returns from inside the block.
    missingId: {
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
      return new DialogChongZhiHuoDongDaChengBinding(rootView, confirmBtn, cancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without cancel_btn throws "Missing required view with ID: " followed by
    // that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
