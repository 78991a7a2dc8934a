/*
 * Sets a NovelConfig's background and text colors from the captured string pair; Color.parseColor
 * throws IllegalArgumentException on a string it cannot parse.
 */
package perfect.planet.reader

import android.graphics.Color
import novel.reader.NovelConfig

/**
 * 应用颜色配置的 Lambda
 */
class ApplyColorConfig(
    private val colors: Pair<String, String>
) : (NovelConfig) -> Unit {
    override fun invoke(config: NovelConfig) {
        config.backgroundColor = Color.parseColor(colors.first)
        config.textColor = Color.parseColor(colors.second)
    }
}
