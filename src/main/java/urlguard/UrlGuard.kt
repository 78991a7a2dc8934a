/*
 * Turns a possibly null address into a string with prepare, then checks its parsed scheme and host
 * with isAllowed.
 */
package urlguard

import android.net.Uri

/**
 * Checks an address before a web page loads it: trimmed, and only http(s) addresses with a host
 * pass.
 */
object UrlGuard {

    /**
     * null becomes an empty string, which has no scheme, so isAllowed rejects it.
     */
    fun prepare(url: String?): String = url?.trim() ?: ""

    fun isAllowed(url: String): Boolean {
        val uri = Uri.parse(url)
        return (uri.scheme == "https" || uri.scheme == "http") && !uri.host.isNullOrEmpty()
    }
}
