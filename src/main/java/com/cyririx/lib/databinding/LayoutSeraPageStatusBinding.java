/*
 * Binds the views of the layout_sera_page_status layout to typed fields. inflate adds the layout's
 * views under a caller-supplied parent and then passes that parent to bind, which looks up four
 * required children and builds the instance. The parent, not a newly created view, becomes the
 * root that getRoot returns, so the fields refer to views that sit beneath that parent.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSeraPageStatusBinding implements ViewBinding {
  /**
   * Root handed to bind; when the binding comes from inflate this is the caller's parent
   * ViewGroup, not a view created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RelativeLayout loadingLay;

  private LayoutSeraPageStatusBinding(@NonNull View rootView, @NonNull ImageView iv,
      @NonNull LinearLayout lay, @NonNull ImageView loadingIv, @NonNull RelativeLayout loadingLay) {
    this.rootView = rootView;
    this.iv = iv;
    this.lay = lay;
    this.loadingIv = loadingIv;
    this.loadingLay = loadingLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeraPageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check makes a null parent fail at once with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the new views to parent and returns
    // parent, so the result is ignored and parent itself is searched.
    inflater.inflate(R.layout.layout_sera_page_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSeraPageStatusBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_lay;
      RelativeLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      return new LayoutSeraPageStatusBinding(rootView, iv, lay, loadingIv, loadingLay);
    }
    // Reached only through a break; id still holds the resource whose lookup failed, e.g. a
    // missing loading_iv yields a message whose name ends in id/loading_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
