// Stand-in for Google Mobile Ads (not served here): a rewarded ad that loads at once and, shown,
// shows nothing: it reports itself shown, grants its reward (so the app's reward path runs) and
// reports itself closed, on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.UUID;

public class RewardedAd {
    private FullScreenContentCallback callback;
    private final ResponseInfo responseInfo = new ResponseInfo(UUID.randomUUID().toString());

    public static void load(Activity activity, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        // Never reports a failed load.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        FullScreenContentCallback shown = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown != null) {
                shown.onAdShowedFullScreenContent();
            }
            // Grants the reward every time; the SDK grants it only when the user watches long
            // enough.
            onUserEarnedRewardListener.onUserEarnedReward(new RewardItem());
            if (shown != null) {
                shown.onAdDismissedFullScreenContent();
            }
        });
    }
}
