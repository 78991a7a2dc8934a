/*
 * Order reply whose payment, server order id and nested data url all default to null.
 */
package billing

data class OrderResponse(val payment: Payment? = null,
                         val serverOrderId: String? = null,
                         val data: OrderResponseData? = null) {
    data class OrderResponseData(
            var url: String? = null
    )
}
