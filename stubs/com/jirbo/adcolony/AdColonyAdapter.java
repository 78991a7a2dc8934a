// Stand-in for the AdColony mediation adapter of Google Mobile Ads (com.google.ads.mediation:adcolony,
// not served here): only its class is named, as the key of the extras an ad request carries.
package com.jirbo.adcolony;

public final class AdColonyAdapter {
    private AdColonyAdapter() {
    }
}
