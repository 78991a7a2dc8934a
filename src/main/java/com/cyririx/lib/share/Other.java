/*
 * Opens a system share chooser for text or an image that leaves out the Line, Instagram, WhatsApp
 * and FaceBook targets. Below API 24 it builds its own list of per-package intents, passing the
 * first as the chooser intent and the rest as initial intents. From API 24 on it lets the system
 * chooser list every app and passes the unwanted components in EXTRA_EXCLUDE_COMPONENTS. The text
 * is copied to the clipboard only after the chooser starts.
 */
package com.cyririx.lib.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Other extends Share {
    private static volatile Other singleton;

    public static Other get() {
        if (singleton == null) {
            synchronized (Other.class) {
                if (singleton == null) {
                    singleton = new Other();
                }
            }
        }
        return singleton;
    }

    /**
     * These are substring tests, so any package or activity name that merely contains a target's
     * package name is excluded as well.
     */
    private boolean match(ActivityInfo activityInfo, String target) {
        return activityInfo.packageName.contains(target) || activityInfo.name.contains(target);
    }

    /**
     * Builds a chooser of every app that accepts baseIntent, except LINE, Instagram, WhatsApp and
     * Facebook. Each entry is a copy of baseIntent with the given type and a package, so the
     * subject and text extras of baseIntent are carried over.
     */
    public Intent filter(Intent baseIntent, String title, String type, PackageManager mPackageManager) {
        try {
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            List<ResolveInfo> resInfo = mPackageManager.queryIntentActivities(baseIntent, 0);
            for (ResolveInfo p : resInfo) {
                Intent newIntent = new Intent(baseIntent);
                newIntent.setType(type);
                ActivityInfo activityInfo = p.activityInfo;
                if (match(activityInfo, Line.get().getPackageName())
                        || match(activityInfo, Instagram.get().getPackageName())
                        || match(activityInfo, WhatsApp.get().getPackageName())
                        || match(activityInfo, FaceBook.get().getPackageName())) {
                } else {
                    newIntent.setPackage(activityInfo.packageName);
                    targetedShareIntents.add(newIntent);
                }
            }
            // With at least one remaining intent, the first becomes EXTRA_INTENT and the rest
            // become EXTRA_INITIAL_INTENTS. If none remain, remove(0) throws, the catch logs it
            // and the method returns null.
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, targetedShareIntents.remove(0));
            Parcelable[] parcelableArray = targetedShareIntents.toArray(new Parcelable[0]);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, parcelableArray);
            // The ACTION_CHOOSER intent is itself wrapped by createChooser, so the title goes on
            // the outer chooser.
            return Intent.createChooser(chooserIntent, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void sendTo(Context context, final String title, final String content, final String home) {
        try {
            Intent title_intent = new Intent();
            title_intent.setAction(Intent.ACTION_SEND);
            title_intent.setType(TEXT);
            title_intent.putExtra(Intent.EXTRA_SUBJECT, title);
            title_intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + home);
            Intent intent;
            // Only the pre-24 path adds CATEGORY_DEFAULT and passes an explicit type. The newer
            // path adds URI grant flags and uses the exclusion-based filter overload.
            if (Build.VERSION.SDK_INT < 24) {
                title_intent.addCategory(Intent.CATEGORY_DEFAULT);
                title_intent = filter(title_intent, title, TEXT, context.getPackageManager());
                intent = title_intent;
            } else {
                title_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                title_intent = filter(title_intent, title, context.getPackageManager());
                intent = title_intent;
            }
            // If filter returned null, startActivity throws and the catch skips copyLink, so the
            // clipboard is filled only after a successful launch.
            context.startActivity(intent);
            copyLink(context, title, content, home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void sendTo(Context context, final String title, final String content, final String image, final String home) {
        try {
            Intent image_intent = new Intent();
            image_intent.setAction(Intent.ACTION_SEND);
            // Below API 24 a raw parsed URI is attached. From 24 on, a FileProvider content URI is
            // built with the inherited authority, and read and write grant flags are added so the
            // receiving app can open it.
            image_intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT < 24 ? Uri.parse(image) : FileProvider.getUriForFile(context, authority, new File(image)));
            image_intent.setType(IMAGE);
            image_intent.putExtra(Intent.EXTRA_SUBJECT, title);
            image_intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + home);
            image_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Intent intent;
            if (Build.VERSION.SDK_INT < 24) {
                image_intent.addCategory(Intent.CATEGORY_DEFAULT);
                image_intent = filter(image_intent, title, IMAGE, context.getPackageManager());
                intent = image_intent;
            } else {
                image_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                image_intent = filter(image_intent, title, context.getPackageManager());
                intent = image_intent;
            }
            context.startActivity(intent);
            copyLink(context, title, content, home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Excludes any resolved activity whose lowercased package contains one of the four share
     * targets' package names. The send intent keeps its extras.
     */
    private Intent filter(Intent sendIntent, String title, PackageManager packageManager) {
        // The chooser is created first and the exclusions are added to it afterwards. The same
        // sendIntent is then queried to find which resolved activities belong to the four targets.
        Intent openInChooser = Intent.createChooser(sendIntent, title);
        List<ComponentName> excludes = new ArrayList();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(sendIntent, 0);
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            if (packageName.toLowerCase().contains(FaceBook.get().getPackageName()))
                excludes.add(new ComponentName(packageName, ri.activityInfo.name));
            if (packageName.toLowerCase().contains(Instagram.get().getPackageName()))
                excludes.add(new ComponentName(packageName, ri.activityInfo.name));
            if (packageName.toLowerCase().contains(WhatsApp.get().getPackageName()))
                excludes.add(new ComponentName(packageName, ri.activityInfo.name));
            if (packageName.toLowerCase().contains(Line.get().getPackageName()))
                excludes.add(new ComponentName(packageName, ri.activityInfo.name));
        }
        // An empty exclusion array is still attached when none of the targets is installed, which
        // leaves the chooser unfiltered.
        openInChooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludes.toArray(new ComponentName[0]));
        return openInChooser;
    }
}
