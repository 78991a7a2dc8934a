/*
 * Wraps dalvik.system.CloseGuard through reflection: create looks up its get, open and warnIfOpen
 * methods, open obtains a guard and marks it open, and warnIfOpen reports on that guard later.
 */
package tls.adapter

import java.lang.reflect.Method

/**
 * Reflective wrapper around dalvik.system.CloseGuard; does nothing when it is unavailable.
 */
internal class CloseGuard(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?,
) {
    /**
     * Open.
     */
    fun open(closer: String): Any? {
        if (getMethod != null) {
            try {
                // get is static, so it is invoked with a null receiver; a failure here or in open
                // yields null.
                val result = getMethod.invoke(null)
                openMethod!!.invoke(result, closer)
                return result
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /**
     * Warn if open.
     */
    fun warnIfOpen(guard: Any?): Boolean {
        // A null guard, such as one from a failed open, returns false without invoking anything.
        if (guard != null) {
            try {
                warnIfOpenMethod!!.invoke(guard)
                return true
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    companion object {
        /**
         * Create a guard.
         */
        fun create(): CloseGuard {
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                return CloseGuard(
                    closeGuardClass.getMethod("get"),
                    closeGuardClass.getMethod("open", String::class.java),
                    closeGuardClass.getMethod("warnIfOpen"),
                )
            } catch (ignored: Exception) {
            }

            // When the class or any method is missing, open always returns null, so warnIfOpen
            // then returns false.
            return CloseGuard(null, null, null)
        }
    }
}
