/*
 * One object carries the book, its first chapter and the user's shelf flag. The nested classes
 * implement Serializable too, since serialising the outer object writes them as well.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

/**
 * A recommended book with its first chapter and the user's shelf state.
 */
public class ListBookBean implements Serializable {
    public SeraBookInfo book_info;
    public UserBookInfo user_book_info;
    public FirstChapter book_first_chapter;

    public static class UserBookInfo implements Serializable {
        public int is_add_bookshelf;
    }

    public static class FirstChapter implements Serializable {
        public int id;
        public String chapter_title;
        public String chapter_content;
        public int next_chapter_id;
    }
}
