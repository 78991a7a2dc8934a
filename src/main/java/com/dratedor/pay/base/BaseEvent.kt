/*
 * Holds one order event with its client and server order ids, name, description and Long time; all
 * of these are mutable.
 */
package com.dratedor.pay.base

class BaseEvent(
    var clientOrderId: String?,
    var serverOrderId: String?,
    var event: String?,
    var desc: String?,
    var time: Long
) {
    override fun toString(): String {
        return "BaseEvent(clientOrderId=$clientOrderId, serverOrderId=$serverOrderId, event=$event, desc=$desc, time=$time)"
    }
}
