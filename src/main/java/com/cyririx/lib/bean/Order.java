/*
 * Order groups a purchase's goods, payment method, optional daily task and optional subscription
 * details as public fields. initScriptions and initTask create their nested holder on first call
 * and overwrite its fields on each call, so repeated calls reuse one instance. SubscriptionInfo's
 * setCoins and setSubTime are separate steps and must run before 赠送比例 and 到期时间 give meaningful
 * text.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.utils.Format;

public class Order {
    public DailyTask task;
    public SubscriptionInfo subscriptions;
    public String paymentMethod;
    public Goods goods;

    public static class SubscriptionInfo {
        public int 订阅状态;
        public int 订阅类型;
        public String 订阅说明;
        public int 充值金币;
        public int 赠送金币;
        public int 总金币;
        private double 赠送比例;
        private long 订阅时间;      // 秒
        public int 订阅周期;   // 天

        public void setCoins(int totalCoins, int rechargeCoins, int giftCoins, String giftRatio) {
            this.总金币 = totalCoins;
            this.充值金币 = rechargeCoins;
            this.赠送金币 = giftCoins;
            // Double.parseDouble throws on a null or non-numeric giftRatio, after the three coin
            // fields have already been assigned.
            this.赠送比例 = Double.parseDouble(giftRatio);
        }

        public void setSubTime(long subscriptionTime, int subscriptionPeriod) {
            this.订阅时间 = subscriptionTime;
            this.订阅周期 = subscriptionPeriod;
        }

        public String 到期时间() {
            // Adds the period in seconds to the start, then multiplies by 1000 for milliseconds;
            // the 24L literals keep the math in long so it cannot overflow int. Example: 订阅时间
            // 1000000 and 订阅周期 30 give 1000000 + 2592000 = 3592000 seconds.
            return Format.formatDate((订阅时间 + 订阅周期 * 24L * 60L * 60L) * 1000L, "dd/MM/yyyy");
        }

        public String 赠送比例() {
            // The ratio is scaled by 100 and concatenated as a double, so 0.5 becomes "+50.0%".
            return "+" + 赠送比例 * 100 + "%";
        }
    }

    public void initScriptions(int status, int type, String desc) {
        // Created only when absent, so an existing SubscriptionInfo keeps its coin and time values
        // across calls.
        if (this.subscriptions == null) {
            this.subscriptions = new SubscriptionInfo();
        }
        this.subscriptions.订阅状态 = status;
        this.subscriptions.订阅类型 = type;
        this.subscriptions.订阅说明 = desc;
    }

    public static class DailyTask {
        public int id;            // 任务id
        public int status;        // 任务状态
        public int dailyCoins;    // 每日金币
    }

    public void initTask(int id, int status, int coins) {
        if (this.task == null) {
            this.task = new DailyTask();
        }
        this.task.id = id;
        this.task.status = status;
        this.task.dailyCoins = coins;
    }
}
