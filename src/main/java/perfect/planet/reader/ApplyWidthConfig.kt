/*
 * Copies ReaderSettings.pageTurnIndex into a NovelConfig's flipType each time it is invoked.
 */
package perfect.planet.reader

import novel.reader.NovelConfig

/**
 * 应用翻页方式配置的 Lambda
 */
object ApplyWidthConfig : (NovelConfig) -> Unit {
    override fun invoke(config: NovelConfig) {
        config.flipType = ReaderSettings.pageTurnIndex
    }
}
