/*
 * Returns the pending session's order payment developerPayload, or an empty string if any step is
 * null.
 */
package com.dratedor.pay.livpay

import payment.sdk.CryptoHolder

object PayUrlSupplier : () -> String {
    override fun invoke(): String {
        return CryptoHolder.pendingSession
            ?.orderRequest
            ?.payment
            ?.developerPayload
            ?: ""
    }
}
