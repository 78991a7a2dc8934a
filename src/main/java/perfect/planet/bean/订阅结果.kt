/*
 * Carries the same fields as 章节内容 except index, user_chapter_info and user_chapter_detail_info,
 * with matching names and types.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraChapterContent
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.bean.SubscribeInfo
import com.cyririx.lib.bean.UserInfo

class 订阅结果 {
    lateinit var user_info: UserInfo
    lateinit var chapter_info: SeraChapterInfo
    /**
     * Stays 0f when never assigned; every lateinit field here has no default.
     */
    var userPoint = 0f
    lateinit var chapter_detail_info: SeraChapterContent
    lateinit var user_consume_coupon: SeraCoinIngredients
    lateinit var subscribe_info: SubscribeInfo

}
