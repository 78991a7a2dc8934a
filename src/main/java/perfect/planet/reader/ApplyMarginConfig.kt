/*
 * Copies the current ReaderSettings.typeface into a NovelConfig's textFont each time it is
 * invoked.
 */
package perfect.planet.reader

import novel.reader.NovelConfig

/**
 * 应用字体配置的 Lambda
 */
object ApplyMarginConfig : (NovelConfig) -> Unit {
    override fun invoke(config: NovelConfig) {
        config.textFont = ReaderSettings.typeface
    }
}
