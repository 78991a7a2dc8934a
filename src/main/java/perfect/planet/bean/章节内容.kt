/*
 * Gathers chapter info, chapter content, the user's chapter and content records, user info, a
 * point value, user_consume_coupon and subscribe_info, alongside an index passed at construction
 * that stays writable.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraChapterContent
import com.cyririx.lib.bean.SeraChapterContentByUser
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraChapterInfoByUser
import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.bean.SubscribeInfo
import com.cyririx.lib.bean.UserInfo

class 章节内容(var index: Int) {
    lateinit var chapter_info: SeraChapterInfo
    lateinit var user_info: UserInfo
    lateinit var user_chapter_info: SeraChapterInfoByUser
    /**
     * Only userPoint has a default, 0f; every other field throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    var userPoint = 0f
    lateinit var chapter_detail_info: SeraChapterContent
    lateinit var user_chapter_detail_info: SeraChapterContentByUser
    lateinit var user_consume_coupon: SeraCoinIngredients
    lateinit var subscribe_info: SubscribeInfo
}
