/*
 * Draws text with a white outline: each draw first paints the text with a stroke-style paint, then
 * lets the normal text view paint its fill on top. A second plain TextView, built from the same
 * attributes, is kept in step with this one. It gets the same text, typeface, measure specs,
 * bounds and layout params in onMeasure, onLayout and setLayoutParams.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边TextView
 */
public class StrokeTextView extends AppCompatTextView {
    private final String path = "sera_default.ttf";
    private Context context;
    /**
     * Created lazily on the first draw and reused afterwards. Its settings are rewritten on every
     * draw.
     */
    private TextPaint strokePaint;
    private TextView outlineTextView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 用于绘制外边框的TextView
        this.outlineTextView = new TextView(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), path);
        if (strokePaint == null) strokePaint = new TextPaint();
        // Size, flags and alpha are copied from this view's own paint so the outline glyphs line
        // up with the fill glyphs drawn by super.onDraw.
        Paint thisPaint = this.getPaint();
        strokePaint.setTextSize(thisPaint.getTextSize());
        strokePaint.setTypeface(tf);
        strokePaint.setFlags(thisPaint.getFlags());
        strokePaint.setAlpha(thisPaint.getAlpha());
        // STROKE style paints only the glyph edges. The stroke is centred on the edge, so a width
        // of 10 px reaches about 5 px outside the fill.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setStrokeWidth(10);
        CharSequence text = getText();
        String textStr = text.toString();
        float textWidth = strokePaint.measureText(textStr);
        // Horizontal start that centres the stroked text in the view's width. For example, a view
        // 200 px wide with text 120 px wide gives 40.
        float top = (getWidth() - textWidth) / 2;
        canvas.drawText(textStr, top, this.getBaseline(), strokePaint);
        // The fill is drawn after the stroke so it covers the inner half of the stroke, leaving
        // only the outer rim visible as the outline.
        super.onDraw(canvas);
    }

    // 对外边框进行layout（位置布局）
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    // 对外边框进行measure（尺寸测量）
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), path);
        CharSequence contentsCS = outlineTextView.getText();
        // Work is done only when the copied text is missing or differs from this view's text. In
        // that case the text is copied, the asset typeface is set on both views, and a redraw is
        // posted; otherwise measuring does no text work.
        if (contentsCS == null || !contentsCS.equals(this.getText())) {
            outlineTextView.setText(this.getText());
            outlineTextView.setTypeface(tf);
            this.setTypeface(tf);
            this.postInvalidate();
        }
        // The companion view is measured with the same specs as this view.
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }
}
