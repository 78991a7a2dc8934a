/*
 * Extracts a push notification's jump type and book ID from an Intent in one of two ways.
 * getPushFromLaunch reads typed int extras when the 启动来源 extra is 1. getPushFromExtras reads any
 * extras bundle and parses each value's text. Both return a PushData or null and log what they
 * read.
 */
package app.nav

import android.content.Intent
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log

object PushManager {

    private fun logPush(msg: String) {
        val time = Format.formatDate(System.currentTimeMillis(), "HH:mm:ss.SSS")
        Log.i("PMU-push", "$time     $msg")
    }

    class PushData {
        @JvmField
        var jumpType = 0
        @JvmField
        var bookId = 0
    }

    //启动来源为1时，从intent的额外参数读取推送信息
    fun getPushFromLaunch(intent: Intent): PushData? {
        // A missing 启动来源 counts as 0, so only an explicit 1 returns data. jump_type and book_id
        // default to 0, so the result may carry book ID 0.
        if (intent.getIntExtra("启动来源", 0) == 1) {
            val d = PushData()
            d.jumpType = intent.getIntExtra("jump_type", 0)
            d.bookId = intent.getIntExtra("book_id", 0)
            logPush("推送消息: jump_type: ${d.jumpType}    book_id: ${d.bookId}")
            return d
        }

        return null
    }

    //从intent的extras中解析推送信息，book_id大于0时才返回
    fun getPushFromExtras(intent: Intent): PushData? {
        val bundle = intent.extras
        if (null != bundle) {
            // Every extra is logged, not only the two that are read.
            for (key in bundle.keySet()) {
                logPush("推送消息: [$key, ${bundle[key]}]")
            }
            val jumpType = bundle["jump_type"]
            val bookId = bundle["book_id"]
            logPush("推送消息: jump_type: $jumpType    book_id: $bookId")
            val d = PushData()
            // Values are parsed from their text, so an int 5 and a string "5" both give 5.
            // Non-numeric text makes parseInt throw NumberFormatException.
            if (null != jumpType) d.jumpType = Integer.parseInt(jumpType.toString())
            if (null != bookId) d.bookId = Integer.parseInt(bookId.toString())
            // For example, a book_id of "0", or none at all, returns null even when jump_type is
            // set.
            if (d.bookId > 0) {
                return d
            }
        }
        return null
    }
}
