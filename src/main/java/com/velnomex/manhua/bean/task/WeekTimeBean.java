/*
 * Weekly reading-time reward data in two TaskBean lists, task and finish, each entry carrying
 * time, coupon, continue_num and status.
 */
package com.velnomex.manhua.bean.task;

import com.cyririx.lib.base.BaseBean;

import java.io.Serializable;
import java.util.List;

//每周阅读时长
public class WeekTimeBean extends BaseBean{
    public DataBean data;
    public class DataBean{
        public List<TaskBean> task;
        public List<TaskBean> finish;

        public class TaskBean implements Serializable {
            public int time;
            public int coupon;
            public int continue_num;
            public int status;
        }
    }
}
