/*
 * Wraps the item_chapter row layout and exposes text views for a chapter's name, date, like count
 * and comment count. It also exposes a state image, a state frame, a TextContainer for state text,
 * a plain view with id view and the root again as relativeLayout2. inflate builds the tree and
 * delegates to bind, and bind can also be called on an existing row view. bind resolves the
 * children one at a time in a fixed order and either returns an instance with every field set or
 * throws, naming the first id not found.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterCommentsTv;

  @NonNull
  public final TextView chapterDateTv;

  @NonNull
  public final TextView chapterLikeTv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final ImageView chapterStateIv;

  @NonNull
  public final FrameLayout chapterStateLay;

  @NonNull
  public final TextContainer chapterStateTv;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final View view;

  private ItemChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterCommentsTv, @NonNull TextView chapterDateTv,
      @NonNull TextView chapterLikeTv, @NonNull TextView chapterNameTv,
      @NonNull ImageView chapterStateIv, @NonNull FrameLayout chapterStateLay,
      @NonNull TextContainer chapterStateTv, @NonNull RelativeLayout relativeLayout2,
      @NonNull View view) {
    this.rootView = rootView;
    this.chapterCommentsTv = chapterCommentsTv;
    this.chapterDateTv = chapterDateTv;
    this.chapterLikeTv = chapterLikeTv;
    this.chapterNameTv = chapterNameTv;
    this.chapterStateIv = chapterStateIv;
    this.chapterStateLay = chapterStateLay;
    this.chapterStateTv = chapterStateTv;
    this.relativeLayout2 = relativeLayout2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with both chapter_date_tv and view missing, the error names chapter_date_tv,
      // because chapter_comments_tv is found first and the block stops at the date lookup.
      id = R.id.chapter_comments_tv;
      TextView chapterCommentsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterCommentsTv == null) {
        break missingId;
      }

      id = R.id.chapter_date_tv;
      TextView chapterDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterDateTv == null) {
        break missingId;
      }

      id = R.id.chapter_like_tv;
      TextView chapterLikeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterLikeTv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_state_iv;
      ImageView chapterStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterStateIv == null) {
        break missingId;
      }

      id = R.id.chapter_state_lay;
      FrameLayout chapterStateLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chapterStateLay == null) {
        break missingId;
      }

      id = R.id.chapter_state_tv;
      // TextContainer is a project view type, so the layout must declare that class or a subclass
      // at chapter_state_tv; a plain TextView there throws ClassCastException.
      TextContainer chapterStateTv = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (chapterStateTv == null) {
        break missingId;
      }

      // relativeLayout2 is not looked up by id. It is the root itself, so relativeLayout2 and
      // getRoot() return the same object, and id is not updated for this step.
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView;

      id = R.id.view;
      // Kept as a plain View, so this lookup accepts any widget type and cannot fail on a cast.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which is the same object already
      // stored as relativeLayout2.
      return new ItemChapterBinding((RelativeLayout) rootView, chapterCommentsTv, chapterDateTv,
          chapterLikeTv, chapterNameTv, chapterStateIv, chapterStateLay, chapterStateTv,
          relativeLayout2, view);
    }
    // Reached only through a break, so id always holds one of the ids checked above, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
