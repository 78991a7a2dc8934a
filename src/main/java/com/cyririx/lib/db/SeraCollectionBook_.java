/*
 * Keeps the bookshelf table SeraCollectionBook in step for one user id set through setUserId. The
 * insert and update methods look up the row by userId and bookId through book, then either insert
 * a new row or update that row with updateAll, using the same condition built by 条件. Timestamps in
 * operate are milliseconds, but the three-argument init takes seconds. clear wipes the table and
 * raises a flag whose key joins the language's getSp value and the user id.
 */
package com.cyririx.lib.db;

import com.cyririx.lib.utils.Language;
import com.cyririx.lib.utils.SP;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 书架Dao
 */

public class SeraCollectionBook_{

    /**
     * Shared by all methods and built into every condition made by 条件. While it is 0 the write
     * methods return early, but book, is and last still query with userId 0.
     */
    private static int userId;

    public static void setUserId(int userId) {
        SeraCollectionBook_.userId = userId;
    }

    /**
     * 如果存在就更新章节Id
     * 如果不存在，插入数据
     * @param chapterId 章节id
     */
    public static void 收藏(int bookId, int chapterId) {
        try{
            if (userId == 0) return;
            SeraCollectionBook collectionBook = book(bookId);
            if (collectionBook == null) {
                collectionBook = new SeraCollectionBook();
                collectionBook.setUserId(userId);
                collectionBook.setBookId(bookId);
                collectionBook.setChapterId(chapterId);
                collectionBook.setProgress(0);
                collectionBook.setLastChapterId(0);
                // Insert and update both set operate to the current time in milliseconds and reset
                // progress to 0.
                collectionBook.setOperate(System.currentTimeMillis());
                collectionBook.save();
            } else {
                collectionBook.setChapterId(chapterId);
                collectionBook.setProgress(0);
                collectionBook.setOperate(System.currentTimeMillis());
                collectionBook.updateAll(条件(collectionBook.getBookId()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 不存在时插入数据，章节变化时更新章节Id
     * @param chapterId 章节id
     */
    public static void init(int bookId, int chapterId) {
        try{
            if (userId == 0) return;
            SeraCollectionBook collectionBook = book(bookId);
            if (collectionBook == null) {
                collectionBook = new SeraCollectionBook();
                collectionBook.setUserId(userId);
                collectionBook.setBookId(bookId);
                collectionBook.setChapterId(chapterId);
                collectionBook.setProgress(0);
                collectionBook.setOperate(0L);
                // saveThrows raises an exception on failure instead of returning false, and the
                // catch below prints it.
                collectionBook.saveThrows();
            } else if (chapterId != collectionBook.getChapterId()) {
                // Reached only when the stored chapter differs, so repeated calls with the same
                // ids write nothing.
                collectionBook.setChapterId(chapterId);
                collectionBook.setProgress(0);
                collectionBook.setOperate(0L);
                collectionBook.updateAll(条件(collectionBook.getBookId()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @param chapterId 章节id
     * @param operate 操作时间 秒
     */
    public static void init(int bookId, int chapterId, long operate) {
        try{
            if (userId == 0) return;
            SeraCollectionBook collectionBook = book(bookId);
            if (collectionBook == null) {
                collectionBook = new SeraCollectionBook();
                collectionBook.setUserId(userId);
                collectionBook.setBookId(bookId);
                collectionBook.setChapterId(chapterId);
                collectionBook.setProgress(0);
                // operate arrives in seconds, so 90 becomes 90000 ms, matching the milliseconds
                // that 收藏 stores.
                collectionBook.setOperate(operate * 1000L);
                collectionBook.save();
            } else {
                collectionBook.setChapterId(chapterId);
                collectionBook.setProgress(0);
                // An operate already recorded is kept, so only a row whose operate is 0 takes the
                // new time.
                if (collectionBook.getOperate() == 0) {
                    collectionBook.setOperate(operate * 1000L);
                }
                collectionBook.updateAll(条件(collectionBook.getBookId()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @param chapterId 最新章节id
     */
    public static void 设置最新章节(int bookId, int chapterId) {
        try{
            if (userId == 0) return;
            SeraCollectionBook book = book(bookId);
            if (book != null) {
                book.setLastChapterId(chapterId);
                book.updateAll(条件(book.getBookId()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void 删除(int bookId) {
        if (userId == 0) return;
        DataSupport.deleteAll(SeraCollectionBook.class, 条件(bookId));
    }

    public static boolean isEmpty() {
        List<SeraCollectionBook> collectionBooks = books();
        // books() uses findAll, so this counts rows of every user, not only the current one.
        return collectionBooks == null || collectionBooks.size() == 0;
    }

    public static boolean is(int bookId) {
        return book(bookId) != null;
    }

    public static boolean notEquals() {
        List<SeraCollectionBook> collectionBooks = books();
        return collectionBooks == null || collectionBooks.size() == 0;
    }

    public static int last(int bookId) {
        SeraCollectionBook book = book(bookId);
        // 0 is returned both when the book is not shelved and when no latest chapter was recorded.
        return book == null ? 0 : book.getLastChapterId();
    }

    public static List<SeraCollectionBook> books() {
        return DataSupport.findAll(SeraCollectionBook.class);
    }

    public static SeraCollectionBook book(int bookId) {
        return DataSupport
                .where(条件(bookId))
                .findFirst(SeraCollectionBook.class);
    }

    public static void clear() {
        // Removes rows of all users, while the flag set next uses only the current userId in its
        // key.
        DataSupport.deleteAll(SeraCollectionBook.class);
        // 需要同步数据库
        SP.get().putBoolean("书架同步数据库_"+ Language.get().getSp() + "_" + userId, true);
    }

    /**
     * Returns the where clause followed by its two arguments, in the varargs form that LitePal's
     * where, updateAll and deleteAll accept.
     */
    private static String[] 条件(int bookId) {
        return new String[]{"userId = ? and bookId = ? ", String.valueOf(userId), String.valueOf(bookId)};
    }
}
