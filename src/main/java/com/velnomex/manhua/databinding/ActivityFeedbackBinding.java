/*
 * Holds typed, non-null references to the views of the activity_feedback layout, whose root is a
 * LinearLayout. An inflate overload inflates the layout and passes its root to bind, or bind wraps
 * a tree the caller already inflated. bind looks up eight ids in turn and constructs the binding
 * only when all of them resolve. Otherwise it throws with the name of the first missing id. The
 * references are final, and getRoot exposes the root as a LinearLayout.
 */
package com.velnomex.manhua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.views.container.EditTextContainer;
import com.velnomex.manhua.views.container.RelativeContainer;
import com.velnomex.manhua.views.container.TextContainer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.views.TitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * confirmBtn and feedbackFacebookBtn share the type TextContainer, so swapping them in the
   * constructor call would compile silently.
   */
  @NonNull
  public final TextContainer confirmBtn;

  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final RelativeContainer feedbackContentLayout;

  @NonNull
  public final TextContainer feedbackFacebookBtn;

  @NonNull
  public final EditTextContainer postboxEt;

  /**
   * Bound from the id text_count; the field name is the camel-case form of the id, so an error for
   * this view shows text_count, not textCount.
   */
  @NonNull
  public final TextView textCount;

  /**
   * Likewise bound from text_tips. It shares the type TextView with textCount, so argument order
   * in the constructor call matters.
   */
  @NonNull
  public final TextView textTips;

  @NonNull
  public final TitleLayout titleLay;

  /**
   * Private; only bind calls it, and it does so only after every lookup returned a view, so no
   * field is null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextContainer confirmBtn, @NonNull EditText feedBackEt,
      @NonNull RelativeContainer feedbackContentLayout,
      @NonNull TextContainer feedbackFacebookBtn, @NonNull EditTextContainer postboxEt,
      @NonNull TextView textCount, @NonNull TextView textTips, @NonNull TitleLayout titleLay) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.feedBackEt = feedBackEt;
    this.feedbackContentLayout = feedbackContentLayout;
    this.feedbackFacebookBtn = feedbackFacebookBtn;
    this.postboxEt = postboxEt;
    this.textCount = textCount;
    this.textTips = textTips;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only informs the root's layout params; attaching is
    // a separate step below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break here skips the constructor call and reaches the throw, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.confirmBtn;
      TextContainer confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.feedBackEt;
      EditText feedBackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.feedbackContentLayout;
      RelativeContainer feedbackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentLayout == null) {
        break missingId;
      }

      id = R.id.feedbackFacebookBtn;
      TextContainer feedbackFacebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFacebookBtn == null) {
        break missingId;
      }

      id = R.id.postboxEt;
      EditTextContainer postboxEt = ViewBindings.findChildViewById(rootView, id);
      if (postboxEt == null) {
        break missingId;
      }

      // The lookup uses R.id.text_count while the field and local are named textCount; a renamed
      // id must be changed here as well.
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.titleLay;
      TitleLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, confirmBtn, feedBackEt,
          feedbackContentLayout, feedbackFacebookBtn, postboxEt, textCount, textTips, titleLay);
    }
    // Example: if text_count and titleLay are both missing, text_count is checked first, so the
    // message ends in a name of the form package:id/text_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
