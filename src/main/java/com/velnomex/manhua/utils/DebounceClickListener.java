/*
 * Click listener that calls onNoDoubleClick only when more than 600 ms have passed since its last
 * forwarded click. Each instance keeps its own time, starting at 0, so the first click always
 * passes.
 */
package com.velnomex.manhua.utils;

import android.view.View;

public abstract class DebounceClickListener implements View.OnClickListener {

    private long lastClickTime = 0;

    /**
     * 点击
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        //两次点击的间隔时间大于 600 毫秒才执行点击事件
        if (currentTime - lastClickTime > 600) {

            lastClickTime = currentTime;

            onNoDoubleClick(v);
        }
    }

    /**
     * 防重复点击后的点击回调
     */
    protected abstract void onNoDoubleClick(View v);
}
