/*
 * Binds one chapter row from new_item_chapter, whose root must be a RelativeLayout containing four
 * required views. inflate builds a detached root, adds it to parent only when asked, and passes it
 * to bind. bind looks up the four IDs in order and throws for the first one missing; otherwise it
 * casts the root and builds the holder.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewItemChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chapterTagIv;

  @NonNull
  public final TextContainer chapterTagTv;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final FrameLayout rLay;

  private NewItemChapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chapterTagIv,
      @NonNull TextContainer chapterTagTv, @NonNull TextView chapterTitleTv,
      @NonNull FrameLayout rLay) {
    this.rootView = rootView;
    this.chapterTagIv = chapterTagIv;
    this.chapterTagTv = chapterTagTv;
    this.chapterTitleTv = chapterTitleTv;
    this.rLay = rLay;
  }

  /**
   * Narrows the return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is the RelativeLayout itself and not
    // parent.
    View root = inflater.inflate(R.layout.new_item_chapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemChapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.chapter_tag_iv;
      ImageView chapterTagIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTagIv == null) {
        break missingId;
      }

      id = R.id.chapter_tag_tv;
      TextContainer chapterTagTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTagTv == null) {
        break missingId;
      }

      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.r_lay;
      FrameLayout rLay = ViewBindings.findChildViewById(rootView, id);
      if (rLay == null) {
        break missingId;
      }

      // rootView is cast only here, after all four IDs resolved; a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-ID error.
      return new NewItemChapterBinding((RelativeLayout) rootView, chapterTagIv, chapterTagTv,
          chapterTitleTv, rLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
