// Stand-in for the AdColony mediation adapter's extras builder (com.google.ads.mediation:adcolony, not
// served here): collects the consent switches into the extras bundle handed to an ad request.
package com.jirbo.adcolony;

import android.os.Bundle;

public final class AdColonyBundleBuilder {
    private static boolean personalizedAds;
    private static boolean sendDataToGoogle;

    private AdColonyBundleBuilder() {
    }

    public static void setPersonalizedAds(boolean personalized) {
        personalizedAds = personalized;
    }

    public static void setSendDataToGoogle(boolean send) {
        sendDataToGoogle = send;
    }

    public static Bundle buildExtras() {
        Bundle extras = new Bundle();
        extras.putBoolean("personalized_ads", personalizedAds);
        extras.putBoolean("send_data_to_google", sendDataToGoogle);
        return extras;
    }
}
