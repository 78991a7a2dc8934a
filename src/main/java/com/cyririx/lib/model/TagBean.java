/*
 * Serializable holder for a tag's names, icon, id, count and its list of TagBookBean entries.
 */
package com.cyririx.lib.model;

import java.io.Serializable;
import java.util.List;

public class TagBean implements Serializable {
    public String cate_name;
    public String icon;
    public int id;
    public List<TagBookBean> book_list;
    public int count;
    public String tag_name;
}
