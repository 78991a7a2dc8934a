/*
 * Response bean wrapping one ShareInfo of four strings under data.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;

/**
 * 分享信息
 */

public class ShareInfoBean extends BaseBean {

    public ShareInfo data;



    public class ShareInfo {
        public String title;//标题
        public String content;//内容
        public String url;//分享网址
        public String thumb;//封面
    }
}
