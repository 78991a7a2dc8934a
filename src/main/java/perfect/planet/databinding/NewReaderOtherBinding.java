/*
 * Binds the nineteen views of the new_reader_other layout, including the reader content text, the
 * coupon, book-list and campaign sections, and the like, reward and comment controls, to typed
 * fields. inflate builds the layout as its own tree under a FrameLayout root and attaches it to a
 * parent only when the flag asks for it. bind resolves every view in declaration order and throws
 * at the first ID it cannot find, so a returned instance never has a null field. The root is cast
 * to FrameLayout, which ties this binding to layouts whose top element is one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvitix.reader.lib.novel.view.NovelTextView;
import com.velnomex.manhua.views.container.FrameContainer;
import perfect.planet.reader.NewReaderCouponLayout;
import perfect.planet.R;
import perfect.planet.reader.NewReaderBookListLayout;
import perfect.planet.reader.NewReaderCampaignLayout;

public final class NewReaderOtherBinding implements ViewBinding {
  /**
   * The inflated layout root, which is separate from any parent the caller passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout otherLay;

  @NonNull
  public final NovelTextView readerContentTv;

  @NonNull
  public final LinearLayout lastLay;

  @NonNull
  public final NewReaderCouponLayout couponLay;

  @NonNull
  public final NewReaderBookListLayout bookLay;

  @NonNull
  public final NewReaderCampaignLayout campaignLay;

  @NonNull
  public final TextView copyRightTv;

  @NonNull
  public final FrameContainer btnLay;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final ImageView rewardIv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final View likeBtn;

  @NonNull
  public final View rewardBtn;

  @NonNull
  public final ImageView commentBtn;

  /**
   * Reached only from bind after all eighteen lookups succeed, so none of these parameters is ever
   * null.
   */
  private NewReaderOtherBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout otherLay, @NonNull NovelTextView readerContentTv, @NonNull LinearLayout lastLay, @NonNull NewReaderCouponLayout couponLay, @NonNull NewReaderBookListLayout bookLay, @NonNull NewReaderCampaignLayout campaignLay, @NonNull TextView copyRightTv, @NonNull FrameContainer btnLay, @NonNull ImageView likeIv, @NonNull TextView likeTv, @NonNull ImageView rewardIv, @NonNull TextView rewardTv, @NonNull ImageView commentIv, @NonNull TextView commentTv, @NonNull TextView commentNumTv, @NonNull View likeBtn, @NonNull View rewardBtn, @NonNull ImageView commentBtn) {
    this.rootView = rootView;
    this.otherLay = otherLay;
    this.readerContentTv = readerContentTv;
    this.lastLay = lastLay;
    this.couponLay = couponLay;
    this.bookLay = bookLay;
    this.campaignLay = campaignLay;
    this.copyRightTv = copyRightTv;
    this.btnLay = btnLay;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.rewardIv = rewardIv;
    this.rewardTv = rewardTv;
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.commentNumTv = commentNumTv;
    this.likeBtn = likeBtn;
    this.rewardBtn = rewardBtn;
    this.commentBtn = commentBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReaderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false yields an unattached tree, and the caller must add
    // getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReaderOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than parent; parent
    // still supplies the layout params, and addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.new_reader_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReaderOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break carries the failing ID to the error path; if
    // like_tv is absent, for example, id is R.id.like_tv and reward_iv through comment_btn are
    // never searched.
    missingId: {
      id = R.id.other_lay;
      LinearLayout otherLay = ViewBindings.findChildViewById(rootView, id);
      if (otherLay == null) {
        break missingId;
      }
      // reader_content_tv is also an ID in the unlock layout; each binding searches only its own
      // root, so two separately inflated layouts do not interfere with each other.
      id = R.id.reader_content_tv;
      NovelTextView readerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (readerContentTv == null) {
        break missingId;
      }
      id = R.id.last_lay;
      LinearLayout lastLay = ViewBindings.findChildViewById(rootView, id);
      if (lastLay == null) {
        break missingId;
      }
      id = R.id.coupon_lay;
      NewReaderCouponLayout couponLay = ViewBindings.findChildViewById(rootView, id);
      if (couponLay == null) {
        break missingId;
      }
      id = R.id.book_lay;
      NewReaderBookListLayout bookLay = ViewBindings.findChildViewById(rootView, id);
      if (bookLay == null) {
        break missingId;
      }
      id = R.id.campaign_lay;
      NewReaderCampaignLayout campaignLay = ViewBindings.findChildViewById(rootView, id);
      if (campaignLay == null) {
        break missingId;
      }
      id = R.id.copy_right_tv;
      TextView copyRightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyRightTv == null) {
        break missingId;
      }
      id = R.id.btn_lay;
      FrameContainer btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }
      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }
      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }
      id = R.id.reward_iv;
      ImageView rewardIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIv == null) {
        break missingId;
      }
      // This ID is written rewardTv while its neighbours use underscores, so a rename in the
      // layout must keep this exact form.
      id = R.id.rewardTv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }
      id = R.id.comment_iv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }
      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }
      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }
      // like_btn and reward_btn are bound as plain View, so only View members are available
      // through these fields whatever element the layout uses.
      id = R.id.like_btn;
      View likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }
      id = R.id.reward_btn;
      View rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }
      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }
      // The cast to FrameLayout comes last, after every view has been found, so a root of another
      // type fails with ClassCastException only once all lookups have passed.
      return new NewReaderOtherBinding((FrameLayout) rootView, otherLay, readerContentTv, lastLay, couponLay, bookLay, campaignLay, copyRightTv, btnLay, likeIv, likeTv, rewardIv, rewardTv, commentIv, commentTv, commentNumTv, likeBtn, rewardBtn, commentBtn);
    }
    // The message carries the resource name of the first missing view, resolved through rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
