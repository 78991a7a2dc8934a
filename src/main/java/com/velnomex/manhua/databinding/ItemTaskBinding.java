/*
 * Binds one task row. inflate creates R.layout.item_task, and bind resolves the title text, coin
 * text, icon and status button by ID inside the FrameLayout root. The status button is held as the
 * app's TextContainer, so the layout must put a view of that type under status_btn. An instance
 * exists only after all four lookups succeed, and its fields never change.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.velnomex.manhua.views.container.TextContainer;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.container.LinearContainer;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final TextView taskCoinsTv;

  @NonNull
  public final ImageView itemIcon;

  /**
   * findChildViewById's result is assigned to a TextContainer local in bind. A layout with an
   * unrelated class under status_btn therefore throws ClassCastException there instead of
   * returning null.
   */
  @NonNull
  public final TextContainer statusBtn;

  private ItemTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView taskTitleTv, @NonNull TextView taskCoinsTv, @NonNull ImageView itemIcon, @NonNull TextContainer statusBtn) {
    this.rootView = rootView;
    this.taskTitleTv = taskTitleTv;
    this.taskCoinsTv = taskCoinsTv;
    this.itemIcon = itemIcon;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params; addView handles attachment
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // The first view missing among task_title_tv, task_coins_tv, item_icon and status_btn ends the
    // block. For example, a missing icon leaves id at R.id.item_icon, and the exception below
    // names it.
    missingId: {
      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }
      id = R.id.task_coins_tv;
      TextView taskCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinsTv == null) {
        break missingId;
      }
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }
      id = R.id.status_btn;
      TextContainer statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }
      // The layout's root must be a FrameLayout for this cast to succeed.
      return new ItemTaskBinding((FrameLayout) rootView, taskTitleTv, taskCoinsTv, itemIcon, statusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
