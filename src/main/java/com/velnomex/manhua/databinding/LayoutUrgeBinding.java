/*
 * Holds typed references to nineteen descendants of a RelativeLayout root: six RadioButtons, each
 * with a TextView, plus further text views and layouts. Both inflate overloads create the layout
 * detached and pass its root to bind. bind finds each child by id in a fixed order and stops at
 * the first one that is absent. The root must be a RelativeLayout, and it is exposed twice,
 * through getRoot and through the readUnlockLayout field.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.ads.R;

public final class LayoutUrgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btn11Lay;

  @NonNull
  public final TextView btn11Tv;

  @NonNull
  public final RadioButton btn12Lay;

  @NonNull
  public final TextView btn12Tv;

  @NonNull
  public final RadioButton btn13Lay;

  @NonNull
  public final TextView btn13Tv;

  @NonNull
  public final RadioButton btn21Lay;

  @NonNull
  public final TextView btn21Tv;

  @NonNull
  public final RadioButton btn22Lay;

  @NonNull
  public final TextView btn22Tv;

  @NonNull
  public final RadioButton btn23Lay;

  @NonNull
  public final TextView btn23Tv;

  @NonNull
  public final TextView mineCoins;

  @NonNull
  public final TextView payCions;

  @NonNull
  public final RelativeLayout post;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View readUnlockEmpteyLay;

  @NonNull
  public final LinearLayout readUnlockLay;

  /**
   * This is not a child lookup; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout readUnlockLayout;

  @NonNull
  public final TextView unlockChapter11;

  @NonNull
  public final TextView unlockChapterNameTv;

  private LayoutUrgeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btn11Lay,
      @NonNull TextView btn11Tv, @NonNull RadioButton btn12Lay, @NonNull TextView btn12Tv,
      @NonNull RadioButton btn13Lay, @NonNull TextView btn13Tv, @NonNull RadioButton btn21Lay,
      @NonNull TextView btn21Tv, @NonNull RadioButton btn22Lay, @NonNull TextView btn22Tv,
      @NonNull RadioButton btn23Lay, @NonNull TextView btn23Tv, @NonNull TextView mineCoins,
      @NonNull TextView payCions, @NonNull RelativeLayout post, @NonNull View readUnlockEmpteyLay,
      @NonNull LinearLayout readUnlockLay, @NonNull RelativeLayout readUnlockLayout,
      @NonNull TextView unlockChapter11, @NonNull TextView unlockChapterNameTv) {
    this.rootView = rootView;
    this.btn11Lay = btn11Lay;
    this.btn11Tv = btn11Tv;
    this.btn12Lay = btn12Lay;
    this.btn12Tv = btn12Tv;
    this.btn13Lay = btn13Lay;
    this.btn13Tv = btn13Tv;
    this.btn21Lay = btn21Lay;
    this.btn21Tv = btn21Tv;
    this.btn22Lay = btn22Lay;
    this.btn22Tv = btn22Tv;
    this.btn23Lay = btn23Lay;
    this.btn23Tv = btn23Tv;
    this.mineCoins = mineCoins;
    this.payCions = payCions;
    this.post = post;
    this.readUnlockEmpteyLay = readUnlockEmpteyLay;
    this.readUnlockLay = readUnlockLay;
    this.readUnlockLayout = readUnlockLayout;
    this.unlockChapter11 = unlockChapter11;
    this.unlockChapterNameTv = unlockChapterNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the call returns the new root instead of
    // parent, and parent only supplies layout params. Attaching, when it is asked for, happens
    // just below.
    View root = inflater.inflate(R.layout.layout_urge, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrgeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, and id always holds the id that
    // was tried last, so the message names the first missing view in this order.
    missingId: {
      id = R.id.btn11Lay;
      RadioButton btn11Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn11Lay == null) {
        break missingId;
      }

      id = R.id.btn11Tv;
      TextView btn11Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn11Tv == null) {
        break missingId;
      }

      id = R.id.btn12Lay;
      RadioButton btn12Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn12Lay == null) {
        break missingId;
      }

      id = R.id.btn12Tv;
      TextView btn12Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn12Tv == null) {
        break missingId;
      }

      id = R.id.btn13Lay;
      RadioButton btn13Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn13Lay == null) {
        break missingId;
      }

      id = R.id.btn13Tv;
      TextView btn13Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn13Tv == null) {
        break missingId;
      }

      id = R.id.btn21Lay;
      RadioButton btn21Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn21Lay == null) {
        break missingId;
      }

      id = R.id.btn21Tv;
      TextView btn21Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn21Tv == null) {
        break missingId;
      }

      id = R.id.btn22Lay;
      RadioButton btn22Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn22Lay == null) {
        break missingId;
      }

      id = R.id.btn22Tv;
      TextView btn22Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn22Tv == null) {
        break missingId;
      }

      id = R.id.btn23Lay;
      RadioButton btn23Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn23Lay == null) {
        break missingId;
      }

      id = R.id.btn23Tv;
      TextView btn23Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn23Tv == null) {
        break missingId;
      }

      id = R.id.mineCoins;
      TextView mineCoins = ViewBindings.findChildViewById(rootView, id);
      if (mineCoins == null) {
        break missingId;
      }

      id = R.id.payCions;
      TextView payCions = ViewBindings.findChildViewById(rootView, id);
      if (payCions == null) {
        break missingId;
      }

      id = R.id.post;
      RelativeLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.read_unlock_emptey_lay;
      View readUnlockEmpteyLay = ViewBindings.findChildViewById(rootView, id);
      if (readUnlockEmpteyLay == null) {
        break missingId;
      }

      id = R.id.read_unlock_lay;
      LinearLayout readUnlockLay = ViewBindings.findChildViewById(rootView, id);
      if (readUnlockLay == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first seventeen children were found. A missing earlier
      // child is reported first instead.
      RelativeLayout readUnlockLayout = (RelativeLayout) rootView;

      id = R.id.unlockChapter11;
      TextView unlockChapter11 = ViewBindings.findChildViewById(rootView, id);
      if (unlockChapter11 == null) {
        break missingId;
      }

      id = R.id.unlockChapterNameTv;
      TextView unlockChapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockChapterNameTv == null) {
        break missingId;
      }

      // readUnlockLayout appears twice: once as the root and once as its own public field.
      return new LayoutUrgeBinding(readUnlockLayout, btn11Lay, btn11Tv, btn12Lay, btn12Tv,
          btn13Lay, btn13Tv, btn21Lay, btn21Tv, btn22Lay, btn22Tv, btn23Lay, btn23Tv, mineCoins,
          payCions, post, readUnlockEmpteyLay, readUnlockLay, readUnlockLayout, unlockChapter11,
          unlockChapterNameTv);
    }
    // Example: with payCions absent, the thirteen views already found are discarded and the
    // message ends with the resource name of R.id.payCions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
