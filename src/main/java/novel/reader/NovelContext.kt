package novel.reader

import android.graphics.Bitmap

class NovelContext(

    // 配置
    val config: NovelConfig,

    // 回调
    val callback: ReaderCallback,

    ) {

    // 位图
    var bitmap: Bitmap? = null

    // 位图（备份）
    var backBitmap: Bitmap? = null

    // 是否绘制过
    var isDrawn = false

    /**
     * Equality ignores bitmap, backBitmap and isDrawn, so two contexts with the same config and
     * callback compare equal even when their render state differs.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is NovelContext -> false
        config != other.config -> false
        callback != other.callback -> false
        else -> true
    }

    /**
     * Kept consistent with equals by hashing only config and callback.
     */
    override fun hashCode() = config.hashCode() * 31 + callback.hashCode()

    override fun toString() = "NovelContext(config=$config, callback=$callback)"

}
