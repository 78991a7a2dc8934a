/*
 * A plain View whose background is a GradientDrawable that a Container builds from its XML
 * attributes. Its single constructor needs an AttributeSet, passes it to init, which recycles the
 * TypedArray, and then calls load to override the superclass background. The setters delegate to
 * the Container and return this for chaining.
 */
package com.velnomex.manhua.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velnomex.manhua.R;

public class ViewContainer extends View {

    Container container;

    @SuppressLint("CustomViewStyleable")
    public ViewContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        container = new Container();

        // Must precede load, since the drawable is created only here.
        container.init(attributeSet, context.obtainStyledAttributes(attributeSet, R.styleable.W));

        container.load(this);
    }

    /**
     * Reassigns the shared drawable as background after later changes to it.
     */
    public void load() { container.load(this); }

    public ViewContainer setBorder(int dp, String strColor) {
        container.setBorder(dp, strColor);
        return this;
    }

    public ViewContainer setColor(String color) {
        container.setColor(color);
        return this;
    }

    public ViewContainer setCorner(int dp) {
        container.setCorner(dp);
        return this;
    }

    public ViewContainer setGo(Container.ContainerGo go) {
        container.setGo(go);
        return this;
    }

    public ViewContainer setColor(String l, String m, String r) {
        container.setColor(l, m, r);
        return this;
    }

    public ViewContainer setColor(String l, String r) {
        container.setColor(l, r);
        return this;
    }

    public ViewContainer setCorner(float tL, float bL, float tR, float bR) {
        container.setCorner(tL, bL, tR, bR);
        return this;
    }
}
