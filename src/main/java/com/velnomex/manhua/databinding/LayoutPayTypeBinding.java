/*
 * Gives typed access to the views of the layout_pay_type layout, whose root must be a CardView.
 * The inflate methods build the view tree and pass its root to bind. bind looks up three children
 * by ID and reuses the root as payLay, then returns a binding holding all four references or
 * throws a NullPointerException naming the first ID it could not find. Because bind is the only
 * caller of the private constructor, every public field is non-null.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.SelectableRoundedImageView;

public final class LayoutPayTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SelectableRoundedImageView payIcon;

  @NonNull
  public final CardView payLay;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payRecommend;

  private LayoutPayTypeBinding(@NonNull CardView rootView,
      @NonNull SelectableRoundedImageView payIcon, @NonNull CardView payLay,
      @NonNull TextView payName, @NonNull TextView payRecommend) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payLay = payLay;
    this.payName = payName;
    this.payRecommend = payRecommend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply layout parameters without adding the view.
    // Adding happens below, and only when asked, so with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pay_icon;
      SelectableRoundedImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      // The lookups search only below the root, so the root itself serves as payLay. As a result
      // payLay and getRoot() are the same object. A root that is not a CardView throws
      // ClassCastException here, but only after pay_icon was found.
      CardView payLay = (CardView) rootView;

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_recommend;
      TextView payRecommend = ViewBindings.findChildViewById(rootView, id);
      if (payRecommend == null) {
        break missingId;
      }

      return new LayoutPayTypeBinding((CardView) rootView, payIcon, payLay, payName, payRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
