/*
 * Returns the session response's data URL, or an empty string when any step on the way is null.
 */
package com.dratedor.pay.paypal

import sdk.CryptoHolder

internal object PaypalUrlProvider : () -> String {

    override fun invoke(): String {
        val session = CryptoHolder.instance.session
        return session?.response?.data?.url ?: ""
    }

}
