/*
 * Wraps item_foot_view, a RelativeLayout root holding one TextView with id foot_view. inflate
 * builds the tree and passes it to bind, and bind can also wrap a view that is already inflated.
 * The returned instance always has footView set; otherwise bind throws naming the missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footView;

  private ItemFootViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView footView) {
    this.rootView = rootView;
    this.footView = footView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflate time; attaching happens below, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.foot_view;
      // Any view found under foot_view must be a TextView for this cast to pass.
      TextView footView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast here throws ClassCastException.
      return new ItemFootViewBinding((RelativeLayout) rootView, footView);
    }
    // Since foot_view is the only lookup, the message always names foot_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
