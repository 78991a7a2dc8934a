package com.cyririx.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import org.greenrobot.eventbus.EventBus;

import com.cyririx.lib.event.EventScreen;

import java.lang.ref.WeakReference;

/**
 * Watches navigation bar visibility and height for one Activity and posts an EventScreen only when
 * either value changes. The Activity is held weakly so the monitor never keeps it alive.
 */
public class NavigationBarMonitor {
    private final WeakReference<Activity> activityRef;
    private View rootView;
    private boolean lastNavBarVisible = false;
    private int lastNavBarHeight = 0;
    private boolean isMonitoring = false;
    private static final String TAG = "zzs";
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            () -> checkNavigationState("globalLayoutListener");
    private boolean 启用;


    /**
     * Below API 35 the monitor is enabled only for activities whose simple name contains
     * NewPayActivity; from API 35 it is always enabled.
     */
    public NavigationBarMonitor(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        if (Build.VERSION.SDK_INT < 35) {
            String name = activity.getClass().getSimpleName();
            if (name.contains("NewPayActivity")) {
                启用 = true;
            }else {
                启用 = false;
            }
        }else {
            启用 = true;
        }
    }

    private void checkNavigationState(String szSource) {
        if (Build.VERSION.SDK_INT < 35){
            checkNavigationState14(szSource);
        }else {
            checkNavigationState15(szSource);
        }
    }

    /**
     * Pre-35 path. Stops itself once the Activity is gone, finishing or destroyed. Relies on
     * rootView having been set by start.
     */
    private void checkNavigationState14(String szSource) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            stop();
            return;
        }

        boolean isNavBarVisible = false;
        int navBarHeight = 0;
        boolean fitsSystemWindows = false;

        // Android 11+ 使用WindowInsets (API 30+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = rootView.getRootWindowInsets();
            if (insets != null) {
                isNavBarVisible = insets.isVisible(WindowInsets.Type.navigationBars());
                fitsSystemWindows = insets.getInsets(WindowInsets.Type.systemBars()).bottom > 0;
                navBarHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            }
        }

        // 回退方案：使用传统方法检测
        if (navBarHeight == 0) {
            isNavBarVisible = isNavigationBarVisibleLegacy(activity);
            navBarHeight = getNavigationBarHeight(activity);
            fitsSystemWindows = activity.getWindow().getDecorView().getFitsSystemWindows();
        }

        // 如果系统已设置填充，可能不需要额外处理
        if (fitsSystemWindows) {
            navBarHeight = 0; // 系统已处理，不需要额外填充
        }

        // 状态无变化，不触发更新
        if (isNavBarVisible == lastNavBarVisible && navBarHeight == lastNavBarHeight) {
            return;
        }

        lastNavBarVisible = isNavBarVisible;
        lastNavBarHeight = navBarHeight;
        // The height is saved before the event is posted, so listeners reading the preference see
        // the new value.
        SP.get().putInt("应用虚拟键高度", navBarHeight);
        // 触发状态变化事件
        EventBus.getDefault().post(new EventScreen(szSource, 14,activity.getClass().getSimpleName(), isNavBarVisible, navBarHeight));
    }

    /**
     * API 35+ path. It is the same as the pre-35 path except that it never zeroes the height for
     * fitsSystemWindows.
     */
    private void checkNavigationState15(String szSource) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            stop();
            return;
        }

        boolean isNavBarVisible = false;
        int navBarHeight = 0;

        // Android 11+ 使用WindowInsets (API 30+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = rootView.getRootWindowInsets();
            if (insets != null) {
                isNavBarVisible = insets.isVisible(WindowInsets.Type.navigationBars());
                navBarHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            }
        }

        // 回退方案：使用传统方法检测
        if (navBarHeight == 0) {
            isNavBarVisible = isNavigationBarVisibleLegacy(activity);
            navBarHeight = getNavigationBarHeight(activity);
        }

        // 状态无变化，不触发更新
        if (isNavBarVisible == lastNavBarVisible && navBarHeight == lastNavBarHeight) {
            return;
        }

        lastNavBarVisible = isNavBarVisible;
        lastNavBarHeight = navBarHeight;
        SP.get().putInt("应用虚拟键高度", navBarHeight);
        // 触发状态变化事件
        EventBus.getDefault().post(new EventScreen(szSource, 15,activity.getClass().getSimpleName(), isNavBarVisible, navBarHeight));
    }

    /**
     * 获取导航栏高度（优先使用WindowInsets）
     */
    private static int getNavigationBarHeight(Context context) {
        if (context == null) return 0;

        // 方法1: 使用WindowInsets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                if (context instanceof Activity) {
                    WindowInsets insets = ((Activity) context).getWindow()
                            .getDecorView()
                            .getRootWindowInsets();
                    if (insets != null) {
                        return insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                    }
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "获取导航栏高度失败(WindowInsets): " + e.getMessage());
            }
        }

        // 方法2: 使用Resources（回退方案）
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "获取导航栏高度失败(resources): " + e.getMessage());
        }

        return 0;
    }

    /**
     * 传统方法检测导航栏可见性（回退方案）
     */
    private boolean isNavigationBarVisibleLegacy(Activity activity) {
        try {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            Point size = new Point();
            display.getRealSize(realSize);
            display.getSize(size);

            // 检测不同方向的尺寸差异
            if (realSize.y != size.y) return true; // 竖屏底部导航栏
            if (realSize.x != size.x) return true; // 横屏右侧导航栏

            return false;
        } catch (Exception e) {
            android.util.Log.e(TAG, "获取屏幕尺寸失败", e);
            return false;
        }
    }

    private void setupGlobalLayoutListener() {
        try {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        } catch (Exception e) {
            android.util.Log.e(TAG, "设置全局布局监听失败", e);
        }
    }

    private void setupWindowInsetsListener(String szSource) {
        try {
            // Returns the view's own inset handling so the normal dispatch still happens after the
            // check.
            rootView.setOnApplyWindowInsetsListener((v, insets) -> {
                checkNavigationState(szSource);
                return v.onApplyWindowInsets(insets);
            });
        } catch (Exception e) {
            android.util.Log.e(TAG, "设置WindowInsets监听失败", e);
        }
    }

    /**
     * 启动监听
     */
    public void start() {
        if (!启用) {
            stop();
            return;
        }
        try {
            if (isMonitoring) return;

            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                android.util.Log.w(TAG, "无法启动监控 - Activity无效");
                return;
            }

            rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (rootView == null) {
                android.util.Log.e(TAG, "无法获取根视图");
                return;
            }

            // Set before the listeners and the first check, so stop works even if the setup after
            // it throws.
            isMonitoring = true;

            // 设置监听
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ 使用WindowInsets监听
                setupWindowInsetsListener("Listener");
            } else {
                // Android 10及以下使用全局布局监听
                setupGlobalLayoutListener();
            }

            // 初始状态检测
            checkNavigationState("start");
        }catch (Exception e){

        }


    }

    /**
     * 停止监听
     */
    public void stop() {
        // Safe to call repeatedly; it returns at once unless monitoring. Clears rootView, so a
        // later start looks the view up again.
        try {
            if (!isMonitoring) return;

            // 移除监听
            if (rootView != null) {
                try {
                    ViewTreeObserver observer = rootView.getViewTreeObserver();
                    // removeOnGlobalLayoutListener throws on a dead observer, so removal is
                    // attempted only while it is alive.
                    if (observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener(globalLayoutListener);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        rootView.setOnApplyWindowInsetsListener(null);
                    }
                } catch (Exception e) {
                    android.util.Log.e(TAG, "移除监听器失败", e);
                }
            }

            isMonitoring = false;
            rootView = null;
        }catch (Exception e){

        }
    }
}
