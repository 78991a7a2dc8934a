/*
 * Immutable download-progress event; toString prints status, tag, flag and bookId inside braces.
 */
package com.cyririx.lib.event

/**
 * 书籍下载进度刷新
 */
class EventDownLoad(val status: String, val tag: String, val flag: String, val bookId: Int = 0) {

    override fun toString(): String {
        return "{status: $status, tag: $tag, flag: $flag, bookId: $bookId}"
    }
}
