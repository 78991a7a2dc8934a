/*
 * Binds the views of the activity_billingdetail layout to typed final fields: a LinearLayout root,
 * three radio buttons and their radio group, three plain views, a TitleLayout and a ViewPager2.
 * Both inflate overloads end in bind. bind looks up every required id under the root and then
 * either builds the binding or throws, naming the first id it could not find. An instance can only
 * come from bind, so every public field holds a view that was found.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.TitleLayout;

@SuppressWarnings("all")
public final class ActivityBillingdetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTabC;

  @NonNull
  public final RadioButton rbTabL;

  @NonNull
  public final RadioButton rbTabR;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final View vTabC;

  @NonNull
  public final View vTabL;

  @NonNull
  public final View vTabR;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the views, because all lookups and null checks have already happened in bind.
   */
  private ActivityBillingdetailBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbTabC,
      @NonNull RadioButton rbTabL, @NonNull RadioButton rbTabR, @NonNull RadioGroup rgTab,
      @NonNull TitleLayout titleLay, @NonNull View vTabC, @NonNull View vTabL, @NonNull View vTabR,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rbTabC = rbTabC;
    this.rbTabL = rbTabL;
    this.rbTabR = rbTabR;
    this.rgTab = rgTab;
    this.titleLay = titleLay;
    this.vTabC = vTabC;
    this.vTabL = vTabL;
    this.vTabR = vTabR;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingdetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand. The parent can
    // still supply layout params while attaching stays optional. With attachToParent true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_billingdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Example: if rb_tab_c and rb_tab_l are found but rb_tab_r is not, id holds R.id.rb_tab_r
      // when the block is left. The six later ids are never looked up.
      id = R.id.rb_tab_c;
      RadioButton rbTabC = ViewBindings.findChildViewById(rootView, id);
      if (rbTabC == null) {
        break missingId;
      }

      id = R.id.rb_tab_l;
      RadioButton rbTabL = ViewBindings.findChildViewById(rootView, id);
      if (rbTabL == null) {
        break missingId;
      }

      id = R.id.rb_tab_r;
      RadioButton rbTabR = ViewBindings.findChildViewById(rootView, id);
      if (rbTabR == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.v_tab_c;
      View vTabC = ViewBindings.findChildViewById(rootView, id);
      if (vTabC == null) {
        break missingId;
      }

      id = R.id.v_tab_l;
      View vTabL = ViewBindings.findChildViewById(rootView, id);
      if (vTabL == null) {
        break missingId;
      }

      id = R.id.v_tab_r;
      View vTabR = ViewBindings.findChildViewById(rootView, id);
      if (vTabR == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityBillingdetailBinding((LinearLayout) rootView, rbTabC, rbTabL, rbTabR,
          rgTab, titleLay, vTabC, vTabL, vTabR, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
