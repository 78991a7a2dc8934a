/*
 * Object handed to a WebView so that page scripts can call login, buySvip and share. The Activity
 * it holds is both the context for the pages it opens and the thread they are started on. share
 * builds its Intent on the calling thread and moves only startActivity to the main thread.
 */
package com.velnomex.manhua.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.cyririx.lib.name.AttributeValues;
import com.velnomex.manhua.ui.activity.ShareActivity;
import com.velnomex.manhua.utils.PageJumper;

/**
 * 网页 JS 桥，网页里以 window.appWebView 调用。
 * 登录以来源 "WebView" 发起，WebViewActivity 收到 EventLogin 后带上新的 user_id / token 重新加载；
 * 开通 SVIP 成功后由 EventPaySuccess 重新加载。
 * JS 调用在后台线程到达，打开页面都转到主线程。
 */
public class AppWebView {

    private final Activity activity;

    public AppWebView(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void login() {
        activity.runOnUiThread(() -> PageJumper.getInstance().startLoginDialog(activity, AttributeValues.网页, AttributeValues.登录));
    }

    @JavascriptInterface
    public void buySvip() {
        activity.runOnUiThread(() -> PageJumper.getInstance().startPayVip(activity, 0, AttributeValues.网页, AttributeValues.SVIP));
    }

    /**
     * 分享网页内容：ShareActivity 的网页模式（from = "WebViewActivity"）读 title、content、url。
     */
    @JavascriptInterface
    public void share(String title, String content, String url) {
        Intent intent = new Intent(activity, ShareActivity.class);
        // The from value selects ShareActivity's web mode. The three strings from the page are
        // passed on unchanged.
        intent.putExtra("from", "WebViewActivity");
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("url", url);
        activity.runOnUiThread(() -> activity.startActivity(intent));
    }
}
