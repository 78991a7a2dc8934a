/*
 * Binds four views of layout_pop_rank: a LinearLayout, a FrameLayout, an ImageView and a
 * ConstraintLayout. inflate attaches the layout to a parent and runs bind on it, so the parent is
 * what getRoot returns. bind resolves all four children or throws, naming the first one missing.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;

public final class LayoutPopRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout openLay;

  @NonNull
  public final FrameLayout closeLay;

  @NonNull
  public final ImageView closeBtn;

  /**
   * R.id constants are shared across the app, so root_lay and close_btn here are the same IDs that
   * LayoutAppFloatingPopBinding uses. Binding against a parent that holds both layouts would
   * return whichever matching view is found first.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  private LayoutPopRankBinding(@NonNull View rootView, @NonNull LinearLayout openLay, @NonNull FrameLayout closeLay, @NonNull ImageView closeBtn, @NonNull ConstraintLayout rootLay) {
    this.rootView = rootView;
    this.openLay = openLay;
    this.closeLay = closeLay;
    this.closeBtn = closeBtn;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRankBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_pop_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPopRankBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order differs from the field order: root_lay is searched last. So a layout
    // lacking both open_lay and root_lay reports open_lay.
    missingId: {
      id = R.id.open_lay;
      LinearLayout openLay = ViewBindings.findChildViewById(rootView, id);
      if (openLay == null) {
        break missingId;
      }
      id = R.id.close_lay;
      FrameLayout closeLay = ViewBindings.findChildViewById(rootView, id);
      if (closeLay == null) {
        break missingId;
      }
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }
      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }
      return new LayoutPopRankBinding(rootView, openLay, closeLay, closeBtn, rootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
