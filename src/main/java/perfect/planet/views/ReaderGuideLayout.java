/*
 * Shows a one-time reader guide whose text has selected phrases styled bold italic at 16dp, and
 * records in SP that it has been shown. init checks the flag, pads the content down by the given
 * y, builds the styled text with matcher and makes the layout visible.
 */
package perfect.planet.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.utils.SP;

import perfect.planet.R;
import perfect.planet.databinding.LayoutReaderGuideBinding;

public class ReaderGuideLayout extends LinearLayout {
    private final LayoutReaderGuideBinding mBinding;
    private final Context mContext;

    public ReaderGuideLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReaderGuideLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutReaderGuideBinding.inflate(LayoutInflater.from(context), this);
        mContext = context;
        setVisibility(GONE);
    }

    /**
     * Styles only the first occurrence of findMe. If findMe is absent, indexOf returns -1, setSpan
     * throws, and the catch leaves that phrase unstyled. Example: "2." found at index 10 gets
     * spans over characters 10 to 12.
     */
    private void matcher(String everyword, SpannableStringBuilder wordSpan, String findMe) {
        try {
            //获取要匹配字符串
            int start = everyword.indexOf(findMe);
            int end = start + findMe.length();
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the style and
            // text inserted at its end does not.
            wordSpan.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // true makes the 16 a size in device-independent pixels rather than raw pixels.
            AbsoluteSizeSpan aSpan = new AbsoluteSizeSpan(16, true);
            wordSpan.setSpan(aSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(float y) {
        try {
            boolean status = SP.get().getBoolean("阅读器_引导页_已展示", false);
            if (status) {
                setVisibility(GONE);
            } else {
                // The float is truncated, so for example 120.7 becomes 120 px of top padding.
                mBinding.rootLay.setPadding(0, (int) y, 0, 0);
                mBinding.btn.setOnClickListener(v -> {
                    setVisibility(GONE);
                    SP.get().putBoolean("阅读器_引导页_已展示", true);
                });

                String everyword = mContext.getString(R.string.阅读器引导页文案);
                SpannableStringBuilder wordSpan = new SpannableStringBuilder(everyword);
                matcher(everyword, wordSpan, "1.");
                matcher(everyword, wordSpan, "2.");
                matcher(everyword, wordSpan, mContext.getString(R.string.阅读器引导页文案_1));
                matcher(everyword, wordSpan, mContext.getString(R.string.阅读器引导页文案_2));
                matcher(everyword, wordSpan, mContext.getString(R.string.阅读器引导页文案_3));


                mBinding.guideTv.setText(wordSpan);

                setVisibility(VISIBLE);
                // The flag is saved as soon as the guide appears, so it shows at most once even if
                // the button is never tapped.
                SP.get().putBoolean("阅读器_引导页_已展示", true);
            }
        } catch (Exception e) {
            // On any failure the layout performs a click on itself instead of rethrowing.
            performClick();
        }
    }
}
