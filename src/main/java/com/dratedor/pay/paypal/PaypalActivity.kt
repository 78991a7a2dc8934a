/*
 * Shows a payment page in a WebView under a title bar with a back button, and closes when the
 * button is tapped or the page's script calls android.finish(code); both routes end in finish.
 * Links whose URL does not start with http (https passes too) are not loaded but handed to the
 * system as an ACTION_VIEW chooser. The title and start URL come from supplier objects, each read
 * only once.
 */
package com.dratedor.pay.paypal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dratedor.pay.livpay.CallbackUrlSupplier
import com.dratedor.pay.livpay.PayUrlSupplier
import payment.sdk.CryptoHolder
import sdk.R
import app.network.WindowStyler

class PaypalActivity : AppCompatActivity() {


    /**
     * lazy uses the supplier as its initializer, so it runs on the first read in onCreate and the
     * string is kept after that.
     */
    private val title by lazy(PayUrlSupplier)
    private val url by lazy(CallbackUrlSupplier)

    /**
     * Takes the code the page passes to JsBridge.finish; it is 4 until then.
     */
    private var resultCode: Int = 4

    override fun finish() {
        super.finish()
        // Asks the gateway for the order's result after finishing; delivering it ends the shared
        // session, so the title and URL suppliers return empty strings afterwards.
        CryptoHolder.launchResultCheck()
    }

    private val webView by lazy { findViewById<WebView>(R.id.sw_paypal_web_view) }

    /**
     * Its callback discards the result; the launcher only lets the WebViewClient start the
     * chooser.
     */
    private val resultLauncher by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sw_paypal_web_activity)

        val windowStyler = WindowStyler.instance
        windowStyler.makeStatusBarTransparent(this)
        windowStyler.setLightStatusBar(this, true)

        findViewById<ImageView>(R.id.sw_paypal_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.sw_paypal_title).text = title

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Registers the launcher while the activity is still being created
        resultLauncher
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                Log.d("DrateDorPay", "PaypalWebActivity url $url")
                if (url != null && !url.startsWith("http")) {
                    try {
                        val intent: Intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                        }
                        val chooser: Intent = Intent.createChooser(intent, "pay with Paypal")
                        resultLauncher.launch(chooser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("DrateDorPay", "SitoBankWebActivity Paypal 应用未安装")
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // The framework default for this overload forwards the request's URL to the overload
            // above, so both share the scheme check.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.loadUrl(url)
        Log.d("DrateDorPay", "PaypalWebActivity url $url")
    }


    inner class JsBridge {

        @JavascriptInterface
        fun finish(code: Int) {
            resultCode = code
            this@PaypalActivity.finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    /**
     * Pauses and resumes the WebView's own work together with the activity.
     */
    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

}
