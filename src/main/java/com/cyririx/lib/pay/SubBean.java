/*
 * Holds a user's subscription state, daily-coin task and linked goods for display. initScriptions
 * and initTask create their nested object on the first call and overwrite its fields on later
 * calls. per() reads the subscription type, so initScriptions must run before it.
 */
package com.cyririx.lib.pay;

import com.cyririx.lib.utils.Format;

public class SubBean {

    public SubscriptionContent subscriptions;

    public SubscriptionTask task;

    public GoodsBean goods;

    public String paymentMethod;

    public void initScriptions(int status, int subscriptionType, String message) {
        if (subscriptions == null) {
            subscriptions = new SubscriptionContent();
        }
        subscriptions.订阅类型 = subscriptionType;
        subscriptions.订阅状态 = status;
        subscriptions.订阅说明 = message;
    }

    public void initTask(int id, int status, int dailyCoins) {
        if (task == null) {
            task = new SubscriptionTask();
        }
        task.id = id;
        task.status = status;
        task.dailyCoins = dailyCoins;
    }

    /**
     * Types 1 to 4 map to Week, Month, Quarter and Year; any other type returns "/" alone.
     */
    public String per() {
        String per = "/";
        if (subscriptions.订阅类型 == 1) {
            per += "Week";
        } else if (subscriptions.订阅类型 == 2) {
            per += "Month";
        } else if (subscriptions.订阅类型 == 3) {
            per += "Quarter";
        } else if (subscriptions.订阅类型 == 4) {
            per += "Year";
        }
        return per;
    }

    public static class SubscriptionTask {
        public int id;
        public int status;
        public int dailyCoins;
    }

    public static class SubscriptionContent {

        private long 订阅时间;

        public int 订阅状态, 订阅类型, 订阅周期, 总金币, 充值金币, 赠送金币;

        private double 赠送比例;

        public String 订阅说明;

        /**
         * The parameters go to 总金币, 充值金币 and 赠送金币 in order. The ratio text is parsed with
         * Double.parseDouble and throws if it is not numeric.
         */
        public void setCoins(int 全部赠送, int 剩余充值, int 本月赠送, String 赠送比例) {
            this.总金币 = 全部赠送;
            this.充值金币 = 剩余充值;
            this.赠送金币 = 本月赠送;
            this.赠送比例 = Double.parseDouble(赠送比例);
        }

        public void setSubTime(long 订阅时间, int 订阅周期) {
            this.订阅时间 = 订阅时间;
            this.订阅周期 = 订阅周期;
        }

        // 订阅时间（秒）加上周期天数，换算为毫秒后格式化
        public String 到期时间() {
            return Format.formatDate((订阅时间 + (订阅周期 * 24L * 60L * 60L)) * 1000L, "dd/MM/yyyy");
        }

        /**
         * Prints the ratio times 100 as a double, so 0.5 gives "+50.0%".
         */
        public String 赠送比例() {
            return "+" + (赠送比例 * 100) + "%";
        }
    }

}
