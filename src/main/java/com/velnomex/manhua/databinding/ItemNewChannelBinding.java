/*
 * Holds references to the four child views of the R.layout.item_new_channel layout, with a
 * FrameLayout at the root. Both inflate overloads end in bind. bind checks channel_iv,
 * channel_lay, channel_tv and select_iv in that order and only then calls the private constructor.
 * A missing view throws a NullPointerException naming the first one not found.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.R;

public final class ItemNewChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, the root type this binding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final LinearContainer channelLay;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final ImageView selectIv;

  private ItemNewChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView channelIv,
      @NonNull LinearContainer channelLay, @NonNull TextView channelTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.channelIv = channelIv;
    this.channelLay = channelLay;
    this.channelTv = channelTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; attaching to a
    // non-null parent is done by hand when requested.
    View root = inflater.inflate(R.layout.item_new_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewChannelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block; if channel_lay and select_iv are both missing,
    // channel_lay is reported because it comes first.
    missingId: {
      id = R.id.channel_iv;
      ImageView channelIv = ViewBindings.findChildViewById(rootView, id);
      if (channelIv == null) {
        break missingId;
      }

      id = R.id.channel_lay;
      // LinearContainer is a project view type; if a view of another class has this id, the
      // assignment throws ClassCastException.
      LinearContainer channelLay = ViewBindings.findChildViewById(rootView, id);
      if (channelLay == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemNewChannelBinding((FrameLayout) rootView, channelIv, channelLay, channelTv,
          selectIv);
    }
    // The resource name replaces the raw id integer in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
