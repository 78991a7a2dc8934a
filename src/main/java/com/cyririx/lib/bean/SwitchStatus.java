/*
 * finishBookPopup defaults to 0, so the popup stays off until it is set to 1.
 */
package com.cyririx.lib.bean;

/**
 * The app's switches sent at login (switchStatus); finishBookPopup 1 shows the end-of-book
 * recommendation.
 */
public class SwitchStatus {
    public int finishBookPopup;
}
