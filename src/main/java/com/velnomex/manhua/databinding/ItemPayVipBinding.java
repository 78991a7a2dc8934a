/*
 * Wraps the item_pay_vip layout, whose FrameLayout root holds one TextContainer, in an object that
 * exposes both views. Both inflate overloads create the views and then pass the root to bind,
 * which finds the child and builds the instance. Code that already holds an inflated view can call
 * bind directly.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class ItemPayVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextContainer dayTv;

  private ItemPayVipBinding(@NonNull FrameLayout rootView, @NonNull TextContainer dayTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true the root is added
    // afterwards, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_tv;
      TextContainer dayTv = ViewBindings.findChildViewById(rootView, R.id.day_tv);
      if (dayTv == null) {
        break missingId;
      }

      return new ItemPayVipBinding((FrameLayout) rootView, dayTv);
    }
    // This is reached only through the break, and id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
