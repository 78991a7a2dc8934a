/*
 * Callbacks through which the reader reports taps, scrolls, page selection and changes, loaded
 * binding holders and spring-back offsets, and hands page drawing to the implementer; NovelContext
 * holds one instance and includes it in its equality.
 */
package novel.reader

import android.graphics.Canvas
import android.view.MotionEvent
import reader.layout.NovelPage
import novel.base.BaseBindingHolder

interface ReaderCallback {

    /**
     * 点击事件回调
     */
    fun onSingleTapUp(event: MotionEvent?): Boolean

    /**
     * 滚动事件回调
     */
    fun onScroll(dx: Float, dy: Float)

    /**
     * 页面选中事件回调
     */
    fun onPageSelected(direction: Int)

    /**
     * 页面切换事件回调
     */
    fun onPageChanged(page: NovelPage)

    /**
     * 组件加载事件回调
     */
    fun onItemsLoaded(items: List<BaseBindingHolder<*>>)

    /**
     * 绘制
     */
    fun drawPage(canvas: Canvas, page: NovelPage)

    /**
     * 回弹事件回调
     */
    fun onSpringBack(offsetX: Float, offsetY: Float)

}
