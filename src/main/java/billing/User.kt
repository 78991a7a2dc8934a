/*
 * Optional user id and name, both null by default.
 */
package billing

data class User(val id: String? = null, val name: String? = null)
