/*
 * Gives typed, final references to the seventeen required views of the activity_search layout,
 * including four RecyclerViews, under a RelativeLayout root. Both inflate overloads end in bind.
 * bind searches the tree under the root for each id in alphabetical order of id name. It stops at
 * the first missing id and throws with that id's resource name; otherwise it hands every view to
 * the private constructor. The fields are public and final, so callers read them directly and an
 * instance never swaps a view.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Because bind casts the root, a root that is not a RelativeLayout
   * fails with ClassCastException after all seventeen lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView clearHistoriesIv;

  @NonNull
  public final RecyclerView lay1Rv;

  @NonNull
  public final TextView lay1TipsTv;

  /**
   * Held as a RelativeLayout. The other lay_ ids are separate fields, each found directly under
   * the root rather than through this view.
   */
  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final TextView lay2LeftTipsTv;

  @NonNull
  public final RecyclerView lay2Rv;

  @NonNull
  public final RecyclerView lay3Rv;

  @NonNull
  public final TextView lay3TipsTv;

  @NonNull
  public final RecyclerView laySearchresultRv;

  @NonNull
  public final PageStatusLayout pageStatus;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchEtClearBtnIv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final NestedScrollView searchLay;

  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Called only from bind, once all lookups have succeeded. Many parameters share a type, so the
   * argument order in bind must match this order exactly; a swap would still compile but bind the
   * wrong views.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView clearHistoriesIv, @NonNull RecyclerView lay1Rv,
      @NonNull TextView lay1TipsTv, @NonNull RelativeLayout lay2,
      @NonNull TextView lay2LeftTipsTv, @NonNull RecyclerView lay2Rv,
      @NonNull RecyclerView lay3Rv, @NonNull TextView lay3TipsTv,
      @NonNull RecyclerView laySearchresultRv, @NonNull PageStatusLayout pageStatus,
      @NonNull TextView rightBtn, @NonNull EditText searchEt,
      @NonNull ImageView searchEtClearBtnIv, @NonNull ImageView searchIcon,
      @NonNull NestedScrollView searchLay, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearHistoriesIv = clearHistoriesIv;
    this.lay1Rv = lay1Rv;
    this.lay1TipsTv = lay1TipsTv;
    this.lay2 = lay2;
    this.lay2LeftTipsTv = lay2LeftTipsTv;
    this.lay2Rv = lay2Rv;
    this.lay3Rv = lay3Rv;
    this.lay3TipsTv = lay3TipsTv;
    this.laySearchresultRv = laySearchresultRv;
    this.pageStatus = pageStatus;
    this.rightBtn = rightBtn;
    this.searchEt = searchEt;
    this.searchEtClearBtnIv = searchEtClearBtnIv;
    this.searchIcon = searchIcon;
    this.searchLay = searchLay;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the binding's root is the
    // layout root; the addView below then attaches it. A null parent with attachToParent true ends
    // in a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, but not rootView
      // itself. If rootView is not a ViewGroup, nothing is found and back_btn is reported missing.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_histories_iv;
      ImageView clearHistoriesIv = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoriesIv == null) {
        break missingId;
      }

      id = R.id.lay_1_rv;
      RecyclerView lay1Rv = ViewBindings.findChildViewById(rootView, id);
      if (lay1Rv == null) {
        break missingId;
      }

      id = R.id.lay_1_tips_tv;
      TextView lay1TipsTv = ViewBindings.findChildViewById(rootView, id);
      if (lay1TipsTv == null) {
        break missingId;
      }

      id = R.id.lay_2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_2_left_tips_tv;
      TextView lay2LeftTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (lay2LeftTipsTv == null) {
        break missingId;
      }

      id = R.id.lay_2_rv;
      RecyclerView lay2Rv = ViewBindings.findChildViewById(rootView, id);
      if (lay2Rv == null) {
        break missingId;
      }

      id = R.id.lay_3_rv;
      RecyclerView lay3Rv = ViewBindings.findChildViewById(rootView, id);
      if (lay3Rv == null) {
        break missingId;
      }

      id = R.id.lay_3_tips_tv;
      TextView lay3TipsTv = ViewBindings.findChildViewById(rootView, id);
      if (lay3TipsTv == null) {
        break missingId;
      }

      id = R.id.lay_searchresult_rv;
      RecyclerView laySearchresultRv = ViewBindings.findChildViewById(rootView, id);
      if (laySearchresultRv == null) {
        break missingId;
      }

      id = R.id.page_status;
      // The same id name appears in the reward layout, but here it is looked up only under this
      // root, so it resolves to this layout's view.
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      // Typed as EditText. A view of another class under search_et throws ClassCastException here
      // rather than being treated as missing.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_et_clear_btn_iv;
      ImageView searchEtClearBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (searchEtClearBtnIv == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_lay;
      NestedScrollView searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new ActivitySearchBinding((RelativeLayout) rootView, backBtn, clearHistoriesIv,
          lay1Rv, lay1TipsTv, lay2, lay2LeftTipsTv, lay2Rv, lay3Rv, lay3TipsTv, laySearchresultRv,
          pageStatus, rightBtn, searchEt, searchEtClearBtnIv, searchIcon, searchLay, titleLay);
    }
    // If the layout lacks search_et, id still holds search_et at this point. The exception then
    // reads "Missing required view with ID:" plus a name of the form package:id/search_et, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
