/*
 * Builds an adaptive anchored banner that fits the activity's current screen width, starts loading
 * it, and puts it in a container the caller supplies. getAdSize turns the display width into
 * density-independent pixels and asks the ads SDK for the anchored adaptive size for the current
 * orientation. loadAd gives that size to a new AdView, sets the container's height to match, and
 * then adds the view.
 */
package com.cyririx.lib.ad.banner;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.cyririx.lib.ad.AD;

public class GoogleBannerAd
        extends AD
{
    private final Activity activity;
    private final String id;
    
    public GoogleBannerAd(Activity activity, String id)
    {
        this.activity = activity;
        this.id = id;
    }
    
    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        
        // Dividing pixels by density gives dp, the unit the adaptive size call takes. For example,
        // 1080 px at density 2.75 is 392.7, which truncates to 392.
        int adWidth = (int) (widthPixels / density);
        
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
    
    public void loadAd(FrameLayout mAdView, AdListener listener)
    {
        Log("加载谷歌横幅广告");
        BaseAdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(listener);
        try
        {
            // The cast assumes the container's parent is a RelativeLayout. Other params types, or
            // null params, throw here and the exception is swallowed. The container then keeps its
            // old height, but the banner is still added below.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAdView.getLayoutParams();
            layoutParams.height = adSize.getHeightInPixels(activity);
            mAdView.setLayoutParams(layoutParams);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        mAdView.addView(adView);
    }
}
