package com.dratedor.pay.payermax

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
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
import com.dratedor.pay.livpay.CallbackUrlSupplier
import com.dratedor.pay.livpay.PayUrlSupplier

class PayerMaxWebActivity : AppCompatActivity() {

    private val pageUrl: String by lazy(CallbackUrlSupplier)

    private var resultCode: Int = 4

    private val webView: WebView by lazy { findViewById<WebView>(R.id.web_view) }

    /**
     * A null scheme, as for a URL with no scheme, is not in this list, so such links are sent to
     * openExternal.
     */
    private val whitelistedSchemes = listOf("http", "https")

    private val pageTitle: String by lazy(PayUrlSupplier)

    private val resultLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    /**
     * Compares the package of each default-category activity that resolves the intent, without
     * changing the intent.
     */
    private fun hasHandler(intent: Intent, packageName: String): Boolean {
        return packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .any { it.activityInfo.packageName == packageName }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Does nothing for null or empty input; a failed start, such as when no app handles the
     * scheme, is printed and swallowed, so callers never see an error.
     */
    fun openExternal(url: String?, newTask: Boolean) {
        if (url.isNullOrEmpty()) return
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { startActivity(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With always false, the intent is pinned to com.android.vending only when that package can
     * handle it, otherwise any handler may take it; a failed start retries the same URL through
     * openExternal as a new task.
     */
    private fun openInStore(url: String, always: Boolean) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (always || hasHandler(intent, "com.android.vending")) {
                intent.setPackage("com.android.vending")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (storeError: Exception) {
            storeError.printStackTrace()
            try {
                openExternal(url, true)
            } catch (intentError: Exception) {
                intentError.printStackTrace()
            }
        }
    }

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

        // DOM storage lets the page use localStorage, and a fixed 100 percent text zoom with a
        // wide viewport keeps its layout independent of the system font size.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            textZoom = 100
            useWideViewPort = true
        }
        // Registers the result launcher while the activity is still being created.
        resultLauncher

        webView.webViewClient = object : WebViewClient() {
            // The default WebResourceRequest overload forwards to this String overload, so this
            // routing covers both.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!TextUtils.isEmpty(url)) {
                    val parsed = Uri.parse(url)
                    if (parsed != null) {
                        if (parsed.scheme == "intent") {
                            try {
                                val intent = Intent.parseUri(parsed.toString(), Intent.URI_INTENT_SCHEME)
                                if (intent != null) {
                                    // Adding CATEGORY_BROWSABLE and clearing the component and
                                    // selector make the parsed intent resolve like an ordinary
                                    // link rather than name a specific activity.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    intent.selector = null
                                    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                        startActivity(intent)
                                        return true
                                    }
                                    // Reached only when no activity resolves; the value comes from
                                    // the S.browser_fallback_url part of the intent URI.
                                    val fallback = intent.getStringExtra("browser_fallback_url")
                                    if (fallback != null && !TextUtils.isEmpty(fallback)) {
                                        if (fallback.startsWith("market://")) {
                                            openInStore(fallback, false)
                                        } else {
                                            view?.loadUrl(fallback)
                                        }
                                        return true
                                    }
                                }
                            } catch (e: Exception) {
                                // A malformed URI or a failed start lands here, and control falls
                                // through to the whitelist check, which hands the intent: URL to
                                // openExternal.
                                e.printStackTrace()
                            }
                        }
                        // Any scheme outside the list, including an intent: URI with no handler
                        // and no fallback, is consumed after openExternal.
                        if (!whitelistedSchemes.contains(parsed.scheme)) {
                            openExternal(url, true)
                            return true
                        }
                    }
                }
                // Only empty URLs and http or https links get here; the default returns false, so
                // the WebView loads them itself.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // Lets page scripts call android.finish(code) to close this screen.
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.loadUrl(pageUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy releases the WebView once the activity is gone; the view itself was created in
        // onCreate.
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

    inner class JsBridge {
        @JavascriptInterface
        fun finish(i: Int) {
            resultCode = i
            finish()
        }
    }
}
