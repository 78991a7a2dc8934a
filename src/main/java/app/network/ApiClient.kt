/*
 * Sends blocking POST requests through one OkHttp client and turns each JSON reply into an
 * ApiResult. postJson, postEncrypted and postRaw only build the body; all three end in post, which
 * adds the appId and deviceId headers. init must run before instance is read, because the lateinit
 * property throws until it is set.
 */
package app.network

import api.ApiResult
import com.cyririx.lib.EnvConfig
import com.dratedor.pay.utils.AESEncryptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The payment gateway's HTTP client. Every request names the app by its "appId" header and the
 * device by "deviceId"; the gateway answers {code, msg, data}. Its address is the backend's
 * (EnvConfig.BASE_HOST), whichever environment ("dev" or "pro") init names.
 */
class ApiClient private constructor(private val appId: String,
                                    private val deviceId: String,
                                    private val cipher: AESEncryptor) {

    companion object {
        lateinit var instance: ApiClient

        fun init(appId: String, deviceId: String, iv: String, key: String, env: String) {
            instance = ApiClient(appId, deviceId, AESEncryptor(iv, key))
        }

        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val TEXT = "text/plain; charset=utf-8".toMediaType()
    }

    private val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()

    fun getBaseUrl(): String = EnvConfig.BASE_HOST

    /**
     * Null entries are dropped, so they are left out of the JSON and not sent as null.
     */
    fun postJson(url: String, params: Map<String, Any?>): ApiResult<Any?> =
        post(url, JSONObject(params.filterValues { it != null }).toString().toRequestBody(JSON))

    /** Posts the text AES-encrypted (hex); the answer's data stays encrypted for the caller. */
    fun postEncrypted(url: String, text: String): ApiResult<Any?> = postRaw(url, cipher.encrypt(text) ?: "")

    fun postRaw(url: String, body: String): ApiResult<Any?> = post(url, body.toRequestBody(TEXT))

    private fun post(url: String, body: okhttp3.RequestBody): ApiResult<Any?> {
        val request = Request.Builder().url(url).post(body)
            .header("appId", appId).header("deviceId", deviceId).build()
        // execute blocks the calling thread, and on Android a call from the main thread fails; use
        // closes the response even when parsing throws.
        client.newCall(request).execute().use { response ->
            val json = JSONObject(response.body?.string() ?: "{}")
            // A missing code or msg falls back to the HTTP status: a 500 reply with body {} gives
            // ApiResult(500, its reason phrase, null). A body that is not a JSON object throws
            // JSONException.
            return ApiResult(json.optInt("code", response.code), json.optString("msg", response.message),
                if (json.isNull("data")) null else json.get("data"))
        }
    }
}
