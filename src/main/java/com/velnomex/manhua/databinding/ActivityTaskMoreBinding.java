/*
 * Binds the activity_task_more layout: a RelativeLayout root holding a page status view, a
 * RecyclerView and a TitleLayout. Each is found by id and kept in a final field. inflate hands the
 * root to bind, which either returns a complete binding or throws on the first of the three ids it
 * cannot find.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTaskMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * titleLay is a TitleLayout here, unlike the FrameLayout and RelativeLayout bound under the same
   * id in the other two layouts.
   */
  @NonNull
  public final TitleLayout titleLay;

  private ActivityTaskMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView recyclerview,
      @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.recyclerview = recyclerview;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    missingId: {
      // Checked in the order pageStatus, recyclerview, titleLay. If the first two are both
      // missing, pageStatus is the one named in the exception.
      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all three lookups have passed.
      return new ActivityTaskMoreBinding((RelativeLayout) rootView, pageStatus, recyclerview,
          titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
