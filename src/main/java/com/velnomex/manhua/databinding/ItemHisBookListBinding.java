/*
 * Holds direct references to the child views of the R.layout.item_his_book_list layout so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller with an
 * already inflated root can call bind directly. bind looks up every required child id in a fixed
 * order and wraps the book_coverLay child in its own LayoutBookCoverBinding. Only then does it
 * call the private constructor, so an instance exists only when all twelve child references were
 * found. Every field is final and set once, so a binding stays tied to the view tree it was built
 * from.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.R;

public final class ItemHisBookListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearContainer addBtn;

  @NonNull
  public final ImageView addBtnIv;

  @NonNull
  public final TextView addBtnTv;

  @NonNull
  public final ImageView addDateIv;

  @NonNull
  public final TextView addDateTv;

  /**
   * This is not a View but the binding of the nested cover layout; that layout's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookTagIv;

  @NonNull
  public final FrameLayout btnLay;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final TextView readToTv;

  @NonNull
  public final ImageView selectBtn;

  /**
   * Private, so the only way to build an instance is bind, which has already rejected a null for
   * every argument.
   */
  private ItemHisBookListBinding(@NonNull RelativeLayout rootView, @NonNull LinearContainer addBtn,
      @NonNull ImageView addBtnIv, @NonNull TextView addBtnTv, @NonNull ImageView addDateIv,
      @NonNull TextView addDateTv, @NonNull LayoutBookCoverBinding bookCoverLay,
      @NonNull TextView bookNameTv, @NonNull ImageView bookTagIv, @NonNull FrameLayout btnLay,
      @NonNull FrameLayout coverFrame, @NonNull TextView readToTv, @NonNull ImageView selectBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnIv = addBtnIv;
    this.addBtnTv = addBtnTv;
    this.addDateIv = addDateIv;
    this.addDateTv = addDateTv;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.bookTagIv = bookTagIv;
    this.btnLay = btnLay;
    this.coverFrame = coverFrame;
    this.readToTv = readToTv;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout's own root rather than
    // the parent. Passing parent still lets the root's layout attributes be resolved against it,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_his_book_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisBookListBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. Lookups run in a fixed order, so when several views are missing only the first is
    // reported; if add_btn_tv and read_toTv are both absent, the message names add_btn_tv.
    missingId: {
      id = R.id.add_btn;
      // findChildViewById searches the views inside rootView. The result is typed by the local
      // variable, so a view of another class at this id fails with ClassCastException.
      LinearContainer addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_btn_iv;
      ImageView addBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (addBtnIv == null) {
        break missingId;
      }

      id = R.id.add_btn_tv;
      TextView addBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (addBtnTv == null) {
        break missingId;
      }

      id = R.id.add_date_iv;
      ImageView addDateIv = ViewBindings.findChildViewById(rootView, id);
      if (addDateIv == null) {
        break missingId;
      }

      id = R.id.add_date_tv;
      TextView addDateTv = ViewBindings.findChildViewById(rootView, id);
      if (addDateTv == null) {
        break missingId;
      }

      id = R.id.book_coverLay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // The nested layout is bound only after its container view is known to exist, and any
      // exception from that bind propagates out of this method.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_nameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_tagIv;
      ImageView bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      FrameLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.cover_frame;
      FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
      if (coverFrame == null) {
        break missingId;
      }

      id = R.id.read_toTv;
      TextView readToTv = ViewBindings.findChildViewById(rootView, id);
      if (readToTv == null) {
        break missingId;
      }

      id = R.id.select_btn;
      ImageView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here, after
      // all the children were found.
      return new ItemHisBookListBinding((RelativeLayout) rootView, addBtn, addBtnIv, addBtnTv,
          addDateIv, addDateTv, binding_bookCoverLay, bookNameTv, bookTagIv, btnLay, coverFrame,
          readToTv, selectBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
