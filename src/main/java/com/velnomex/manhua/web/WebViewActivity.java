/*
 * Shows a web page inside the activity, loading a base url with the current user's id, token,
 * language, app version code, gender and a fixed pt value appended. setView sets up the status bar
 * and sizes the viewHon spacer from a callback value. It also picks the root background and
 * registers with EventBus, which onDestroy undoes. initWebView installs a JavaScript bridge and a
 * client that shows the content once a page finishes and blocks some navigations. Payment-success
 * and matching login events reload the page, rebuilding the URL so the new user values are sent.
 */
package com.velnomex.manhua.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.event.EventPaySuccess;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.StatusBar;
import com.cyririx.lib.utils.Toast;
import com.velnomex.manhua.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends WebActivity {

    @Override
    public void setView() {
        StatusBar.透明化状态栏(this);
        StatusBar.setStatusBarMode(this, true);
        mBinding.viewHon.setVisibility(View.VISIBLE);
        // params is captured by the callback below. When the result arrives its height is replaced
        // by value and reapplied through setLayoutParams, so the view is laid out again at that
        // height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewHon.getLayoutParams();

        Sera.getViewHon(this,
                new OnSeraCallBack<Integer>() {
                    @Override
                    public void onResult(int 消息, Integer value) {

                        params.height = value;
                        mBinding.viewHon.setLayoutParams(params);

                    }
                });


        // Only the privacy-policy title gets bg_hon2. The logout-account branch and the default
        // branch both set white.
        if (TextUtils.equals(getString(R.string.web_privacy_policy), title)) {
            mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.bg_hon2));
        } else if (TextUtils.equals(getString(R.string.mine_logout_account_title), title)) {
            mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Paired with unregister in onDestroy. Without this call the two onMessageEvent
        // subscribers below never receive events.
        EventBus.getDefault().register(this);
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The content layout stays hidden until the first page finishes, and pageStatus is
            // hidden at the same moment.
            mBinding.pageStatus.hide();
            mBinding.webViewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                Uri uri = request.getUrl();
                String sUri = uri.toString();
                Log.d("zzs", "URL: " + sUri);
                // Returning true cancels the navigation, so any non-http(s) scheme goes nowhere.
                // Returning false at the end lets the WebView load the http(s) URL itself.
                if (!sUri.startsWith("http://") && !sUri.startsWith("https://")) {
                    return true;
                }
                // Any http(s) URL whose text contains this host is cancelled and shows a toast
                // instead.
                if (sUri.contains("apple.com")) {
                    Toast.centerToast("This device is not compatible with IOS applications.");
                    return true;
                }
            } catch (Exception e) {

            }
            return false;
        }

    };

    @Override
    protected void load() {
        // The query parameters are computed on every load, so they reflect the user state at that
        // moment.
        String mUrl = getUrl(url);
        webView.loadUrl(mUrl);
    }

    @Override
    protected void initWebView() {

        // Pages can reach this AppWebView object from JavaScript under the name appWebView.
        webView.addJavascriptInterface(new AppWebView(this), "appWebView");
        webView.setWebViewClient(mWebViewClient);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 充值完成刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPaySuccess event) {
        try {
            webView.loadUrl(getUrl(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录完成刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        try {
            // Only logins whose 来源 equals "WebView" reload the page. Logins from other sources
            // leave it unchanged.
            if (TextUtils.equals("WebView", event.来源)) {
                webView.loadUrl(getUrl(url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //拼接 URL
    private String getUrl(String url) {
        String u;
        //如果URL中没有包含"?" 就在URL后面拼接一个"?" 有就拼接一个"&"
        if (url.contains("?")) {
            u = url + "&";
        } else {
            u = url + "?";
        }
        //用户Id
        u += "user_id=" + Sera.getUser().id;
        //用户token
        u += "&token=" + Sera.getUser().token;
        //语种
        u += "&language=" + Sera.getLanguage();
        //版本
        u += "&v=" + App.get().getVersionCode();
        //性别
        u += "&gender=" + Sera.getGender();
        u += "&pt=" + 1;
        // This logs the base url argument, not the built string u.
        Log.i("zzs", "url == " + url);


        return u;
    }

}
