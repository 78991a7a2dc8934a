/*
 * Groups book lists under data. General books, recommended books and search results share
 * ListBookBean2, while this week's updates use UpdateBook with a book id, last chapter and
 * have_update; the bookshelf count and dayTime sit alongside them.
 */
package com.velnomex.manhua.bean.book;

import com.cyririx.lib.base.BaseBean;
import com.velnomex.manhua.bean.ListBookBean2;

import java.util.List;

public class BookBean extends BaseBean {
    public BookData data;

    public class BookData {
        public List<ListBookBean2> book;
        public List<UpdateBook> update;//本周更新
        public List<ListBookBean2> push;//推荐作品
        public List<ListBookBean2> book_info;//搜索结果

        public int bookshelfNum;//书架数量
        public int dayTime;

        public class UpdateBook {
            public int book_id;
            public int last_chapter;
            public int have_update;
        }
    }
}
