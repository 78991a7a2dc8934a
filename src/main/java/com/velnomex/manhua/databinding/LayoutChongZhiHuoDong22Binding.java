/*
 * Attaches a layout's views to a container supplied by the caller and gathers twelve of its child
 * views into one immutable holder. The two-argument inflate adds the layout straight into the
 * parent and then passes that parent to bind, so the parent becomes the root this holder reports.
 * bind looks up each required child in a fixed order. It either builds the holder with all twelve
 * or fails on the first one that is absent, so a returned holder never has a null view field.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.views.container.ViewContainer;
import com.cyririx.lib.views.icon.SeraTriangularArrow;
import com.velnomex.manhua.R;

public final class LayoutChongZhiHuoDong22Binding implements ViewBinding {
  /**
   * Holds the view that bind received. After inflate, this is the parent container rather than a
   * view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ViewContainer pro;

  @NonNull
  public final ViewContainer proBg;

  @NonNull
  public final LinearLayout proTag;

  @NonNull
  public final SeraTriangularArrow proTagArrow;

  @NonNull
  public final TextContainer proTagTv;

  @NonNull
  public final TextView proTv;

  @NonNull
  public final TextView t1Tv;

  @NonNull
  public final TextView t2Tv;

  @NonNull
  public final ImageView tagSvipIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView toSvipBtn;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private LayoutChongZhiHuoDong22Binding(@NonNull View rootView, @NonNull TextView dayTv,
      @NonNull ViewContainer pro, @NonNull ViewContainer proBg, @NonNull LinearLayout proTag,
      @NonNull SeraTriangularArrow proTagArrow, @NonNull TextContainer proTagTv,
      @NonNull TextView proTv, @NonNull TextView t1Tv, @NonNull TextView t2Tv,
      @NonNull ImageView tagSvipIv, @NonNull TextView tipsTv, @NonNull ImageView toSvipBtn) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.pro = pro;
    this.proBg = proBg;
    this.proTag = proTag;
    this.proTagArrow = proTagArrow;
    this.proTagTv = proTagTv;
    this.proTv = proTv;
    this.t1Tv = t1Tv;
    this.t2Tv = t2Tv;
    this.tagSvipIv = tagSvipIv;
    this.tipsTv = tipsTv;
    this.toSvipBtn = toSvipBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChongZhiHuoDong22Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before anything else, with the message "parent", because the
    // layout is added into this container and then searched from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent and returns
    // parent itself, so the return value is not needed here.
    inflater.inflate(2131493107, parent);
    // Binding from parent means the lookups search the whole container, including any children it
    // held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutChongZhiHuoDong22Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView and not rootView itself. A root that is not a
      // ViewGroup finds nothing, so bind fails at dayTv.
      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.pro;
      ViewContainer pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.proBg;
      ViewContainer proBg = ViewBindings.findChildViewById(rootView, id);
      if (proBg == null) {
        break missingId;
      }

      id = R.id.proTag;
      LinearLayout proTag = ViewBindings.findChildViewById(rootView, id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.proTagArrow;
      SeraTriangularArrow proTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (proTagArrow == null) {
        break missingId;
      }

      id = R.id.proTagTv;
      TextContainer proTagTv = ViewBindings.findChildViewById(rootView, id);
      if (proTagTv == null) {
        break missingId;
      }

      id = R.id.proTv;
      TextView proTv = ViewBindings.findChildViewById(rootView, id);
      if (proTv == null) {
        break missingId;
      }

      id = R.id.t1Tv;
      TextView t1Tv = ViewBindings.findChildViewById(rootView, id);
      if (t1Tv == null) {
        break missingId;
      }

      id = R.id.t2Tv;
      TextView t2Tv = ViewBindings.findChildViewById(rootView, id);
      if (t2Tv == null) {
        break missingId;
      }

      id = R.id.tagSvipIv;
      ImageView tagSvipIv = ViewBindings.findChildViewById(rootView, id);
      if (tagSvipIv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The field is toSvipBtn, but the resource id is to_svip_btn, so the error for this view
      // shows the underscored name.
      id = R.id.to_svip_btn;
      ImageView toSvipBtn = ViewBindings.findChildViewById(rootView, id);
      if (toSvipBtn == null) {
        break missingId;
      }

      return new LayoutChongZhiHuoDong22Binding(rootView, dayTv, pro, proBg, proTag, proTagArrow,
          proTagTv, proTv, t1Tv, t2Tv, tagSvipIv, tipsTv, toSvipBtn);
    }
    // Example: if dayTv and pro are found but proBg is not, id still holds R.id.proBg, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
