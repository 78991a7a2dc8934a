/*
 * Wraps the views of layout_pay_btn, a FrameContainer with the submitBtn ID and three TextViews,
 * for direct field access. inflate places the layout inside the given parent and binds against
 * that parent, which getRoot then returns. bind walks the four IDs in order and builds the
 * instance only if each one is present.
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
import com.velnomex.manhua.views.container.FrameContainer;
import perfect.planet.R;

public final class LayoutPayBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The IDs here mix naming styles (submitBtn, op_tv, payNow, cp_tv). Each must match the layout
   * exactly as written, because bind looks them up by those R.id constants.
   */
  @NonNull
  public final FrameContainer submitBtn;

  @NonNull
  public final TextView opTv;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView cpTv;

  private LayoutPayBtnBinding(@NonNull View rootView, @NonNull FrameContainer submitBtn, @NonNull TextView opTv, @NonNull TextView payNow, @NonNull TextView cpTv) {
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.opTv = opTv;
    this.payNow = payNow;
    this.cpTv = cpTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBtnBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_pay_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPayBtnBinding bind(@NonNull View rootView) {
    int id;
    // Example: with submitBtn and op_tv present but payNow missing, id is left at R.id.payNow when
    // the block breaks, and that name ends the exception message.
    missingId: {
      id = R.id.submitBtn;
      FrameContainer submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }
      id = R.id.op_tv;
      TextView opTv = ViewBindings.findChildViewById(rootView, id);
      if (opTv == null) {
        break missingId;
      }
      id = R.id.payNow;
      TextView payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }
      id = R.id.cp_tv;
      TextView cpTv = ViewBindings.findChildViewById(rootView, id);
      if (cpTv == null) {
        break missingId;
      }
      return new LayoutPayBtnBinding(rootView, submitBtn, opTv, payNow, cpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
