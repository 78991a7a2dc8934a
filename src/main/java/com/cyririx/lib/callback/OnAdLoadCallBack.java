/*
 * Reports an ad load status, optionally with the loaded NativeAd.
 */
package com.cyririx.lib.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface OnAdLoadCallBack {
    void onAdLoad(int status);

    void onAdLoad(int status, NativeAd nativeAd);
}
