/*
 * String-only comment row, listed by ResultBean.DataBean.
 */
package com.velnomex.manhua.bean;

public class PayComment {
    public String avatar;
    public String comment_time;
    public String message;
    public String nickname;
    public String score;
}
