/*
 * Response bean for one book's detail: data carries the book, reward, gift and comment lists,
 * recommended books, and counters such as collection, reads and commentCount.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.model.Comment;

import java.util.List;

public class BookDetailBean extends BaseBean {

    public DataBean data;

    public class DataBean {
        public FullBookBean book_info;
        public List<RewardBean> reward;
        public List<Comment> comment;
        public List<RewardBean> giftNew;
        public List<FullBookBean> recommend;
        public List<RewardBean> rewardNew;
        public int gift;
        public int collection;
        public int reads;
        public int commentCount;
        public String copyRight;
        public int hotSaleNum;
    }
}
