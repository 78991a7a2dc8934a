/*
 * Lazy fragment that turns resume, pause and user-visible-hint changes into three callbacks.
 * firstResumeVisible fires once, the first time the fragment is both resumed and visible.
 * resumeVisible fires on later shows, and pauseVisible fires on hides and pauses. Both onResume
 * and setUserVisibleHint can trigger the show callbacks, and the isResumed flag gates the hint
 * path.
 */
package com.cyririx.lib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class LazyFragment<T extends ViewBinding> extends BaseFragment<T> {

    //判断是不是第一次显示
    private boolean isFirstVisible = true;
    //判断当前fragment是否被resume过
    private boolean isResumed;

    //设置当前的tag
    private final String TAG = this.getClass().getSimpleName();

    public LazyFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, even when the fragment was not visible.
        pauseVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResumed is never cleared, so after the first resume, hint changes fire callbacks even
        // while paused.
        isResumed = true;
        // A hidden pager page resumes silently. When it is later shown, setUserVisibleHint(true)
        // fires firstResumeVisible.
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                firstResumeVisible();
            } else {
                resumeVisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed) {
            if (isVisibleToUser) {

                if (isFirstVisible) {
                    isFirstVisible = false;
                    this.firstResumeVisible();
                } else {
                    this.resumeVisible();
                }
            } else {
                this.pauseVisible();
            }
        }

    }

    //不可见的时候回调函数
    public abstract void pauseVisible();

    //当可见的时候回调函数
    public abstract void resumeVisible();

    //第一次显示的时候回调函数
    public abstract void firstResumeVisible();

}
