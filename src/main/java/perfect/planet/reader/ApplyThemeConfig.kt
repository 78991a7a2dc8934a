/*
 * Applies a whole theme to a NovelConfig in one call. The colors and size come from the
 * constructor, while page turn, line spacing and font are read from ReaderSettings at call time.
 */
package perfect.planet.reader

import android.graphics.Color
import novel.reader.NovelConfig
import util.Dimens

/**
 * 应用主题配置的 Lambda
 * @param colors Pair<背景色, 文字色>
 * @param size 字号
 */
class ApplyThemeConfig(
    private val colors: Pair<String, String>,
    private val size: Int
) : (NovelConfig) -> Unit {
    override fun invoke(config: NovelConfig) {
        config.backgroundColor = Color.parseColor(colors.first)
        config.textColor = Color.parseColor(colors.second)
        // The size goes through sp2px, whereas ApplySizeConfig uses dp2px.
        config.textSize = Dimens.sp2px(size)
        config.flipType = ReaderSettings.pageTurnIndex
        config.lineSpaceScale = ReaderSettings.lineSpacing
        config.textFont = ReaderSettings.typeface
        // Alignment is reset to 0 every time a theme is applied.
        config.alignment = 0
    }
}
