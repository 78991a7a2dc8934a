/*
 * Binds the sera_toast layout's single TextContainer to the toastTv field, either by inflating
 * into a caller's parent and binding that parent or by binding an existing view directly. With
 * only one required child, the error path can only ever report toast_tv.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeraToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextContainer toastTv;

  private SeraToastBinding(@NonNull View rootView, @NonNull TextContainer toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeraToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the @NonNull annotation alone does not enforce
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so parent becomes the root that getRoot later returns.
    inflater.inflate(R.layout.sera_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static SeraToastBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report it by its resource name.
    int id;
    missingId: {
      id = R.id.toast_tv;
      TextContainer toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      return new SeraToastBinding(rootView, toastTv);
    }
    // Reached only when toast_tv was not found beneath rootView; its resource name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
