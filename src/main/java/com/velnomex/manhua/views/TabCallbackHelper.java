/*
 * Declares a static notifyTab hook whose body is empty, so calls to it have no effect.
 */
package com.velnomex.manhua.views;

public final class TabCallbackHelper {

    public static void notifyTab(HomeTabLayout.CallBack mCallBack, int tab) {
    }
}
