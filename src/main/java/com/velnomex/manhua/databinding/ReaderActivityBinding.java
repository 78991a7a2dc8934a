/*
 * Gives the reader screen typed access to a LinearLayout root and nine descendants, among them a
 * RecyclerView, a PageStatusLayout, a MenuChapter and a MenuSet. inflate creates the layout
 * detached and can then add it to a parent. bind checks each required id in declaration order and
 * builds the holder only when all nine resolve. A missing id ends in a NullPointerException that
 * names that id's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.ads.R;
import com.velnomex.manhua.reader.MenuChapter;
import com.velnomex.manhua.reader.MenuSet;
import com.velnomex.manhua.views.PageStatusLayout;

public final class ReaderActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers do not need a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuChapter chapterMenu;

  @NonNull
  public final FrameLayout fff;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final RecyclerView readerRv;

  @NonNull
  public final TextView readerTipsBtnTv;

  @NonNull
  public final ImageView readerTipsIv;

  @NonNull
  public final RelativeLayout readerTipsLay;

  @NonNull
  public final MenuSet setMenu;

  /**
   * Typed as a plain View, so any view class with id view_hon satisfies the lookup.
   */
  @NonNull
  public final View viewHon;

  private ReaderActivityBinding(@NonNull LinearLayout rootView, @NonNull MenuChapter chapterMenu,
      @NonNull FrameLayout fff, @NonNull PageStatusLayout pageStatus,
      @NonNull RecyclerView readerRv, @NonNull TextView readerTipsBtnTv,
      @NonNull ImageView readerTipsIv, @NonNull RelativeLayout readerTipsLay,
      @NonNull MenuSet setMenu, @NonNull View viewHon) {
    this.rootView = rootView;
    this.chapterMenu = chapterMenu;
    this.fff = fff;
    this.pageStatus = pageStatus;
    this.readerRv = readerRv;
    this.readerTipsBtnTv = readerTipsBtnTv;
    this.readerTipsIv = readerTipsIv;
    this.readerTipsLay = readerTipsLay;
    this.setMenu = setMenu;
    this.viewHon = viewHon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the call returns the new root, which bind needs;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.reader_activity, parent, false);
    // If attachToParent is true while parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the view being searched. For example, a
    // missing reader_tips_iv leaves id at R.id.reader_tips_iv after the first five views were
    // found.
    missingId: {
      id = R.id.chapter_menu;
      MenuChapter chapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (chapterMenu == null) {
        break missingId;
      }

      id = R.id.fff;
      FrameLayout fff = ViewBindings.findChildViewById(rootView, id);
      if (fff == null) {
        break missingId;
      }

      id = R.id.page_status;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.reader_rv;
      RecyclerView readerRv = ViewBindings.findChildViewById(rootView, id);
      if (readerRv == null) {
        break missingId;
      }

      id = R.id.reader_tips_btn_tv;
      TextView readerTipsBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsBtnTv == null) {
        break missingId;
      }

      id = R.id.reader_tips_iv;
      ImageView readerTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsIv == null) {
        break missingId;
      }

      id = R.id.reader_tips_lay;
      RelativeLayout readerTipsLay = ViewBindings.findChildViewById(rootView, id);
      if (readerTipsLay == null) {
        break missingId;
      }

      id = R.id.set_menu;
      MenuSet setMenu = ViewBindings.findChildViewById(rootView, id);
      if (setMenu == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so missing children are reported
      // first and a root of the wrong type throws ClassCastException here.
      return new ReaderActivityBinding((LinearLayout) rootView, chapterMenu, fff, pageStatus,
          readerRv, readerTipsBtnTv, readerTipsIv, readerTipsLay, setMenu, viewHon);
    }
    // getResourceName supplies the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
