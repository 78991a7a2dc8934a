// Stand-in for NotchFit (com.wcl.notchfit, not served here): lets the window draw into a display
// cutout and reports the notch height; the stand-in knows of no notch, so it reports 0 and callers
// fall back to their own status bar height.
package com.wcl.notchfit;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.wcl.notchfit.core.OnNotchCallBack;

public final class NotchFit {
    private NotchFit() {
    }

    public static void applyNotch(Activity activity, boolean applyNotch) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = applyNotch
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            activity.getWindow().setAttributes(params);
        }
    }

    public static void fit(Activity activity, NotchScreenType notchScreenType, OnNotchCallBack callBack) {
        callBack.onNotchReady(new NotchProperty(0));
    }
}
