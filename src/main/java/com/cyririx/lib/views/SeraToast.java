package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.cyririx.lib.R;
import com.cyririx.lib.databinding.SeraToastBinding;

/**
 * Message laid out in the page: hidden until show(), which fades it in and hides it again after
 * two seconds.
 */
public class SeraToast extends FrameLayout {
    private final SeraToastBinding mBinding;
    private final Runnable hide = () -> {
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sera_fade_out));
        setVisibility(GONE);
    };

    public SeraToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = SeraToastBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(GONE);
    }

    public void setToast(int resId) {
        mBinding.toastTv.setText(resId);
    }

    /**
     * A show while shown keeps the message up for two seconds from now.
     */
    public void show() {
        removeCallbacks(hide);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.sera_fade_in));
        }
        postDelayed(hide, 2000);
    }
}
