/*
 * An overlay that covers a page in one of two states: a full-page GIF placeholder from loadPage,
 * or a spinning loading image from loading. Each state raises the elevation, switches which child
 * is visible and shows the layout. hide lowers the elevation and makes the layout GONE. isLoading
 * is true only after loading has run, until loadPage or hide runs. The layout starts hidden.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cyririx.lib.R;
import com.cyririx.lib.databinding.LayoutSeraPageStatusBinding;

public class SeraPageStatusLayout extends RelativeLayout {
    private boolean isLoading;
    private Context mContext;
    private LayoutSeraPageStatusBinding mBinding;
    private Animation animation;

    public SeraPageStatusLayout(Context context) {
        this(context, null);
    }
    public SeraPageStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLoading = false;
        mContext = context;
        mBinding = LayoutSeraPageStatusBinding.inflate(LayoutInflater.from(context), this);
        // The animation is loaded once and reused by every loading call.
        animation = AnimationUtils.loadAnimation(context, R.anim.animation_loading);
        hide();
    }

    public void hide() {
        isLoading = false;
        setElevation(0);
        setVisibility(GONE);
    }
    public boolean isLoading() {
        return isLoading;
    }
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void loadPage(int bgColor) {
        loadPage(bgColor, false);
    }

    public void loadPage(int bgColor, boolean entire) {
        // Elevation 12 lifts the overlay above siblings with lower elevation, so it draws on top
        // of them.
        setElevation(12);
        isLoading = false;
        // Glide loads the animated GIF resource into iv.
        Glide.with(mContext)
                .asGif()
                .load(R.mipmap.page_loading)
                .into(mBinding.iv);
        mBinding.iv.setVisibility(VISIBLE);
        // Only one of iv and loadingLay is visible at a time; loading reverses this pair.
        mBinding.loadingLay.setVisibility(GONE);
        mBinding.lay.setBackgroundColor(bgColor);
        setVisibility(VISIBLE);
    }

    public void loading() {
        loading(Color.TRANSPARENT);
    }


    public void loading(int bgColor) {
        setElevation(12);
        isLoading = true;
        try {
            // bgColor is first tried as a drawable resource id. If that lookup throws, it is
            // applied as a plain color instead.
            mBinding.loadingLay.setBackgroundResource(bgColor);
        } catch (Exception e) {
            mBinding.loadingLay.setBackgroundColor(bgColor);
        }
        mBinding.loadingIv.setImageResource(R.drawable.circle_loading);
        mBinding.loadingIv.startAnimation(animation);
        mBinding.iv.setVisibility(GONE);
        mBinding.loadingLay.setVisibility(VISIBLE);
        // The outer container is made transparent, so only loadingLay's background shows.
        mBinding.lay.setBackgroundColor(Color.TRANSPARENT);
        setVisibility(VISIBLE);
    }
}
