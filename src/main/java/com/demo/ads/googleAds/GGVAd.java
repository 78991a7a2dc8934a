/*
 * Loads and shows one Google Mobile Ads rewarded ad for a given activity and ad unit id, reporting
 * progress to a RewardCallback as numeric status codes. loadAD requests an ad with AdColony
 * network extras unless one is already held, and keeps the loaded ad in rewardedAd. showAD
 * presents that stored ad and attaches full-screen callbacks. The stored ad is cleared once it is
 * shown, so each successful load backs one show. Codes used: 100 loaded, 101 load failed, 102 load
 * threw, 200 shown, 201 reward earned, 202 dismissed, 203 show failed, 204 show threw, 205 nothing
 * loaded.
 */
package com.demo.ads.googleAds;

import android.app.Activity;
import android.util.Log;

import com.demo.ads.RewardCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;

import com.jirbo.adcolony.AdColonyBundleBuilder;

import org.jetbrains.annotations.NotNull;

public class GGVAd {
    private RewardedAd rewardedAd;
    private Activity activity;
    private String adId;

    public GGVAd(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    /**
     * Passes 1 as the first argument alongside the status code. Exceptions thrown by the listener
     * are caught here, so a failing callback cannot break the load or show flow. A null callback
     * is skipped.
     */
    private void reportStatus(final RewardCallback callBack, int status) {
        if (callBack != null) {
            try {
                callBack.status(1, status);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only drops the reference to the loaded ad, so a later showAD reports 205 until loadAD
     * succeeds again.
     */
    public void destroy() {
        try {
            if (rewardedAd != null) {
                rewardedAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAD(RewardCallback callBack) {
        try {
            // An ad that is already held is reported as loaded (100) at once, without sending a
            // new request.
            if (rewardedAd != null) {
                reportStatus(callBack,100);
            } else {
                // These flags are set before buildExtras so they are included in the extras bundle
                // attached to the request.
                AdColonyBundleBuilder.setPersonalizedAds(true);
                AdColonyBundleBuilder.setSendDataToGoogle(true);
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.buildExtras())
                        .build();
                // Loading is asynchronous: this method returns at once, and the result arrives
                // later through one of the two callbacks below.
                RewardedAd.load(activity, adId, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NotNull LoadAdError e1) {
                        try {
                            reportStatus(callBack,101);
                            Log.e("zzs", "谷歌广告加载失败 adId: " + adId + "\n" + e1.getCode() + "   " + e1.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded(@NotNull RewardedAd rewardedAd) {
                        // The qualified this is needed because the parameter shadows the field of
                        // the same name.
                        GGVAd.this.rewardedAd = rewardedAd;
                        reportStatus(callBack,100);
                    }
                });
            }
        } catch (Exception e) {
            // Catches only synchronous failures while building or sending the request, reported as
            // 102.
            e.printStackTrace();
            reportStatus(callBack,102);
        }
    }

    public void showAD(RewardCallback callBack) {
        try {
            if (rewardedAd != null) {
                // The callback is attached before show() so that the showed, failed and dismissed
                // events are delivered.
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the ad as soon as it is on screen means a second showAD call
                        // reports 205 rather than reusing a consumed ad.
                        destroy();
                        reportStatus(callBack,200);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NotNull AdError e1) {
                        super.onAdFailedToShowFullScreenContent(e1);
                        try {
                            reportStatus(callBack,203);
                            Log.e("zzs", "谷歌广告展示失败 adId: " + adId + "\n" + rewardedAd.getResponseInfo().getResponseId() + "\n" + e1.getCode() + "   " + e1.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        reportStatus(callBack,202);
                    }
                });
                // The lambda runs when the user earns the reward and reports 201.
                rewardedAd.show(activity, item -> reportStatus(callBack,201));
                Log.e("zzs", "谷歌广告展示 adId: " + adId + "\n" + rewardedAd.getResponseInfo().getResponseId());
            } else {
                reportStatus(callBack,205);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportStatus(callBack,204);
        }

    }
}
