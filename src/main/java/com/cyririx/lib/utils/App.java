/*
 * Looks up facts about the running app and other installed packages through PackageManager, behind
 * a lazily created singleton. init() must run first, because every method except reStartApp reads
 * mContext, and getProvider also reads the stored provider suffix. Most getters catch lookup
 * failures, print them and return "" or 0. isAvailable and launch let their exceptions reach the
 * caller.
 */
package com.cyririx.lib.utils;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;

import java.util.List;

public class App {

    /**
     * Suffix that getProvider appends to the package name; it is set only by init.
     */
    private String provider;
    private Context mContext;

    @SuppressLint("StaticFieldLeak")
    private static volatile App instance = null;

    public static App get() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String provider) {
        mContext = context;
        this.provider = provider;
    }

    /**
     * Returns the constant 1 whatever the context.
     */
    public synchronized int getSite() {
        return 1;
    }

    public synchronized String getName() {
        String result = "";

        try {
            // labelRes is 0 when the label is a plain string rather than a resource. getString(0)
            // then throws, and the result stays empty.
            int resId = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).applicationInfo.labelRes;
            result = mContext.getResources().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public synchronized String getChannel(String key) {
        String result = "";

        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, which throws here and
            // leaves the result "". A missing key yields null.
            result = appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public synchronized Bitmap getIcon() {
        ApplicationInfo info = null;
        PackageManager manager = null;
        try {
            manager = mContext.getPackageManager();
            info = manager.getApplicationInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {

        }

        Drawable icon = manager.getApplicationIcon(info);

        // Non-bitmap icons such as adaptive icons are drawn into a new bitmap.
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // The bitmap size comes from the drawable's intrinsic size, with each side clamped to at
        // least 1. Drawables without an intrinsic size report -1, and createBitmap rejects sizes
        // under 1. For example, a 192x192 adaptive icon gives a 192x192 ARGB bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;

    }

    public synchronized String getVersionName() {
        String versionName = "";

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public synchronized String getPackageName() {
        String result = "";

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            result = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public synchronized String getProvider() {

        // For example, package "com.example.app" with provider "fileprovider" gives
        // "com.example.app.fileprovider".
        return getPackageName() + "." + provider;
    }

    public synchronized int getVersionCode() {
        int versionCode = 0;

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public boolean isAvailable(String packageName) {
        boolean bRet = false;
        // Scans every package visible to this app and stops at the first exact name match. Newer
        // Android versions limit which packages appear in this list.
        List<PackageInfo> list = mContext.getPackageManager().getInstalledPackages(0);
        for (PackageInfo p : list) {
            if (p.packageName.equals(packageName)) {
                bRet = true;
                break;
            }
        }
        return bRet;
    }

    public void launch(String packageName, String className) {
        Intent intentLaunch = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the start succeed even when mContext is not an Activity.
        intentLaunch.setFlags(FLAG_ACTIVITY_NEW_TASK);
        intentLaunch.setComponent(new ComponentName(packageName, className));
        mContext.startActivity(intentLaunch);
    }

    public void reStartApp(Context context, Class<?> clz) {
        try {
            Intent intent = new Intent(context, clz);
            // CLEAR_TASK together with NEW_TASK discards the existing task before the activity
            // starts. The current process is then killed, and System.exit follows as a second way
            // to end it.
            intent.setFlags(FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (Exception | NoSuchMethodError e) {
            e.printStackTrace();
        }
    }
}
