/*
 * Binds activity_komentar, giving typed access to a comment EditText, three TextViews, a
 * TitleLayout, a RatingBar from com.cyririx.lib and a TextContainer. inflate or bind creates the
 * instance once, and after that the fields are fixed references into that view tree. bind looks up
 * each child in a fixed order and fails on the first missing id.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyririx.lib.views.RatingBar;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.TitleLayout;
import com.velnomex.manhua.views.container.TextContainer;

public final class ActivityKomentarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText komentarContentEt;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * This RatingBar is com.cyririx.lib.views.RatingBar, not android.widget.RatingBar, so its API is
   * that library's.
   */
  @NonNull
  public final RatingBar bookScoreRb;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextContainer confirmBtn;

  /**
   * All arguments arrive from bind already checked for null, which is what backs the NonNull
   * annotations on the fields.
   */
  private ActivityKomentarBinding(@NonNull FrameLayout rootView, @NonNull EditText komentarContentEt, @NonNull TextView textTips, @NonNull TextView textCount, @NonNull TitleLayout titleLay, @NonNull RatingBar bookScoreRb, @NonNull TextView tipsTv, @NonNull TextContainer confirmBtn) {
    this.rootView = rootView;
    this.komentarContentEt = komentarContentEt;
    this.textTips = textTips;
    this.textCount = textCount;
    this.titleLay = titleLay;
    this.bookScoreRb = bookScoreRb;
    this.tipsTv = tipsTv;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKomentarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params at inflation. attachToParent adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_komentar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKomentarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so whichever check breaks out leaves its own id behind
    // for the error message.
    missingId: {
      id = R.id.komentar_content_et;
      EditText komentarContentEt = ViewBindings.findChildViewById(rootView, id);
      if (komentarContentEt == null) {
        break missingId;
      }
      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }
      // The order of lookups does not affect success; it only decides which id is reported when
      // more than one view is missing.
      id = R.id.title_lay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      id = R.id.book_score_rb;
      RatingBar bookScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (bookScoreRb == null) {
        break missingId;
      }
      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }
      id = R.id.confirm_btn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }
      // rootView is cast to FrameLayout; a root of another type throws ClassCastException here
      // instead of the missing-view exception.
      return new ActivityKomentarBinding((FrameLayout) rootView, komentarContentEt, textTips, textCount, titleLay, bookScoreRb, tipsTv, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, for example one ending
    // in id/confirm_btn when only the confirm control is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
