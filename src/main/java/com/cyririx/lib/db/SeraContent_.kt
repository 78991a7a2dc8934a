/*
 * Stores LitePal rows for chapters, keyed by bookId and chapterId. add inserts or refreshes a row,
 * and the update methods write back only when a field really changed. delete and deleteAll remove
 * rows one by one.
 */
package com.cyririx.lib.db

import org.litepal.LitePal

object SeraContent_ {
    fun get(bookId: Int, chapterId: Int): SeraContent? {
        // Returns the first row for this book and chapter, or null when none exists.
        return LitePal.where("bookId = ? and chapterId = ? ", bookId.toString(), chapterId.toString()).findFirst(SeraContent::class.java)
    }

    fun gets(bookId: Int): MutableList<SeraContent> {
        // Rows come back in chapterOrder order, and add sets chapterOrder from chapterNo.
        return LitePal.where("bookId = ?", bookId.toString()).order("chapterOrder asc").find(SeraContent::class.java)
    }

    /**
     * This is an upsert: an existing row is reused, otherwise a new row gets the two keys. save
     * then writes every field.
     */
    fun add(
        bookId: Int,
        chapterNo: Int,
        chapterId: Int,
        chapterName: String,
        chapterIntro: String,
        amount: Double,
        creditsAmount: Double,
        likeCount: Int,
        hasLike: Int,
        lockStatus: Int
    ) {
        (get(bookId, chapterId) ?: SeraContent().apply {
            setBookId(bookId)
            setChapterId(chapterId)
        }).apply {
            setChapterOrder(chapterNo)
            setChapterTitle(chapterName)
            原价(amount)
            现价(creditsAmount)
            点赞数(likeCount)
            点赞(hasLike)
            状态(lockStatus)
        }.save()
    }

    fun delete(bookId: Int) {
        gets(bookId).forEach {
            it.delete()
        }
    }

    fun update(bookId: Int, chapterId: Int, likeCount: Int, hasLike: Int) {
        // state counts changed fields, so the database is written only when at least one differs.
        var state = 0
        get(bookId, chapterId)?.apply {
            if (点赞数() != likeCount) {
                点赞数(likeCount)
                state++
            }
            // The like flag is written only while the row is not yet liked. After that, hasLike 0
            // never clears it.
            if (!已点赞()) {
                点赞(hasLike)
                state++
            }
        }?.apply {
            if (state > 0) {
                // updateAll writes this object's fields to every row matching the book and
                // chapter.
                updateAll("bookId = ? and chapterId = ? ", bookId.toString(), chapterId.toString())
            }
        }
    }

    fun update(bookId: Int, chapterId: Int, lockStatus: Int) {
        get(bookId, chapterId)?.apply {
            if (状态() != lockStatus) {
                状态(lockStatus)
                updateAll("bookId = ? and chapterId = ? ", bookId.toString(), chapterId.toString())
            }
        }
    }

    @JvmStatic
    fun deleteAll() {
        // An empty where() matches every row, so each stored chapter is loaded and then deleted.
        LitePal.where().find(SeraContent::class.java).forEach() {
            it.delete()
        }
    }
}
