/*
 * Immutable record of a product's price fields; all default to empty or zero.
 */
package billing

data class GoogleQueryBean(val productId: String = "",
                           val price: String = "",
                           val micros: Long = 0L,
                           val currencyCode: String = ""
)
