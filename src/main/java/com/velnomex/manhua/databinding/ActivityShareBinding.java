/*
 * Binds activity_share, including a SeraPageStatusLayout, a RecyclerView, four share option rows,
 * a RoundedImageView cover and a RelativeLayout book area. inflate and bind share one contract:
 * the layout root must be a FrameLayout and all twelve children must exist. Otherwise bind throws
 * before any instance exists. Once built, the binding is a fixed set of references into the view
 * tree.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.SeraPageStatusLayout;
import com.cyririx.lib.views.rounded.RoundedImageView;
import com.velnomex.manhua.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * pageStatus and bookCoverIv come from com.cyririx.lib, so their behaviour is defined there
   * rather than by android.widget.
   */
  @NonNull
  public final SeraPageStatusLayout pageStatus;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout shareFacebookLay;

  @NonNull
  public final LinearLayout shareWhatsappLay;

  @NonNull
  public final LinearLayout copyLinkLay;

  @NonNull
  public final LinearLayout shareMoreLay;

  /**
   * Typed as plain View; it is bound from R.id.view and exposes only View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout bookLay;

  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookTitleTv;

  /**
   * Private: the only caller is bind, after every value has been checked for null.
   */
  private ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull SeraPageStatusLayout pageStatus, @NonNull TextView titleTv, @NonNull TextView tipTv, @NonNull RecyclerView rv, @NonNull LinearLayout shareFacebookLay, @NonNull LinearLayout shareWhatsappLay, @NonNull LinearLayout copyLinkLay, @NonNull LinearLayout shareMoreLay, @NonNull View view, @NonNull RelativeLayout bookLay, @NonNull RoundedImageView bookCoverIv, @NonNull TextView bookTitleTv) {
    this.rootView = rootView;
    this.pageStatus = pageStatus;
    this.titleTv = titleTv;
    this.tipTv = tipTv;
    this.rv = rv;
    this.shareFacebookLay = shareFacebookLay;
    this.shareWhatsappLay = shareWhatsappLay;
    this.copyLinkLay = copyLinkLay;
    this.shareMoreLay = shareMoreLay;
    this.view = view;
    this.bookLay = bookLay;
    this.bookCoverIv = bookCoverIv;
    this.bookTitleTv = bookTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Attachment is done by hand so that the inflated root, not parent, reaches bind; with
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks it up and breaks on null. The first absent view ends the block,
    // so later ids are never checked.
    missingId: {
      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.share_facebook_lay;
      LinearLayout shareFacebookLay = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookLay == null) {
        break missingId;
      }
      id = R.id.share_whatsapp_lay;
      LinearLayout shareWhatsappLay = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappLay == null) {
        break missingId;
      }
      id = R.id.copy_link_lay;
      LinearLayout copyLinkLay = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLay == null) {
        break missingId;
      }
      id = R.id.share_more_lay;
      LinearLayout shareMoreLay = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreLay == null) {
        break missingId;
      }
      id = R.id.view;
      // The generic lookup casts to the declared type, so a view with the right id but a wrong
      // class throws ClassCastException instead of taking the missing-view path.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      id = R.id.book_lay;
      RelativeLayout bookLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }
      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }
      id = R.id.book_title_tv;
      TextView bookTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleTv == null) {
        break missingId;
      }
      // The FrameLayout cast is the only check on the root itself; any other root type throws
      // ClassCastException.
      return new ActivityShareBinding((FrameLayout) rootView, pageStatus, titleTv, tipTv, rv, shareFacebookLay, shareWhatsappLay, copyLinkLay, shareMoreLay, view, bookLay, bookCoverIv, bookTitleTv);
    }
    // Example: if share_more_lay is absent, id equals R.id.share_more_lay here and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
