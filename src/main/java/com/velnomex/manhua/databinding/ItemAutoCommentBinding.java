/*
 * Binds a comment row: a RelativeLayout holding the author's avatar, name, rating and text. bind
 * checks the four children in a fixed order and constructs the binding only when all are present,
 * so each public field is non-null for the binding's lifetime. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAutoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final AvatarLayout commentHeadIv;

  @NonNull
  public final TextView commentNameTv;

  @NonNull
  public final RatingBar commentScoreRb;

  /**
   * Private, so the only ways in are inflate and bind, which pass only views they have found.
   */
  private ItemAutoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentContentTv, @NonNull AvatarLayout commentHeadIv,
      @NonNull TextView commentNameTv, @NonNull RatingBar commentScoreRb) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentHeadIv = commentHeadIv;
    this.commentNameTv = commentNameTv;
    this.commentScoreRb = commentScoreRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.comment_content_tv;
      // The lookup searches only inside rootView, so a view with this id elsewhere in the window
      // does not satisfy the check.
      TextView commentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_head_iv;
      AvatarLayout commentHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (commentHeadIv == null) {
        break missingId;
      }

      id = R.id.comment_name_tv;
      TextView commentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNameTv == null) {
        break missingId;
      }

      // Example: a layout with content, avatar and name but no rating view passes three checks and
      // leaves id at R.id.comment_score_rb, so the message ends with that entry's resource name.
      id = R.id.comment_score_rb;
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      return new ItemAutoCommentBinding((RelativeLayout) rootView, commentContentTv, commentHeadIv,
          commentNameTv, commentScoreRb);
    }
    // getResourceName turns the int id back into its package:type/entry text; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
