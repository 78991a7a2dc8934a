/*
 * Inflates the free-SVIP prompt layout into a caller's container and gathers five child views into
 * one immutable holder: a close image, a LinearContainer, two text views and a TextContainer.
 * inflate attaches the layout to the parent and binds from that parent, so the parent becomes the
 * root. bind checks every id in a fixed order and throws on the first one that is absent.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class LayoutFreeSvipGetBinding implements ViewBinding {
  /**
   * After inflate, this refers to the parent that received the views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearContainer llLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextContainer tvGetFreeSvip;

  @NonNull
  public final TextView tvTips;

  private LayoutFreeSvipGetBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull LinearContainer llLayout, @NonNull TextView tvContent,
      @NonNull TextContainer tvGetFreeSvip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLayout = llLayout;
    this.tvContent = tvContent;
    this.tvGetFreeSvip = tvGetFreeSvip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeSvipGetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs first, with the message "parent", since the views are attached to this
    // container and then searched from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no flag attaches the views immediately. bind then
    // searches from parent instead of from a returned child.
    inflater.inflate(R.layout.layout_free_svip_get, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFreeSvipGetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups follow a fixed order. If both ivClose and tvTips are absent, only ivClose is
      // named in the exception.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearContainer llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetFreeSvip;
      TextContainer tvGetFreeSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFreeSvip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutFreeSvipGetBinding(rootView, ivClose, llLayout, tvContent, tvGetFreeSvip,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
