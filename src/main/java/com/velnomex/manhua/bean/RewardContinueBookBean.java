/*
 * Response bean for a list of books under a menu name, with every field below data private and
 * reached only through getters and setters. data holds a RewardContinueBookData, which holds the
 * BookBean list and menuName, and each BookBean holds its own list of the nested TagBean. These
 * are three levels of non-static inner classes, so each level needs an instance of the one above
 * it when built in code.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class RewardContinueBookBean extends BaseBean {

    /**
     * Public and without accessors, unlike every field nested below it.
     */
    public RewardContinueBookData data;


    public class RewardContinueBookData {
        /**
         * getBook returns this stored reference, not a copy, so changes through it change the
         * bean.
         */
        private List<BookBean> book;
        private String menuName;

        public List<BookBean> getBook() {
            return book;
        }

        public void setBook(List<BookBean> book) {
            this.book = book;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        /**
         * A non-static inner class: built in code it needs an enclosing RewardContinueBookData, as
         * in data.new BookBean(). Its fields overlap ListBookBean2's, but it extends nothing, so
         * it cannot go where a BookSimpleBean is expected.
         */
        public class BookBean {

            private int id;
            private String title;
            private String author;
            private String description;
            private String score;
            /**
             * ads_view_due, sx_time and update_time are int here, while FullBookBean keeps them as
             * long, so copying from there into these setters needs a narrowing cast that keeps
             * only the low 32 bits.
             */
            private int ads_view_due;
            private int sx_time;
            private String last_chapter_name;
            private String discount;
            private String discountInfo;
            private int update_time;
            private String thumb;
            private int is_finish;
            private int is_free;
            private int book_type;
            private int bookshelf_num;
            private int click_num;
            /**
             * Uses the TagBean nested below, not the com.cyririx.lib.model.TagBean that other
             * beans use, so the two tag lists are not interchangeable.
             */
            private List<TagBean> tag;

            public int getId() {
                return id;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getSx_time() {
                return sx_time;
            }

            public void setSx_time(int sx_time) {
                this.sx_time = sx_time;
            }

            public int getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(int update_time) {
                this.update_time = update_time;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getLast_chapter_name() {
                return last_chapter_name;
            }

            public void setLast_chapter_name(String last_chapter_name) {
                this.last_chapter_name = last_chapter_name;
            }

            public int getIs_finish() {
                return is_finish;
            }

            public void setIs_finish(int is_finish) {
                this.is_finish = is_finish;
            }

            public int getIs_free() {
                return is_free;
            }

            public void setIs_free(int is_free) {
                this.is_free = is_free;
            }

            public int getAds_view_due() {
                return ads_view_due;
            }

            public void setAds_view_due(int ads_view_due) {
                this.ads_view_due = ads_view_due;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            /**
             * Returns discountInfo raw with no % added, unlike FullBookBean and ListBookBean2,
             * whose getDiscountInfo also turns null or empty into "".
             */
            public String getDiscountInfo() {
                return discountInfo;
            }

            public void setDiscountInfo(String discountInfo) {
                this.discountInfo = discountInfo;
            }

            public int getBook_type() {
                return book_type;
            }

            public void setBook_type(int book_type) {
                this.book_type = book_type;
            }

            public int getBookshelf_num() {
                return bookshelf_num;
            }

            public void setBookshelf_num(int bookshelf_num) {
                this.bookshelf_num = bookshelf_num;
            }

            public int getClick_num() {
                return click_num;
            }

            public void setClick_num(int click_num) {
                this.click_num = click_num;
            }

            /**
             * Returns the stored list reference, which stays null until setTag or a parser fills
             * it.
             */
            public List<TagBean> getTag() {
                return tag;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            /**
             * Tag entry of id and tag_name; nested three levels deep, so building one in code
             * needs a BookBean instance, as in book.new TagBean().
             */
            public class TagBean {

                private int id;
                private String tag_name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTag_name() {
                    return tag_name;
                }

                public void setTag_name(String tag_name) {
                    this.tag_name = tag_name;
                }
            }
        }
    }



}
