/*
 * Binds layout_sign_in, whose views come in seven numbered day groups, each made of a
 * LinearLayout, an ImageView and a TextView. inflate places the layout's children inside the given
 * parent and then binds that same parent, so the parent becomes the root. bind looks up all 21 IDs
 * day by day in btn, iv, tv order, and builds the object only when every one is present. Otherwise
 * a NullPointerException names the first absent ID.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

/**
 * All 22 references are final and set once by the private constructor, so a binding keeps pointing
 * at the view tree it was bound against.
 */
public final class LayoutSignInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Days 1 to 7 repeat the same three-field pattern; the number in each name matches the number in
   * its resource ID, such as day4Tv for R.id.day4_tv.
   */
  @NonNull
  public final LinearLayout day1Btn;

  @NonNull
  public final ImageView day1Iv;

  @NonNull
  public final TextView day1Tv;

  @NonNull
  public final LinearLayout day2Btn;

  @NonNull
  public final ImageView day2Iv;

  @NonNull
  public final TextView day2Tv;

  @NonNull
  public final LinearLayout day3Btn;

  @NonNull
  public final ImageView day3Iv;

  @NonNull
  public final TextView day3Tv;

  @NonNull
  public final LinearLayout day4Btn;

  @NonNull
  public final ImageView day4Iv;

  @NonNull
  public final TextView day4Tv;

  @NonNull
  public final LinearLayout day5Btn;

  @NonNull
  public final ImageView day5Iv;

  @NonNull
  public final TextView day5Tv;

  @NonNull
  public final LinearLayout day6Btn;

  @NonNull
  public final ImageView day6Iv;

  @NonNull
  public final TextView day6Tv;

  @NonNull
  public final LinearLayout day7Btn;

  @NonNull
  public final ImageView day7Iv;

  @NonNull
  public final TextView day7Tv;

  /**
   * Takes the views in the same day-by-day order that bind finds them; swapping two arguments of
   * the same type would still compile but would store the wrong day's view.
   */
  private LayoutSignInBinding(@NonNull View rootView, @NonNull LinearLayout day1Btn,
      @NonNull ImageView day1Iv, @NonNull TextView day1Tv, @NonNull LinearLayout day2Btn,
      @NonNull ImageView day2Iv, @NonNull TextView day2Tv, @NonNull LinearLayout day3Btn,
      @NonNull ImageView day3Iv, @NonNull TextView day3Tv, @NonNull LinearLayout day4Btn,
      @NonNull ImageView day4Iv, @NonNull TextView day4Tv, @NonNull LinearLayout day5Btn,
      @NonNull ImageView day5Iv, @NonNull TextView day5Tv, @NonNull LinearLayout day6Btn,
      @NonNull ImageView day6Iv, @NonNull TextView day6Tv, @NonNull LinearLayout day7Btn,
      @NonNull ImageView day7Iv, @NonNull TextView day7Tv) {
    this.rootView = rootView;
    this.day1Btn = day1Btn;
    this.day1Iv = day1Iv;
    this.day1Tv = day1Tv;
    this.day2Btn = day2Btn;
    this.day2Iv = day2Iv;
    this.day2Tv = day2Tv;
    this.day3Btn = day3Btn;
    this.day3Iv = day3Iv;
    this.day3Tv = day3Tv;
    this.day4Btn = day4Btn;
    this.day4Iv = day4Iv;
    this.day4Tv = day4Tv;
    this.day5Btn = day5Btn;
    this.day5Iv = day5Iv;
    this.day5Tv = day5Tv;
    this.day6Btn = day6Btn;
    this.day6Iv = day6Iv;
    this.day6Tv = day6Tv;
    this.day7Btn = day7Btn;
    this.day7Iv = day7Iv;
    this.day7Tv = day7Tv;
  }

  /**
   * Returns the view passed to bind, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time what @NonNull only declares, failing fast with the message parent before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the layout's views to parent, so the
    // next line binds the container itself.
    inflater.inflate(R.layout.layout_sign_in, parent);
    return bind(parent);
  }

  /**
   * Resolves the 21 required views; the check order decides which ID appears in the error when
   * several are missing.
   */
  @NonNull
  public static LayoutSignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Worked case: if day1 and day2 are complete but day3_iv is absent, the checks pass through
      // day3_btn, id is set to R.id.day3_iv, the lookup returns null and control jumps to the
      // failure path with that ID.
      id = R.id.day1_btn;
      LinearLayout day1Btn = ViewBindings.findChildViewById(rootView, id);
      if (day1Btn == null) {
        break missingId;
      }

      id = R.id.day1_iv;
      ImageView day1Iv = ViewBindings.findChildViewById(rootView, id);
      if (day1Iv == null) {
        break missingId;
      }

      id = R.id.day1_tv;
      TextView day1Tv = ViewBindings.findChildViewById(rootView, id);
      if (day1Tv == null) {
        break missingId;
      }

      id = R.id.day2_btn;
      LinearLayout day2Btn = ViewBindings.findChildViewById(rootView, id);
      if (day2Btn == null) {
        break missingId;
      }

      id = R.id.day2_iv;
      ImageView day2Iv = ViewBindings.findChildViewById(rootView, id);
      if (day2Iv == null) {
        break missingId;
      }

      id = R.id.day2_tv;
      TextView day2Tv = ViewBindings.findChildViewById(rootView, id);
      if (day2Tv == null) {
        break missingId;
      }

      id = R.id.day3_btn;
      LinearLayout day3Btn = ViewBindings.findChildViewById(rootView, id);
      if (day3Btn == null) {
        break missingId;
      }

      id = R.id.day3_iv;
      ImageView day3Iv = ViewBindings.findChildViewById(rootView, id);
      if (day3Iv == null) {
        break missingId;
      }

      id = R.id.day3_tv;
      TextView day3Tv = ViewBindings.findChildViewById(rootView, id);
      if (day3Tv == null) {
        break missingId;
      }

      id = R.id.day4_btn;
      LinearLayout day4Btn = ViewBindings.findChildViewById(rootView, id);
      if (day4Btn == null) {
        break missingId;
      }

      id = R.id.day4_iv;
      ImageView day4Iv = ViewBindings.findChildViewById(rootView, id);
      if (day4Iv == null) {
        break missingId;
      }

      id = R.id.day4_tv;
      TextView day4Tv = ViewBindings.findChildViewById(rootView, id);
      if (day4Tv == null) {
        break missingId;
      }

      id = R.id.day5_btn;
      LinearLayout day5Btn = ViewBindings.findChildViewById(rootView, id);
      if (day5Btn == null) {
        break missingId;
      }

      id = R.id.day5_iv;
      ImageView day5Iv = ViewBindings.findChildViewById(rootView, id);
      if (day5Iv == null) {
        break missingId;
      }

      id = R.id.day5_tv;
      TextView day5Tv = ViewBindings.findChildViewById(rootView, id);
      if (day5Tv == null) {
        break missingId;
      }

      id = R.id.day6_btn;
      LinearLayout day6Btn = ViewBindings.findChildViewById(rootView, id);
      if (day6Btn == null) {
        break missingId;
      }

      id = R.id.day6_iv;
      ImageView day6Iv = ViewBindings.findChildViewById(rootView, id);
      if (day6Iv == null) {
        break missingId;
      }

      id = R.id.day6_tv;
      TextView day6Tv = ViewBindings.findChildViewById(rootView, id);
      if (day6Tv == null) {
        break missingId;
      }

      // This is the last group; reaching the constructor call means all 21 lookups returned
      // non-null views.
      id = R.id.day7_btn;
      LinearLayout day7Btn = ViewBindings.findChildViewById(rootView, id);
      if (day7Btn == null) {
        break missingId;
      }

      id = R.id.day7_iv;
      ImageView day7Iv = ViewBindings.findChildViewById(rootView, id);
      if (day7Iv == null) {
        break missingId;
      }

      id = R.id.day7_tv;
      TextView day7Tv = ViewBindings.findChildViewById(rootView, id);
      if (day7Tv == null) {
        break missingId;
      }

      // Every argument here is a local variable that was null-checked above, so none of the
      // @NonNull fields can receive null.
      return new LayoutSignInBinding(rootView, day1Btn, day1Iv, day1Tv, day2Btn, day2Iv, day2Tv,
          day3Btn, day3Iv, day3Tv, day4Btn, day4Iv, day4Tv, day5Btn, day5Iv, day5Tv, day6Btn,
          day6Iv, day6Tv, day7Btn, day7Iv, day7Tv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; only the single ID that failed is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
