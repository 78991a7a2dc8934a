/*
 * Each public method forwards to one method of the PSL base. The colourless overloads pass
 * Color.TRANSPARENT into the coloured form, so each state has only one path. isShow reads this
 * view's own visibility rather than any state of the base, so it is true whenever the layer is
 * VISIBLE, whatever it is showing.
 */
package com.velnomex.manhua.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.cyririx.lib.views.PSL;

/**
 * The page status layer under the names the screens call: loading, loadPage, empty, error with a
 * retry, exception and hide. A call without a colour leaves the background clear.
 */
public class PageStatusLayout extends PSL {

    public PageStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        关闭();
    }

    public boolean isLoading() {
        return 加载中();
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Unlike empty and error, this passes no colour, so the background is whatever 加载() leaves.
     */
    public void loading() {
        加载();
    }

    public void loading(int bg) {
        加载(bg);
    }

    public void loadPage(int bgColor) {
        页面加载(bgColor);
    }

    /**
     * The entire flag is not read.
     */
    public void loadPage(int bgColor, boolean entire) {
        页面加载(bgColor);
    }

    public void empty() {
        empty(Color.TRANSPARENT);
    }

    public void empty(int bgColor) {
        无数据(bgColor);
    }

    public void error(OnClickListener retry) {
        error(Color.TRANSPARENT, retry);
    }

    public void error(int bgColor, OnClickListener retry) {
        出错重载(bgColor, retry);
    }

    public void exception(String msg) {
        exception(Color.TRANSPARENT, msg);
    }

    public void exception(int bgColor, String msg) {
        // 解析异常 takes only the message, so the colour is set here before calling it.
        setBackgroundColor(bgColor);
        解析异常(msg);
    }
}
