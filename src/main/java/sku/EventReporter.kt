/*
 * Sends one event through CryptoHolder.apiClient.log as an EventLog with two null leading fields
 * and the current time in ms.
 */
package sku

import api.EventLog
import payment.sdk.CryptoHolder

/**
 * Reports an app event that belongs to no order (the splash screen's "start") to the payment
 * SDK's event log on the gateway.
 */
object EventReporter {
    fun report(event: String, value: String?) {
        CryptoHolder.apiClient.log(EventLog(null, null, event, value, System.currentTimeMillis()))
    }
}
