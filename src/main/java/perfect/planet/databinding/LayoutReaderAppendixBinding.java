/*
 * Holds typed references to the views of layout R$layout.q so callers can reach them without
 * looking up ids themselves. inflate adds the layout into a parent and then binds against that
 * parent. bind looks up each required id in a fixed order and stops with a NullPointerException
 * naming the first one it cannot find. Only a successful bind reaches the private constructor, so
 * every public field of an instance is non-null.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.views.PSL;
import com.velnomex.manhua.views.container.TextContainer;

import perfect.planet.R$id;
import perfect.planet.R$layout;
import perfect.planet.pop.TestLayout;
import perfect.planet.reader.NewReaderChapter;
import perfect.planet.reader.NewReaderSet;
import perfect.planet.reader.NewReaderToast;
import perfect.planet.views.ChongZhiHuoDongBtn2;
import perfect.planet.views.PopRankLayout;
import perfect.planet.views.ReaderBooksLayout;
import perfect.planet.views.ReaderGuideLayout;

public final class LayoutReaderAppendixBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind. After inflate it is the parent ViewGroup, not a view
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ReaderBooksLayout booksLay;

  @NonNull
  public final TextContainer cancelBtn;

  @NonNull
  public final NewReaderChapter chapters;

  @NonNull
  public final ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2;

  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final FrameLayout downloadDialog;

  @NonNull
  public final ImageView downloadDialogCloseBtn;

  @NonNull
  public final TextContainer downloadDialogConfirmBtn;

  @NonNull
  public final TextView downloadDialogContentTv;

  @NonNull
  public final TextView downloadDialogTitleTv;

  @NonNull
  public final ReaderGuideLayout guideLay;

  @NonNull
  public final View lineV;

  @NonNull
  public final NewReaderSet menu;

  @NonNull
  public final TestLayout popupAndFloatingFrame;

  @NonNull
  public final PSL psl;

  @NonNull
  public final PopRankLayout rankPopLay;

  /**
   * rootLay is the layout's own ConstraintLayout, found by id. It is distinct from rootView, which
   * may be the surrounding parent.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  @NonNull
  public final NewReaderToast toast;

  /**
   * Stores references without checks, because bind has already confirmed each one is non-null.
   */
  private LayoutReaderAppendixBinding(@NonNull View rootView, @NonNull ReaderBooksLayout booksLay,
      @NonNull TextContainer cancelBtn, @NonNull NewReaderChapter chapters,
      @NonNull ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2, @NonNull TextContainer confirmBtn,
      @NonNull FrameLayout dialog, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogTitleTv, @NonNull FrameLayout downloadDialog,
      @NonNull ImageView downloadDialogCloseBtn, @NonNull TextContainer downloadDialogConfirmBtn,
      @NonNull TextView downloadDialogContentTv, @NonNull TextView downloadDialogTitleTv,
      @NonNull ReaderGuideLayout guideLay, @NonNull View lineV, @NonNull NewReaderSet menu,
      @NonNull TestLayout popupAndFloatingFrame, @NonNull PSL psl,
      @NonNull PopRankLayout rankPopLay, @NonNull ConstraintLayout rootLay,
      @NonNull NewReaderToast toast) {
    this.rootView = rootView;
    this.booksLay = booksLay;
    this.cancelBtn = cancelBtn;
    this.chapters = chapters;
    this.chongZhiHuoDongBtn2 = chongZhiHuoDongBtn2;
    this.confirmBtn = confirmBtn;
    this.dialog = dialog;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.downloadDialog = downloadDialog;
    this.downloadDialogCloseBtn = downloadDialogCloseBtn;
    this.downloadDialogConfirmBtn = downloadDialogConfirmBtn;
    this.downloadDialogContentTv = downloadDialogContentTv;
    this.downloadDialogTitleTv = downloadDialogTitleTv;
    this.guideLay = guideLay;
    this.lineV = lineV;
    this.menu = menu;
    this.popupAndFloatingFrame = popupAndFloatingFrame;
    this.psl = psl;
    this.rankPopLay = rankPopLay;
    this.rootLay = rootLay;
    this.toast = toast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches the inflated views to parent; there is no option to inflate detached.
   */
  @NonNull
  public static LayoutReaderAppendixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate(int, ViewGroup) adds the layout's views as children of parent.
    // That is why binding is done against parent.
    inflater.inflate(R$layout.q, parent);
    return bind(parent);
  }

  /**
   * findChildViewById is generic, so a view of another class under one of these ids fails with a
   * ClassCastException at the assignment rather than the missing-view exception.
   */
  @NonNull
  public static LayoutReaderAppendixBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id keeps the
    // id that failed.
    missingId: {
      id = R$id.J;
      ReaderBooksLayout booksLay = ViewBindings.findChildViewById(rootView, id);
      if (booksLay == null) {
        break missingId;
      }

      // Example: if booksLay is found but cancelBtn is not, id holds R$id.Q at the break, so the
      // error names that id.
      id = R$id.Q;
      TextContainer cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R$id.W;
      NewReaderChapter chapters = ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R$id.X;
      ChongZhiHuoDongBtn2 chongZhiHuoDongBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (chongZhiHuoDongBtn2 == null) {
        break missingId;
      }

      id = R$id.e0;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R$id.U0;
      FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R$id.X0;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R$id.b1;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R$id.g1;
      FrameLayout downloadDialog = ViewBindings.findChildViewById(rootView, id);
      if (downloadDialog == null) {
        break missingId;
      }

      id = R$id.h1;
      ImageView downloadDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadDialogCloseBtn == null) {
        break missingId;
      }

      id = R$id.i1;
      TextContainer downloadDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadDialogConfirmBtn == null) {
        break missingId;
      }

      id = R$id.j1;
      TextView downloadDialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadDialogContentTv == null) {
        break missingId;
      }

      id = R$id.k1;
      TextView downloadDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadDialogTitleTv == null) {
        break missingId;
      }

      id = R$id.v1;
      ReaderGuideLayout guideLay = ViewBindings.findChildViewById(rootView, id);
      if (guideLay == null) {
        break missingId;
      }

      id = R$id.T1;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R$id.c2;
      NewReaderSet menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R$id.y2;
      TestLayout popupAndFloatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (popupAndFloatingFrame == null) {
        break missingId;
      }

      id = R$id.B2;
      PSL psl = ViewBindings.findChildViewById(rootView, id);
      if (psl == null) {
        break missingId;
      }

      id = R$id.E2;
      PopRankLayout rankPopLay = ViewBindings.findChildViewById(rootView, id);
      if (rankPopLay == null) {
        break missingId;
      }

      id = R$id.Q2;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R$id.N3;
      NewReaderToast toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      return new LayoutReaderAppendixBinding(rootView, booksLay, cancelBtn, chapters,
          chongZhiHuoDongBtn2, confirmBtn, dialog, dialogContentTv, dialogTitleTv, downloadDialog,
          downloadDialogCloseBtn, downloadDialogConfirmBtn, downloadDialogContentTv,
          downloadDialogTitleTv, guideLay, lineV, menu, popupAndFloatingFrame, psl, rankPopLay,
          rootLay, toast);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
