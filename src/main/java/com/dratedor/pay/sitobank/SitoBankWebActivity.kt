package com.dratedor.pay.sitobank

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.network.WindowStyler
import com.dratedor.pay.livpay.CallbackUrlSupplier
import com.dratedor.pay.livpay.PayUrlSupplier
import payment.sdk.CryptoHolder
import payment.sdk.R

/**
 * SitoBank's checkout page: the order's checkout URL in a WebView. The page ends the payment
 * through window.android.finish(code); leaving the screen asks the gateway for the order's result.
 */
class SitoBankWebActivity : AppCompatActivity() {

    private val pageUrl: String by lazy(CallbackUrlSupplier)

    private val pageTitle: String by lazy(PayUrlSupplier)

    private var resultCode: Int = 4

    private val webView: WebView by lazy { findViewById<WebView>(R.id.web_view) }

    override fun finish() {
        super.finish()
        CryptoHolder.launchResultCheck()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_pay_web)
        WindowStyler.instance.makeStatusBarTransparent(this)
        WindowStyler.instance.setLightStatusBar(this, true)

        findViewById<ImageView>(R.id.back_icon).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_text).text = pageTitle

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.loadUrl(pageUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    inner class JsBridge {
        @JavascriptInterface
        fun finish(code: Int) {
            resultCode = code
            this@SitoBankWebActivity.finish()
        }
    }
}
