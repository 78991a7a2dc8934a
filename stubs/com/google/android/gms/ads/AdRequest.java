// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): an ad
// request; the stand-in ads load from it at once and show nothing real.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /** Mediation extras go to ad networks the stand-in does not have. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
