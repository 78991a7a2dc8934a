/*
 * Binds the eleven views of the activity_bind layout to typed final fields: two EditTexts, seven
 * TextViews, an ImageView and a RelativeLayout, all under a LinearLayout root. inflate builds the
 * view tree and passes it to bind. bind checks the ids one by one in a fixed order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first id missing in that order.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;

@SuppressWarnings("all")
public final class ActivityBindBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so this layout's root must
   * be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anQuanTipsTv;

  @NonNull
  public final TextView anQuanTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as TextView, so any view under this id that extends TextView, Button included, binds
   * here.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText miMaEt;

  @NonNull
  public final TextView miMaTv;

  /**
   * The R.id.title_lay constant is shared with other layouts, but here it is typed RelativeLayout
   * because this layout places a RelativeLayout under that id.
   */
  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText zhangHuEt;

  @NonNull
  public final TextView zhangHuTipsTv;

  @NonNull
  public final TextView zhangHuTv;

  /**
   * Just copies the already-checked views; bind is the only caller.
   */
  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull TextView anQuanTipsTv,
      @NonNull TextView anQuanTv, @NonNull ImageView backBtn, @NonNull TextView btn,
      @NonNull EditText miMaEt, @NonNull TextView miMaTv, @NonNull RelativeLayout titleLay,
      @NonNull TextView titleTv, @NonNull EditText zhangHuEt, @NonNull TextView zhangHuTipsTv,
      @NonNull TextView zhangHuTv) {
    this.rootView = rootView;
    this.anQuanTipsTv = anQuanTipsTv;
    this.anQuanTv = anQuanTv;
    this.backBtn = backBtn;
    this.btn = btn;
    this.miMaEt = miMaEt;
    this.miMaTv = miMaTv;
    this.titleLay = titleLay;
    this.titleTv = titleTv;
    this.zhangHuEt = zhangHuEt;
    this.zhangHuTipsTv = zhangHuTipsTv;
    this.zhangHuTv = zhangHuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root afterwards only on request. A non-null parent still
    // shapes the root's layout params. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides what gets reported. If mi_ma_et and
      // zhang_hu_et are both absent, only mi_ma_et is named, because it is checked first and the
      // block is left there.
      id = R.id.an_quan_tips_tv;
      TextView anQuanTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTipsTv == null) {
        break missingId;
      }

      id = R.id.an_quan_tv;
      TextView anQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (anQuanTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.mi_ma_et;
      EditText miMaEt = ViewBindings.findChildViewById(rootView, id);
      if (miMaEt == null) {
        break missingId;
      }

      id = R.id.mi_ma_tv;
      TextView miMaTv = ViewBindings.findChildViewById(rootView, id);
      if (miMaTv == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zhang_hu_et;
      EditText zhangHuEt = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuEt == null) {
        break missingId;
      }

      id = R.id.zhang_hu_tips_tv;
      TextView zhangHuTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTipsTv == null) {
        break missingId;
      }

      id = R.id.zhang_hu_tv;
      TextView zhangHuTv = ViewBindings.findChildViewById(rootView, id);
      if (zhangHuTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ActivityBindBinding((LinearLayout) rootView, anQuanTipsTv, anQuanTv, backBtn, btn,
          miMaEt, miMaTv, titleLay, titleTv, zhangHuEt, zhangHuTipsTv, zhangHuTv);
    }
    // Resolves the int id to its package:type/entry resource name so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
