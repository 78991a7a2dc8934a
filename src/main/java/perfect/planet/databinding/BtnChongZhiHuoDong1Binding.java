/*
 * Holds the root of the btn_chong_zhi_huo_dong1 layout, which has no child views with ids to bind.
 * inflate adds the layout's views to the given parent and uses that parent as the root.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import perfect.planet.R;

public final class BtnChongZhiHuoDong1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BtnChongZhiHuoDong1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnChongZhiHuoDong1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws for a null parent even though the parameter is marked NonNull, since Java callers can
    // still pass null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.btn_chong_zhi_huo_dong1, parent);
    return bind(parent);
  }

  @NonNull
  public static BtnChongZhiHuoDong1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BtnChongZhiHuoDong1Binding(rootView);
  }
}
