/*
 * Inflates the editor-recommendation layout into a caller's container and gathers seven child
 * views, including a CardViewPager and two TextContainer views, into one immutable holder. inflate
 * attaches the layout to the parent and then binds from that parent, so the parent serves as the
 * root. bind checks each id in turn and returns only when all seven are present. Otherwise it
 * throws with the name of the first id that is absent.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

import perfect.planet.views.cvp.CardViewPager;

public final class LayoutEditorRecommendationBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that received the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView bookBriefTv;

  @NonNull
  public final TextContainer bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextContainer toReadBtn;

  @NonNull
  public final CardViewPager vp;

  private LayoutEditorRecommendationBinding(@NonNull View rootView, @NonNull ImageView addBtn,
      @NonNull TextView bookBriefTv, @NonNull TextContainer bookLabelTv,
      @NonNull TextView bookNameTv, @NonNull TextView titleTv, @NonNull TextContainer toReadBtn,
      @NonNull CardViewPager vp) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bookBriefTv = bookBriefTv;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.titleTv = titleTv;
    this.toReadBtn = toReadBtn;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused first, with the message "parent", since the layout cannot be
    // attached or searched without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new views directly to parent, and they are then found
    // by searching from parent.
    inflater.inflate(R.layout.layout_editor_recommendation, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEditorRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup fails, id already names the view
      // that was not found.
      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bookBriefTv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.bookLabelTv;
      TextContainer bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.bookNameTv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toReadBtn;
      TextContainer toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.vp;
      CardViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the order of the
      // field declarations.
      return new LayoutEditorRecommendationBinding(rootView, addBtn, bookBriefTv, bookLabelTv,
          bookNameTv, titleTv, toReadBtn, vp);
    }
    // Example: if addBtn through titleTv are found but toReadBtn is not, id holds R.id.toReadBtn
    // and its full resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
