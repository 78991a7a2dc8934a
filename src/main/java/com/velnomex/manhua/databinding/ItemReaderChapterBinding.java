/*
 * Binds the item_reader_chapter layout to final fields: a RelativeLayout root, three TextViews, an
 * ImageView and a nested RelativeLayout. inflate builds the tree and hands it to bind. bind looks
 * up the five children in order and either builds the binding or throws, naming the first absent
 * id.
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

import com.velnomex.manhua.R;

public final class ItemReaderChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final ImageView chapterStateIv;

  @NonNull
  public final TextView chapterStateTv;

  @NonNull
  public final RelativeLayout rLay;

  @NonNull
  public final TextView uploadDateTv;

  private ItemReaderChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterNameTv, @NonNull ImageView chapterStateIv,
      @NonNull TextView chapterStateTv, @NonNull RelativeLayout rLay,
      @NonNull TextView uploadDateTv) {
    this.rootView = rootView;
    this.chapterNameTv = chapterNameTv;
    this.chapterStateIv = chapterStateIv;
    this.chapterStateTv = chapterStateTv;
    this.rLay = rLay;
    this.uploadDateTv = uploadDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, and addView attaches the root only when attachToParent is true.
    // That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_reader_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. For example, if chapter_name_tv is found but chapter_state_iv
      // is not, id is R.id.chapter_state_iv at the break and the remaining three ids are never
      // searched.
      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, R.id.chapter_name_tv);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_state_iv;
      ImageView chapterStateIv = ViewBindings.findChildViewById(rootView, R.id.chapter_state_iv);
      if (chapterStateIv == null) {
        break missingId;
      }

      id = R.id.chapter_state_tv;
      TextView chapterStateTv = ViewBindings.findChildViewById(rootView, R.id.chapter_state_tv);
      if (chapterStateTv == null) {
        break missingId;
      }

      // rLay is a RelativeLayout separate from rootView. findChildViewById skips the view it is
      // called on, so this id must belong to a descendant, not the root.
      id = R.id.r_lay;
      RelativeLayout rLay = ViewBindings.findChildViewById(rootView, R.id.r_lay);
      if (rLay == null) {
        break missingId;
      }

      id = R.id.upload_date_tv;
      TextView uploadDateTv = ViewBindings.findChildViewById(rootView, R.id.upload_date_tv);
      if (uploadDateTv == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all five children resolve.
      return new ItemReaderChapterBinding((RelativeLayout) rootView, chapterNameTv, chapterStateIv,
          chapterStateTv, rLay, uploadDateTv);
    }
    // getResourceName turns the failing id into a package:id/entry string, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
