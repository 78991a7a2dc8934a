package com.dratedor.pay.base

/**
 * 基础响应结构
 * @param T 服务器返回的 data 字段的类型
 */
data class BaseResponse<T>(
    var code: Int,
    var msg: String?,
    var data: T?
) {

}
