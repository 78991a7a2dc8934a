/*
 * Provides internal reified helpers that check or cast any value, and read typed values from
 * org.json arrays and objects.
 */
package com.dratedor.pay.base

import org.json.JSONArray
import org.json.JSONObject

object BaseExtension {

    internal inline fun <reified T> Any?.isType(): Boolean = this is T

    internal inline fun <reified T> Any?.asType(): T? = if (this is T) this else null

    internal inline fun <reified T> JSONArray.getValue(index: Int): T? {
        // A missing index or key makes get throw. Since T is reified the cast is checked, so a
        // wrong type also yields null.
        return try {
            get(index) as T?
        } catch (e: Exception) {
            null
        }
    }

    internal inline fun <reified T> JSONObject.getValue(key: String): T? {
        return try {
            get(key) as T?
        } catch (e: Exception) {
            null
        }
    }

}
