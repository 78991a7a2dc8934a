/*
 * Builds the overlay shown over a locked reader chapter. Its inflated layout holds six unlock
 * panels: login, jiedu, ad, empty coins, coins and svip limit. Each private panel method makes
 * exactly one panel visible and hides the other five, so switching panels takes a single call.
 * init applies a theme's background and text palette. setAutoBuy wires an auto-buy toggle to
 * ApiUtil and reports through OnUnLockCallBack, and setSVip picks an image by language and
 * forwards taps. The binding and context captured in the constructor are the state these methods
 * share.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.ReaderChapter;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Timer;
import com.velnomex.manhua.R;
import com.velnomex.manhua.databinding.ReaderUnlockBinding;
import com.velnomex.manhua.http.ApiUtil;
import com.velnomex.manhua.utils.PageJumper;
import com.velnomex.manhua.utils.TextHighlighter;

public class LockLayout extends FrameLayout {
    private ReaderUnlockBinding mBinding;
    private Context mContext;

    public LockLayout(Context context) {
        this(context, null);
    }

    public LockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ReaderUnlockBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Every panel method sets the same six visibilities. A new panel has to be added to each of
     * them, or two panels can show at once.
     */
    private void ad() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(VISIBLE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    private void coins0() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(VISIBLE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    private void coins1() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(VISIBLE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
        // The hint shows while the stored flag is true, and it defaults to true when the key is
        // absent. Once the timer callback receives 0, the hint is hidden and false is stored, so
        // later calls hide it at once.
        if (SP.get().getBoolean("自动购买_首次提示", true)) {
            mBinding.checkTheBox.setVisibility(VISIBLE);
            new Timer().start(3, l -> {
                if (l == 0) {
                    mBinding.checkTheBox.setVisibility(GONE);
                    SP.get().putBoolean("自动购买_首次提示", false);
                }
            });
        } else {
            mBinding.checkTheBox.setVisibility(GONE);
        }
    }

    /**
     * count fills the first format string, and TextHighlighter colors the first digit of each
     * resulting text with the same color resource.
     */
    private void jiedu(int count) {
        TextHighlighter.highlightFirstDigit(mBinding.tip2, String.format(mContext.getString(R.string.text_reader_tips01_08), count), mContext.getResources().getColor(R.color.yellow_FFBB04));
        TextHighlighter.highlightFirstDigit(mBinding.tv2, String.format(mContext.getString(R.string.text_reader_tips01_09), 14), mContext.getResources().getColor(R.color.yellow_FFBB04));
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(VISIBLE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    private void login() {
        mBinding.unlockLogin.setVisibility(VISIBLE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(GONE);
    }

    private void setAutoBuy(LinearLayout layAutoBuy, ImageView autoBuyCheckbox, OnUnLockCallBack callBack) {
        layAutoBuy.setOnClickListener(v -> {
            // A logged-out user, marked by id 0, gets the login dialog instead of a request.
            if (Sera.getUser().id == 0) {
                PageJumper.getInstance().startLoginDialog(mContext, "reader", "autobuy");
                return;
            }
            // The request asks for the opposite of the current state: a selected box sends 0 and
            // an unselected box sends 1.
            int autoBuy = autoBuyCheckbox.isSelected() ? 0 : 1;
            // The checkbox is not flipped here. After a result of 43 it is reset from the user's
            // auto_buy value and the callback is told; any other code leaves it unchanged.
            ApiUtil.get().开启自动购买(autoBuy, new OnSeraCallBack() {
                @Override
                public void onResult(int code) {
                    if (code == 43) {
                        autoBuyCheckbox.setSelected(Sera.getUser().auto_buy == 1);
                        callBack.自动购买();
                    }
                }
            });
        });

        // Initial state: unselected when logged out, otherwise selected only when auto_buy is 1.
        if (Sera.getUser().id == 0) {
            autoBuyCheckbox.setSelected(false);
        } else {
            autoBuyCheckbox.setSelected(Sera.getUser().auto_buy == 1);
        }
    }

    /**
     * isBlack swaps between two fixed palettes for the titles, buttons, labels, coin texts, task
     * buttons and the four auto-buy checkbox images. init passes true only for theme 5.
     */
    private void setColor(boolean isBlack) {
        mBinding.title1.setTextColor(Color.parseColor(isBlack ? "#999999" : "#333333"));
        mBinding.title2.setTextColor(Color.parseColor(isBlack ? "#999999" : "#333333"));
        mBinding.title3.setTextColor(Color.parseColor(isBlack ? "#999999" : "#333333"));
        mBinding.title4.setTextColor(Color.parseColor(isBlack ? "#999999" : "#333333"));
        mBinding.title5.setTextColor(Color.parseColor(isBlack ? "#999999" : "#333333"));
        mBinding.title6.setTextColor(Color.parseColor(isBlack ? "#999999" : "#333333"));

        mBinding.unlockBtn.setTextColor(Color.parseColor(isBlack ? "#333333" : "#FFFFFF"));
        mBinding.unlockBtnVl.setTextColor(Color.parseColor(isBlack ? "#333333" : "#FFFFFF"));
        mBinding.unlockBtnEc.setTextColor(Color.parseColor(isBlack ? "#333333" : "#FFFFFF"));
        mBinding.unlockBtnAd.setTextColor(Color.parseColor(isBlack ? "#333333" : "#FFFFFF"));
        mBinding.toJieduBtn.setTextColor(Color.parseColor(isBlack ? "#333333" : "#FFFFFF"));
        mBinding.toLoginBtn.setTextColor(Color.parseColor(isBlack ? "#333333" : "#FFFFFF"));

        mBinding.auto3.setTextColor(Color.parseColor(isBlack ? "#666666" : "#999999"));
        mBinding.auto4.setTextColor(Color.parseColor(isBlack ? "#666666" : "#999999"));
        mBinding.auto5.setTextColor(Color.parseColor(isBlack ? "#666666" : "#999999"));
        mBinding.auto6.setTextColor(Color.parseColor(isBlack ? "#666666" : "#999999"));

        mBinding.userCoinsTv.setTextColor(Color.parseColor(isBlack ? "#999999" : "#666666"));

        mBinding.needCoinsTipTv.setTextColor(Color.parseColor(isBlack ? "#666666" : "#999999"));
        mBinding.needCoinsOriTv.setTextColor(Color.parseColor(isBlack ? "#666666" : "#999999"));
        mBinding.needCoinsUnitTv.setTextColor(Color.parseColor(isBlack ? "#666666" : "#999999"));

        mBinding.toTaskBtnEc.setColor(isBlack ? "#5A544A" : "#FFE0DC");
        mBinding.toTaskBtnVl.setColor(isBlack ? "#5A544A" : "#FFE0DC");

        mBinding.toTaskTvEc.setTextColor(Color.parseColor(isBlack ? "#B04935" : "#FF7662"));
        mBinding.toTaskTvVl.setTextColor(Color.parseColor(isBlack ? "#B04935" : "#FF7662"));

        mBinding.autoBuyCb.setImageResource(isBlack ? R.drawable.icon_reader_autobuy_checked : R.drawable.icon_reader_autobuy_normal);
        mBinding.autoBuyCbAd.setImageResource(isBlack ? R.drawable.icon_reader_autobuy_checked : R.drawable.icon_reader_autobuy_normal);
        mBinding.autoBuyCbEc.setImageResource(isBlack ? R.drawable.icon_reader_autobuy_checked : R.drawable.icon_reader_autobuy_normal);
        mBinding.autoBuyCbVl.setImageResource(isBlack ? R.drawable.icon_reader_autobuy_checked : R.drawable.icon_reader_autobuy_normal);
    }

    private void setSVip(ImageView iv, OnUnLockCallBack callBack) {
        // When either language check on Language.get() returns true, the alternate image is used,
        // and every other case gets the default image. Taps go straight to SVIP点击.
        if (Language.get().印尼语() || Language.get().马来语()) {
            iv.setImageResource(R.mipmap.reader_svip_reader_ios);
        } else {
            iv.setImageResource(R.mipmap.reader_svip_reader);
        }
        iv.setOnClickListener(v -> {
            callBack.SVIP点击();
        });
    }

    private void svip() {
        mBinding.unlockLogin.setVisibility(GONE);
        mBinding.unlockJiedu.setVisibility(GONE);
        mBinding.unlockAd.setVisibility(GONE);
        mBinding.unlockEmptyCoins.setVisibility(GONE);
        mBinding.unlockCoins.setVisibility(GONE);
        mBinding.unlockSvipLimit.setVisibility(VISIBLE);
    }

    /**
     * isLimitFree overrides the given theme with 5, so init(true, 2) gets the theme 5 colors.
     */
    public void init(boolean isLimitFree, int theme) {
        if (isLimitFree) {
            theme = 5;
        }
        switch (theme) {
            case 2:
                // Each top gradient takes three strings with the same RGB at alpha 00, at alpha B3
                // and fully opaque. The bottom area gets the opaque color, so the top fades into
                // the bottom's color.
                mBinding.bgTop.setColor("#00EFDBBD", "#B3EFDBBD", "#EFDBBD");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#EFDBBD"));
                break;
            case 3:
                mBinding.bgTop.setColor("#00FAE0E1", "#B3FAE0E1", "#FAE0E1");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#FAE0E1"));
                break;
            case 4:
                mBinding.bgTop.setColor("#00D6E6C9", "#B3D6E6C9", "#D6E6C9");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#D6E6C9"));
                break;
            case 5:
                mBinding.bgTop.setColor("#00000000", "#B3000000", "#000000");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#000000"));
                break;
            // Theme values outside 2 to 5, including 0, 1 and negative values, use this palette.
            default:
                mBinding.bgTop.setColor("#00F4F5F9", "#B3F4F5F9", "#F4F5F9");
                mBinding.bgBottom.setBackgroundColor(Color.parseColor("#F4F5F9"));
        }
        // Runs after the switch so the text colors match the background chosen above.
        setColor(theme == 5);
    }

    @SuppressLint("DefaultLocale")
    public void set(int type, int userCoins, String mAutoBuyH5, ReaderChapter chapter, OnUnLockCallBack callBack) {
    }

    /**
     * Callbacks that the lock panels report to. setAutoBuy calls 自动购买 after a result of 43, and
     * setSVip calls SVIP点击 on a tap.
     */
    public interface OnUnLockCallBack {
        void 广告点击();

        void 任务点击();

        void 购买点击();

        void 借读点击();

        void 登录点击();

        void SVIP点击();

        void 自动购买();

        void 解锁点击();
    }
}
