/*
 * Binds the item_bookshelf_v1 layout, a RelativeLayout row with ten required children: a rounded
 * cover image, five text views, two image views and two inner RelativeLayouts. Unlike the variants
 * in this package that include a cover layout, it holds the cover directly as an image view, so
 * bind has no nested binding step. inflate creates the tree and passes it to bind. bind checks all
 * ten ids in order and either builds the holder or throws naming the first missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

public final class ItemBookshelfV1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, so callers never need to cast the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView bookTagTv;

  @NonNull
  public final TextView checkDeleteTv;

  /**
   * lay and updateProLay are both found among rootView's children, so neither is the root itself.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView readProLayTv;

  @NonNull
  public final ImageView updateDotIv;

  @NonNull
  public final RelativeLayout updateProLay;

  @NonNull
  public final TextView updateProTv;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private; the eleven parameters are filled only by bind after every lookup has returned
   * non-null.
   */
  private ItemBookshelfV1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull TextView bookTagTv, @NonNull TextView checkDeleteTv, @NonNull RelativeLayout lay,
      @NonNull TextView readProLayTv, @NonNull ImageView updateDotIv,
      @NonNull RelativeLayout updateProLay, @NonNull TextView updateProTv,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookTagTv = bookTagTv;
    this.checkDeleteTv = checkDeleteTv;
    this.lay = lay;
    this.readProLayTv = readProLayTv;
    this.updateDotIv = updateDotIv;
    this.updateProLay = updateProLay;
    this.updateProTv = updateProTv;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_bookshelf_v1, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfV1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // With ten lookups in sequence, id after a break identifies exactly one failure. The views
    // after it are never checked, so fixing one missing id can reveal the next on the following
    // run.
    missingId: {
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.check_delete_tv;
      TextView checkDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (checkDeleteTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.read_pro_lay_tv;
      TextView readProLayTv = ViewBindings.findChildViewById(rootView, id);
      if (readProLayTv == null) {
        break missingId;
      }

      id = R.id.update_dot_iv;
      ImageView updateDotIv = ViewBindings.findChildViewById(rootView, id);
      if (updateDotIv == null) {
        break missingId;
      }

      id = R.id.update_pro_lay;
      RelativeLayout updateProLay = ViewBindings.findChildViewById(rootView, id);
      if (updateProLay == null) {
        break missingId;
      }

      id = R.id.update_pro_tv;
      TextView updateProTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProTv == null) {
        break missingId;
      }

      // Example: if only video_image is missing, all nine earlier lookups succeed, this one
      // returns null, and the exception names video_image.
      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Five TextViews, two ImageViews and two RelativeLayouts are passed by position, so swapping
      // two of the same type compiles but binds the wrong views. The order must match the
      // constructor.
      return new ItemBookshelfV1Binding((RelativeLayout) rootView, bookCoverIv, bookNameTv,
          bookTagTv, checkDeleteTv, lay, readProLayTv, updateDotIv, updateProLay, updateProTv,
          videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
