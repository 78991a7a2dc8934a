package com.velnomex.manhua.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.cyririx.lib.utils.SP;

import java.util.List;

public class FacebookHelper {

    private static String buildFacebookUrl() {
        return "https://www.facebook.com/" + getAccountId() + "/?modal=admin_todo_tour";
    }

    /**
     * Stored value has the form "<account>####<pageId>"; index 0 is the account path segment and
     * index 1 the numeric page id.
     */
    private static String[] getFacebookConfig() {
        String[] arrayQN;
        String configStr = SP.get().getString("FB_\u5ba2\u670d_\u5730\u5740\u4fe1\u606f");
        // Falls back to a built-in placeholder when nothing has been stored.
        if (configStr.isEmpty()) {
            configStr = "ExamplePage-100000000000000####100000000000000";
        }
        // A stored value without "####" yields one element, and getPageId() then throws
        // ArrayIndexOutOfBoundsException.
        arrayQN = configStr.split("####");
        return arrayQN;
    }

    private static String getPageId() {
        return getFacebookConfig()[1];
    }

    private static String getAccountId() {
        return getFacebookConfig()[0];
    }

    /**
     * 判断是否安装某个包名的app
     *
     * @param packageName 包名（所要判断是否安装）
     * @return true 安装了“packageName” 包名的 app
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package; the Facebook app is matched by its exact package name.
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pInfo.size(); i++) {
            if (pInfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开 Facebook 应用
     *
     * @param context  上下文
     * @param pageType 打开方式（0 按 Facebook 版本选择链接，1 直接打开主页链接）
     * @throws PackageManager.NameNotFoundException 如果无法找到 Facebook 应用包名
     */
    private static void openFacebookApp(Context context, int pageType) throws PackageManager.NameNotFoundException {
        // 创建一个 Intent 对象，用于启动 Facebook 应用
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // 按 Facebook 版本选择链接
        if (pageType == 0) {
            // 获取 Facebook 应用的版本信息
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            // versionCode is read as an int, so newer builds above 3002850 take the facewebmodal
            // path.
            int versionCode = packageInfo.versionCode;

            // 根据版本号选择不同的 URI 方案
            if (versionCode > 3002850) {
                // 新版 Facebook，使用 facewebmodal 方案
                intent.setData(Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + getAccountId()));
            } else {
                // 旧版 Facebook，使用 page 方案
                intent.setData(Uri.parse("fb://page/" + getPageId()));
            }
        }
        // 直接打开主页
        else if (pageType == 1) {
            // 使用 page 方案
            intent.setData(Uri.parse("fb://page/" + getPageId()));
        }

        // 启动 Facebook 应用
        context.startActivity(intent);
    }

    /**
     * 在浏览器中打开 Facebook
     *
     * @param context 上下文
     */
    private static void openFacebookInBrowser(Context context) {
        // 创建一个 Intent 对象，用于打开浏览器
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The web URL targets the account path from the stored config.
        intent.setData(Uri.parse(buildFacebookUrl()));

        // 检查是否有应用能打开 Facebook 网页
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com")), 0);

        // Only checks whether any handler exists for the plain Facebook home URL, not the full
        // page URL built above.
        if (resolveInfoList.size() > 0) {
            // 有应用能处理，直接打开 Facebook 页面
            context.startActivity(intent);
        } else if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 否则若该 Intent 可被处理，改为打开应用市场中的 Facebook 应用页
            intent.setData(Uri.parse("market://details?id=com.facebook.katana"));
            // The market link replaces the web link on the same intent, so the app-store entry
            // opens instead.
            context.startActivity(intent);
        } else {
            // 都无法处理时，显示错误提示
            Toast.makeText(context, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开 Facebook 页面
     *
     * @param context  上下文
     * @param pageType 打开方式（0 按 Facebook 版本选择链接，1 直接打开主页链接）
     */
    public static void openFacebookPage(Context context, int pageType) {
        try {
            // 检查是否安装了 Facebook 应用
            boolean isFacebookInstalled = isAppInstalled(context, "com.facebook.katana");

            if (isFacebookInstalled) {
                openFacebookApp(context, pageType);
            } else {
                openFacebookInBrowser(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                openFacebookInBrowser(context);
            } catch (Exception e2) {
                // 如果浏览器和应用市场都无法处理，捕获异常并打印堆栈信息
                e2.printStackTrace();
            }
        }
    }
}
