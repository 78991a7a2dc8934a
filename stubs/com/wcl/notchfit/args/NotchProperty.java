// Stand-in for NotchFit (not served here): the notch found on the screen.
package com.wcl.notchfit.args;

public class NotchProperty {
    private final int notchHeight;

    public NotchProperty(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public int getNotchHeight() {
        return notchHeight;
    }
}
