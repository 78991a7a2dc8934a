/*
 * Binds nine views of the layout_sub_task layout after inflating that layout into a required
 * parent container. The parent becomes the binding's root. bind resolves the nine children by ID
 * in a fixed order and returns them together, or throws a NullPointerException naming the first ID
 * not found. bind is the only caller of the private constructor, so each field is non-null once a
 * binding exists.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.container.LinearContainer;

public final class LayoutSubTaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView coinsIv;

  @NonNull
  public final TextView dateTimeTv;

  /**
   * This is a child found under the root_lay ID, not the binding's root; getRoot() returns the
   * parent container.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final LinearContainer statusBtn;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subCoinsTv;

  @NonNull
  public final TextView titleTv;

  private LayoutSubTaskBinding(@NonNull View rootView, @NonNull ImageView bg,
      @NonNull ImageView coinsIv, @NonNull TextView dateTimeTv,
      @NonNull ConstraintLayout rootLay, @NonNull LinearContainer statusBtn,
      @NonNull ImageView statusIv, @NonNull TextView statusTv, @NonNull TextView subCoinsTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.coinsIv = coinsIv;
    this.dateTimeTv = dateTimeTv;
    this.rootLay = rootLay;
    this.statusBtn = statusBtn;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.subCoinsTv = subCoinsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_sub_task, parent);
    // The inflate call attached the layout's views to the parent, so bind searches the parent's
    // children. An earlier child holding the same ID would be found first.
    return bind(parent);
  }

  @NonNull
  public static LayoutSubTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coins_iv;
      ImageView coinsIv = ViewBindings.findChildViewById(rootView, id);
      if (coinsIv == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      // Because the lookup never matches rootView itself, root_lay must sit below the parent even
      // though getRoot() and this field have similar names.
      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.status_btn;
      LinearContainer statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sub_coins_tv;
      TextView subCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (subCoinsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The arguments follow constructor
      // parameter order, so a new view needs a matching parameter and argument.
      return new LayoutSubTaskBinding(rootView, bg, coinsIv, dateTimeTv, rootLay, statusBtn,
          statusIv, statusTv, subCoinsTv, titleTv);
    }
    // Example: if status_btn is missing, id holds R.id.status_btn when the break fires. The
    // message becomes "Missing required view with ID: " plus a name of the form
    // package:id/status_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
