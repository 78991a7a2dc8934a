/*
 * Holds a chapter's title, text, and count, position and language numbers.
 */
package reader.layout

data class NovelChapter(
        var title: String,
        var content: String,
        var count: Int,
        var position: Int,
        var language: Int
)
