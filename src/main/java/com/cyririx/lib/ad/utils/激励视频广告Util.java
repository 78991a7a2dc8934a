/*
 * Keeps one GoogleRewardedAd whose 加载状态 and 直接展示 fields are shared by three paths.
 * RewardVideoAdListener passes load statuses to handleLoadStatus, the inline listener handles
 * result and reload statuses, and callers use openAD or loadAD. Both public methods set 直接展示 and
 * then act on the stored state, so a show requested during a load is completed when status 3
 * arrives.
 */
package com.cyririx.lib.ad.utils;

import android.app.Activity;

import com.cyririx.lib.ad.AD;
import com.cyririx.lib.ad.video.GoogleRewardedAd;
import com.cyririx.lib.callback.OnAdCallBack;
import com.cyririx.lib.utils.Toast;


/**
 * Same flow as 激励视频Util1, except that openAD does not call 点击播放 before showing.
 */
public class 激励视频广告Util {

    /**
     * Assigned once in the constructor and cleared only by onDestroy; openAD, loadAD and cancel
     * check it for null.
     */
    private GoogleRewardedAd ad;

    public void cancel() {
        if (ad != null) {
            ad.destroy();
        }
    }

    public void onDestroy(){
        cancel();
        ad = null;
    }

    public 激励视频广告Util(Activity activity, int adId, final OnAdCallBack onAdCallBack){

        String adid = "";
        // getString throws Resources.NotFoundException when activity has no string resource for
        // adId.
        adid = activity.getString(adId);
        // A value of 1 swaps in a fixed test unit id in place of the resource string.
        if (AD.测试广告 == 1) {
            adid = "ca-app-pub-3940256099942544/5224354917";
        }
        ad = new GoogleRewardedAd(activity, adid);
        ad.ev("初始化 ---------------- ");

        // Status 5 sets state 4 before calling openAD, so the switch reloads. Status 7 and 9 clear
        // 直接展示, so the reload only preloads.
        ad.addCallBack(new RewardVideoAdListener(this,onAdCallBack), (status) -> {
            // Results reach onAdCallBack as (success, 10, status); the 10 is the same value that
            // openAD and loadAD return.
            if (status == 6) {
                onAdCallBack.result(true, 10, 6);
            } else if (status == 8) {
                onAdCallBack.result(true, 10, 8);
            } else if (status == 5) {
                ad.加载状态 = 4;
                // The reload that openAD starts runs with 直接展示 set, so the new ad is shown once
                // its status 3 arrives.
                openAD();
            } else if (status == 7 || status == 9) {
                ad.直接展示 = false;
                ad.loadAD();
            } else if (status == 2) {
                onAdCallBack.result(false, 10, 2);
            }
        });
        // Initial preload; nothing is shown until loadAD or openAD sets 直接展示.
        ad.直接展示 = false;
        ad.loadAD();
    }

    // Entry point used by the load-status listener.
    public static void onLoadStatus(激励视频广告Util util, OnAdCallBack onAdCallBack, int status) {
        util.handleLoadStatus(onAdCallBack, status);
    }

    /**
     * Ordering differs by branch: for status 3 the ad is shown before the state is stored, and for
     * status 2 the state is stored before the callback runs.
     */
    private void handleLoadStatus(OnAdCallBack onAdCallBack, int status) {
        if (status == 1) {
            // Example: loadAD while the state is 1 only sets 直接展示; when status 3 then arrives
            // here, showAD runs and the state becomes 3.
            ad.加载状态 = 1;
        } else if (status == 3) {
            if (ad.直接展示) {
                ad.showAD();
            }
            ad.加载状态 = 3;
        } else if (status == 4) {
            // A silent preload that ends in status 4 only records the state, and the next openAD
            // then starts a reload.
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
     * Same body as openAD, so it shows the ad when one is loaded and is not just a preload.
     * Returns 10 every time.
     */
    public int loadAD() {
        if (ad != null) {
            ad.ev("---------------------------------");
            ad.ev("openAD  加载状态 --> " + ad.加载状态);
            // Stays true afterwards; only the constructor and statuses 7 or 9 set it back to
            // false.
            ad.直接展示 = true;
            switch (ad.加载状态) {
                case 1:
                    break;
                case 3:
                    ad.showAD();
                    break;
                case 4:
                    // This is GoogleRewardedAd's own loadAD, not this class's, so there is no
                    // recursion.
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

    /**
     * If state 2 is held, each call shows a toast and never retries; only status 5, 7 or 9 from
     * the callback starts a new load.
     */
    public int openAD() {
        if (ad != null) {
            ad.ev("---------------------------------");
            ad.ev("openAD  加载状态 --> " + ad.加载状态);
            ad.直接展示 = true;
            switch (ad.加载状态) {
                case 1:
                    break;
                case 3:
                    ad.showAD();
                    break;
                case 4:
                    // A status 4 from this reload reaches onAdCallBack as result(false, 10, 4),
                    // since the flag is already set.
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
