/*
 * Maps each key to System.identityHashCode, ignoring any equals and hashCode overrides.
 */
package hashing

/**
 * The hash that the maps comparing keys by reference order their keys by: the identity hash, 0
 * for null.
 */
object HashUtil {
    fun hashOf(key: Any?): Int = System.identityHashCode(key)
}
