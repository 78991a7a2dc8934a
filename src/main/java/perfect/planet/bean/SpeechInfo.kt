package perfect.planet.bean

/**
 *  数据内容的 url
 */

data class SpeechInfo(
    var chapter_id: Int,
    var speech_size: Int,
    var speech_time: Int,
    var speech_url: String
)
