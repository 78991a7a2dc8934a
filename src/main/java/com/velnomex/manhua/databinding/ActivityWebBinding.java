/*
 * Holds typed references to the views of the activity_web layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * required child by id in a fixed order. It either returns a binding holding all four children or
 * throws, naming the first one absent. The root is kept privately and exposed only through
 * getRoot, typed as a RelativeLayout.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TitleLayout titleLay;

  @NonNull
  public final View viewHon;

  @NonNull
  public final FrameLayout webViewLayout;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull PageStatusLayout pageStatus,
      @NonNull TitleLayout titleLay, @NonNull View viewHon, @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.titleLay = titleLay;
    this.viewHon = viewHon;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the new root gets layout params suited to it.
   * Attaching is done by hand afterward, so when attachToParent is true the parent must not be
   * null.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still set to the
    // failing lookup. For example, if page_status is found but title_lay is not, the message names
    // title_lay and later views are never searched.
    missingId: {
      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWebBinding((RelativeLayout) rootView, pageStatus, titleLay, viewHon,
          webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
