/*
 * Pairs a chapter's info with the user's chapter info and its speech info; reading any field
 * before assignment throws.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraChapterInfoByUser
import com.cyririx.lib.bean.SeraChapterSpeechInfo

class 章节信息 {
    lateinit var chapter_info: SeraChapterInfo
    lateinit var user_chapter_info: SeraChapterInfoByUser
    lateinit var speech_info: SeraChapterSpeechInfo
}
