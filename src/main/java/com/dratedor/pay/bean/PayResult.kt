/*
 * Carries a payment outcome: an integer status, optional code/msg details, the Payment and both
 * order IDs.
 */
package com.dratedor.pay.bean

import com.dratedor.pay.base.BaseResponse

data class PayResult(
    var payStatus: Int,
    var details: Details? = null,
    //Payment对象
    var payment: Payment? = null,
    //Cp订单ID
    var clientOrderId: String? = null,
    //server订单ID
    var serverOrderId: String? = null
) {
    data class Details(var code: Int = 0, var msg: String? = null)
}

/**
 * Builds Details from this response's code and msg, whatever its payload type.
 */
fun BaseResponse<*>.getAsPayResultDetails(): PayResult.Details = PayResult.Details(code, msg)
