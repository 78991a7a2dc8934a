/*
 * Binds the views of the new_reader_load layout under a FrameLayout root that inflation creates.
 * Unlike the merge-style bindings, inflate builds a standalone view tree and only adds it to a
 * parent when asked. bind then looks up four descendants and casts the root to FrameLayout. The
 * caller owns the root returned by getRoot and decides where it goes.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velnomex.manhua.views.container.FrameContainer;
import perfect.planet.R;

public final class NewReaderLoadBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root, so getRoot can return the narrower type
   * without callers casting it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final FrameContainer btn;

  private NewReaderLoadBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull TextView tipsTv, @NonNull TextView tv, @NonNull FrameContainer btn) {
    this.rootView = rootView;
    this.iv = iv;
    this.tipsTv = tipsTv;
    this.tv = tv;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the inflated root has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and
    // parent is used only to work out layout params; attaching is then a separate addView, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.new_reader_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReaderLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }
      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }
      id = R.id.btn;
      FrameContainer btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }
      // bind requires rootView to be a FrameLayout; any other root passes every lookup and then
      // fails on this cast with a ClassCastException.
      return new NewReaderLoadBinding((FrameLayout) rootView, iv, tipsTv, tv, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
