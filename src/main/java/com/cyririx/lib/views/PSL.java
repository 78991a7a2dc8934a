package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.cyririx.lib.R;
import com.cyririx.lib.databinding.LayoutPageBinding;
import com.velnomex.manhua.views.container.Container;

/**
 * Page status layer: a page (loading, no data, error with a reload button, exception) over a
 * background colour, or a spinner alone. The init calls set each page's layout, texts and button
 * colours; the constructor leaves it hidden.
 */
public class PSL extends FrameLayout {
    private final LayoutPageBinding mBinding;
    private final Animation animation;
    private boolean isLoading;
    private View stateView;

    private int emptyLayout = R.layout.page_empty_default, emptyText = R.string.暂无数据;
    private int errorLayout = R.layout.page_empty_default, errorTitle = R.string.页面出错,
            errorTip = R.string.重加载提示, errorBtn = R.string.重加载;
    private int loadingLayout = R.layout.page_loading_default;

    public PSL(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutPageBinding.inflate(LayoutInflater.from(context), this);
        animation = AnimationUtils.loadAnimation(context, R.anim.animation_loading);
        关闭();
    }

    public void init无数据(int layout, int text) {
        emptyLayout = layout;
        emptyText = text;
    }

    public void init出错重载(int layout, int title, int tip, int btn, String colorL, String colorR) {
        errorLayout = layout;
        errorTitle = title;
        errorTip = tip;
        errorBtn = btn;
        mBinding.pslBtn.setColor(colorL, colorR).setGo(Container.ContainerGo.LEFT_RIGHT);
    }

    public void init页面加载(int layout) {
        loadingLayout = layout;
    }

    public void 关闭() {
        isLoading = false;
        mBinding.pslLoadingIv.clearAnimation();
        setElevation(0);
        setVisibility(GONE);
    }

    /**
     * True only while the spinner shows.
     */
    public boolean 加载中() {
        return isLoading;
    }

    public void 加载() {
        加载(Color.TRANSPARENT);
    }

    /**
     * Spinner alone; bg is tried as a drawable resource and otherwise used as a colour.
     */
    public void 加载(int bg) {
        isLoading = true;
        try {
            mBinding.pslLoadingLay.setBackgroundResource(bg);
        } catch (Exception e) {
            mBinding.pslLoadingLay.setBackgroundColor(bg);
        }
        mBinding.pslLoadingIv.setImageResource(R.drawable.circle_loading);
        mBinding.pslLoadingIv.startAnimation(animation);
        mBinding.pslLay.setVisibility(GONE);
        mBinding.pslLoadingLay.setVisibility(VISIBLE);
        // Only the spinner's own background shows.
        setBackgroundColor(Color.TRANSPARENT);
        show();
    }

    public void 页面加载(int bgColor) {
        setBackgroundColor(bgColor);
        page(loadingLayout, 0, null, 0, null);
    }

    public void 出错重载(int bgColor, OnClickListener retry) {
        setBackgroundColor(bgColor);
        page(errorLayout, errorTitle, getContext().getString(errorTip), errorBtn, retry);
    }

    public void 解析异常(String msg) {
        page(errorLayout, errorTitle, msg, 0, null);
    }

    protected void 无数据(int bgColor) {
        setBackgroundColor(bgColor);
        page(emptyLayout, emptyText, null, 0, null);
    }

    /**
     * Shows the page with the layout on top; a title or button of 0, empty tips or a null retry
     * leave that part out.
     */
    private void page(int layout, int title, String tips, int btn, OnClickListener retry) {
        isLoading = false;
        mBinding.pslLoadingIv.clearAnimation();
        mBinding.pslLoadingLay.setVisibility(GONE);
        if (stateView != null) mBinding.pslLay.removeView(stateView);
        stateView = LayoutInflater.from(getContext()).inflate(layout, mBinding.pslLay, false);
        mBinding.pslLay.addView(stateView, 0);
        mBinding.pslTv.setVisibility(title == 0 ? GONE : VISIBLE);
        if (title != 0) mBinding.pslTv.setText(title);
        mBinding.pslTipsTv.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
        mBinding.pslTipsTv.setText(tips);
        mBinding.pslBtn.setVisibility(retry == null ? GONE : VISIBLE);
        if (retry != null) mBinding.pslBtn.setText(btn);
        mBinding.pslBtn.setOnClickListener(retry);
        mBinding.pslLay.setVisibility(VISIBLE);
        show();
    }

    private void show() {
        // Raised while shown so that it covers the views beside it.
        setElevation(12);
        setVisibility(VISIBLE);
    }
}
