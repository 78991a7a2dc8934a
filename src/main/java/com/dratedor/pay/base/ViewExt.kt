package com.dratedor.pay.base

import android.view.View

/**
 * 带防抖功能的点击监听扩展函数，间隔为200ms
 *
 * @param onClick 实际要执行的点击操作
 */
fun View.setDebounceClick(
    onClick: (View) -> Unit
) {
    // 记录上一次点击的时间戳
    var lastClickTime: Long = 0

    // 设置点击事件监听器
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // 判断是否满足防抖条件：当前时间与上次点击时间差大于200ms
        if (currentTime - lastClickTime > 200L) {
            // 更新最后点击时间戳
            lastClickTime = currentTime
            // 执行实际的点击操作
            onClick(view)
        }
        // 如果在200ms内重复点击，则忽略该次点击
    }
}
