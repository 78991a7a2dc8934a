/*
 * Holds one task entry with its coupon count, status, consecutive sign-in days, daily completed
 * count and reading time; only status has a getter and setter.
 */
package com.velnomex.manhua.bean.UserInfo;

public class TaskInfoBean {
    public int task_id;
    public String icon;
    public String name;
    public String desc;
    public String desc2;
    public String book_id;
    public int coupon_num;
    public int status;//状态

    public int continue_num; //连续签到天数
    public int day_total_completed;//每日任务已完成量
    public String read_time;//阅读时长

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
