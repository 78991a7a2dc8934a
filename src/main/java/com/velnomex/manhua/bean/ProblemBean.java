/*
 * Fills itself from a JSONObject: type picks between one text body and a list of name and web
 * links.
 */
package com.velnomex.manhua.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解决问题 数据
 */

public class ProblemBean {
    public int type;// 1 是　直接跳转连接   2是打开
    public String title;//标题
    public String content;
    public List<ChildBean> contentList;

    public void setData(JSONObject data) {
        type = data.optInt("type");
        title = data.optString("title");
        // Each newline becomes a blank line plus tab and a tab leads, so "a\nb" becomes
        // "\ta\n\n\tb"; a missing content becomes "\t".
        if (type == 2) {
            content = data.optString("content");
            content = content.replaceAll("\n", "\n\n\t");
            content = "\t" + content;
        } else if (type == 1) {
            // A missing web array throws before contentList is created, so it stays null; other
            // types set neither content nor contentList.
            try {
                JSONArray contentArray = data.getJSONArray("web");
                contentList = new ArrayList<>();
                for (int i = 0; i < contentArray.length(); i++) {
                    JSONObject object = contentArray.optJSONObject(i);
                    ChildBean bean = new ChildBean();
                    bean.name = object.optString("name");
                    bean.web = object.optString("web");
                    contentList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class ChildBean {
        public String name;
        public String web;
    }
}
