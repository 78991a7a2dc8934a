/*
 * Wraps LitePal queries over the cached chapter catalogue (ChapterInfo), cached chapter details
 * (ChapterInfoModel), reading records and the bookshelf, filtered by bookId and usually chapterId.
 * Saving a catalogue through saveChapterList or insertChapterList ends by taking the last stored
 * chapter via getLastChapterId. It then passes that chapter to
 * CollectionUtils.updateBookLastChapter, which links catalogue and shelf. The neighbour queries
 * compare chapterId numerically, so previous and next mean lower and higher chapterId. Those
 * without an order clause return rows in storage order.
 */
package com.velnomex.manhua.db;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * @className DbOperateUtil.java
 * @description 数据库工具类
 */

public class DbOperateUtil {

    /*
     * 清空数据库：章节目录、章节详情和书架
     * */
    public static void clearDb() {
        // Each table is cleared on its own background thread, so the method returns before any
        // deletion finishes, and the three finish in no fixed order. The outer catch only covers
        // failure to start a thread.
        try {
            new Thread(() -> {
                try {
                    DataSupport.deleteAll(ChapterInfo.class, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new Thread(() -> {
                try {
                    DataSupport.deleteAll(ChapterInfoModel.class, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new Thread(() -> {
                try {
                    CollectionUtils.deleteAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *  章节目录
     *  bookId 书Id
     * */
    public static List<ChapterInfo> getChapterList(int bookId) {

        // Rows come back in storage order, since no order clause is given; an unknown bookId gives
        // an empty list.
        return DataSupport
                .where("bookId = ? ", String.valueOf(bookId))
                .find(ChapterInfo.class);
    }

    /*
     * 获取阅读记录
     * */
    public static List<RecordModel> getRecordInfo(int bookId,int chapterId) {
        return DataSupport
                .where("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId))
                .find(RecordModel.class);
    }

    /*
     * 获取上一话
     * */
    public static List<ChapterInfo> getPreviousChapter(int bookId, int chapterId,int limit){
        // Descending order puts the nearest earlier chapter first: for chapterId 10 and limit 2
        // the result is 9 then 8, if those ids exist.
        return DataSupport
                .where("bookId = ? and chapterId < ?", String.valueOf(bookId), String.valueOf(chapterId))
                .order("chapterId desc")
                .limit(limit)
                .find(ChapterInfo.class);
    }

    /*
     * 获取第一话
     * */
    public static List<ChapterInfo> getFirstChapter(int bookId, int chapterId,int limit){
        // Includes the given chapter itself; without an order clause the rows are the first limit
        // matches in storage order.
        return DataSupport
                .where("bookId = ? and chapterId >= ?", String.valueOf(bookId), String.valueOf(chapterId))
                .limit(limit)
                .find(ChapterInfo.class);
    }

    /*
     * 获取下一话
     * */
    public static List<ChapterInfo> getNextChapter(int bookId, int chapterId, int limit) {

        // Strictly after chapterId and unordered, so the first element is the next chapter only
        // when rows were stored in ascending chapterId.
        return DataSupport
                .where("bookId = ? and chapterId > ?", String.valueOf(bookId), String.valueOf(chapterId))
                .limit(limit)
                .find(ChapterInfo.class);
    }

    /*
     * 获取某话详细信息
     * */
    public static List<ChapterInfoModel> getChapterInfo(int bookId, int chapterId) {
        return DataSupport
                .where("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId))
                .find(ChapterInfoModel.class);
    }

    /*
     * 插入章节目录
     * */
    public static void insertChapterList(int bookId,List<ChapterInfo> list) {
        // With a catalogue already stored, the new entries are appended as fresh rows, not matched
        // against stored ones. Only id, title and is_free are copied, and other fields stay at
        // their defaults.
        List<ChapterInfo> chapterInfoList = getChapterList(bookId);
        if (chapterInfoList.size() > 0) {
            for(ChapterInfo info : list){
                ChapterInfo chapterInfo = new ChapterInfo();
                chapterInfo.setBookId(bookId);
                chapterInfo.setChapterId(info.getChapterId());
                chapterInfo.setChapter_title(info.getChapter_title());
                chapterInfo.setIs_free(info.getIs_free());
                chapterInfo.save();
            }
            //更新书架最新章节id
            CollectionUtils.updateBookLastChapter(bookId,getLastChapterId(bookId));
        } else {
            saveChapterList(bookId,list);
        }
    }

    /**
     * 存储一本漫画的目录
     */
    public static void saveChapterList(int bookId,List<ChapterInfo> list) {
        // bookId is stamped on each entry before saveAll, so rows are stored under the caller's
        // book whatever the entries held.
        for(ChapterInfo info : list){
            info.setBookId(bookId);
        }
        DataSupport.saveAll(list);
        //更新书架最新章节id
        CollectionUtils.updateBookLastChapter(bookId,getLastChapterId(bookId));
    }

    //取目录中最后一条作为最新一话
    public static int getLastChapterId(int bookId) {

        List<ChapterInfo> chapterInfos = DataSupport.where("bookId = ? ", String.valueOf(bookId)).find(ChapterInfo.class);
        int lastChapterId=0;
        // An empty catalogue yields 0. The last row is
        // taken in storage order, not by the highest chapterId.
        if(chapterInfos.size()>0){
            lastChapterId=chapterInfos.get(chapterInfos.size()-1).getChapterId();
        }
        return lastChapterId;
    }

    /**
     * 更新数据库中的章节内容
     */
    public static void updateContent(int bookId, int chapterId, String content) {

        // Only content is set, and updateAll writes just non-default fields, so the matching
        // detail row keeps its other columns.
        ChapterInfoModel chapterInfoModel = new ChapterInfoModel();
        chapterInfoModel.setChapterContent(content);
        chapterInfoModel.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
    }

    public static void updateFree(int bookId, int chapterId,int isFree){
        ChapterInfo chapterInfo = new ChapterInfo();
        // bookId repeats the value in the condition, leaving is_free as the field that differs.
        chapterInfo.setBookId(bookId);
        chapterInfo.setIs_free(isFree);
        chapterInfo.updateAll("bookId = ? and chapterId = ? ", String.valueOf(bookId), String.valueOf(chapterId));
    }

    /*************************************************************填章*******************************************************************/
    public static List<ChapterInfo> getFillInChapter(int bookId, int chapterId,int limit){
        // Same query as getPreviousChapter: up to limit earlier chapters, nearest first.
        return DataSupport
                .where("bookId = ? and chapterId < ?", String.valueOf(bookId), String.valueOf(chapterId))
                .order("chapterId desc")
                .limit(limit)
                .find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getFrontList(int bookId, int chapterId) {

        // Same query with a fixed limit of 10.
        return DataSupport.where("bookId = ? and chapterId < ?", String.valueOf(bookId), String.valueOf(chapterId))
                .order("chapterId desc").limit(10).find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getBehindList(int bookId,int chapterId) {

        // Includes the given chapter and everything after it in ascending chapterId, with no
        // limit.
        return DataSupport.where("bookId = ? and chapterId >= ?", String.valueOf(bookId),String.valueOf(chapterId)).order("chapterId asc")
                .find(ChapterInfo.class);
    }

    public static List<ChapterInfo> getLastTenList(int bookId) {

        // Returns up to five rows with the highest chapterId, highest first.
        return DataSupport.where("bookId = ?", String.valueOf(bookId)).order("chapterId desc").limit(5).find(ChapterInfo.class);
    }

}
