package com.dratedor.pay.bean

//查询加载完成返回的商品信息
data class GoogleQueryBean(
    var productId: String = "",//商品信息
    var price: String = "", //谷歌商品定价
    var micros: Long = 0, //谷歌商品定价单位（1/1000000）
    var currencyCode: String = "" //谷歌商品定价币种
)
