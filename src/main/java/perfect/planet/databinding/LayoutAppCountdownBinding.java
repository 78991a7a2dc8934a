/*
 * Binds the layout_app_countdown views: four TextContainers (hour_tv, minute_tv, second_tv and
 * millisecond_tv) and three TextViews (h_mTv, m_sTv and s_ms_tv). inflate places the layout
 * directly into the given parent, which becomes the root. bind requires all seven views before it
 * builds the binding.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.TextContainer;
import perfect.planet.R;

public final class LayoutAppCountdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer hourTv;

  @NonNull
  public final TextContainer minuteTv;

  @NonNull
  public final TextContainer secondTv;

  @NonNull
  public final TextContainer millisecondTv;

  @NonNull
  public final TextView hMTv;

  @NonNull
  public final TextView mSTv;

  @NonNull
  public final TextView sMsTv;

  private LayoutAppCountdownBinding(@NonNull View rootView, @NonNull TextContainer hourTv, @NonNull TextContainer minuteTv, @NonNull TextContainer secondTv, @NonNull TextContainer millisecondTv, @NonNull TextView hMTv, @NonNull TextView mSTv, @NonNull TextView sMsTv) {
    this.rootView = rootView;
    this.hourTv = hourTv;
    this.minuteTv = minuteTv;
    this.secondTv = secondTv;
    this.millisecondTv = millisecondTv;
    this.hMTv = hMTv;
    this.mSTv = mSTv;
    this.sMsTv = sMsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppCountdownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because bind uses it as the root; null throws with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent here, so bind below finds them as its children.
    inflater.inflate(R.layout.layout_app_countdown, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppCountdownBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and stop at the first miss. Example: if second_tv is
    // absent, hour_tv and minute_tv are found, id holds R.id.second_tv at the break,
    // millisecond_tv and the three TextViews are never searched, and the error names second_tv.
    missingId: {
      id = R.id.hour_tv;
      TextContainer hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }
      id = R.id.minute_tv;
      TextContainer minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }
      id = R.id.second_tv;
      TextContainer secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }
      id = R.id.millisecond_tv;
      TextContainer millisecondTv = ViewBindings.findChildViewById(rootView, id);
      if (millisecondTv == null) {
        break missingId;
      }
      id = R.id.h_mTv;
      TextView hMTv = ViewBindings.findChildViewById(rootView, id);
      if (hMTv == null) {
        break missingId;
      }
      id = R.id.m_sTv;
      TextView mSTv = ViewBindings.findChildViewById(rootView, id);
      if (mSTv == null) {
        break missingId;
      }
      id = R.id.s_ms_tv;
      TextView sMsTv = ViewBindings.findChildViewById(rootView, id);
      if (sMsTv == null) {
        break missingId;
      }
      // Reached only when every lookup returned a view, so no field of the binding is null.
      return new LayoutAppCountdownBinding(rootView, hourTv, minuteTv, secondTv, millisecondTv, hMTv, mSTv, sMsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
