/*
 * Hides the soft keyboard through InputMethodManager using the window token of the view, and does
 * nothing when the service is unavailable.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoard {
    /**
     * Hides the soft keyboard shown for view.
     */
    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
