// Stand-in for the Facebook SDK app links (not served here): a deferred app link, of which there is
// none unless a test hands one in (handInDeferredAppLink); the next fetch then delivers it, once.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    private static AppLinkData deferred;

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    /** A test's own call: the app link the next fetch finds. */
    public static synchronized void handInDeferredAppLink(Uri targetUri) {
        deferred = new AppLinkData(targetUri);
    }

    private static synchronized AppLinkData take() {
        AppLinkData data = deferred;
        deferred = null;
        return data;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        // The handler runs at once on the caller's thread; the SDK fetches in the background and
        // calls the handler from there.
        completionHandler.onDeferredAppLinkDataFetched(take());
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
