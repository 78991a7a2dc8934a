/*
 * Wraps item_his_book, a ConstraintLayout row holding an add button, a date icon and date text, a
 * rounded cover image, the book name, a TextContainer tag, read-to text, an image with id
 * videoImage, and a plain view with id view. inflate builds the tree and passes it to bind, and
 * bind may also be called on an already inflated row. bind checks the nine children in a fixed
 * order and either returns an instance with every field set or throws, naming the first id not
 * found.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnomex.manhua.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHisBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView addDateIv;

  @NonNull
  public final TextView addDateTv;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextContainer bookTagTv;

  @NonNull
  public final TextView readToTv;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final View view;

  private ItemHisBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addBtn,
      @NonNull ImageView addDateIv, @NonNull TextView addDateTv,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookNameTv,
      @NonNull TextContainer bookTagTv, @NonNull TextView readToTv, @NonNull ImageView videoImage,
      @NonNull View view) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addDateIv = addDateIv;
    this.addDateTv = addDateTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.bookTagTv = bookTagTv;
    this.readToTv = readToTv;
    this.videoImage = videoImage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisBookBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, since the
    // inflater is told never to attach.
    View root = inflater.inflate(R.layout.item_his_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisBookBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are absent. For example,
      // with add_date_tv and read_to_tv both missing, only add_date_tv is named.
      id = R.id.add_btn;
      ImageView addBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_date_iv;
      ImageView addDateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addDateIv == null) {
        break missingId;
      }

      id = R.id.add_date_tv;
      TextView addDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addDateTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      // The cover must be a RoundedImageView from the cyririx library; an ordinary ImageView at
      // book_cover_iv throws ClassCastException.
      RoundedImageView bookCoverIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      // book_tag_tv must be declared as the project's TextContainer type for this cast to pass.
      TextContainer bookTagTv = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.read_to_tv;
      TextView readToTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readToTv == null) {
        break missingId;
      }

      id = R.id.videoImage;
      // This id is written as videoImage, so a missing view is reported under that exact name,
      // unlike the underscore-style ids around it.
      ImageView videoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so this lookup cannot fail on a cast, only on absence.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is also the type that getRoot returns; a root
      // of any other type throws ClassCastException.
      return new ItemHisBookBinding((ConstraintLayout) rootView, addBtn, addDateIv, addDateTv,
          bookCoverIv, bookNameTv, bookTagTv, readToTv, videoImage, view);
    }
    // Reached only after a break from the block, so id holds the id of the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
