/*
 * Base class for ad wrappers. It keeps an ad unit id and a tag in protected fields and sends each
 * numeric stage code to SeraAnalytics as a labelled event. Logging only happens when a static flag
 * is set. It can also post text messages on the default EventBus. The static strings are ad unit
 * ids that callers can pass to subclasses.
 */
package com.cyririx.lib.ad;

import android.util.Log;

import com.cyririx.lib.callback.OnAdShowCallBack;
import com.cyririx.lib.event.EventTest;
import com.cyririx.lib.statistics.SeraAnalytics;

import org.greenrobot.eventbus.EventBus;

public class AD {
	
	public static final String 横幅广告  = "ca-app-pub-3940256099942544/6300978111" ;
	public static final String 插页式广告  = "ca-app-pub-3940256099942544/1033173712" ;
	public static final String 插页式视频广告  = "ca-app-pub-3940256099942544/8691691433" ;
	public static final String 开屏广告  = "ca-app-pub-3940256099942544/3419835294" ;
	public static final String 激励视频广告  = "ca-app-pub-3940256099942544/5224354917" ;
	public static final String 原生高级视频广告  = "ca-app-pub-3940256099942544/1044960115" ;

	public static final String 原生高级广告  = "ca-app-pub-3940256099942544/2247696110";
	
	
	
	public static int 测试广告 = 0 ;
	
	/**
	 * This flag is static, so turning it off silences Log for every AD instance at once.
	 */
	public static boolean AD_LOG = true ;
	
	protected void Log ( String message ){
		if (AD_LOG){
			Log.e("zzs" , message ) ;
		}
	}
	
	public void ev ( String message ){
		EventBus.getDefault().post(new EventTest (message)) ;
	}
	
	
	protected String id ;
	
	protected String tag ;
	
	/**
	 * A type of 1 reports "start" and 2 reports "success". Any other value sends nothing.
	 */
	public void 加载统计( int type ){
		if ( type == 1 ){
			SeraAnalytics.get().广告加载(tag, id, "start"); 
		}else if ( type == 2 ){
			SeraAnalytics.get().广告加载(tag, id, "success");
		}
	}
	
	/**
	 * The codes map 1 to "start", 2 to "success", 3 to "reward" and 4 to "finish". Other values
	 * are dropped without any report.
	 */
	public void 展示统计( int type ){
		if ( type == 1 ){
			SeraAnalytics.get().广告展示(tag, id, "start");
		}else if ( type == 2 ){
			SeraAnalytics.get().广告展示(tag, id, "success");
		}else if ( type == 3 ){
			SeraAnalytics.get().广告展示(tag, id, "reward");
		}else if ( type == 4 ){
			SeraAnalytics.get().广告展示(tag, id, "finish");
		}
	}
	
	public void 失败统计( String message ){
		SeraAnalytics.get().广告失败原因(tag, id, message);
	}

	/**
	 * Receives a shown ad's statuses as load(status).
	 */
	public interface OnAdLoadListener extends OnAdShowCallBack {
		void load(int status);

		/**
		 * The status is passed on unchanged, so an implementer only has to write load(int).
		 */
		@Override
		default void onAdShow(int status) {
			load(status);
		}
	}
}
