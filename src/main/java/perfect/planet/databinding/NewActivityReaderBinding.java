/*
 * Binds new_activity_reader, whose root must be a ConstraintLayout holding twelve required child
 * views of app and library types. inflate creates a standalone root view, optionally adds it to a
 * parent, and then binds that root. bind fetches each child ID in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. When all twelve are found, it casts the
 * root and builds the immutable holder, which getRoot exposes as the typed ConstraintLayout.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.PSL;
import com.melvitix.reader.lib.novel.view.NovelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;
import perfect.planet.reader.NewReaderChapter;
import perfect.planet.reader.NewReaderDialog;
import perfect.planet.reader.NewReaderSet;
import perfect.planet.reader.NewReaderToast;
import perfect.planet.views.ChongZhiHuoDongBtn2;
import perfect.planet.views.PopRankLayout;
import perfect.planet.views.PopupAndFloatingLayout;
import perfect.planet.views.ReaderBooksLayout;
import perfect.planet.views.ReaderGuideLayout;

/**
 * Each field is final and holds the view found under the matching R.id; the lookups assign them
 * without an explicit cast, so a type that differs from the layout's surfaces as a
 * ClassCastException in bind.
 */
public final class NewActivityReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View af;

  @NonNull
  public final ReaderBooksLayout booksLay;

  @NonNull
  public final NewReaderChapter chapters;

  @NonNull
  public final ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2;

  @NonNull
  public final NewReaderDialog dialog;

  @NonNull
  public final ReaderGuideLayout guideLay;

  @NonNull
  public final NewReaderSet menu;

  @NonNull
  public final PopupAndFloatingLayout popupAndFloatingFrame;

  @NonNull
  public final PSL psl;

  @NonNull
  public final PopRankLayout rankPopLay;

  @NonNull
  public final NovelView readerView;

  @NonNull
  public final NewReaderToast toast;

  private NewActivityReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View af, @NonNull ReaderBooksLayout booksLay,
      @NonNull NewReaderChapter chapters, @NonNull ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2,
      @NonNull NewReaderDialog dialog, @NonNull ReaderGuideLayout guideLay,
      @NonNull NewReaderSet menu, @NonNull PopupAndFloatingLayout popupAndFloatingFrame,
      @NonNull PSL psl, @NonNull PopRankLayout rankPopLay, @NonNull NovelView readerView,
      @NonNull NewReaderToast toast) {
    this.rootView = rootView;
    this.af = af;
    this.booksLay = booksLay;
    this.chapters = chapters;
    this.chongZhiHuoDongBtn2 = chongZhiHuoDongBtn2;
    this.dialog = dialog;
    this.guideLay = guideLay;
    this.menu = menu;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.psl = psl;
    this.rankPopLay = rankPopLay;
    this.readerView = readerView;
    this.toast = toast;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the typed root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent is given, so no parent layout params are applied and
   * nothing is attached.
   */
  @NonNull
  public static NewActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is the literal false, so inflation returns the new root
    // itself; parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.new_activity_reader, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException here, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast happens only after all lookups succeed, so a
   * missing ID is reported before any ClassCastException.
   */
  @NonNull
  public static NewActivityReaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.af;
      View af = ViewBindings.findChildViewById(rootView, id);
      if (af == null) {
        break missingId;
      }

      id = R.id.books_lay;
      ReaderBooksLayout booksLay = ViewBindings.findChildViewById(rootView, id);
      if (booksLay == null) {
        break missingId;
      }

      id = R.id.chapters;
      NewReaderChapter chapters = ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.chong_zhi_huo_dong_btn2;
      ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (chongZhiHuoDongBtn2 == null) {
        break missingId;
      }

      id = R.id.dialog;
      NewReaderDialog dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.guide_lay;
      ReaderGuideLayout guideLay = ViewBindings.findChildViewById(rootView, id);
      if (guideLay == null) {
        break missingId;
      }

      id = R.id.menu;
      NewReaderSet menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.popup_and_floating_frame;
      PopupAndFloatingLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R.id.psl;
      PSL psl = ViewBindings.findChildViewById(rootView, id);
      if (psl == null) {
        break missingId;
      }

      id = R.id.rank_pop_lay;
      PopRankLayout rankPopLay = ViewBindings.findChildViewById(rootView, id);
      if (rankPopLay == null) {
        break missingId;
      }

      id = R.id.readerView;
      NovelView readerView = ViewBindings.findChildViewById(rootView, id);
      if (readerView == null) {
        break missingId;
      }

      id = R.id.toast;
      NewReaderToast toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is what lets getRoot return the narrower type; a root of any
      // other class throws ClassCastException here.
      return new NewActivityReaderBinding((ConstraintLayout) rootView, af, booksLay, chapters,
          chongZhiHuoDongBtn2, dialog, guideLay, menu, popupAndFloatingFrame, psl, rankPopLay,
          readerView, toast);
    }
    // Reached only through break; id still holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
