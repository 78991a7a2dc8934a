/*
 * Wraps a ViewPager2 in a FrameLayout and turns it into a card carousel: pages beside the current
 * one are scaled down and pulled inward so they peek next to it. The page transformer is installed
 * through post. For each page it asks the findCardView callback for the card view and reads that
 * card's width. On the first frame with a nonzero card width it also sets offscreenPageLimit.
 * dispatchTouchEvent keeps a small gesture state that starts at ACTION_DOWN and decides whether
 * the parent may intercept this gesture.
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
 * 1、ViewPage.clipChildren = false
 * 2、父布局clipChildren = false
 */
class BannerCardViewPager : FrameLayout {

    val vp = ViewPager2(context)

    /**手势方向：0 未确定，1 水平，-1 竖直*/
    private var mOrientation = 0
    private var mDownX = 0f
    private var mDownY = 0f
    private var mDisallowIntercept = false

    private var visibleItemCount = 0


    /**
     * 当前显示项目比例（左右或上下item需要缩放的比例）
     */
    val scale = 0.7662722f
    var findCardView: ((View) -> View)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {

        // Posted to the view's message queue, so the transformer is installed after construction
        // rather than inside init.
        vp.post {
            // 设置 ViewPager 的滑动属性
            vp.setPageTransformer { page, position ->

                val card = findCardView?.invoke(page)
                // Without findCardView, or before the card is laid out, the width is 0: the
                // offscreen limit is not computed yet, and translations use a width of 0.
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
                    // 0.117, which truncates to 0, so the limit becomes 1; once the count is
                    // nonzero it is not recomputed.
                    vp.offscreenPageLimit = visibleItemCount
                }

                val height = card?.height ?: 0

                val normalizedPositionAbs = abs(position)
                // Off-center pages shrink linearly with distance and are clamped at scale:
                // position 0.5 gives about 0.883, and position 1 or beyond gives 0.766.
                if (position != 0f) {
                    //缩放比例
                    val scaleFactor = max(1 - normalizedPositionAbs * (1 - scale), scale)
                    //将缩放比例设置给视图
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor

                    val shiftScale = (1 - scaleFactor) / 2 * width

                    val minShift = if (position > 1) -shiftScale * (position - 1) else 0f

                    // Pulls a page inward by the gap between pager and card width per position,
                    // minus a quarter of the width lost to shrinking (a half below -2); pages past
                    // position 1 move a further shiftScale per extra position. E.g. pager 1080,
                    // card 600, position 1: -480 + 0 - 35 ≈ -515.
                    val shiftX =
                        -position * (vp.width - width) + minShift - if (position > -2) width * (1 - scaleFactor) / 2 * position / 2 else width * (1 - scaleFactor) / 2 * position
                    page.translationY = 0f
                    page.translationX = shiftX
                } else {
                    // The page at position 0 is reset explicitly because the transformer runs
                    // repeatedly on reused page views that may still carry an earlier scale or
                    // offset.
                    page.scaleX = 1f
                    page.scaleY = 1f
                    page.translationY = 0f
                    page.translationX = 0f
                }
            }
        }
        // The pager fills this layout (-1 is MATCH_PARENT).
        addView(vp, -1, -1)
        mDisallowIntercept = true
    }



    /**防偏移
     * - 消息分发阶段：如果用户触点是左右滑动的，此时禁止父控件拦截触摸事件*/
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs for every event before the children see it, so the parent gets the latest intercept
        // decision on each event.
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
                    // Equal offsets leave the direction at 0, so the next move tries again.
                    mOrientation = if (offsetX < offsetY) -1 else if (offsetX > offsetY) 1 else 0
                } else {
                    // The direction takes effect from the move after it is decided. E.g. down at
                    // (100,100), then a move to (103,120), marks the gesture vertical, and the
                    // following move lets the parent intercept; horizontal keeps blocking it.
                    mDisallowIntercept = if (mOrientation == 1) true else false
                }
            }
        }
        parent.requestDisallowInterceptTouchEvent(mDisallowIntercept)
        return super.dispatchTouchEvent(ev)
    }


}
