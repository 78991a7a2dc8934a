/*
 * Carries a flag and a source. Depending on the constructor, it also holds either one book and
 * chapter pair stored as text, or an array of book ids.
 */
package com.cyririx.lib.event;

import android.util.Pair;

public class EventCollection {
    public int flag;

    private String 收藏书籍;

    private int[] 删除书籍;

    /**
     * 添加来源
     */
    public String 源;

    /**
     * Splits the stored text on "——" and parses both halves, so bookId 12 and chapterId 3 give
     * "12——3" and then Pair(12, 3). Null text, a different part count or a non-number yields
     * Pair(0, 0).
     */
    public Pair<Integer,Integer> getBook() {
        try {
            String[] split = 收藏书籍.split("——");
            if (split.length == 2)
                return new Pair<>(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        } catch (Exception e) {

        }
        return new Pair<>(0, 0);
    }

    /**
     * Returns the array given to the varargs constructor as is; the other constructors leave it
     * null.
     */
    public int[] getBooks(){
        return 删除书籍;
    }

    public EventCollection(int flag, String source, int bookId, int chapterId){
        this.flag=flag;
        this.源=source;
        this.收藏书籍=bookId+"——"+chapterId;
    }

    public EventCollection(int flag, String source, int... bookIds){
        this.flag=flag;
        this.源=source;
        this.删除书籍=bookIds;
    }

    public EventCollection(int flag, String source) {
        this.flag = flag;
        this.源=source;
    }
}
