/*
 * Plain fields plus a readable toString.
 */
package com.cyririx.lib.model;

/**
 * Where the app was installed from: the install referrer's utm fields and, for an ad install, the
 * ad's details.
 */
public class InstallGoogle {
    public String utm_source;
    public String utm_medium;
    public String utm_campaign;
    public String install_version;
    public InstallFaceBook fb;

    @Override
    public String toString() {
        // fb is included through its own toString, or printed as "null" when absent.
        return "InstallGoogle{utm_source=" + utm_source + ", utm_medium=" + utm_medium + ", utm_campaign=" + utm_campaign
                + ", install_version=" + install_version + ", fb=" + fb + "}";
    }
}
