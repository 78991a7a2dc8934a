/*
 * Holds direct references to the eight child views of the R.layout.item_komentar layout. Both
 * inflate overloads hand the inflated root to bind. bind looks up each id in turn and builds the
 * binding only when every view was found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.velnomex.manhua.R;

public final class ItemKomentarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar commentScoreRb;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final TextView komentarContentTv;

  @NonNull
  public final AvatarLayout komentarHeadIv;

  @NonNull
  public final TextView komentarNameTv;

  @NonNull
  public final TextView komentarTimeTv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final TextView tipOffTv;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ItemKomentarBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar commentScoreRb,
      @NonNull LinearLayout itemLay, @NonNull TextView komentarContentTv,
      @NonNull AvatarLayout komentarHeadIv, @NonNull TextView komentarNameTv,
      @NonNull TextView komentarTimeTv, @NonNull TextView replyContentTv, @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.commentScoreRb = commentScoreRb;
    this.itemLay = itemLay;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.replyContentTv = replyContentTv;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the layout root itself rather than the
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_komentar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKomentarBinding bind(@NonNull View rootView) {
    // Tracks the last id tried, so after a break the error names the view that was not found.
    int id;
    // Any null lookup breaks to the code after this block. Checks follow the order below, so with
    // both item_lay and tip_offTv missing the message names item_lay.
    missingId: {
      id = R.id.comment_scoreRb;
      // The found view is cast to the local variable's type, so a view of another class at this id
      // throws ClassCastException.
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      id = R.id.item_lay;
      LinearLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.komentar_contentTv;
      TextView komentarContentTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv == null) {
        break missingId;
      }

      id = R.id.komentar_headIv;
      AvatarLayout komentarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentar_nameTv;
      TextView komentarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentar_timeTv;
      TextView komentarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.reply_contentTv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.tip_offTv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemKomentarBinding((RelativeLayout) rootView, commentScoreRb, itemLay,
          komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv, replyContentTv,
          tipOffTv);
    }
    // The resource name gives a readable id in the exception text in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
