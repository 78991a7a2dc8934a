/*
 * Binds the home tab bar, three parallel groups of RadioButton, TextView and LinearLayout numbered
 * 1 to 3. Unlike the other bindings here, inflate always needs a parent. It inflates
 * layout_home_tab straight into that parent and then binds the parent itself, so getRoot returns
 * the caller's container, not a new view. bind can therefore be run on any view whose children
 * carry all nine IDs.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;

public final class LayoutHomeTabBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed, not a view this class
   * created.
   */
  @NonNull
  private final View rootView;

  /**
   * The digit in each field name (bar1, tv1, lay1, ...) ties the fields to the same tab, and it
   * matches the suffix of their IDs.
   */
  @NonNull
  public final RadioButton bar1;

  @NonNull
  public final RadioButton bar2;

  @NonNull
  public final RadioButton bar3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  private LayoutHomeTabBinding(@NonNull View rootView, @NonNull RadioButton bar1, @NonNull RadioButton bar2, @NonNull RadioButton bar3, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout lay3) {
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
    // An explicit check, because the layout is inflated straight into parent and has no detached
    // form. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they already belong to
    // parent's tree when bind runs.
    inflater.inflate(R.layout.layout_home_tab, parent);
    // Binds the parent, not the inflated result. The nine lookups then search parent's
    // descendants, and the binding's root is parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bar1 to bar3, then tv1 to tv3, then lay1 to lay3. For example, if only lay2 is
    // absent, the first seven succeed and the exception names R.id.lay2.
    missingId: {
      id = R.id.bar1;
      RadioButton bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }
      id = R.id.bar2;
      RadioButton bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }
      id = R.id.bar3;
      RadioButton bar3 = ViewBindings.findChildViewById(rootView, id);
      if (bar3 == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }
      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }
      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }
      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }
      // No cast is applied to the root, so any View type is accepted as long as it holds the nine
      // children.
      return new LayoutHomeTabBinding(rootView, bar1, bar2, bar3, tv1, tv2, tv3, lay1, lay2, lay3);
    }
    // Reached only after a break; the message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
