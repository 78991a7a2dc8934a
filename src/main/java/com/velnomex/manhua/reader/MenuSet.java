/*
 * Reader overlay with a top bar and a bottom bar that switches between a main row (menu1) and a
 * settings panel (menu2). init must run first: it stores the window's decor view and the
 * OnMenuCallBack, wires the controls to the passed ReaderConfig, restores theme, brightness, font
 * size and background mode from it, then hides the overlay with close(0). open slides both bars in
 * and shows the status bar; close(type) slides them out, re-enters immersive full screen, and
 * reports which action triggered it through the callback.
 */
package com.velnomex.manhua.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.cyririx.lib.callback.OnMenuCallBack;
import com.cyririx.lib.utils.ReaderConfig;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ReaderMenuBinding;

@SuppressWarnings({"unused"})
public class MenuSet extends RelativeLayout {

    private final Context mContext;
    private final ReaderMenuBinding mBinding;

    // Drawable ids for the current day or night theme, set by init and the mode button and applied
    // by open; bottomMenuBg2 backs the settings panel.
    private int topMenuBg;
    private int bottomMenuBg1;
    private int bottomMenuBg2;

    private OnMenuCallBack callBack;
    private View decorView;

    public MenuSet(Context context) {
        this(context, null);
    }

    public MenuSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ReaderMenuBinding.inflate(LayoutInflater.from(mContext), this);
    }

    // Called from init before the stored mode is restored, so the mode listeners are already
    // attached when init checks a button.
    @SuppressLint("ClickableViewAccessibility")
    private void setClick(Window window, ReaderConfig config) {

        // Touches landing on the bars' own background are consumed so they don't fall through to
        // emptyView or the views beneath.
        mBinding.menuT.setOnTouchListener((v, event) -> true);

        mBinding.menuB.setOnTouchListener((v, event) -> true);

        // close codes: -1 tap outside, -2 back, 1 chapter list, 2 comments; each is dispatched to
        // its callback after the exit animation.
        mBinding.emptyView.setOnClickListener(v -> close(-1));

        mBinding.backBtn.setOnClickListener(v -> close(-2));

        mBinding.chapterBtn.setOnClickListener(v -> close(1));

        // Flips the theme from the config's current value: night switches icons and backgrounds to
        // the day set and vice versa. The config itself is not written here; only the new state is
        // passed to callBack.日夜.
        mBinding.modeBtn.setOnClickListener(v -> {
            boolean isNight = config.isNight();
            if (isNight) {
                mBinding.chapterBtn.setImageResource(R.mipmap.ic_menu_book_write);
                mBinding.modeBtn.setImageResource(R.mipmap.ic_menu_mode_day);
                mBinding.setBtn.setImageResource(R.mipmap.ic_menu_set_write);
                mBinding.komentarBtn.setImageResource(R.mipmap.ic_menu_komen_write);
                topMenuBg = R.drawable.bg_menu_top_write;
                bottomMenuBg1 = R.drawable.bg_menu_bottom_write1;
                bottomMenuBg2 = R.drawable.bg_menu_bottom_write2;
                mBinding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
            } else {
                mBinding.chapterBtn.setImageResource(R.mipmap.ic_menu_book_night);
                mBinding.modeBtn.setImageResource(R.mipmap.ic_menu_mode_night);
                mBinding.setBtn.setImageResource(R.mipmap.ic_menu_set_night);
                mBinding.komentarBtn.setImageResource(R.mipmap.ic_menu_komen_night);
                topMenuBg = R.drawable.bg_menu_top_night;
                bottomMenuBg1 = R.drawable.bg_menu_bottom_night1;
                bottomMenuBg2 = R.drawable.bg_menu_bottom_night2;
                mBinding.chapterNameTv.setTextColor(Color.parseColor("#5A5A5A"));
            }
            mBinding.menuT.setBackgroundResource(topMenuBg);
            mBinding.menuB.setBackgroundResource(bottomMenuBg1);
            callBack.日夜(!isNight);
        });

        // Swaps the bottom bar to the settings panel with its alternate background; close and open
        // both reset it to menu1.
        mBinding.setBtn.setOnClickListener(v -> {
            mBinding.menuB.setBackgroundResource(bottomMenuBg2);
            mBinding.menu1.setVisibility(GONE);
            mBinding.menu2.setVisibility(VISIBLE);
        });

        mBinding.komentarBtn.setOnClickListener(v -> close(2));

        mBinding.liangDuSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Read once when the listener is created; the same object is mutated and reapplied on
            // every change.
            final WindowManager.LayoutParams lp = window.getAttributes();

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                config.setLight(i);
                // Progress maps to a brightness fraction: 40 becomes 0.4.
                lp.screenBrightness = i / 100f;
                window.setAttributes(lp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.ziHaoJianBtn.setOnClickListener(v -> {
            int sizeS = (int) config.getFontSize();
            // Steps down by 2 while above 36, otherwise sets 36: 40 gives 38, 36 stays 36.
            sizeS = sizeS > 36 ? sizeS - 2 : 36;
            mBinding.ziHaoTv.setText(String.valueOf(sizeS));
            config.setFontSize(sizeS);
            callBack.字号(sizeS);
        });

        mBinding.ziHaoJiaBtn.setOnClickListener(v -> {
            int sizeB = (int) config.getFontSize();
            // Steps up by 2 while below 64, otherwise sets 64: 60 gives 62, 64 stays 64.
            sizeB = sizeB < 64 ? sizeB + 2 : 64;
            mBinding.ziHaoTv.setText(String.valueOf(sizeB));
            config.setFontSize(sizeB);
            callBack.字号(sizeB);
        });

        // Buttons mode0 to mode4 report modes 1 to 5, the same values init reads from
        // config.getBg; selected mirrors checked, and unchecking sends nothing.
        mBinding.mode0Btn.setOnCheckedChangeListener((b, isCheck) -> {
            mBinding.mode0Btn.setSelected(isCheck);
            if (isCheck)
                callBack.模式(1);
        });

        mBinding.mode1Btn.setOnCheckedChangeListener((b, isCheck) -> {
            mBinding.mode1Btn.setSelected(isCheck);
            if (isCheck)
                callBack.模式(2);
        });

        mBinding.mode2Btn.setOnCheckedChangeListener((b, isCheck) -> {
            mBinding.mode2Btn.setSelected(isCheck);
            if (isCheck)
                callBack.模式(3);
        });

        mBinding.mode3Btn.setOnCheckedChangeListener((b, isCheck) -> {
            mBinding.mode3Btn.setSelected(isCheck);
            if (isCheck)
                callBack.模式(4);
        });

        mBinding.mode4Btn.setOnCheckedChangeListener((b, isCheck) -> {
            mBinding.mode4Btn.setSelected(isCheck);
            if (isCheck)
                callBack.模式(5);
        });
    }

    // Type 0 hides everything at once with no animation or callback, as init needs. Any other type
    // animates out and calls back only for -2, -1, 1 or 2; other values just hide.
    @SuppressLint("ClickableViewAccessibility")
    public void close(int type) {
        if (type == 0) {
            // Returning false hands touches on the root back to normal dispatch once the overlay
            // is closing.
            mBinding.getRoot().setOnTouchListener((v, event) -> false);
            mBinding.menuT.setVisibility(GONE);
            mBinding.emptyView.setVisibility(GONE);
            mBinding.menuB.setVisibility(GONE);
            mBinding.menu1.setVisibility(VISIBLE);
            mBinding.menu2.setVisibility(GONE);
            mBinding.getRoot().setVisibility(GONE);
            // 沉浸式全屏，隐藏状态栏和导航栏
            decorView.setSystemUiVisibility(5894);
            setVisibility(GONE);
        } else {
            Animation topOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_top_out);
            Animation bottomOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_out);
            // Both bars start together, but only the bottom animation's end hides the views and
            // fires the callback, so it acts as the completion signal.
            bottomOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mBinding.getRoot().setOnTouchListener((v, event) -> false);
                    decorView.setSystemUiVisibility(5894);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.menuT.setVisibility(GONE);
                    mBinding.emptyView.setVisibility(GONE);
                    mBinding.menuB.setVisibility(GONE);
                    mBinding.menu1.setVisibility(VISIBLE);
                    mBinding.menu2.setVisibility(GONE);
                    mBinding.getRoot().setVisibility(GONE);
                    setVisibility(GONE);
                    if (type == -2) {
                        callBack.退出();
                    } else if (type == -1) {
                        callBack.关闭();
                    } else if (type == 1) {
                        callBack.章节();
                    } else if (type == 2) {
                        callBack.评论();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.menuT.startAnimation(topOut);
            mBinding.menuB.startAnimation(bottomOut);
        }
    }

    // Must run before open or close, which use decorView and callBack. Example: a stored
    // background of 3 checks mode2Btn, whose listener, attached by setClick, reports 模式(3) if it
    // was not already checked.
    public void init(Window window, ReaderConfig config, OnMenuCallBack callBack) {
        decorView = window.getDecorView();
        this.callBack = callBack;

        setClick(window, config);

        // Night shows the night mode icon here, matching what the mode button sets after switching
        // to night.
        if (config.isNight()) {
            mBinding.modeBtn.setImageResource(R.mipmap.ic_menu_mode_night);
            topMenuBg = R.drawable.bg_menu_top_night;
            bottomMenuBg1 = R.drawable.bg_menu_bottom_night1;
            bottomMenuBg2 = R.drawable.bg_menu_bottom_night2;
            mBinding.chapterNameTv.setTextColor(Color.parseColor("#5A5A5A"));
        } else {
            mBinding.modeBtn.setImageResource(R.mipmap.ic_menu_mode_day);
            topMenuBg = R.drawable.bg_menu_top_write;
            bottomMenuBg1 = R.drawable.bg_menu_bottom_write1;
            bottomMenuBg2 = R.drawable.bg_menu_bottom_write2;
            mBinding.chapterNameTv.setTextColor(Color.parseColor("#333333"));
        }

        mBinding.liangDuSb.setProgress((int) config.getLight());
        mBinding.ziHaoTv.setText(String.valueOf((int) config.getFontSize()));
        // Background 1 and any unknown value fall back to mode0Btn.
        int mode = config.getBg();
        switch (mode) {
            case 2:
                mBinding.mode1Btn.setChecked(true);
                break;
            case 3:
                mBinding.mode2Btn.setChecked(true);
                break;
            case 4:
                mBinding.mode3Btn.setChecked(true);
                break;
            case 5:
                mBinding.mode4Btn.setChecked(true);
                break;
            case 1:
            default:
                mBinding.mode0Btn.setChecked(true);
                break;
        }

        close(0);
    }

    // Reopens on the main row with the theme backgrounds, since the settings panel may have
    // changed the bottom background.
    public void open() {
        mBinding.menuT.setBackgroundResource(topMenuBg);
        mBinding.menuB.setBackgroundResource(bottomMenuBg1);
        mBinding.menu1.setVisibility(VISIBLE);
        mBinding.menu2.setVisibility(GONE);

        Animation topIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_top_in);
        Animation bottomIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_in);
        mBinding.menuT.startAnimation(topIn);
        mBinding.menuB.startAnimation(bottomIn);

        mBinding.menuT.setVisibility(VISIBLE);
        mBinding.emptyView.setVisibility(VISIBLE);
        mBinding.menuB.setVisibility(VISIBLE);
        mBinding.getRoot().setVisibility(VISIBLE);
        // 全屏布局，显示状态栏
        decorView.setSystemUiVisibility(5376);
    }

    public void setChapter(String name) {
        mBinding.chapterNameTv.setText(name);
    }
}
