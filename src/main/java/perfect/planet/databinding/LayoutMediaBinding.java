/*
 * Binds the nine views of layout_media to final fields, so callers can wire them up without
 * repeated lookups. The nine include a RecyclerView, a TimeGearSelector and a SpeedSeekBar.
 * inflate attaches the layout to the given parent and then runs bind on that parent, which becomes
 * the root. bind resolves the nine children in order and throws on the first one it cannot find.
 * The views are only referenced here, never configured.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.SpeedSeekBar;
import com.cyririx.lib.views.TimeGearSelector;
import perfect.planet.R;

public final class LayoutMediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView orderBtn;

  /**
   * Declared as plain View, like lines and dialogCloseBtn, so only View methods are available on
   * it without a cast. Any view class carrying the fl_bg ID satisfies the lookup.
   */
  @NonNull
  public final View flBg;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final View lines;

  @NonNull
  public final TimeGearSelector gearSelector;

  @NonNull
  public final SpeedSeekBar speedSb;

  @NonNull
  public final View dialogCloseBtn;

  /**
   * Every argument is stored as given. bind passes them in the order it found them, with rootView
   * first.
   */
  private LayoutMediaBinding(@NonNull View rootView, @NonNull ImageView orderBtn, @NonNull View flBg, @NonNull RelativeLayout lay, @NonNull RecyclerView chapterRv, @NonNull TextView dialogTitleTv, @NonNull View lines, @NonNull TimeGearSelector gearSelector, @NonNull SpeedSeekBar speedSb, @NonNull View dialogCloseBtn) {
    this.rootView = rootView;
    this.orderBtn = orderBtn;
    this.flBg = flBg;
    this.lay = lay;
    this.chapterRv = chapterRv;
    this.dialogTitleTv = dialogTitleTv;
    this.lines = lines;
    this.gearSelector = gearSelector;
    this.speedSb = speedSb;
    this.dialogCloseBtn = dialogCloseBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it. That is
    // why bind runs on parent rather than on the view inflate returns.
    inflater.inflate(R.layout.layout_media, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMediaBinding bind(@NonNull View rootView) {
    int id;
    // If the same ID appears on more than one descendant, the stored view is the first match found
    // while walking the root's children in order.
    missingId: {
      id = R.id.order_btn;
      ImageView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }
      id = R.id.fl_bg;
      View flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }
      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }
      id = R.id.chapterRv;
      RecyclerView chapterRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterRv == null) {
        break missingId;
      }
      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }
      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }
      // TimeGearSelector and SpeedSeekBar are not framework classes. A view with these IDs of
      // another class fails the implicit cast here with a ClassCastException.
      id = R.id.gear_selector;
      TimeGearSelector gearSelector = ViewBindings.findChildViewById(rootView, id);
      if (gearSelector == null) {
        break missingId;
      }
      id = R.id.speed_sb;
      SpeedSeekBar speedSb = ViewBindings.findChildViewById(rootView, id);
      if (speedSb == null) {
        break missingId;
      }
      id = R.id.dialog_close_btn;
      View dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }
      return new LayoutMediaBinding(rootView, orderBtn, flBg, lay, chapterRv, dialogTitleTv, lines, gearSelector, speedSb, dialogCloseBtn);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
