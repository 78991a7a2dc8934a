/*
 * Opens a support page whose details are stored in SP under "FB_客服_地址信息" as "name####id". The page
 * opens in the app installed as com.facebook.katana, or else in a browser or app market. toThird
 * chooses the route and falls back to the browser route if the app route throws. The stored value
 * is read again on every lookup, so a change takes effect at once.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

public class FeedBack {

    private static String[] getInfos() {
        String infos = SP.get().getString("FB_客服_地址信息");

        if (infos.isEmpty()) {
            infos = "ExamplePage-000000000000000####000000000000000";
        }

        // Splitting gives the name at index 0 and the id at index 1. A stored value without "####"
        // has only index 0, so getPageId then throws.
        return infos.split("####");
    }

    private static String getPageName() {
        return getInfos()[0];
    }

    private static String getPageId() {
        return getInfos()[1];
    }

    private static String getBrowserUrl() {
        return "https://www.facebook.com/" + getPageName() + "/?modal=admin_todo_tour";
    }

    public static void toThird(Context context, int status) {
        try {
            // isAvailable needs App.init to have run, or it throws into the catch below.
            if (App.get().isAvailable("com.facebook.katana")) {
                toApp(context, status);
            } else {
                toBrowser(context);
            }
        } catch (Exception e) {
            try {
                toBrowser(context);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    private static void toApp(Context context, int status) throws PackageManager.NameNotFoundException {
        Intent openFacebookIntent = new Intent(Intent.ACTION_VIEW);
        // status 0 chooses the link by installed version: codes above 3002850 get a web-modal link
        // to the page name, and lower codes get a page link by id. status 1 always uses the id
        // link. Any other status starts the intent with no data.
        if (status == 0) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            int v = packageInfo.versionCode;
            if (v > 3002850) {
                openFacebookIntent.setData(Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/" + getPageName()));
            } else {
                openFacebookIntent.setData(Uri.parse("fb://page/" + getPageId()));
            }
        } else if (status == 1) {
            openFacebookIntent.setData(Uri.parse("fb://page/" + getPageId()));
        }
        context.startActivity(openFacebookIntent);
    }

    private static void toBrowser(Context context) {
        Intent openFacebookIntent = new Intent(Intent.ACTION_VIEW);
        openFacebookIntent.setData(Uri.parse(getBrowserUrl()));
        // This check resolves a generic https link, not the page URL itself. If any activity can
        // open it, the page URL is started.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com")), 0);
        boolean isIntentSafe = activities.size() > 0;
        if (isIntentSafe) {
            context.startActivity(openFacebookIntent);
        } else if (openFacebookIntent.resolveActivity(context.getPackageManager()) != null) {
            // Reached when nothing handled the generic link but the page intent itself resolves.
            // The data is then switched to a market link for the app's package.
            openFacebookIntent.setData(Uri.parse("market://details?id=com.facebook.katana"));
            context.startActivity(openFacebookIntent);
        } else {
            Toast.makeText(context, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
        }
    }
}
