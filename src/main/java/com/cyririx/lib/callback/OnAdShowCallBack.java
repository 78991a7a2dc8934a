/*
 * Called when an ad is shown, with an int status code.
 */
package com.cyririx.lib.callback;

public interface OnAdShowCallBack {
    void onAdShow(int status);
}
