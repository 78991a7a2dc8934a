/*
 * Response bean whose data holds a yearVip Goods item, PayComment rows and recommended
 * ListBookBean2 books.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.Goods;

import java.util.List;

public class ResultBean extends BaseBean {

    public DataBean data;

    public class DataBean {

        public Goods yearVip;
        public List<PayComment> comment;
        public List<ListBookBean2> recommendBook;
    }
}
