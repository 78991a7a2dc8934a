/*
 * Gives typed access to the six views of the book_cover layout: one RoundedImageView, three
 * ImageViews and two TextContainers. inflate() places the layout's views directly inside the
 * caller's parent and binds against that parent, so getRoot() returns the parent itself. bind()
 * looks each view up by id in a fixed order and throws on the first one absent, so a returned
 * binding always has every field set.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;
import com.velnomex.manhua.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookCoverBinding implements ViewBinding {
  /**
   * The view bind() searched under; after inflate() this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final ImageView shadeIv;

  @NonNull
  public final ImageView tag1Iv;

  @NonNull
  public final TextContainer tag1Tv;

  @NonNull
  public final ImageView tag2Iv;

  @NonNull
  public final TextContainer tag2Tv;

  private BookCoverBinding(@NonNull View rootView, @NonNull RoundedImageView coverIv,
      @NonNull ImageView shadeIv, @NonNull ImageView tag1Iv, @NonNull TextContainer tag1Tv,
      @NonNull ImageView tag2Iv, @NonNull TextContainer tag2Tv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.shadeIv = shadeIv;
    this.tag1Iv = tag1Iv;
    this.tag1Tv = tag1Tv;
    this.tag2Iv = tag2Iv;
    this.tag2Tv = tag2Tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent" instead of deeper
    // in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, so the layout's views become its children.
    inflater.inflate(R.layout.book_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static BookCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // absent.
      id = R.id.cover_iv;
      RoundedImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.shade_iv;
      ImageView shadeIv = ViewBindings.findChildViewById(rootView, id);
      if (shadeIv == null) {
        break missingId;
      }

      id = R.id.tag_1_iv;
      ImageView tag1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tag1Iv == null) {
        break missingId;
      }

      id = R.id.tag_1_tv;
      TextContainer tag1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tag1Tv == null) {
        break missingId;
      }

      id = R.id.tag_2_iv;
      ImageView tag2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Iv == null) {
        break missingId;
      }

      id = R.id.tag_2_tv;
      TextContainer tag2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Tv == null) {
        break missingId;
      }

      return new BookCoverBinding(rootView, coverIv, shadeIv, tag1Iv, tag1Tv, tag2Iv, tag2Tv);
    }
    // Turns the int id into its resource name, for example one ending in id/tag_2_tv when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
