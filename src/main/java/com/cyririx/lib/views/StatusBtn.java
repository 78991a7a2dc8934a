/*
 * A task-style button built from a progress bar, an icon, a text label and an inner btn view whose
 * border, fill and corner are set by calls. init picks the check icons and the progress drawable
 * for a UI type and sets the corner radius. Each state method then shows or hides the progress bar
 * and the icon, sets the text and its color, and restyles btn. 已领 and 未领 show icons chosen by
 * init, so init should run before them.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyririx.lib.R;
import com.cyririx.lib.databinding.StatusBtnBinding;
import com.cyririx.lib.utils.Screen;

import org.jetbrains.annotations.NotNull;

public class StatusBtn extends FrameLayout {
    /**
     * Drawable resource ids chosen in init; 未领 uses the first and 已领 the second.
     */
    private int unclaimedIcon, claimedIcon;
    private Context mContext;
    private final StatusBtnBinding mBinding;

    public StatusBtn(Context context) {
        this(context, null);
    }

    public StatusBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = StatusBtnBinding.inflate(LayoutInflater.from(context), this);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void init(@NotNull String uiType, int radius) {
        // Both the progress bar and the icon start hidden until a state method shows one of them.
        mBinding.pb.setVisibility(View.GONE);
        mBinding.iv.setVisibility(View.GONE);
        // An unrecognized type falls to the last branch. That branch sets the icons but leaves the
        // progress drawable as it was.
        if (TextUtils.equals(uiType, "ReadMe")) {
            unclaimedIcon = R.mipmap.duihao_white;
            claimedIcon = R.mipmap.duihao_black;
            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.readme_progress_btn));
        } else if (TextUtils.equals(uiType, "FunRead")) {
            unclaimedIcon = R.mipmap.duihao_white;
            claimedIcon = R.mipmap.duihao_black;
            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.funread_progress_btn));
        } else if (TextUtils.equals(uiType, "WeRead")) {
            unclaimedIcon = R.mipmap.duihao_red;
            claimedIcon = R.mipmap.duihao_black;
            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.weread_progress_btn));
        } else if (TextUtils.equals(uiType, "NovelBagus")) {
            // This type uses one icon for both states.
            claimedIcon = unclaimedIcon = R.mipmap.duihao_pink;
            mBinding.pb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.novelbagus_progress_btn));
        } else {
            unclaimedIcon = R.mipmap.duihao_white;
            claimedIcon = R.mipmap.duihao_black;
        }
        // radius is given in dp and converted to pixels before it reaches btn.
        mBinding.btn.setCorner(Screen.get().dpToPxInt(radius));
    }

    public void 倒计时(@NotNull String text, int prog, @NotNull String bgColor) {
        // The progress is prog times 50. For example, prog 2 sets 100.
        mBinding.pb.setProgress((int) (prog * 50));
        mBinding.pb.setVisibility(View.VISIBLE);
        mBinding.iv.setVisibility(View.GONE);
        mBinding.tv.setText(text);
        // The text color comes from the bgColor argument. btn gets a fully transparent border and
        // fill.
        mBinding.tv.setTextColor(Color.parseColor(bgColor));
        mBinding.btn.setBorder(2, "#00000000");
        mBinding.btn.setColor("#00000000");
    }

    /**
     * tip is a string resource id, while the String overload below takes the text directly. Both
     * give btn a border of width 2.
     */
    public void 倒计时(int tip, int prog, @NotNull String tvColor, @NotNull String bdColor, @NotNull String bgColor) {
        mBinding.pb.setVisibility(View.GONE);
        mBinding.btn.setBorder(2, bdColor);
        mBinding.btn.setColor(bgColor);

        mBinding.iv.setVisibility(View.GONE);
        mBinding.tv.setText(tip);
        mBinding.tv.setTextColor(Color.parseColor(tvColor));
    }

    public void 倒计时(@NotNull String text, int prog, @NotNull String tvColor, @NotNull String bdColor, @NotNull String bgColor) {
        mBinding.pb.setVisibility(View.GONE);

        mBinding.btn.setBorder(2, bdColor);
        mBinding.btn.setColor(bgColor);

        mBinding.iv.setVisibility(View.GONE);
        mBinding.tv.setText(text);
        mBinding.tv.setTextColor(Color.parseColor(tvColor));

    }

    /**
     * Laid out like 可做, except for the border width passed to btn: 2 here and 1 there.
     */
    public void 不可做(int tip, @NotNull String tvColor, @NotNull String bdColor, @NotNull String bgColor) {
        mBinding.pb.setVisibility(View.GONE);
        mBinding.iv.setVisibility(View.GONE);
        mBinding.tv.setText(tip);
        mBinding.tv.setTextColor(Color.parseColor(tvColor));
        mBinding.btn.setBorder(2, bdColor);
        mBinding.btn.setColor(bgColor);
    }

    public void 可做(int tip, @NotNull String tvColor, @NotNull String bdColor, @NotNull String bgColor) {
        mBinding.pb.setVisibility(View.GONE);
        mBinding.iv.setVisibility(View.GONE);
        mBinding.tv.setText(tip);
        mBinding.tv.setTextColor(Color.parseColor(tvColor));
        // This is the only state method that passes a border width of 1 instead of 2.
        mBinding.btn.setBorder(1, bdColor);
        mBinding.btn.setColor(bgColor);
    }

    public void 已领(int tip, @NotNull String tvColor, @NotNull String bdColor, @NotNull String bgColor) {
        mBinding.pb.setVisibility(View.GONE);
        // claimedIcon must already have been set by init.
        mBinding.iv.setImageResource(claimedIcon);
        mBinding.iv.setVisibility(View.VISIBLE);
        mBinding.tv.setText(tip);
        mBinding.tv.setTextColor(Color.parseColor(tvColor));
        mBinding.btn.setBorder(2, bdColor);
        mBinding.btn.setColor(bgColor);
    }

    public void 未领(int tip, @NotNull String tvColor, @NotNull String bdColor, @NotNull String bgColor) {
        mBinding.pb.setVisibility(View.GONE);
        // unclaimedIcon comes from init. For the NovelBagus type it equals claimedIcon, so the two
        // states then differ only in text and colors.
        mBinding.iv.setImageResource(unclaimedIcon);
        mBinding.iv.setVisibility(View.VISIBLE);
        mBinding.tv.setText(tip);
        mBinding.tv.setTextColor(Color.parseColor(tvColor));
        mBinding.btn.setBorder(2, bdColor);
        mBinding.btn.setColor(bgColor);
    }
}
