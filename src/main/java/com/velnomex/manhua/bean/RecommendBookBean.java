/*
 * BookSimpleBean plus one rec_tag string.
 */
package com.velnomex.manhua.bean;

import com.velnomex.manhua.bean.book.BookSimpleBean;

/**
 * 推荐书籍
 */

public class RecommendBookBean extends BookSimpleBean {
    public String rec_tag;

}
