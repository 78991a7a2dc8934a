/*
 * Inflates the guide layout into a caller's container and gathers six child views into one
 * immutable holder: next and skip controls, two text views, an image and a FrameContainer. inflate
 * adds the layout to the parent and then binds from that parent, which becomes the holder's root.
 * bind requires every view, so the holder is returned only when all six are present. Otherwise it
 * throws, naming the first id that is absent.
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

import com.velnomex.manhua.views.container.FrameContainer;
import com.velnomex.manhua.R;

public final class LayoutGuideBinding implements ViewBinding {
  /**
   * This is the parent container when the holder comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final TextView timesTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final FrameContainer topLay;

  private LayoutGuideBinding(@NonNull View rootView, @NonNull TextView nextBtn,
      @NonNull LinearLayout skipBtn, @NonNull TextView timesTv, @NonNull ImageView tipsIv,
      @NonNull TextView tipsTv, @NonNull FrameContainer topLay) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.timesTv = timesTv;
    this.tipsIv = tipsIv;
    this.tipsTv = tipsTv;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as part of inflation, so the search below runs over
    // parent's children.
    inflater.inflate(R.layout.layout_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // skipBtn is found as a LinearLayout, not a TextView, so the id must resolve to a view of
      // that type in the layout.
      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      LinearLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.timesTv;
      TextView timesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesTv == null) {
        break missingId;
      }

      id = R.id.tipsIv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.topLay;
      FrameContainer topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      return new LayoutGuideBinding(rootView, nextBtn, skipBtn, timesTv, tipsIv, tipsTv, topLay);
    }
    // The id left by the last failed lookup is converted to its resource name, which the exception
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
