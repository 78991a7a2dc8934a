/*
 * Shows the help-center page in the inherited WebView and loads the URL only when UrlGuard
 * approves it, otherwise closing the activity. initWebView turns on third-party cookies and
 * exposes a HelpDeskBridge to page scripts under the HelpDeskBridge name. The bridge is built from
 * the user identifier, the fixed app name, the mapped locale and the nickname. The custom
 * WebViewClient keeps navigation inside the view and, when a page finishes, swaps the status view
 * for the web layout.
 */
package com.velnomex.manhua.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cyririx.lib.Sera
import com.cyririx.lib.utils.Language
import com.velnomex.manhua.R

class CustomerServiceActivity : WebActivity() {

    companion object {
        /* 帮助中心 App 标识 */
        private const val APP_NAME = "funread"

        /* WebView JavaScript 桥接对象名称（JS 端通过 com.velnomex.manhua.web.HelpDeskBridge 调用） */
        private const val BRIDGE_NAME = "HelpDeskBridge"
    }

    override fun load() {
        // The prepared URL, not the raw one, is both checked and loaded; a rejected URL closes the
        // activity without loading anything.
        val u = urlguard.UrlGuard.prepare(url)
        if (urlguard.UrlGuard.isAllowed(u)) {
            webView?.loadUrl(u)
        } else {
            finish()
        }
    }

    override fun initWebView() {
        webView?.run {
            // The bridge values are read once here, so a login change made after this call is not
            // seen by the page.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            addJavascriptInterface(
                HelpDeskBridge(getIdentifier(), APP_NAME, getHelpDeskLocale(), getUserName()),
                BRIDGE_NAME
            )
            webViewClient = mWebViewClient
        }
    }

    private val mWebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // favicon 为空时传入 1x1 像素的占位 Bitmap
            val fav = favicon ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            super.onPageStarted(view, url, fav)
        }

        // Returning false lets this WebView load every navigation itself.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            mBinding.pageStatus.hide()
            mBinding.webViewLayout.visibility = View.VISIBLE
        }
    }

    override fun 退出() {
        finish()
    }

    /* 获取 App 语言 */
    private fun getHelpDeskLocale(): String {
        return when {
            Language.get().越南语() -> "vi"
            // Indonesian and Malay share the "id" code; every other language falls back to "en".
            Language.get().印尼语() || Language.get().马来语() -> "id"
            Language.get().泰语() -> "th"
            else -> "en"
        }
    }

    /* 获取终端用户标识（登录用户ID > 设备标识） */
    private fun getIdentifier(): String {
        // A positive user id wins, so id 42 gives "42". Id 0 falls through to the device id, and a
        // null device id gives an empty string.
        Sera.getUser().id.let {
            if (it > 0) {
                return it.toString()
            }
        }
        Sera.getDeviceId().let {
            return it ?: ""
        }
    }

    /* 获取用户姓名（未登录为空字符串） */
    private fun getUserName(): String {
        Sera.getUser().apply {
            return if (id > 0) nickname else ""
        }
    }

    override fun setView() {
        Sera.setViewHon(this, true, mBinding.root)
        mBinding.root.setBackgroundColor(getColor(R.color.g))
    }

    override fun navBarPaddingBottom(paddingBottom: Int) {
        // Keeps the current top padding, sets the bottom to the navigation bar inset and zeroes
        // the sides.
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, paddingBottom)
    }
}
