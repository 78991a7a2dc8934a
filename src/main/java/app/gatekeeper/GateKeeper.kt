/*
 * Holds one named boolean flag, which GateKeeperStore keys by name within each app.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
