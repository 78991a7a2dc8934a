/*
 * Returns the session order's developerPayload, or an empty string when any link in that chain is
 * null.
 */
package com.dratedor.pay.paypal

import sdk.CryptoHolder

internal object PaypalTitleProvider : () -> String {


    override fun invoke(): String {
        val session = CryptoHolder.instance.session
        return session?.orderRequest?.payment?.developerPayload ?: ""
    }
}
