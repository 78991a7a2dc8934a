/*
 * Holds one line's words, height, spacing and flags; the page adds lineSpace above every line but
 * its first.
 */
package reader.layout

data class TextLine(
        var words: MutableList<Word> = ArrayList(),
        var height: Float = 0f,
        var isFirst: Boolean = false,
        var isLast: Boolean = false,
        var wordSpace: Float = 0f,
        var lineSpace: Float = 0f
)
