/*
 * Mutable pay outcome where only payStatus is required; Details, Payment and both order ids
 * default to null.
 */
package billing

data class PayResult(var payStatus: Int,
                     var details: Details? = null,
                     var payment: Payment? = null,
                     var clientOrderId: String? = null,
                     var serverOrderId: String? = null) {
    data class Details(var code: Int=0, var msg: String?=null)
}
