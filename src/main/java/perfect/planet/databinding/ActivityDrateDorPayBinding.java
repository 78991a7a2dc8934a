/*
 * Binds the activity_sui_wan_pay layout, so that is the file to edit when changing these views.
 * inflate creates the tree and hands it to bind, which finds five children by id, casts each, and
 * keeps them with the FrameLayout root in final fields. The first missing id ends in a
 * NullPointerException that names it.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.manhua.views.container.TextContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class ActivityDrateDorPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Cast to TextContainer in bind, so the element with id btn_tv must be that class or a subclass.
   */
  @NonNull
  public final TextContainer btnTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed FrameLayout, the same class as the root, but found as a child by its own id.
   */
  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView loadingImage;

  private ActivityDrateDorPayBinding(@NonNull FrameLayout rootView, @NonNull TextContainer btnTv,
      @NonNull TextView contentTv, @NonNull FrameLayout dialogLay, @NonNull LinearLayout loading,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.contentTv = contentTv;
    this.dialogLay = dialogLay;
    this.loading = loading;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrateDorPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrateDorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sui_wan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrateDorPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view and the
    // message can report it.
    missingId: {
      id = R.id.btn_tv;
      TextContainer btnTv = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      FrameLayout dialogLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivityDrateDorPayBinding((FrameLayout) rootView, btnTv, contentTv, dialogLay,
          loading, loadingImage);
    }
    // getResourceName gives the full name, such as <package>:id/loading when the loading view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
