// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served here): the entry
// point of the sign-in API, reading the outcome the stand-in sign-in screen returned.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = SignInHubActivity::readResult;

    private Auth() {
    }
}
