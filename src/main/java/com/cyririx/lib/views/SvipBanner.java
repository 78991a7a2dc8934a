/*
 * Shows an SVIP promotion banner whose artwork, button style and button text depend on the app
 * name, the device language and, for FunRead, a stored subscription order. The constructor
 * inflates the layout into this frame, caches the app name and hides the overlay. init first picks
 * a price text and font size, then switches on the cached app name to set images and button
 * layout, and finally applies the size and text to the button. 暗黑模式 shows or hides a foreground
 * overlay.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyririx.lib.R;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.Order;
import com.cyririx.lib.databinding.SvipBannerBinding;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

public class SvipBanner extends FrameLayout {
    private final Context mContext;
    private final SvipBannerBinding mBinding;
    /**
     * Cached once at construction and used for the layout switch in init. The price choice in init
     * reads the name again instead.
     */
    private String app;

    public SvipBanner(@NonNull Context context) {
        this(context,null);
    }

    public SvipBanner(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The binding inflates the layout with this frame as its parent, so its views become the
        // banner's content.
        mBinding = SvipBannerBinding.inflate(LayoutInflater.from(context), this);
        app = App.get().getName();
        暗黑模式(false);
    }

    /**
     * Only FunRead reads order: a value of 1 allows the subscription layout. Other apps ignore it.
     */
    public void init(int order){
        String appName = App.get().getName();
        String price;
        int size;
        // FunRead and NovelBagus show Sera.推荐VIP() at 13 sp; every other app shows
        // Sera.SvipPrice() at 16 sp.
        boolean isFunRead = TextUtils.equals(appName, "FunRead");
        if (isFunRead){
            price = Sera.推荐VIP();
            size = 13;
        }else if (TextUtils.equals(appName, "NovelBagus")) {
            price = Sera.推荐VIP();
            size = 13;
        }else {
            price = Sera.SvipPrice();
            size = 16;
        }
        // A null or empty price falls back to the default string resource and a smaller 11 sp
        // size.
        if (TextUtils.isEmpty(price)){
            price = mContext.getString(R.string.svip_btn_默认文案);
            size = 11;
        }
        // Hidden by default. Only the FunRead subscription branch shows it again, and only when
        // the period unit resolves.
        mBinding.subLay.setVisibility(View.GONE);
        // App names not listed here keep the layout's default artwork and button; they still get
        // the price text and size applied after the switch.
        switch (app){
            case "FunRead":
                LayoutParams params = (LayoutParams) mBinding.btnTv.getLayoutParams();
                // Read from shared preferences and may be null when nothing is stored; the
                // condition below checks for that.
                Order mOrder = SP.get().getObject("订阅-商品&任务", Order.class);
                int bg;
                // The subscription layout needs order 1, a stored Order object with subscriptions and
                // goods, and 订阅状态 equal to 0. Otherwise the language-specific SVIP artwork is
                // used.
                if (order == 1 && mOrder != null && mOrder.subscriptions != null && mOrder.subscriptions.订阅状态 == 0 && mOrder.goods != null) {
                    bg = R.mipmap.sub_banner_funread_bg;
                    mBinding.coinsTv.setText(mOrder.subscriptions.赠送比例());
                    // A 订阅类型 outside 1 to 4 leaves unit at 0. In that case the unit label, price
                    // override, button colour and subLay are skipped, but the subscription
                    // background, 12 sp size and button width still apply.
                    int unit = 0;
                    if (mOrder.subscriptions.订阅类型 == 1) {  //1:周、2:月、3:季、4:年
                        unit = R.string.订阅_单位_周1;
                    } else if (mOrder.subscriptions.订阅类型 == 2) {
                        unit = R.string.订阅_单位_月1;
                    } else if (mOrder.subscriptions.订阅类型 == 3) {
                        unit = R.string.订阅_单位_季1;
                    } else if (mOrder.subscriptions.订阅类型 == 4) {
                        unit = R.string.订阅_单位_年1;
                    }
                    if (unit != 0) {
                        mBinding.coinsUnitTv.setText(unit);
                        // The price becomes the goods' current price text followed by the period
                        // unit string, replacing the SVIP price picked earlier.
                        price = mOrder.goods.现价() + mContext.getString(unit);
                        mBinding.btnTv.setColor("#F95738");
                        mBinding.btnTv.setCorner(8);
                        mBinding.subLay.setVisibility(View.VISIBLE);
                    }
                    size = 12;
                    // The subscription button is 96 dp wide with a 15 dp end margin; the plain
                    // artwork branch below uses 90 dp and 4 dp.
                    params.width = Screen.get().dpToPxInt(96);
                    params.setMarginEnd(Screen.get().dpToPxInt(15));
                } else {
                    // Indonesian and Malay share one artwork, Thai has its own, and every other
                    // language uses the English one.
                    if (Language.get().印尼语() || Language.get().马来语())
                        bg = R.mipmap.svip_funread_id;
                    else if (Language.get().泰语())
                        bg = R.mipmap.svip_funread_th;
                    else bg = R.mipmap.svip_funread_en;
                    mBinding.btnTv.setColor("#E04224");
                    mBinding.btnTv.setCorner(8);
                    params.width = Screen.get().dpToPxInt(90);
                    params.setMarginEnd(Screen.get().dpToPxInt(4));
                }
                mBinding.bgIv.setImageResource(bg);
                // The params object is edited in place and then set again so the new size and
                // margin are requested for layout.
                params.height = Screen.get().dpToPxInt(32);
                mBinding.btnTv.setLayoutParams(params);
                break;
            case "TopNovel":
                mBinding.bgIv.setImageResource(R.mipmap.svip_topnovel_en);
                mBinding.btnTv.setBackgroundResource(R.mipmap.svip_topnovel_btn);
                break;
            case "WeRead":
                if (Language.get().印尼语() || Language.get().马来语())
                    mBinding.bgIv.setImageResource(R.mipmap.svip_weread_id);
                else
                    mBinding.bgIv.setImageResource(R.mipmap.svip_weread_en);
                mBinding.btnTv.setBackgroundResource(R.mipmap.svip_weread_btn);
                break;
            case "ReadMe":
                if (Language.get().越南语())
                    mBinding.bgIv.setImageResource(R.mipmap.svip_readme_vi);
                else if (Language.get().泰语())
                    mBinding.bgIv.setImageResource(R.mipmap.svip_readme_th);
                else
                    mBinding.bgIv.setImageResource(R.mipmap.svip_readme_en);
                mBinding.btnTv.setBackgroundResource(R.mipmap.svip_readme_btn);
                LayoutParams layoutParams = (LayoutParams) mBinding.btnTv.getLayoutParams();
                // Vietnamese gets a wider 90 dp button; the 35 dp height below applies to every
                // language.
                if (Language.get().越南语()){
                    mBinding.btnTv.setTextSize(12);
                    layoutParams.width = Screen.get().dpToPxInt(90);
                }
                layoutParams.height = Screen.get().dpToPxInt(35);
                mBinding.btnTv.setLayoutParams(layoutParams);
                break;
            case "NovelaBom":
                mBinding.bgIv.setImageResource(R.mipmap.svip_novelabom_pt);
                mBinding.btnTv.setBackgroundResource(R.mipmap.svip_novelabom_btn);
                break;
            case "NovelBagus":
                if (Language.get().印尼语() || Language.get().马来语())
                    mBinding.bgIv.setImageResource(R.mipmap.svip_novelbagus_id);
                else if (Language.get().越南语())
                    mBinding.bgIv.setImageResource(R.mipmap.svip_novelbagus_vi);
                else
                    mBinding.bgIv.setImageResource(R.mipmap.svip_novelbagus_en);
                mBinding.btnTv.setBackgroundResource(R.mipmap.svip_novelbagus_btn);
                mBinding.btnTv.setTextColor(Color.parseColor("#322819"));
                LayoutParams layoutParams2 = (LayoutParams) mBinding.btnTv.getLayoutParams();
                // Vietnamese, Malay and Indonesian get a 102 dp button; all other languages get 92
                // dp. Every language gets 35 dp of height.
                if (Language.get().越南语()||Language.get().马来语()||Language.get().印尼语()){
                    mBinding.btnTv.setTextSize(12);
                    layoutParams2.width = Screen.get().dpToPxInt(102);
                }else {
                    layoutParams2.width = Screen.get().dpToPxInt(92);
                }
                layoutParams2.height = Screen.get().dpToPxInt(35);
                mBinding.btnTv.setLayoutParams(layoutParams2);
                break;
        }
        // Applied after the switch, so the size and text here are whatever the price logic and the
        // FunRead branch last set.
        mBinding.btnTv.setTextSize(size);
        mBinding.btnTv.setText(price);
    }

    /**
     * true shows the overlay. false makes it INVISIBLE, which hides it but keeps its space in the
     * layout.
     */
    public void 暗黑模式(boolean v){
        if (v){
            mBinding.fgIv.setVisibility(VISIBLE);
        }else {
            mBinding.fgIv.setVisibility(INVISIBLE);
        }
    }
}
