package com.cyririx.lib.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.cyririx.lib.R;

import java.io.File;
import java.net.URLEncoder;

public class Line extends Share {
    private final String packageName = "jp.naver.line.android";
    private static volatile Line singleton;

    public static Line get() {
        if (singleton == null) {
            synchronized (Line.class) {
                if (singleton == null) {
                    singleton = new Line();
                }
            }
        }
        return singleton;
    }

    /**
     * Picks the chat picker activity by major version: "7.3.0" splits to 7, which is below 8, so
     * SelectChatActivity is used, while "10.1" gives 10 and the launcher variant. If the package
     * is not found, isOld stays false and the newer component is chosen.
     */
    private void toLines(Context context, String title, Intent shareIntent) {
        boolean isOld = false;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info != null) {
                String version = info.versionName;
                String[] split = version.split("\\.");
                if (split.length > 0) {
                    // A non-numeric first segment throws NumberFormatException here. It is not
                    // caught in this method, so it ends in the caller's catch and nothing is
                    // launched.
                    int mainVersion = Integer.parseInt(split[0]);
                    if (mainVersion < 8) {
                        isOld = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ComponentName comp = null;
        if (isOld) {
            comp = new ComponentName(packageName, "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        } else {
            comp = new ComponentName(packageName, "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity");
        }
        shareIntent.setComponent(comp);
        Intent intent = Intent.createChooser(shareIntent, title);
        context.startActivity(intent);
    }

    public String getPackageName() {
        return packageName;
    }

    @Deprecated
    public void sendTo(Context context, final String title, final String content,final String home) {
        try {
            if(!verify(context, packageName, R.string.share_line)) {
                return;
            }
            copyLink(context, title, content, home);
            Intent title_intent = new Intent();
            title_intent.setAction(Intent.ACTION_SEND);
            title_intent.setType(TEXT);
            title_intent.putExtra(Intent.EXTRA_SUBJECT, title);
            title_intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + home);
            toLines(context, title, title_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareTo(Context context, final String title, final String content,final String home) {
        try {
            if(!verify(context, packageName, R.string.share_line)) {
                return;
            }
            copyLink(context, title, content, home);
            String str = URLEncoder.encode(title + "\n" + content + "\n" + home, "utf-8");
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            it.setData(Uri.parse("line://msg/text/" + str));
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void shareTo(Context context, final String image) {
        try {
            if(!verify(context, packageName, R.string.share_line)) {
                return;
            }
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            it.setData(Uri.parse("line://msg/image" + Uri.parse(image)));
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void sendTo(Context context, final String title, final String content, final String image,final String home) {
        try {
            if(!verify(context, packageName, R.string.share_line)) {
                return;
            }
            copyLink(context, title, content, home);
            Intent image_intent = new Intent();
            image_intent.setAction(Intent.ACTION_SEND);
            // Below API 24 the image path is parsed as a URI as it is. From 24 on, FileProvider
            // maps the file to a content URI with the authority inherited from Share.
            image_intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT < 24 ? Uri.parse(image) : FileProvider.getUriForFile(context, authority, new File(image)));
            image_intent.setType(IMAGE);
            image_intent.putExtra(Intent.EXTRA_SUBJECT, title);
            image_intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + home);
            toLines(context, title, image_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
