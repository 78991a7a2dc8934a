/*
 * Sends each load status to 激励视频Util1.onLoadStatus, together with the util and callback given at
 * construction; the overload that also receives a NativeAd drops it and forwards only the status.
 */
package com.cyririx.lib.ad.utils;

import com.cyririx.lib.callback.OnAdCallBack;
import com.cyririx.lib.callback.OnAdLoadCallBack;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands the rewarded ad's load statuses to 激励视频Util1.
 */
public class RewardVideoListener implements OnAdLoadCallBack {
    private final 激励视频Util1 util;
    private final OnAdCallBack onAdCallBack;

    public RewardVideoListener(激励视频Util1 util, OnAdCallBack onAdCallBack) {
        this.util = util;
        this.onAdCallBack = onAdCallBack;
    }

    @Override
    public void onAdLoad(int status) {
        激励视频Util1.onLoadStatus(util, onAdCallBack, status);
    }

    @Override
    public void onAdLoad(int status, NativeAd nativeAd) {
        onAdLoad(status);
    }
}
