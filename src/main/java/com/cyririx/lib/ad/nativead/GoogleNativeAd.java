/*
 * Loads native ads through an AdLoader with unmuted video and reports progress to an
 * OnAdLoadCallBack as codes. Code 1 is sent before the request and code 2 if building or starting
 * the request throws. Code 3 comes with the ad once loading settles, and code 4 on a load failure.
 * The latest ad is held in 广告 until the next load replaces it or destroy() releases it.
 */
package com.cyririx.lib.ad.nativead;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.cyririx.lib.ad.AD;
import com.cyririx.lib.callback.OnAdLoadCallBack;

public class GoogleNativeAd extends AD {
	
	private final Context context ;
	
	private final String id ;
	
	private AdLoader adLoader;

	private NativeAd 广告 ;
	
	public GoogleNativeAd (Context context ,  String id ){
		this.context = context ;
		this.id = id ;
		
	}
	
	private AdRequest getRequest (){
    	return new AdRequest.Builder().build() ;
    }
	

	/**
	 * Nothing happens while no ad is held, and adLoader is then left as it is. A second call does
	 * nothing because 广告 is already null.
	 */
	public void destroy(){
		try {
			if ( 广告 != null ){
				adLoader = null ;
				广告.destroy() ;
				广告 = null ;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void loadAD( OnAdLoadCallBack callBack ){

		Log("加载谷歌原生广告");

		try {
			adLoader = new AdLoader.Builder(context, id)
					.forNativeAd(
							new NativeAd.OnNativeAdLoadedListener() {
								@Override
								public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
									// The old ad is destroyed before its reference is overwritten,
									// so only one ad is held at a time.
									if (广告 != null) {
										广告.destroy();
									}
									广告 = nativeAd ;
									// The callback fires only once the loader has no loads
									// pending. A single loadAd call therefore gets one code 3 with
									// the final ad.
									if (!adLoader.isLoading()) {
										Log("加载谷歌原生广告");
										callBack.onAdLoad(3 , nativeAd );
									}
								}
							})
					.withAdListener(
							new AdListener() {
								@Override
								public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
									try {
										Log("加载谷歌原生广告   失败\n" + loadAdError.getMessage());
									} catch (Exception e) {
										e.printStackTrace();

									}
									// Code 4 is sent even if logging the error throws.
									callBack.onAdLoad(4);
								}

								@Override
								public void onAdOpened() {
									super.onAdOpened();
								}
							})
					.withNativeAdOptions(
							new NativeAdOptions.Builder()
									// Methods in the NativeAdOptions.Builder class can be
									// used here to specify individual options settings.
									.setVideoOptions(
										new VideoOptions.Builder()
												.setStartMuted(false)
												.build()
									)
									.build())
					.build();

			// Code 1 goes out before loadAd, so callers see the start before any result code.
			callBack.onAdLoad(1);

			adLoader.loadAd(getRequest());

		} catch (Exception e) {
			Log ( "加载谷歌原生广告   出错\n"+e ) ;

			// Code 2 marks a failure to build or start the request, which is separate from load
			// failure code 4.
			callBack.onAdLoad(2);
		}
	}
}
