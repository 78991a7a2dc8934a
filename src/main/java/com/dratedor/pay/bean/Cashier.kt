package com.dratedor.pay.bean

/** 收银台 */
data class Cashier(
    var payType: String? = null,//设置支付方式code wxpay，alipay等
    var name: String? = null, //支付方式名称
    var details: Cashier? = null //三方原返回值
)
