package com.dratedor.pay.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

import java.util.Locale
import java.util.UUID

/**
 * 设备信息相关工具
 */
internal object SystemUtils {

    /**
     * 获取 Android ID
     */
    fun getAndroidId(context: Context): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: ""

    /**
     * 获取设备品牌信息
     */
    val brand: String get() = Build.BRAND

    /**
     * 获取去掉横线的随机UUID
     */
    fun getUUID32(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * 获取设备型号
     */
    val model: String get() = Build.MODEL

    /**
     * 获取 Android 版本
     */
    val release: String get() = Build.VERSION.RELEASE

    /**
     * 获取系统语言
     */
    val systemLanguage: String get() = Locale.getDefault().language

    /**
     * 获取系统语言列表
     */
    val systemLanguageList: Array<Locale> get() = Locale.getAvailableLocales()

}
