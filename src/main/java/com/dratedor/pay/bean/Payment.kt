/*
 * Payment channel data; title and icon are settable only inside this module.
 */
package com.dratedor.pay.bean

/**
 * 支付渠道
 * @property type 渠道类型
 * @property detail 渠道详情
 */
data class Payment(
        var type: String,
        var detail: String? = null,
        var pcid: String? = "") {

    internal var title: String? = null
    internal var icon: String? = null
}
