/*
 * Holds a text string with color, size and typeface style, assembled through the nested Builder:
 * create it with the text, chain setters that each return the same builder, then call build(),
 * which copies the four fields into a new TextBuilder.
 */
package com.cyririx.lib.builder;

import android.graphics.Typeface;

public class TextBuilder {

    public String str;
    public int color;
    public int size;
    public int typeface;

    public TextBuilder(Builder builder) {
        this.str = builder.str;
        this.color = builder.color;
        this.size = builder.size;
        this.typeface = builder.typeface;
    }

    public static class Builder {

        public String str;
        public int color;
        public int size;
        /**
         * Only typeface has a default; unset color and size stay 0.
         */
        public int typeface = Typeface.NORMAL;

        public Builder(String text) {
            str = text;
        }

        public TextBuilder build() {
            return new TextBuilder(this);
        }

        public Builder setColor(int textColor) {
            this.color = textColor;
            return this;
        }

        public Builder setSize(int textSize) {
            this.size = textSize;
            return this;
        }

        public Builder setTypeFace(int styleTypeface) {
            this.typeface = styleTypeface;
            return this;
        }

    }

}
