package com.dratedor.pay.bean

/**
 * 商品信息
 * @property type Google支付详细类型
 * @property currency 货币
 * @property googleProductType Google支付商品类型
 */
data class Product(
        var id: String,
        var price: String,
        var type: String? = null,
        var currency: String? = null,
        var googleProductType: String? = null
)
