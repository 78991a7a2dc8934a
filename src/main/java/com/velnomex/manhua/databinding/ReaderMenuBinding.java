/*
 * Holds typed references to the views of the reader_menu layout, so callers reach them as fields
 * instead of repeating id lookups. The only way to build an instance is bind, which finds every
 * view under a root by id and hands them to the private constructor; inflate first adds the layout
 * to a parent and then binds that parent. Because bind either returns a fully populated object or
 * throws, every public field is non-null for the life of the binding. The fields are final and are
 * never refreshed, so they keep pointing at the views found at bind time.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

public final class ReaderMenuBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in rather than a view created
   * from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final TextView chapterNameTv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView komentarBtn;

  @NonNull
  public final SeekBar liangDuSb;

  @NonNull
  public final ImageView mediaBtn;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final FrameLayout menuB;

  @NonNull
  public final FrameLayout menuT;

  @NonNull
  public final RadioButton mode0Btn;

  @NonNull
  public final RadioButton mode1Btn;

  @NonNull
  public final RadioButton mode2Btn;

  @NonNull
  public final RadioButton mode3Btn;

  @NonNull
  public final RadioButton mode4Btn;

  @NonNull
  public final ImageView modeBtn;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final TextView ziHaoJiaBtn;

  @NonNull
  public final TextView ziHaoJianBtn;

  @NonNull
  public final TextView ziHaoTv;

  /**
   * Private so every instance passes through bind, which guarantees each argument was found; the
   * parameter order must match the constructor call at the end of bind.
   */
  private ReaderMenuBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView chapterBtn, @NonNull TextView chapterNameTv, @NonNull View emptyView,
      @NonNull ImageView komentarBtn, @NonNull SeekBar liangDuSb, @NonNull ImageView mediaBtn,
      @NonNull LinearLayout menu1, @NonNull LinearLayout menu2, @NonNull FrameLayout menuB,
      @NonNull FrameLayout menuT, @NonNull RadioButton mode0Btn, @NonNull RadioButton mode1Btn,
      @NonNull RadioButton mode2Btn, @NonNull RadioButton mode3Btn, @NonNull RadioButton mode4Btn,
      @NonNull ImageView modeBtn, @NonNull ImageView setBtn, @NonNull TextView ziHaoJiaBtn,
      @NonNull TextView ziHaoJianBtn, @NonNull TextView ziHaoTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chapterBtn = chapterBtn;
    this.chapterNameTv = chapterNameTv;
    this.emptyView = emptyView;
    this.komentarBtn = komentarBtn;
    this.liangDuSb = liangDuSb;
    this.mediaBtn = mediaBtn;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menuB = menuB;
    this.menuT = menuT;
    this.mode0Btn = mode0Btn;
    this.mode1Btn = mode1Btn;
    this.mode2Btn = mode2Btn;
    this.mode3Btn = mode3Btn;
    this.mode4Btn = mode4Btn;
    this.modeBtn = modeBtn;
    this.setBtn = setBtn;
    this.ziHaoJiaBtn = ziHaoJiaBtn;
    this.ziHaoJianBtn = ziHaoJianBtn;
    this.ziHaoTv = ziHaoTv;
  }

  /**
   * Returns whatever view was handed to bind; after inflate this is the caller's parent, which may
   * also hold children other than this menu.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, and this check is required because the
    // layout is attached straight into parent and parent then becomes the binding's root, so there
    // is nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its return
    // value is not needed here.
    inflater.inflate(R.layout.reader_menu, parent);
    // Binds parent itself rather than the inflated views, so the lookups search everything under
    // parent, not only what was just added.
    return bind(parent);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one not found; the labeled
   * block lets that exit skip the constructor call and fall through to the error path with id
   * still set. Example: if backBtn is found but chapterBtn is not, the block is left with id equal
   * to the chapterBtn id and nothing is constructed.
   */
  @NonNull
  public static ReaderMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chapterBtn;
      ImageView chapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.chapterNameTv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.komentarBtn;
      ImageView komentarBtn = ViewBindings.findChildViewById(rootView, id);
      if (komentarBtn == null) {
        break missingId;
      }

      id = R.id.liangDuSb;
      SeekBar liangDuSb = ViewBindings.findChildViewById(rootView, id);
      if (liangDuSb == null) {
        break missingId;
      }

      id = R.id.mediaBtn;
      ImageView mediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaBtn == null) {
        break missingId;
      }

      id = R.id.menu1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menuB;
      FrameLayout menuB = ViewBindings.findChildViewById(rootView, id);
      if (menuB == null) {
        break missingId;
      }

      id = R.id.menuT;
      FrameLayout menuT = ViewBindings.findChildViewById(rootView, id);
      if (menuT == null) {
        break missingId;
      }

      id = R.id.mode0Btn;
      RadioButton mode0Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode0Btn == null) {
        break missingId;
      }

      id = R.id.mode1Btn;
      RadioButton mode1Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode1Btn == null) {
        break missingId;
      }

      id = R.id.mode2Btn;
      RadioButton mode2Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode2Btn == null) {
        break missingId;
      }

      id = R.id.mode3Btn;
      RadioButton mode3Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode3Btn == null) {
        break missingId;
      }

      id = R.id.mode4Btn;
      RadioButton mode4Btn = ViewBindings.findChildViewById(rootView, id);
      if (mode4Btn == null) {
        break missingId;
      }

      id = R.id.modeBtn;
      ImageView modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.setBtn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.ziHaoJiaBtn;
      TextView ziHaoJiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJiaBtn == null) {
        break missingId;
      }

      id = R.id.ziHaoJianBtn;
      TextView ziHaoJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoJianBtn == null) {
        break missingId;
      }

      id = R.id.ziHaoTv;
      TextView ziHaoTv = ViewBindings.findChildViewById(rootView, id);
      if (ziHaoTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no argument passed here can be
      // null.
      return new ReaderMenuBinding(rootView, backBtn, chapterBtn, chapterNameTv, emptyView,
          komentarBtn, liangDuSb, mediaBtn, menu1, menu2, menuB, menuT, mode0Btn, mode1Btn,
          mode2Btn, mode3Btn, mode4Btn, modeBtn, setBtn, ziHaoJiaBtn, ziHaoJianBtn, ziHaoTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that was missing, for example one ending in id/chapterBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
