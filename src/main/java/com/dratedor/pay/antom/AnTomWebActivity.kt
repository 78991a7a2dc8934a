/*
 * Hosts a payment page in a WebView and closes through several paths: the close icon, a
 * "mps.sdk.pay" URL opened by the page, a JavaScript call to android.finish, or a "close" message
 * on the "on an tom" EventBus2 channel. Each of these paths ends in the overridden finish, which
 * then calls CryptoHolder.launchResultCheck. The subscription made in onCreate is removed in
 * onDestroy, and the WebView's pause, resume and destroy calls follow the activity lifecycle.
 */
package com.dratedor.pay.antom

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.dratedor.pay.R
import com.dratedor.pay.livpay.CallbackUrlSupplier
import com.dratedor.pay.livpay.PayUrlSupplier
import com.dratedor.pay.utils.EventBus2
import com.dratedor.pay.utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import payment.sdk.CryptoHolder

class AnTomWebActivity : AppCompatActivity() {

    /**
     * The delegated value is computed on first read, in onCreate, and is shown as the toolbar
     * title.
     */
    private val orderTitle: String by lazy(PayUrlSupplier)

    /**
     * The page to load; it is read once, when loadUrl runs.
     */
    private val url: String by lazy(CallbackUrlSupplier)

    private val webView by lazy { findViewById<WebView>(R.id.wb) }

    /**
     * Starts at 4 and is replaced by the code the page passes to the JavaScript finish bridge.
     */
    private var status = 4

    /**
     * Overriding finish means the close icon, URL routing, the JS bridge and the event handler all
     * start the result check right after the activity is marked finishing.
     */
    override fun finish() {
        super.finish()
        CryptoHolder.launchResultCheck()
    }

    /**
     * Only "close" has an effect; any other message on the channel is ignored.
     */
    private fun onEvent(e: String) {
        when (e) {
            "close" -> {
                // Waits one second on the main thread before finishing, so finish runs on the UI
                // thread even if the event arrives elsewhere.
                MainScope().launch(Dispatchers.Main) {
                    delay(1000)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_dratedor_pay_activity_antom)

        StatusBarUtils.setStatusBarImmersive(this)
        StatusBarUtils.setStatusBarLight(this, true)
        with(StatusBarUtils) { applySystemBarPadding() }

        findViewById<ImageView>(R.id.iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = orderTitle

        // The subscription must be paired with the unsubscribe in onDestroy, or the handler would
        // still receive messages after the activity is gone.
        EventBus2.subscribe("on an tom", ::onEvent)

        // 配置 WebView
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true // 启用 JavaScript
        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.builtInZoomControls = true // 显示内置缩放控件
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 允许 JavaScript 打开窗口

        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true

        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        // 设置 WebViewClient 处理页面跳转
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.d("DrateDorPay", "AnTom shouldOverrideUrlLoading url = $url")
                if (url == null) {
                    return true
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // The default result is false, which makes the WebView load the page itself.
                    return super.shouldOverrideUrlLoading(view, url)
                } else if (url.startsWith("mps.sdk.pay")) {
                    finish()
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    Log.d("DrateDorPay", "onOrder payment.type = ===")
                    val type = url.substringBefore("://")
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector leaves resolution to action, data and
                        // browsable category alone.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d(type, "应用未安装")
                    }
                }
                return true
            }

            // WebViewClient's default for this overload forwards the request URL to the String
            // overload above, so both paths share the same routing.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Exposes the bridge to page script as window.android.
        webView.addJavascriptInterface(WebJavascriptInterface(), "android")


        // 加载目标 URL
        webView.loadUrl(url)

        findViewById<CardView>(R.id.loading).visibility = View.VISIBLE

    }

    override fun onDestroy() {
        // The subscription is dropped before teardown, and the WebView is destroyed only after
        // super.onDestroy.
        EventBus2.unsubscribe("on an tom", ::onEvent)
        super.onDestroy()
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    inner class WebJavascriptInterface {

        @JavascriptInterface
        fun finish(code: Int) {
            status = code
            this@AnTomWebActivity.finish()
        }
    }

}
