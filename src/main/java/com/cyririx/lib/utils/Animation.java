/*
 * Animates a view's layout height with ValueAnimator. On each frame the animated int is written
 * into LayoutParams.height and the params are reapplied, so the view is laid out at that height.
 * The collapse and expand methods take their full height from the current height, or from an
 * unconstrained measure when that height is 0. The third method takes both heights from the
 * caller.
 */
package com.cyririx.lib.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;

public class Animation {

    public static void invisibleAnimator(View view) {
        if (view == null) return;

        int measuredHeight = view.getHeight();

        // getHeight() is 0 before the first layout or after a collapse. Measuring with UNSPECIFIED
        // width and height then asks for the view's natural size with no limit.
        if (measuredHeight == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(measuredHeight, 0);
        valueAnimator.addUpdateListener(animation -> {
            // The view must already have LayoutParams, for example from being added to a parent,
            // or this line throws on the first frame.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        valueAnimator.start();
    }

    public static void visibleAnimator(View view) {
        if (view == null) return;

        int measuredHeight = view.getHeight();

        if (measuredHeight == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, measuredHeight);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        valueAnimator.start();
    }

    public static void changeViewHeightAnimatorStart(View view, int start, int end) {
        // Negative heights are rejected silently. A height of 0 is allowed, so (200, 0) collapses
        // a view from 200 px to nothing.
        if (view == null || start < 0 || end < 0) return;

        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        valueAnimator.start();
    }

    public static LayoutAnimationController ss() {
        AnimationSet animationSet = new AnimationSet(true);

        //给 LayoutAnimationController 对象添加 AnimationSet 动画和 延应时间参数
        LayoutAnimationController controller = new LayoutAnimationController(animationSet, 0.5f);
        return controller;
    }
}
