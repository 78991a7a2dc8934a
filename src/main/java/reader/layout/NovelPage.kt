/*
 * Describes one laid-out page from its lines, line spacing and page and chapter indexes, and
 * derives the page's word-position range and height from those lines.
 */
package reader.layout

import novel.reader.NovelConfig

data class NovelPage(
        var lines: MutableList<TextLine> = ArrayList(),
        var lineSpaceExtra: Float = 0f,
        var pagePosition: Int = 0,
        var pageCount: Int = 0,
        var chapterPosition: Int = 0,
        var chapterCount: Int = 0,
        var chapterTitle: String = ""
) {

    /**
     * Gives -1 when there are no lines or the first line has no words.
     */
    val firstWordPosition: Int
        get() = lines.firstOrNull()?.words?.firstOrNull()?.position ?: -1

    val lastWordPosition: Int
        get() = lines.lastOrNull()?.words?.lastOrNull()?.position ?: -1

    /**
     * An empty page gives -1..-1, which still holds one value.
     */
    val wordRange: IntRange
        get() = IntRange(firstWordPosition, lastWordPosition)

    val linesHeight: Int
        get() {
            val end = lines.size
            var height = 0f
            for (index in 0 until end) {
                val line = lines[index]
                // Spacing goes only between lines: two lines of height 20 with lineSpace 5 and
                // extra 2 give 20 + 7 + 20, plus 10 slack, so 57.
                if (index != 0) {
                    height += line.lineSpace + lineSpaceExtra
                }
                height += line.height
            }
            // Half of the last line's height is added as bottom slack
            lines.lastOrNull()?.let { height += it.height / 2 }
            // Nothing is added when lines is empty.
            return height.toInt()
        }

    /**
     * This goes negative once the lines are taller than contentHeight.
     */
    fun getRemainingHeight(config: NovelConfig): Int {
        return config.contentHeight - linesHeight
    }

    fun getLayoutHeight(config: NovelConfig): Float {
        // paddingTop is counted except when flipType is 6.
        return (if (config.flipType != 6) config.paddingTop else 0f) + linesHeight
    }
}
