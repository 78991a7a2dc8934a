package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.RelativeContainer;

public final class LayoutHomeTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompoundButton bar1;

  @NonNull
  public final CompoundButton bar2;

  @NonNull
  public final CompoundButton bar3;

  @NonNull
  public final View tv1;

  @NonNull
  public final View tv2;

  @NonNull
  public final View tv3;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeContainer lay2;

  @NonNull
  public final LinearContainer lay3;

  private LayoutHomeTabBinding(@NonNull View rootView, @NonNull CompoundButton bar1, @NonNull CompoundButton bar2, @NonNull CompoundButton bar3, @NonNull View tv1, @NonNull View tv2, @NonNull View tv3, @NonNull LinearLayout lay1, @NonNull RelativeContainer lay2, @NonNull LinearContainer lay3) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_home_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar1;
      CompoundButton bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }
      id = R.id.bar2;
      CompoundButton bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }
      id = R.id.bar3;
      CompoundButton bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }
      id = R.id.tv1;
      View tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv2;
      View tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.tv3;
      View tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }
      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }
      id = R.id.lay2;
      RelativeContainer lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }
      id = R.id.lay3;
      LinearContainer lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }
      return new LayoutHomeTabBinding(rootView, bar1, bar2, bar3, tv1, tv2, tv3, lay1, lay2, lay3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
