/*
 * View binding for the activity_app_web layout. inflate creates the view tree and passes it to
 * bind, which finds six children by id, casts each to its field type, and stores them with the
 * ConstraintLayout root in final fields. bind throws NullPointerException naming the first missing
 * id, so every listed id must exist under the root, and both WebView fields, web and webView, are
 * required.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyririx.lib.views.SeraPageStatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class ActivityAppWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SeraPageStatusLayout pageStatus;

  @NonNull
  public final TextView titleTv;

  /**
   * Held as plain View, so bind does no cast and any view class with this id is accepted.
   */
  @NonNull
  public final View viewHon;

  @NonNull
  public final WebView web;

  @NonNull
  public final WebView webView;

  private ActivityAppWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull SeraPageStatusLayout pageStatus, @NonNull TextView titleTv, @NonNull View viewHon,
      @NonNull WebView web, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pageStatus = pageStatus;
    this.titleTv = titleTv;
    this.viewHon = viewHon;
    this.web = web;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it; attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_app_web, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found;
    // lookups stop at the first absent view.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = (SeraPageStatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new ActivityAppWebBinding((ConstraintLayout) rootView, backBtn, pageStatus, titleTv,
          viewHon, web, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
