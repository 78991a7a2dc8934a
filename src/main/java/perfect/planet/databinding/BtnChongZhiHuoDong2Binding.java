/*
 * Binds the btn_chong_zhi_huo_dong2 layout's tag_iv image and c_pb progress bar. inflate adds the
 * layout straight into the parent and binds the parent as root. bind looks the children up and
 * fails at once when one is absent.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;

public final class BtnChongZhiHuoDong2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final ProgressBar cPb;

  private BtnChongZhiHuoDong2Binding(@NonNull View rootView, @NonNull ImageView tagIv, @NonNull ProgressBar cPb) {
    this.rootView = rootView;
    this.tagIv = tagIv;
    this.cPb = cPb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnChongZhiHuoDong2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.btn_chong_zhi_huo_dong2, parent);
    // The parent is the root here, so getRoot returns the container that was passed in, not a new
    // view.
    return bind(parent);
  }

  @NonNull
  public static BtnChongZhiHuoDong2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found. Example: with tag_iv present but c_pb absent, the error names c_pb.
    missingId: {
      id = R.id.tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }
      id = R.id.c_pb;
      ProgressBar cPb = ViewBindings.findChildViewById(rootView, id);
      if (cPb == null) {
        break missingId;
      }
      return new BtnChongZhiHuoDong2Binding(rootView, tagIv, cPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
