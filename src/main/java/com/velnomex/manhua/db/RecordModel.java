/*
 * A LitePal DataSupport model whose rows each hold one bookId and one chapterId.
 */
package com.velnomex.manhua.db;

import org.litepal.crud.DataSupport;

/**
 * A reading record of a book's chapter.
 */
public class RecordModel extends DataSupport {
    private int bookId;
    private int chapterId;
}
