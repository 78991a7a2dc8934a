// Stand-in for Google Sign-In's sign-in screen (com.google.android.gms:play-services-auth, not served
// here): signs in the one stand-in account at once and returns it as its result. A test's own call
// (cancelNextSignIn / failNextSignIn) makes the next sign-in cancel or fail instead; noPhotoNextSignIn
// leaves the account's photo out of the next one.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    private static final String EXTRA_STATUS = "status";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_ID_TOKEN = "idToken";
    private static final String EXTRA_NAME = "displayName";
    private static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_PHOTO = "photoUrl";

    private static final int SIGN_IN_FAILED = 12500;
    private static final int SIGN_IN_CANCELLED = 12501;

    private static int nextStatus;
    private static boolean nextWithoutPhoto;

    /** A test's own call: the user cancels the next sign-in. */
    public static synchronized void cancelNextSignIn() {
        nextStatus = SIGN_IN_CANCELLED;
    }

    /** A test's own call: the next sign-in fails. */
    public static synchronized void failNextSignIn() {
        nextStatus = SIGN_IN_FAILED;
    }

    /** A test's own call: the next account signed in has no profile photo. */
    public static synchronized void noPhotoNextSignIn() {
        nextWithoutPhoto = true;
    }

    private static synchronized boolean takeNextWithoutPhoto() {
        boolean withoutPhoto = nextWithoutPhoto;
        nextWithoutPhoto = false;
        return withoutPhoto;
    }

    private static synchronized int takeNextStatus() {
        int status = nextStatus;
        nextStatus = 0;
        return status;
    }

    /** The intent that opens this screen, for the options' server client id. */
    public static Intent intentFor(Activity activity, String serverClientId) {
        return new Intent(activity, SignInHubActivity.class).putExtra(EXTRA_SERVER_CLIENT_ID, serverClientId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes at once without showing any screen or asking the user, unlike the SDK's account
        // picker.
        int status = takeNextStatus();
        boolean withoutPhoto = takeNextWithoutPhoto();
        Intent data = new Intent().putExtra(EXTRA_STATUS, status);
        if (status == 0) {
            String clientId = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID);
            // The ID token is plain text built from the client id, not a signed JWT as the SDK
            // returns.
            data.putExtra(EXTRA_ID, "100000000000000000001")
                    .putExtra(EXTRA_ID_TOKEN, "stand-in-id-token." + clientId + ".100000000000000000001")
                    .putExtra(EXTRA_NAME, "Stand-in Reader")
                    .putExtra(EXTRA_EMAIL, "reader@stand-in.invalid");
            if (!withoutPhoto) {
                data.putExtra(EXTRA_PHOTO, "content://com.google.android.gms.stand_in/photo/100000000000000000001");
            }
        }
        setResult(status == 0 ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    /** The sign-in outcome this screen returned, or null when the intent holds none. */
    public static GoogleSignInResult readResult(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS)) {
            return null;
        }
        int status = data.getIntExtra(EXTRA_STATUS, SIGN_IN_FAILED);
        String photo = data.getStringExtra(EXTRA_PHOTO);
        GoogleSignInAccount account = status != 0 ? null : new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL),
                photo == null ? null : Uri.parse(photo));
        return new GoogleSignInResult(account, new Status(status));
    }
}
