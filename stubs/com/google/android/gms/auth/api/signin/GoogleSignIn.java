// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served here). Signing
// in goes through the stand-in sign-in screen (internal.SignInHubActivity), which signs in one
// stand-in account of its own.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }
}
