/*
 * Drives one GoogleRewardedAd through two listeners that share its 加载状态 and 直接展示 fields.
 * RewardVideoListener passes load statuses to handleLoadStatus, which records the state and shows
 * the ad or reports a failure only when 直接展示 is set. The inline listener reports results and
 * restarts loading. openAD sets 直接展示 and acts on the stored state, so a show requested during a
 * load is completed by the later status 3.
 */
package com.cyririx.lib.ad.utils;

import android.app.Activity;

import com.cyririx.lib.ad.AD;
import com.cyririx.lib.ad.video.GoogleRewardedAd;
import com.cyririx.lib.callback.OnAdCallBack;
import com.cyririx.lib.utils.Toast;


/**
 * Wraps one rewarded-video ad and keeps its load state in ad.加载状态 (1, 2, 3, 4) and its "show when
 * ready" flag in ad.直接展示.
 */
public class 激励视频Util1 {
    /**
     * Set in the constructor and cleared only by onDestroy; openAD and cancel are the methods that
     * check it for null.
     */
    private GoogleRewardedAd ad;

    public void cancel() {
        if (ad != null) {
            // Destroys the ad but keeps the reference, unlike onDestroy.
            ad.destroy();
        }
    }

    /**
     * After this, ad is null, so openAD only shows the "destroyed" toast and never touches the ad
     * again.
     */
    public void onDestroy() {
        cancel();
        ad = null;
    }

    public 激励视频Util1(Activity context, int adId, final OnAdCallBack onAdCallBack){

        String adid = "";
        // getString throws Resources.NotFoundException when adId names no string resource.
        adid = context.getString(adId);
        // With AD.测试广告 set to 1, the resource id is ignored and a fixed test unit id is used.
        if (AD.测试广告 == 1) {
            adid = "ca-app-pub-3940256099942544/5224354917";
        }
        ad = new GoogleRewardedAd(context, adid);
        ad.ev("初始化 ---------------- ");
        // Status 6 and 8 report success, 2 (show failed) reports failure; 5 marks the ad as needing reload and reopens it; 7 and 9
        // preload the next ad silently.
        ad.addCallBack(new RewardVideoListener(this,onAdCallBack), new AD.OnAdLoadListener() {
            @Override
            public void load(int status) {

                // The second argument to result is always 10, the same value openAD returns; the
                // third is the status that came in.
                if (status == 6) {
                    onAdCallBack.result(true, 10, 6);
                } else if (status == 8) {
                    onAdCallBack.result(true, 10, 8);
                } else if (status == 5) {
                    // Setting state 4 first makes openAD take its reload branch and not show a
                    // used ad.
                    ad.加载状态 = 4;
                    openAD();
                } else if (status == 7 || status == 9) {
                    // Clearing the flag before loadAD makes the coming status 3 store the state
                    // without showing the ad.
                    ad.直接展示 = false;
                    ad.loadAD();
                } else if (status == 2) {
                    onAdCallBack.result(false, 10, 2);
                }
            }
        });
        // Preload without showing; showing waits for openAD to set 直接展示.
        ad.直接展示 = false;
        ad.loadAD();
    }

    // Entry point used by the load-status listener.
    public static void onLoadStatus(激励视频Util1 util, OnAdCallBack onAdCallBack, int status) {
        util.handleLoadStatus(onAdCallBack, status);
    }

    /**
     * Failure statuses 4 and 2 reach the callback only when the user asked to show, so silent
     * preloads fail quietly.
     */
    private void handleLoadStatus(OnAdCallBack onAdCallBack, int status) {
        // Example: openAD during state 1 sets 直接展示; the later status 3 here then calls showAD and
        // stores 3.
        if (status == 1) {
            ad.加载状态 = 1;
        } else if (status == 3) {
            if (ad.直接展示) {
                ad.showAD();
            }
            // Stored after showAD, so while showAD runs, 加载状态 still holds the previous state.
            ad.加载状态 = 3;
        } else if (status == 4) {
            if (ad.直接展示) {
                onAdCallBack.result(false, 10, 4);
            }
            ad.加载状态 = 4;
        } else if (status == 2) {
            ad.加载状态 = 2;
            if (ad.直接展示) {
                onAdCallBack.result(false, 10, 2);
            }
        }
    }




    /**
     * Always returns 10, matching the code passed to onAdCallBack.result. State 1 (still loading)
     * does nothing, since the state-3 handler shows the ad once 直接展示 is true.
     */
    public int openAD() {
        if (ad != null) {
            ad.ev("---------------------------------");
            ad.ev("openAD  加载状态 --> " + ad.加载状态);
            ad.点击播放();
            // Stays true after this call; only the constructor and statuses 7 or 9 set it back to
            // false, so later loads also show when they finish.
            ad.直接展示 = true;
            switch (ad.加载状态) {
                case 1:
                    break;
                case 3:
                    ad.showAD();
                    break;
                case 4:
                    // Here ad.loadAD is GoogleRewardedAd's own method; because the flag is already
                    // set, the reloaded ad shows on its status 3.
                    ad.loadAD();
                    break;
                case 2:
                    Toast.singleToast("ad load exception");
                    break;
            }
        } else {
            Toast.singleToast("ad have been destroyed");
        }
        return 10;
    }
}
