// Stand-in for the AppsFlyer SDK (not served here): receives a resolved deep link.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult deepLinkResult);
}
