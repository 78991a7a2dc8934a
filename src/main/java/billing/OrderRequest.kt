/*
 * Immutable order: client order id, Payment and Product, plus optional User and extras.
 */
package billing

data class OrderRequest(val clientOrderId: String,
                        val payment: Payment,
                        val product: Product,
                        val user: User?,
                        val extras: String?)
