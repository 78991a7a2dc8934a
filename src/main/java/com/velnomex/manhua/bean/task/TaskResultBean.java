/*
 * Result of claiming a task or signing in; SignInTaskDialog reads only data.coupon, crediting and
 * showing it.
 */
package com.velnomex.manhua.bean.task;

import com.cyririx.lib.base.BaseBean;

//领取任务返回结果
public class TaskResultBean extends BaseBean {
    public TaskData data;
    public class TaskData{
        public int continue_num; //连续签到天数
        public int tomorrow;
        public int coupon;//获取的数币
        public int coupon_num;
    }
}
