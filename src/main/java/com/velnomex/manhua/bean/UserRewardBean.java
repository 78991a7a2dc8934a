/*
 * Response bean whose data nests another UserRewardBean; each level holds a rank list of
 * RewardBean and a UserRank with myCou and myRank.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class UserRewardBean extends BaseBean {

    public UserRewardBean data;
    public List<RewardBean> rank;
    public UserRank user;

    public class UserRank {
        public int id;
        public String nickname;
        public String avatar;
        public int myCou;
        public int myRank;
    }
}
