/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The dash
 * sizes, thickness, color and orientation are read from XML attributes when the view is
 * constructed. The constructor builds a single Paint that onDraw reuses. Only the color is applied
 * on each draw, so setColor can change it later and trigger a redraw.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyririx.lib.R;

public class SeraLine extends View {
    private int color;
    private final Paint mPaint;


    public SeraLine(Context context) {
        this(context, null);
    }
    public SeraLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeraLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes come from the DividerView styleable. The finally block recycles the
        // TypedArray even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int gap, length, thickness;

        try {
            // These pixel defaults apply when an attribute is absent: 5 for both dash values, 3
            // for thickness, opaque black for the color, and 0 for orientation.
            gap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 5);
            length = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 5);
            thickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3);
            color = a.getColor(R.styleable.DividerView_divider_line_color, 0xFF000000);
            // 0 selects a horizontal line, and any other value draws a vertical one.
            orientation = a.getInt(R.styleable.DividerView_divider_orientation, 0);
        } finally {
            a.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(thickness);
        // The two values form the on/off interval pair of the dash pattern, starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{gap, length}, 0));
    }

    @Override
    protected void onDraw( Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(color);
        try {
            if(orientation==0) {
                // The line is centered across the short axis. For example, a 200x10 view draws
                // from (0,5) to (200,5).
                canvas.drawLine(0, getHeight() * 0.5F, getWidth(), getHeight() * 0.5F, mPaint);
            }else{
                canvas.drawLine(getWidth() * 0.5F, 0, getWidth() * 0.5F, getHeight(), mPaint);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private final int orientation;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        final int height;
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        width = widthSize;
        height = heightSize;
        // The measured size is exactly the size carried by each spec, whatever its mode.
        setMeasuredDimension(width, height);
    }

    public void setColor(String color){
        // parseColor throws on a string it cannot read, which leaves the old color in place.
        // invalidate schedules onDraw, and onDraw applies the new color.
        this.color = Color.parseColor(color);
        invalidate();
    }
}
