/*
 * Holds typed references to the eight required children of the item_bookdetail_komentar layout, a
 * RelativeLayout row with a rating bar, a LinearContainer, an AvatarLayout and five text views.
 * Callers get it through inflate, which inflates the layout and passes the root to bind, or call
 * bind directly on a view already inflated from that layout. bind resolves the ids one after
 * another in a fixed order and stops at the first absent one. As a result, the exception names
 * only that id even when several are missing.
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

import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.RatingBar;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.R;

public final class ItemBookdetailKomentarBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while each child is a public final field
   * assigned once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar commentScoreRb;

  @NonNull
  public final LinearContainer itemLay;

  @NonNull
  public final TextView komentarChapterTv;

  @NonNull
  public final TextView komentarContentTv;

  @NonNull
  public final AvatarLayout komentarHeadIv;

  @NonNull
  public final TextView komentarNameTv;

  @NonNull
  public final TextView komentarTimeTv;

  @NonNull
  public final TextView tipOffTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemBookdetailKomentarBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar commentScoreRb, @NonNull LinearContainer itemLay,
      @NonNull TextView komentarChapterTv, @NonNull TextView komentarContentTv,
      @NonNull AvatarLayout komentarHeadIv, @NonNull TextView komentarNameTv,
      @NonNull TextView komentarTimeTv, @NonNull TextView tipOffTv) {
    this.rootView = rootView;
    this.commentScoreRb = commentScoreRb;
    this.itemLay = itemLay;
    this.komentarChapterTv = komentarChapterTv;
    this.komentarContentTv = komentarContentTv;
    this.komentarHeadIv = komentarHeadIv;
    this.komentarNameTv = komentarNameTv;
    this.komentarTimeTv = komentarTimeTv;
    this.tipOffTv = tipOffTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookdetailKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent: the root gets no parent-generated layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookdetailKomentarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookdetail_komentar, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookdetailKomentarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it is exactly the one whose lookup
    // returned null.
    missingId: {
      id = R.id.comment_score_rb;
      RatingBar commentScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (commentScoreRb == null) {
        break missingId;
      }

      id = R.id.item_lay;
      LinearContainer itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.komentar_chapter_tv;
      TextView komentarChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarChapterTv == null) {
        break missingId;
      }

      id = R.id.komentar_content_tv;
      TextView komentarContentTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentTv == null) {
        break missingId;
      }

      // Example: if only komentar_head_iv is absent, the four earlier lookups succeed and id
      // becomes R.id.komentar_head_iv. The break then fires, and the message ends with a name of
      // the form <package>:id/komentar_head_iv. The three later ids are never looked up.
      id = R.id.komentar_head_iv;
      AvatarLayout komentarHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (komentarHeadIv == null) {
        break missingId;
      }

      id = R.id.komentar_name_tv;
      TextView komentarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarNameTv == null) {
        break missingId;
      }

      id = R.id.komentar_time_tv;
      TextView komentarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTimeTv == null) {
        break missingId;
      }

      id = R.id.tip_off_tv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      return new ItemBookdetailKomentarBinding((RelativeLayout) rootView, commentScoreRb, itemLay,
          komentarChapterTv, komentarContentTv, komentarHeadIv, komentarNameTv, komentarTimeTv,
          tipOffTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
