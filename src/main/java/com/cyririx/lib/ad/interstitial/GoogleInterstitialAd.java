/*
 * Loads an interstitial ad and reports progress to the caller as numeric codes. It can show the ad
 * as soon as it arrives, or keep it for a later showAD call. loadAD clears the held ad and reports
 * 1. On success it stores the new ad, attaches full-screen callbacks, reports 3, and shows the ad
 * at once when 展示 is true. A load failure reports 4, and an exception thrown while starting the
 * load reports 2. showAD saves the show callback, shows the held ad, or reports 5 when none is
 * held.
 */
package com.cyririx.lib.ad.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyririx.lib.ad.AD;
import com.cyririx.lib.callback.OnAdLoadCallBack;
import com.cyririx.lib.callback.OnAdShowCallBack;

public class GoogleInterstitialAd
        extends AD
{
    private final Activity activity;
    /**
     * Holds the latest loaded ad. It is null before the first load completes, while a new load is
     * pending, and after destroy.
     */
    private InterstitialAd ad;
    private final String id;
    /**
     * Only showAD sets this. The full-screen callbacks read it when the event fires, so it can
     * still be null if the ad was shown directly from loadAD and showAD was never called.
     */
    private OnAdShowCallBack callBack;
    
    protected GoogleInterstitialAd(Activity activity, String id)
    {
        this.activity = activity;
        this.id = id;
    }
    
    private AdRequest getAdRequest() {return new AdRequest.Builder().build();}
    
    protected void destroy()
    {
        if (ad != null)
        {
            ad = null;
        }
    }
    
    protected void loadAD(boolean 展示, OnAdLoadCallBack listener)
    {
        Log("加载谷歌插屏广告  " + (展示 ? "展示" : "预加载"));
        try
        {
            listener.onAdLoad(1);
            // Clearing the ad before the request means a showAD during the pending load reports 5
            // instead of showing the previous ad.
            ad = null;
            InterstitialAd.load(activity, id, getAdRequest(), new InterstitialAdLoadCallback()
            {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e1)
                {
                    super.onAdFailedToLoad(e1);
                    // The message is built inside its own try, so an error while logging cannot
                    // stop code 4 from reaching the listener.
                    try
                    {
                        Log("加载谷歌插屏广告   失败\n" + e1.getMessage());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    listener.onAdLoad(4);
                }
                
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad)
                {
                    super.onAdLoaded(ad);
                    GoogleInterstitialAd.this.ad = ad;
                    // The callbacks are attached before code 3 is reported and before any show.
                    // This way the shown (6) and dismissed (7) events of this ad are always
                    // caught.
                    GoogleInterstitialAd.this.ad.setFullScreenContentCallback(new FullScreenContentCallback()
                    {
                        @Override
                        public void onAdDismissedFullScreenContent()
                        {
                            super.onAdDismissedFullScreenContent();
                            try
                            {
                                // Guards the case where the ad was shown from loadAD before any
                                // showAD registered a callback. Those events are then dropped.
                                if (callBack != null)
                                {
                                    callBack.onAdShow(7);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        
                        @Override
                        public void onAdShowedFullScreenContent()
                        {
                            super.onAdShowedFullScreenContent();
                            try
                            {
                                if (callBack != null)
                                {
                                    callBack.onAdShow(6);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });
                    listener.onAdLoad(3);
                    if (展示)
                    {
                        GoogleInterstitialAd.this.ad.show(activity);
                    }
                }
            });
        }
        catch (Exception e)
        {
            Log("加载谷歌插屏广告   出错\n" + e);
            // Code 2 covers only exceptions thrown while starting the load, including from the
            // listener's own code-1 call. Failures that arrive asynchronously report 4 instead.
            listener.onAdLoad(2);
        }
    }
    
    protected void showAD(OnAdShowCallBack callBack)
    {
        Log("展示谷歌插屏广告");
        // The callback is stored before the null check, so later shown and dismissed events go to
        // the callback from the most recent call.
        this.callBack = callBack;
        try
        {
            if (ad != null)
            {
                ad.show(activity);
            }
            else
            {
                Log("展示谷歌插屏广告   失败");
                this.callBack.onAdShow(5);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log("展示谷歌插屏广告   出错\n" + e);
            this.callBack.onAdShow(2);
        }
    }
}
