/*
 * Moves the text and its left compound drawable toward the middle of the view by translating the
 * canvas before the normal TextView drawing.
 */
package com.velnomex.manhua.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterButton extends TextView {
    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Only a left drawable triggers the shift; without one the text is drawn unchanged.
            Drawable dl = drawables[0];
            if(dl !=null){
                Paint p3 = getPaint();
                float _x = p3.measureText(getText().toString());
                int _y = getCompoundDrawablePadding();
                int x = dl.getIntrinsicWidth();
                // The total content width is the drawable's width plus the measured text width
                // plus the drawable padding.
                float target = (x + _x + _y);

                // The canvas moves right by 5/11 of the free width, so a 300 px view with 80 px of
                // content moves by 220 / 11 * 5 = 100 px.
                canvas.translate((getWidth()-target) / 11 * 5, 0);
            }
        }
        super.onDraw(canvas);
    }
}
