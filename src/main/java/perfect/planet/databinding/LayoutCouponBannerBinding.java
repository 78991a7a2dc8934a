/*
 * Holds typed references to the five views of layout_coupon_banner: two TextViews, a
 * FrameContainer, a LinearLayout and a RelativeLayout. The static inflate adds the layout to a
 * parent and delegates to bind with that parent as the root. bind finds each child under the root
 * in a fixed order and builds the instance only when all five exist. Nothing here updates the
 * views; callers read the public fields and drive the widgets themselves.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.FrameContainer;
import perfect.planet.R;

public final class LayoutCouponBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDiscountCountdown;

  @NonNull
  public final TextView tvDiscountCountdownMill;

  /**
   * Typed as FrameContainer, so the view with the lc_right_time ID must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final FrameContainer lcRightTime;

  @NonNull
  public final LinearLayout llDiscountLeft;

  @NonNull
  public final RelativeLayout discountCountdown;

  private LayoutCouponBannerBinding(@NonNull View rootView, @NonNull TextView tvDiscountCountdown, @NonNull TextView tvDiscountCountdownMill, @NonNull FrameContainer lcRightTime, @NonNull LinearLayout llDiscountLeft, @NonNull RelativeLayout discountCountdown) {
    this.rootView = rootView;
    this.tvDiscountCountdown = tvDiscountCountdown;
    this.tvDiscountCountdownMill = tvDiscountCountdownMill;
    this.lcRightTime = lcRightTime;
    this.llDiscountLeft = llDiscountLeft;
    this.discountCountdown = discountCountdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The guard runs before anything is inflated, so a null parent leaves the inflater untouched
    // and fails with the bare message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_coupon_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCouponBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent ID, so only that one is
    // reported even if later ones are also missing. ViewBindings.findChildViewById searches the
    // root's children and their descendants, not the root view itself.
    missingId: {
      id = R.id.tv_discount_countdown;
      TextView tvDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdown == null) {
        break missingId;
      }
      id = R.id.tv_discount_countdown_mill;
      TextView tvDiscountCountdownMill = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCountdownMill == null) {
        break missingId;
      }
      id = R.id.lc_right_time;
      FrameContainer lcRightTime = ViewBindings.findChildViewById(rootView, id);
      if (lcRightTime == null) {
        break missingId;
      }
      id = R.id.ll_discount_left;
      LinearLayout llDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountLeft == null) {
        break missingId;
      }
      id = R.id.discount_countdown;
      RelativeLayout discountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (discountCountdown == null) {
        break missingId;
      }
      return new LayoutCouponBannerBinding(rootView, tvDiscountCountdown, tvDiscountCountdownMill, lcRightTime, llDiscountLeft, discountCountdown);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
