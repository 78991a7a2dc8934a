// Stand-in for the SolarEngine SDK (not served here; likely real names): the result code of
// initialising, 0 for success.
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}
