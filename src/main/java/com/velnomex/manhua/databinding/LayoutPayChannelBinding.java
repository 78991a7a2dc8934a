/*
 * Binds layout_pay_channel, whose views are inflated straight into a caller's parent, so that
 * parent itself serves as the binding's root. It exposes the channel RecyclerView and a TextView,
 * and bind finds both among the parent's descendants.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;

public final class LayoutPayChannelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final TextView tv;

  private LayoutPayChannelBinding(@NonNull View rootView, @NonNull RecyclerView channelRv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.channelRv = channelRv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayChannelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_pay_channel, parent);
    // The parent, not a new view, is bound, so getRoot later returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static LayoutPayChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelRv;
      RecyclerView channelRv = ViewBindings.findChildViewById(rootView, id);
      if (channelRv == null) {
        break missingId;
      }
      // Reached only after channelRv was found, so a miss here reports tv's id.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }
      return new LayoutPayChannelBinding(rootView, channelRv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
