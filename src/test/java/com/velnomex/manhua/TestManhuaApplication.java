/*
 * Runs before ManhuaApplication's own start-up in every Robolectric test. It puts the
 * BackendServer address into the manhua.backend system property and writes a fresh 16-character
 * ANDROID_ID into both settings tables, and only then calls super.onCreate.
 */
package com.velnomex.manhua;

import android.provider.Settings;

import java.util.UUID;

import server.BackendServer;

/**
 * The Application of every Robolectric test: Robolectric takes "Test" + the manifest's Application
 * class when the test class path has one. It starts the backend stand-in (one per JVM) and points the
 * app's address setting at it before the app's own start-up runs, and gives the device the
 * ANDROID_ID a device has, a new one per test: each test installs the app on a device the stand-in
 * (which keeps its guests for the whole run) has not seen. The payment SDK reads it through
 * Settings.System, which on a device hands the moved key on to Settings.Secure and under Robolectric
 * does not, so it is put in both.
 */
public class TestManhuaApplication extends ManhuaApplication {

    @Override
    public void onCreate() {
        System.setProperty("manhua.backend", BackendServer.start());
        // A random UUID has its dashes removed and is cut to 16 hex characters, which is the
        // length of a device's ANDROID_ID.
        String androidId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        Settings.System.putString(getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        super.onCreate();
    }
}
