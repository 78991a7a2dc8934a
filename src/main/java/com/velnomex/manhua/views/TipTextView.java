/*
 * Draws a corner tip label. Each onDraw fills a diagonal band across the top-left corner,
 * stretches a bitmap resource over the whole view, then writes the current text along a 45-degree
 * line inside the band. Text size, color and bitmap come from TipTextView attributes, and
 * setBackground swaps the bitmap for later draws. Paints, paths and the bitmap are rebuilt on
 * every draw, and the bitmap is recycled after use.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velnomex.manhua.R;

@SuppressLint("AppCompatCustomView")
public class TipTextView extends TextView {

    private Paint mPaint;
    private Path mPath;
    private String text;
    private float textSize;
    private int textColor;
    private int background;
    private Context context;

    public TipTextView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor reads attributes; the other two leave textSize, textColor and
     * background at zero.
     */
    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TipTextView);
        textSize = a.getDimension(R.styleable.TipTextView_Text_size, 12);
        textColor = a.getColor(R.styleable.TipTextView_Text_color, Color.BLACK);
        background = a.getResourceId(R.styleable.TipTextView_Text_Background, R.raw.haibao);
        a.recycle();
    }

    public TipTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // The text is re-read on every draw, so whatever setText last set replaces the value read
        // from the attributes.
        text = getText().toString();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        float beginX = getWidth() / 2f;
        float endX = getWidth();
        float beginY = getHeight() / 2f;
        float endY = getHeight();

        // Band corners are (0,h/2), (0,h), (w,0) and (w/2,0), filled with the default black paint.
        mPath = new Path();
        mPath.moveTo(0, beginY);
        mPath.lineTo(0, endY);
        mPath.lineTo(endX, 0);
        mPath.lineTo(beginX, 0);
        mPath.lineTo(0, beginY);
        canvas.drawPath(mPath, mPaint);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(textColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setSubpixelText(true);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPath = new Path();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float wordWidth = (float) Math.ceil(metrics.descent - metrics.ascent);
        // The band's midline is pushed out by half the text height. For h=100 and a text height of
        // 20, b=(50+100+20)/2=85, so the text path runs from (0,85) to (85,0).
        float b = (beginY + endY + wordWidth) / 2;

        mPath.moveTo(0, b);
        mPath.lineTo(b, 0);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), background);
        if (bitmap != null) {
            // The bitmap is drawn after the band and before the text, so it covers the band but
            // not the text.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), mPaint);
        }
        canvas.drawTextOnPath(text, mPath, 0, 0, mPaint);
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public void setBackground(int sss) {
        this.background = sss;
    }
}
