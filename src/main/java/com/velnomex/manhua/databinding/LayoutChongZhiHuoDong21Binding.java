/*
 * Binds twenty-one required child views of one layout. These include a RecyclerView, app-specific
 * containers and a triangular arrow view from a separate library. inflate() attaches the layout to
 * the caller's parent and then binds with the parent as root. bind() looks each id up in a fixed
 * order and aborts on the first miss with a NullPointerException naming that id. A binding
 * therefore exists only when every listed view is present with the expected class.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.views.container.ViewContainer;
import com.cyririx.lib.views.icon.SeraTriangularArrow;
import com.velnomex.manhua.R;

public final class LayoutChongZhiHuoDong21Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound as a LinearContainer, so the view at btn in this layout must be of that class.
   */
  @NonNull
  public final LinearContainer btn;

  @NonNull
  public final TextView btnTv;

  /**
   * Only the RecyclerView reference is held here; any adapter or layout manager must be set by
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView payTimesTv;

  @NonNull
  public final TextView payTipsTv;

  @NonNull
  public final ViewContainer pro;

  @NonNull
  public final ViewContainer proBg;

  @NonNull
  public final LinearLayout proTag;

  /**
   * Typed as SeraTriangularArrow, so bind() fails with ClassCastException if pro_tag_arrow is some
   * other view class.
   */
  @NonNull
  public final SeraTriangularArrow proTagArrow;

  @NonNull
  public final TextContainer proTagTv;

  @NonNull
  public final TextView proTv;

  @NonNull
  public final ImageView t1Iv;

  @NonNull
  public final TextContainer t1Tv;

  @NonNull
  public final ImageView t2Iv;

  @NonNull
  public final TextContainer t2Tv;

  @NonNull
  public final ImageView t3Iv;

  @NonNull
  public final TextContainer t3Tv;

  @NonNull
  public final TextContainer t4Tv;

  @NonNull
  public final ImageView tagSvipIv;

  @NonNull
  public final TextContainer toastTv;

  /**
   * Called only from bind() with twenty-one values already checked for null, so a binding is
   * complete from the start.
   */
  private LayoutChongZhiHuoDong21Binding(@NonNull View rootView, @NonNull LinearContainer btn,
      @NonNull TextView btnTv, @NonNull RecyclerView dayRv, @NonNull TextView dayTv,
      @NonNull TextView payTimesTv, @NonNull TextView payTipsTv, @NonNull ViewContainer pro,
      @NonNull ViewContainer proBg, @NonNull LinearLayout proTag,
      @NonNull SeraTriangularArrow proTagArrow, @NonNull TextContainer proTagTv,
      @NonNull TextView proTv, @NonNull ImageView t1Iv, @NonNull TextContainer t1Tv,
      @NonNull ImageView t2Iv, @NonNull TextContainer t2Tv, @NonNull ImageView t3Iv,
      @NonNull TextContainer t3Tv, @NonNull TextContainer t4Tv, @NonNull ImageView tagSvipIv,
      @NonNull TextContainer toastTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnTv = btnTv;
    this.dayRv = dayRv;
    this.dayTv = dayTv;
    this.payTimesTv = payTimesTv;
    this.payTipsTv = payTipsTv;
    this.pro = pro;
    this.proBg = proBg;
    this.proTag = proTag;
    this.proTagArrow = proTagArrow;
    this.proTagTv = proTagTv;
    this.proTv = proTv;
    this.t1Iv = t1Iv;
    this.t1Tv = t1Tv;
    this.t2Iv = t2Iv;
    this.t2Tv = t2Tv;
    this.t3Iv = t3Iv;
    this.t3Tv = t3Tv;
    this.t4Tv = t4Tv;
    this.tagSvipIv = tagSvipIv;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChongZhiHuoDong21Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Both attaching and binding depend on the parent, so a null is rejected before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views and returns parent, which is why bind() receives
    // parent rather than a new root.
    inflater.inflate(2131493106, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChongZhiHuoDong21Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // With twenty-one lookups, position matters for diagnosis: if both t1_iv and toast_tv are
    // missing, only t1_iv, the earlier one, is reported.
    missingId: {
      id = R.id.btn;
      LinearContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.day_rv;
      RecyclerView dayRv = ViewBindings.findChildViewById(rootView, id);
      if (dayRv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      // day_tv is bound as a plain TextView here; a container subclass of TextView still passes,
      // but an unrelated view class throws on assignment.
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.pay_times_tv;
      TextView payTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimesTv == null) {
        break missingId;
      }

      id = R.id.pay_tips_tv;
      TextView payTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (payTipsTv == null) {
        break missingId;
      }

      id = R.id.pro;
      ViewContainer pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.pro_bg;
      ViewContainer proBg = ViewBindings.findChildViewById(rootView, id);
      if (proBg == null) {
        break missingId;
      }

      id = R.id.pro_tag;
      LinearLayout proTag = ViewBindings.findChildViewById(rootView, id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.pro_tag_arrow;
      // The generic return is cast to SeraTriangularArrow at this assignment, so a null check
      // alone does not prove the view's class.
      SeraTriangularArrow proTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (proTagArrow == null) {
        break missingId;
      }

      id = R.id.pro_tag_tv;
      TextContainer proTagTv = ViewBindings.findChildViewById(rootView, id);
      if (proTagTv == null) {
        break missingId;
      }

      id = R.id.pro_tv;
      TextView proTv = ViewBindings.findChildViewById(rootView, id);
      if (proTv == null) {
        break missingId;
      }

      id = R.id.t1_iv;
      ImageView t1Iv = ViewBindings.findChildViewById(rootView, id);
      if (t1Iv == null) {
        break missingId;
      }

      id = R.id.t1_tv;
      TextContainer t1Tv = ViewBindings.findChildViewById(rootView, id);
      if (t1Tv == null) {
        break missingId;
      }

      id = R.id.t2_iv;
      ImageView t2Iv = ViewBindings.findChildViewById(rootView, id);
      if (t2Iv == null) {
        break missingId;
      }

      id = R.id.t2_tv;
      TextContainer t2Tv = ViewBindings.findChildViewById(rootView, id);
      if (t2Tv == null) {
        break missingId;
      }

      id = R.id.t3_iv;
      ImageView t3Iv = ViewBindings.findChildViewById(rootView, id);
      if (t3Iv == null) {
        break missingId;
      }

      id = R.id.t3_tv;
      TextContainer t3Tv = ViewBindings.findChildViewById(rootView, id);
      if (t3Tv == null) {
        break missingId;
      }

      id = R.id.t4_tv;
      TextContainer t4Tv = ViewBindings.findChildViewById(rootView, id);
      if (t4Tv == null) {
        break missingId;
      }

      id = R.id.tag_svip_iv;
      ImageView tagSvipIv = ViewBindings.findChildViewById(rootView, id);
      if (tagSvipIv == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      // toast_tv is the last lookup, so reaching it means the twenty other views were found with
      // matching classes.
      TextContainer toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many arguments share
      // a type, such as TextContainer or ImageView, so a swap would still compile but bind the
      // wrong views.
      return new LayoutChongZhiHuoDong21Binding(rootView, btn, btnTv, dayRv, dayTv, payTimesTv,
          payTipsTv, pro, proBg, proTag, proTagArrow, proTagTv, proTv, t1Iv, t1Tv, t2Iv, t2Tv, t3Iv,
          t3Tv, t4Tv, tagSvipIv, toastTv);
    }
    // Turns the failing id into its resource name so the message names the missing view; an id
    // with no resource entry makes getResourceName throw its own exception first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
