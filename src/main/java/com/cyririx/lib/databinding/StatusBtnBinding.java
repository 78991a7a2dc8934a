/*
 * Binds the four required views of the status_btn layout to typed fields. inflate adds the
 * layout's views straight into the given parent and then runs bind on that parent, so getRoot
 * returns the parent rather than a new view. bind looks the views up by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.LinearContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusBtnBinding implements ViewBinding {
  @NonNull
  public final LinearContainer btn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv;

  @NonNull
  private final View rootView;

  private StatusBtnBinding(@NonNull View rootView, @NonNull LinearContainer btn, @NonNull ImageView iv,
      @NonNull ProgressBar pb, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.pb = pb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBtnBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with its name as the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the layout's views to parent, which is why
    // parent itself is then handed to bind.
    inflater.inflate(R.layout.status_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBtnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path.
    missingId: {
      id = R.id.btn;
      LinearContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }
      return new StatusBtnBinding(rootView, btn, iv, pb, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
