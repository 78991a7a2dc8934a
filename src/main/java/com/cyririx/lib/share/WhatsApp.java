package com.cyririx.lib.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.cyririx.lib.R;

import java.io.File;
import java.net.URLEncoder;

public class WhatsApp extends Share {
    private final String packageName = "com.whatsapp";
    private static volatile WhatsApp singleton;

    public static WhatsApp get() {
        if (singleton == null) {
            synchronized (WhatsApp.class) {
                if (singleton == null) {
                    singleton = new WhatsApp();
                }
            }
        }
        return singleton;
    }

    public String getPackageName() {
        return packageName;
    }

    public void sendTo(Context context, final String title, final String content,final String home) {
        try {
            if(!verify(context, packageName, R.string.share_whatsapp)) {
                return;
            }
            copyLink(context, title, content, home);
            Intent title_intent = new Intent();
            title_intent.setAction(android.content.Intent.ACTION_SEND);
            // Pinning the package skips the chooser, so startActivity throws when no activity in
            // that package accepts the intent, and the catch takes over.
            title_intent.setPackage("com.whatsapp");
            title_intent.setType(TEXT);
            title_intent.putExtra(Intent.EXTRA_SUBJECT, title);
            title_intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + home);
            title_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(title_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareTo(Context context, final String title, final String content,final String home) {
        try {
            if(!verify(context, packageName, R.string.share_whatsapp)) {
                return;
            }
            copyLink(context, title, content, home);
            // Only home is encoded into the URI text, so title and content reach the user only
            // through the earlier clipboard copy. URLEncoder turns "a b" into "a+b", for example.
            String str = URLEncoder.encode(home, "utf-8");
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            it.setData(Uri.parse("whatsapp://send?text=" + str));
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void sendTo(Context context, final String title, final String content, final String image, final String home) {
        try {
            if(!verify(context, packageName, R.string.share_whatsapp)) {
                return;
            }
            copyLink(context, title, content, home);
            Intent image_intent = new Intent();
            image_intent.setAction(Intent.ACTION_SEND);
            image_intent.setPackage("com.whatsapp");
            // Below API 24 the path is parsed as a URI directly. From 24 on, FileProvider maps the
            // file to a content URI with the inherited authority, and the grant flags below let
            // the receiving app read it.
            image_intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT < 24 ? Uri.parse(image) : FileProvider.getUriForFile(context, authority, new File(image)));
            image_intent.setType(IMAGE);
            image_intent.putExtra(Intent.EXTRA_SUBJECT, title);
            image_intent.putExtra(Intent.EXTRA_TEXT, content + "\n" + home);
            image_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(image_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
