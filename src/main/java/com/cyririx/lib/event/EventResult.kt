/*
 * Download log record that pairs a fixed tag with a mutable Soyo status and a data text.
 */
package com.cyririx.lib.event

import com.cyririx.lib.Soyo

/**
 * INFO 书籍下载 日志帮助类
 * */
class EventResult(val tag: String) {

    var soyo: Soyo.SoyoEnum = Soyo.SoyoEnum.Default
    var data = ""

    fun toStr() = "$soyo         $tag\n$data"

    /**
     * Changes only the status; data keeps its earlier value.
     */
    fun set(soyo: Soyo.SoyoEnum) {
        this.soyo = soyo
    }

    fun set(soyo: Soyo.SoyoEnum, data: String) {
        this.soyo = soyo
        this.data = data
    }
}
