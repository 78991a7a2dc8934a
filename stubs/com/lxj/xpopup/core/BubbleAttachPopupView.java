// Stand-in for XPopup (not served here): a popup whose content sits in a rounded bubble next to the
// view it is attached to (below it when there is room, else above), with an arrow pointing at it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends BasePopupView {
    private int bubbleBgColor = 0xFFFFFFFF;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    private int bubbleRadius;
    private Bubble bubble;

    public BubbleAttachPopupView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = Math.round(12 * density);
        arrowHeight = Math.round(8 * density);
        bubbleRadius = Math.round(6 * density);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        return this;
    }

    @Override
    protected void addInnerContent() {
        bubble = new Bubble(getContext());
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubble, true);
        }
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View atView = info().atView;
        if (bubble == null || bubble.getParent() != this || atView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int[] mine = new int[2];
        int[] anchor = new int[2];
        getLocationInWindow(mine);
        atView.getLocationInWindow(anchor);
        int anchorLeft = anchor[0] - mine[0];
        int anchorTop = anchor[1] - mine[1];
        int anchorCenter = anchorLeft + atView.getWidth() / 2;
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();
        boolean below = anchorTop + atView.getHeight() + height <= bottom - top;
        bubble.setArrow(below);
        // The bubble's height takes in its arrow, which is measured on the side facing the anchor.
        int bubbleTop = below ? anchorTop + atView.getHeight() : anchorTop - bubble.getMeasuredHeight();
        int bubbleLeft = Math.max(0, Math.min(anchorCenter - width / 2, right - left - width));
        bubble.arrowX = anchorCenter - bubbleLeft;
        bubble.layout(bubbleLeft, bubbleTop, bubbleLeft + width, bubbleTop + bubble.getMeasuredHeight());
    }

    /** The bubble: its content padded by the arrow on one side, drawn as a rounded body with an arrow. */
    private final class Bubble extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path arrow = new Path();
        private final RectF body = new RectF();
        private boolean arrowOnTop = true;
        int arrowX;

        Bubble(Context context) {
            super(context);
            setWillNotDraw(false);
            setPadding(0, arrowHeight, 0, 0);
        }

        void setArrow(boolean onTop) {
            if (onTop != arrowOnTop) {
                arrowOnTop = onTop;
                setPadding(0, onTop ? arrowHeight : 0, 0, onTop ? 0 : arrowHeight);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(bubbleBgColor);
            paint.setPathEffect(null);
            body.set(0, arrowOnTop ? arrowHeight : 0, getWidth(), getHeight() - (arrowOnTop ? 0 : arrowHeight));
            canvas.drawRoundRect(body, bubbleRadius, bubbleRadius, paint);
            int x = Math.max(bubbleRadius + arrowWidth / 2, Math.min(arrowX, getWidth() - bubbleRadius - arrowWidth / 2));
            arrow.reset();
            if (arrowOnTop) {
                arrow.moveTo(x - arrowWidth / 2f, arrowHeight + 1);
                arrow.lineTo(x, 0);
                arrow.lineTo(x + arrowWidth / 2f, arrowHeight + 1);
            } else {
                arrow.moveTo(x - arrowWidth / 2f, getHeight() - arrowHeight - 1);
                arrow.lineTo(x, getHeight());
                arrow.lineTo(x + arrowWidth / 2f, getHeight() - arrowHeight - 1);
            }
            arrow.close();
            paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
            canvas.drawPath(arrow, paint);
        }
    }
}
