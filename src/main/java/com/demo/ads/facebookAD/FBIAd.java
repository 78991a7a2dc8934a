/*
 * Declares an ad type built from a context and ad id, with destroy and showAD entry points.
 */
package com.demo.ads.facebookAD;

import android.content.Context;

public class FBIAd {


    public FBIAd(Context context, String adId) {

    }

    private void initAd() {
    }

    public void destroy() {
    }

    public void showAD() {
    }


}
