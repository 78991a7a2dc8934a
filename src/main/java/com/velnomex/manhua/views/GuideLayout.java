/*
 * Runs a three-step overlay guide over a screen of stacked sections. Each step moves and resizes
 * the highlight area topLay to cover one section and asks the host to scroll through
 * GuideCallBack. init collects the five section heights and shows step one only once all are
 * known, unless the 任务_已引导 flag is already stored. Each next button chains to the following step,
 * and the last one triggers the skip button, which scrolls back to 0, stores the flag and hides
 * the overlay. The step methods read the heights and the shared params, so they assume init has
 * filled them.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;
import com.velnomex.manhua.databinding.LayoutGuideBinding;

public class GuideLayout extends FrameLayout {
    private LayoutGuideBinding mBinding;
    private Context mContext;

    /**
     * Section heights in px passed to init, listed top to bottom in the order the steps use them.
     * Zero means the height is not yet known.
     */
    private int 状态栏_标题栏, 我的金币, 签到, 每日阅读, 任务;
    /**
     * Layout params of topLay, edited in place by every step and reassigned so that the change
     * takes effect.
     */
    private LinearLayout.LayoutParams params;
    public interface GuideCallBack {
        /**
         * Receives the scroll position in px the host should move to; 0 scrolls back to the top.
         */
        void scroll(int y);
    }

    private GuideCallBack callBack;

    public void setCallBack(GuideCallBack callBack) {
        this.callBack = callBack;
    }

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutGuideBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        params = (LinearLayout.LayoutParams) mBinding.topLay.getLayoutParams();

        mBinding.skipBtn.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.scroll(0);
            }
            // Storing the flag makes later init calls hide the overlay instead of starting the
            // guide.
            SP.get().putBoolean("任务_已引导", true);
            mBinding.getRoot().setVisibility(View.GONE);
        });
    }

    // 状态栏_标题栏 我的金币 签到 每日阅读 任务
    public void init(int statusTitleHeight, int coinHeight, int signInHeight, int dailyReadHeight, int taskHeight) {
        // Each height is kept only when positive, so later calls can fill in missing ones without
        // erasing earlier values. The method returns at the first height that is still zero. For
        // example, init(200, 0, 0, 0, 0) followed by init(0, 300, 250, 400, 500) starts the guide
        // on the second call.
        if (statusTitleHeight > 0) {
            状态栏_标题栏 = statusTitleHeight;
        }
        if (状态栏_标题栏 == 0) {
            return;
        }
        if (coinHeight > 0) {
            我的金币 = coinHeight;
        }
        if (我的金币 == 0) {
            return;
        }
        if (signInHeight > 0) {
            签到 = signInHeight;
        }
        if (签到 == 0) {
            return;
        }
        if (dailyReadHeight > 0) {
            每日阅读 = dailyReadHeight;
        }
        if (每日阅读 == 0) {
            return;
        }
        if (taskHeight > 0) {
            任务 = taskHeight;
        }
        if (任务 == 0) {
            return;
        }
        if (SP.get().getBoolean("任务_已引导", false)) {
            mBinding.getRoot().setVisibility(View.GONE);
        } else {
            第一步();
        }
    }

    /**
     * Styles only the first occurrence of matchContent. If it is absent, indexOf gives -1, setSpan
     * throws for the negative start, and the exception is printed, so that piece stays unstyled.
     */
    private void matcher(String content, SpannableStringBuilder builder, String matchContent) {
        try {
            int start = content.indexOf(matchContent);
            int end = start + matchContent.length();

            //设置粗斜体
            builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //设置字号为19dp
            builder.setSpan(new AbsoluteSizeSpan(19, true), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void 第一步() {
        // Places the highlight just below 状态栏_标题栏 plus 我的金币. With those at 200 and 300 and 签到 at
        // 250, topLay is 250 px tall with a top margin of 500.
        params.height = 签到;
        params.topMargin = 状态栏_标题栏 + 我的金币;
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(0);
        }

        if (Language.get().印尼语()) {
            mBinding.tipsIv.setImageResource(2131690228);
        } else {
            mBinding.tipsIv.setImageResource(2131690227);
        }

        // The three matched substrings inside tips are emphasised through matcher.
        String tips = mContext.getString(2131886648);
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
        String match1 = mContext.getString(2131886649);
        matcher(tips, builder, match1);
        String match2 = mContext.getString(2131886650);
        matcher(tips, builder, match2);
        String match3 = mContext.getString(2131886651);
        matcher(tips, builder, match3);

        mBinding.tipsTv.setText(builder);
        mBinding.nextBtn.setOnClickListener(v -> 第二步());
        mBinding.nextBtn.setText(2131886491);
        mBinding.timesTv.setText("(1/3)");
        mBinding.skipBtn.setVisibility(View.VISIBLE);
        // Making the root visible here undoes any earlier GONE, so calling this step shows the
        // guide again.
        mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void 第二步() {
        params.height = 每日阅读;
        // The host scrolls by 120 px, so the margin subtracts the same 120 to keep the highlight
        // over the section. If dpToPxInt(15) returns 45, heights of 200, 300 and 250 give 200 +
        // 300 + 250 + 45 - 120 = 675.
        params.topMargin = 状态栏_标题栏 + 我的金币 + 签到 + Screen.get().dpToPxInt(15) - 120;
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(120);
        }

        if (Language.get().印尼语()) {
            mBinding.tipsIv.setImageResource(2131690230);
        } else {
            mBinding.tipsIv.setImageResource(2131690229);
        }

        String tips = mContext.getString(2131886653);
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
        String match1 = mContext.getString(2131886654);
        matcher(tips, builder, match1);
        mBinding.tipsTv.setText(builder);
        mBinding.tipsTv.setGravity(Gravity.CENTER_HORIZONTAL);
        mBinding.nextBtn.setOnClickListener(v -> 第三步());
        mBinding.nextBtn.setText(2131886491);
        mBinding.timesTv.setText("(2/3)");
    }

    public void 第三步() {
        params.height = 任务;
        // The scroll amount below is the sum of 我的金币, 签到, the 15 dp gap and 每日阅读. That brings the
        // 任务 section up, so the highlight sits only 12 dp below 状态栏_标题栏.
        params.topMargin = 状态栏_标题栏 + Screen.get().dpToPxInt(12);
        mBinding.topLay.setLayoutParams(params);
        if (callBack != null) {
            callBack.scroll(我的金币 + 签到 + Screen.get().dpToPxInt(15) + 每日阅读);
        }

        if (Language.get().印尼语()) {
            mBinding.tipsIv.setImageResource(2131690232);
        } else {
            mBinding.tipsIv.setImageResource(2131690231);
        }

        String tips = mContext.getString(2131886652);
        mBinding.tipsTv.setText(tips);
        mBinding.tipsTv.setGravity(Gravity.CENTER_HORIZONTAL);
        // The last next button reuses the skip handler, so finishing and skipping both store the
        // flag and hide the overlay in the same way.
        mBinding.nextBtn.setOnClickListener(v -> mBinding.skipBtn.performClick());
        mBinding.nextBtn.setText(2131886744);
        mBinding.timesTv.setText("(3/3)");
        // INVISIBLE rather than GONE hides the skip button on the final step while keeping its
        // space in the layout.
        mBinding.skipBtn.setVisibility(View.INVISIBLE);
    }
}
