/*
 * Title bar view built from a generated binding, with a left back button, a center title and a
 * right button that stays invisible until a setTitle overload with a right callback is used. Each
 * setTitle overload first sets the text and back listener through the two-argument form, then adds
 * center or right click listeners. The other setters only restyle the title or the right icon.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velnomex.manhua.databinding.LayoutTitleBinding;

public class TitleLayout extends LinearLayout {

    LayoutTitleBinding mBinding;

    public TitleLayout(Context context) {
        super(context);
        initView(context);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this);
        // INVISIBLE, not GONE, so the button still takes up its space in the layout.
        mBinding.rightBtn.setVisibility(View.INVISIBLE);
    }

    public void setColor(int color) {
        mBinding.centerTv.setTextColor(color);
    }

    public void setImage(int res) {
        mBinding.rightIcon.setImageResource(res);
    }

    public void setSize(int size) {
        // TextView.setTextSize reads this value in scaled pixels.
        mBinding.centerTv.setTextSize(size);
    }

    public void setTitle(String title, OnBackCallBack backCallBack, OnRightCallBack rightCallBack) {
        setTitle(title, backCallBack);
        mBinding.rightBtn.setVisibility(View.VISIBLE);
        // Callbacks are only dereferenced on click, so a null one fails at that point rather than
        // here.
        mBinding.rightBtn.setOnClickListener(v -> rightCallBack.onRight());
    }

    public void setTitle(String title, OnBackCallBack backCallBack, OnCenterCallBack CenterCallBack, OnRightCallBack rightCallBack) {
        setTitle(title, backCallBack);
        mBinding.centerTv.setOnClickListener(v -> CenterCallBack.onCenter());
        mBinding.rightBtn.setVisibility(View.VISIBLE);
        mBinding.rightBtn.setOnClickListener(v -> rightCallBack.onRight());
    }

    /**
     * New listeners replace earlier ones, but calling this form later keeps any center listener
     * and right button visibility already set.
     */
    public void setTitle(String title, OnBackCallBack backCallBack) {
        mBinding.centerTv.setText(title);
        mBinding.leftBtn.setOnClickListener(v -> backCallBack.onBack());
    }

    public void setTitle(String title, OnBackCallBack backCallBack, OnCenterCallBack centerCallBack) {
        setTitle(title, backCallBack);
        mBinding.centerTv.setOnClickListener(v -> centerCallBack.onCenter());
    }

    public void setTypeface(Typeface tf) {
        mBinding.centerTv.setTypeface(tf);
    }

    public interface OnBackCallBack {
        void onBack();
    }

    public interface OnCenterCallBack {
        void onCenter();
    }

    public interface OnRightCallBack {
        void onRight();
    }
}
