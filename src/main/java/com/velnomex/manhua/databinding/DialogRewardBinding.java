/*
 * Binds dialog_reward, which holds six parallel option groups (each a LinearContainer with an
 * ImageView and a TextView), a coins TextView, a pay control, a TextContainer confirm control and
 * an inner ConstraintLayout. inflate and bind share one path: the layout is inflated, then bind
 * resolves all twenty-two children by id in field order and passes them to the private
 * constructor. Callers get either a binding with every field non-null or a NullPointerException
 * naming the first missing id. The option groups are separate fields rather than an array, so code
 * that treats them alike must address btn1 through btn6 one by one.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.velnomex.manhua.views.container.LinearContainer;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.container.TextContainer;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btn1Lay, btn1Iv and btn1Tv form the first of six triplets; the pattern repeats up to btn6,
   * with ids btn1_lay through btn6_tv.
   */
  @NonNull
  public final LinearContainer btn1Lay;

  @NonNull
  public final ImageView btn1Iv;

  @NonNull
  public final TextView btn1Tv;

  @NonNull
  public final LinearContainer btn2Lay;

  @NonNull
  public final ImageView btn2Iv;

  @NonNull
  public final TextView btn2Tv;

  @NonNull
  public final LinearContainer btn3Lay;

  @NonNull
  public final ImageView btn3Iv;

  @NonNull
  public final TextView btn3Tv;

  @NonNull
  public final LinearContainer btn4Lay;

  @NonNull
  public final ImageView btn4Iv;

  @NonNull
  public final TextView btn4Tv;

  @NonNull
  public final LinearContainer btn5Lay;

  @NonNull
  public final ImageView btn5Iv;

  @NonNull
  public final TextView btn5Tv;

  @NonNull
  public final LinearContainer btn6Lay;

  @NonNull
  public final ImageView btn6Iv;

  @NonNull
  public final TextView btn6Tv;

  @NonNull
  public final TextView mineCoins;

  /**
   * payCoinsBtn is typed View, so it exposes only View methods.
   */
  @NonNull
  public final View payCoinsBtn;

  @NonNull
  public final TextContainer confirmBtn;

  /**
   * rootLay is a ConstraintLayout child found by id inside the FrameLayout root; it is a different
   * object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLay;

  /**
   * Takes the root and twenty-two views in the exact order bind finds them. Reordering this list
   * needs a matching change in the constructor call at the end of bind.
   */
  private DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull LinearContainer btn1Lay, @NonNull ImageView btn1Iv, @NonNull TextView btn1Tv, @NonNull LinearContainer btn2Lay, @NonNull ImageView btn2Iv, @NonNull TextView btn2Tv, @NonNull LinearContainer btn3Lay, @NonNull ImageView btn3Iv, @NonNull TextView btn3Tv, @NonNull LinearContainer btn4Lay, @NonNull ImageView btn4Iv, @NonNull TextView btn4Tv, @NonNull LinearContainer btn5Lay, @NonNull ImageView btn5Iv, @NonNull TextView btn5Tv, @NonNull LinearContainer btn6Lay, @NonNull ImageView btn6Iv, @NonNull TextView btn6Tv, @NonNull TextView mineCoins, @NonNull View payCoinsBtn, @NonNull TextContainer confirmBtn, @NonNull ConstraintLayout rootLay) {
    this.rootView = rootView;
    this.btn1Lay = btn1Lay;
    this.btn1Iv = btn1Iv;
    this.btn1Tv = btn1Tv;
    this.btn2Lay = btn2Lay;
    this.btn2Iv = btn2Iv;
    this.btn2Tv = btn2Tv;
    this.btn3Lay = btn3Lay;
    this.btn3Iv = btn3Iv;
    this.btn3Tv = btn3Tv;
    this.btn4Lay = btn4Lay;
    this.btn4Iv = btn4Iv;
    this.btn4Tv = btn4Tv;
    this.btn5Lay = btn5Lay;
    this.btn5Iv = btn5Iv;
    this.btn5Tv = btn5Tv;
    this.btn6Lay = btn6Lay;
    this.btn6Iv = btn6Iv;
    this.btn6Tv = btn6Tv;
    this.mineCoins = mineCoins;
    this.payCoinsBtn = payCoinsBtn;
    this.confirmBtn = confirmBtn;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent contributes layout params only. The root is added to it afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup through all twenty-two steps, so a break from any of them
    // leaves exactly the id that failed.
    missingId: {
      id = R.id.btn1_lay;
      // LinearContainer is a project view, and the generic lookup casts to it, so a view with this
      // id but of another class throws ClassCastException.
      LinearContainer btn1Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn1Lay == null) {
        break missingId;
      }
      id = R.id.btn1_iv;
      ImageView btn1Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn1Iv == null) {
        break missingId;
      }
      id = R.id.btn1_tv;
      TextView btn1Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn1Tv == null) {
        break missingId;
      }
      id = R.id.btn2_lay;
      LinearContainer btn2Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn2Lay == null) {
        break missingId;
      }
      id = R.id.btn2_iv;
      ImageView btn2Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn2Iv == null) {
        break missingId;
      }
      id = R.id.btn2_tv;
      TextView btn2Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn2Tv == null) {
        break missingId;
      }
      id = R.id.btn3_lay;
      LinearContainer btn3Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn3Lay == null) {
        break missingId;
      }
      id = R.id.btn3_iv;
      ImageView btn3Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn3Iv == null) {
        break missingId;
      }
      id = R.id.btn3_tv;
      TextView btn3Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn3Tv == null) {
        break missingId;
      }
      id = R.id.btn4_lay;
      LinearContainer btn4Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn4Lay == null) {
        break missingId;
      }
      id = R.id.btn4_iv;
      ImageView btn4Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn4Iv == null) {
        break missingId;
      }
      id = R.id.btn4_tv;
      TextView btn4Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn4Tv == null) {
        break missingId;
      }
      id = R.id.btn5_lay;
      LinearContainer btn5Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn5Lay == null) {
        break missingId;
      }
      id = R.id.btn5_iv;
      ImageView btn5Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn5Iv == null) {
        break missingId;
      }
      id = R.id.btn5_tv;
      TextView btn5Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn5Tv == null) {
        break missingId;
      }
      id = R.id.btn6_lay;
      LinearContainer btn6Lay = ViewBindings.findChildViewById(rootView, id);
      if (btn6Lay == null) {
        break missingId;
      }
      id = R.id.btn6_iv;
      ImageView btn6Iv = ViewBindings.findChildViewById(rootView, id);
      if (btn6Iv == null) {
        break missingId;
      }
      id = R.id.btn6_tv;
      TextView btn6Tv = ViewBindings.findChildViewById(rootView, id);
      if (btn6Tv == null) {
        break missingId;
      }
      // After the six triplets, the remaining lookups cover the coin text, the pay control, the
      // confirm control and the inner ConstraintLayout.
      id = R.id.mine_coins;
      TextView mineCoins = ViewBindings.findChildViewById(rootView, id);
      if (mineCoins == null) {
        break missingId;
      }
      id = R.id.pay_coins_btn;
      View payCoinsBtn = ViewBindings.findChildViewById(rootView, id);
      if (payCoinsBtn == null) {
        break missingId;
      }
      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      // Looked up last, so it is reported missing only when every earlier view was found.
      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }
      // The root is cast to FrameLayout; a root of another type throws ClassCastException here.
      return new DialogRewardBinding((FrameLayout) rootView, btn1Lay, btn1Iv, btn1Tv, btn2Lay, btn2Iv, btn2Tv, btn3Lay, btn3Iv, btn3Tv, btn4Lay, btn4Iv, btn4Tv, btn5Lay, btn5Iv, btn5Tv, btn6Lay, btn6Iv, btn6Tv, mineCoins, payCoinsBtn, confirmBtn, rootLay);
    }
    // Example: with btn4_iv absent, the block exits at that step with id equal to R.id.btn4_iv,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
