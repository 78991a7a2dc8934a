/*
 * Response bean whose data groups the store page content: focus items, tags, rewards and many
 * named lists that each fill one section.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.model.FocusBean;
import com.cyririx.lib.model.TagBean;
import com.velnomex.manhua.bean.bookStores.Reward;

import java.util.List;

/**
 * 书城
 */

public class BookStoresBean extends BaseBean {

    public DataBean data;

    public class DataBean {
        public List<FocusBean> focus;
        /**
         * Every book section is a List<ListBookBean2>; any section not filled stays null.
         */
        public List<ListBookBean2> adsBook;
        public long ads_view_due;
        public List<ListBookBean2> discountBook;
        public List<ListBookBean2> hotRecommend;
        public List<Reward> reward;
        public List<TagBean> tag;
        public List<ListBookBean2> shortBook;
        public List<ListBookBean2> updateMax;
        public List<ListBookBean2> complete;
        public List<ListBookBean2> borrowBook;
        public List<ListBookBean2> latest;
        public List<ListBookBean2> todayHot;
        public List<ListBookBean2> book;
    }
}
