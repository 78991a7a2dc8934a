/*
 * Carries a push message's target to the activity that opens. Data gathers the jump type, book,
 * chapter, url and trace fields, and attach copies them into intent extras. Of the four trace
 * fields only traceId is put in the intent; the other three stay on Data.
 */
package jump

import android.content.Intent

/**
 * A push message's jump: what to open (jump type, book, chapter, url) and the trace that reports it,
 * handed to the activity the notification opens as the extras PushManager reads.
 */
class PushJump {

    /**
     * jumpType is fixed at construction; the other fields start at 0, null or empty and are set
     * afterwards.
     */
    class Data(@JvmField val jumpType: Int) {
        @JvmField
        var bookId = 0
        @JvmField
        var chapterOrder = 0
        @JvmField
        var url: String? = null
        var traceId = ""
        var strategyId = ""
        var layering = ""
        var classify = ""

        fun setTrace(traceId: String, strategyId: String, layering: String, classify: String) {
            this.traceId = traceId
            this.strategyId = strategyId
            this.layering = layering
            this.classify = classify
        }

        /**
         * Builds a one-line log form in which a null url prints as "null".
         */
        fun describe(): String {
            return "jump_type: $jumpType    book_id: $bookId    chapter_order: $chapterOrder    url: $url    traceId: $traceId"
        }
    }

    companion object {
        fun attach(data: Data, intent: Intent) {
            intent.putExtra("jump_type", data.jumpType)
            intent.putExtra("book_id", data.bookId)
            intent.putExtra("chapter_order", data.chapterOrder)
            intent.putExtra("url", data.url)
            intent.putExtra("traceId", data.traceId)
        }
    }
}
