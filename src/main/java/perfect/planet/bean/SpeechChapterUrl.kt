/*
 * Bundles a chapter's SpeechInfo with a mutable status, a SubscribeInfo and a SeraCoinIngredients
 * value.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.bean.SubscribeInfo

/**
 *  带 url的章节信息
 */


data class SpeechChapterUrl(

    val speech_info: SpeechInfo,
    var status: Int,
    val subscribe_info: SubscribeInfo,
    val user_consume_coupon: SeraCoinIngredients

) {

    /**
     * Prints only speech_info and status, leaving out the other two fields.
     */
    override fun toString(): String {
        return "SpeechChapterUrl(speech_info=$speech_info, status=$status)"
    }
}
