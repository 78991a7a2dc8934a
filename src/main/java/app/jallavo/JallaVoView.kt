/*
 * Draws a page-curl effect over a full-size ChapterLoader child: a touch point and a dragged page
 * corner define a fold whose bezier outline splits the view into the flat page (pathB), the folded
 * flap (pathC) and the revealed area beside them. Outside code moves the fold with
 * startDragForward or startDragBackward, then calls settleLeft, settleRight or a restartFlip
 * method to hand over to a 200 ms animator that keeps feeding the touch point through moveTouch.
 * Each move recomputes the control points and invalidates. dispatchDraw then rebuilds the paths
 * and paints shadow, page bitmap and gradients in that fixed order, since those steps modify the
 * shared paths. While the animation runs, novelContext.isDrawn is true; at its end
 * CurlAnimationListener resets the curl and passes direction to the callback.
 */
package app.jallavo

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.GestureDetectorCompat
import coil.load
import kotlin.math.abs
import kotlin.math.hypot
import novel.reader.NovelContext
import reader.layout.NovelPage
import util.Dimens

class JallaVoView(context: Context, novelContext: NovelContext) :
    ConstraintLayout(context) {
    /**
     * Page handed to the child by loadPageImage; assigning it alone does not redraw anything.
     */
    var page: NovelPage? = null

    /**
     * View size as floats, zero until onSizeChanged runs; every corner, animation target and
     * settle threshold is measured from these.
     */
    private var width = 0f
    private var height = 0f
    /**
     * Offsets from the last startDrag call; a dragOffsetY of zero or below selects the bottom
     * corner, a positive one the top corner, both for the path shape in dispatchDraw and for the y
     * target in startAnimation.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f

    private var tapCount = 0
    /**
     * Set to -1 by animateFlipBackward and 1 by animateFlipForward, then passed to
     * callback.onPageSelected when the animation ends.
     */
    internal var direction = 0
        private set

    /**
     * Set from outside through setDragPosition and compared against half the width in settleLeft
     * and settleRight.
     */
    private var dragPosition = 0f

    /**
     * Created lazily but forced during init; it reads novelContext, so it must not be touched
     * before that property is assigned.
     */
    private val imageViewLazy = lazy {
        ChapterLoader(this.context, this.novelContext)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * touchPoint is where the dragged corner currently lies and cornerPoint the page corner it
     * came from; every point below is derived from these two by computeControlPoints.
     */
    private var touchPoint = PointF()

    /**
     * controlB and controlC lie on the corner's row and column; controlA and anchorB lie half
     * again as far out and start the two quadratic fold curves, anchorA and shadowPoint end them,
     * and midA and midB are the curves' midpoints.
     */
    private var anchorA = PointF()

    private var controlA = PointF()

    private var midA = PointF()

    private var controlB = PointF()

    private var cornerPoint = PointF()
    private var midPoint = PointF()

    private var controlC = PointF()
    private var midB = PointF()

    private var anchorB = PointF()

    private var shadowPoint = PointF()
    /**
     * Moves touchPoint along the "x" and "y" holders set by startAnimation; frames go through
     * moveTouch without clamping.
     */
    private val animator = ValueAnimator().apply {
        duration = 200
        interpolator = AccelerateInterpolator()
        addUpdateListener {
            val x = it.getAnimatedValue("x") as Float
            val y = it.getAnimatedValue("y") as Float
            moveTouch(x, y)
        }
        addListener(CurlAnimationListener(this@JallaVoView))
    }

    /**
     * Assigned at the start of init, before imageView is first read.
     */
    lateinit var novelContext: NovelContext
        private set

    private val config
        get() = novelContext.config

    internal val callback
        get() = novelContext.callback

    private val imageView by imageViewLazy

    /**
     * True when config.layoutDirection is 1; the dragged corner then sits at x = 0 instead of x =
     * width, and every target and path is mirrored.
     */
    private val reversed
        get() = config.layoutDirection == 1

    /**
     * Rectangle of the view, set in onSizeChanged; drawn paths are intersected with it so parts of
     * the fold outside the view are dropped. The other paths are rebuilt every frame and changed
     * in place by the draw steps.
     */
    private var clipPath = Path()
    private var pagePath = Path()
    private var pathB = Path()
    private var pathC = Path()
    private var shadowPath = Path()

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val shaderMatrix = Matrix()
    private val darkColor = "#FF000000".toColorInt()
    private val gradientStartColor = "#80000000".toColorInt()
    private val shadowColor = "#40000000".toColorInt()

    private val gestureDetector = GestureDetectorCompat(context, CurlGestureListener(this))

    /**
     * Sends the touch past the opposite edge: x goes to 1 - width, or 2 * width - 1 when reversed;
     * width 1000 gives -999 or 1999.
     */
    private fun animateFlipBackward() {
        direction = -1
        val xHolder = PropertyValuesHolder.ofFloat(
            "x",
            touchPoint.x,
            if (reversed) width * 2 - 1 else -width + 1
        )
        startAnimation(xHolder)
    }

    /**
     * Returns the touch to one pixel inside the corner column, width - 1 or 1 when reversed, so
     * the fold closes back onto the corner.
     */
    private fun animateFlipForward() {
        direction = 1
        val xHolder = PropertyValuesHolder.ofFloat(
            "x",
            touchPoint.x,
            if (reversed) 1f else width - 1
        )
        startAnimation(xHolder)
    }

    /**
     * The y target is height - 1 for the bottom corner and 1 for the top one. Targets stay one
     * pixel inside the edges because canDraw needs 0 < y < height, so the last frame still draws
     * the curl.
     */
    private fun startAnimation(xHolder: PropertyValuesHolder) {
        val yHolder = if (dragOffsetY <= 0)
            PropertyValuesHolder.ofFloat("y", touchPoint.y, height - 1)
        else
            PropertyValuesHolder.ofFloat("y", touchPoint.y, 1f)

        animator.setValues(xHolder, yHolder)
        animator.start()
    }

    // Pulls the touch point back so the fold no longer reaches past the page edge
    private fun adjustTouchToEdge() {
        val hypotenuse = if (reversed) controlA.x else width - controlA.x
        val adjacent = if (reversed) touchPoint.x else cornerPoint.x - touchPoint.x
        // Every derived point scales with the touch offset from the corner, so shrinking that
        // offset by width / hypotenuse puts controlA exactly on the far edge. Example: width 1000
        // and controlA.x -250 give hypotenuse 1250 and factor 0.8; an offset of 600 becomes 480,
        // so touch.x = 520.
        val scaled = width / hypotenuse * adjacent
        touchPoint.x = if (reversed) scaled else cornerPoint.x - scaled
        // The vertical offset shrinks by the same factor, and abs maps it back for both corners:
        // height minus the offset for the bottom corner, the offset itself when corner.y is 0.
        val offsetY = scaled * abs(cornerPoint.y - touchPoint.y) / adjacent
        touchPoint.y = abs(cornerPoint.y - offsetY)
    }

    // Derives the bezier points of the fold from the touch point and the dragged corner
    private fun computeControlPoints(touch: PointF, corner: PointF) {
        midPoint.x = (touch.x + corner.x) / 2f
        midPoint.y = (touch.y + corner.y) / 2f
        // controlB and controlC are where the perpendicular bisector of touch and corner meets the
        // corner's row and column. Example: corner (1000,2000) and touch (800,1800) give mid
        // (900,1900), controlB (800,2000) and controlC (1000,1800). With touch equal to corner
        // this is 0/0, giving NaN, which canDraw keeps off screen.
        controlB.x = midPoint.x - (corner.y - midPoint.y) * (corner.y - midPoint.y) / (corner.x - midPoint.x)
        controlB.y = corner.y
        controlC.x = corner.x
        controlC.y = midPoint.y - (corner.x - midPoint.x) * (corner.x - midPoint.x) / (corner.y - midPoint.y)
        // Half the corner distance further out: controlA (700,2000) and anchorB (1000,1700) in the
        // example.
        controlA.x = controlB.x - (corner.x - controlB.x) / 2f
        controlA.y = corner.y
        anchorB.x = corner.x
        anchorB.y = controlC.y - (corner.y - controlC.y) / 2f
        // Where touch–controlB crosses the line controlA–anchorB: (800,1900) in the example;
        // shadowPoint likewise gives (900,1800).
        anchorA = computeIntersection(
            touch,
            controlB,
            controlA,
            anchorB
        )
        shadowPoint = computeIntersection(touch, controlC, controlA, anchorB)
        // Each curve's point at t = 0.5, (P0 + 2 * P1 + P2) / 4; the example gives midA (775,1975)
        // and midB (975,1775).
        midA.x = (controlA.x + controlB.x * 2f + anchorA.x) / 4f
        midA.y = (controlA.y + controlB.y * 2f + anchorA.y) / 4f
        midB.x = (anchorB.x + controlC.x * 2f + shadowPoint.x) / 4f
        midB.y = (anchorB.y + controlC.y * 2f + shadowPoint.y) / 4f
    }

    /**
     * Outlines the flat page for a bottom-corner drag: the three untouched view corners, with
     * curve, touch point and curve replacing the dragged corner; reversed mode starts from the
     * right edge.
     */
    private fun getPathBFromBottomRight(): Path {
        if (reversed) {
            pathB.reset()
            pathB.moveTo(width, 0f)
            pathB.lineTo(width, height)
            pathB.lineTo(controlA.x, controlA.y)
            pathB.quadTo(controlB.x, controlB.y, anchorA.x, anchorA.y)
            pathB.lineTo(touchPoint.x, touchPoint.y)
            pathB.lineTo(shadowPoint.x, shadowPoint.y)
            pathB.quadTo(controlC.x, controlC.y, anchorB.x, anchorB.y)
            pathB.lineTo(0f, 0f)
            pathB.close()
        } else {
            pathB.reset()
            pathB.moveTo(0f, 0f)
            pathB.lineTo(0f, height)
            pathB.lineTo(controlA.x, controlA.y)
            pathB.quadTo(controlB.x, controlB.y, anchorA.x, anchorA.y)
            pathB.lineTo(touchPoint.x, touchPoint.y)
            pathB.lineTo(shadowPoint.x, shadowPoint.y)
            pathB.quadTo(controlC.x, controlC.y, anchorB.x, anchorB.y)
            pathB.lineTo(width, 0f)
            pathB.close()
        }
        return pathB
    }

    /**
     * Same outline for a top-corner drag; the path closes through the two bottom corners instead.
     */
    private fun getPathBFromTopRight(): Path {
        if (reversed) {
            pathB.reset()
            pathB.moveTo(width, 0f)
            pathB.lineTo(controlA.x, controlA.y)
            pathB.quadTo(controlB.x, controlB.y, anchorA.x, anchorA.y)
            pathB.lineTo(touchPoint.x, touchPoint.y)
            pathB.lineTo(shadowPoint.x, shadowPoint.y)
            pathB.quadTo(controlC.x, controlC.y, anchorB.x, anchorB.y)
            pathB.lineTo(0f, height)
            pathB.lineTo(width, height)
            pathB.close()
        } else {
            pathB.reset()
            pathB.moveTo(0f, 0f)
            pathB.lineTo(controlA.x, controlA.y)
            pathB.quadTo(controlB.x, controlB.y, anchorA.x, anchorA.y)
            pathB.lineTo(touchPoint.x, touchPoint.y)
            pathB.lineTo(shadowPoint.x, shadowPoint.y)
            pathB.quadTo(controlC.x, controlC.y, anchorB.x, anchorB.y)
            pathB.lineTo(width, height)
            pathB.lineTo(0f, height)
            pathB.close()
        }
        return pathB
    }

    /**
     * Flap triangle touch–midA–midB minus pathB, leaving only the folded-over part; pathB must
     * already be built for this frame.
     */
    private fun getPathC(): Path {
        pathC.reset()
        pathC.moveTo(touchPoint.x, touchPoint.y)
        pathC.lineTo(midA.x, midA.y)
        pathC.lineTo(midB.x, midB.y)
        pathC.close()
        pathC.op(pathB, Path.Op.DIFFERENCE)
        return pathC
    }

    /**
     * Used for animation frames; when canDraw fails, the old control points stay and nothing is
     * invalidated.
     */
    private fun moveTouch(x: Float, y: Float) {
        touchPoint.x = x
        touchPoint.y = y
        if (canDraw) {
            computeControlPoints(touchPoint, cornerPoint)
            invalidate()
        }
    }

    /**
     * If controlA leaves the page on the far side (below 0, or above width when reversed), the
     * touch is pulled in and the points are recomputed once more.
     */
    private fun moveTouchAndClamp(x: Float, y: Float) {
        touchPoint.x = x
        touchPoint.y = y
        if (canDraw) {
            computeControlPoints(touchPoint, cornerPoint)
            if (if (reversed) controlA.x > width else controlA.x < 0) {
                adjustTouchToEdge()
                computeControlPoints(touchPoint, cornerPoint)
            }
            invalidate()
        }
    }

    /**
     * line is where touch–corner crosses controlA–anchorB, the middle of the fold chord:
     * (850,1850) against midPoint (900,1900) in the example. This must run last in dispatchDraw
     * because it merges pathC into pathB.
     */
    private fun drawGradients(canvas: Canvas?) {
        val line = computeIntersection(
            touchPoint,
            cornerPoint,
            controlA,
            anchorB
        )
        val midToTouch = LinearGradient(
            line.x, line.y,
            midPoint.x, midPoint.y,
            darkColor, Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
        // First band: the quad between the fold chord and the bisector, minus page and flap, which
        // is the revealed strip, shaded from line toward midPoint.
        shadowPath.reset()
        shadowPath.moveTo(controlA.x, controlA.y)
        shadowPath.lineTo(controlB.x, controlB.y)
        shadowPath.lineTo(controlC.x, controlC.y)
        shadowPath.lineTo(anchorB.x, anchorB.y)
        shadowPath.close()
        pathB.op(pathC, Path.Op.UNION)
        shadowPath.op(pathB, Path.Op.DIFFERENCE)
        shadowPath.op(clipPath, Path.Op.INTERSECT)
        gradientPaint.reset()
        gradientPaint.shader = midToTouch
        try {
            canvas?.drawPath(shadowPath, gradientPaint)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val midToLine = LinearGradient(
            midPoint.x, midPoint.y,
            line.x, line.y,
            gradientStartColor, Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
        // Second band: the same quad limited to the flap, shaded from midPoint back toward line.
        shadowPath.reset()
        shadowPath.moveTo(controlA.x, controlA.y)
        shadowPath.lineTo(controlB.x, controlB.y)
        shadowPath.lineTo(controlC.x, controlC.y)
        shadowPath.lineTo(anchorB.x, anchorB.y)
        shadowPath.close()
        shadowPath.op(pathC, Path.Op.INTERSECT)
        shadowPath.op(clipPath, Path.Op.INTERSECT)
        gradientPaint.reset()
        gradientPaint.shader = midToLine
        try {
            canvas?.drawPath(shadowPath, gradientPaint)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Intersection of line a-b with line c-d
    private fun computeIntersection(a: PointF, b: PointF, c: PointF, d: PointF): PointF {
        val x1 = a.x
        val y1 = a.y
        val x2 = b.x
        val y2 = b.y
        val x3 = c.x
        val y3 = c.y
        val x4 = d.x
        val y4 = d.y
        // Line intersection by determinants; parallel lines make the denominator 0 and the result
        // non-finite. Example: x = 800 and y = 2700 - x meet at (800,1900).
        val denominator = ((y1 - y2) * (x3 - x4)) - ((x1 - x2) * (y3 - y4))
        val x =
            (((x1 - x2) * (x3 * y4 - y3 * x4)) - ((x3 - x4) * (x1 * y2 - y1 * x2))) / denominator
        val y =
            (((y1 - y2) * (x3 * y4 - y3 * x4)) - ((x1 * y2 - y1 * x2) * (y3 - y4))) / denominator
        return PointF(x, y)
    }

    init {
        // Must come first: reading imageView below runs the lazy ChapterLoader creation, which
        // reads novelContext.
        this.novelContext = novelContext
        // An empty click listener makes the view clickable, so super.onTouchEvent claims the down
        // event and the rest of the gesture keeps arriving here.
        setOnClickListener { }
        textPaint.color = Color.RED
        textPaint.textSize = Dimens.dpToPx(20f)
        textPaint.textAlign = Paint.Align.RIGHT
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Either dragPosition below minus half the width or |dragOffsetX| above a third of it runs
     * animateFlipBackward (forward when reversed); otherwise the other animation runs. Example:
     * width 900 and dragOffsetX -350 give 350 > 300, so backward.
     */
    fun settleLeft() {
        if (dragPosition < -width * 0.5f) {
            if (reversed) animateFlipForward() else animateFlipBackward()
        } else if (abs(dragOffsetX) > width / 3f) {
            if (reversed) animateFlipForward() else animateFlipBackward()
        } else {
            if (reversed) animateFlipBackward() else animateFlipForward()
        }
    }

    /**
     * Mirror of settleLeft: dragPosition above half the width or |dragOffsetX| above a third runs
     * animateFlipForward (backward when reversed).
     */
    fun settleRight() {
        if (dragPosition > width * 0.5f) {
            if (reversed) animateFlipBackward() else animateFlipForward()
        } else if (abs(dragOffsetX) > width / 3f) {
            if (reversed) animateFlipBackward() else animateFlipForward()
        } else {
            if (reversed) animateFlipForward() else animateFlipBackward()
        }
    }

    /**
     * Clears drag state and puts the touch onto the corner, where canDraw fails and no curl is
     * drawn.
     */
    fun reset() {
        dragOffsetX = 0f
        dragOffsetY = 0f
        tapCount = 0
        dragPosition = 0f
        resetCurlPoints()
    }

    fun setDragPosition(position: Float) {
        dragPosition = position
    }

    /**
     * A dy of zero or below selects the bottom corner and is measured up from the bottom edge; a
     * positive dy selects the top corner and is used as is. Example: size 1000×2000, dx -300 and
     * dy -200 give corner (1000,2000) and touch (700,1800).
     */
    fun startDragForward(dx: Float, dy: Float) {
        dragOffsetX = dx
        dragOffsetY = dy
        var touchY = dy
        if (touchY <= 0) {
            cornerPoint.x = if (reversed) 0f else width
            cornerPoint.y = height
            touchY += getHeight().toFloat()
        } else {
            cornerPoint.x = if (reversed) 0f else width
            cornerPoint.y = 0f
        }
        // Reversed mode measures from 2 * width instead; only the non-reversed drag is clamped.
        val touchX = (if (reversed) width * 2 else cornerPoint.x) + dx
        if (reversed) {
            moveTouch(touchX, touchY)
        } else {
            moveTouchAndClamp(touchX, touchY)
        }
    }

    fun startDragBackward(dx: Float, dy: Float) {
        dragOffsetX = dx
        dragOffsetY = dy
        var touchY = dy
        if (touchY <= 0) {
            cornerPoint.x = if (reversed) 0f else width
            cornerPoint.y = height
            touchY += getHeight().toFloat()
        } else {
            cornerPoint.x = if (reversed) 0f else width
            cornerPoint.y = 0f
        }
        // x starts from -width, or 0 when reversed, plus dx; here only the reversed drag is
        // clamped.
        val touchX = (if (reversed) cornerPoint.x else -cornerPoint.x) + dx
        if (reversed) {
            moveTouchAndClamp(touchX, touchY)
        } else {
            moveTouch(touchX, touchY)
        }
    }

    /**
     * Places the touch one pixel inside the bottom corner so canDraw holds, then animates it to
     * the far side.
     */
    fun restartFlipBackward() {
        dragOffsetX = 0f
        dragOffsetY = 0f
        tapCount = 0
        dragPosition = 0f
        cornerPoint.x = if (reversed) 0f else width
        cornerPoint.y = height
        moveTouch(
            if (reversed) cornerPoint.x + 1 else cornerPoint.x - 1,
            cornerPoint.y - 1
        )
        animateFlipBackward()
    }

    /**
     * Starts the touch at 1 - width (2 * width - 1 when reversed), which still passes canDraw, and
     * animates it back to the corner.
     */
    fun restartFlipForward() {
        dragOffsetX = 0f
        dragOffsetY = 0f
        tapCount = 0
        dragPosition = 0f
        cornerPoint.x = if (reversed) 0f else width
        cornerPoint.y = height
        moveTouch(
            if (reversed) width * 2 - 1 else -cornerPoint.x + 1,
            cornerPoint.y - 1
        )
        animateFlipForward()
    }

    /**
     * A curl exists only while the touch lies strictly on the page side of the corner column and
     * strictly between top and bottom.
     */
    private val canDraw: Boolean
        get() {
            val horizontalValid = if (reversed) {
                touchPoint.x > cornerPoint.x
            } else {
                touchPoint.x < cornerPoint.x
            }
            return horizontalValid && touchPoint.y > 0 && touchPoint.y < height
        }

    /**
     * When flipType is 6, the child is cleared to transparent with no page. Otherwise it gets the
     * configured background color and image, loaded by Coil with hardware bitmaps disabled, plus
     * the current page.
     */
    fun loadPageImage() {
        if (config.flipType != 6) {
            imageView.setBackgroundColor(config.backgroundColor)
            imageView.load(config.background) {
                allowHardware(false)
            }
            imageView.setPage(page)
        } else {
            imageView.setBackgroundColor(Color.TRANSPARENT)
            imageView.setImageResource(android.R.color.transparent)
            imageView.setPage(null)
        }
    }

    /**
     * The recompute with touch on the corner yields non-finite points, but canDraw is then false,
     * so dispatchDraw draws only the child.
     */
    fun resetCurlPoints() {
        cornerPoint.x = if (reversed) 0f else width
        cornerPoint.y = height
        touchPoint.x = cornerPoint.x
        touchPoint.y = cornerPoint.y
        computeControlPoints(touchPoint, cornerPoint)
        invalidate()
    }

    /**
     * The rectangle XOR pathB leaves the corner cut off by the fold; XOR pathC then removes the
     * flap, so novelContext.bitmap fills only the revealed area. Skipped when no bitmap is set.
     */
    private fun drawPageBitmap(canvas: Canvas?) {
        val pageBitmap = novelContext.bitmap ?: return
        pagePath.reset()
        pagePath.addRect(0f, 0f, width, height, Path.Direction.CW)
        pagePath.op(pathB, Path.Op.XOR)
        pagePath.op(pathC, Path.Op.XOR)
        // Drops pieces of the fold outside the view, which the XOR steps would otherwise add.
        pagePath.op(clipPath, Path.Op.INTERSECT)
        bitmapPaint.shader = BitmapShader(
            pageBitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        canvas?.drawPath(pagePath, bitmapPaint)
    }

    /**
     * Paints the flap in the background color with a 40 px blurred shadow, then draws any back
     * bitmap faintly (alpha 32) mirrored across the fold and clipped to the flap. The first
     * intersection changes pathC for the later steps.
     */
    private fun drawShadow(canvas: Canvas?) {
        pathC.op(clipPath, Path.Op.INTERSECT)
        shadowPaint.reset()
        shadowPaint.color = config.backgroundColor
        shadowPaint.setShadowLayer(
            40f,
            0.0f,
            0.0f,
            shadowColor
        )
        canvas?.drawPath(
            pathC,
            shadowPaint
        )
        val backBitmap = novelContext.backBitmap ?: return
        val axisDistance = hypot(
            (cornerPoint.x - controlB.x).toDouble(),
            (controlC.y - cornerPoint.y).toDouble()
        )
        // Fold direction from controlB toward controlC: offsets (200,-200) in the example give cos
        // 0.707 and sin -0.707.
        val cosAngle = (cornerPoint.x - controlB.x) / axisDistance
        val sinAngle = (controlC.y - cornerPoint.y) / axisDistance
        // Reflection matrix that mirrors the back side across the fold line
        val matrixValues = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1f)
        val doubledCos = 2 * cosAngle
        // Entries form the reflection [[cos2θ, sin2θ], [sin2θ, -cos2θ]]; the example gives
        // [[0,-1], [-1,0]], mapping (x,y) to (-y,-x), a mirror along the fold's slope of -1.
        val diff = 1 - cosAngle * doubledCos
        matrixValues[0] = (-diff).toFloat()
        matrixValues[1] = (doubledCos * sinAngle).toFloat()
        matrixValues[3] = matrixValues[1]
        matrixValues[4] = diff.toFloat()
        shaderMatrix.reset()
        shaderMatrix.setValues(matrixValues)
        // The two translations move the mirror line through controlB instead of the origin.
        shaderMatrix.preTranslate(-controlB.x, -controlB.y)
        shaderMatrix.postTranslate(controlB.x, controlB.y)
        shadowPaint.reset()
        shadowPaint.alpha = 32
        canvas?.save()
        canvas?.clipPath(pathC)
        canvas?.drawBitmap(
            backBitmap,
            shaderMatrix,
            shadowPaint
        )
        canvas?.restore()
    }

    /**
     * Children draw first, so the curl paints over the ChapterLoader. Order matters: pathB, then
     * pathC from it; drawShadow clips pathC, drawPageBitmap uses both, and drawGradients last
     * merges pathC into pathB.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (canDraw) {
            if (dragOffsetY <= 0) {
                getPathBFromBottomRight()
            } else {
                getPathBFromTopRight()
            }
            getPathC()
            drawShadow(canvas)
            drawPageBitmap(canvas)
            drawGradients(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Stores the size all geometry uses and resets clipPath to the new bounds.
        width = w.toFloat()
        height = h.toFloat()

        clipPath.reset()
        clipPath.addRect(0f, 0f, width, height, Path.Direction.CW)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The detector receives each event before super runs; a null event counts as not handled.
        val gestureHandled = event?.let { gestureDetector.onTouchEvent(it) } == true
        return super.onTouchEvent(event) || gestureHandled
    }

    companion object
}
