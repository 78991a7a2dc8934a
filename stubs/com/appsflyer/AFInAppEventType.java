// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not served here): event names.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String COMPLETE_REGISTRATION = "af_complete_registration";
    public static final String LOGIN = "af_login";
    public static final String INITIATED_CHECKOUT = "af_initiated_checkout";
    public static final String PURCHASE = "af_purchase";

    private AFInAppEventType() {
    }
}
