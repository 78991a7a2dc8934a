/*
 * Payment web page built on WebActivity. setView does nothing, the client swaps the loading status
 * for the web content once a page finishes loading, load opens the given url as is, and finish
 * always sets resultCode as the result.
 */
package com.velnomex.manhua.web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyririx.lib.code.CbyP;

/**
 * PayerMax 支付网页：加载下单返回的 url；关闭时回 PM响应码，由支付页轮询订单。
 */
public class PayerMaxWebActivity extends WebActivity {

    /**
     * Protected and not final, so a subclass can set its own code before finish reads it.
     */
    protected int resultCode = CbyP.PM响应码;

    @Override
    public void setView() {
    }

    @Override
    protected void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.pageStatus.hide();
                mBinding.webViewLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void load() {
        webView.loadUrl(url);
    }

    @Override
    public void finish() {
        // Setting the result in finish covers the back path through 退出 as well as any other way
        // the page closes.
        setResult(resultCode);
        super.finish();
    }
}
