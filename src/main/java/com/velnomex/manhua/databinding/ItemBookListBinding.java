/*
 * Binds a list row for a book: a RelativeLayout root with cover and shade images, name, content,
 * tag and three label text views, plus two inner RelativeLayouts. bind resolves ten ids in a fixed
 * order, storing each in id before its lookup, and builds the binding only after all ten are
 * found, so the constructor never receives null. If any view is absent, a labelled break leaves
 * the block and a NullPointerException reports that id's resource name.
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

import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookContentTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookLabel1Tv;

  @NonNull
  public final TextView bookLabel2Tv;

  @NonNull
  public final TextView bookLabelRTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final TextView bookTagTv;

  /**
   * Looked up by id like the others, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout layInfo;

  /**
   * Arguments follow the order of the fields and of the lookups in bind. Several share the
   * TextView type, so a mistaken order would still compile.
   */
  private ItemBookListBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookContentTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookLabel1Tv,
      @NonNull TextView bookLabel2Tv, @NonNull TextView bookLabelRTv,
      @NonNull TextView bookNameTv, @NonNull ImageView bookShadeIv, @NonNull TextView bookTagTv,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout layInfo) {
    this.rootView = rootView;
    this.bookContentTv = bookContentTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabel1Tv = bookLabel1Tv;
    this.bookLabel2Tv = bookLabel2Tv;
    this.bookLabelRTv = bookLabelRTv;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookTagTv = bookTagTv;
    this.lay = lay;
    this.layInfo = layInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given. With attachToParent true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.book_content_tv;
      TextView bookContentTv = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      // Example: if book_label2_tv is absent, the content, cover and first-label lookups succeed,
      // id becomes R.id.book_label2_tv and that lookup returns null. The break then skips the
      // remaining six views.
      id = R.id.book_label1_tv;
      TextView bookLabel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel1Tv == null) {
        break missingId;
      }

      id = R.id.book_label2_tv;
      TextView bookLabel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabel2Tv == null) {
        break missingId;
      }

      id = R.id.book_labelR_tv;
      TextView bookLabelRTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelRTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      TextView bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay_info;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root is cast to RelativeLayout and
      // throws ClassCastException if the layout's top element is another type.
      return new ItemBookListBinding((RelativeLayout) rootView, bookContentTv, bookCoverIv,
          bookLabel1Tv, bookLabel2Tv, bookLabelRTv, bookNameTv, bookShadeIv, bookTagTv, lay,
          layInfo);
    }
    // The message joins the fixed prefix with the resolved name; in the case above it ends in
    // id/book_label2_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
