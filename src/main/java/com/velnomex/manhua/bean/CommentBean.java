/*
 * Generic bean: a comment list of T, plus data nesting another CommentBean<T>.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

/**
 * 评论
 */

public class CommentBean<T> extends BaseBean {

    public List<T> comment;
    public CommentBean<T> data;

}
