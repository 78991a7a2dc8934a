/*
 * Returns the pending session's order payment developerPayload, or an empty string when any step
 * is null.
 */
package com.dratedor.pay.payermax

import payment.sdk.CryptoHolder

object PayUrlSupplier : () -> String {
    override fun invoke(): String {
        return CryptoHolder.getPendingSession()
            ?.orderRequest
            ?.payment
            ?.developerPayload
            ?: ""
    }
}
