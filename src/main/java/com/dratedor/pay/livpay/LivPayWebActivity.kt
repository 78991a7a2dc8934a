/*
 * Loads a payment page in a WebView and hands payment-app links to other apps. The page URL and
 * header text come lazily from the supplier objects, so they reflect CryptoHolder's pending
 * session when onCreate first reads them. Links with one of the listed schemes open through a
 * chooser, and other links load normally. Every exit, whether by the back icon or by the page
 * calling the JS bridge, goes through finish, which then calls CryptoHolder.launchResultCheck.
 */
package com.dratedor.pay.livpay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import payment.sdk.CryptoHolder
import payment.sdk.R
import app.network.WindowStyler

class LivPayWebActivity : AppCompatActivity() {

    private val pageUrl: String by lazy(CallbackUrlSupplier)

    /**
     * Overwritten with the code the page passes to JsBridge.finish.
     */
    private var resultCode: Int = 4

    private val pageTitle: String by lazy(PayUrlSupplier)

    private val webView: WebView by lazy { findViewById<WebView>(R.id.web_view) }

    /**
     * Must be touched in onCreate, because registerForActivityResult throws once the activity has
     * started; the result callback ignores what comes back.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Running the check after super.finish means it happens on every call, including calls from
     * the bridge thread.
     */
    override fun finish() {
        super.finish()
        CryptoHolder.launchResultCheck()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_pay_web)
        val styler = WindowStyler.instance
        styler.makeStatusBarTransparent(this)
        styler.setLightStatusBar(this, true)

        findViewById<ImageView>(R.id.back_icon).setOnClickListener { onBackClicked(it) }
        findViewById<TextView>(R.id.title_text).text = pageTitle

        webView.settings.javaScriptEnabled = true
        // Registers the result launcher while the activity is still being created.
        resultLauncher
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val actualUrl = url ?: return super.shouldOverrideUrlLoading(view, url)
                val scheme = when {
                    actualUrl.startsWith("phonepe://") -> "phonepe"
                    actualUrl.startsWith("paytmmp://") -> "paytmmp"
                    actualUrl.startsWith("gpay://") -> "gpay"
                    actualUrl.startsWith("com.amazon.mobile.shopping://") -> "com.amazon.mobile.shopping"
                    actualUrl.startsWith("mobikwik://") -> "mobikwik"
                    actualUrl.startsWith("freecharge://") -> "freecharge"
                    actualUrl.startsWith("upi://") -> "upi"
                    else -> null
                }
                if (scheme != null) {
                    try {
                        // An implicit ACTION_VIEW intent carrying the whole URL, so any installed
                        // app registered for that scheme can receive it.
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(actualUrl)
                        }
                        resultLauncher.launch(Intent.createChooser(intent, "pay with $scheme"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d(scheme, "应用未安装")
                    }
                    // The link is consumed even if launching failed, so the WebView never tries to
                    // load a non-web scheme itself.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // The default implementation of this overload forwards the request URL to the String
            // overload above, so the scheme routing still applies here.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Exposes JsBridge to page scripts as window.android, so the page can call
        // android.finish(code).
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.loadUrl(pageUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the WebView with the activity stops and restarts its page
        // processing while the screen is hidden.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    inner class JsBridge {
        @JavascriptInterface
        fun finish(i: Int) {
            resultCode = i
            finish()
        }
    }
}
