/*
 * Public comment fields plus getTime, which formats the stored timestamp for display.
 */
package com.cyririx.lib.model;

import com.cyririx.lib.utils.Format;

import java.io.Serializable;

/**
 * A book or chapter comment; create_time in seconds.
 */
public class Comment implements Serializable {
    public int id;
    public int user_id;
    public String avatar;
    public String nickname;
    public String content;
    public float score;
    public String chapter_order_tip;
    public int have_admin_reply;
    public String admin_name;
    public String admin_reply;
    public long create_time;

    public String getTime() {
        // Converts seconds to milliseconds before formatting, so 1700000000 becomes 1700000000000
        // and then prints as a yyyy-MM-dd date.
        return Format.formatDate(create_time * 1000L, "yyyy-MM-dd");
    }
}
