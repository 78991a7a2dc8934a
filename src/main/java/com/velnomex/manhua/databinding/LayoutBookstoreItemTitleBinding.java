/*
 * Binds a three-view layout: two image views and a text view. inflate() attaches the layout to the
 * caller's parent and binds against that parent, and bind() accepts any root that contains all
 * three ids.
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

public final class LayoutBookstoreItemTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView seeAllBtn;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final TextView titleTv;

  /**
   * All three views are checked in bind() before this runs, so a constructed binding holds no null
   * field.
   */
  private LayoutBookstoreItemTitleBinding(@NonNull View rootView, @NonNull ImageView seeAllBtn,
      @NonNull ImageView tagIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.seeAllBtn = seeAllBtn;
    this.tagIv = tagIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookstoreItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent, inflate() could neither attach the layout nor give bind() a root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the views looked up next are children of parent.
    inflater.inflate(2131493103, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookstoreItemTitleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // Lookups run see_all_btn, tag_iv, then title_tv; only the first one that is missing is
    // reported.
    missingId: {
      id = R.id.see_all_btn;
      ImageView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutBookstoreItemTitleBinding(rootView, seeAllBtn, tagIv, titleTv);
    }
    // Builds the message from the resource name of the failing id, so the exception text shows the
    // id's name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
