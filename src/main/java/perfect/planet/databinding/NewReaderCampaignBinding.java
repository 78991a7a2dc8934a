/*
 * Binds new_reader_campaign by inflating it into the given parent and then binding that parent, so
 * getRoot returns the caller's container. bind requires two IDs, checked in order, and throws a
 * NullPointerException naming the first missing one.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewReaderCampaignBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout rootLayout;

  private NewReaderCampaignBinding(@NonNull View rootView, @NonNull ImageView iv,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root and no attach flag adds the layout's views to parent, where bind then
    // looks them up.
    inflater.inflate(R.layout.new_reader_campaign, parent);
    return bind(parent);
  }

  @NonNull
  public static NewReaderCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView is stored uncast, so any View type can
      // serve as the root.
      return new NewReaderCampaignBinding(rootView, iv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
