/*
 * Loads and shows ads through up to three GGVAd instances in a fixed fallback order and reports
 * results through a RewardCallback. loadAD starts with the V3 instance, and each time a load
 * reports anything other than 加载成功 it moves on to the V2 and then the V1 instance; the V1 result
 * is passed on whatever it is. openAD uses the same order for showing and skips an instance that
 * is null, throws, or reports 无广告, 展示出错 or 展示失败. The load chain creates the GGVAd instances lazily
 * and later loads and shows reuse them, so openAD depends on an earlier loadAD. getChangeTimes
 * reads a counter stored in SP under a key built from changeTimes.
 */
package com.demo.ads;

import android.app.Activity;
import android.content.Context;

import com.demo.ads.facebookAD.FBIAd;
import com.demo.ads.googleAds.GGVAd;
import com.cyririx.lib.utils.SP;

public class UAd {

    private FBIAd facebookInterstitialAdI3;
    private FBIAd facebookInterstitialAdI2;
    private FBIAd facebookInterstitialAdI1;
    private GGVAd googleVideoAdV3;
    private GGVAd googleVideoAdV2;
    private GGVAd googleVideoAdV1;

    private String facebookAdIdI3;
    private String facebookAdIdI2;
    private String facebookAdIdI1;
    private String googleAdIdV3;
    private String googleAdIdV2;
    private String googleAdIdV1;

    /**
     * Period used by getChangeTimes and part of the SP key; zero or a negative value makes
     * getChangeTimes return 1.
     */
    private int changeTimes;

    public UAd(Context context, int changeTimes) {
        this.changeTimes = changeTimes;
        facebookAdIdI3 = context.getString(R.string.facebook_ads_id_i3);
        facebookAdIdI2 = context.getString(R.string.facebook_ads_id_i2);
        facebookAdIdI1 = context.getString(R.string.facebook_ads_id_i1);

        googleAdIdV3 = context.getString(R.string.google_ads_id_v3);
        googleAdIdV2 = context.getString(R.string.google_ads_id_v2);
        googleAdIdV1 = context.getString(R.string.google_ads_id_v1);
    }


    public void cancel() {
        onDestroy();
    }

    public int getChangeTimes() {
        //获取 用户操作的次数，决定 此次是加载 哪个广告。
        int thisTimes = SP.get().getInt(getSpKey(), 0);

        // Divides the counter by the period; an odd quotient gives 2 and an even one gives 1.
        // Example with changeTimes 3: a count of 4 gives 4/3 = 1, odd, so 2; a count of 7 gives 2,
        // even, so 1. The changeTimes > 0 test runs first and guards the division.
        return (changeTimes > 0 && (thisTimes / changeTimes) % 2 != 0) ? 2 : 1;
    }

    /**
     * Starts the load chain at the V3 instance and returns 谷歌广告 at once; the load result arrives
     * later, only through callback.
     */
    public int loadAD(Activity activity, RewardCallback callback) {
        loadGGAD3(activity,  callback);

            return AdStatus.谷歌广告;


    }

    /**
     * Starts the show chain at V3 and returns 谷歌广告 immediately; the actual outcome is reported
     * only through callback.
     */
    public int openAD(RewardCallback callback){
        showGGAD3(callback);

        return  AdStatus.谷歌广告;
    }


    /**
     * loadAd
     */
    private void loadGGAD3(Activity activity, RewardCallback callback) {
        try {
            // Created once, with the first Activity passed in, and reused on later calls; a later
            // Activity is not used for this instance.
            if (googleVideoAdV3 == null) {
                googleVideoAdV3 = new GGVAd(activity, googleAdIdV3);
            }
            googleVideoAdV3.loadAD((statusType, msCode) -> {
                try {
                    // At this level only 加载成功 reaches the caller; every other code is held back
                    // and the V2 load is tried instead.
                    if (msCode == AdStatus.加载成功) {
                        callback.status(statusType, msCode);
                    } else {
                        loadGGAD1(activity, callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            // If creating or starting the load throws, the exception is printed and this method
            // makes no callback and tries no fallback.
            e.printStackTrace();
        }
    }

    private void loadGGAD1(Activity activity, RewardCallback callback) {
        try {
            if (googleVideoAdV2 == null) {
                // V2 instance, second in the load chain.
                googleVideoAdV2 = new GGVAd(activity, googleAdIdV2);
            }
            googleVideoAdV2.loadAD((statusType, msCode) -> {
                try {
                    if (msCode == AdStatus.加载成功) {
                        callback.status(statusType, msCode);

                    } else {
                        loadGGAD0(activity, callback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadGGAD0(Activity activity, RewardCallback callback) {
        try {
            if (googleVideoAdV1 == null) {
                googleVideoAdV1 = new GGVAd(activity, googleAdIdV1);
            }
            googleVideoAdV1.loadAD(  (statusType, msCode) -> {
                try {
                    // Last level: the V1 code, success or failure, goes to the caller unchanged.
                    callback.status(statusType, msCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * showAd
     */
    private void showGGAD3(RewardCallback callback) {
        try {
            // A null V3 means no load created it, so showing moves straight to V2.
            if (googleVideoAdV3 != null) {
                googleVideoAdV3.showAD(  (statusType,  msCode) -> {
                    try {

                        // These three codes mean the ad was not shown and move the chain on to V2;
                        // any other code goes to the caller.
                        if (msCode == AdStatus.无广告 || msCode == AdStatus.展示出错 || msCode == AdStatus.展示失败) {
                            showGGAD1(callback);
                        } else {
                            callback.status(statusType, msCode);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                showGGAD1(callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A throw while starting the show also moves the chain on to V2.
            showGGAD1(callback);

        }
    }

    private void showGGAD1(RewardCallback callback) {
        try {
            if (googleVideoAdV2 != null) {
                googleVideoAdV2.showAD(  (statusType,  msCode) -> {
                    try {

                        if (msCode == AdStatus.无广告 || msCode == AdStatus.展示出错 || msCode == AdStatus.展示失败) {
                            showGGAD0(callback);
                        } else {
                            callback.status(statusType, msCode);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                showGGAD0(callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showGGAD0(callback);
        }
    }

    private void showGGAD0(RewardCallback callback) {
        try {
            if (googleVideoAdV1 != null) {
                googleVideoAdV1.showAD(   (statusType, msCode) -> {
                    try {
                        callback.status(statusType, msCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // No V1 instance exists, so the chain ends by reporting 谷歌广告 with 展示出错 even when
                // nothing was loaded.
                callback.status(AdStatus.谷歌广告, AdStatus.展示出错);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The same reply is sent when showing V1 throws; an exception from callback.status
            // here is not caught.
            callback.status(AdStatus.谷歌广告, AdStatus.展示出错);
        }
    }


    /**
     * onDestroy
     */

    public void onDestroy() {
        // Each of the six fields is passed to adDestroy; null fields are skipped, and a throw from
        // one destroy does not stop the rest.
        adDestroy(facebookInterstitialAdI3);
        adDestroy(facebookInterstitialAdI2);
        adDestroy(facebookInterstitialAdI1);
        adDestroy(googleVideoAdV3);
        adDestroy(googleVideoAdV2);
        adDestroy(googleVideoAdV1);
    }

    private void adDestroy(FBIAd fbAd) {
        if (fbAd != null) {
            try {
                fbAd.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void adDestroy(GGVAd ggAd) {
        if (ggAd != null) {
            try {
                ggAd.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private String getSpKey() {
        // Example: changeTimes 3 gives the key adType_3_times, so UAd objects with different
        // periods keep separate counters.
        return "adType_" + changeTimes + "_times";
    }

    private void recordLoadAdTypeTimes() {
        String spKey = getSpKey();
        // Adds one to the counter that getChangeTimes reads, starting from 0 when the key is
        // missing.
        int haveLoadTimes = SP.get().getInt(spKey, 0);
        SP.get().putInt(spKey, ++haveLoadTimes);
    }

}
