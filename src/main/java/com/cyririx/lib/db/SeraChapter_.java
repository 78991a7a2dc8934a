/*
 * Stores cached chapters in the SeraChapter table, scoped to a user id that must first be set
 * through setUserId. While that id is 0, add does nothing and get and the private gets helpers
 * return null, so every update and every user-scoped delete also does nothing. add inserts or
 * overwrites a row. The update overloads change selected columns of an existing row found through
 * get, and deleteAll removes rows of every user.
 */
package com.cyririx.lib.db;

import java.util.List;

import org.litepal.crud.DataSupport;

public class SeraChapter_ {

    /**
     * 用户id
     */
    private static int userId;

    /**
     * Must be called before the other methods have any effect. The value is shared by all callers
     * and used in every query condition.
     */
    public static void setUserId(int userId) {
        SeraChapter_.userId = userId;
    }

    /**
     * 要求没有就新加，有了就更新
     */
    public static void add(int bookId, int chapterId, String chapterTitle, String chapterContent,
                           int unlock, int needCoupon, double needCouponF,
                           int haveZan, int zan, String komentarStr, int lastChapterId, int nextChapterId) {
        if (userId == 0) {
            return;
        }
        // An existing row comes back from get already persisted, so save() below updates it
        // instead of inserting a duplicate. A new object is inserted instead.
        SeraChapter seraChapter = get(bookId, chapterId);
        if (seraChapter == null) {
            seraChapter = new SeraChapter();
        }
        seraChapter.setUserId(userId);
        seraChapter.setBookId(bookId);
        seraChapter.setChapterId(chapterId);
        seraChapter.setChapterTitle(chapterTitle);
        seraChapter.setChapterContent(chapterContent);
        seraChapter.setUnlock(unlock);
        seraChapter.setNeedCoupon(needCoupon);
        seraChapter.setNeedCouponF(needCouponF);
        seraChapter.setHaveZan(haveZan);
        seraChapter.setZan(zan);
        seraChapter.setKomentarStr(komentarStr);
        seraChapter.setLastChapterId(lastChapterId);
        seraChapter.setNextChapterId(nextChapterId);
        seraChapter.save();
    }

    /**
     * get is used only to check that the row exists before updateAll writes to it under the same
     * three keys.
     */
    public static void update(int bookId, int chapterId, int unlock) {
        SeraChapter seraChapter = get(bookId, chapterId);
        if (seraChapter != null) {
            seraChapter.setUnlock(unlock);
            seraChapter.updateAll("userId = ? and bookId = ? and chapterId = ? ",
                    String.valueOf(userId),
                    String.valueOf(bookId),
                    String.valueOf(chapterId)
            );
        }
    }

    public static void update(int bookId, int chapterId, boolean haveZan, int zan) {
        SeraChapter seraChapter = get(bookId, chapterId);
        if (seraChapter != null) {
            seraChapter.setHaveZan(haveZan ? 1 : 0);
            seraChapter.setZan(zan);
            // LitePal's updateAll ignores fields left at their Java default, so false and 0 must
            // be marked with setToDefault to be written. For example, haveZan false and zan 0
            // store 0 in both columns.
            if (!haveZan) {
                seraChapter.setToDefault("haveZan");
            }
            if (zan == 0) {
                seraChapter.setToDefault("zan");
            }
            seraChapter.updateAll("userId = ? and bookId = ? and chapterId = ? ",
                    String.valueOf(userId),
                    String.valueOf(bookId),
                    String.valueOf(chapterId)
            );
        }
    }

    public static void update(int bookId, int chapterId, String chapterContent) {
        SeraChapter seraChapter = get(bookId, chapterId);
        if (seraChapter != null) {
            seraChapter.setChapterContent(chapterContent);
            seraChapter.updateAll("userId = ? and bookId = ? and chapterId = ? ",
                    String.valueOf(userId),
                    String.valueOf(bookId),
                    String.valueOf(chapterId)
            );
        }
    }

    public static SeraChapter get(int bookId, int chapterId) {
        if (userId == 0) {
            return null;
        }
        // findFirst returns null when no row matches the three keys, and the update methods rely
        // on that to skip the write.
        return DataSupport
                .where("userId = ? and bookId = ? and chapterId = ? ",
                        String.valueOf(userId),
                        String.valueOf(bookId),
                        String.valueOf(chapterId)
                )
                .findFirst(SeraChapter.class);
    }

    public static void delete(int bookId) {
        List<SeraChapter> seraChapters = gets(bookId);
        // gets returns null when no user id is set, so this guard turns the call into a no-op.
        if (seraChapters == null) return;
        for (SeraChapter c : seraChapters) {
            c.delete();
        }
    }

    public static void delete(int bookId, int chapterId) {
        List<SeraChapter> seraChapters = gets(bookId, chapterId);
        if (seraChapters == null) return;
        for (SeraChapter c : seraChapters) {
            c.delete();
        }
    }

    public static void delete() {
        List<SeraChapter> seraChapters = gets();
        if (seraChapters == null) return;
        for (SeraChapter c : seraChapters) {
            c.delete();
        }
    }

    public static void deleteAll() {
        // where() with no conditions matches all rows, so cached chapters of every user are
        // deleted one at a time.
        List<SeraChapter> seraChapters = DataSupport.where().find(SeraChapter.class);
        if (seraChapters != null) {
            for (SeraChapter c : seraChapters) {
                c.delete();
            }
        }
    }

    private static List<SeraChapter> gets(int bookId) {
        if (userId == 0) {
            return null;
        }
        return DataSupport
                .where("userId = ? and bookId = ? ",
                        String.valueOf(userId),
                        String.valueOf(bookId)
                )
                .find(SeraChapter.class);
    }

    private static List<SeraChapter> gets(int bookId, int chapterId) {
        if (userId == 0) {
            return null;
        }
        return DataSupport
                .where("userId = ? and bookId = ? and chapterId = ? ",
                        String.valueOf(userId),
                        String.valueOf(bookId),
                        String.valueOf(chapterId)
                )
                .find(SeraChapter.class);
    }

    /**
     * Selects all rows of the current user and backs delete().
     */
    private static List<SeraChapter> gets() {
        if (userId == 0) {
            return null;
        }
        return DataSupport
                .where("userId = ? ", String.valueOf(userId))
                .find(SeraChapter.class);
    }
}
