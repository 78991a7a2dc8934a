/*
 * Swipe-to-refresh container that treats only mostly vertical drags as refresh gestures. On each
 * move it compares the horizontal and vertical distance from the down point. Vertical drags go to
 * SwipeRefreshLayout's own interception, and horizontal ones are left to the children. A view
 * passed to setScrollUpChild can replace the default check of whether the content can still scroll
 * up.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private View mScrollUpChild;
    private int mTouchSlop;
    private int mDownX;
    private int mDownY;

    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
        initRefreshLayout(context);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefreshLayout(context);
    }

    private void initRefreshLayout(Context context) {
        //获取TouchSlop值，判断滑动时使用。
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean canChildScrollUp() {
        //如果存在此变量，就使用ViewCompat.canScrollVertically()判断是否能向上滚动
        if (mScrollUpChild != null) {
            // Direction -1 asks about scrolling up; while this is true, a pull down scrolls the
            // child instead of refreshing.
            return ViewCompat.canScrollVertically(mScrollUpChild, -1);
        } else {
            return super.canChildScrollUp();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int actionMasked = ev.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                mDownY = (int) ev.getY();
                mDownX = (int) ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int currentY = (int) ev.getY();
                int currentX = (int) ev.getX();
                int xDiff = Math.abs(currentX - mDownX);
                int yDiff = Math.abs(currentY - mDownY);
                if (xDiff < yDiff) {
                    return super.onInterceptTouchEvent(ev);
                } else if (xDiff > yDiff) {
                    // For dx=30 and dy=10 the drag is mostly sideways, so it is not intercepted
                    // and the child keeps it; equal distances fall through to the parent call
                    // below.
                    return false;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    //用来设置属性的方法
    public void setScrollUpChild(View view) {
        mScrollUpChild = view;
    }
}
