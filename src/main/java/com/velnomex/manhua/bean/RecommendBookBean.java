package com.velnomex.manhua.bean;

import com.cyririx.lib.model.SimpleBookInfo;

/**
 * 推荐书籍
 */

public class RecommendBookBean extends SimpleBookInfo {
    public String rec_tag;

}
