/*
 * Gives typed access to the views of the reader_new_activity layout, whose root must be a
 * LinearLayout. inflate creates the layout unattached, optionally adds it to a parent, and passes
 * the root to bind, which fetches each of the nine required views by id or throws naming the first
 * one missing. A successful bind leaves every field non-null. Since bind casts each found view to
 * its field's type, the layout must use the MenuChapter, MenuSet and PageStatusLayout classes
 * under the matching ids.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnomex.manhua.R;
import com.velnomex.manhua.reader.MenuChapter;
import com.velnomex.manhua.reader.MenuSet;
import com.velnomex.manhua.views.PageStatusLayout;

public final class ReaderNewActivityBinding implements ViewBinding {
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

  @NonNull
  public final View viewHon;

  /**
   * Private so only bind, after every lookup has succeeded, can supply the arguments.
   */
  private ReaderNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MenuChapter chapterMenu, @NonNull FrameLayout fff,
      @NonNull PageStatusLayout pageStatus, @NonNull RecyclerView readerRv,
      @NonNull TextView readerTipsBtnTv, @NonNull ImageView readerTipsIv,
      @NonNull RelativeLayout readerTipsLay, @NonNull MenuSet setMenu, @NonNull View viewHon) {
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
  public static ReaderNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and the caller must add it to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.reader_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and stops at the first miss, so at most one missing id is
   * reported per call even if several are absent.
   */
  @NonNull
  public static ReaderNewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chapterMenu;
      // The assignment casts the generic lookup result to MenuChapter, so a view of another class
      // under this id throws ClassCastException instead of being treated as missing.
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

      id = R.id.setMenu;
      MenuSet setMenu = ViewBindings.findChildViewById(rootView, id);
      if (setMenu == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a LinearLayout and is
      // checked only after those lookups.
      return new ReaderNewActivityBinding((LinearLayout) rootView, chapterMenu, fff, pageStatus,
          readerRv, readerTipsBtnTv, readerTipsIv, readerTipsLay, setMenu, viewHon);
    }
    // For a missing view_hon the message ends with id/view_hon, the resource name rather than the
    // field name viewHon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
