/*
 * Holds book info, the user's book info and a 章节信息 list, plus a nested chapter model; every field
 * is lateinit and must be set before it is read.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraChapterInfoByUser

class 书籍内容 {
    lateinit var bookInfo: SeraBookInfo
    lateinit var userBookInfo: SeraBookInfoByUser
    lateinit var userChapterList: List<章节信息>

    /**
     * 章节信息模型
     */
    class ChapterModel {
        lateinit var chapter_info: SeraChapterInfo
        lateinit var user_chapter_info: SeraChapterInfoByUser
        // Typed as SpeechInfo, unlike 章节信息, which holds SeraChapterSpeechInfo in its speech_info
        // field.
        lateinit var speech_info: SpeechInfo
    }
}
