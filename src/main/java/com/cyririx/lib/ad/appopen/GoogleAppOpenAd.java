package com.cyririx.lib.ad.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyririx.lib.ad.AD;

import java.util.Date;

/**
 * Tracks the resumed or started activity through the lifecycle callbacks so the ad has a host, and
 * keeps at most one app open ad, valid for 4 hours.
 */
public class GoogleAppOpenAd extends AD implements LifecycleObserver , Application.ActivityLifecycleCallbacks  {

	private final Application application;


	private AppOpenAd 广告 = null;
	private long loadTime = 0;

	private boolean 预加载 = false;

	private Activity 当前页面 ;

	private final String id;

	public GoogleAppOpenAd( Application application , String id ) {
		this.application = application;
		this.id = id ;

		// Registering here is what keeps 当前页面 current; without it showAdIfAvailable always returns
		// early.
		application.registerActivityLifecycleCallbacks(this);
	}

	/** Request an ad. */
	private void fetchAd() {
		try{

			// Have unused ad, no need to fetch another.
			if (isAdAvailable()) {
				return;
			}

			AppOpenAd.AppOpenAdLoadCallback loadCallback =
					new AppOpenAd.AppOpenAdLoadCallback() {
						@Override
						public void onAdLoaded(AppOpenAd ad) {
							// Called when an app open ad has loaded.
							GoogleAppOpenAd.this.广告 = ad;
							GoogleAppOpenAd.this.loadTime = (new Date()).getTime();

							// A finished load shows the ad at once if an activity is current,
							// unless it was fetched after a dismissal; otherwise it stays until the
							// next start.
							if ( !GoogleAppOpenAd.this.预加载 ) {
								showAdIfAvailable();
							}
							GoogleAppOpenAd.this.预加载 = false;
						}

						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							// Called when an app open ad has failed to load.
							GoogleAppOpenAd.this.预加载 = false;
							try {
								Log ( "加载谷歌开屏广告   失败\n"+loadAdError ) ;
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					};

			AdRequest request = getAdRequest();

			AppOpenAd.load(
					application, id, request, loadCallback);

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/** Creates and returns ad request. */
	private AdRequest getAdRequest() {
		return new AdRequest.Builder().build();
	}

	/** Utility method to check if ad was loaded less than n hours ago. */
	private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
		// loadTime starts at 0, so before any load the difference is the whole epoch time and the
		// check fails, but 广告 is also null then.
		long dateDifference = (new Date()).getTime() - this.loadTime;
		long numMilliSecondsPerHour = 3600000;
		// With numHours 4 the limit is 4 × 3600000 = 14400000 ms; an older ad counts as
		// unavailable and is fetched again.
		return (dateDifference < (numMilliSecondsPerHour * numHours));
	}

	/** Check if ad exists and can be shown. */
	public boolean isAdAvailable() {
		return 广告 != null && wasLoadTimeLessThanNHoursAgo(4);
	}



	@Override
	public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		// Any destroyed activity clears the host, even one that is not the current page, so a show
		// waits for the next resume or start.
		当前页面 = null ;
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {

	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
		当前页面 = activity ;
	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
		当前页面 = activity ;
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {

	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		showAdIfAvailable();
	}

	/**
	 * Shows the ad if one is available, otherwise requests one.
	 */
	public void showAdIfAvailable() {
		// No activity to show the ad on; keep it for the next start.
		if ( 当前页面 == null ) {
			return;
		}
		Log ( "展示谷歌开屏广告   "+当前页面.getClass().getName() );

		// Only show ad if one is available.
		if (  isAdAvailable() ) {
			FullScreenContentCallback fullScreenContentCallback =
					new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Called when fullscreen content is dismissed.
							// Set the reference to null so isAdAvailable() returns false.
							GoogleAppOpenAd.this.广告 = null ;

							// Fetching right after dismissal gets the next ad ready; it is kept
							// for the next start instead of being shown once the load succeeds.
							GoogleAppOpenAd.this.预加载 = true;
							fetchAd();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
							// Called when fullscreen content failed to show.
							try{
								// A failed show keeps 广告 set, so the same ad can be tried again
								// while it is under 4 hours old.
								Log ( "展示谷歌开屏广告   失败\n"+adError);
							}catch (Exception e){
								e.printStackTrace();
							}
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// Called when fullscreen content is shown.
						}
					};

			广告.setFullScreenContentCallback(fullScreenContentCallback);

			广告.show( 当前页面 );

		}else{
			fetchAd();
		}

	}

}
