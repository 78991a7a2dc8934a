/*
 * Click listener that ignores clicks arriving within 500 ms of the last accepted click and passes
 * the rest to onNoDoubleClick.
 */
package com.demo.ads.utils;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    private final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, and ignored clicks do not move lastClickTime. For example,
        // after a click accepted at 1000, a click at 1400 is dropped and one at 1501 passes.
        // Because lastClickTime starts at 0, the first click always passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View view);
}
