package com.dratedor.pay.base

/**
 * Holds no members; the click helpers are top-level functions in ViewExtKt.
 */
object ViewExt {

}
