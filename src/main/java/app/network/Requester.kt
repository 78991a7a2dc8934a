/*
 * Sends the SDK's requests to a payment backend: user feedback, background event logs, order
 * creation and reports on purchase outcomes. Every URL is the ApiClient.instance base URL plus a
 * fixed path. Each call returns an ApiResult whose code and msg are copied from the server reply.
 * On code 200, order and notify replies carry a string payload that is decrypted with
 * CryptoHolder.aesEncryptor and read field by field, so a missing or mistyped field becomes null.
 * If the notify call in reportOrder does not return 200, it falls back to reportBill with the same
 * arguments.
 */
package app.network

import android.util.Log

import billing.OrderRequest
import billing.OrderResponse
import billing.PayResult
import billing.Payment

import com.android.billingclient.api.Purchase

import payment.sdk.CryptoHolder

import api.ApiResult
import api.EventLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONObject

private const val TAG = "ShopKit"

class Requester {

    /**
     * Any exception from building the URL or posting is caught. It turns into a result with code
     * -1, the exception message and null data, so callers get a value instead of a throw.
     */
    suspend fun feedback(type: Int, content: String, userId: String?, userName: String?): ApiResult<*> {
        return try {
            val params = mapOf<String, Any?>(
                "type" to type,
                "content" to content,
                "userId" to userId,
                "userName" to userName
            )
            val url = ApiClient.instance.getBaseUrl() + "v1/feedback"
            val result: ApiResult<*> = ApiClient.instance.postJson(url, params)
            Log.d(TAG, "HttpRequester_event response = $result")
            result
        } catch (ex: Exception) {
            ex.printStackTrace()
            ApiResult<Any>(-1, ex.message, null)
        }

    }

    /**
     * Not suspending: it starts a coroutine on Dispatchers.IO in a new MainScope and returns at
     * once. The server reply is only logged, and failures are printed and dropped. merchantOrderId
     * is sent as appSN and platformOrderId as mpsSN.
     */
    fun log(event: EventLog) {
        MainScope().launch(Dispatchers.IO) {
            try {
                Log.d(TAG, "HttpRequester_event request = $event")
                val params = mapOf<String, Any?>(
                    "appSN" to event.merchantOrderId,
                    "mpsSN" to event.platformOrderId,
                    "event" to event.eventType,
                    "desc" to event.event,
                    "time" to event.time
                )
                val url = ApiClient.instance.getBaseUrl() + "v1/sdk/event"
                val result = ApiClient.instance.postJson(url, params)
                Log.d(TAG, "HttpRequester_event response = $result")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    suspend fun order(request: OrderRequest): ApiResult<OrderResponse> {
        // The result starts as code -1 with null data and is returned unchanged if the request
        // fails before a reply. After a reply, code and msg come from the server. data is filled
        // only on 200 with a payload that parses.
        val apiResult = ApiResult<OrderResponse>(-1, null, null)
        val url = ApiClient.instance.getBaseUrl() + "v2/order/create"
        val jsonStr: String
        Log.d(TAG, "HttpRequester_order request = $request")
        try {
            val jsonObject = JSONObject()
            jsonObject.put("orderSN", request.clientOrderId)
            // org.json drops a key whose value is null, so a missing user, for example, sends user
            // as an empty object.
            jsonObject.put("payment", JSONObject().also {
                it.put("payType", request.payment.type)
                it.put("detail", request.payment.detail)
                it.put("PCID", request.payment.pcid)
            })
            jsonObject.put("user", JSONObject().also {
                it.put("id", request.user?.id)
                it.put("name", request.user?.name)
            })
            jsonObject.put("product", JSONObject().also {
                it.put("subject", request.product.id)
                it.put("money", request.product.price)
                it.put("type", request.product.type)
                it.put("currency", request.product.currency)
            })
            jsonObject.put("passback", request.extras)
            jsonStr = jsonObject.toString()
            val result = ApiClient.instance.postEncrypted(url, jsonStr)
            apiResult.code = result.code
            apiResult.msg = result.msg
            Log.d(TAG, "HttpRequester_order response = $result")
            if (result.code == 200) {
                // Null data, or a decrypt that returns null, yields "". JSONObject("") then
                // throws, and the catch below takes over. In that case code stays 200, data stays
                // null and msg is replaced by the URL and the error text.
                val json = (result.data as String?)?.let { CryptoHolder.aesEncryptor.decrypt(it) } ?: ""
                Log.d(TAG, "HttpRequester_order decrypt = $json")
                val jsonObj = JSONObject(json)
                // Each get runs inside runCatching with a safe cast. An absent key (get throws) or
                // a value of another type gives null instead of aborting the whole parse.
                val payment = runCatching { jsonObj.get("payment") as? JSONObject }.getOrNull()
                    ?.let { paymentJson ->
                        val payType = runCatching { paymentJson.get("payType") as? String }.getOrNull()
                        val detail = runCatching { paymentJson.get("detail") as? String }.getOrNull()
                        val title = runCatching { paymentJson.get("title") as? String }.getOrNull()
                        val icon = runCatching { paymentJson.get("icon") as? String }.getOrNull()
                        // A missing payType becomes "". The reply's title and icon are stored in
                        // developerPayload and orderId as they stand.
                        Payment(payType ?: "", detail).also {
                            it.developerPayload = title
                            it.orderId = icon
                        }
                    }
                apiResult.data = OrderResponse(
                    payment,
                    runCatching { jsonObj.get("mpsOrderSN") as? String }.getOrNull(),
                    runCatching { jsonObj.get("data") as? JSONObject }.getOrNull()?.let { dataJson ->
                        OrderResponse.OrderResponseData().also {
                            it.url = runCatching { dataJson.get("url") as? String }.getOrNull()
                        }
                    }
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // msg puts the URL first, then the exception class and message, for example base URL
            // plus "v2/order/create java.io.IOException: timeout".
            apiResult.msg = url + " " + ex.javaClass.name + ": " + ex.message
        }
        return apiResult
    }

    /**
     * Unlike order, this method encrypts the JSON itself and sends it with postRaw; if encrypt
     * returns null, an empty body is posted. Data stays PayResult(2000), and the reply body is
     * never read. No try block, so exceptions reach the caller, including the reportOrder
     * fallback.
     */
    internal suspend fun reportBill(
        orderSN: String,
        purchase: Purchase? = null,
        errorMessage: String? = null
    ): ApiResult<PayResult?> {
        val apiResult = ApiResult<PayResult?>(-1, null, PayResult(2000))
        val jsonObject = JSONObject()
        jsonObject.put("orderSN", orderSN)
        // googlePurchase is added only with a purchase. Only the first product id is sent; an
        // empty product list gives null, and the key is dropped.
        purchase?.let {
            jsonObject.put("googlePurchase", JSONObject().also {
                it.put("orderId", purchase.orderId)
                it.put("packageName", purchase.packageName)
                it.put("productId", purchase.products.firstOrNull())
                it.put("purchaseTime", purchase.purchaseTime)
                it.put("purchaseState", purchase.purchaseState)
                it.put("purchaseToken", purchase.purchaseToken)
                it.put("obfuscatedAccountId", purchase.accountIdentifiers?.obfuscatedAccountId)
                it.put("obfuscatedProfileId", purchase.accountIdentifiers?.obfuscatedProfileId)
                it.put("quantity", purchase.quantity)
                it.put("acknowledged", purchase.isAcknowledged)
            })
        }
        // errorMessage is added only when non-null, so a call with neither purchase nor message
        // sends just orderSN.
        errorMessage?.let{
            jsonObject.put("errorMessage", errorMessage)
        }
        val jsonStr = jsonObject.toString()
        Log.d(TAG, "v1/bill/verification-android json = $jsonStr")
        val body = CryptoHolder.aesEncryptor.encrypt(jsonStr) ?: ""
        Log.d(TAG, "v1/bill/verification-android started")
        val url = ApiClient.instance.getBaseUrl() + "v1/bill/verification-android"
        val result = ApiClient.instance.postRaw(url, body)
        Log.d(TAG, "v1/bill/verification-android response = $result")
        apiResult.code = result.code
        apiResult.msg = result.msg
        return apiResult
    }

    /**
     * Same endpoint as reportBill, but the fields go as a plain map through postJson rather than
     * an encrypted body. Data is always PayResult(2000).
     */
    suspend fun reportError(orderSN: String, errorMessage: String?): ApiResult<PayResult?> {
        val apiResult = ApiResult<PayResult?>(-1, null, PayResult(2000))
        val url = ApiClient.instance.getBaseUrl() + "v1/bill/verification-android"
        val params = mapOf<String, Any?>(
            "orderSN" to orderSN,
            "errorMessage" to errorMessage
        )
        val result = ApiClient.instance.postJson(url, params)
        apiResult.code = result.code
        apiResult.msg = result.msg
        return apiResult
    }

    /**
     * The payload matches reportBill's, but it goes to v1/notify/android through postEncrypted,
     * and the reply is decrypted on success. The default data PayResult(2000) is what the caller
     * sees whenever the reply carries no status.
     */
    suspend fun reportOrder(orderSN: String, purchase: Purchase? = null, errorMessage: String? = null): ApiResult<PayResult> {
        val apiResult = ApiResult<PayResult>(-1, null, PayResult(2000))
        val jsonObject = JSONObject()
        jsonObject.put("orderSN", orderSN)
        purchase?.let {
            jsonObject.put("googlePurchase", JSONObject().also {
                it.put("orderId", purchase.orderId)
                it.put("packageName", purchase.packageName)
                it.put("productId", purchase.products.firstOrNull())
                it.put("purchaseTime", purchase.purchaseTime)
                it.put("purchaseState", purchase.purchaseState)
                it.put("purchaseToken", purchase.purchaseToken)
                it.put("obfuscatedAccountId", purchase.accountIdentifiers?.obfuscatedAccountId)
                it.put("obfuscatedProfileId", purchase.accountIdentifiers?.obfuscatedProfileId)
                it.put("quantity", purchase.quantity)
                it.put("acknowledged", purchase.isAcknowledged)
            })
        }
        errorMessage?.let{
            jsonObject.put("errorMessage", errorMessage)
        }
        val url = ApiClient.instance.getBaseUrl() + "v1/notify/android"
        val result = ApiClient.instance.postEncrypted(url, jsonObject.toString())
        apiResult.code = result.code
        apiResult.msg = result.msg
        Log.d(TAG, "HttpRequester_consume response = $result")
        if (result.code == 200) {
            // There is no catch here, so an empty or undecryptable payload makes JSONObject throw
            // out of reportOrder.
            val json = (result.data as String?)?.let { CryptoHolder.aesEncryptor.decrypt(it) } ?: ""
            Log.d(TAG, "HttpRequester_consume decrypt = $json")
            val jsonObj = JSONObject(json)
            // A missing or non-Int payStatus falls back to 2000 below. A details object without an
            // Int code gets code 0.
            val payStatus = runCatching { jsonObj.get("payStatus") as? Int }.getOrNull()
            val details = runCatching { jsonObj.get("details") as? JSONObject }.getOrNull()?.let { detailsJson ->
                PayResult.Details().also {
                    it.code = runCatching { detailsJson.get("code") as? Int }.getOrNull() ?: 0
                    it.msg = runCatching { detailsJson.get("msg") as? String }.getOrNull()
                }
            }
            // data was built non-null above, so these safe calls always assign.
            apiResult.data?.payStatus = payStatus ?: 2000
            apiResult.data?.details = details
        }else {
            Log.d(TAG, "v1/notify/android error need report bill")
            apiResult.data?.details = PayResult.Details(result.code, result.msg)
            reportBill(orderSN, purchase, errorMessage)
        }
        return apiResult
    }
}
