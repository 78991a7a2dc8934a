/*
 * Reads the install referrer through the Play Install Referrer library, saves its utm fields and
 * the app version in SP, and passes the raw referrer to Hare. init returns at once only after
 * posted() has set the flag, so the read repeats on each init until some caller marks the report
 * posted. The result arrives on the listener callback, so getInstallInfo stays null until that
 * callback has stored it.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.cyririx.lib.Hare;
import com.cyririx.lib.model.InstallGoogle;

import java.util.HashMap;

/**
 * The install referrer: read once from the store's referrer service, kept in SP and reported to
 * the backend through Hare until the report is marked posted.
 */
public class GoogleInstall {
    private static final GoogleInstall instance = new GoogleInstall();

    public static GoogleInstall get() {
        return instance;
    }

    public void init(Context context, HashMap<String, Object> params) {
        if (SP.get().getBoolean("安装来源-已上报", false)) {
            return;
        }
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                try {
                    // Only an OK response is read; any other code just ends the connection and
                    // leaves the stored info as it was.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        String referrer = client.getInstallReferrer().getInstallReferrer();
                        // The info is stored before the referrer is passed to Hare. If
                        // getInstallReferrer throws, neither happens.
                        setInstallInfo(parse(referrer));
                        Hare.get().上报Referrer(referrer);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The connection is ended in every outcome, including an exception.
                    client.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * The referrer is a query string: utm_source=google-play&utm_medium=organic...
     */
    private InstallGoogle parse(String referrer) {
        InstallGoogle info = new InstallGoogle();
        // Prefixing a dummy scheme and host lets Uri parse the referrer as a query:
        // utm_campaign=x&utm_source=y gives utm_source y, utm_campaign x and utm_medium null. A
        // null referrer leaves all three null.
        Uri uri = Uri.parse("referrer://install?" + (referrer == null ? "" : referrer));
        info.utm_source = uri.getQueryParameter("utm_source");
        info.utm_medium = uri.getQueryParameter("utm_medium");
        info.utm_campaign = uri.getQueryParameter("utm_campaign");
        info.install_version = App.get().getVersionName();
        return info;
    }

    /**
     * null before the referrer was read.
     */
    public InstallGoogle getInstallInfo() {
        return SP.get().getObject("安装来源", InstallGoogle.class);
    }

    public void setInstallInfo(InstallGoogle installInfo) {
        SP.get().putObject("安装来源", installInfo);
    }

    /**
     * The install was reported to analytics; the referrer is not read again.
     */
    public void posted() {
        SP.get().putBoolean("安装来源-已上报", true);
    }
}
