/*
 * Holds fixed ad unit id strings and a fixed list of format names, and maps a runtime ad id to a
 * short log prefix by comparing it with the ad id string resources.
 */
package com.demo.ads;

import android.content.Context;

import java.util.Random;

public class AD {

    public static final boolean isTest = false;

    public static final String TEST_GOOGLE_V_ADS_ID = "ca-app-pub-3940256099942544/5224354917";
    public static final String TEST_GOOGLE_N_V_ADS_ID = "ca-app-pub-3940256099942544/1044960115";
    public static final String TEST_GOOGLE_B_ADS_ID = "ca-app-pub-3940256099942544/6300978111";

    public static final String TEST_GOOGLE_I_I_ADS_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String TEST_GOOGLE_I_V_ADS_ID = "ca-app-pub-3940256099942544/8691691433";
    public static final String TEST_GOOGLE_N_I_ADS_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Format names that getFBTestAD joins to an id.
     */
    private static final String[] fbTestAd = new String[]{
            "VID_HD_16_9_46S_APP_INSTALL",
            "VID_HD_16_9_46S_LINK",
            "VID_HD_16_9_15S_APP_INSTALL",
            "VID_HD_16_9_15S_LINK",

            "VID_HD_9_16_39S_APP_INSTALL",
            "VID_HD_9_16_39S_LINK",

            "IMG_16_9_APP_INSTALL",
            "IMG_16_9_LINK",

            "CAROUSEL_IMG_SQUARE_APP_INSTALL",
            "CAROUSEL_IMG_SQUARE_LINK",
    };

    /**
     * Compares adId with six string resources in order and returns the prefix of the first match,
     * so if two resources hold the same text the earlier branch wins. adId must not be null
     * because equals is called on it, and any unmatched id gets the fallback text.
     */
    public static String getAdTag(Context context, String adId) {
        if (adId.equals(context.getString(R.string.facebook_ads_id_i3))) {
            return "FB I3 AD : ";
        } else if (adId.equals(context.getString(R.string.facebook_ads_id_i2))) {
            return "FB I2 AD : ";
        } else if (adId.equals(context.getString(R.string.facebook_ads_id_i1))) {
            return "FB I1 AD : ";
        } else if (adId.equals(context.getString(R.string.google_ads_id_v3))) {
            return "GG V3 AD : ";
        } else if (adId.equals(context.getString(R.string.google_ads_id_v2))) {
            return "GG V2 AD : ";

        } else if (adId.equals(context.getString(R.string.google_ads_id_v1))) {
            return "GG V1 AD : ";

        } else {
            return "adId is other  ";
        }
    }

    /**
     * Returns the first entry joined to thisId with '#'; for example, thisId "123" gives
     * "VID_HD_16_9_46S_APP_INSTALL#123".
     */
    public static String getFBTestAD(String thisId) {
        Random random = new Random();
        random.nextInt(fbTestAd.length - 1);
        return fbTestAd[0] + "#" + thisId;
    }

}
