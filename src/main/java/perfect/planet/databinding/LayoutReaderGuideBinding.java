/*
 * Binds the views of layout_reader_guide, which is inflated straight into a caller-supplied parent
 * and not under a root of its own. inflate adds the layout's children to parent and then hands
 * parent to bind, so the binding's root is that parent. bind resolves seven required IDs in a
 * fixed order. It either builds the immutable holder or throws, naming the first ID it could not
 * find.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

/**
 * Holds one final reference per required view; instances come only from bind, since the
 * constructor is private.
 */
public final class LayoutReaderGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView guideLine1;

  @NonNull
  public final ImageView guideLine2;

  @NonNull
  public final ImageView guideSet;

  @NonNull
  public final ImageView guideShare;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final ConstraintLayout rootLay;

  private LayoutReaderGuideBinding(@NonNull View rootView, @NonNull TextView btn,
      @NonNull ImageView guideLine1, @NonNull ImageView guideLine2, @NonNull ImageView guideSet,
      @NonNull ImageView guideShare, @NonNull TextView guideTv,
      @NonNull ConstraintLayout rootLay) {
    this.rootView = rootView;
    this.btn = btn;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideSet = guideSet;
    this.guideShare = guideShare;
    this.guideTv = guideTv;
    this.rootLay = rootLay;
  }

  /**
   * Returns the view bind was called with; after inflate this is the parent passed in, not a view
   * created by inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated children to parent,
    // which is why bind can find them under parent.
    inflater.inflate(R.layout.layout_reader_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReaderGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn;
      // Each lookup searches under rootView; the first null ends the block, so later IDs are never
      // queried.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      ImageView guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      ImageView guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guide_set;
      ImageView guideSet = ViewBindings.findChildViewById(rootView, id);
      if (guideSet == null) {
        break missingId;
      }

      id = R.id.guide_share;
      ImageView guideShare = ViewBindings.findChildViewById(rootView, id);
      if (guideShare == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.root_lay;
      ConstraintLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      return new LayoutReaderGuideBinding(rootView, btn, guideLine1, guideLine2, guideSet,
          guideShare, guideTv, rootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
