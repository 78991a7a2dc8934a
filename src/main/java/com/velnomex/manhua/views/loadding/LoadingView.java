/*
 * Image view that sets the loading drawable and starts the loading animation in its constructor.
 * It spins as soon as it is inflated, with no start or stop calls needed.
 */
package com.velnomex.manhua.views.loadding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.velnomex.manhua.R;

/**
 * Spinner: the loading circle turning while the view is shown.
 */
public class LoadingView extends AppCompatImageView {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.circle_loading);
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_loading));
    }
}
