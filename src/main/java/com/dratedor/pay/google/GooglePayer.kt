package com.dratedor.pay.google

import com.dratedor.pay.base.BaseResponse

/**
 * 用于判断服务端返回值的状态码
 */
internal inline val BaseResponse<*>.ok get() = code == 0
