/*
 * Deprecated target that shares only a link, by opening a view intent on a share URL with home
 * URL-encoded as the url parameter.
 */
package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

@Deprecated
public class Twitter extends Share {
    private static volatile Twitter singleton;

    public static Twitter get() {
        if (singleton == null) {
            synchronized (Twitter.class) {
                if (singleton == null) {
                    singleton = new Twitter();
                }
            }
        }
        return singleton;
    }

    /**
     * There is no install check or clipboard copy here. Any activity that handles the http URL
     * receives it, and failures are logged and swallowed.
     */
    public void shareTo(Context context, final String home) {
        try {
            String str = URLEncoder.encode(home, "utf-8");
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            it.setData(Uri.parse("http://twitter.com/share?url=" + str));
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
