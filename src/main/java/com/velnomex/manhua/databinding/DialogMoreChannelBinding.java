/*
 * Binds the views of the dialog_more_channel layout to typed fields, including a RecyclerView and
 * the app's TextContainer and LinearContainer views. inflate builds the tree and passes its root
 * to bind. bind fills channelLayout from the root itself and looks up the seven remaining views by
 * ID in a fixed order. If any lookup returns null, bind stops at that view and throws with its
 * resource name, so a returned binding has every field non-null. The root must be a FrameLayout.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class DialogMoreChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final FrameLayout channelLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextContainer payNow;

  /**
   * A child looked up by R.id.root_lay. getRoot returns the outer FrameLayout, not this view.
   */
  @NonNull
  public final LinearContainer rootLay;

  @NonNull
  public final RecyclerView rvMoreChannel;

  @NonNull
  public final LinearContainer submitBtn;

  @NonNull
  public final TextContainer tvDiscount;

  @NonNull
  public final TextContainer tvLine;

  private DialogMoreChannelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout channelLayout, @NonNull TextView nameTv,
      @NonNull TextContainer payNow, @NonNull LinearContainer rootLay,
      @NonNull RecyclerView rvMoreChannel, @NonNull LinearContainer submitBtn,
      @NonNull TextContainer tvDiscount, @NonNull TextContainer tvLine) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.nameTv = nameTv;
    this.payNow = payNow;
    this.rootLay = rootLay;
    this.rvMoreChannel = rvMoreChannel;
    this.submitBtn = submitBtn;
    this.tvDiscount = tvDiscount;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here. Attaching happens
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreChannelBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it cannot trigger the missing-view error. A root
      // of another type throws ClassCastException here.
      FrameLayout channelLayout = (FrameLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pay_now;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // ID but of another class fails with ClassCastException rather than at the null check.
      TextContainer payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.root_lay;
      LinearContainer rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.rv_more_channel;
      RecyclerView rvMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreChannel == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      LinearContainer submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextContainer tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextContainer tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new DialogMoreChannelBinding((FrameLayout) rootView, channelLayout, nameTv, payNow,
          rootLay, rvMoreChannel, submitBtn, tvDiscount, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
