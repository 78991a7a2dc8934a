/*
 * AppCompatEditText subclass that builds a Container from its XML attributes and loads it onto
 * itself in the constructor. It has no setters, so its look is fixed once it is inflated.
 */
package com.velnomex.manhua.views.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.velnomex.manhua.R;

/**
 * AppCompatEditText whose background is drawn by a Container from the W styleable attributes.
 */
public class EditTextContainer extends AppCompatEditText {

    Container container;

    @SuppressLint("CustomViewStyleable")
    public EditTextContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        container = new Container();

        container.init(attributeSet, context.obtainStyledAttributes(attributeSet, R.styleable.W));

        container.load(this);
    }
}
