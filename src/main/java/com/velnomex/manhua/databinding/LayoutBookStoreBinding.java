/*
 * Binds the eight required child views of one layout to final, typed fields in a single pass.
 * inflate() attaches the layout's views to the caller's parent and binds against that parent, so
 * getRoot() returns the parent and not a separately created view. bind() checks the ids one at a
 * time in declaration order. On the first one it cannot find, it throws a NullPointerException
 * carrying that id's resource name, and no binding is created.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.ConstraintContainer;
import com.velnomex.manhua.R;

public final class LayoutBookStoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintContainer booksLay;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final ImageView seeAllBtn;

  @NonNull
  public final ImageView tag1Iv;

  @NonNull
  public final ImageView tag2Iv;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as a plain View, so the layout may use any view class for v_line and no cast can fail
   * here.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind() once all eight lookups have succeeded, so every field is non-null
   * from construction on.
   */
  private LayoutBookStoreBinding(@NonNull View rootView, @NonNull ConstraintContainer booksLay,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull ImageView seeAllBtn,
      @NonNull ImageView tag1Iv, @NonNull ImageView tag2Iv, @NonNull TextView titleTv,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.booksLay = booksLay;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.seeAllBtn = seeAllBtn;
    this.tag1Iv = tag1Iv;
    this.tag2Iv = tag2Iv;
    this.titleTv = titleTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the inflated views have nowhere to attach and bind()
    // would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the same inflate() call cannot also hand back a new standalone
    // root view.
    inflater.inflate(2131493101, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBookStoreBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.books_lay;
      ConstraintContainer booksLay = ViewBindings.findChildViewById(rootView, id);
      if (booksLay == null) {
        break missingId;
      }

      id = R.id.rv_1;
      // The assignment casts the generic lookup result, so a view of another class under rv_1
      // fails with ClassCastException rather than returning null.
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.see_all_btn;
      ImageView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.tag1_iv;
      ImageView tag1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tag1Iv == null) {
        break missingId;
      }

      id = R.id.tag2_iv;
      ImageView tag2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Iv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutBookStoreBinding(rootView, booksLay, rv1, rv2, seeAllBtn, tag1Iv, tag2Iv,
          titleTv, vLine);
    }
    // For example, if title_tv is absent, the six earlier lookups succeed and the message names
    // title_tv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
