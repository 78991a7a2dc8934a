/*
 * Holds the task list payload. It has a fixed set of TaskInfoBean slots, user_week_time, the
 * sign-in rewards that SignInTaskDialog shows in its grid, and weekly reading-time reward tiers.
 * The nested TaskInfoBean is a separate type from com.velnomex.manhua.bean.UserInfo.TaskInfoBean
 * and has no day_total_completed field.
 */
package com.velnomex.manhua.bean.task;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

//任务列表
public class TaskListBean extends BaseBean{
    public TaskData data;
    public class TaskData{
        public TaskInfoBean a1;
        public TaskInfoBean a2;
        public TaskInfoBean a3;
        public TaskInfoBean a4;
        public TaskInfoBean a5;
        public TaskInfoBean a6;
        public TaskInfoBean a7;
        public TaskInfoBean a8;
        public TaskInfoBean a12;
        public TaskInfoBean a13;
        public TaskInfoBean a14;
        public TaskInfoBean a15;
        public TaskInfoBean a16;
        public TaskInfoBean a17;
        public TaskInfoBean a18;
        public int user_week_time;

        public List<SignCoupon> sign_coupon;
        public List<WeekTimeCoupon> week_time_coupon;


        public class SignCoupon{
            public int coupon;//连续签到奖励的数币
        }
        public class WeekTimeCoupon{
            public int coupon;
            public int time;//满足条件的时长
        }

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
            public String read_time;//阅读时长
        }
    }
}
