/*
 * Holds the list of 章节信息 entries under user_chapter_Speech.
 */
package perfect.planet.bean

data class SpeechChapterList(
    val user_chapter_Speech: List<章节信息>
)
