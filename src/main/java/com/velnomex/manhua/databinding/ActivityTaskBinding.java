/*
 * Binds the activity_task layout, whose root is a RelativeLayout. It finds nineteen descendants by
 * id and keeps each one in a final public field. One of them, readTimeTaskTv, is not a view but a
 * nested binding: bind builds it by calling ItemTaskReadtimeLayBinding.bind on the view found for
 * that id. Both inflate overloads feed bind, and bind is the only caller of the private
 * constructor. The result is either a binding whose fields are all set or an exception raised at
 * the first failing lookup.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnomex.manhua.R;
import com.velnomex.manhua.views.PageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTaskBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the received view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView dayLayChoose;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay21;

  @NonNull
  public final LinearLayout layLabelBrife;

  @NonNull
  public final PageStatusLayout pageStatus;

  /**
   * Holds the binding object for an included layout, not a View. The views under that include are
   * reached through that object.
   */
  @NonNull
  public final ItemTaskReadtimeLayBinding readTimeTaskTv;

  /**
   * The same id that is a NestedScrollView in the coins layout is a SwipeRefreshLayout here. The
   * layout given to bind decides which class is found.
   */
  @NonNull
  public final SwipeRefreshLayout scrollLay;

  @NonNull
  public final TextView signinCbTv;

  @NonNull
  public final TextView signinDayTv;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView timeMoreBtnTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleNameTv;

  /**
   * Receives the nested binding already built, so creating this object does not touch the view
   * tree at all.
   */
  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView dayLayChoose, @NonNull LinearLayout lay1, @NonNull RelativeLayout lay21,
      @NonNull LinearLayout layLabelBrife, @NonNull PageStatusLayout pageStatus,
      @NonNull ItemTaskReadtimeLayBinding readTimeTaskTv,
      @NonNull SwipeRefreshLayout scrollLay, @NonNull TextView signinCbTv,
      @NonNull TextView signinDayTv, @NonNull RelativeLayout taskLayout,
      @NonNull RecyclerView taskRv, @NonNull TextView timeMoreBtnTv, @NonNull TextView timeTv,
      @NonNull TextView tips3, @NonNull TextView tips4, @NonNull TextView tips5,
      @NonNull RelativeLayout titleLay, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dayLayChoose = dayLayChoose;
    this.lay1 = lay1;
    this.lay21 = lay21;
    this.layLabelBrife = layLabelBrife;
    this.pageStatus = pageStatus;
    this.readTimeTaskTv = readTimeTaskTv;
    this.scrollLay = scrollLay;
    this.signinCbTv = signinCbTv;
    this.signinDayTv = signinDayTv;
    this.taskLayout = taskLayout;
    this.taskRv = taskRv;
    this.timeMoreBtnTv = timeMoreBtnTv;
    this.timeTv = timeTv;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.titleLay = titleLay;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are built from the root's XML attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards. This way the returned view is the layout
    // root, and bind searches and casts that root instead of parent.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view inflated from activity_task can be passed in. Each call creates a new binding object
   * over the same views.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names. With taskRv and tips3 both absent, taskRv
      // is the one reported.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dayLayChoose;
      RecyclerView dayLayChoose = ViewBindings.findChildViewById(rootView, id);
      if (dayLayChoose == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay21;
      RelativeLayout lay21 = ViewBindings.findChildViewById(rootView, id);
      if (lay21 == null) {
        break missingId;
      }

      id = R.id.layLabelBrife;
      LinearLayout layLabelBrife = ViewBindings.findChildViewById(rootView, id);
      if (layLabelBrife == null) {
        break missingId;
      }

      id = R.id.pageStatus;
      PageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.readTimeTaskTv;
      // Looked up as a plain View, because only the nested binding built from it is stored, not
      // the view itself.
      View readTimeTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (readTimeTaskTv == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found, before scrollLay and the later
      // ids are checked. Any exception it throws leaves this method without reaching the
      // missing-view message below.
      ItemTaskReadtimeLayBinding binding_readTimeTaskTv = ItemTaskReadtimeLayBinding.bind(readTimeTaskTv);

      id = R.id.scrollLay;
      SwipeRefreshLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.signinCbTv;
      TextView signinCbTv = ViewBindings.findChildViewById(rootView, id);
      if (signinCbTv == null) {
        break missingId;
      }

      id = R.id.signinDayTv;
      TextView signinDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signinDayTv == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      RelativeLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.taskRv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.timeMoreBtnTv;
      TextView timeMoreBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMoreBtnTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      TextView tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nineteen lookups have passed, so a root
      // of the wrong class surfaces as ClassCastException.
      return new ActivityTaskBinding((RelativeLayout) rootView, backBtn, dayLayChoose, lay1, lay21,
          layLabelBrife, pageStatus, binding_readTimeTaskTv, scrollLay, signinCbTv, signinDayTv,
          taskLayout, taskRv, timeMoreBtnTv, timeTv, tips3, tips4, tips5, titleLay, titleNameTv);
    }
    // Converts the failed numeric id into its package:type/entry name, for example one ending in
    // id/titleNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
