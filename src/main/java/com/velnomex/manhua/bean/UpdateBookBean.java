/*
 * Serializable pair of a book id and last_chapter int, both set by its one constructor.
 */
package com.velnomex.manhua.bean;

import java.io.Serializable;

public class UpdateBookBean implements Serializable {
    public int book_id;
    public int last_chapter;

    public UpdateBookBean(int book_id, int last_chapter) {
        this.book_id = book_id;
        this.last_chapter = last_chapter;
    }
}
