/*
 * Holds view helpers behind a lazily created singleton: a one-time size callback after layout,
 * sizing placeholder views to the notch height, and a repeated-tap trigger. Each helper hands its
 * result back through a listener instead of returning it.
 */
package com.cyririx.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.model.ViewHon;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

import java.util.HashMap;

public class ViewUtil {
    /**
     * Volatile so that the double-checked null test in get() sees a fully built instance.
     */
    private volatile static ViewUtil instance;

    public static ViewUtil get() {
        if (null == instance) {
            synchronized (ViewUtil.class) {
                if (null == instance)
                    instance = new ViewUtil();
            }
        }

        return instance;
    }


    public void measure(View view, OnSeraCallBack<Integer> callBack) {
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the callback run once, on the first
                        // layout pass; later relayouts are not reported. The first argument passed
                        // is always 0.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        callBack.onResult(0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    }
                });
    }

    public void setViewHon(Activity activity, ViewHon... hons) {
        try {
            NotchFit.applyNotch(activity, true);
            NotchFit.fit(activity, NotchScreenType.CUSTOM,
                    property -> {
                        try {
                            for (ViewHon hon : hons) {
                                // Each ViewHon's view gets the notch height; when the reported
                                // height is 0 or less, it gets 25 dp converted to pixels by
                                // Screen.
                                hon.params.height = property.getNotchHeight();
                                if (hon.params.height <= 0)
                                    hon.params.height = Screen.get().dpToPxInt(25);
                                hon.hon.setLayoutParams(hon.params);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void test(Context context, View view, HashMap<String, Object> params) {
        try {
            view.setOnClickListener(new View.OnClickListener() {
                private int clickNum = 0;

                @Override
                public void onClick(View v) {
                    try {
                        // clickNum is pre-incremented, so the action runs on the 9th, 19th, 29th
                        // tap and so on, counted from when the listener was set.
                        if (++clickNum % 10 == 9) {
                            Toast.singleToast("channel == " + App.get().getChannel("SERA_CHANNEL"));
                            GoogleInstall.get().init(context, params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
