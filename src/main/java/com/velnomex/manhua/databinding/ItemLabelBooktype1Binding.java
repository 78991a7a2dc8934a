/*
 * Binds the R.layout.item_label_booktype1 layout, whose single required child is txt_labelTv, held
 * as a TextContainer. inflate produces the root and bind finds that child, returning a binding
 * only when it exists.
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

public final class ItemLabelBooktype1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextContainer txtLabelTv;

  private ItemLabelBooktype1Binding(@NonNull RelativeLayout rootView,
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
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBooktype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done by hand
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_label_booktype1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBooktype1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup skip the return and reach the throw below.
    missingId: {
      id = R.id.txt_labelTv;
      // Searches inside rootView; a view of another class at this id throws ClassCastException on
      // assignment.
      TextContainer txtLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemLabelBooktype1Binding((RelativeLayout) rootView, txtLabelTv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
