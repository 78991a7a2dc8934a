// Stand-in for Google Mobile Ads (not served here): the reward a rewarded ad grants; the app reads
// nothing from it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
