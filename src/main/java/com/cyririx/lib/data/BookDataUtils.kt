/*
 * Caches book detail JSON in SP, one entry per book under the key "书籍——基础信息——<bookId>". An index
 * set stored under "书籍——基础信息" lists those keys. getBookInfo serves from the cache when it can and
 * otherwise fetches from the server, storing the result. userId wipes the cache when the user
 * changes. time logs elapsed milliseconds for the lookups.
 */
package com.cyririx.lib.data

import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import org.json.JSONObject

object BookDataUtils {
    private var s: Long = 0

    private fun clearBookInfo() {
        // The index set is how cached entries are found, so each listed key is removed before the
        // index itself.
        SP.get().getStringSet("书籍——基础信息")?.forEach {
            SP.get().remove(it)
        }
        SP.get().remove("书籍——基础信息")
    }

    fun getBookInfo(bookId: Int, callBack: OnSeraCallBack<String>) {
        val sps = SP.get().getStringSet("书籍——基础信息") ?: mutableSetOf<String>()
        for (key in sps) {
            // The separator comes before the id, so for book 5 a key ending "——15" does not match
            // "——5".
            if (key.endsWith("——" + bookId)) {
                SP.get().getString(key)?.run {
                    // An empty cached string is skipped, and the lookup falls through to the
                    // network.
                    if (isNotEmpty()) {
                        time("书籍结束  本地数据： ", System.currentTimeMillis())
                        callBack.onResult(43, this)
                        return
                    }
                }
            }
        }
        Sera.params().apply {
            put("user_id", Sera.getUser().id)
            put("token", Sera.getUser().token)
            put("book_id", bookId)
        }.let {
            Http().json(Api.BOOKDETAIL(), it, object : HttpCallBack() {
                override fun onResult(result: String) {
                    JSONObject(result).run {
                        var code: Int = optInt("error")
                        if (code == 0) {
                            optString("data").apply {
                                SP.get().putString("书籍——基础信息" + "——" + bookId, this)
                                // The key is recorded in the index so that clearBookInfo can
                                // remove it later.
                                sps.add("书籍——基础信息" + "——" + bookId)
                                SP.get().putStringSet("书籍——基础信息", sps)
                                time("书籍结束  网络数据：", System.currentTimeMillis())
                                callBack.onResult(43, this)
                            }
                            return
                        }
                    }
                    callBack.onResult(44, "")
                }

                override fun onError(throwable: Throwable) {
                    callBack.onResult(42, throwable.toString())
                }
            })
        }

    }

    private var userId = -1
    /**
     * userId starts at -1, so the first call with any other id also clears the cache. Errors while
     * clearing are swallowed, and the id is still stored.
     */
    fun userId(id: Int) {
        try {
            if (userId != id) {
                clearBookInfo()
            }
        } catch (e: Exception) {
        }
        userId = id
    }

    /**
     * With no argument this resets the start mark and logs 0. With a time it logs the gap since
     * the last reset: a start at 1000 and a call with 1250 logs 250.
     */
    fun time(tag: String, time: Long? = null) {
        if (time == null) {
            s = System.currentTimeMillis()
        }
        Log.d("测试场", tag + " --->    " + (time?.run { this - s } ?: 0))
    }
}
