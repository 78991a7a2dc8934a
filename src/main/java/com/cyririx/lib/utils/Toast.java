/*
 * Shows short, long, top-aligned and centred toasts from a string or a string resource, using the
 * context held in Sera.mContext. The plain variants create a new toast on each call. The single
 * variants reuse one shared toast and only change its text, so a quick series replaces the visible
 * message instead of queueing. showText puts the text in a TextContainer instead and hides it
 * after about five seconds.
 */
package com.cyririx.lib.utils;

import android.view.Gravity;
import android.view.View;

import com.cyririx.lib.Sera;
import com.velnomex.manhua.views.container.TextContainer;

public class Toast {
    public static void toast(int resId) {
        try {
            getToast(resId, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toast(String resId) {
        try {
            getToast(resId, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on first use by getSingleToast and reused afterwards by every single and centre
     * toast.
     */
    private static android.widget.Toast mToast;

    public static void showText(TextContainer tv, String txt) {
        try {
            tv.setText(txt);
            tv.setVisibility(View.VISIBLE);
            // Timer.start(5) calls back with 5, 4, 3, 2, 1, then 0 at about five seconds; only 0
            // hides the view.
            new Timer().start(5, l -> {
                if (0 == l)
                    tv.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void longToast(int resId) {
        try {
            getToast(resId, 1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void longToast(String resId) {
        try {
            getToast(resId, 1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void topToast(int resId) {
        android.widget.Toast t = getToast(resId, 1);
        // The top and centre variants have no try/catch, so a bad resource id throws to the
        // caller.
        t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        t.show();
    }

    public static void topToast(String resId) {
        android.widget.Toast t = getToast(resId, 1);
        t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        t.show();
    }

    public static void centerToast(int resId) {
        android.widget.Toast t = getSingleToast(resId, 1);
        // The gravity is set on the shared toast, so later single toasts keep the centre position.
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static void centerToast(String resId) {
        android.widget.Toast t = getSingleToast(resId, 1);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static void singleToast(int resId) {
        getSingleToast(resId, 0).show();
    }

    public static void singleToast(String str) {
        getSingleToast(str, 0).show();
    }

    public static void singleLongToast(int resId) {
        getSingleToast(resId, 1).show();
    }

    public static void singleLongToast(String str) {
        getSingleToast(str, 1).show();
    }

    /**
     * The time argument goes to Toast.makeText, where 0 is LENGTH_SHORT and 1 is LENGTH_LONG.
     */
    private static android.widget.Toast getToast(int resId, int time) {
        return getToast(Sera.mContext.getResources().getText(resId).toString(), time);
    }

    private static android.widget.Toast getToast(String str, int time) {
        return android.widget.Toast.makeText(Sera.mContext, str, time);
    }

    private static android.widget.Toast getSingleToast(int resId, int time) {
        CharSequence text = Sera.mContext.getResources().getText(resId);
        return getSingleToast(text.toString(), time);
    }

    private static android.widget.Toast getSingleToast(String str, int time) {
        // The duration applies only when the toast is first made; later calls change the text but
        // keep the first duration.
        if (null == mToast) {
            mToast = android.widget.Toast.makeText(Sera.mContext, str, time);
        } else {
            mToast.setText(str);
        }

        return mToast;
    }


}
