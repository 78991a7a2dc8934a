/*
 * Binds the three views of the new_reader_coupon layout after inflate has placed them inside a
 * caller-supplied parent. bind checks fl_layout, coupon_dialog_iv and coupon_content in that
 * order, and the first one that is missing aborts the binding.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;

public final class NewReaderCouponBinding implements ViewBinding {
  /**
   * Is the parent given to inflate, so it may also hold views that belong to the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView couponDialogIv;

  @NonNull
  public final RelativeLayout couponContent;

  private NewReaderCouponBinding(@NonNull View rootView, @NonNull LinearLayout flLayout, @NonNull ImageView couponDialogIv, @NonNull RelativeLayout couponContent) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.couponDialogIv = couponDialogIv;
    this.couponContent = couponContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderCouponBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // inflate never works without a container because the layout is always attached to parent, so
    // null is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.new_reader_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderCouponBinding bind(@NonNull View rootView) {
    int id;
    // Labeled-block lookup: if coupon_dialog_iv is missing, the break happens while id equals
    // R.id.coupon_dialog_iv, and coupon_content is never searched.
    missingId: {
      id = R.id.fl_layout;
      LinearLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }
      id = R.id.coupon_dialog_iv;
      ImageView couponDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (couponDialogIv == null) {
        break missingId;
      }
      id = R.id.coupon_content;
      RelativeLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }
      return new NewReaderCouponBinding(rootView, flLayout, couponDialogIv, couponContent);
    }
    // Turns the last ID tried into its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
