/*
 * Binds the layout_speed_seek_bar layout's seven TextViews and one SeekBar to public final fields.
 * A caller can either inflate the layout into a parent and bind that parent, or call bind on an
 * existing view tree directly; both routes end in the same private constructor, which stores every
 * view as given. Lookups run in a fixed order and stop at the first missing ID, so a layout
 * lacking several views reports only the earliest one in that order.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyririx.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpeedSeekBarBinding implements ViewBinding {
  /**
   * The view passed to bind; through inflate it is the caller's parent, so it may also contain
   * views that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView s1Tv;

  @NonNull
  public final TextView s2Tv;

  @NonNull
  public final TextView s3Tv;

  @NonNull
  public final TextView s4Tv;

  @NonNull
  public final TextView s5Tv;

  @NonNull
  public final TextView s6Tv;

  @NonNull
  public final TextView s7Tv;

  @NonNull
  public final SeekBar sb;

  private LayoutSpeedSeekBarBinding(@NonNull View rootView, @NonNull TextView s1Tv,
      @NonNull TextView s2Tv, @NonNull TextView s3Tv, @NonNull TextView s4Tv, @NonNull TextView s5Tv,
      @NonNull TextView s6Tv, @NonNull TextView s7Tv, @NonNull SeekBar sb) {
    this.rootView = rootView;
    this.s1Tv = s1Tv;
    this.s2Tv = s2Tv;
    this.s3Tv = s3Tv;
    this.s4Tv = s4Tv;
    this.s5Tv = s5Tv;
    this.s6Tv = s6Tv;
    this.s7Tv = s7Tv;
    this.sb = sb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is turned into an immediate
    // NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind receives parent rather than the return value.
    inflater.inflate(R.layout.layout_speed_seek_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSpeedSeekBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single exit for failures: each lookup sets id first, so if s4_tv is
    // absent, s1_tv to s3_tv succeed, id becomes R.id.s4_tv, and the break hands that ID to the
    // code after the block.
    missingId: {
      id = R.id.s1_tv;
      TextView s1Tv = ViewBindings.findChildViewById(rootView, id);
      if (s1Tv == null) {
        break missingId;
      }

      id = R.id.s2_tv;
      TextView s2Tv = ViewBindings.findChildViewById(rootView, id);
      if (s2Tv == null) {
        break missingId;
      }

      id = R.id.s3_tv;
      TextView s3Tv = ViewBindings.findChildViewById(rootView, id);
      if (s3Tv == null) {
        break missingId;
      }

      id = R.id.s4_tv;
      TextView s4Tv = ViewBindings.findChildViewById(rootView, id);
      if (s4Tv == null) {
        break missingId;
      }

      id = R.id.s5_tv;
      TextView s5Tv = ViewBindings.findChildViewById(rootView, id);
      if (s5Tv == null) {
        break missingId;
      }

      id = R.id.s6_tv;
      TextView s6Tv = ViewBindings.findChildViewById(rootView, id);
      if (s6Tv == null) {
        break missingId;
      }

      id = R.id.s7_tv;
      TextView s7Tv = ViewBindings.findChildViewById(rootView, id);
      if (s7Tv == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what allows every field to
      // be declared @NonNull.
      return new LayoutSpeedSeekBarBinding(rootView, s1Tv, s2Tv, s3Tv, s4Tv, s5Tv, s6Tv, s7Tv, sb);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
