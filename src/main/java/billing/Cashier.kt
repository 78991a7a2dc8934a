/*
 * Mutable pay type and name record that may nest another Cashier as details.
 */
package billing

data class Cashier(var payType: String? = null,
                   var name: String? = null,
                   var details: Cashier? = null
)
