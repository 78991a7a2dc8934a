/*
 * Opens a payment page in a WebView below a title and back button, and leaves when the button is
 * tapped or the page's script calls android.finish(code); both go through finish. URLs not
 * starting with http are not loaded but sent to the system in an ACTION_VIEW chooser titled for
 * Payssion. The title and page URL are each taken once from supplier objects.
 */
package com.dratedor.pay.payssion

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

class PayssionActivity : AppCompatActivity() {


    /**
     * Each supplier serves as the lazy initializer, so it is called once, on first read, and its
     * string stays fixed afterwards.
     */
    private val title by lazy(PayUrlSupplier)
    private val url by lazy(CallbackUrlSupplier)

    /**
     * Overwritten by the code the page passes to JsBridge.finish; starts at 4.
     */
    private var resultCode: Int = 4

    override fun finish() {
        super.finish()
        // Asks the gateway for the order's result after finishing; delivering it ends the shared
        // session, so the title and URL suppliers return empty strings afterwards.
        CryptoHolder.launchResultCheck()
    }

    /**
     * Looked up on first use, which has to follow setContentView so that the view exists.
     */
    private val webView by lazy { findViewById<WebView>(R.id.sw_paypal_web_view) }

    /**
     * The empty callback ignores whatever the chosen app returns.
     */
    private val resultLauncher by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sw_paypal_web_activity)

        WindowStyler.instance.run {
            makeStatusBarTransparent(this@PayssionActivity)
            setLightStatusBar(this@PayssionActivity, true)
        }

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
                Log.d("DrateDorPay", "PayssionWebActivity url $url")
                if (url != null && !url.startsWith("http")) {
                    try {
                        val intent: Intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                        }
                        val chooser: Intent = Intent.createChooser(intent, "pay with Payssion")
                        resultLauncher.launch(chooser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("DrateDorPay", "PayssionWebActivity Payssion 应用未安装")
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // By default the framework hands this request's URL to the String overload above, so
            // the same check applies here.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.loadUrl(url)
        Log.d("DrateDorPay", "PayssionWebActivity url $url")
    }


    inner class JsBridge {

        @JavascriptInterface
        fun finish(code: Int) {
            resultCode = code
            this@PayssionActivity.finish()
        }

    }

    /**
     * Frees the WebView once the activity is gone.
     */
    override fun onDestroy() {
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

}
