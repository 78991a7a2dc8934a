/*
 * Binds a ranking entry: a ConstraintLayout root with a cover image, name and label text, a tag
 * icon and tag container, and images and text for the rank number and rank change. bind looks up
 * nine ids one after another inside the root, keeping the current id so a failure can be reported
 * by resource name. The binding exists only when all nine are present, and inflate just creates
 * the view tree and delegates to bind.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnomex.manhua.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBookRankBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns that type, so callers can make
   * constraint-specific calls without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookLabelTv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookTagIv;

  /**
   * A TextContainer rather than a TextView, found under book_tag_tv.
   */
  @NonNull
  public final TextContainer bookTagTv;

  @NonNull
  public final ImageView rankChangeIv;

  @NonNull
  public final TextView rankChangeTv;

  @NonNull
  public final ImageView rankNoIv;

  @NonNull
  public final TextView rankNoTv;

  private ItemBookRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookLabelTv,
      @NonNull TextView bookNameTv, @NonNull ImageView bookTagIv,
      @NonNull TextContainer bookTagTv, @NonNull ImageView rankChangeIv,
      @NonNull TextView rankChangeTv, @NonNull ImageView rankNoIv, @NonNull TextView rankNoTv) {
    this.rootView = rootView;
    this.bookCoverIv = bookCoverIv;
    this.bookLabelTv = bookLabelTv;
    this.bookNameTv = bookNameTv;
    this.bookTagIv = bookTagIv;
    this.bookTagTv = bookTagTv;
    this.rankChangeIv = rankChangeIv;
    this.rankChangeTv = rankChangeTv;
    this.rankNoIv = rankNoIv;
    this.rankNoTv = rankNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always gets false and addView does any
    // attaching. The returned view is therefore the layout root in both cases, never the parent.
    View root = inflater.inflate(R.layout.item_book_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_label_tv;
      TextView bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_tag_iv;
      ImageView bookTagIv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagIv == null) {
        break missingId;
      }

      id = R.id.book_tag_tv;
      // The generic lookup takes its type from the variable. If the view with this id has another
      // type, the assignment throws ClassCastException instead of breaking out.
      TextContainer bookTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTagTv == null) {
        break missingId;
      }

      id = R.id.rank_change_iv;
      ImageView rankChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (rankChangeIv == null) {
        break missingId;
      }

      id = R.id.rank_change_tv;
      TextView rankChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rankChangeTv == null) {
        break missingId;
      }

      id = R.id.rank_no_iv;
      ImageView rankNoIv = ViewBindings.findChildViewById(rootView, id);
      if (rankNoIv == null) {
        break missingId;
      }

      // Last check: if only rank_no_tv is missing, eight lookups succeed and the error names
      // rank_no_tv.
      id = R.id.rank_no_tv;
      TextView rankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTv == null) {
        break missingId;
      }

      return new ItemBookRankBinding((ConstraintLayout) rootView, bookCoverIv, bookLabelTv,
          bookNameTv, bookTagIv, bookTagTv, rankChangeIv, rankChangeTv, rankNoIv, rankNoTv);
    }
    // Reached only by a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
