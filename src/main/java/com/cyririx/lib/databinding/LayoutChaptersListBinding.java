/*
 * Gives typed access to the eight views of layout_chapters_list: three LinearLayouts, a
 * RecyclerView, two ImageViews, a NestedScrollView and a plain View. inflate() adds the layout's
 * views straight into the caller's parent and binds against it, so the binding's root is that
 * parent. bind() resolves the ids in a fixed order and throws on the first one absent, so a
 * returned binding has no null fields.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChaptersListBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because bind() accepts whatever view it is given,
   * including any parent passed to inflate().
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lastLay;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView loadingIv1;

  @NonNull
  public final ImageView loadingIv2;

  @NonNull
  public final LinearLayout nextLay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View touchView;

  private LayoutChaptersListBinding(@NonNull View rootView, @NonNull LinearLayout lastLay,
      @NonNull LinearLayout layout, @NonNull RecyclerView list, @NonNull ImageView loadingIv1,
      @NonNull ImageView loadingIv2, @NonNull LinearLayout nextLay,
      @NonNull NestedScrollView scrollView, @NonNull View touchView) {
    this.rootView = rootView;
    this.lastLay = lastLay;
    this.layout = layout;
    this.list = list;
    this.loadingIv1 = loadingIv1;
    this.loadingIv2 = loadingIv2;
    this.nextLay = nextLay;
    this.scrollView = scrollView;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChaptersListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and ignores the returned view, since the binding reads from parent next.
    inflater.inflate(R.layout.layout_chapters_list, parent);
    // This works because the lookups search parent's descendants, where the new views now sit.
    return bind(parent);
  }

  @NonNull
  public static LayoutChaptersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the view that failed.
      id = R.id.last_lay;
      LinearLayout lastLay = ViewBindings.findChildViewById(rootView, id);
      if (lastLay == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup's generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException here.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_iv_1;
      ImageView loadingIv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv1 == null) {
        break missingId;
      }

      id = R.id.loading_iv_2;
      ImageView loadingIv2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv2 == null) {
        break missingId;
      }

      id = R.id.next_lay;
      LinearLayout nextLay = ViewBindings.findChildViewById(rootView, id);
      if (nextLay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // Declared as plain View, so any widget under this id satisfies it.
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      return new LayoutChaptersListBinding(rootView, lastLay, layout, list, loadingIv1, loadingIv2,
          nextLay, scrollView, touchView);
    }
    // Reached only by a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
