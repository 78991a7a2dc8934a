/*
 * Response bean whose data holds two lists of billing rows, task and consume, each row formatting
 * its own amount and time.
 */
package com.velnomex.manhua.bean;

import com.cyririx.lib.base.BaseBean;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class BillingListBean extends BaseBean {

    public DataBean data;

    public class DataBean {
        public List<BillingBean> task;
        public List<BillingBean> consume;

        public class BillingBean {

            public String name;
            public int coupon;
            public double coupon_float;
            public long last_time;
            private long time;

            public String book_title;
            public String chapter_title;
            /**
             * Formats coupon_float, not the int coupon, to two decimals, so 3.456 gives 3.46 in
             * the default locale.
             */
            public String getCoupon(){
                return String.format("%.2f",coupon_float);
            }
            /**
             * time is in seconds, hence the ×1000; 90061 gives 02.01 01:01 in UTC, and the device
             * time zone shifts it.
             */
            public String getTime() {
                SimpleDateFormat formatter = new SimpleDateFormat("dd.MM HH:mm");
                return formatter.format(new Date(time*1000));
            }
        }
    }
}
