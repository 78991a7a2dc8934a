/*
 * Payment-result event that sorts the purchased goods into VIP or coins and drops the current
 * coupon when a discounted purchase matches its type.
 */
package com.cyririx.lib.event

import com.cyririx.lib.Sera
import com.cyririx.lib.bean.Goods

/**
 * 支付购买结果
 */
class EventPayStatus(var status: String, var goods: Goods? = null) {

    /**
     * VIP means 商品标识 is 3 or its thousands group is 3 (for example 3005 / 1000 = 3); coins() takes
     * every other non-null 标识 and needs coupon type "coins".
     */
    fun vip(): Boolean = goods?.商品标识?.let { it == 3 || it / 1000 == 3 } == true && Sera.优惠券类型()== "vip"

    fun coins(): Boolean = goods?.商品标识?.let { it != 3 && it / 1000 != 3 } == true && Sera.优惠券类型()== "coins"

    fun isSuccess(): Boolean = status === "Success"

    fun 有折扣() = goods != null && goods!!.折扣 < 1.0

    fun clearCoupon() {
        if (vip()) { // 充值 vip，如果有优惠券，需要清空
            if (有折扣()) Sera.优惠券(null)
        } else if (coins()) { // 充值金币
            if (有折扣()) Sera.优惠券(null)
        }
    }


}
