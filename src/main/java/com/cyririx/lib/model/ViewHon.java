/*
 * Reads the view's layout params once, at construction, so the view must already have them;
 * otherwise params stays null.
 */
package com.cyririx.lib.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view set to the height of the screen's notch, with the layout params it gets.
 */
public class ViewHon<V extends View> {
    public V hon;
    public ViewGroup.LayoutParams params;

    public ViewHon(V hon) {
        this.hon = hon;
        this.params = hon.getLayoutParams();
    }
}
