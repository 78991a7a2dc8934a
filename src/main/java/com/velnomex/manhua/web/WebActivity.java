/*
 * Base for screens that show one web page. initViews reads the title and url extras, shows
 * loading, creates a WebView with JavaScript and DOM storage, and adds it full size to
 * webViewLayout. It then calls setView, initWebView and load, so all three can use webView. Back
 * presses go through 退出, and onDestroy detaches the WebView and destroys it.
 */
package com.velnomex.manhua.web;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cyririx.lib.base.BaseActivity;
import com.velnomex.manhua.databinding.ActivityWebBinding;

/**
 * 网页基类：标题栏、加载状态和放在 webViewLayout 里的 WebView。
 * 子类在 initWebView 里挂 WebViewClient 与 JS 桥，在 load 里决定加载的地址。
 */
public abstract class WebActivity extends BaseActivity<ActivityWebBinding> {

    protected String title;
    protected String url;
    protected WebView webView;

    @Override
    public ActivityWebBinding inflate(LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // The title bar's back action is 退出, the same path the hardware back key takes.
        mBinding.titleLay.setTitle(title, this::退出);
        mBinding.pageStatus.loading();

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mBinding.webViewLayout.addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only the bottom inset of the navigation bar is passed on, and the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            navBarPaddingBottom(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
            return insets;
        });
        // setView and initWebView run before load, so the client and any bridge are in place
        // before the first page request.
        setView();
        initWebView();
        load();
    }

    public abstract void setView();

    /**
     * 导航栏高度变化时调用，子类可给内容留出底部空间。
     */
    protected void navBarPaddingBottom(int paddingBottom) {
    }

    protected abstract void initWebView();

    protected abstract void load();

    /**
     * 返回键与标题栏返回：网页能后退就后退，否则关闭页面。
     */
    protected void 退出() {
        // The null check covers a back press that arrives before initViews has created the
        // WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            退出();
            // Returning true consumes the back key so the default handling does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before it is destroyed, and only then does
            // the activity's own teardown run.
            mBinding.webViewLayout.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
