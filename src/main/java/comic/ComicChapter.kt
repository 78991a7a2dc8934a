package comic

/**
 * Kotlin 数据类 - ComicChapter
 */
data class ComicChapter(
    var title: String,
    var content: List<ComicImage>,
    var count: Int, var position: Int,
)
