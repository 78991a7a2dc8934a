/*
 * ConstraintLayout subclass that gives its XML attributes to a Container and loads it onto itself.
 * Its setters forward to that Container and return this so calls can be chained.
 */
package com.velnomex.manhua.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnomex.manhua.R;

/**
 * ConstraintLayout whose background is drawn by a Container from the W styleable attributes.
 */
public class ConstraintContainer extends ConstraintLayout {

    Container container;

    @SuppressLint("CustomViewStyleable")
    public ConstraintContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        container = new Container();

        // init gets both the raw attribute set and the resolved styled attributes before load is
        // called with this view, the same order every container view uses.
        container.init(attributeSet, context.obtainStyledAttributes(attributeSet, R.styleable.W));

        container.load(this);
    }

    public ConstraintContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    public ConstraintContainer setCorner(int dp) {
        container.setCorner(dp);
        return this;
    }
}
