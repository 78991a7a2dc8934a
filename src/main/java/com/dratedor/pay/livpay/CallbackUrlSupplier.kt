/*
 * Returns the pending session's response data URL, or an empty string if any step is null.
 */
package com.dratedor.pay.livpay

import payment.sdk.CryptoHolder

object CallbackUrlSupplier : () -> String {
    override fun invoke(): String {
        return CryptoHolder.pendingSession
            ?.response
            ?.data
            ?.url
            ?: ""
    }
}
