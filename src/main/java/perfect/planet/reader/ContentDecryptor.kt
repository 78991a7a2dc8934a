/*
 * Gives the reader Kotlin entry points that pass straight to ContentCipherUtil. @JvmStatic lets
 * Java callers skip INSTANCE.
 */
package perfect.planet.reader

import com.velnomex.manhua.utils.ContentCipherUtil

/**
 * The new reader's chapter decryptor: the same scheme as ContentCipherUtil, keyed by the login sign.
 */
object ContentDecryptor {

    @JvmStatic
    fun getKey(): String = ContentCipherUtil.getKey()

    @JvmStatic
    fun decrypt(content: String?, key: String?): String = ContentCipherUtil.decrypt(content, key)
}
