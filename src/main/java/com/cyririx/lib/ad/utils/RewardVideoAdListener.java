/*
 * Forwards every load status to 激励视频广告Util.onLoadStatus, with the util and callback fixed at
 * construction; the NativeAd overload ignores its ad and takes the same path.
 */
package com.cyririx.lib.ad.utils;

import com.cyririx.lib.callback.OnAdCallBack;
import com.cyririx.lib.callback.OnAdLoadCallBack;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands the rewarded ad's load statuses to 激励视频广告Util.
 */
public class RewardVideoAdListener implements OnAdLoadCallBack {
    private final 激励视频广告Util util;
    private final OnAdCallBack onAdCallBack;

    public RewardVideoAdListener(激励视频广告Util util, OnAdCallBack onAdCallBack) {
        this.util = util;
        this.onAdCallBack = onAdCallBack;
    }

    @Override
    public void onAdLoad(int status) {
        激励视频广告Util.onLoadStatus(util, onAdCallBack, status);
    }

    @Override
    public void onAdLoad(int status, NativeAd nativeAd) {
        onAdLoad(status);
    }
}
