/*
 * Auto-scrolling list: start posts a runnable that scrolls a small step and reposts itself every
 * 16 ms, about once per frame at 60 Hz, until its callbacks are removed.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that, once started, scrolls on by itself a little every frame; its adapter makes
 * the list look endless.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long INTERVAL = 16;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Both axes are given, and RecyclerView scrolls only the axis its layout manager can
            // scroll.
            scrollBy(2, 2);
            // Reposting this same instance lets removeCallbacks(poll) in start find it.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A start while running keeps one pace.
     */
    public void start() {
        removeCallbacks(poll);
        postDelayed(poll, INTERVAL);
    }
}
