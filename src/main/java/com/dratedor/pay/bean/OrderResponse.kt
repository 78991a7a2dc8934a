/*
 * Holds an order-creation reply: the Payment, server order ID and optional nested URL.
 */
package com.dratedor.pay.bean

data class OrderResponse(
    var payment: Payment? = null, //Payment Object
    var serverOrderId: String? = null, //server订单ID
    var data: OrderResponseData? = null //辅助支付数据
) {
    data class OrderResponseData(
        var url: String? = null
    )
}
