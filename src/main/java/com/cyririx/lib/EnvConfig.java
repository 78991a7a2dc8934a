package com.cyririx.lib;

/**
 * Base URL for requests; init replaces it only with a non-null, non-empty value, otherwise the
 * default stays.
 */
public class EnvConfig {
    public static String BASE_HOST = "https://api.sample-host.example/";

    public static void init(String url) {
        if (url != null && !url.isEmpty()) {
            BASE_HOST = url;
        }
    }
}
