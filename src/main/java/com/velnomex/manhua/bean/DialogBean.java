/*
 * Serializable dialog description: type codes for dialog, page and jump, a jump value, an image
 * and a daily show count, each with a plain setter.
 */
package com.velnomex.manhua.bean;

import java.io.Serializable;

public class DialogBean implements Serializable{

    public int dialogType;
    public int pageType;
    public int jumpType;
    public String jumpValue;
    public String image;
    public int dailyShowNum;

    /**
     * Setters only assign, and the fields are public as well, so callers may bypass them.
     */
    public void setDailyShowNum(int dailyShowNum) {
        this.dailyShowNum = dailyShowNum;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
