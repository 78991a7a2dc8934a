/*
 * Writes the captured pair into a NovelConfig, the first string as the background color and the
 * second as the text color, and changes nothing else.
 */
package perfect.planet.reader

import android.graphics.Color
import novel.reader.NovelConfig

/**
 * 仅应用颜色配置的 Lambda
 */
class ApplyColorOnlyConfig(
    private val colors: Pair<String, String>
) : (NovelConfig) -> Unit {
    override fun invoke(config: NovelConfig) {
        config.backgroundColor = Color.parseColor(colors.first)
        config.textColor = Color.parseColor(colors.second)
    }
}
