/*
 * Receives a time value, as a long, from a timer.
 */
package com.cyririx.lib.callback;

public interface OnTimerCallBack {
    void time(long time);
}
