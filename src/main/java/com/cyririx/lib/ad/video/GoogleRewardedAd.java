/*
 * Loads and shows a rewarded video and reports progress as numeric codes through two callbacks.
 * addCallBack must register both before loadAD or showAD, because neither method checks them for
 * null. loadAD clears the held ad, reports 1, then stores the ad and reports 3 on success, or
 * reports 4 on a load failure and 2 on an exception. loadAD never shows the ad. showAD passes the
 * held ad to setAdShow, which attaches the full-screen callbacks and starts playback. The 已获得激励奖励
 * flag is cleared on show and set by the reward listener, and it decides whether dismissal reports
 * 9 or 7.
 */
package com.cyririx.lib.ad.video;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.cyririx.lib.ad.AD;
import com.cyririx.lib.callback.OnAdLoadCallBack;
import com.cyririx.lib.callback.OnAdShowCallBack;

public class GoogleRewardedAd
        extends AD
        
{
    private final Activity activity;
    private RewardedAd ad;
    /**
     * Only used to choose the logged text. Neither loadAD nor showAD branches on it.
     */
    public boolean 直接展示;
    
    /**
     * Links the reward listener to the dismissal callback. It is true only when a reward arrived
     * during the current show.
     */
    private boolean 已获得激励奖励 = false;
    private OnAdLoadCallBack loadCallBack;
    private OnAdShowCallBack showCallBack;
    
    public int 加载状态;
    
    
    public GoogleRewardedAd(Activity activity, String id)
    {
        this.activity = activity;
        this.id = id;
        tag = activity.getClass().getSimpleName();
    }
    
    private AdRequest getAdRequest() {return new AdRequest.Builder().build();}
    
    private void setAdShow(RewardedAd ad)
    {
        // The callbacks are attached again on every show, so each set captures showCallBack as it
        // is at event time.
        ad.setFullScreenContentCallback(new FullScreenContentCallback()
        {
            @Override
            public void onAdDismissedFullScreenContent()
            {
                // Called when ad is dismissed.
                ev("showAD  关闭广告");
                展示统计(4);
                if (已获得激励奖励)
                {
                    showCallBack.onAdShow(9);
                }
                else
                {
                    showCallBack.onAdShow(7);
                }
            }
            
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError e)
            {
                
                try
                {
                    失败统计("show: " + e.getCode() + " ---> " + e.getMessage());
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                // This reports the same code 2 as an exception in showAD, so a caller cannot tell
                // the two cases apart from the code alone.
                showCallBack.onAdShow(2);
            }
            
            @Override
            public void onAdShowedFullScreenContent()
            {
                // Reset when the ad appears, so a reward from an earlier show cannot make this
                // dismissal report 9.
                已获得激励奖励 = false;
                // Called when ad is shown.
                ev("showAD  打开广告");
                展示统计(2);
                showCallBack.onAdShow(6);
            }
        });
        
        // When the user watches until the reward and then closes, the codes arrive as 6, 8, 9.
        // When the user closes early, they arrive as 6, 7.
        ad.show(activity, (RewardItem item) -> {
            ev("showAD  广告奖励");
            已获得激励奖励 = true;
            展示统计(3);
            showCallBack.onAdShow(8);
        });
    }
    
    public void addCallBack(OnAdLoadCallBack loadCallBack, OnAdShowCallBack showCallBack)
    {
        this.loadCallBack = loadCallBack;
        this.showCallBack = showCallBack;
    }
    
    public void destroy() {ad = null;}
    
    public void loadAD()
    {
        try
        {
            ad = null;
            ev("loadAD  " + (直接展示 ? "直接展示" : "先不展示"));
            // 加载统计 receives 1 when a load starts and 2 when it succeeds. Failures go to 失败统计 with
            // a "load: " or "show: " prefix.
            加载统计(1);
            loadCallBack.onAdLoad(1);
            RewardedAd.load(activity, id, getAdRequest(), new RewardedAdLoadCallback()
            {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e)
                {
                    try
                    {
                        ev("loadAD  失败" + "    adId: " + id + "\n" + e.getCode() + " ---> " + e.getMessage());
                        失败统计("load: " + e.getCode() + " ---> " + e.getMessage());
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                    loadCallBack.onAdLoad(4);
                }
                
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad)
                {
                    // The ad is only stored here. Playback waits for an explicit showAD call.
                    GoogleRewardedAd.this.ad = ad;
                    ev("loadAD  成功" + "    adId: " + id);
                    加载统计(2);
                    loadCallBack.onAdLoad(3);
                }
            });
        }
        catch (Exception e)
        {
            ev("loadAD  抛出异常\n" + e);
            失败统计("load: " + e);
            loadCallBack.onAdLoad(2);
        }
    }
    
    public void showAD()
    {
        try
        {
            ev("showAD  " + (直接展示 ? "直接展示" : "先不展示"));
            if (ad != null)
            {
                // The ad stays held after it is shown. Only loadAD or destroy clears it.
                setAdShow(ad);
            }
            else
            {
                ev("showAD  ad == null");
                showCallBack.onAdShow(5);
            }
        }
        catch (Exception e)
        {
            ev("showAD  抛出异常\n" + e);
            失败统计("show: " + e);
            showCallBack.onAdShow(2);
        }
    }
    
    public void 点击播放()
    {
        // This passes stage 1 to 展示统计. The class also passes 2 on show, 3 on reward and 4 on
        // dismissal.
        展示统计(1);
    }
}
