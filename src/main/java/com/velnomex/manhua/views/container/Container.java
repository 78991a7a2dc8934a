/*
 * Builds a GradientDrawable from a view's XML attributes and sets it as that view's background,
 * for the wrapper views in this package, each of which owns one instance. The view calls init once
 * with its attribute set and a TypedArray, which init consumes and recycles, then calls load to
 * install the drawable. Later setter calls edit that same drawable and return this for chaining.
 * Each drawable edit is wrapped so that a bad color string or value is logged and skipped rather
 * than thrown.
 */
package com.velnomex.manhua.views.container;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class Container {

    /**
     * Created in init; the setters and load all dereference it, so init must run first.
     */
    protected GradientDrawable drawable;

    protected void init(AttributeSet attributeSet, TypedArray typedArray) {
        float tL = 0, tR = 0, bL = 0, bR = 0;
        int dr = 0, dbw = 0;
        String cl = "", cm = "", cr = "";
        String bc = "";
        ContainerGo containerGo = ContainerGo.LEFT_RIGHT;

        // Raw android:background text; if the attribute set cannot be read, a fixed fallback color
        // string is used, while an absent attribute gives null and the later parse just fails
        // quietly.
        try { bc = attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "background"); }
        catch (Exception e) { e.printStackTrace(); bc = "#FFFFFFFF"; }

        // stroke color falls back to the background value if it cannot be read
        String dbc = bc;

        // indices are attribute positions within the W styleable
        try {
            tL = typedArray.getDimensionPixelSize(5, 0);
            bL = typedArray.getDimensionPixelSize(4, 0);
            tR = typedArray.getDimensionPixelSize(7, 0);
            bR = typedArray.getDimensionPixelSize(6, 0);
            dr = typedArray.getDimensionPixelSize(3, 0);
            dbw = typedArray.getDimensionPixelSize(1, 0);
            dbc = typedArray.getString(0);
            // The default 1 maps to TOP_BOTTOM, so the LEFT_RIGHT starting value survives only if
            // an earlier read throws; a code outside 1 to 4 makes from throw, and the catch then
            // skips the three color reads, leaving them empty.
            containerGo = ContainerGo.from(typedArray.getInt(9, 1));
            cl = typedArray.getString(10);
            cm = typedArray.getString(2);
            cr = typedArray.getString(8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Placed outside the try so it runs even when a read fails; nothing may read the array
        // after this.
        typedArray.recycle();

        drawable = new GradientDrawable();

        // Per-corner radii win: the uniform radius dr is used only when all four corner values are
        // zero or less.
        if(tL > 0 || bL > 0 || tR > 0 || bR > 0) {
            setCorner(tL, bL, tR, bR);
        } else if(dr > 0) {
            setCorner(dr);
        }

        setBorder(dbw, dbc);

        // A gradient needs both end colors, and TextUtils.isEmpty also treats a null from
        // getString as missing, falling back to the plain background color; a middle color only
        // adds a third stop.
        if(!TextUtils.isEmpty(cl) && !TextUtils.isEmpty(cr)) {
            if(TextUtils.isEmpty(cm))
                setColor(cl, cr);
            else
                setColor(cl, cm, cr);

            setGo(containerGo);
        } else {
            setColor(bc);
        }
    }

    /**
     * Replaces whatever background the view's own constructor already applied from
     * android:background.
     */
    protected void load(View view) { view.setBackground(drawable); }

    /**
     * Width is in pixels as passed (init hands it getDimensionPixelSize output); zero or less adds
     * no stroke.
     */
    protected Container setBorder(int dp, String strColor) {

        if(dp > 0) {
            try { drawable.setStroke(dp, Color.parseColor(strColor)); }
            catch (Exception e) { e.printStackTrace(); }
        }
        return this;
    }

    protected Container setColor(String color) {

        try { drawable.setColor(Color.parseColor(color)); }
        catch (Exception e) { e.printStackTrace(); }

        return this;
    }

    protected Container setCorner(int dp) {

        if(dp > 0) {
            try { drawable.setCornerRadius(dp); }
            catch (Exception e) { e.printStackTrace(); }
        }

        return this;
    }

    /**
     * Also switches the drawable to a linear gradient; TOP_BOTTOM and null both reach the final
     * branch.
     */
    protected Container setGo(ContainerGo go) {
        try {
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            if(go == ContainerGo.LEFT_RIGHT)
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            else if(go == ContainerGo.TL_BR)
                drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
            else if(go == ContainerGo.BL_TR)
                drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
            else
                drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } catch (Exception e) { e.printStackTrace(); }

        return this;
    }

    protected Container setColor(String l, String m, String r) {
        try {

            int[] colors = {
                    Color.parseColor(l),
                    Color.parseColor(m),
                    Color.parseColor(r)
            };

            drawable.setColors(colors);

        } catch (Exception e) { e.printStackTrace(); }
        return this;
    }

    protected Container setColor(String l, String r) {
        try {

            int[] colors = {
                    Color.parseColor(l),
                    Color.parseColor(r)
            };

            drawable.setColors(colors);

        } catch (Exception e) { e.printStackTrace(); }
        return this;
    }

    /**
     * GradientDrawable wants an x and y radius per corner in the order top-left, top-right,
     * bottom-right, bottom-left, hence the reshuffle from the parameter order; tL=8, bR=4 gives
     * {8,8,0,0,4,4,0,0}.
     */
    protected Container setCorner(float tL, float bL, float tR, float bR) {
        if(tL > 0 || bL > 0 || tR > 0 || bR > 0) {
            try {

                float[] cornerRadii = {
                        tL, tL, tR,
                        tR, bR, bR,
                        bL, bL
                };

                drawable.setCornerRadii(cornerRadii);
            } catch (Exception e) { e.printStackTrace(); }
        }

        return this;
    }

    /**
     * Codes 1 to 4 are the integers init reads from the styleable; from searches them linearly and
     * throws IllegalArgumentException for any other code.
     */
    public enum ContainerGo {
        TOP_BOTTOM(1),LEFT_RIGHT(2), TL_BR(3), BL_TR(4);

        int go;
        ContainerGo(int go) { this.go = go; }

        public static ContainerGo from(int i) {
            for (ContainerGo g : ContainerGo.values())
                if (g.go == i) return g;

            throw new IllegalArgumentException();
        }
    }
}
