package com.dratedor.pay.bean

/**
 * 支付下单请求参数
 *
 */
data class OrderRequest(
    var clientOrderId: String,//CP订单id
    var payment: Payment,//支付参数Payment Object
    var product: Product,//商品参数 Product Object
    var user: User? = null ,//用户参数 非必传 User Object
    var extras: String? = null //透传参数 非必传  返回字符串
)
