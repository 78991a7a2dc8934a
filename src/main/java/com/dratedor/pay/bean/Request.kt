/*
 * Pairs an order with its activity and result callback; orderResponse starts null until assigned.
 */
package com.dratedor.pay.bean

class Request(
        var activity: WeakReferenceActivity,
        var orderRequest: OrderRequest,
        var onResult: ((PayResult) -> Unit)? = null) {

    var orderResponse: OrderResponse? = null
}
