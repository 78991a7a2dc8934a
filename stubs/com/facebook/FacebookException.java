// Stand-in for the Facebook SDK (com.facebook.android:facebook-android-sdk, not served here): an
// error reported by a Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
