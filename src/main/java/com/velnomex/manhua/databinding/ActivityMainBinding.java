/*
 * Holds typed references to the children of the activity_main layout, whose root is a
 * RelativeLayout, including a nested binding for the bind_lay subtree. inflate builds the tree and
 * calls bind. bind resolves nine children in a fixed order, wraps bind_lay with
 * DialogAppBindBinding.bind and passes everything to the private constructor. Any missing child
 * ends binding with a NullPointerException that names its ID.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.HomeTabLayout;
import com.velnomex.manhua.views.LastReadBook;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.views.PopupAndFloatingLayout;
import perfect.planet.views.afl.AppFloatingLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFloatingLayout af;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. The views of the
   * included layout are reached through its fields, and its root is the view that bind found under
   * R.id.bind_lay.
   */
  @NonNull
  public final DialogAppBindBinding bindLay;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final HomeTabLayout homeTab;

  @NonNull
  public final LastReadBook lastReadBook;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final ImageView line;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppFloatingLayout af,
      @NonNull DialogAppBindBinding bindLay, @NonNull ImageView dotIv,
      @NonNull HomeTabLayout homeTab, @NonNull LastReadBook lastReadBook,
      @NonNull RelativeLayout layBottom, @NonNull ImageView line,
      @NonNull PopupAndFloatingLayout popupAndFloatingFrame, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.af = af;
    this.bindLay = bindLay;
    this.dotIv = dotIv;
    this.homeTab = homeTab;
    this.lastReadBook = lastReadBook;
    this.layBottom = layBottom;
    this.line = line;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree. attachToParent true needs a non-null parent, or
    // parent.addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.af;
      AppFloatingLayout af = ViewBindings.findChildViewById(rootView, id);
      if (af == null) {
        break missingId;
      }

      id = R.id.bind_lay;
      // Found as a plain View because only its presence is checked here; its typed children come
      // from the nested binding below.
      View bindLay = ViewBindings.findChildViewById(rootView, id);
      if (bindLay == null) {
        break missingId;
      }
      // Any exception from DialogAppBindBinding.bind propagates from here and skips the missingId
      // handling below. It happens before dotIv or any later view is checked.
      DialogAppBindBinding bindLayBinding = DialogAppBindBinding.bind(bindLay);

      id = R.id.dotIv;
      ImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.home_tab;
      HomeTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.lastReadBook;
      LastReadBook lastReadBook = ViewBindings.findChildViewById(rootView, id);
      if (lastReadBook == null) {
        break missingId;
      }

      id = R.id.layBottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.popup_and_floating_frame;
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The nested binding is stored in bindLay, not the raw bind_lay view. The root cast throws
      // ClassCastException if the tree's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, af, bindLayBinding, dotIv, homeTab,
          lastReadBook, layBottom, line, popupAndFloatingFrame, viewPager);
    }
    // For example, if every view through lastReadBook is found but layBottom is missing, id is
    // R.id.layBottom and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
