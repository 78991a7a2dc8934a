/*
 * Response bean whose data carries one version record: name and code, platform, download url,
 * force flag, notes, md5, size and type.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;

import java.io.Serializable;

public class AppVersionBean extends BaseBean {

    public AppVersionInfo data;

    public class AppVersionInfo implements Serializable {
        public String version;
        public int version_code;
        public String platform;
        public String down_url;
        public int force;
        public String update_info;//更新内容
        public String md5;
        public int version_size;
        public int type;
    }

}
