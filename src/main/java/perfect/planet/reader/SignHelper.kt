/*
 * Returns ContentCipherUtil.getSign() unchanged, with nothing added or cached.
 */
package perfect.planet.reader

import com.velnomex.manhua.utils.ContentCipherUtil

/**
 * The sign the reader checks a chapter's sign against: the one the login answer gave.
 */
object SignHelper {
    fun rawSign(): String = ContentCipherUtil.getSign()
}
