/*
 * Binds the layout_app_floating views: an AppFloatingDialogLayout at dialog_lay and an
 * AppFloatingPopLayout at pop_lay. inflate adds them into the given parent and binds that parent,
 * so the binding's root is the caller's container.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import perfect.planet.R;
import perfect.planet.views.afl.AppFloatingDialogLayout;
import perfect.planet.views.afl.AppFloatingPopLayout;

public final class LayoutAppFloatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFloatingDialogLayout dialogLay;

  @NonNull
  public final AppFloatingPopLayout popLay;

  private LayoutAppFloatingBinding(@NonNull View rootView, @NonNull AppFloatingDialogLayout dialogLay, @NonNull AppFloatingPopLayout popLay) {
    this.rootView = rootView;
    this.dialogLay = dialogLay;
    this.popLay = popLay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFloatingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the views at once.
    inflater.inflate(R.layout.layout_app_floating, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppFloatingBinding bind(@NonNull View rootView) {
    int id;
    // dialog_lay is checked before pop_lay; if both are absent, only dialog_lay is named in the
    // error.
    missingId: {
      id = R.id.dialog_lay;
      // A view that has this id but another class throws ClassCastException on this assignment
      // instead of reaching the missing-id error.
      AppFloatingDialogLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }
      id = R.id.pop_lay;
      AppFloatingPopLayout popLay = ViewBindings.findChildViewById(rootView, id);
      if (popLay == null) {
        break missingId;
      }
      return new LayoutAppFloatingBinding(rootView, dialogLay, popLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
