/*
 * Inflates the comment layout into a caller's container and gathers seven of its child views, from
 * an avatar and name to a rating bar and reply text, into one immutable holder. inflate attaches
 * the views to the parent and passes that parent to bind as the root. bind then finds each child
 * by id in a fixed order, and it throws as soon as one is absent. Any holder that is returned
 * therefore has all seven fields set.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

public final class LayoutCommentBinding implements ViewBinding {
  /**
   * After inflate, this is the parent container that the layout was attached into, not a
   * separately inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarLayout avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextContainer replyContentTv;

  @NonNull
  public final RatingBar scoreRb;

  @NonNull
  public final TextView tipOffTv;

  private LayoutCommentBinding(@NonNull View rootView, @NonNull AvatarLayout avatarIv,
      @NonNull TextView contentTv, @NonNull TextView dateTimeTv, @NonNull TextView nameTv,
      @NonNull TextContainer replyContentTv, @NonNull RatingBar scoreRb,
      @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.dateTimeTv = dateTimeTv;
    this.nameTv = nameTv;
    this.replyContentTv = replyContentTv;
    this.scoreRb = scoreRb;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes first, because both the attach and the later search depend on this
    // container existing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent without an attach flag adds the inflated views to parent straight
    // away.
    inflater.inflate(R.layout.layout_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The checks run in the order shown. If several views are absent, only the earliest is
      // reported; for example, a missing avatarIv hides a missing scoreRb.
      id = R.id.avatarIv;
      AvatarLayout avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextContainer replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.scoreRb;
      RatingBar scoreRb = ViewBindings.findChildViewById(rootView, id);
      if (scoreRb == null) {
        break missingId;
      }

      id = R.id.tipOffTv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      return new LayoutCommentBinding(rootView, avatarIv, contentTv, dateTimeTv, nameTv,
          replyContentTv, scoreRb, tipOffTv);
    }
    // The resource name is looked up only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
