/*
 * Binds a banner item whose RelativeLayout root also serves as its bannerRootLay field, with a
 * rounded image inside. Only the image needs a lookup. bind either returns a binding in which two
 * fields reference the same view, or throws naming the image id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBanner1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object getRoot returns, so layout changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout bannerRootLay;

  @NonNull
  public final RoundedImageView bookstoresBannerImg;

  private ItemBanner1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerRootLay, @NonNull RoundedImageView bookstoresBannerImg) {
    this.rootView = rootView;
    this.bannerRootLay = bannerRootLay;
    this.bookstoresBannerImg = bookstoresBannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner1Binding bind(@NonNull View rootView) {
    // The root view itself is the banner root layout.
    RelativeLayout bannerRootLay = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.bookstores_banner_img;
      // The search covers the root's descendants, not the root itself, which is why the root is
      // taken directly above.
      RoundedImageView bookstoresBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bookstoresBannerImg == null) {
        break missingId;
      }

      // The root was already cast above, so a root of another type fails with ClassCastException
      // before the image lookup is reached.
      return new ItemBanner1Binding((RelativeLayout) rootView, bannerRootLay, bookstoresBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
