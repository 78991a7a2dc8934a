/*
 * Each method is one menu action; three of them pass along the picked value as an int or a
 * boolean.
 */
package com.cyririx.lib.callback;

/**
 * The reader menu's actions, handled by the reader.
 */
public interface OnMenuCallBack {
    void 关闭();

    void 章节();

    void 评论();

    void 退出();

    void 字号(int size);

    void 模式(int mode);

    void 日夜(boolean night);
}
