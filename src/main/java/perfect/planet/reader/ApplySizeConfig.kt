/*
 * Sets a NovelConfig's textSize by passing half of the current ReaderSettings.fontSize to
 * Dimens.dp2px; for example, 36 gives dp2px(18).
 */
package perfect.planet.reader

import novel.reader.NovelConfig
import util.Dimens

/**
 * 应用大小配置的 Lambda
 */
object ApplySizeConfig : (NovelConfig) -> Unit {
    override fun invoke(config: NovelConfig) {
        config.textSize = Dimens.dp2px(ReaderSettings.fontSize / 2)
    }
}
