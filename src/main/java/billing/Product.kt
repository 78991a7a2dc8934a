/*
 * Immutable product with required id and price; type, currency and googleProductType default to
 * null.
 */
package billing

data class Product(val id: String,
                   val price: String,
                   val type: String? = null,
                   val currency: String? = null,
                   val googleProductType: String? = null
)
