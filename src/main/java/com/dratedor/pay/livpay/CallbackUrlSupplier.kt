package com.dratedor.pay.livpay

import payment.sdk.CryptoHolder

object CallbackUrlSupplier : () -> String {
    override fun invoke(): String {
        return CryptoHolder.getPendingSession()
            ?.response
            ?.data
            ?.url
            ?: ""
    }
}
