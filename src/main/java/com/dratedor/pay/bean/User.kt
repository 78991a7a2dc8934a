package com.dratedor.pay.bean

/**
 * @property id 用户ID
 * @property name 用户昵称
 */
data class User(var id: String? = null, var name: String? = null)
