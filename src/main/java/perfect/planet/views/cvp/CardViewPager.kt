/*
 * Wraps a ViewPager2 in a FrameLayout and shows pages as cards. Pages away from position 0 are
 * scaled down and pulled inward. Every page, including the current one, is also shifted left by
 * half the gap between pager width and card width. Shrunken pages are moved down so their bottom
 * edges line up with the current card. The page transformer gets the card size from the
 * findCardView callback and sets offscreenPageLimit once, from the card and pager widths.
 * dispatchTouchEvent tracks the drag direction from ACTION_DOWN and keeps the parent from
 * intercepting horizontal drags.
 */
package perfect.planet.views.cvp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * ViewPager2的封装类，定制翻页动画和触摸拦截
 * 1、ViewPage.clipChildren = false
 * 2、父布局clipChildren = false
 */
class CardViewPager : FrameLayout {

    /**
     * 当前显示项目比例（左右或上下item需要缩放的比例）
     */
    val scale = 0.7785235f
    val vp = ViewPager2(context)

    /**手势方向：0 未确定，1 水平，-1 竖直*/
    private var mOrientation = 0
    private var mDownX = 0f
    private var mDownY = 0f
    private var mDisallowIntercept = false

    var findCardView: ((View) -> View)? = null
    private var visibleItemCount = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {

        // Posted, so the transformer is set up after construction; until findCardView returns a
        // laid-out card, width and height are 0.
        vp.post {
            // 设置 ViewPager 的滑动属性
            vp.setPageTransformer { page, position ->

                val card = findCardView?.invoke(page)
                val width = card?.width ?: 0

                //计算显示数量,保留了视觉对比总需显示数量
                if (visibleItemCount == 0 && width > 0) {
                    //总显示数量（完整数量
                    val normalCount = vp.width / width
                    //当前item占比（其余两个为（1-当前）2为分为左右
                    val currentItemRadio = (1 - scale) / 2
                    //缩放数量
                    val scaleCount = width * currentItemRadio * normalCount / width
                    //向下取整
                    visibleItemCount = normalCount + scaleCount.toInt()

                    // E.g. pager 1080 and card 600: normalCount is 1 and scaleCount is about
                    // 0.111, which truncates to 0, so the limit becomes 1; the count is recomputed
                    // only while it is still 0.
                    vp.offscreenPageLimit = visibleItemCount
                }

                val height = card?.height ?: 0
                val mPageHeight = height
                val mPageWidth = width

                val normalizedPositionAbs = abs(position)
                if (position != 0f) {
                    //缩放比例
                    val scaleFactor = max(1 - normalizedPositionAbs * (1 - scale), scale)
                    //将缩放比例设置给视图
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor

                    val shiftScale = (1 - scaleFactor) / 2 * mPageWidth

                    val minShift = if (position > 1) -shiftScale * (position - 1) else 0f

                    // E.g. pager 1080 and card 600: position 1 gives -480 - 240 = -720. Position 2
                    // gives -960 - 66 - 240 ≈ -1266, because minShift adds one shiftScale for each
                    // position past 1.
                    val shiftX =
                        -position * (vp.width - mPageWidth) + minShift - ((vp.width - mPageWidth) / 2f)
                    //缩小后底部对齐
                    val hf = mPageHeight * (1 - scaleFactor) / 2f
                    // Scaling pivots on the view center by default, so moving down by half the
                    // lost height lines up the bottom edges; e.g. height 800 at factor 0.779 moves
                    // down about 89.
                    page.translationY = hf
                    page.translationX = shiftX
                } else {
                    page.scaleX = 1f
                    page.scaleY = 1f
                    page.translationY = 0f
                    // At rest the current page also carries the half-gap offset, -240 for pager
                    // 1080 and card 600, which keeps it level with the offset built into shiftX.
                    page.translationX = -((vp.width - mPageWidth) / 2f)
                }
            }

        }
        addView(vp, -1, -1)
        mDisallowIntercept = true
    }

    /**防偏移
     * - 消息分发阶段：如果用户触点是左右滑动的，此时禁止父控件拦截触摸事件*/
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
                mOrientation = 0
                mDisallowIntercept = true

            }

            MotionEvent.ACTION_MOVE -> {
                //首次移动时确定手势方向
                if (mOrientation == 0) {
                    val offsetX = abs(ev.x - mDownX)
                    val offsetY = abs(ev.y - mDownY)
                    mOrientation = if (offsetX < offsetY) -1 else if (offsetX > offsetY) 1 else 0
                } else {
                    // Once the direction is known, horizontal drags keep the parent from
                    // intercepting and vertical drags let it take over.
                    mDisallowIntercept = if (mOrientation == 1) true else false
                }
            }
        }
        parent.requestDisallowInterceptTouchEvent(mDisallowIntercept)
        return super.dispatchTouchEvent(ev)
    }


}
