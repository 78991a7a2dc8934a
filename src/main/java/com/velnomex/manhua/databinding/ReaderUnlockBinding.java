/*
 * Binds reader_unlock, whose views are inflated straight into a caller's parent, which then acts
 * as the root. Its children include containers named unlockLogin, unlockJiedu, unlockAd,
 * unlockEmptyCoins, unlockCoins and unlockSvipLimit. Beside them sit titles, buttons, coin-count
 * texts, the autoBuyCb image views and two background views. inflate is a thin front for bind,
 * which resolves all thirty-nine children one by one and throws on the first absent id, so every
 * public field of a returned binding refers to a live view.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.container.FrameContainer;

public final class ReaderUnlockBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view given to bind, and it is not itself one of
   * the looked-up children.
   */
  @NonNull
  private final View rootView;

  /**
   * The seven fields from here to checkTheBox are plain View, so bind accepts any view class under
   * their ids and only their absence can fail.
   */
  @NonNull
  public final View unlockLogin;

  @NonNull
  public final View unlockJiedu;

  @NonNull
  public final View unlockAd;

  @NonNull
  public final View unlockEmptyCoins;

  @NonNull
  public final View unlockCoins;

  @NonNull
  public final View unlockSvipLimit;

  @NonNull
  public final View checkTheBox;

  /**
   * Every TextView field from here on must be a TextView or a subclass in the layout. A different
   * class makes the typed assignment in bind throw ClassCastException rather than the missing-id
   * NullPointerException.
   */
  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tv2;

  /**
   * title1 to title6 are six independent ids; a layout lacking title4 fails bind on title4 even if
   * title5 and title6 are present.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * unlockBtn and its Vl, Ec and Ad variants share one type and are resolved one after another in
   * bind.
   */
  @NonNull
  public final TextView unlockBtn;

  @NonNull
  public final TextView unlockBtnVl;

  @NonNull
  public final TextView unlockBtnEc;

  @NonNull
  public final TextView unlockBtnAd;

  @NonNull
  public final TextView toJieduBtn;

  @NonNull
  public final TextView toLoginBtn;

  @NonNull
  public final TextView auto3;

  @NonNull
  public final TextView auto4;

  @NonNull
  public final TextView auto5;

  @NonNull
  public final TextView auto6;

  /**
   * Its layout id is written in camelCase, R.id.userCoinsTv, unlike the snake_case ids around it,
   * so the field name equals the id unchanged.
   */
  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final TextView needCoinsTipTv;

  @NonNull
  public final TextView needCoinsOriTv;

  @NonNull
  public final TextView needCoinsUnitTv;

  /**
   * The two task buttons are FrameContainers, while their texts, toTaskTvEc and toTaskTvVl, are
   * separate TextView fields.
   */
  @NonNull
  public final FrameContainer toTaskBtnEc;

  @NonNull
  public final FrameContainer toTaskBtnVl;

  @NonNull
  public final TextView toTaskTvEc;

  @NonNull
  public final TextView toTaskTvVl;

  /**
   * Four ImageView fields: a plain one and three carrying the Ad, Ec and Vl suffixes also used on
   * the unlock buttons; bind requires all four.
   */
  @NonNull
  public final ImageView autoBuyCb;

  @NonNull
  public final ImageView autoBuyCbAd;

  @NonNull
  public final ImageView autoBuyCbEc;

  @NonNull
  public final ImageView autoBuyCbVl;

  /**
   * bgTop must be a FrameContainer, while bgBottom is accepted as any View.
   */
  @NonNull
  public final FrameContainer bgTop;

  @NonNull
  public final View bgBottom;

  /**
   * Forty parameters in the same order as the fields. Only bind calls this constructor, and only
   * after all thirty-nine lookups succeeded.
   */
  private ReaderUnlockBinding(@NonNull View rootView, @NonNull View unlockLogin, @NonNull View unlockJiedu, @NonNull View unlockAd, @NonNull View unlockEmptyCoins, @NonNull View unlockCoins, @NonNull View unlockSvipLimit, @NonNull View checkTheBox, @NonNull TextView tip2, @NonNull TextView tv2, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6, @NonNull TextView unlockBtn, @NonNull TextView unlockBtnVl, @NonNull TextView unlockBtnEc, @NonNull TextView unlockBtnAd, @NonNull TextView toJieduBtn, @NonNull TextView toLoginBtn, @NonNull TextView auto3, @NonNull TextView auto4, @NonNull TextView auto5, @NonNull TextView auto6, @NonNull TextView userCoinsTv, @NonNull TextView needCoinsTipTv, @NonNull TextView needCoinsOriTv, @NonNull TextView needCoinsUnitTv, @NonNull FrameContainer toTaskBtnEc, @NonNull FrameContainer toTaskBtnVl, @NonNull TextView toTaskTvEc, @NonNull TextView toTaskTvVl, @NonNull ImageView autoBuyCb, @NonNull ImageView autoBuyCbAd, @NonNull ImageView autoBuyCbEc, @NonNull ImageView autoBuyCbVl, @NonNull FrameContainer bgTop, @NonNull View bgBottom) {
    this.rootView = rootView;
    this.unlockLogin = unlockLogin;
    this.unlockJiedu = unlockJiedu;
    this.unlockAd = unlockAd;
    this.unlockEmptyCoins = unlockEmptyCoins;
    this.unlockCoins = unlockCoins;
    this.unlockSvipLimit = unlockSvipLimit;
    this.checkTheBox = checkTheBox;
    this.tip2 = tip2;
    this.tv2 = tv2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.unlockBtn = unlockBtn;
    this.unlockBtnVl = unlockBtnVl;
    this.unlockBtnEc = unlockBtnEc;
    this.unlockBtnAd = unlockBtnAd;
    this.toJieduBtn = toJieduBtn;
    this.toLoginBtn = toLoginBtn;
    this.auto3 = auto3;
    this.auto4 = auto4;
    this.auto5 = auto5;
    this.auto6 = auto6;
    this.userCoinsTv = userCoinsTv;
    this.needCoinsTipTv = needCoinsTipTv;
    this.needCoinsOriTv = needCoinsOriTv;
    this.needCoinsUnitTv = needCoinsUnitTv;
    this.toTaskBtnEc = toTaskBtnEc;
    this.toTaskBtnVl = toTaskBtnVl;
    this.toTaskTvEc = toTaskTvEc;
    this.toTaskTvVl = toTaskTvVl;
    this.autoBuyCb = autoBuyCb;
    this.autoBuyCbAd = autoBuyCbAd;
    this.autoBuyCbEc = autoBuyCbEc;
    this.autoBuyCbVl = autoBuyCbVl;
    this.bgTop = bgTop;
    this.bgBottom = bgBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderUnlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once, which is why this method
    // takes no attach flag.
    inflater.inflate(R.layout.reader_unlock, parent);
    // Binds parent itself, so getRoot returns the caller's ViewGroup and the lookups search every
    // child of parent, including any it held before inflation.
    return bind(parent);
  }

  @NonNull
  public static ReaderUnlockBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was absent.
    int id;
    missingId: {
      // Order matters only for error reporting: the first absent id in this sequence is the one
      // named, and no later lookup runs.
      id = R.id.unlock_login;
      View unlockLogin = ViewBindings.findChildViewById(rootView, id);
      if (unlockLogin == null) {
        break missingId;
      }
      id = R.id.unlock_jiedu;
      View unlockJiedu = ViewBindings.findChildViewById(rootView, id);
      if (unlockJiedu == null) {
        break missingId;
      }
      id = R.id.unlock_ad;
      View unlockAd = ViewBindings.findChildViewById(rootView, id);
      if (unlockAd == null) {
        break missingId;
      }
      id = R.id.unlock_empty_coins;
      View unlockEmptyCoins = ViewBindings.findChildViewById(rootView, id);
      if (unlockEmptyCoins == null) {
        break missingId;
      }
      id = R.id.unlock_coins;
      View unlockCoins = ViewBindings.findChildViewById(rootView, id);
      if (unlockCoins == null) {
        break missingId;
      }
      id = R.id.unlock_svip_limit;
      View unlockSvipLimit = ViewBindings.findChildViewById(rootView, id);
      if (unlockSvipLimit == null) {
        break missingId;
      }
      // checkTheBox ends the plain View group; from tip2 on, each lookup also fixes the view's
      // class.
      id = R.id.check_the_box;
      View checkTheBox = ViewBindings.findChildViewById(rootView, id);
      if (checkTheBox == null) {
        break missingId;
      }
      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }
      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }
      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }
      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }
      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }
      // Worked case: if unlock_btn_ec is absent, unlockBtn and unlockBtnVl have already been
      // found. The block breaks with id set to R.id.unlock_btn_ec, and the message names that id.
      id = R.id.unlock_btn;
      TextView unlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtn == null) {
        break missingId;
      }
      id = R.id.unlock_btn_vl;
      TextView unlockBtnVl = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnVl == null) {
        break missingId;
      }
      id = R.id.unlock_btn_ec;
      TextView unlockBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnEc == null) {
        break missingId;
      }
      id = R.id.unlock_btn_ad;
      TextView unlockBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (unlockBtnAd == null) {
        break missingId;
      }
      id = R.id.to_jiedu_btn;
      TextView toJieduBtn = ViewBindings.findChildViewById(rootView, id);
      if (toJieduBtn == null) {
        break missingId;
      }
      id = R.id.to_login_btn;
      TextView toLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (toLoginBtn == null) {
        break missingId;
      }
      // auto5 is the twenty-fourth lookup. If it were absent, the twenty-three views found before
      // it would be discarded with the locals holding them.
      id = R.id.auto3;
      TextView auto3 = ViewBindings.findChildViewById(rootView, id);
      if (auto3 == null) {
        break missingId;
      }
      id = R.id.auto4;
      TextView auto4 = ViewBindings.findChildViewById(rootView, id);
      if (auto4 == null) {
        break missingId;
      }
      id = R.id.auto5;
      TextView auto5 = ViewBindings.findChildViewById(rootView, id);
      if (auto5 == null) {
        break missingId;
      }
      id = R.id.auto6;
      TextView auto6 = ViewBindings.findChildViewById(rootView, id);
      if (auto6 == null) {
        break missingId;
      }
      id = R.id.userCoinsTv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }
      id = R.id.need_coins_tip_tv;
      TextView needCoinsTipTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsTipTv == null) {
        break missingId;
      }
      id = R.id.need_coins_ori_tv;
      TextView needCoinsOriTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsOriTv == null) {
        break missingId;
      }
      id = R.id.need_coins_unit_tv;
      TextView needCoinsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsUnitTv == null) {
        break missingId;
      }
      // These two use FrameContainer, so any other view class under these ids fails with
      // ClassCastException, not with the missing-id message.
      id = R.id.to_task_btn_ec;
      FrameContainer toTaskBtnEc = ViewBindings.findChildViewById(rootView, id);
      if (toTaskBtnEc == null) {
        break missingId;
      }
      id = R.id.to_task_btn_vl;
      FrameContainer toTaskBtnVl = ViewBindings.findChildViewById(rootView, id);
      if (toTaskBtnVl == null) {
        break missingId;
      }
      id = R.id.to_task_tv_ec;
      TextView toTaskTvEc = ViewBindings.findChildViewById(rootView, id);
      if (toTaskTvEc == null) {
        break missingId;
      }
      id = R.id.to_task_tv_vl;
      TextView toTaskTvVl = ViewBindings.findChildViewById(rootView, id);
      if (toTaskTvVl == null) {
        break missingId;
      }
      id = R.id.auto_buy_cb;
      ImageView autoBuyCb = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCb == null) {
        break missingId;
      }
      id = R.id.auto_buy_cb_ad;
      ImageView autoBuyCbAd = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbAd == null) {
        break missingId;
      }
      id = R.id.auto_buy_cb_ec;
      ImageView autoBuyCbEc = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbEc == null) {
        break missingId;
      }
      id = R.id.auto_buy_cb_vl;
      ImageView autoBuyCbVl = ViewBindings.findChildViewById(rootView, id);
      if (autoBuyCbVl == null) {
        break missingId;
      }
      id = R.id.bg_top;
      FrameContainer bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }
      // bg_bottom is the thirty-ninth and last lookup; once it passes, the constructor call below
      // receives no null argument.
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }
      // Argument order must match the constructor exactly. Many parameters share the TextView
      // type, so a swap would still compile and bind the wrong views to fields.
      return new ReaderUnlockBinding(rootView, unlockLogin, unlockJiedu, unlockAd, unlockEmptyCoins, unlockCoins, unlockSvipLimit, checkTheBox, tip2, tv2, title1, title2, title3, title4, title5, title6, unlockBtn, unlockBtnVl, unlockBtnEc, unlockBtnAd, toJieduBtn, toLoginBtn, auto3, auto4, auto5, auto6, userCoinsTv, needCoinsTipTv, needCoinsOriTv, needCoinsUnitTv, toTaskBtnEc, toTaskBtnVl, toTaskTvEc, toTaskTvVl, autoBuyCb, autoBuyCbAd, autoBuyCbEc, autoBuyCbVl, bgTop, bgBottom);
    }
    // Only the break reaches here. getResourceName maps id to a package:id/entry string, for
    // example one ending in id/auto5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
