/*
 * Callbacks that reader pages raise for the three unlock choices, a like, and user actions taken
 * before opening another screen.
 */
package com.velnomex.manhua.reader;

import com.cyririx.lib.model.ReaderChapter;

public interface OnReaderListener {

    //借读解锁
    void 借读解锁(ReaderChapter bean);

    //广告解锁
    void 广告解锁(ReaderChapter bean);

    //金币解锁
    void 金币解锁(ReaderChapter bean);

    //用户操作
    void operate(ReaderChapter bean);

    //点赞
    void like(int chapterId);

}
