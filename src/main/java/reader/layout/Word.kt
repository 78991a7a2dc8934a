/*
 * Holds one word's text, width, text size, bold flag and position.
 */
package reader.layout

data class Word(
        var content: String = "",
        var width: Float = 0f,
        var textSize: Float = 0f,
        var isBold: Boolean = false,
        var position: Int = 0
)
