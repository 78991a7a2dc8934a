/*
 * Binds the discover screen's layout to typed fields for its banner, book sections, status, scroll
 * and refresh views. Both inflate overloads inflate R.layout.fragment_discover and pass the root
 * to bind. bind finds each required child by id, stopping at the first one that is absent and
 * throwing with that id's resource name. Only when every lookup succeeds does the private
 * constructor run, so a returned binding holds no null views and no way exists to replace them
 * later.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.BookStoreBannerLayout;
import com.velnomex.manhua.views.BookStoreLayout;
import com.velnomex.manhua.views.EditorRecommendationLayout;
import com.velnomex.manhua.views.PageStatusLayout;

/**
 * 发现
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * The root is expected to be a FrameLayout: bind casts to it, so a layout whose top view has
   * another class fails with ClassCastException even if every child id is present.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * BookStoreBannerLayout
   */
  @NonNull
  public final BookStoreBannerLayout bannerLay;

  @NonNull
  public final ImageView bottomIv;

  /**
   * Several fields below share the BookStoreLayout type, so nothing but their own ids tells them
   * apart; code must pick the section by field, since the types are interchangeable.
   */
  @NonNull
  public final BookStoreLayout bsBoutiqueRecommendationLay;

  /**
   * 编辑推荐
   */
  @NonNull
  public final EditorRecommendationLayout bsEditorLay;

  @NonNull
  public final BookStoreLayout bsFeaturedBooksLay;

  @NonNull
  public final BookStoreLayout bsFeedLay;

  @NonNull
  public final BookStoreLayout bsHotBooksLay;

  @NonNull
  public final BookStoreLayout bsLay10;

  @NonNull
  public final BookStoreLayout bsLay3;

  @NonNull
  public final BookStoreLayout bsLay5;

  @NonNull
  public final BookStoreLayout bsLay6;

  @NonNull
  public final BookStoreLayout bsLay7;

  @NonNull
  public final BookStoreLayout bsLay8;

  @NonNull
  public final BookStoreLayout bsLay9;

  @NonNull
  public final BookStoreLayout bsNewBooksLay;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final NestedScrollView scLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private so that instances exist only through bind, after every view has been checked; it
   * stores the given views as they are.
   */
  private FragmentDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull BookStoreBannerLayout bannerLay, @NonNull ImageView bottomIv,
      @NonNull BookStoreLayout bsBoutiqueRecommendationLay,
      @NonNull EditorRecommendationLayout bsEditorLay,
      @NonNull BookStoreLayout bsFeaturedBooksLay, @NonNull BookStoreLayout bsFeedLay,
      @NonNull BookStoreLayout bsHotBooksLay, @NonNull BookStoreLayout bsLay10,
      @NonNull BookStoreLayout bsLay3, @NonNull BookStoreLayout bsLay5,
      @NonNull BookStoreLayout bsLay6, @NonNull BookStoreLayout bsLay7,
      @NonNull BookStoreLayout bsLay8, @NonNull BookStoreLayout bsLay9,
      @NonNull BookStoreLayout bsNewBooksLay, @NonNull LinearLayout l2, @NonNull LinearLayout l4,
      @NonNull PageStatusLayout pageStatus, @NonNull NestedScrollView scLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.bannerLay = bannerLay;
    this.bottomIv = bottomIv;
    this.bsBoutiqueRecommendationLay = bsBoutiqueRecommendationLay;
    this.bsEditorLay = bsEditorLay;
    this.bsFeaturedBooksLay = bsFeaturedBooksLay;
    this.bsFeedLay = bsFeedLay;
    this.bsHotBooksLay = bsHotBooksLay;
    this.bsLay10 = bsLay10;
    this.bsLay3 = bsLay3;
    this.bsLay5 = bsLay5;
    this.bsLay6 = bsLay6;
    this.bsLay7 = bsLay7;
    this.bsLay8 = bsLay8;
    this.bsLay9 = bsLay9;
    this.bsNewBooksLay = bsNewBooksLay;
    this.l2 = l2;
    this.l4 = l4;
    this.pageStatus = pageStatus;
    this.scLayout = scLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands back the same root that bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root here; the caller is
    // responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the inflated root and not the
    // container; the container is still used to build fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // When attaching is requested the root is added by hand, which needs a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sharing bind means inflated and externally supplied roots go through the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Updated before every search so that after an early break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block to the throw below; finishing every lookup reaches
    // the return inside instead.
    missingId: {
      id = R.id.banner_lay;
      // The lookup is generic and the assignment casts to the declared type, so an id that names a
      // view of another class fails with ClassCastException instead of the missing-view error.
      BookStoreBannerLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.bottomIv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.bs_boutique_recommendation_lay;
      BookStoreLayout bsBoutiqueRecommendationLay = ViewBindings.findChildViewById(rootView, id);
      if (bsBoutiqueRecommendationLay == null) {
        break missingId;
      }

      id = R.id.bs_editor_lay;
      EditorRecommendationLayout bsEditorLay = ViewBindings.findChildViewById(rootView, id);
      if (bsEditorLay == null) {
        break missingId;
      }

      id = R.id.bs_featured_books_lay;
      BookStoreLayout bsFeaturedBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bsFeaturedBooksLay == null) {
        break missingId;
      }

      id = R.id.bs_feed_lay;
      BookStoreLayout bsFeedLay = ViewBindings.findChildViewById(rootView, id);
      if (bsFeedLay == null) {
        break missingId;
      }

      id = R.id.bs_hot_books_lay;
      BookStoreLayout bsHotBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bsHotBooksLay == null) {
        break missingId;
      }

      // Ids are checked in text order of their names, so bs_lay10 is looked up before bs_lay3; if
      // both were missing the error would name bs_lay10.
      id = R.id.bs_lay10;
      BookStoreLayout bsLay10 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay10 == null) {
        break missingId;
      }

      id = R.id.bs_lay3;
      BookStoreLayout bsLay3 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay3 == null) {
        break missingId;
      }

      id = R.id.bs_lay5;
      BookStoreLayout bsLay5 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay5 == null) {
        break missingId;
      }

      id = R.id.bs_lay6;
      BookStoreLayout bsLay6 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay6 == null) {
        break missingId;
      }

      id = R.id.bs_lay7;
      BookStoreLayout bsLay7 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay7 == null) {
        break missingId;
      }

      id = R.id.bs_lay8;
      BookStoreLayout bsLay8 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay8 == null) {
        break missingId;
      }

      id = R.id.bs_lay9;
      BookStoreLayout bsLay9 = ViewBindings.findChildViewById(rootView, id);
      if (bsLay9 == null) {
        break missingId;
      }

      id = R.id.bs_new_books_lay;
      BookStoreLayout bsNewBooksLay = ViewBindings.findChildViewById(rootView, id);
      if (bsNewBooksLay == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.sc_layout;
      NestedScrollView scLayout = ViewBindings.findChildViewById(rootView, id);
      if (scLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null views, which is why each
      // field can be marked @NonNull.
      return new FragmentDiscoverBinding((FrameLayout) rootView, bannerLay, bottomIv,
          bsBoutiqueRecommendationLay, bsEditorLay, bsFeaturedBooksLay, bsFeedLay, bsHotBooksLay,
          bsLay10, bsLay3, bsLay5, bsLay6, bsLay7, bsLay8, bsLay9, bsNewBooksLay, l2, l4, pageStatus,
          scLayout, swipeRefreshLayout, v1, v2, v3, v4);
    }
    // Resolves the failing id to its full name, such as "<package>:id/page_status" when that
    // lookup is the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised while binding, so a layout missing any of these ids cannot produce a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
