@file:JvmName("PayResultKt")

package com.dratedor.pay.bean

import com.dratedor.pay.base.BaseResponse

/**
 * Copies only code and msg from the response; its payload is dropped.
 */
fun BaseResponse<*>.getAsPayResultDetails(): PayResult.Details = PayResult.Details(code, msg)
