/*
 * Scales and fades ViewPager pages by their offset from the centre, with the effect capped by
 * MIN_SCALE. Pages beyond one page away are shown at MIN_SCALE with full alpha.
 */
package com.cyririx.lib.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    /**
     * The cast happens before dividing, so this is float division: 27/28 ≈ 0.964, where int
     * division would give 0.
     */
    public static float MIN_SCALE = (float)27/ 28;
    private static final float MIN_ALPHA = 1f;


    @Override
    public void transformPage(@NotNull View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
        else if (position <= 1) { // [-1,1]
            if (position<0){//this is getting close to the center
                // A negative position is clamped to no lower than MIN_SCALE − 1 (≈ −0.036). For
                // example, −0.02 gives scale 0.98 and alpha 0.96, while −0.5 clamps to scale ≈
                // 0.964 and alpha ≈ 0.929.
                float scaleFactor = (position < MIN_SCALE - 1) ? MIN_SCALE - 1 : position;
                view.setAlpha(1+2*scaleFactor);
                view.setScaleX(1+scaleFactor);
                view.setScaleY(1+scaleFactor);
            }
            else {
                // The mirror case for positions from 0 to 1, clamped to at most 1 − MIN_SCALE. For
                // example, 0.5 gives scale ≈ 0.964 and alpha ≈ 0.929.
                float scaleFactor = (position > 1 - MIN_SCALE) ? 1 - MIN_SCALE : position;
                view.setAlpha(1-2 * scaleFactor);
                view.setScaleX(1-scaleFactor);
                view.setScaleY(1-scaleFactor);
            }
        }
        else {
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
