package perfect.planet.bean

/**
 * @Description: 音频章节列表
 */
data class 音频章节列表(val user_chapter_Speech : List<章节信息>)
