// Stand-in for NotchFit (not served here): how the screen treats the notch.
package com.wcl.notchfit.args;

public enum NotchScreenType {
    FULL_SCREEN,
    TRANSLUCENT,
    CUSTOM
}
