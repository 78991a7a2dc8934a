/*
 * Binds the close button and the two text views of the layout_rules layout after inflating that
 * layout into a required parent. The parent becomes the binding's root, and bind resolves the
 * three views among its children. bind either returns the binding or throws a NullPointerException
 * naming the first missing ID.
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

import com.velnomex.manhua.R;

public final class LayoutRulesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView rulesTitleTv;

  @NonNull
  public final TextView rulesTv;

  private LayoutRulesBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
      @NonNull TextView rulesTitleTv, @NonNull TextView rulesTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rulesTitleTv = rulesTitleTv;
    this.rulesTv = rulesTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRulesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to the parent. Binding the parent
    // afterwards therefore searches those views along with any children the parent already had.
    inflater.inflate(R.layout.layout_rules, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rules_title_tv;
      TextView rulesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitleTv == null) {
        break missingId;
      }

      id = R.id.rules_tv;
      TextView rulesTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can serve as root as long as the three IDs are
      // found beneath it.
      return new LayoutRulesBinding(rootView, closeBtn, rulesTitleTv, rulesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
