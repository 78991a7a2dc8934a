/*
 * Binds the R.layout.item_label_tag layout, whose only required child is txt_labelTv, held as a
 * TextContainer. The inflate overloads create the root and bind looks up that child, returning a
 * binding or throwing with the missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class ItemLabelTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextContainer txtLabelTv;

  private ItemLabelTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextContainer txtLabelTv) {
    this.rootView = rootView;
    this.txtLabelTv = txtLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_label_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTagBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the throw instead of reaching the return.
    missingId: {
      id = R.id.txt_labelTv;
      // Searches inside rootView; the lookup is per layout, so it finds only the txt_labelTv
      // inside this tree.
      TextContainer txtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemLabelTagBinding((RelativeLayout) rootView, txtLabelTv);
    }
    // The readable resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
