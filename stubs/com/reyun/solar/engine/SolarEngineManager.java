// Stand-in for the SolarEngine SDK (Reyun, not served here; the app calls it through the obfuscated
// qa/wa names, so these are the SDK's likely real names, com.reyun.solar.engine). Initialising
// succeeds at once; events go nowhere and no attribution is ever delivered: it records nothing.
package com.reyun.solar.engine;

import android.content.Context;

import com.reyun.solar.engine.infos.SEAppPurchaseEventAttributes;
import com.reyun.solar.engine.infos.SECustomEventAttributes;

public final class SolarEngineManager {
    private static final SolarEngineManager instance = new SolarEngineManager();

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return instance;
    }

    public void preInit(Context context, String appKey) {
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        callback.onInitializationCompleted(0);
    }

    public void trackCustomEvent(SECustomEventAttributes attributes) {
    }

    public void trackAppPurchase(SEAppPurchaseEventAttributes attributes) {
    }
}
