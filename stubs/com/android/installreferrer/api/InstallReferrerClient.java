// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer, not
// served here). There is no store to ask, so the connection answers FEATURE_NOT_SUPPORTED, unless a
// test has handed in an install referrer (handInInstallReferrer); then it answers OK with it.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static String handedIn;

    private String referrer;

    private InstallReferrerClient() {
    }

    /** A test's own call: the install referrer the store reports. */
    public static synchronized void handInInstallReferrer(String installReferrer) {
        handedIn = installReferrer;
    }

    private static synchronized String handedIn() {
        return handedIn;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * The listener is called at once, on the caller's thread, and is never told of a disconnect;
     * the library binds to the store's service and answers later.
     */
    public void startConnection(InstallReferrerStateListener listener) {
        referrer = handedIn();
        listener.onInstallReferrerSetupFinished(referrer != null
                ? InstallReferrerResponse.OK : InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (referrer == null) {
            throw new RemoteException("Not connected to an install referrer service");
        }
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        referrer = null;
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public @interface InstallReferrerResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int SERVICE_UNAVAILABLE = 1;
        int FEATURE_NOT_SUPPORTED = 2;
        int DEVELOPER_ERROR = 3;
    }
}
