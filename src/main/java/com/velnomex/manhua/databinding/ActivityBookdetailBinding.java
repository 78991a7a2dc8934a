/*
 * Gives typed, non-null references to the views of the layout R.layout.activity_bookdetail, so
 * screen code can use them without its own lookups. There are two ways in: call an inflate
 * overload, which inflates the layout and passes the new tree to bind, or call bind directly on a
 * tree that was already inflated. bind looks up each required id in turn. Only when every lookup
 * succeeds does it pass all the views to the private constructor, so a finished binding never
 * holds a missing view. A missing id ends bind with a NullPointerException that names that id's
 * resource, and the root of the tree must be a FrameLayout, which getRoot returns.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyririx.lib.views.AvatarLayout;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;
import com.cyririx.lib.views.RatingBar;
import com.velnomex.manhua.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.reader.NewReaderChapter;

/**
 * Keeps one reference per required view plus the root, all final and set once in the constructor.
 * The fields therefore point at the views that existed when bind ran; views added, removed or
 * replaced in the tree afterwards are not reflected here.
 */
public final class ActivityBookdetailBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout authorBtnLay;

  @NonNull
  public final AvatarLayout authorIv;

  @NonNull
  public final TextView authorNullTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView bookAuthorTv;

  @NonNull
  public final TextView bookBriefTv;

  /**
   * NewReaderChapter comes from the reader package, not the framework. bind casts whatever view
   * carries R.id.book_chapters_lay to that type, so a view of another class under that id fails
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final NewReaderChapter bookChaptersLay;

  @NonNull
  public final Toolbar bookDetailToolbar;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView bookShadeIv;

  @NonNull
  public final ImageView bookdetailCenterBtn;

  @NonNull
  public final ImageView bookdetailLeftBtn;

  /**
   * The left and center entries beside it are ImageView, but this one is a TextView. Code that
   * handles the three together can only rely on the View methods they share.
   */
  @NonNull
  public final TextView bookdetailRightBtn;

  @NonNull
  public final RelativeLayout bookdetailTixingFaqLay;

  @NonNull
  public final ImageView bookdetailTixingIv;

  @NonNull
  public final ImageView bookdetailTixingRightIv;

  @NonNull
  public final TextView bookdetailTixingRightTv;

  @NonNull
  public final TextView bookdetailTixingTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView briefMoreIv;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final TextView chapterUpdateTv;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final LinearLayout dataLay;

  @NonNull
  public final FrameLayout flXiugaizilBg;

  @NonNull
  public final RecyclerView hotBookRv;

  @NonNull
  public final FrameLayout im;

  @NonNull
  public final ImageView imBlack;

  @NonNull
  public final AvatarLayout imRewardUser;

  @NonNull
  public final ImageView imXiugaizilBg;

  /**
   * This one is the library's RoundedImageView, while imXiugaizilBg next to it is a plain
   * ImageView. Swapping their classes in the layout breaks the casts in bind.
   */
  @NonNull
  public final RoundedImageView imXiugaizilBg2;

  @NonNull
  public final RelativeLayout jieyueLay;

  @NonNull
  public final TextView komentarBtn;

  @NonNull
  public final RelativeLayout komentarLay;

  @NonNull
  public final ImageView komentarMore;

  @NonNull
  public final RecyclerView komentarRv;

  @NonNull
  public final TextView komentarTips;

  @NonNull
  public final TextView komentarTipsTv;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final RelativeLayout layChapters;

  @NonNull
  public final RelativeLayout layLabelBrief;

  @NonNull
  public final RelativeLayout layRecommend;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * This RatingBar is the class from the com.cyririx views library, not android.widget.RatingBar,
   * so the framework rating API does not apply to it.
   */
  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final FrameLayout recommendRefreshBtn;

  @NonNull
  public final ImageView recommendRefreshIv;

  @NonNull
  public final TextView recommendTipsTv;

  @NonNull
  public final FrameLayout rightBtn;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView tipOffTv;

  @NonNull
  public final TextView tvBookFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Declared as a plain View, so bind accepts any view class under R.id.view_hon and callers get
   * only the View API.
   */
  @NonNull
  public final View viewHon;

  /**
   * Private and reachable only through getRoot. bind fills it by casting the tree it was given, so
   * it is always that same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  private ActivityBookdetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RelativeLayout authorBtnLay,
      @NonNull AvatarLayout authorIv, @NonNull TextView authorNullTv, @NonNull TextView authorTv,
      @NonNull TextView bookAuthorTv, @NonNull TextView bookBriefTv,
      @NonNull NewReaderChapter bookChaptersLay, @NonNull Toolbar bookDetailToolbar,
      @NonNull TextView bookNameTv, @NonNull ImageView bookShadeIv,
      @NonNull ImageView bookdetailCenterBtn, @NonNull ImageView bookdetailLeftBtn,
      @NonNull TextView bookdetailRightBtn, @NonNull RelativeLayout bookdetailTixingFaqLay,
      @NonNull ImageView bookdetailTixingIv, @NonNull ImageView bookdetailTixingRightIv,
      @NonNull TextView bookdetailTixingRightTv, @NonNull TextView bookdetailTixingTv,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView briefMoreIv,
      @NonNull TextView chapterNameTv, @NonNull TextView chapterUpdateTv,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull TextView copyrightTv,
      @NonNull LinearLayout dataLay, @NonNull FrameLayout flXiugaizilBg,
      @NonNull RecyclerView hotBookRv, @NonNull FrameLayout im, @NonNull ImageView imBlack,
      @NonNull AvatarLayout imRewardUser, @NonNull ImageView imXiugaizilBg,
      @NonNull RoundedImageView imXiugaizilBg2, @NonNull RelativeLayout jieyueLay,
      @NonNull TextView komentarBtn, @NonNull RelativeLayout komentarLay,
      @NonNull ImageView komentarMore, @NonNull RecyclerView komentarRv,
      @NonNull TextView komentarTips, @NonNull TextView komentarTipsTv,
      @NonNull RecyclerView labelRv, @NonNull RelativeLayout layChapters,
      @NonNull RelativeLayout layLabelBrief, @NonNull RelativeLayout layRecommend,
      @NonNull NestedScrollView nestedScrollView, @NonNull PageStatusLayout pageStatus,
      @NonNull RatingBar rbScore, @NonNull FrameLayout recommendRefreshBtn,
      @NonNull ImageView recommendRefreshIv, @NonNull TextView recommendTipsTv,
      @NonNull FrameLayout rightBtn, @NonNull TextView synopsis, @NonNull TextView tipOffTv,
      @NonNull TextView tvBookFinish, @NonNull TextView tvName, @NonNull TextView tvReading,
      @NonNull TextView tvReceived, @NonNull TextView tvSubscribe, @NonNull View viewHon) {
    // Plain assignments with no checks: the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorBtnLay = authorBtnLay;
    this.authorIv = authorIv;
    this.authorNullTv = authorNullTv;
    this.authorTv = authorTv;
    this.bookAuthorTv = bookAuthorTv;
    this.bookBriefTv = bookBriefTv;
    this.bookChaptersLay = bookChaptersLay;
    this.bookDetailToolbar = bookDetailToolbar;
    this.bookNameTv = bookNameTv;
    this.bookShadeIv = bookShadeIv;
    this.bookdetailCenterBtn = bookdetailCenterBtn;
    this.bookdetailLeftBtn = bookdetailLeftBtn;
    this.bookdetailRightBtn = bookdetailRightBtn;
    this.bookdetailTixingFaqLay = bookdetailTixingFaqLay;
    this.bookdetailTixingIv = bookdetailTixingIv;
    this.bookdetailTixingRightIv = bookdetailTixingRightIv;
    this.bookdetailTixingRightTv = bookdetailTixingRightTv;
    this.bookdetailTixingTv = bookdetailTixingTv;
    this.bottomLayout = bottomLayout;
    this.briefMoreIv = briefMoreIv;
    this.chapterNameTv = chapterNameTv;
    this.chapterUpdateTv = chapterUpdateTv;
    this.collapseLayout = collapseLayout;
    this.copyrightTv = copyrightTv;
    this.dataLay = dataLay;
    this.flXiugaizilBg = flXiugaizilBg;
    this.hotBookRv = hotBookRv;
    this.im = im;
    this.imBlack = imBlack;
    this.imRewardUser = imRewardUser;
    this.imXiugaizilBg = imXiugaizilBg;
    this.imXiugaizilBg2 = imXiugaizilBg2;
    this.jieyueLay = jieyueLay;
    this.komentarBtn = komentarBtn;
    this.komentarLay = komentarLay;
    this.komentarMore = komentarMore;
    this.komentarRv = komentarRv;
    this.komentarTips = komentarTips;
    this.komentarTipsTv = komentarTipsTv;
    this.labelRv = labelRv;
    this.layChapters = layChapters;
    this.layLabelBrief = layLabelBrief;
    this.layRecommend = layRecommend;
    this.nestedScrollView = nestedScrollView;
    this.pageStatus = pageStatus;
    this.rbScore = rbScore;
    this.recommendRefreshBtn = recommendRefreshBtn;
    this.recommendRefreshIv = recommendRefreshIv;
    this.recommendTipsTv = recommendTipsTv;
    this.rightBtn = rightBtn;
    this.synopsis = synopsis;
    this.tipOffTv = tipOffTv;
    this.tvBookFinish = tvBookFinish;
    this.tvName = tvName;
    this.tvReading = tvReading;
    this.tvReceived = tvReceived;
    this.tvSubscribe = tvSubscribe;
    this.viewHon = viewHon;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, which Java allows for an overriding
   * method, so callers get the root's concrete class without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The returned root is detached, and because the inflater has no
   * parent to build layout params from, layout_ attributes on the root element are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when attachToParent is true, adds the root with
   * parent.addView afterwards. A non-null parent still lets the inflater build layout params for
   * the root from that parent. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException; when it is false, parent may be null.
   */
  @NonNull
  public static ActivityBookdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here matters: with true, LayoutInflater.inflate returns the parent instead of the
    // inflated root. bind must receive the layout's own root, both to search under it and to cast
    // it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_bookdetail, parent, false);
    if (attachToParent) {
      // The view joins parent before bind runs. If bind then throws for a missing id, the inflated
      // tree has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one from inflate. Lookups run in field
   * order, one per required id, each followed by a null check. Nothing is cached, so each call
   * repeats every lookup and returns a new binding.
   */
  @NonNull
  public static ActivityBookdetailBinding bind(@NonNull View rootView) {
    // On the first view that is not found, id holds its id for the error message.
    int id;
    // The labeled block gives every failed lookup one shared exit. break missingId skips the rest
    // of the block, including the return, and lands on the error path below. Reaching the return
    // therefore means every required view was found.
    missingId: {
      id = R.id.appbar_layout;
      // The helper's result type is inferred from the local variable. A view with the right id but
      // an incompatible class throws ClassCastException on this assignment instead of taking the
      // missing-view path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.author_btn_lay;
      RelativeLayout authorBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (authorBtnLay == null) {
        break missingId;
      }

      // The block stops at the first failure, so only one id is ever reported. For example, if
      // author_iv and view_hon were both absent, the message would name author_iv only, and
      // view_hon would surface on the next run after author_iv is restored.
      id = R.id.author_iv;
      AvatarLayout authorIv = ViewBindings.findChildViewById(rootView, id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.author_null_tv;
      TextView authorNullTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNullTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.book_author_tv;
      TextView bookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTv == null) {
        break missingId;
      }

      id = R.id.book_brief_tv;
      TextView bookBriefTv = ViewBindings.findChildViewById(rootView, id);
      if (bookBriefTv == null) {
        break missingId;
      }

      id = R.id.book_chapters_lay;
      // A custom view type from outside this package. If the layout declares a different class for
      // book_chapters_lay, the cast on this line fails before any later lookup runs.
      NewReaderChapter bookChaptersLay = ViewBindings.findChildViewById(rootView, id);
      if (bookChaptersLay == null) {
        break missingId;
      }

      id = R.id.book_detail_toolbar;
      Toolbar bookDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailToolbar == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.book_shade_iv;
      ImageView bookShadeIv = ViewBindings.findChildViewById(rootView, id);
      if (bookShadeIv == null) {
        break missingId;
      }

      id = R.id.bookdetail_center_btn;
      ImageView bookdetailCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailCenterBtn == null) {
        break missingId;
      }

      id = R.id.bookdetail_left_btn;
      ImageView bookdetailLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailLeftBtn == null) {
        break missingId;
      }

      id = R.id.bookdetail_right_btn;
      TextView bookdetailRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailRightBtn == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_faq_lay;
      RelativeLayout bookdetailTixingFaqLay = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingFaqLay == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_iv;
      ImageView bookdetailTixingIv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingIv == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_right_iv;
      ImageView bookdetailTixingRightIv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingRightIv == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_right_tv;
      TextView bookdetailTixingRightTv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingRightTv == null) {
        break missingId;
      }

      id = R.id.bookdetail_tixing_tv;
      TextView bookdetailTixingTv = ViewBindings.findChildViewById(rootView, id);
      if (bookdetailTixingTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.brief_more_iv;
      ImageView briefMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (briefMoreIv == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_update_tv;
      TextView chapterUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterUpdateTv == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      // CollapsingToolbarLayout, like appbarLayout and bookDetailToolbar above, is looked up as an
      // ordinary child. bind does not check how these views are nested, only that each id exists
      // with a castable class.
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.copyright_tv;
      TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTv == null) {
        break missingId;
      }

      id = R.id.data_lay;
      LinearLayout dataLay = ViewBindings.findChildViewById(rootView, id);
      if (dataLay == null) {
        break missingId;
      }

      id = R.id.fl_xiugaizil_bg;
      FrameLayout flXiugaizilBg = ViewBindings.findChildViewById(rootView, id);
      if (flXiugaizilBg == null) {
        break missingId;
      }

      id = R.id.hot_book_rv;
      RecyclerView hotBookRv = ViewBindings.findChildViewById(rootView, id);
      if (hotBookRv == null) {
        break missingId;
      }

      id = R.id.im;
      FrameLayout im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.im_black;
      ImageView imBlack = ViewBindings.findChildViewById(rootView, id);
      if (imBlack == null) {
        break missingId;
      }

      id = R.id.im_reward_user;
      AvatarLayout imRewardUser = ViewBindings.findChildViewById(rootView, id);
      if (imRewardUser == null) {
        break missingId;
      }

      id = R.id.im_xiugaizil_bg;
      ImageView imXiugaizilBg = ViewBindings.findChildViewById(rootView, id);
      if (imXiugaizilBg == null) {
        break missingId;
      }

      id = R.id.im_xiugaizil_bg2;
      // This lookup and the one above both expect image views, but of different classes. Each id
      // must keep its own class in the layout for both casts to succeed.
      RoundedImageView imXiugaizilBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imXiugaizilBg2 == null) {
        break missingId;
      }

      id = R.id.jieyue_lay;
      RelativeLayout jieyueLay = ViewBindings.findChildViewById(rootView, id);
      if (jieyueLay == null) {
        break missingId;
      }

      id = R.id.komentar_btn;
      TextView komentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.komentar_lay;
      RelativeLayout komentarLay = ViewBindings.findChildViewById(rootView, id);
      if (komentarLay == null) {
        break missingId;
      }

      id = R.id.komentar_more;
      ImageView komentarMore = ViewBindings.findChildViewById(rootView, id);
      if (komentarMore == null) {
        break missingId;
      }

      id = R.id.komentar_rv;
      RecyclerView komentarRv = ViewBindings.findChildViewById(rootView, id);
      if (komentarRv == null) {
        break missingId;
      }

      id = R.id.komentar_tips;
      TextView komentarTips = ViewBindings.findChildViewById(rootView, id);
      if (komentarTips == null) {
        break missingId;
      }

      id = R.id.komentar_tips_tv;
      TextView komentarTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (komentarTipsTv == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.lay_chapters;
      RelativeLayout layChapters = ViewBindings.findChildViewById(rootView, id);
      if (layChapters == null) {
        break missingId;
      }

      id = R.id.lay_label_brief;
      RelativeLayout layLabelBrief = ViewBindings.findChildViewById(rootView, id);
      if (layLabelBrief == null) {
        break missingId;
      }

      id = R.id.lay_recommend;
      RelativeLayout layRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layRecommend == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_status;
      // PageStatusLayout is this app's own view class. As with every lookup here, a null result
      // means the id is absent under rootView, and control jumps straight to the error path.
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.rb_score;
      RatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.recommend_refresh_btn;
      FrameLayout recommendRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendRefreshBtn == null) {
        break missingId;
      }

      id = R.id.recommend_refresh_iv;
      ImageView recommendRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRefreshIv == null) {
        break missingId;
      }

      id = R.id.recommend_tips_tv;
      TextView recommendTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTipsTv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TextView synopsis = ViewBindings.findChildViewById(rootView, id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.tip_off_tv;
      TextView tipOffTv = ViewBindings.findChildViewById(rootView, id);
      if (tipOffTv == null) {
        break missingId;
      }

      id = R.id.tv_book_finish;
      TextView tvBookFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The last lookup. With the target type being plain View, only the null check can fail here,
      // never the cast.
      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups succeeded. A layout whose
      // root has another class therefore throws ClassCastException at this point, not the
      // missing-view exception. The arguments must follow the constructor's parameter order
      // exactly.
      return new ActivityBookdetailBinding((FrameLayout) rootView, appbarLayout, authorBtnLay,
          authorIv, authorNullTv, authorTv, bookAuthorTv, bookBriefTv, bookChaptersLay,
          bookDetailToolbar, bookNameTv, bookShadeIv, bookdetailCenterBtn, bookdetailLeftBtn,
          bookdetailRightBtn, bookdetailTixingFaqLay, bookdetailTixingIv, bookdetailTixingRightIv,
          bookdetailTixingRightTv, bookdetailTixingTv, bottomLayout, briefMoreIv, chapterNameTv,
          chapterUpdateTv, collapseLayout, copyrightTv, dataLay, flXiugaizilBg, hotBookRv, im,
          imBlack, imRewardUser, imXiugaizilBg, imXiugaizilBg2, jieyueLay, komentarBtn,
          komentarLay, komentarMore, komentarRv, komentarTips, komentarTipsTv, labelRv, layChapters,
          layLabelBrief, layRecommend, nestedScrollView, pageStatus, rbScore, recommendRefreshBtn,
          recommendRefreshIv, recommendTipsTv, rightBtn, synopsis, tipOffTv, tvBookFinish, tvName,
          tvReading, tvReceived, tvSubscribe, viewHon);
    }
    // Resources.getResourceName returns the package:type/entry form. A missing view_hon, for
    // example, yields "Missing required view with ID: " followed by a name ending in
    // ":id/view_hon". The local String shares its name with the label, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout missing any required
    // view fails at bind time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
