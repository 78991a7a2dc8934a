/*
 * AppCompatImageView subclass that gives its XML attributes to a Container and loads it onto
 * itself. Its setters forward to that Container and return this so calls can be chained.
 */
package com.velnomex.manhua.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velnomex.manhua.R;

/**
 * AppCompatImageView whose background is drawn by a Container from the W styleable attributes.
 */
public class ImageContainer extends AppCompatImageView {

    Container container;

    @SuppressLint("CustomViewStyleable")
    public ImageContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        container = new Container();

        container.init(attributeSet, context.obtainStyledAttributes(attributeSet, R.styleable.W));

        container.load(this);
    }

    public ImageContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    /**
     * ConstraintContainer's setCorner takes one dp value; this one takes four corners, in the
     * order top-left, bottom-left, top-right, bottom-right, and forwards them unchanged.
     */
    public ImageContainer setCorner(float tL, float bL, float tR, float bR) {
        container.setCorner(tL, bL, tR, bR);
        return this;
    }
}
