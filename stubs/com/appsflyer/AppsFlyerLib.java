// Stand-in for the AppsFlyer SDK (not served here): logs events to nowhere (it records nothing) and
// delivers a deep link to its subscriber only when a test hands one in (handInDeepLink).
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private DeepLinkListener deepLinkListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /** Takes the dev key and the conversion listener; conversion data never comes (no attribution). */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    /**
     * Does nothing here, where the SDK starts up and reports the app launch.
     */
    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void subscribeForDeepLink(DeepLinkListener deepLinkListener) {
        this.deepLinkListener = deepLinkListener;
    }

    /** A test's own call: the deep link the SDK resolved, handed to the subscriber. */
    public void handInDeepLink(DeepLinkResult result) {
        if (deepLinkListener != null) {
            deepLinkListener.onDeepLinking(result);
        }
    }
}
