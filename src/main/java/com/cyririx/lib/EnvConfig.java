package com.cyririx.lib;

/**
 * The backend's address, the base of every endpoint in com.cyririx.lib.api. init replaces it only
 * with a non-null, non-empty value, otherwise the default stays. The endpoint strings are built
 * when their class is first used, so init must run before the first request (at start, or in a
 * test that points the app at this machine).
 */
public class EnvConfig {
    public static String BASE_HOST = "https://service.backend.example/";

    public static void init(String url) {
        if (url != null && !url.isEmpty()) {
            BASE_HOST = url;
        }
    }
}
