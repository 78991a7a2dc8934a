/*
 * Copies the current ReaderSettings.lineSpacing into a NovelConfig's lineSpaceScale each time it
 * is invoked.
 */
package perfect.planet.reader

import novel.reader.NovelConfig

/**
 * 应用行距配置的 Lambda
 */
object ApplySpacingConfig : (NovelConfig) -> Unit {
    override fun invoke(config: NovelConfig) {
        config.lineSpaceScale = ReaderSettings.lineSpacing
    }
}
