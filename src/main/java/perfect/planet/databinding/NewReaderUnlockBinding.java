/*
 * Binds the twenty views of the new_reader_unlock layout, including content text, unlock and shade
 * areas, ad and task buttons, coin and point counters, and the auto-option controls, to typed
 * fields. inflate creates a standalone tree under a FrameLayout root and adds it to a parent only
 * when attachToParent is true. bind resolves each view in a fixed order and throws at the first
 * one that is missing. It then casts the root to FrameLayout, so the layout's top element must be
 * one. All fields are assigned once in the private constructor and stay non-null.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.SvipBanner;
import com.velnomex.manhua.views.container.FrameContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.melvitix.reader.lib.novel.view.NovelTextView;
import perfect.planet.R;

public final class NewReaderUnlockBinding implements ViewBinding {
  /**
   * Is the layout's own root, never the caller's parent, because inflation does not attach it
   * automatically.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final NovelTextView readerContentTv;

  @NonNull
  public final LinearLayout unlockLay;

  @NonNull
  public final FrameContainer shadeLay;

  @NonNull
  public final TextView autoTv;

  @NonNull
  public final TextContainer taskBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView adBtnTv;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final FrameContainer adBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final TextView userCoinsTv;

  @NonNull
  public final TextView needCoinsTv;

  @NonNull
  public final TextContainer btn;

  @NonNull
  public final ImageView autoIv;

  @NonNull
  public final SvipBanner svipIv;

  @NonNull
  public final View autoBtn;

  @NonNull
  public final TextView userPointsTv;

  /**
   * Called only from bind's success path after all twenty lookups succeed, so partial bindings
   * cannot exist.
   */
  private NewReaderUnlockBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottomLay, @NonNull NovelTextView readerContentTv, @NonNull LinearLayout unlockLay, @NonNull FrameContainer shadeLay, @NonNull TextView autoTv, @NonNull TextContainer taskBtn, @NonNull TextView titleTv, @NonNull TextView contentTv, @NonNull TextView adBtnTv, @NonNull TextView adTv, @NonNull FrameContainer adBtn, @NonNull TextView tipTv, @NonNull ImageView lineIv, @NonNull TextView userCoinsTv, @NonNull TextView needCoinsTv, @NonNull TextContainer btn, @NonNull ImageView autoIv, @NonNull SvipBanner svipIv, @NonNull View autoBtn, @NonNull TextView userPointsTv) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.readerContentTv = readerContentTv;
    this.unlockLay = unlockLay;
    this.shadeLay = shadeLay;
    this.autoTv = autoTv;
    this.taskBtn = taskBtn;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
    this.adBtnTv = adBtnTv;
    this.adTv = adTv;
    this.adBtn = adBtn;
    this.tipTv = tipTv;
    this.lineIv = lineIv;
    this.userCoinsTv = userCoinsTv;
    this.needCoinsTv = needCoinsTv;
    this.btn = btn;
    this.autoIv = autoIv;
    this.svipIv = svipIv;
    this.autoBtn = autoBtn;
    this.userPointsTv = userPointsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller still has to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root and uses parent only for layout
    // params; the optional addView keeps bind working on that root in both cases.
    View root = inflater.inflate(R.layout.new_reader_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReaderUnlockBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID currently being looked up; on a miss the break leaves it there, so if
    // shade_lay is absent the error names shade_lay and none of the later views.
    missingId: {
      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }
      // The same ID appears in the other reader layout; lookups are confined to this binding's
      // root, so both layouts can be inflated without clashing.
      id = R.id.reader_content_tv;
      NovelTextView readerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (readerContentTv == null) {
        break missingId;
      }
      id = R.id.unlock_lay;
      LinearLayout unlockLay = ViewBindings.findChildViewById(rootView, id);
      if (unlockLay == null) {
        break missingId;
      }
      id = R.id.shade_lay;
      FrameContainer shadeLay = ViewBindings.findChildViewById(rootView, id);
      if (shadeLay == null) {
        break missingId;
      }
      id = R.id.auto_tv;
      TextView autoTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTv == null) {
        break missingId;
      }
      id = R.id.task_btn;
      TextContainer taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }
      // title_tv and content_tv are also used by the dialog and book-list layouts; this search
      // starts at this binding's own root, so it does not reach into those.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }
      id = R.id.ad_btn_tv;
      TextView adBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (adBtnTv == null) {
        break missingId;
      }
      id = R.id.ad_tv;
      TextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }
      id = R.id.ad_btn;
      FrameContainer adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }
      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }
      id = R.id.line_iv;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }
      // Written userCoinsTv, while the neighbouring IDs use underscores; the layout must use this
      // exact spelling or binding fails here.
      id = R.id.userCoinsTv;
      TextView userCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (userCoinsTv == null) {
        break missingId;
      }
      id = R.id.need_coins_tv;
      TextView needCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (needCoinsTv == null) {
        break missingId;
      }
      id = R.id.btn;
      TextContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }
      id = R.id.auto_iv;
      ImageView autoIv = ViewBindings.findChildViewById(rootView, id);
      if (autoIv == null) {
        break missingId;
      }
      id = R.id.svip_iv;
      SvipBanner svipIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIv == null) {
        break missingId;
      }
      // auto_btn is bound as a plain View, so only View members are available through this field.
      id = R.id.auto_btn;
      View autoBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoBtn == null) {
        break missingId;
      }
      id = R.id.user_points_tv;
      TextView userPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (userPointsTv == null) {
        break missingId;
      }
      // The cast runs only after every lookup has succeeded, so a root that is not a FrameLayout
      // surfaces as a ClassCastException rather than the missing-view error.
      return new NewReaderUnlockBinding((FrameLayout) rootView, bottomLay, readerContentTv, unlockLay, shadeLay, autoTv, taskBtn, titleTv, contentTv, adBtnTv, adTv, adBtn, tipTv, lineIv, userCoinsTv, needCoinsTv, btn, autoIv, svipIv, autoBtn, userPointsTv);
    }
    // Reached only through a break, so the message always names the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
