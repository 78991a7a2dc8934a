package com.cyririx.lib.ad.utils;

import com.cyririx.lib.callback.OnAdCallBack;
import com.cyririx.lib.callback.OnAdLoadCallBack;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands the rewarded ad's load statuses to u6fc0u52b1u89c6u9891u5e7fu544aUtil.
 */
public class RewardVideoAdListener implements OnAdLoadCallBack {
    private final u6fc0u52b1u89c6u9891u5e7fu544aUtil util;
    private final OnAdCallBack onAdCallBack;

    public RewardVideoAdListener(u6fc0u52b1u89c6u9891u5e7fu544aUtil util, OnAdCallBack onAdCallBack) {
        this.util = util;
        this.onAdCallBack = onAdCallBack;
    }

    @Override
    public void onAdLoad(int status) {
        u6fc0u52b1u89c6u9891u5e7fu544aUtil.onLoadStatus(util, onAdCallBack, status);
    }

    @Override
    public void onAdLoad(int status, NativeAd nativeAd) {
        onAdLoad(status);
    }
}
