/*
 * PayChannel is a serializable description of one payment option: pay type, title, detail, icon
 * and an optional numeric channel id. The shorter constructors chain down to the full one,
 * defaulting detail to an empty string and the id to 0, which getPCID reports as no id.
 */
package com.cyririx.lib.bean;

import android.text.TextUtils;

import com.cyririx.lib.utils.App;

import java.io.Serializable;

public class PayChannel implements Serializable {
    public String payType, title, detail, icon;
    private int PCID;//pay channel ID

    public String getPCID() {
        // Returns the id as decimal text, or an empty string when it is 0; e.g. 12 gives "12".
        return (PCID == 0 ? "" : PCID + "");
    }

    public void setPCID(int pcid) {
        this.PCID = pcid;
    }

    public PayChannel(int pcID, String payType, String title, String detail) {
        this.PCID = pcID;
        this.payType = payType;
        this.title = title;
        this.detail = detail;
    }

    public PayChannel(String payType, String title, String detail) {
        this(0, payType, title, detail);
    }

    public PayChannel(String payType, String title) {
        this(payType, title, "");
    }

    public String 统计渠道() {
        // For two specific application package names the label joins type and title, e.g. "card"
        // and "A" give "card-A"; any other app gets payType alone.
        if (TextUtils.equals("com.velnomex.manhua", App.get().getPackageName()) || TextUtils.equals("com.xiaoshuo.beststory", App.get().getPackageName())) {
            return payType + "-" + title;
        }
        return payType;
    }
}
