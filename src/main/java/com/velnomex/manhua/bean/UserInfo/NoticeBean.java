/*
 * Holds a serializable notice with its title, content, url, language and daily show count.
 */
package com.velnomex.manhua.bean.UserInfo;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    public String content;
    public int dailyShowNum;
    public String language;//内容语言
    public String title;
    public String url;
}
