/*
 * Plain public fields; unlock_type takes the codes listed above and is 0 until set.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * The user's state of a chapter (user_chapter_info); unlock_type 1 ad, 2 borrow, 3 SVIP, 4 coins.
 */
public class SeraChapterInfoByUser implements Serializable {
    public boolean is_unlock;
    public int unlock_type;
    public int borrow_remain_day;
    public boolean subscribe_post;
}
