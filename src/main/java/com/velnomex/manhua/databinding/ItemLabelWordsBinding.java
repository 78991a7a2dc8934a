/*
 * Binds the R.layout.item_label_words layout, whose single required child is the TextView
 * keywordLabelTv. Inflation goes through bind, which returns a binding when the child exists and
 * throws a NullPointerException naming the id otherwise.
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

public final class ItemLabelWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView keywordLabelTv;

  private ItemLabelWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView keywordLabelTv) {
    this.rootView = rootView;
    this.keywordLabelTv = keywordLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; when attachToParent is
    // true, the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_label_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelWordsBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks past the return to the throw that reports the id.
    missingId: {
      id = R.id.keywordLabelTv;
      // The resource id here is keywordLabelTv, with no underscore, and the lookup searches inside
      // rootView.
      TextView keywordLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (keywordLabelTv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout.
      return new ItemLabelWordsBinding((RelativeLayout) rootView, keywordLabelTv);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
