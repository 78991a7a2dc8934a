package api

/**
 * One payment SDK event, sent to the gateway's event log with the order ids it belongs to.
 */
data class EventLog(val merchantOrderId: String?,
                    val platformOrderId: String?,
                    val eventType: String,
                    val event: String?,
                    val time: Long)
