/*
 * Shows one comic page image that can be pinch-zoomed, double-tapped and flung, drawn through an
 * image matrix. The drawn transform is a base fit (mBaseScale and the base offsets, computed once
 * per content size at draw time) with a user transform on top (mScaleFactor and mTranslateX/Y).
 * The gesture listeners and two value animators change the user transform and then call
 * invalidate. The bounds helpers clamp fling and animated-zoom targets. Touch handling decides
 * once per gesture whether the parent may intercept, and touch zoom and pan run only when config
 * enables scaling and layoutMode is 0.
 */
package com.melvitix.reader.lib.comic.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat

import config.ComicConfig

import util.Dimens

import kotlin.math.max
import kotlin.math.min

class ComicScaleView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

  var config = ComicConfig()
  private var downX = 0f
  /**
   * Stays null from a down until the first move decides whether the parent may take the gesture.
   */
  private var parentIntercept: Boolean? = null
  private var pointerDown: Boolean = false
  private var mContentWidth: Int = 0
  private var mContentHeight: Int = 0
  private var mImageMatrix = Matrix()
  /**
   * 1f means the image at its fitted size; mScaleFactor and the translations apply on top of the
   * fit and base offsets.
   */
  private var mBaseScale: Float = 1f
  private var baseOffsetX = 0f
  private var baseOffsetY = 0f
  private var mDefaultScale: Float = 1f
  private var mMaxScale: Float = 2f
  private var mMinScale: Float = 1f
  private var mScaleFactor: Float = 1f
  /**
   * Set only when a pinch begins, yet animateScaleTo also zooms about this point, so a double tap
   * before any pinch zooms about 0,0.
   */
  private var mScaleOriginX = 0f
  private var mScaleOriginY = 0f
  private var mTranslateX = 0f
  private var mTranslateY = 0f
  private var isScaling = false

  private val scaleGestureDetector: ScaleGestureDetector by lazy {
    ScaleGestureDetector(context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

          override fun onScaleBegin(
              detector: ScaleGestureDetector
          ): Boolean {
            mScaleOriginX = detector.focusX
            mScaleOriginY = detector.focusY
            isScaling = true
            return super.onScaleBegin(detector)
          }

          override fun onScaleEnd(detector: ScaleGestureDetector) {
            isScaling = false
            super.onScaleEnd(detector)
          }

          // Multiplies the running factor by the per-event ratio and clamps it to the min and max
          // scale, leaving translation unchanged; e.g. 1.8 × 1.3 = 2.34 is stored as 2.
          override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = mScaleFactor * detector.scaleFactor
            mScaleFactor = when {
              factor < mMinScale -> mMinScale
              factor > mMaxScale -> mMaxScale
              else -> factor
            }
            invalidate()

            return true
          }
        }
    )
  }

  private val gestureDetector: GestureDetectorCompat by lazy {
    GestureDetectorCompat(context,
        object : GestureDetector.SimpleOnGestureListener() {
          override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
          }

          override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!isScaleEnabled) {
              return true
            }
            // When zoomed in, this snaps back to the minimum scale with no translation and no
            // animation; otherwise it animates up to mMaxScale.
            if (mScaleFactor > mDefaultScale) {
              mScaleFactor = mMinScale
              mTranslateX = 0f
              mTranslateY = 0f
              invalidate()
            } else {
              animateScaleTo(mMaxScale)
            }
            return true
          }

          override fun onFling(
              e1: MotionEvent?,
              e2: MotionEvent,
              velocityX: Float,
              velocityY: Float
          ): Boolean {
            if (!isPanAllowed || isScaling) {
              return true
            }
            startFling(velocityX, velocityY)
            return true
          }

          override fun onLongPress(e: MotionEvent) {
            if (!isScaling) {
              super.onLongPress(e)
            }
          }
        }
    )
  }

  private var layoutComputed = false

  /**
   * The listener reads values by holder name, so callers of setValues must supply holders named
   * mScaleFactor, mDx and mDy, or the casts fail; panAnimator reads only the last two.
   */
  private val scaleAnimator: ValueAnimator = ValueAnimator().apply {
    interpolator = DecelerateInterpolator()
    addUpdateListener { animation ->
      val scaleFactor = animation.getAnimatedValue("mScaleFactor") as Float
      val dx = animation.getAnimatedValue("mDx") as Float
      val dy = animation.getAnimatedValue("mDy") as Float
      mScaleFactor = scaleFactor
      mTranslateX = dx
      mTranslateY = dy
      invalidate()
    }
  }

  private val panAnimator: ValueAnimator = ValueAnimator().apply {
    interpolator = DecelerateInterpolator()
    addUpdateListener { animation ->
      val dx = animation.getAnimatedValue("mDx") as Float
      val dy = animation.getAnimatedValue("mDy") as Float
      mTranslateX = dx
      mTranslateY = dy
      invalidate()
    }
  }

  init {
    scaleType = ImageView.ScaleType.MATRIX
  }

  // 边界检测
  private fun clampX(deltaX: Float, mScaleFactor: Float): Float {
    val bounds = getHorizontalBounds(mScaleFactor)
    return min(max(deltaX, bounds.first.toFloat()), bounds.last.toFloat())
  }

  // 边界检测
  private fun clampY(deltaY: Float, mScaleFactor: Float): Float {
    val bounds = getVerticalBounds(mScaleFactor)
    return min(max(deltaY, bounds.first.toFloat()), bounds.last.toFloat())
  }

  private fun computeBaseOffsets() {
    // Runs once per content until setImageBitmap or setImageDrawable clears layoutComputed, and
    // only with positive content sizes. E.g. a 1000x2000 view with an 800x400 image gives 0.5 < 2,
    // so mBaseScale is 1.25 and baseOffsetY is (2000 - 500) / 2 = 750.
    if (!layoutComputed && minOf(mContentWidth, mContentHeight) > 0) {
      if (width * 1f / height < mContentWidth * 1f / mContentHeight) {
        // 图片更"矮胖"，按宽缩放，再根据 baseScale 来偏移 y
        mBaseScale = 1f * width / mContentWidth
        baseOffsetX = 0f
        baseOffsetY = (height - mContentHeight * mBaseScale) / 2f
      } else {
        // 图片更"细长"，按高缩放，再根据 baseScale 来偏移 x
        mBaseScale = 1f * height / mContentHeight
        baseOffsetX = (width - mContentWidth * mBaseScale) / 2f
        baseOffsetY = 0f
      }
      layoutComputed = true
    }
  }

  /**
   * Returns allowed mTranslateX values relative to baseOffsetX. Content wider than the view may
   * pan until either edge reaches the view edge; narrower content collapses to its centered value.
   * E.g. width 1000 and fitted width 1000 give -1000..0 at scale 2 and 0..0 at scale 1. Fractions
   * are truncated to Int.
   */
  private fun getHorizontalBounds(tScale: Float): IntRange {
    val contentW = mContentWidth * mBaseScale
    val max = width - contentW * tScale
    val maxX = if (max > 0f) max / 2f else 0f
    val minX = min(max, maxX)
    return IntRange((minX - baseOffsetX).toInt(), (maxX - baseOffsetX).toInt())
  }

  /**
   * Same rule as getHorizontalBounds, along the height and relative to baseOffsetY.
   */
  private fun getVerticalBounds(tScale: Float): IntRange {
    val contentH = mContentHeight * mBaseScale
    val max = height - contentH * tScale
    val maxY = if (max > 0f) max / 2f else 0f
    val minY = min(max, maxY)
    return IntRange((minY - baseOffsetY).toInt(), (maxY - baseOffsetY).toInt())
  }

  // 图片是否允许平移
  val isPanAllowed: Boolean
    get() = isScaleEnabled && config.panEnabled && config.layoutMode == 0

  // 是否允许伸缩
  val isScaleEnabled: Boolean
    get() = config.scaleEnabled && config.layoutMode == 0

  private fun startFling(vx: Float, vy: Float) {
    // The target moves by a tenth of the velocity times the scale and is then clamped; e.g. vx
    // 2000 at scale 2 adds 400 px. panAnimator eases from the current translation.
    val scale = min(mScaleFactor, mMaxScale)
    val dx = mTranslateX + vx * .1f * scale
    val dy = mTranslateY + vy * .1f * scale
    val dxNew = clampX(dx, scale)
    val dyNew = clampY(dy, scale)
    panAnimator.setValues(PropertyValuesHolder.ofFloat("mDx", mTranslateX, dxNew),
        PropertyValuesHolder.ofFloat("mDy", mTranslateY, dyNew)
    )
    panAnimator.start()
  }

  // 重置默认平移、缩放
  @SuppressLint("Recycle")
  fun resetTransform() {
    // Unlike the double-tap reset, this returns to mDefaultScale, not mMinScale.
    mScaleFactor = mDefaultScale
    mTranslateX = 0f
    mTranslateY = 0f
    invalidate()
  }

  fun animateScaleTo(scaleTo: Float) {
    // Scales the translation's offset from the last pinch focus by scaleTo / mScaleFactor, then
    // clamps at the new scale. E.g. translation 0, focus 300, zooming 1 to 2 gives (0 - 300) × 2 +
    // 300 = -300 before clamping.
    val dx = clampX((mTranslateX - mScaleOriginX) / mScaleFactor * scaleTo + mScaleOriginX, scaleTo)
    val dy = clampY((mTranslateY - mScaleOriginY) / mScaleFactor * scaleTo + mScaleOriginY, scaleTo)
    scaleAnimator.setValues(PropertyValuesHolder.ofFloat("mScaleFactor", mScaleFactor, scaleTo),
        PropertyValuesHolder.ofFloat("mDx", mTranslateX, dx),
        PropertyValuesHolder.ofFloat("mDy", mTranslateY, dy)
    )
    scaleAnimator.start()
  }

  fun setContentSize(contentWidth: Int, contentHeight: Int) {
    mContentWidth = contentWidth
    mContentHeight = contentHeight
    val lp = layoutParams
    if (lp is ConstraintLayout.LayoutParams) {
      // Outside layoutMode 0 the view takes the image's aspect ratio, e.g. "800:400"; zero or
      // negative sizes clear it.
      lp.dimensionRatio =
          if (config.layoutMode != 0 && minOf(contentWidth, contentHeight) > 0) "$contentWidth:$contentHeight"
          else null
    }
  }

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)
    computeBaseOffsets()
    // Rebuilt from scratch on each pass. Scaling about the origin comes first, so translation is
    // in unscaled view pixels: content x lands at x × mBaseScale × mScaleFactor + baseOffsetX +
    // mTranslateX.
    mImageMatrix.reset()
    mImageMatrix.postScale(mBaseScale * mScaleFactor, mBaseScale * mScaleFactor)
    mImageMatrix.postTranslate(baseOffsetX + mTranslateX, baseOffsetY + mTranslateY)
    imageMatrix = mImageMatrix
  }

  private val textMargin = Dimens.toPx(16f)

  private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.RED // 设置文本颜色为红色
    textSize = textMargin // 设置文本大小
  }

  var position: Int = -1

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // A non-negative position draws a red bottom line and a text line of position and sizes, inset
    // by textMargin.
    if (position >= 0) {
      val text = "p = ${position} vw = ${canvas.width} vh = ${canvas.height} iw = ${mContentWidth} ih = ${mContentHeight}"
      canvas.drawLine(0f, canvas.height.toFloat(), canvas.width.toFloat(),
          canvas.height.toFloat(), mPaint)
      canvas.drawText(text, textMargin, canvas.height - textMargin, mPaint)
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // pointerDown records whether a second finger joined this gesture and is cleared on each
    // first-finger down.
    when (event?.actionMasked) {
      MotionEvent.ACTION_DOWN -> pointerDown = false
      MotionEvent.ACTION_POINTER_DOWN -> pointerDown = true
    }
    var consumed = false
    if (isScaleEnabled) {
      if (event != null) {
        consumed = scaleGestureDetector.onTouchEvent(event)
        consumed = gestureDetector.onTouchEvent(event) || consumed
      }
      when (event?.action) {
        MotionEvent.ACTION_DOWN -> {
          downX = event.x
          parentIntercept = null
        }

        MotionEvent.ACTION_MOVE -> {
          // The parent may take the gesture with one finger at default scale. It may also take it
          // when swiping right at the upper mTranslateX bound or left at the lower one, so a swipe
          // can pass a pan edge.
          if (parentIntercept == null) {
            val dx = event.x - downX
            val span = getHorizontalBounds(mScaleFactor)
            val allow = (!pointerDown && mScaleFactor == mDefaultScale) ||
                (dx > 0f && mTranslateX == span.last.toFloat()) ||
                (dx < 0f && mTranslateX == span.first.toFloat())

            parentIntercept = allow
          }
        }
      }
      // Before the choice is made the parent is blocked; afterwards only a true choice lets it
      // intercept.
      parent.requestDisallowInterceptTouchEvent(parentIntercept != true)
    }
    return super.onTouchEvent(event) || consumed
  }

  override fun setImageBitmap(bm: Bitmap?) {
    // A null bitmap keeps the old content size; the user's scale and translation carry over to a
    // new image either way.
    bm?.let {
      setContentSize(it.width, it.height)
      layoutComputed = false
    }
    super.setImageBitmap(bm)
  }

  override fun setImageDrawable(drawable: Drawable?) {
    // A drawable without intrinsic size reports -1, so computeBaseOffsets skips it and keeps the
    // earlier base values.
    drawable?.let {
      setContentSize(it.intrinsicWidth, it.intrinsicHeight)
      layoutComputed = false
    }
    super.setImageDrawable(drawable)
  }

}
