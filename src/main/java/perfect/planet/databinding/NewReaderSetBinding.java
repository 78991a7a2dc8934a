/*
 * Binds the child views of the new_reader_set layout to typed, non-null fields so callers can
 * reach them without repeated lookups. A caller either uses inflate, which adds the layout's
 * content into a given parent and then binds against that parent, or calls bind directly on a view
 * that already holds the content. bind looks up every required child by id in a fixed sequence.
 * Only when all of them are found does it call the private constructor, which copies each view
 * into its public final field. If any child is missing, no binding object is produced and a
 * NullPointerException naming the first missing id is thrown instead.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.views.BookCover;
import com.velnomex.manhua.views.container.FrameContainer;
import com.velnomex.manhua.views.container.LinearContainer;
import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;
import perfect.planet.views.PopoLayout;
import perfect.planet.views.ReaderAddBtnLayout;

/**
 * Instances exist only after bind has found every child, so each public field refers to a view
 * under the root and none is null. Because the fields are final, a binding keeps pointing at the
 * same views, and a new bind call is needed if the hierarchy is rebuilt.
 */
public final class NewReaderSetBinding implements ViewBinding {
  /**
   * Holds the view given to bind. When the binding is created through inflate, this is the
   * caller's parent rather than a separately inflated root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView addBtn2;

  @NonNull
  public final ReaderAddBtnLayout addBtn3;

  @NonNull
  public final ImageView autoBuyBtn;

  @NonNull
  public final TextView autoBuyTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextContainer bg1Btn;

  @NonNull
  public final TextContainer bg2Btn;

  @NonNull
  public final TextContainer bg3Btn;

  @NonNull
  public final TextContainer bg4Btn;

  @NonNull
  public final FrameContainer bg5Btn;

  @NonNull
  public final ImageView bookBtn;

  @NonNull
  public final TextView bookChapterTv;

  @NonNull
  public final BookCover bookCoverIv;

  @NonNull
  public final TextContainer bookLabelTv;

  @NonNull
  public final RelativeLayout bookLay;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final LinearContainer btnLay;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final ImageView darkIv;

  @NonNull
  public final SeekBar darkLightSb;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView flipBtn;

  @NonNull
  public final TextView font1Btn;

  @NonNull
  public final TextView font2Btn;

  @NonNull
  public final TextView font3Btn;

  @NonNull
  public final ImageView hangJianjuJiaBtn;

  @NonNull
  public final ImageView hangJianjuJianBtn;

  @NonNull
  public final TextView hangJianjuTv;

  @NonNull
  public final LinearContainer jianJuLay;

  @NonNull
  public final ImageView lightIv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView mediaBtn;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final LinearContainer pageLay;

  @NonNull
  public final PopoLayout popLay;

  @NonNull
  public final TextView scrollBtn;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView slideBtn;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ImageView ziHaoJiaBtn;

  @NonNull
  public final ImageView ziHaoJianBtn;

  @NonNull
  public final LinearContainer ziHaoLay;

  @NonNull
  public final TextView ziHaoTv;

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding. Arguments
   * come in the same order as the lookups and are assigned one to one.
   */
  private NewReaderSetBinding(@NonNull View rootView, @NonNull ImageView addBtn,
      @NonNull ImageView addBtn2, @NonNull ReaderAddBtnLayout addBtn3,
      @NonNull ImageView autoBuyBtn, @NonNull TextView autoBuyTv, @NonNull ImageView backBtn,
      @NonNull TextContainer bg1Btn, @NonNull TextContainer bg2Btn, @NonNull TextContainer bg3Btn,
      @NonNull TextContainer bg4Btn, @NonNull FrameContainer bg5Btn, @NonNull ImageView bookBtn,
      @NonNull TextView bookChapterTv, @NonNull BookCover bookCoverIv,
      @NonNull TextContainer bookLabelTv, @NonNull RelativeLayout bookLay,
      @NonNull TextView bookNameTv, @NonNull RelativeLayout bottomLay,
      @NonNull LinearContainer btnLay, @NonNull ImageView chapterBtn,
      @NonNull TextView chapterTitleTv, @NonNull ImageView commentBtn,
      @NonNull ImageView darkIv, @NonNull SeekBar darkLightSb, @NonNull View emptyView,
      @NonNull TextView flipBtn, @NonNull TextView font1Btn, @NonNull TextView font2Btn,
      @NonNull TextView font3Btn, @NonNull ImageView hangJianjuJiaBtn,
      @NonNull ImageView hangJianjuJianBtn, @NonNull TextView hangJianjuTv,
      @NonNull LinearContainer jianJuLay, @NonNull ImageView lightIv, @NonNull View line,
      @NonNull ImageView mediaBtn, @NonNull LinearLayout menu1, @NonNull LinearLayout menu2,
      @NonNull ImageView modeBtn, @NonNull LinearContainer pageLay, @NonNull PopoLayout popLay,
      @NonNull TextView scrollBtn, @NonNull ImageView setBtn, @NonNull ImageView shareBtn,
      @NonNull TextView slideBtn, @NonNull LinearLayout topLay, @NonNull View v1, @NonNull View v2,
      @NonNull ImageView ziHaoJiaBtn, @NonNull ImageView ziHaoJianBtn,
      @NonNull LinearContainer ziHaoLay, @NonNull TextView ziHaoTv) {
    // Plain field copies; every presence check already happened in bind, so nothing is validated
    // here.
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtn2 = addBtn2;
    this.addBtn3 = addBtn3;
    this.autoBuyBtn = autoBuyBtn;
    this.autoBuyTv = autoBuyTv;
    this.backBtn = backBtn;
    this.bg1Btn = bg1Btn;
    this.bg2Btn = bg2Btn;
    this.bg3Btn = bg3Btn;
    this.bg4Btn = bg4Btn;
    this.bg5Btn = bg5Btn;
    this.bookBtn = bookBtn;
    this.bookChapterTv = bookChapterTv;
    this.bookCoverIv = bookCoverIv;
    this.bookLabelTv = bookLabelTv;
    this.bookLay = bookLay;
    this.bookNameTv = bookNameTv;
    this.bottomLay = bottomLay;
    this.btnLay = btnLay;
    this.chapterBtn = chapterBtn;
    this.chapterTitleTv = chapterTitleTv;
    this.commentBtn = commentBtn;
    this.darkIv = darkIv;
    this.darkLightSb = darkLightSb;
    this.emptyView = emptyView;
    this.flipBtn = flipBtn;
    this.font1Btn = font1Btn;
    this.font2Btn = font2Btn;
    this.font3Btn = font3Btn;
    this.hangJianjuJiaBtn = hangJianjuJiaBtn;
    this.hangJianjuJianBtn = hangJianjuJianBtn;
    this.hangJianjuTv = hangJianjuTv;
    this.jianJuLay = jianJuLay;
    this.lightIv = lightIv;
    this.line = line;
    this.mediaBtn = mediaBtn;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.modeBtn = modeBtn;
    this.pageLay = pageLay;
    this.popLay = popLay;
    this.scrollBtn = scrollBtn;
    this.setBtn = setBtn;
    this.shareBtn = shareBtn;
    this.slideBtn = slideBtn;
    this.topLay = topLay;
    this.v1 = v1;
    this.v2 = v2;
    this.ziHaoJiaBtn = ziHaoJiaBtn;
    this.ziHaoJianBtn = ziHaoJianBtn;
    this.ziHaoLay = ziHaoLay;
    this.ziHaoTv = ziHaoTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was called on. After inflate that is the caller's parent, so it may
    // also contain views that were there before inflation.
    return rootView;
  }

  /**
   * Inflates the layout straight into parent and then binds against parent, so the result's root
   * is parent itself and lookups see both the new views and any children parent already had.
   */
  @NonNull
  public static NewReaderSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached into it and it becomes the root; a null is
    // rejected here, naming the parameter, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent; its return value is not used
    // because bind is handed parent directly.
    inflater.inflate(R.layout.new_reader_set, parent);
    // If parent already contained a view with one of these ids earlier in its child order, the
    // lookup can return that older view instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants include all the required ids; nothing is inflated or
   * attached here, only looked up.
   */
  @NonNull
  public static NewReaderSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A successful run returns from inside this block, so the code after it runs only when some
    // lookup failed.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so that after a break it
      // still names the view that was not found. When several views are missing, only the earliest
      // one in this sequence is reported.
      id = R.id.add_btn;
      // findChildViewById searches beneath rootView, not rootView itself, and its result is cast
      // to the declared local type. A view that has the right id but an incompatible class fails
      // here with a ClassCastException rather than taking the null path.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_btn_2;
      ImageView addBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn2 == null) {
        break missingId;
      }

      id = R.id.add_btn_3;
      ReaderAddBtnLayout addBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (addBtn3 == null) {
        break missingId;
      }

      id = R.id.auto_buy_btn;
      ImageView autoBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyBtn == null) {
        break missingId;
      }

      id = R.id.auto_buy_tv;
      TextView autoBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_1_btn;
      TextContainer bg1Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg1Btn == null) {
        break missingId;
      }

      id = R.id.bg_2_btn;
      TextContainer bg2Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg2Btn == null) {
        break missingId;
      }

      id = R.id.bg_3_btn;
      TextContainer bg3Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg3Btn == null) {
        break missingId;
      }

      id = R.id.bg_4_btn;
      TextContainer bg4Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg4Btn == null) {
        break missingId;
      }

      id = R.id.bg_5_btn;
      FrameContainer bg5Btn = ViewBindings.findChildViewById(rootView, id);
      if (bg5Btn == null) {
        break missingId;
      }

      id = R.id.book_btn;
      ImageView bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.book_chapter_tv;
      TextView bookChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChapterTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      BookCover bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_label_tv;
      TextContainer bookLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bookLabelTv == null) {
        break missingId;
      }

      id = R.id.book_lay;
      RelativeLayout bookLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearContainer btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.chapter_btn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.dark_iv;
      ImageView darkIv = ViewBindings.findChildViewById(rootView, id);
      if (darkIv == null) {
        break missingId;
      }

      id = R.id.dark_light_sb;
      SeekBar darkLightSb = ViewBindings.findChildViewById(rootView, id);
      if (darkLightSb == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Declared as plain View, so any view class with this id is accepted and only its presence
      // is checked; line, v1 and v2 below work the same way.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flip_btn;
      TextView flipBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipBtn == null) {
        break missingId;
      }

      id = R.id.font_1_btn;
      TextView font1Btn = ViewBindings.findChildViewById(rootView, id);
      if (font1Btn == null) {
        break missingId;
      }

      id = R.id.font_2_btn;
      TextView font2Btn = ViewBindings.findChildViewById(rootView, id);
      if (font2Btn == null) {
        break missingId;
      }

      id = R.id.font_3_btn;
      TextView font3Btn = ViewBindings.findChildViewById(rootView, id);
      if (font3Btn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_jia_btn;
      ImageView hangJianjuJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuJiaBtn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_jian_btn;
      ImageView hangJianjuJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuJianBtn == null) {
        break missingId;
      }

      id = R.id.hang_jianju_tv;
      TextView hangJianjuTv = ViewBindings.findChildViewById(rootView, id);
      if (hangJianjuTv == null) {
        break missingId;
      }

      id = R.id.jian_ju_lay;
      LinearContainer jianJuLay = ViewBindings.findChildViewById(rootView, id);
      if (jianJuLay == null) {
        break missingId;
      }

      id = R.id.light_iv;
      ImageView lightIv = ViewBindings.findChildViewById(rootView, id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.media_btn;
      ImageView mediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.menu_1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.page_lay;
      LinearContainer pageLay = ViewBindings.findChildViewById(rootView, id);
      if (pageLay == null) {
        break missingId;
      }

      id = R.id.pop_lay;
      PopoLayout popLay = ViewBindings.findChildViewById(rootView, id);
      if (popLay == null) {
        break missingId;
      }

      id = R.id.scroll_btn;
      TextView scrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.slide_btn;
      TextView slideBtn = ViewBindings.findChildViewById(rootView, id);
      if (slideBtn == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.zi_hao_jia_btn;
      ImageView ziHaoJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJiaBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_jian_btn;
      ImageView ziHaoJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJianBtn == null) {
        break missingId;
      }

      id = R.id.zi_hao_lay;
      LinearContainer ziHaoLay = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoLay == null) {
        break missingId;
      }

      // This is the last lookup. Adding a required child means adding a lookup block, a field, a
      // constructor parameter and an argument in the return below, all in matching order.
      id = R.id.zi_hao_tv;
      TextView ziHaoTv = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoTv == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, so every argument is non-null. The
      // argument order must match the constructor's parameter list; many parameters share a type,
      // so swapping two of them would still compile but bind the wrong views.
      return new NewReaderSetBinding(rootView, addBtn, addBtn2, addBtn3, autoBuyBtn, autoBuyTv,
          backBtn, bg1Btn, bg2Btn, bg3Btn, bg4Btn, bg5Btn, bookBtn, bookChapterTv, bookCoverIv,
          bookLabelTv, bookLay, bookNameTv, bottomLay, btnLay, chapterBtn, chapterTitleTv,
          commentBtn, darkIv, darkLightSb, emptyView, flipBtn, font1Btn, font2Btn, font3Btn,
          hangJianjuJiaBtn, hangJianjuJianBtn, hangJianjuTv, jianJuLay, lightIv, line, mediaBtn,
          menu1, menu2, modeBtn, pageLay, popLay, scrollBtn, setBtn, shareBtn, slideBtn, topLay,
          v1, v2, ziHaoJiaBtn, ziHaoJianBtn, ziHaoLay, ziHaoTv);
    }
    // Reachable only through a break. getResourceName turns the numeric id into its full resource
    // name; for example, a missing back_btn yields a name ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though the cause is a missing view, so
    // callers catching errors from bind or inflate must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
