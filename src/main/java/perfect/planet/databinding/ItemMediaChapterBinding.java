/*
 * Binds an item_media_chapter row: a FrameLayout root with the chapter_title_tv and media_time_tv
 * texts and the chapter_tag_iv image. inflate creates the row and attaches it to the parent only
 * when asked. bind checks all three children before it builds the binding.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;

public final class ItemMediaChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final TextView mediaTimeTv;

  @NonNull
  public final ImageView chapterTagIv;

  private ItemMediaChapterBinding(@NonNull FrameLayout rootView, @NonNull TextView chapterTitleTv, @NonNull TextView mediaTimeTv, @NonNull ImageView chapterTagIv) {
    this.rootView = rootView;
    this.chapterTitleTv = chapterTitleTv;
    this.mediaTimeTv = mediaTimeTv;
    this.chapterTagIv = chapterTagIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, for callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here, so addView below is the only place the row joins the parent, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaChapterBinding bind(@NonNull View rootView) {
    int id;
    // Example: if media_time_tv is missing, id holds its value at the break, chapter_tag_iv is
    // never searched, and the error names media_time_tv.
    missingId: {
      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }
      id = R.id.media_time_tv;
      TextView mediaTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaTimeTv == null) {
        break missingId;
      }
      id = R.id.chapter_tag_iv;
      ImageView chapterTagIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTagIv == null) {
        break missingId;
      }
      // Reached only when all three views were found; the cast assumes the layout's root is a
      // FrameLayout.
      return new ItemMediaChapterBinding((FrameLayout) rootView, chapterTitleTv, mediaTimeTv, chapterTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
