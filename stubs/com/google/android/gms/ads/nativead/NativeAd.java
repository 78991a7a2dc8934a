// Stand-in for Google Mobile Ads (not served here): a native ad with no content, so the views it
// would fill stay blank.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /** Holds nothing to release. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
