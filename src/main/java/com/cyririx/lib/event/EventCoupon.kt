/*
 * Mutable post/flag event whose toString(Context) prefixes the given context's simple class name.
 */
package com.cyririx.lib.event

import android.content.Context

class EventCoupon(var post: String = "", var flag: Int = 0) {

    fun reader(): Boolean {
        return true
    }

    fun toString(c: Context): String {
        return "${c.javaClass.simpleName} --> {post: $post, flag: $flag}"
    }
}
