/*
 * Holds typed, non-null references to the views of the activity_bookrank layout. Callers either
 * use an inflate method, which inflates the layout and passes the new root to bind, or call bind
 * directly on a tree they already have. bind finds each required child by id. It then builds the
 * binding through the private constructor, or throws naming the first id it could not find. The
 * fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * layout.
 */
public final class ActivityBookrankBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the root to RelativeLayout, so a tree with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  @NonNull
  public final RadioButton rbTab4;

  @NonNull
  public final RadioButton rbTab5;

  @NonNull
  public final RadioButton rbTab6;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup returned a
   * view, which keeps each field non-null.
   */
  private ActivityBookrankBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RadioButton rbTab3,
      @NonNull RadioButton rbTab4, @NonNull RadioButton rbTab5, @NonNull RadioButton rbTab6,
      @NonNull RadioGroup tabLayout, @NonNull ViewPager tabViewpager,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.line = line;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rbTab4 = rbTab4;
    this.rbTab5 = rbTab5;
    this.rbTab6 = rbTab6;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookrankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching happens
    // below, so the value handed to bind is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_bookrank, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookrankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return; id still holds the id that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rbTab1;
      RadioButton rbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rbTab2;
      RadioButton rbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rbTab3;
      RadioButton rbTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab3 == null) {
        break missingId;
      }

      id = R.id.rbTab4;
      RadioButton rbTab4 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab4 == null) {
        break missingId;
      }

      id = R.id.rbTab5;
      RadioButton rbTab5 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab5 == null) {
        break missingId;
      }

      id = R.id.rbTab6;
      RadioButton rbTab6 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab6 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RadioGroup tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewpager;
      ViewPager tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      return new ActivityBookrankBinding((RelativeLayout) rootView, line, rbTab1, rbTab2, rbTab3,
          rbTab4, rbTab5, rbTab6, tabLayout, tabViewpager, titleLay);
    }
    // Example: if both rbTab3 and titleLay are missing, rbTab3 is checked first, so the message
    // ends in a name of the form package:id/rbTab3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
