/*
 * Records and lists reading history in the SeraBookReadHistory table. add loads every row, newest
 * first, then either updates the row whose bookId matches or inserts a new one. Both paths stamp
 * the current time and the user, language and gender from Sera. getBooks returns only rows for the
 * current language, newest first, optionally one page at a time, while clear removes all rows of
 * any language or user.
 */
package com.cyririx.lib.db;

import com.cyririx.lib.Sera;

import java.util.List;

import org.litepal.crud.DataSupport;

public class SeraBookReadHistory_ {

    public static void add(int bookId, String bookTitle, String bookThumb, int chapterId, String chapterName, int open_speech) {
        log(true, "↓↓↓↓↓ --------------------  历史记录数据库---------------------------↓↓↓↓↓");
        try {
            log(false, "bookId： " + bookId);
            log(false, "chapterId： " + chapterId);
            log(false, "chapterName： " + chapterName);
            // The query has no conditions, so rows of every user and language are scanned, and
            // only bookId decides whether a row is reused.
            List<SeraBookReadHistory> histories = DataSupport
                    .where()
                    .order("timeMillis desc")
                    .find(SeraBookReadHistory.class);
            // 没有数据
            if (histories == null || histories.size() == 0) {
                // 新加
                log(false, "新加");
                SeraBookReadHistory history = new SeraBookReadHistory();
                history.setUserId(Sera.getUser().id);
                history.setLanguage(Sera.getLanguage());
                history.setGender(Sera.getGender());
                history.setBookId(bookId);
                history.setBookName(bookTitle);
                history.setBookThumb(bookThumb);
                history.setChapterId(chapterId);
                history.setChapterName(chapterName);
                history.setTimeMillis(System.currentTimeMillis());
                history.setOpen_speech(open_speech);
                history.save();
            } else {
                for (SeraBookReadHistory history : histories) {
                    if (history.getBookId() == bookId) {
                        // 已经存在
                        log(false, "更新");
                        history.setUserId(Sera.getUser().id);
                        history.setLanguage(Sera.getLanguage());
                        history.setGender(Sera.getGender());
                        history.setBookName(bookTitle);
                        history.setBookThumb(bookThumb);
                        history.setChapterId(chapterId);
                        history.setChapterName(chapterName);
                        history.setTimeMillis(System.currentTimeMillis());
                        history.setOpen_speech(open_speech);
                        // LitePal's updateAll skips fields holding their Java default, so zero
                        // values would leave the old column untouched. setToDefault forces those
                        // columns to be written as 0.
                        if (Sera.getGender() == 0) history.setToDefault("gender");
                        if (chapterId == 0) history.setToDefault("chapterId");
                        if (open_speech == 0) history.setToDefault("open_speech");
                        // Every row with this bookId is updated. The method returns after the
                        // first match, so no second row is inserted.
                        history.updateAll("bookId = ? ", String.valueOf(bookId));
                        return;
                    }
                }
                // 新加
                log(false, "新加");
                SeraBookReadHistory history = new SeraBookReadHistory();
                history.setUserId(Sera.getUser().id);
                history.setLanguage(Sera.getLanguage());
                history.setGender(Sera.getGender());
                history.setBookId(bookId);
                history.setBookName(bookTitle);
                history.setBookThumb(bookThumb);
                history.setChapterId(chapterId);
                history.setChapterName(chapterName);
                history.setTimeMillis(System.currentTimeMillis());
                history.setOpen_speech(open_speech);
                history.save();
            }
        } catch (Exception e) {
            // Any failure, such as a database error, is printed and swallowed, so callers get no
            // signal that the history was not saved.
            e.printStackTrace();
        }
        log(true, "↑↑↑↑↑ --------------------  历史记录数据库--------------------------- ↑↑↑↑↑");
    }

    /**
     * 通过语言区分
     */
    public static List<SeraBookReadHistory> getBooks() {
        return DataSupport
                .where("language = ? ", Sera.getLanguage())
                .order("timeMillis desc")
                .find(SeraBookReadHistory.class);
    }

    /**
     * 通过语言和分页区分
     */
    public static List<SeraBookReadHistory> getBooks(int page, int limit) {
        // page is 1-based: with page 3 and limit 20 the offset is (3 - 1) * 20 = 40, which returns
        // rows 41 to 60 in timeMillis order.
        return DataSupport
                .where("language = ? ", Sera.getLanguage())
                .order("timeMillis desc")
                .limit(limit)
                .offset((page - 1) * limit)
                .find(SeraBookReadHistory.class);
    }

    /**
     * Deletes the whole table, not only the current language's rows.
     */
    public static void clear() {
        DataSupport.deleteAll(SeraBookReadHistory.class);
    }

    private static void log(boolean show, String msg) {
    }
}
