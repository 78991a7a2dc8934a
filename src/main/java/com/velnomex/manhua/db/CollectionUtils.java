/*
 * Manages bookshelf rows through LitePal, treating bookId as the key: each add first looks the
 * book up, then saves a new row or rewrites existing ones with updateAll on that bookId.
 * DbOperateUtil calls updateBookLastChapter after a catalogue is saved, and getBooksUpdateInfo
 * turns those recorded newest chapters into a JSON list.
 */
package com.velnomex.manhua.db;

import com.google.gson.Gson;
import com.velnomex.manhua.bean.UpdateBookBean;
import com.velnomex.manhua.bean.book.BookSimpleBean;
import com.velnomex.manhua.bean.ListBookBean2;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * @className CollectionUtils.java
 * @description 书架数据库工具
 */

public class CollectionUtils {

    public static void addBook(int bookId, int chapterId) {
        List<Collection> list = DataSupport.where("bookId = ?", String.valueOf(bookId)).find(Collection.class);
        Collection collection = new Collection();
        collection.setBookId(bookId);
        collection.setChapterId(chapterId);
        if (list == null || list.size() == 0) {
            collection.save();
        } else {
            // The fresh object has lastChapterId and progress at 0; LitePal's updateAll skips
            // default-valued fields, so those columns in the existing row are kept.
            collection.updateAll("bookId = ?", String.valueOf(bookId));
        }
    }

    public static void addBooks(List<ListBookBean2> list) {
        // Each ListBookBean2 is read as a BookSimpleBean; its chapter must be non-null or the id
        // access throws.
        for (BookSimpleBean bookBean : list) {
            Collection collection = getBook(bookBean.id);
            if (collection == null) {
                collection = new Collection();
                collection.setBookId(bookBean.id);
                collection.setChapterId(bookBean.chapter.id);
                collection.save();
            } else {
                collection.setBookId(bookBean.id);
                collection.setChapterId(bookBean.chapter.id);
                collection.updateAll("bookId = ?", String.valueOf(bookBean.id));
            }
        }
    }

    public static void deleteAll() {
        DataSupport.deleteAll(Collection.class);
    }

    public static void deleteBook(int bookId) {
        DataSupport.deleteAll(Collection.class, "bookId = ?", String.valueOf(bookId));
    }

    public static void deleteBooks(List<ListBookBean2> list) {
        for (ListBookBean2 listBook : list) {
            DataSupport.deleteAll(Collection.class, "bookId = ?", String.valueOf(listBook.id));
        }
    }

    /**
     * Returns the first matching row, or null when the book is not shelved.
     */
    public static Collection getBook(int BoolId) {
        Collection collection = DataSupport
                .where("bookId = ?", String.valueOf(BoolId))
                .findFirst(Collection.class);
        if (collection != null) {
            return collection;
        }
        return null;
    }

    public static List<Collection> getBooks() {
        return DataSupport.findAll(Collection.class);
    }

    public static String getBooksUpdateInfo() {
        String json = "";
        try {
            List<Collection> list = DataSupport.findAll(Collection.class);
            List<UpdateBookBean> updateList = new ArrayList<>();
            for (Collection book : list) {
                // Books with no recorded newest chapter (0) are left out. An empty shelf, one with
                // none recorded, or any exception returns an empty string.
                if (book.getLastChapterId() > 0) {
                    updateList.add(new UpdateBookBean(book.getBookId(), book.getLastChapterId()));
                }
            }
            if(updateList.size()>0) json = new Gson().toJson(updateList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static boolean isCollection(int BoolId) {
        List<Collection> list = DataSupport.where("bookId = ?", String.valueOf(BoolId)).find(Collection.class);
        return list != null && list.size() != 0;
    }

    public static void updateBookLastChapter(int bookId, int lastChapterId) {
        Collection collection = getBook(bookId);
        if (collection != null) {
            // Does nothing when the book is not on the shelf, so catalogue saves for unshelved
            // books create no shelf row.
            collection.setLastChapterId(lastChapterId);
            collection.updateAll("bookId = ?", String.valueOf(bookId));
        }
    }

}
