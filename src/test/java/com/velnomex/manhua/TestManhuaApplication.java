package com.velnomex.manhua;

import server.BackendServer;

/**
 * The Application of every Robolectric test: Robolectric takes "Test" + the manifest's Application
 * class when the test class path has one. It starts the backend stand-in (one per JVM) and points the
 * app's address setting at it before the app's own start-up runs.
 */
public class TestManhuaApplication extends ManhuaApplication {

    @Override
    public void onCreate() {
        System.setProperty("manhua.backend", BackendServer.start());
        super.onCreate();
    }
}
