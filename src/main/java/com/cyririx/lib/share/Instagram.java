/*
 * Gives one shared instance, created lazily under double-checked locking on the volatile field,
 * whose getPackageName returns a fixed package name.
 */
package com.cyririx.lib.share;

public class Instagram extends Share {
    private final String packageName = "com.instagram.android";
    private static volatile Instagram singleton;

    public static Instagram get() {
        if (singleton == null) {
            synchronized (Instagram.class) {
                if (singleton == null) {
                    singleton = new Instagram();
                }
            }
        }
        return singleton;
    }

    public String getPackageName() {
        return packageName;
    }
}
