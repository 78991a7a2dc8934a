package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velnomex.manhua.views.container.FrameContainer;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.CommentLayout;
import com.velnomex.manhua.views.LoadMoreDataLayout;
import com.velnomex.manhua.views.LockLayout;

public final class ReaderPageItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the cast in bind ensures it is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Two separate CommentLayout instances; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final CommentLayout commentLay1;

  @NonNull
  public final CommentLayout commentLay2;

  @NonNull
  public final LinearLayout commentsEmptyLay;

  @NonNull
  public final LinearLayout commentsLay;

  /**
   * Typed only as View, so any view class under comment_more_btn is accepted; rewardBtn below
   * works the same way.
   */
  @NonNull
  public final View commentMoreBtn;

  @NonNull
  public final LoadMoreDataLayout loadLastPageDataLay;

  @NonNull
  public final LoadMoreDataLayout loadNextPageDataLay;

  @NonNull
  public final LinearLayout readerLay;

  /**
   * Typed as LockLayout, so the view under reader_unlock_root_lay must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LockLayout readerUnlockRootLay;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final TextView chapterContentTv;

  @NonNull
  public final TextView copyrightTipsTv;

  @NonNull
  public final LinearLayout readerLikeRewardLay;

  @NonNull
  public final LinearLayout readerCommentsLay;

  /**
   * Unlike rewardBtn, this field is a FrameContainer, so the view under like_btn must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final FrameContainer likeBtn;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final View rewardBtn;

  /**
   * Private, so bind is the only way in, and bind passes every argument only after its null check.
   */
  private ReaderPageItemBinding(@NonNull FrameLayout rootView, @NonNull CommentLayout commentLay1, @NonNull CommentLayout commentLay2, @NonNull LinearLayout commentsEmptyLay, @NonNull LinearLayout commentsLay, @NonNull View commentMoreBtn, @NonNull LoadMoreDataLayout loadLastPageDataLay, @NonNull LoadMoreDataLayout loadNextPageDataLay, @NonNull LinearLayout readerLay, @NonNull LockLayout readerUnlockRootLay, @NonNull TextView chapterNameTv, @NonNull TextView chapterContentTv, @NonNull TextView copyrightTipsTv, @NonNull LinearLayout readerLikeRewardLay, @NonNull LinearLayout readerCommentsLay, @NonNull FrameContainer likeBtn, @NonNull TextView likeTv, @NonNull View rewardBtn) {
    this.rootView = rootView;
    this.commentLay1 = commentLay1;
    this.commentLay2 = commentLay2;
    this.commentsEmptyLay = commentsEmptyLay;
    this.commentsLay = commentsLay;
    this.commentMoreBtn = commentMoreBtn;
    this.loadLastPageDataLay = loadLastPageDataLay;
    this.loadNextPageDataLay = loadNextPageDataLay;
    this.readerLay = readerLay;
    this.readerUnlockRootLay = readerUnlockRootLay;
    this.chapterNameTv = chapterNameTv;
    this.chapterContentTv = chapterContentTv;
    this.copyrightTipsTv = copyrightTipsTv;
    this.readerLikeRewardLay = readerLikeRewardLay;
    this.readerCommentsLay = readerCommentsLay;
    this.likeBtn = likeBtn;
    this.likeTv = likeTv;
    this.rewardBtn = rewardBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here. Parent, when given, only supplies LayoutParams from the
    // layout's attributes, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.reader_page_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderPageItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each lookup stores its id in id first, so a break leaves the failed id
    // behind for the message. The label shares a name with the later local without conflict,
    // because Java keeps labels apart from variables.
    missingId: {
      id = R.id.comment_lay1;
      // findChildViewById searches rootView's descendants, not rootView itself, and its generic
      // result is cast to the local's type at the assignment.
      CommentLayout commentLay1 = ViewBindings.findChildViewById(rootView, id);
      if (commentLay1 == null) {
        break missingId;
      }
      id = R.id.comment_lay2;
      CommentLayout commentLay2 = ViewBindings.findChildViewById(rootView, id);
      if (commentLay2 == null) {
        break missingId;
      }
      id = R.id.comments_empty_lay;
      LinearLayout commentsEmptyLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyLay == null) {
        break missingId;
      }
      id = R.id.comments_lay;
      LinearLayout commentsLay = ViewBindings.findChildViewById(rootView, id);
      if (commentsLay == null) {
        break missingId;
      }
      id = R.id.comment_more_btn;
      View commentMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn == null) {
        break missingId;
      }
      id = R.id.load_last_page_data_lay;
      LoadMoreDataLayout loadLastPageDataLay = ViewBindings.findChildViewById(rootView, id);
      if (loadLastPageDataLay == null) {
        break missingId;
      }
      id = R.id.load_next_page_data_lay;
      LoadMoreDataLayout loadNextPageDataLay = ViewBindings.findChildViewById(rootView, id);
      if (loadNextPageDataLay == null) {
        break missingId;
      }
      id = R.id.reader_lay;
      LinearLayout readerLay = ViewBindings.findChildViewById(rootView, id);
      if (readerLay == null) {
        break missingId;
      }
      id = R.id.reader_unlock_root_lay;
      LockLayout readerUnlockRootLay = ViewBindings.findChildViewById(rootView, id);
      if (readerUnlockRootLay == null) {
        break missingId;
      }
      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }
      // Lookups run in field order. If chapter_content_tv and reward_btn were both absent, the
      // error would name chapter_content_tv.
      id = R.id.chapter_content_tv;
      TextView chapterContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterContentTv == null) {
        break missingId;
      }
      id = R.id.copyright_tips_tv;
      TextView copyrightTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTipsTv == null) {
        break missingId;
      }
      id = R.id.reader_like_reward_lay;
      LinearLayout readerLikeRewardLay = ViewBindings.findChildViewById(rootView, id);
      if (readerLikeRewardLay == null) {
        break missingId;
      }
      id = R.id.reader_comments_lay;
      LinearLayout readerCommentsLay = ViewBindings.findChildViewById(rootView, id);
      if (readerCommentsLay == null) {
        break missingId;
      }
      id = R.id.like_btn;
      FrameContainer likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }
      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }
      id = R.id.reward_btn;
      View rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }
      // The FrameLayout cast throws ClassCastException if rootView is some other class, even after
      // every child was found.
      return new ReaderPageItemBinding((FrameLayout) rootView, commentLay1, commentLay2, commentsEmptyLay, commentsLay, commentMoreBtn, loadLastPageDataLay, loadNextPageDataLay, readerLay, readerUnlockRootLay, chapterNameTv, chapterContentTv, copyrightTipsTv, readerLikeRewardLay, readerCommentsLay, likeBtn, likeTv, rewardBtn);
    }
    // getResourceName turns the int id back into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
