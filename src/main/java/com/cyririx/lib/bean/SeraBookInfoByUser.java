/*
 * Four public fields that stay false or 0 until filled.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * The user's state of a book (userBookInfo).
 */
public class SeraBookInfoByUser implements Serializable {
    public boolean is_add;
    public int borrow_num;
    public int autoUnlock;
    public boolean 勾选自动解锁;
}
