/*
 * Builds request bodies for a payment backend and posts them through Net, returning BaseResponse
 * results. Event logging runs fire-and-forget, while order creation, purchase notification, error
 * reporting and feedback are suspend calls. Most methods start from a BaseResponse preset to code
 * -1 and copy code and msg from the Net result. Successful order and notify replies carry an
 * AES-encrypted string that is decrypted with DrateDorPay.aesEncryptor and read with safeGet. When
 * the notify call returns a code other than 200, reportOrder then resends the purchase through
 * reportBill, which encrypts its whole body before posting it with postN.
 */
package com.dratedor.pay.utils

import android.util.Log
import com.android.billingclient.api.Purchase
import com.dratedor.pay.DrateDorPay
import com.dratedor.pay.base.BaseEvent
import com.dratedor.pay.base.BaseExtension.safeGet
import com.dratedor.pay.base.BaseResponse
import com.dratedor.pay.bean.OrderRequest
import com.dratedor.pay.bean.OrderResponse
import com.dratedor.pay.bean.PayResult
import com.dratedor.pay.bean.Payment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class Requester {

    /**
     * Starts a new MainScope coroutine on the IO dispatcher and returns at once, so the caller
     * never waits or sees a result; any exception is printed and dropped, and the server reply is
     * only logged.
     */
    fun log(event: BaseEvent) {
        MainScope().launch(Dispatchers.IO) {
            try {
                Log.d("DrateDorPay", "HttpRequester_event request = $event")
                val params = mapOf(

                    "appSN" to event.clientOrderId,
                    "mpsSN" to event.serverOrderId,
                    "event" to event.event,
                    "desc" to event.desc,
                    "time" to event.time,
                )
                val url = "${Net.host}v1/sdk/event"
                val ret =
                    Net.post<Boolean?>(url, params)

                Log.d("DrateDorPay", "HttpRequester_event response = $ret")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun order(
        request: OrderRequest
    ): BaseResponse<OrderResponse?> {
        // The preset code -1 is what the caller gets if an exception is thrown before the Net
        // result's code is copied in.
        val response =
            BaseResponse<OrderResponse?>(
                -1, null, null
            )
        val url = "${Net.host}v2/order/create"

        Log.d("DrateDorPay", "HttpRequester_order request = $request")
        try {
            // Body layout: orderSN at the top, nested payment, user and product objects, and the
            // caller's extras under passback.
            val params = JSONObject().apply {
                put("orderSN", request.clientOrderId)

                val payment = JSONObject().apply {
                    put("payType", request.payment.type)// 支付类型
                    put("detail", request.payment.detail)// 支付类型下的取得跳转页面的请求参数。
                    put("PCID", request.payment.pcid)
                }
                put("payment", payment)

                val user = JSONObject().apply {
                    // With a null user both values are null, and org.json put with a null value
                    // stores no key, so user is sent as an empty object.
                    put("id", request.user?.id)// 玩家id 字符串。
                    put("name", request.user?.name)// 玩家昵称
                }
                put("user", user)

                val product = JSONObject().apply {
                    put("subject", request.product.id)// 苹果/谷歌商店 对应的商品id
                    put("money", request.product.price)// 支付金额
                    put("type", request.product.type)// 商品类型
                    put("currency", request.product.currency)// 支付货币
                }
                put("product", product)

                put("passback", request.extras)
            }

            val ret =
                Net.post<String?>(
                    url,
                    params.toString(),
                )
            // Code and msg are copied before parsing, so a later parse exception leaves the copied
            // code in place and replaces only msg.
            response.code = ret.code
            response.msg = ret.msg
            // On success, data is an encrypted JSON string holding "payment", "mpsOrderSN" and "data"
            Log.d("DrateDorPay", "HttpRequester_order response = $ret")

            // Only code 200 is parsed; for any other code data stays null and the server's code
            // and msg pass straight through.
            if (ret.code == 200) {
                val data = ret.data
                // Null data becomes an empty string, and JSONObject then throws on it, which ends
                // in the catch below.
                val decrypt = data?.let { DrateDorPay.aesEncryptor.decrypt(it) } ?: ""
                Log.d("DrateDorPay", "HttpRequester_order decrypt = $decrypt")
                val obj = JSONObject(decrypt)
                var payment: Payment? = null
                val paymentObj = obj.safeGet<JSONObject>("payment")
                if (paymentObj != null) {
                    // A missing payType becomes an empty string, while title and icon stay null
                    // when absent.
                    payment = Payment(
                        paymentObj.safeGet<String>("payType") ?: "",
                        paymentObj.safeGet<String>("detail")
                    ).apply {
                        title = paymentObj.safeGet<String>("title")
                        icon = paymentObj.safeGet<String>("icon")
                    }
                }
                // The order reply is assembled from the optional payment, the server order number
                // mpsOrderSN and, if a data object exists, its url.
                response.data = OrderResponse(
                    payment,
                    obj.safeGet<String>("mpsOrderSN"),
                    obj.safeGet<JSONObject>("data")?.let {
                        OrderResponse.OrderResponseData().apply {
                            this.url = it.safeGet<String>("url")
                        }
                    }
                )

            }
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // For example, a timeout gives a msg of the request URL followed by the exception
            // class name and its message.
            response.msg = "$url ${e.javaClass.name}: ${e.message}"
            return response
        }
    }

    /**
     * Every field defaults to an empty string and all are sent as a plain string map to a fixed
     * logging endpoint rather than Net.host; the Net result is returned unchanged.
     */
    internal suspend fun postError(
        event: String = "",
        message: String = "",
        req: String = "",
        res: String = "",
        desc: String = ""
    ): BaseResponse<Boolean?> {
        val params = mapOf("event" to event, "message" to message, "req" to req, "res" to res, "desc" to desc)
        return Net.post<Boolean?>("https://log.payments.example/event/pay_error", params)
    }

    // Sends the encrypted purchase data for server-side verification
    internal suspend fun reportBill(
        clientOrderId: String,
        purchase: Purchase? = null,
        errorMsg: String? = null
    ): BaseResponse<PayResult?> {
        // Data is preset to PayResult(2000) and is not updated here; only code and msg come from
        // the server.
        var baseResponse = BaseResponse<PayResult?>(-1, null, PayResult(2000))
        val json = JSONObject().apply {
            put("orderSN", clientOrderId)
            // The googlePurchase block is added only when a purchase is given, and only the
            // purchase's first product id is sent.
            purchase?.let {
                val googlePurchase = JSONObject().apply {
                    put("orderId", it.orderId)
                    put("packageName", it.packageName)
                    put("productId", it.products.firstOrNull())
                    put("purchaseTime", it.purchaseTime)
                    put("purchaseState", it.purchaseState)
                    put("purchaseToken", it.purchaseToken)
                    put("obfuscatedAccountId", it.accountIdentifiers?.obfuscatedAccountId)
                    put("obfuscatedProfileId", it.accountIdentifiers?.obfuscatedProfileId)
                    put("quantity", it.quantity)
                    put("acknowledged", it.isAcknowledged)
                }
                put("googlePurchase", googlePurchase)
            }
            // errorMessage is written only when non-null, so a purchase-only report carries no
            // such key.
            if(errorMsg!=null){
                put("errorMessage", errorMsg)// 异常抛错信息
            }
        }
        val data = json.toString()
        Log.d("DrateDorPay", "v1/bill/verification-android json = $data")
        // The whole JSON body is encrypted into one string and sent with postN rather than post.
        val encrypt = DrateDorPay.aesEncryptor.encrypt(data)?:""
        Log.d("DrateDorPay", "v1/bill/verification-android started")
        val ret = Net.postN<Boolean?>("${Net.host}v1/bill/verification-android", encrypt)
        Log.d("DrateDorPay", "v1/bill/verification-android response = $ret")
        baseResponse.code = ret.code
        baseResponse.msg = ret.msg
        return baseResponse
    }

    /**
     * Posts to the same verification path as reportBill but as a plain, unencrypted map carrying a
     * nested user object and no purchase data.
     */
    suspend fun reportError(
        clientOrderId: String,
        errorMsg: String? = null,
        userId: String? = "",
        userName: String? = ""
    ): BaseResponse<PayResult?> {
        var baseResponse = BaseResponse<PayResult?>(-1, null, PayResult(2000))
        val user = JSONObject().apply {
            put("id", userId)
            put("name", userName)
        }

        val params = mapOf(
            "orderSN" to clientOrderId,
            "errorMessage" to errorMsg,
            "user" to user
        )
        val url = "${Net.host}v1/bill/verification-android"
        val ret = Net.post<Boolean?>(url, params)
        baseResponse.code = ret.code
        baseResponse.msg = ret.msg
        return baseResponse
    }

    // Notifies the server of a purchase; on failure the purchase is reported for verification
    suspend fun reportOrder(
        clientOrderId: String,
        purchase: Purchase? = null,
        errorMsg: String? = null,
        userId: String? = "",
        userName: String? = ""
    ): BaseResponse<PayResult?> {
        // The preset PayResult(2000) means payStatus stays 2000 unless a parsed 200 reply sets
        // another value.
        var baseResponse = BaseResponse<PayResult?>(-1, null, PayResult(2000))

        val json = JSONObject().apply {
            put("orderSN", clientOrderId)

            // Unlike order, user is always sent here, by default with empty-string id and name.
            val user = JSONObject().apply {
                put("id", userId)
                put("name", userName)
            }
            put("user", user)

            purchase?.let {
                val googlePurchase = JSONObject().apply {
                    put("orderId", it.orderId)
                    put("packageName", it.packageName)
                    put("productId", it.products.firstOrNull())
                    put("purchaseTime", it.purchaseTime)
                    put("purchaseState", it.purchaseState)
                    put("purchaseToken", it.purchaseToken)
                    put("obfuscatedAccountId", it.accountIdentifiers?.obfuscatedAccountId)
                    put("obfuscatedProfileId", it.accountIdentifiers?.obfuscatedProfileId)
                    put("quantity", it.quantity)
                    put("acknowledged", it.isAcknowledged)
                }
                put("googlePurchase", googlePurchase)
            }
            if(errorMsg!=null){
                put("errorMessage", errorMsg)// 异常抛错信息
            }
        }

        val url = "${Net.host}v1/notify/android"
        val ret = Net.post<String?>(
            url,
            json.toString(),
        )

        baseResponse.code = ret.code
        baseResponse.msg = ret.msg

        Log.d("DrateDorPay", "HttpRequester_consume response = $ret")

        // On 200 the decrypted reply fills payStatus and details on the preset PayResult; any
        // other code triggers a second report through reportBill.
        if(ret.code == 200){
            try {
                val data = ret.data
                val decrypt = data?.let { DrateDorPay.aesEncryptor.decrypt(it) } ?: ""
                Log.d("DrateDorPay", "HttpRequester_consume decrypt = $decrypt")
                val obj = JSONObject(decrypt)
                val details = obj.safeGet<JSONObject>("details")
                    ?.let {
                        PayResult.Details().apply {
                            // A details object without a code yields code 0; a reply without
                            // payStatus keeps 2000.
                            code = it.safeGet<Int>("code") ?: 0
                            msg = it.safeGet<String>("msg")
                        }
                    }
                val payResult = baseResponse.data
                payResult?.payStatus = obj.safeGet<Int>("payStatus") ?: 2000
                payResult?.details = details
            } catch (e: Exception) {
                e.printStackTrace()
                // A decrypt or parse failure turns even a 200 reply into code -1, and details
                // mirror the new msg, for example Details(-1, "<url> parse JSONException: ...").
                baseResponse.code = -1
                baseResponse.msg = "$url parse ${e.javaClass.name}: ${e.message}"
                baseResponse.data?.details = PayResult.Details(-1, baseResponse.msg)
            }
        } else {
            Log.d("DrateDorPay", "v1/notify/android error need report bill")
            // Details carry the notify call's own code and msg before the fallback runs.
            baseResponse.data?.details = PayResult.Details(ret.code, ret.msg)
            // The reportBill result is not kept; the caller gets the notify call's code and msg in
            // the returned response.
            reportBill(clientOrderId, purchase, errorMsg)
        }
        return baseResponse
    }

    /**
     * Returns the Net response as it is; only a thrown exception is turned into code -1 with the
     * exception message and null data.
     */
    suspend fun feedback(type: Int, content: String, userId: String? = null, userName: String? = null): BaseResponse<Any?> {
        try {
            val params = mapOf("type" to type, "content" to content, "userId" to userId, "userName" to userName)
            val url = "${Net.host}v1/feedback"
            val ret = Net.post<Any?>(url, params)
            Log.d("DrateDorPay", "HttpRequester_event response = $ret")
            return ret
        } catch (e: Exception) {
            e.printStackTrace()
            return BaseResponse(-1, e.message, null)
        }
    }
}
