/*
 * Binds the fragment_library layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_library and hands its root to bind. bind looks up seven child views by id and
 * passes them to the private constructor. A binding exists only once every lookup succeeds; the
 * first absent id ends bind with a NullPointerException naming it. The root must be a FrameLayout,
 * since bind casts it.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView bookshelfSc;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final LinearLayout pushLay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final ImageView taskGifIv;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView bookshelfSc, @NonNull PageStatusLayout pageStatus,
      @NonNull LinearLayout pushLay, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout scrollLay, @NonNull ImageView taskGifIv,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bookshelfSc = bookshelfSc;
    this.pageStatus = pageStatus;
    this.pushLay = pushLay;
    this.recyclerview = recyclerview;
    this.scrollLay = scrollLay;
    this.taskGifIv = taskGifIv;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent shape the root's layout params
    // while still returning the layout's own root, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the exception below.
    missingId: {
      id = R.id.bookshelf_sc;
      NestedScrollView bookshelfSc = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfSc == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.push_lay;
      LinearLayout pushLay = ViewBindings.findChildViewById(rootView, id);
      if (pushLay == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.task_gif_iv;
      ImageView taskGifIv = ViewBindings.findChildViewById(rootView, id);
      if (taskGifIv == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root element must be a FrameLayout, or this cast throws ClassCastException even after
      // all seven lookups passed.
      return new FragmentLibraryBinding((FrameLayout) rootView, bookshelfSc, pageStatus, pushLay,
          recyclerview, scrollLay, taskGifIv, viewFlipper);
    }
    // Lookups stop at the first miss: if push_lay is absent, bookshelf_sc and page_status were
    // already found, the later four ids are never checked, and the message names push_lay only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
