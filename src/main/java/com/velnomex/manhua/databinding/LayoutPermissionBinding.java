package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R$id;
import com.velnomex.manhua.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the permission layout. All five child views are required.
 */
public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final LinearContainer quanXianLay;

  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final TextView tv;

  private LayoutPermissionBinding(@NonNull View rootView, @NonNull TextView cancelBtn,
      @NonNull TextContainer confirmBtn, @NonNull LinearContainer quanXianLay,
      @NonNull FrameLayout rootLay, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.quanXianLay = quanXianLay;
    this.rootLay = rootLay;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R$id.y1;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R$id.o2;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R$id.b7;
      LinearContainer quanXianLay = ViewBindings.findChildViewById(rootView, id);
      if (quanXianLay == null) {
        break missingId;
      }

      id = R$id.h8;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R$id.ib;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutPermissionBinding(rootView, cancelBtn, confirmBtn, quanXianLay, rootLay, tv);
    }
    // Reached only through break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check despite @NonNull, since the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates the layout into parent and then binds against parent, so the binding's root is the
    // parent and the inflated views are looked up inside it.
    inflater.inflate(R$layout.g1, parent);
    return bind(parent);
  }
}
