/*
 * Binds the layout_time_gear_selector layout to twenty-seven public final views, held as nine
 * triples of a LinearLayout, an ImageView and a TextView, each triple sharing an ID prefix.
 * inflate adds the layout to a caller's parent and passes that parent to bind; bind resolves every
 * child in a fixed sequence and calls the private constructor only if all of them are present.
 * Because the constructor takes its views by position and many neighbouring parameters share a
 * type, the argument order at the construction site must match the parameter list exactly, since a
 * swap would still compile.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTimeGearSelectorBinding implements ViewBinding {
  /**
   * The root passed to bind and the view getRoot returns; through inflate it is the caller's
   * parent, so it can also hold views outside this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each of the nine groups below is a Btn LinearLayout, an Iv ImageView and a Tv TextView; groups
   * are declared in lexicographic ID order, so g120 comes before g15 and g5 comes after g45.
   */
  @NonNull
  public final LinearLayout endChapterBtn;

  @NonNull
  public final ImageView endChapterIv;

  @NonNull
  public final TextView endChapterTv;

  @NonNull
  public final LinearLayout g10Btn;

  @NonNull
  public final ImageView g10Iv;

  @NonNull
  public final TextView g10Tv;

  @NonNull
  public final LinearLayout g120Btn;

  @NonNull
  public final ImageView g120Iv;

  @NonNull
  public final TextView g120Tv;

  @NonNull
  public final LinearLayout g15Btn;

  @NonNull
  public final ImageView g15Iv;

  @NonNull
  public final TextView g15Tv;

  @NonNull
  public final LinearLayout g30Btn;

  @NonNull
  public final ImageView g30Iv;

  @NonNull
  public final TextView g30Tv;

  @NonNull
  public final LinearLayout g45Btn;

  @NonNull
  public final ImageView g45Iv;

  @NonNull
  public final TextView g45Tv;

  @NonNull
  public final LinearLayout g5Btn;

  @NonNull
  public final ImageView g5Iv;

  @NonNull
  public final TextView g5Tv;

  @NonNull
  public final LinearLayout g60Btn;

  @NonNull
  public final ImageView g60Iv;

  @NonNull
  public final TextView g60Tv;

  @NonNull
  public final LinearLayout offBtn;

  @NonNull
  public final ImageView offIv;

  @NonNull
  public final TextView offTv;

  /**
   * Parameters follow the same lexicographic order as the fields; each is stored as given, with no
   * checks, because bind has already rejected nulls.
   */
  private LayoutTimeGearSelectorBinding(@NonNull View rootView, @NonNull LinearLayout endChapterBtn,
      @NonNull ImageView endChapterIv, @NonNull TextView endChapterTv,
      @NonNull LinearLayout g10Btn, @NonNull ImageView g10Iv, @NonNull TextView g10Tv,
      @NonNull LinearLayout g120Btn, @NonNull ImageView g120Iv, @NonNull TextView g120Tv,
      @NonNull LinearLayout g15Btn, @NonNull ImageView g15Iv, @NonNull TextView g15Tv,
      @NonNull LinearLayout g30Btn, @NonNull ImageView g30Iv, @NonNull TextView g30Tv,
      @NonNull LinearLayout g45Btn, @NonNull ImageView g45Iv, @NonNull TextView g45Tv,
      @NonNull LinearLayout g5Btn, @NonNull ImageView g5Iv, @NonNull TextView g5Tv,
      @NonNull LinearLayout g60Btn, @NonNull ImageView g60Iv, @NonNull TextView g60Tv,
      @NonNull LinearLayout offBtn, @NonNull ImageView offIv, @NonNull TextView offTv) {
    this.rootView = rootView;
    this.endChapterBtn = endChapterBtn;
    this.endChapterIv = endChapterIv;
    this.endChapterTv = endChapterTv;
    this.g10Btn = g10Btn;
    this.g10Iv = g10Iv;
    this.g10Tv = g10Tv;
    this.g120Btn = g120Btn;
    this.g120Iv = g120Iv;
    this.g120Tv = g120Tv;
    this.g15Btn = g15Btn;
    this.g15Iv = g15Iv;
    this.g15Tv = g15Tv;
    this.g30Btn = g30Btn;
    this.g30Iv = g30Iv;
    this.g30Tv = g30Tv;
    this.g45Btn = g45Btn;
    this.g45Iv = g45Iv;
    this.g45Tv = g45Tv;
    this.g5Btn = g5Btn;
    this.g5Iv = g5Iv;
    this.g5Tv = g5Tv;
    this.g60Btn = g60Btn;
    this.g60Iv = g60Iv;
    this.g60Tv = g60Tv;
    this.offBtn = offBtn;
    this.offIv = offIv;
    this.offTv = offTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeGearSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check turns a null parent into an immediate
    // NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why the result is ignored and parent itself is bound.
    inflater.inflate(R.layout.layout_time_gear_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTimeGearSelectorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup stores its ID in id before searching, so a break out of this labeled block
    // carries the failing ID to the error path below; the return at the end of the block is the
    // only normal exit.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView and does not match rootView
      // itself, so each ID must belong to a descendant.
      id = R.id.end_chapter_btn;
      LinearLayout endChapterBtn = ViewBindings.findChildViewById(rootView, id);
      if (endChapterBtn == null) {
        break missingId;
      }

      id = R.id.end_chapter_iv;
      ImageView endChapterIv = ViewBindings.findChildViewById(rootView, id);
      if (endChapterIv == null) {
        break missingId;
      }

      id = R.id.end_chapter_tv;
      TextView endChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (endChapterTv == null) {
        break missingId;
      }

      // Order matters only for error reporting: if both g10_iv and off_tv are absent, the search
      // stops at g10_iv and the message names that one alone.
      id = R.id.g10_btn;
      LinearLayout g10Btn = ViewBindings.findChildViewById(rootView, id);
      if (g10Btn == null) {
        break missingId;
      }

      id = R.id.g10_iv;
      ImageView g10Iv = ViewBindings.findChildViewById(rootView, id);
      if (g10Iv == null) {
        break missingId;
      }

      id = R.id.g10_tv;
      TextView g10Tv = ViewBindings.findChildViewById(rootView, id);
      if (g10Tv == null) {
        break missingId;
      }

      id = R.id.g120_btn;
      LinearLayout g120Btn = ViewBindings.findChildViewById(rootView, id);
      if (g120Btn == null) {
        break missingId;
      }

      id = R.id.g120_iv;
      ImageView g120Iv = ViewBindings.findChildViewById(rootView, id);
      if (g120Iv == null) {
        break missingId;
      }

      id = R.id.g120_tv;
      TextView g120Tv = ViewBindings.findChildViewById(rootView, id);
      if (g120Tv == null) {
        break missingId;
      }

      // Lookups follow the same lexicographic ID order as the fields, so the g15 group is searched
      // after g120.
      id = R.id.g15_btn;
      LinearLayout g15Btn = ViewBindings.findChildViewById(rootView, id);
      if (g15Btn == null) {
        break missingId;
      }

      id = R.id.g15_iv;
      ImageView g15Iv = ViewBindings.findChildViewById(rootView, id);
      if (g15Iv == null) {
        break missingId;
      }

      id = R.id.g15_tv;
      TextView g15Tv = ViewBindings.findChildViewById(rootView, id);
      if (g15Tv == null) {
        break missingId;
      }

      id = R.id.g30_btn;
      LinearLayout g30Btn = ViewBindings.findChildViewById(rootView, id);
      if (g30Btn == null) {
        break missingId;
      }

      id = R.id.g30_iv;
      ImageView g30Iv = ViewBindings.findChildViewById(rootView, id);
      if (g30Iv == null) {
        break missingId;
      }

      id = R.id.g30_tv;
      TextView g30Tv = ViewBindings.findChildViewById(rootView, id);
      if (g30Tv == null) {
        break missingId;
      }

      id = R.id.g45_btn;
      LinearLayout g45Btn = ViewBindings.findChildViewById(rootView, id);
      if (g45Btn == null) {
        break missingId;
      }

      id = R.id.g45_iv;
      ImageView g45Iv = ViewBindings.findChildViewById(rootView, id);
      if (g45Iv == null) {
        break missingId;
      }

      id = R.id.g45_tv;
      TextView g45Tv = ViewBindings.findChildViewById(rootView, id);
      if (g45Tv == null) {
        break missingId;
      }

      id = R.id.g5_btn;
      LinearLayout g5Btn = ViewBindings.findChildViewById(rootView, id);
      if (g5Btn == null) {
        break missingId;
      }

      id = R.id.g5_iv;
      ImageView g5Iv = ViewBindings.findChildViewById(rootView, id);
      if (g5Iv == null) {
        break missingId;
      }

      id = R.id.g5_tv;
      TextView g5Tv = ViewBindings.findChildViewById(rootView, id);
      if (g5Tv == null) {
        break missingId;
      }

      id = R.id.g60_btn;
      LinearLayout g60Btn = ViewBindings.findChildViewById(rootView, id);
      if (g60Btn == null) {
        break missingId;
      }

      id = R.id.g60_iv;
      ImageView g60Iv = ViewBindings.findChildViewById(rootView, id);
      if (g60Iv == null) {
        break missingId;
      }

      id = R.id.g60_tv;
      TextView g60Tv = ViewBindings.findChildViewById(rootView, id);
      if (g60Tv == null) {
        break missingId;
      }

      // The off group is searched last, so a failure here means all 24 earlier views were found.
      id = R.id.off_btn;
      LinearLayout offBtn = ViewBindings.findChildViewById(rootView, id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.off_iv;
      ImageView offIv = ViewBindings.findChildViewById(rootView, id);
      if (offIv == null) {
        break missingId;
      }

      // A successful off_tv lookup is the final check, after which the block can no longer break.
      id = R.id.off_tv;
      TextView offTv = ViewBindings.findChildViewById(rootView, id);
      if (offTv == null) {
        break missingId;
      }

      // Arguments repeat the constructor's order; each Btn, Iv, Tv triple must stay together in
      // that sequence so that, for example, g15Iv is not stored in the g120Iv field.
      return new LayoutTimeGearSelectorBinding(rootView, endChapterBtn, endChapterIv, endChapterTv,
          g10Btn, g10Iv, g10Tv, g120Btn, g120Iv, g120Tv, g15Btn, g15Iv, g15Tv, g30Btn, g30Iv, g30Tv,
          g45Btn, g45Iv, g45Tv, g5Btn, g5Iv, g5Tv, g60Btn, g60Iv, g60Tv, offBtn, offIv, offTv);
    }
    // id is the last value assigned before the break, e.g. R.id.g45_tv if that view alone is
    // missing, and getResourceName renders it as a name ending in id/g45_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
