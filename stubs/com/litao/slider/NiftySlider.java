// Stand-in for NiftySlider (io.github.litao0621:nifty-slider, not served here): a horizontal slider
// with a value range, a thumb that carries a text, dragging by touch, an int-value change listener
// (told whether the change came from the user) and a touch start/stop listener.
package com.litao.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NiftySlider extends View {
    private float valueFrom = 0f;
    private float valueTo = 1f;
    private float value = 0f;
    private int lastIntValue = 0;
    private String thumbText;
    private OnIntValueChangeListener onIntValueChangeListener;
    private OnSliderTouchListener onSliderTouchListener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiftySlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0x33FFFFFF);
        activePaint.setColor(Color.WHITE);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnIntValueChangeListener {
        void onValueChange(NiftySlider slider, int value, boolean fromUser);
    }

    public interface OnSliderTouchListener {
        void onStartTrackingTouch(NiftySlider slider);

        void onStopTrackingTouch(NiftySlider slider);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        update(value, false);
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        invalidate();
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        invalidate();
    }

    public void setThumbText(String thumbText) {
        this.thumbText = thumbText;
        invalidate();
    }

    public void setOnIntValueChangeListener(OnIntValueChangeListener listener) {
        this.onIntValueChangeListener = listener;
    }

    public void setOnSliderTouchListener(OnSliderTouchListener listener) {
        this.onSliderTouchListener = listener;
    }

    private void update(float newValue, boolean fromUser) {
        value = newValue;
        int intValue = (int) newValue;
        if (intValue != lastIntValue) {
            lastIntValue = intValue;
            if (onIntValueChangeListener != null) {
                onIntValueChangeListener.onValueChange(this, intValue, fromUser);
            }
        }
        invalidate();
    }

    private float thumbWidth() {
        float textWidth = thumbText == null ? 0 : textPaint.measureText(thumbText);
        return Math.max(textWidth + 16 * density, 20 * density);
    }

    /** Where the value lies between the ends of the range, from 0 to 1. */
    private float fraction() {
        if (valueTo <= valueFrom) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (value - valueFrom) / (valueTo - valueFrom)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(200 * density) : MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(Math.round(24 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = thumbWidth() / 2f;
        float left = getPaddingLeft() + half;
        float right = getWidth() - getPaddingRight() - half;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float trackHalf = 2 * density;
        float thumbX = left + (right - left) * fraction();
        rect.set(left, centerY - trackHalf, right, centerY + trackHalf);
        canvas.drawRoundRect(rect, trackHalf, trackHalf, trackPaint);
        rect.set(left, centerY - trackHalf, thumbX, centerY + trackHalf);
        canvas.drawRoundRect(rect, trackHalf, trackHalf, activePaint);
        float thumbHalfHeight = 9 * density;
        rect.set(thumbX - half, centerY - thumbHalfHeight, thumbX + half, centerY + thumbHalfHeight);
        canvas.drawRoundRect(rect, thumbHalfHeight, thumbHalfHeight, thumbPaint);
        if (thumbText != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            canvas.drawText(thumbText, thumbX, centerY - (metrics.ascent + metrics.descent) / 2f, textPaint);
        }
    }

    private float valueAt(float x) {
        float half = thumbWidth() / 2f;
        float left = getPaddingLeft() + half;
        float right = getWidth() - getPaddingRight() - half;
        float fraction = right <= left ? 0f : Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        return valueFrom + (valueTo - valueFrom) * fraction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onSliderTouchListener != null) {
                    onSliderTouchListener.onStartTrackingTouch(this);
                }
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    update(valueAt(event.getX()), true);
                }
                if (onSliderTouchListener != null) {
                    onSliderTouchListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
