/*
 * Lays ViewPager pages out as 3:4 cards of the given height. The current page is full size and
 * shifted left by half the spare width, and other pages shrink toward MIN_SCALE as their distance
 * grows.
 */
package com.cyririx.lib.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyririx.lib.utils.Log;

import org.jetbrains.annotations.NotNull;

public class ZoomOutPageTwoTransformer implements ViewPager.PageTransformer {

    public static double MIN_SCALE = 0.75;
    private static final float MIN_ALPHA = 1f;
    private double paddingX;
    private double width;
    private double height;
    private double cardWith;
    private double cardHeight;

    public ZoomOutPageTwoTransformer(double width, double height) {
        this.width = width;
        this.height = height;
        this.cardHeight = height;
        // The card is 3/4 as wide as it is tall, and the padding is half the leftover width. For
        // example, width 1080 and height 800 give a card 600 wide and padding 240.
        this.cardWith = cardHeight / 4 * 3;
        this.paddingX = (width - cardWith) / 2;
        Log.w("zmg", "结果为：" + width + "," + height + "," + cardWith + "," + cardHeight);
    }

    @Override
    public void transformPage(@NotNull View page, float position) {
        if (position == 0) {
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setTranslationX((float) -paddingX);
            page.setTranslationY(0f);
        } else {
            // Scale falls by 0.25 per page of distance, floored at MIN_SCALE. For example, 0.5
            // gives 0.875, while 1 and beyond give 0.75.
            float mScaleFactor = (float) Math.max(1 - (Math.abs(position) * (1 - MIN_SCALE)), MIN_SCALE);
            page.setScaleX(mScaleFactor);
            page.setScaleY(mScaleFactor);
            double diffX = 0;
            // Pages two or more positions away are pulled further left by half the width lost to
            // scaling for each extra position. For example, position 2 with a 600-wide card gives
            // 0.125 × 600 = −75.
            if (position > 1) {
                diffX = -((1f - mScaleFactor) / 2f * cardWith) * (position - 1);
            }
            page.setTranslationX((float) (-position * ((width - cardWith)) - paddingX + diffX));
            // Moves the page down by half the height lost to scaling; a scale of 0.75 on an
            // 800-tall card gives a shift of 100.
            page.setTranslationY((float) ((1 - mScaleFactor) / 2f * cardHeight));
        }
    }
}
