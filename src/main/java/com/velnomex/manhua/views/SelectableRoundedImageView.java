/*
 * Plain AppCompatImageView subclass with only the XML constructor, so it can be declared in
 * layouts but adds no behaviour.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for a pay channel's icon.
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
