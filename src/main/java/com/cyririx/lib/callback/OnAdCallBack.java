/*
 * Reports an ad outcome as a success flag plus two int codes, what and status.
 */
package com.cyririx.lib.callback;

public interface OnAdCallBack {
    void result(boolean success, int what, int status);
}
