/*
 * Maps the item_booklist_his layout onto typed fields: an included cover layout wrapped in
 * LayoutBookCoverBinding, a book name text view, an inner RelativeLayout lay, and the text views
 * readProLayTv and updateProTv. Instances come only from the static factories. inflate creates the
 * view tree from the layout and delegates to bind. bind looks up all five children in order,
 * throwing on the first that is absent.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

public final class ItemBooklistHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBookCoverBinding bookCoverLay;

  @NonNull
  public final TextView bookNameTv;

  /**
   * lay is found by searching rootView's children, so it is a descendant RelativeLayout, not the
   * root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView readProLayTv;

  @NonNull
  public final TextView updateProTv;

  private ItemBooklistHisBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBookCoverBinding bookCoverLay, @NonNull TextView bookNameTv,
      @NonNull RelativeLayout lay, @NonNull TextView readProLayTv, @NonNull TextView updateProTv) {
    this.rootView = rootView;
    this.bookCoverLay = bookCoverLay;
    this.bookNameTv = bookNameTv;
    this.lay = lay;
    this.readProLayTv = readProLayTv;
    this.updateProTv = updateProTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooklistHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooklistHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booklist_his, parent, false);
    // Attaching is done here rather than by inflate, so a true flag with a null parent throws
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooklistHisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.book_cover_lay;
      View bookCoverLay = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverLay == null) {
        break missingId;
      }
      // Built before the remaining four lookups; if one of them is missing, the exception discards
      // this nested binding.
      LayoutBookCoverBinding binding_bookCoverLay = LayoutBookCoverBinding.bind(bookCoverLay);

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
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

      id = R.id.update_pro_tv;
      TextView updateProTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProTv == null) {
        break missingId;
      }

      // Arguments are positional and bookNameTv, readProLayTv and updateProTv are all TextView, so
      // swapping two of them would still compile but bind the wrong views; keep this order in step
      // with the constructor.
      return new ItemBooklistHisBinding((RelativeLayout) rootView, binding_bookCoverLay, bookNameTv,
          lay, readProLayTv, updateProTv);
    }
    // Only the first missing id is reported, because the break leaves the block at the first null
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
