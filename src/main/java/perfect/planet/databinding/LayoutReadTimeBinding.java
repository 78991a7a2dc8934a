/*
 * Binds the 21 views of layout_read_time. There are five numbered groups, rt1 to rt5, each made of
 * a TextContainer, a FrameLayout, a TextView and a ProgressBar. One ImageView, sv, is looked up
 * between the first and second groups. inflate attaches the layout to a parent and binds against
 * that parent, and bind checks the views in that order, throwing on the first missing ID. The
 * groups are held as separate fields rather than arrays, so code that touches all five must name
 * each one.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.velnomex.manhua.views.container.TextContainer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;

public final class LayoutReadTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer rt1Tv;

  @NonNull
  public final FrameLayout rt1Lay;

  /**
   * rt1Iv and its counterparts rt2Iv to rt5Iv are typed TextView. The views with IDs rt1_iv to
   * rt5_iv must be TextViews or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView rt1Iv;

  @NonNull
  public final ProgressBar rt1Pb;

  /**
   * sv is the only ImageView here and belongs to none of the numbered groups.
   */
  @NonNull
  public final ImageView sv;

  @NonNull
  public final TextContainer rt2Tv;

  @NonNull
  public final FrameLayout rt2Lay;

  @NonNull
  public final TextView rt2Iv;

  @NonNull
  public final ProgressBar rt2Pb;

  @NonNull
  public final TextContainer rt3Tv;

  @NonNull
  public final FrameLayout rt3Lay;

  @NonNull
  public final TextView rt3Iv;

  @NonNull
  public final ProgressBar rt3Pb;

  @NonNull
  public final TextContainer rt4Tv;

  @NonNull
  public final FrameLayout rt4Lay;

  @NonNull
  public final TextView rt4Iv;

  @NonNull
  public final ProgressBar rt4Pb;

  @NonNull
  public final TextContainer rt5Tv;

  @NonNull
  public final FrameLayout rt5Lay;

  @NonNull
  public final TextView rt5Iv;

  @NonNull
  public final ProgressBar rt5Pb;

  /**
   * Arguments follow the lookup order, with sv fifth. Each group repeats the same four types, so a
   * misplaced argument still compiles and silently pairs a field with another group's view.
   */
  private LayoutReadTimeBinding(@NonNull View rootView, @NonNull TextContainer rt1Tv, @NonNull FrameLayout rt1Lay, @NonNull TextView rt1Iv, @NonNull ProgressBar rt1Pb, @NonNull ImageView sv, @NonNull TextContainer rt2Tv, @NonNull FrameLayout rt2Lay, @NonNull TextView rt2Iv, @NonNull ProgressBar rt2Pb, @NonNull TextContainer rt3Tv, @NonNull FrameLayout rt3Lay, @NonNull TextView rt3Iv, @NonNull ProgressBar rt3Pb, @NonNull TextContainer rt4Tv, @NonNull FrameLayout rt4Lay, @NonNull TextView rt4Iv, @NonNull ProgressBar rt4Pb, @NonNull TextContainer rt5Tv, @NonNull FrameLayout rt5Lay, @NonNull TextView rt5Iv, @NonNull ProgressBar rt5Pb) {
    this.rootView = rootView;
    this.rt1Tv = rt1Tv;
    this.rt1Lay = rt1Lay;
    this.rt1Iv = rt1Iv;
    this.rt1Pb = rt1Pb;
    this.sv = sv;
    this.rt2Tv = rt2Tv;
    this.rt2Lay = rt2Lay;
    this.rt2Iv = rt2Iv;
    this.rt2Pb = rt2Pb;
    this.rt3Tv = rt3Tv;
    this.rt3Lay = rt3Lay;
    this.rt3Iv = rt3Iv;
    this.rt3Pb = rt3Pb;
    this.rt4Tv = rt4Tv;
    this.rt4Lay = rt4Lay;
    this.rt4Iv = rt4Iv;
    this.rt4Pb = rt4Pb;
    this.rt5Tv = rt5Tv;
    this.rt5Lay = rt5Lay;
    this.rt5Iv = rt5Iv;
    this.rt5Pb = rt5Pb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadTimeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked eagerly, so a null parent fails before the inflater runs, with parent as the whole
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the layout's views are children of parent. bind then searches those
    // children, so parent is also the root that getRoot returns.
    inflater.inflate(R.layout.layout_read_time, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReadTimeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rt3_pb is absent, the first twelve lookups succeed (four for rt1, sv, four for
    // rt2, three for rt3). The thirteenth then breaks with id holding R.id.rt3_pb, and the message
    // names rt3_pb.
    missingId: {
      id = R.id.rt1_tv;
      TextContainer rt1Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt1Tv == null) {
        break missingId;
      }
      id = R.id.rt1_lay;
      FrameLayout rt1Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt1Lay == null) {
        break missingId;
      }
      id = R.id.rt1_iv;
      TextView rt1Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt1Iv == null) {
        break missingId;
      }
      id = R.id.rt1_pb;
      ProgressBar rt1Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt1Pb == null) {
        break missingId;
      }
      id = R.id.sv;
      ImageView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }
      id = R.id.rt2_tv;
      TextContainer rt2Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt2Tv == null) {
        break missingId;
      }
      id = R.id.rt2_lay;
      FrameLayout rt2Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt2Lay == null) {
        break missingId;
      }
      id = R.id.rt2_iv;
      TextView rt2Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt2Iv == null) {
        break missingId;
      }
      id = R.id.rt2_pb;
      ProgressBar rt2Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt2Pb == null) {
        break missingId;
      }
      id = R.id.rt3_tv;
      TextContainer rt3Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt3Tv == null) {
        break missingId;
      }
      id = R.id.rt3_lay;
      FrameLayout rt3Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt3Lay == null) {
        break missingId;
      }
      id = R.id.rt3_iv;
      TextView rt3Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt3Iv == null) {
        break missingId;
      }
      id = R.id.rt3_pb;
      ProgressBar rt3Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt3Pb == null) {
        break missingId;
      }
      id = R.id.rt4_tv;
      TextContainer rt4Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt4Tv == null) {
        break missingId;
      }
      id = R.id.rt4_lay;
      FrameLayout rt4Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt4Lay == null) {
        break missingId;
      }
      id = R.id.rt4_iv;
      TextView rt4Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt4Iv == null) {
        break missingId;
      }
      id = R.id.rt4_pb;
      ProgressBar rt4Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt4Pb == null) {
        break missingId;
      }
      // The rt5 group is checked last, so a missing rt5 view is reported only when all seventeen
      // earlier lookups passed.
      id = R.id.rt5_tv;
      TextContainer rt5Tv = ViewBindings.findChildViewById(rootView, id);
      if (rt5Tv == null) {
        break missingId;
      }
      id = R.id.rt5_lay;
      FrameLayout rt5Lay = ViewBindings.findChildViewById(rootView, id);
      if (rt5Lay == null) {
        break missingId;
      }
      id = R.id.rt5_iv;
      TextView rt5Iv = ViewBindings.findChildViewById(rootView, id);
      if (rt5Iv == null) {
        break missingId;
      }
      id = R.id.rt5_pb;
      ProgressBar rt5Pb = ViewBindings.findChildViewById(rootView, id);
      if (rt5Pb == null) {
        break missingId;
      }
      // All 21 views were found at this point, so the constructor receives no nulls.
      return new LayoutReadTimeBinding(rootView, rt1Tv, rt1Lay, rt1Iv, rt1Pb, sv, rt2Tv, rt2Lay, rt2Iv, rt2Pb, rt3Tv, rt3Lay, rt3Iv, rt3Pb, rt4Tv, rt4Lay, rt4Iv, rt4Pb, rt5Tv, rt5Lay, rt5Iv, rt5Pb);
    }
    // Only reachable through a break, with id left on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
