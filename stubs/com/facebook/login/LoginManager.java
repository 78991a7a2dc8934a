// Stand-in for the Facebook SDK login (not served here). A login needs no Facebook app: on the main
// thread it logs in one stand-in account of its own and hands its token to the login callback; a
// test's own call (cancelNextLogIn / failNextLogIn) makes the next login cancel or fail instead.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final String USER_ID = "100000000000001";
    private static final LoginManager instance = new LoginManager();

    private enum Outcome { SUCCESS, CANCEL, FAIL }

    private static Outcome nextOutcome = Outcome.SUCCESS;

    private CallbackManager.Callbacks callbacks;

    public static LoginManager getInstance() {
        return instance;
    }

    /** A test's own call: the user cancels the next login. */
    public static synchronized void cancelNextLogIn() {
        nextOutcome = Outcome.CANCEL;
    }

    /** A test's own call: the next login fails. */
    public static synchronized void failNextLogIn() {
        nextOutcome = Outcome.FAIL;
    }

    private static synchronized Outcome takeNextOutcome() {
        Outcome outcome = nextOutcome;
        nextOutcome = Outcome.SUCCESS;
        return outcome;
    }

    /** The stand-in logs in the same way whatever the behaviour. */
    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        return this;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks = (CallbackManager.Callbacks) callbackManager;
        callbacks.register(LOGIN_REQUEST_CODE, callback);
    }

    /**
     * The activity and the permissions are ignored, and the token carries no list of granted or
     * declined permissions.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Outcome outcome = takeNextOutcome();
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> callback = callbacks == null ? null : callbacks.get(LOGIN_REQUEST_CODE);
            if (callback == null) {
                return;
            }
            switch (outcome) {
                case CANCEL:
                    callback.onCancel();
                    break;
                case FAIL:
                    callback.onError(new FacebookException("Login failed"));
                    break;
                default:
                    // Every successful login gives the same user id and token string.
                    callback.onSuccess(new LoginResult(new AccessToken("stand-in-access-token." + USER_ID, USER_ID)));
            }
        });
    }

    /** The stand-in keeps no session between logins, so there is nothing to end. */
    public void logOut() {
    }

    /** The stand-in account's profile, as /me answers it, with the fields asked for that it has. */
    public static JSONObject profileOf(AccessToken token, String fields) {
        JSONObject all = new JSONObject();
        try {
            all.put("id", token.getUserId());
            all.put("name", "Stand-in Reader");
            all.put("first_name", "Stand-in");
            all.put("last_name", "Reader");
            all.put("email", "reader@stand-in.invalid");
            all.put("locale", "en_US");
            all.put("picture", new JSONObject().put("data", new JSONObject()
                    .put("url", "content://com.facebook.stand_in/picture/" + token.getUserId())));
            JSONObject me = new JSONObject();
            // Names are split on commas and trimmed, and any name the profile lacks is dropped
            // silently: "id, email, birthday" gives an object with only id and email.
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (all.has(name)) {
                    me.put(name, all.get(name));
                }
            }
            return me;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
