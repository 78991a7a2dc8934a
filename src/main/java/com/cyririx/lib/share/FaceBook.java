/*
 * Prepares a link share for the FaceBook target: it checks that the app is installed, copies the
 * text to the clipboard and returns share content holding only the home link, so the caller does
 * the posting.
 */
package com.cyririx.lib.share;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.facebook.share.model.ShareLinkContent;
import com.cyririx.lib.R;

public class FaceBook extends Share {
    public static final String packageName = "com.facebook.katana";
    private static volatile FaceBook singleton;

    public static FaceBook get() {
        if (singleton == null) {
            synchronized (FaceBook.class) {
                if (singleton == null) {
                    singleton = new FaceBook();
                }
            }
        }
        return singleton;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The Pair's first value is true only when the content was built. A missing app or any thrown
     * exception gives false with null content. Title and content reach the user only through the
     * clipboard.
     */
    public Pair<Boolean, ShareLinkContent> shareTo(Context context,final String title, final String content,final String home) {
        boolean b = false;
        ShareLinkContent shareLinkContent = null;
        try {
            if(!verify(context, packageName, R.string.share_facebook)) {
                return new Pair<>(b, shareLinkContent);
            }
            copyLink(context, title, content, home);
            shareLinkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(home))
                    .build();
            b = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(b, shareLinkContent);
    }
}
