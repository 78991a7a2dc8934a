/*
 * Holds the reader's layout and style settings as mutable properties, and derives the drawable
 * content area from a size given by setSize. The pixel paddings are subtracted from that size, so
 * setSize must be called before contentWidth or contentHeight mean anything.
 */
package novel.reader

import android.graphics.Color
import android.graphics.Typeface
import util.Dimens

/**
 * As a data class, equals and hashCode cover only the constructor properties, so the width and
 * height set by setSize do not affect equality.
 */
data class NovelConfig(

    // 布局方向
    var layoutDirection: Int = DIRECTION_LTR,

    // 切换方式
    var flipType: Int = FLIP_COVER,

    // 左边距;单位：像素;默认值：20dp
    var paddingLeft: Float = Dimens.toPx(20f),

    // 上边距;单位：像素;默认值：80dp
    var paddingTop: Float = Dimens.toPx(80f),

    // 右边距;单位：像素;默认值：20dp
    var paddingRight: Float = Dimens.toPx(20f),

    // 底边距;单位：像素;默认值：40dp
    var paddingBottom: Float = Dimens.toPx(40f),

    // 背景颜色;默认值：白色
    var backgroundColor: Int = Color.WHITE,

    //背景资源；可以是背景色或者背景图
    var background: Any? = null,

    // 文字颜色;默认值：黑色
    var textColor: Int = Color.BLACK,

    // 字体大小;单位：像素;默认值：20dp
    var textSize: Float = Dimens.toPx(20f),

    // 字体
    var textFont: Typeface? = null,

    // 行间距系数
    var lineSpaceScale: Float = 0.5f,

    // 是否缩进
    var indentation: Boolean = true,

    // 对齐方式
    var alignment: Int = ALIGN_JUSTIFIED,

    //是否启用手势
    var gesture: Boolean = true

) {

    /**
     * 布局宽度
     */
    private var width = 0

    /**
     * 布局高度
     */
    private var height = 0

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * 行间距
     */
    val lineSpacing get() = lineSpaceScale * textSize

    /**
     * 内容高度
     */
    val contentHeight get() = (height - paddingTop - paddingBottom).toInt()

    /**
     * 内容宽度
     */
    val contentWidth get() = (width - paddingLeft - paddingRight).toInt()

    /**
     * The constants share numeric values across groups (DIRECTION_RTL, FLIP_COVER and
     * ALIGN_JUSTIFIED are all 1), so each is only meaningful against its own property.
     */
    companion object {


        /**
         * 从左到右阅读方式（默认）
         */
        const val DIRECTION_LTR = 0

        /**
         * 从右到左阅读方式
         */
        const val DIRECTION_RTL = 1

        /**
         * 覆盖（默认）
         */
        const val FLIP_COVER = 1

        /**
         * 两端对齐（默认）
         */
        const val ALIGN_JUSTIFIED = 1

    }
}
