/*
 * Minimal serializable book summary with title, id, open_speech, cover and last-watched chapter.
 */
package com.velnomex.manhua.bean.book;

import java.io.Serializable;

public class BookSimpleBean implements Serializable {
    public String title;
    public int id;
    public int open_speech;
    public String thumb;//封面
    public ChapterBean chapter; //上次观看
}
