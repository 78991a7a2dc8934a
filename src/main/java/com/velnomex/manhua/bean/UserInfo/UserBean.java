/*
 * Wraps the user payload under data. The nested User groups the UserInfo record with switches,
 * payment channel flags, links, a NoticeBean and binding-tip settings. User and BindTip are inner,
 * non-static classes, so each instance belongs to an enclosing object.
 */
package com.velnomex.manhua.bean.UserInfo;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.SwitchStatus;
import com.cyririx.lib.bean.UserInfo;

import java.io.Serializable;

public class UserBean extends BaseBean {
    public User data;

    public class User {
        public UserInfo user;
        public String svip_url;
        public SwitchStatus switchStatus;
        public int ads_type;//插屏广告开启状态
        public BindTip newBindTip;
        public String custom;
        public String ip;
        public String invite_url;
        public String sign;
        public String author_center;
        public NoticeBean notice;
        public int google_pay;//google支付通道开关
        public int unipin_pay;
        public String copyRight;
        public int unipin_send;

        public int adsBookTime;
        public String luckoneFunread;

        public int bindTip;//绑定手机弹窗开关
        public class BindTip implements Serializable {
            public int status;//绑定状态
            public int dailyShowNum;
        }
    }
}
