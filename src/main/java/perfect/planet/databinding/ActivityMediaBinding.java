/*
 * View binding for the activity_media layout, holding 21 child views plus the FrameLayout root.
 * inflate builds the tree from the layout and passes it to bind. bind finds each child by id in
 * the order of the fields, casts it, and calls the private constructor only when all are present.
 * A missing child stops the search at that id and ends in a NullPointerException naming it, so any
 * layout edit that removes or renames one of these ids breaks binding at runtime.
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

import com.litao.slider.NiftySlider;
import com.cyririx.lib.views.SeraPageStatusLayout;
import com.velnomex.manhua.views.container.TextContainer;
import com.cyririx.lib.views.rounded.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;
import perfect.planet.media.MediaLayout;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView bookAuthorTv;

  /**
   * bind casts this lookup to RoundedImageView, so the element with id book_cover_iv must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView bookCoverIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final ImageView chapterBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout countdown;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final ImageView next15Btn;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Typed as the library's NiftySlider; swapping the layout element for another slider class fails
   * the cast in bind.
   */
  @NonNull
  public final NiftySlider niftySlider;

  /**
   * MediaLayout comes from this app's own media package, while the other view types come from
   * Android or libraries.
   */
  @NonNull
  public final MediaLayout operateLay;

  @NonNull
  public final SeraPageStatusLayout pageStatus;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView playLoadingBtn;

  @NonNull
  public final ImageView pre15Btn;

  @NonNull
  public final ImageView preBtn;

  @NonNull
  public final ImageView speedBtn;

  @NonNull
  public final ImageView timeBtn;

  @NonNull
  public final TextContainer toBookBtn;

  /**
   * Plain View, so bind accepts any view class with id view_hon without casting.
   */
  @NonNull
  public final View viewHon;

  /**
   * Private, so instances come only from bind. Many parameters share the ImageView type, so
   * swapping two arguments here or in the call at the end of bind still compiles but binds the
   * wrong buttons.
   */
  private ActivityMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView bookAuthorTv, @NonNull RoundedImageView bookCoverIv,
      @NonNull TextView bookNameTv, @NonNull ImageView chapterBtn, @NonNull ImageView closeBtn,
      @NonNull LinearLayout countdown, @NonNull TextView countdownTime,
      @NonNull ImageView next15Btn, @NonNull ImageView nextBtn, @NonNull NiftySlider niftySlider,
      @NonNull MediaLayout operateLay, @NonNull SeraPageStatusLayout pageStatus,
      @NonNull ImageView playBtn, @NonNull ImageView playLoadingBtn, @NonNull ImageView pre15Btn,
      @NonNull ImageView preBtn, @NonNull ImageView speedBtn, @NonNull ImageView timeBtn,
      @NonNull TextContainer toBookBtn, @NonNull View viewHon) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bookAuthorTv = bookAuthorTv;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.chapterBtn = chapterBtn;
    this.closeBtn = closeBtn;
    this.countdown = countdown;
    this.countdownTime = countdownTime;
    this.next15Btn = next15Btn;
    this.nextBtn = nextBtn;
    this.niftySlider = niftySlider;
    this.operateLay = operateLay;
    this.pageStatus = pageStatus;
    this.playBtn = playBtn;
    this.playLoadingBtn = playLoadingBtn;
    this.pre15Btn = pre15Btn;
    this.preBtn = preBtn;
    this.speedBtn = speedBtn;
    this.timeBtn = timeBtn;
    this.toBookBtn = toBookBtn;
    this.viewHon = viewHon;
  }

  /**
   * Returns the root narrowed to FrameLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. Without a parent the inflater
   * has nothing to build layout params from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup leave by break to the shared error code after
    // it, with id still holding the failed id.
    missingId: {
      // Lookups follow the alphabetical order of the resource names, the same order as the fields,
      // so the error reports the first missing id in that order, not in layout order.
      id = R.id.add_btn;
      ImageView addBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.book_author_tv;
      TextView bookAuthorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookAuthorTv == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      RoundedImageView bookCoverIv = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.chapter_btn;
      ImageView chapterBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chapterBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.countdown;
      LinearLayout countdown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdown_time;
      TextView countdownTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownTime == null) {
        break missingId;
      }

      id = R.id.next_15_btn;
      ImageView next15Btn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next15Btn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nifty_slider;
      NiftySlider niftySlider = (NiftySlider) ViewBindings.findChildViewById(rootView, id);
      if (niftySlider == null) {
        break missingId;
      }

      id = R.id.operate_lay;
      MediaLayout operateLay = (MediaLayout) ViewBindings.findChildViewById(rootView, id);
      if (operateLay == null) {
        break missingId;
      }

      id = R.id.page_status;
      SeraPageStatusLayout pageStatus = (SeraPageStatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageStatus == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_loading_btn;
      ImageView playLoadingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playLoadingBtn == null) {
        break missingId;
      }

      id = R.id.pre_15_btn;
      ImageView pre15Btn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pre15Btn == null) {
        break missingId;
      }

      id = R.id.pre_btn;
      ImageView preBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.speed_btn;
      ImageView speedBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.time_btn;
      ImageView timeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.to_book_btn;
      TextContainer toBookBtn = (TextContainer) ViewBindings.findChildViewById(rootView, id);
      if (toBookBtn == null) {
        break missingId;
      }

      // Last of the 21 checks; reaching the return below means every child was found.
      id = R.id.view_hon;
      View viewHon = ViewBindings.findChildViewById(rootView, id);
      if (viewHon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's top
      // element is another class.
      return new ActivityMediaBinding((FrameLayout) rootView, addBtn, bookAuthorTv, bookCoverIv,
          bookNameTv, chapterBtn, closeBtn, countdown, countdownTime, next15Btn, nextBtn,
          niftySlider, operateLay, pageStatus, playBtn, playLoadingBtn, pre15Btn, preBtn, speedBtn,
          timeBtn, toBookBtn, viewHon);
    }
    // For example, with no play_btn in the layout, id still holds R.id.play_btn here and the
    // message ends in <package>:id/play_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
