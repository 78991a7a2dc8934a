/*
 * A singleton that runs one payment at a time and reports each step to a backend through
 * apiClient. pay records a session, creates a backend order, and then either opens a provider
 * activity or drives a Play Billing purchase through googlePayer. Results arrive from the purchase
 * listener installed by init, from launchResultCheck, or from error branches, and every path ends
 * in deliverResult. deliverResult hands the result to the caller's callback on the UI thread and
 * clears pendingSession. init must run before pay, the queries or any Google flow, because
 * googlePayer and aesEncryptor are lateinit.
 */
package payment.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import api.ApiResult
import api.EventLog
import billing.ActivityRef
import billing.GoogleQueryBean
import billing.OrderRequest
import billing.PayResult
import billing.PurchaseSession
import billing.toDetails
import com.android.billingclient.api.Purchase
import com.dratedor.pay.feedback.FeedbackActivity
import com.dratedor.pay.livpay.LivPayWebActivity
import com.dratedor.pay.payermax.PayerMaxWebActivity
import com.dratedor.pay.paypal.PaypalActivity
import com.dratedor.pay.payssion.PayssionActivity
import com.dratedor.pay.sitobank.SitoBankWebActivity
import app.billing.GooglePayer
import app.billing.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import com.dratedor.pay.utils.AESEncryptor
import app.network.ApiClient
import app.network.Requester

object CryptoHolder {

    // ── core state ────────────────────────────────────────────────────────────

    val apiClient                        = Requester()
    /**
     * Replaced on every init call, and the previous instance is disconnected first; any use before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var googlePayer     : GooglePayer
    lateinit var aesEncryptor            : AESEncryptor
    /**
     * Holds at most one session. beginSession sets it, pay fills in its response after the order
     * call, and deliverResult clears it. Coroutines on Dispatchers.IO read it without holding the
     * lock.
     */
    var pendingSession: PurchaseSession? = null
        private set

    // ── internal delegates ────────────────────────────────────────────────────

    private suspend fun reportOrder(
        orderId: String, purchase: Purchase? = null, error: String? = null
    ): ApiResult<PayResult>? = apiClient.reportOrder(orderId, purchase, error)

    /**
     * Tags each event with the current session's client and server order ids, so events logged
     * after deliverResult has cleared the session carry null ids.
     */
    private fun logEvent(key: String, value: String) {
        apiClient.log(
            EventLog(
                merchantOrderId = pendingSession?.orderRequest?.clientOrderId,
                platformOrderId = pendingSession?.response?.serverOrderId,
                eventType = key,
                event = value,
                time = System.currentTimeMillis()
            )
        )
        Log.d("DrateDorPay", "event key = $key value = $value")
    }

    // ── session lifecycle ─────────────────────────────────────────────────────

    @Synchronized
    private fun beginSession(
        activity: Activity,
        request: OrderRequest,
        callback: ((PayResult) -> Unit)?
    ): Boolean {
        // Only the very same activity instance, compared by hashCode, is rejected. A different
        // activity, or a stored reference that now yields null, replaces the pending session, and
        // the earlier callback is dropped.
        val existingHash = pendingSession?.activity?.get()?.hashCode()
        if (existingHash != null && existingHash == activity.hashCode()) {
            return false // already in progress for this activity
        }
        pendingSession = PurchaseSession(ActivityRef(activity), request, callback)
        return true
    }

    /**
     * Synchronized together with beginSession, so a result cannot clear a session that is being
     * created at the same moment. A second call finds no session and only sets null again. If the
     * activity reference yields null, the callback is skipped but the end event is still logged.
     * The log call comes before clearing so the event still carries the order ids.
     */
    @Synchronized
    private fun deliverResult(result: PayResult) {
        pendingSession?.let { session ->
            session.activity.get()?.runOnUiThread { applyResult(result, session) }
            logEvent("onEnd", "result = $result")
        }
        pendingSession = null
    }

    /**
     * The backend's payment takes precedence over the requested one. For example, if the order
     * response carries a payment, the result reports that payment rather than
     * orderRequest.payment. The server order id stays null when no order response was stored.
     */
    private fun applyResult(result: PayResult, session: PurchaseSession) {
        val response = session.response
        val payment  = response?.payment ?: session.orderRequest.payment
        result.payment       = payment
        result.clientOrderId = session.orderRequest.clientOrderId
        result.serverOrderId = response?.serverOrderId
        session.callback?.invoke(result)
    }

    // ── feedback ──────────────────────────────────────────────────────────────

    fun openFeedback(activity: Activity, userId: String?, userName: String?) {
        // Null userId or userName values are still put as extras under these keys.
        val intent = Intent(activity, FeedbackActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("userName", userName)
        activity.startActivity(intent)
    }

    // ── initialisation ────────────────────────────────────────────────────────

    fun init(context: Context, appId: String, iv: String, key: String, env: String) {

        Log.d("DrateDorPay", "init appId = $appId")

        // If ANDROID_ID comes back null, the `!!` below throws a NullPointerException before any
        // client is set up.
        val appDeviceId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        aesEncryptor = AESEncryptor(iv, key)

        ApiClient.init(appId, appDeviceId!!, iv, key, env)

        // Disconnects the old billing connection so repeated init calls do not leave it open.
        if (::googlePayer.isInitialized) googlePayer.disconnect()

        googlePayer = GooglePayer(context).apply {
            // Play Billing calls this with the update's result and the purchases it delivered. The
            // listener is the only place a launched Google purchase reaches the caller.
            purchaseListener = { billingResult, purchases ->

                Log.d("DrateDorPay", "onPurchasesUpdatedListener billingResult = $billingResult purchasesSize = ${purchases?.size}")

                MainScope().launch(Dispatchers.IO) {
                    // Each delivered purchase is handled concurrently, and awaitAll keeps the
                    // coroutine alive until every report finishes.
                    if (!purchases.isNullOrEmpty()) {

                        purchases.map { purchase ->
                            async {
                                val orderId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
                                val serverOrderId = pendingSession?.response?.serverOrderId
                                val result  = apiClient.reportOrder(orderId, purchase)
                                Log.d("DrateDorPay", "response reportOrder = $result ")
                                // The purchase is consumed only after the backend accepts the
                                // report with code 200. Otherwise it stays unconsumed and is
                                // picked up by the cleanup in consumePurchases or in pay.
                                if (result.code == 200) {
                                    consumePurchase(purchase)
                                }
                                // Only the purchase belonging to the current session ends it. With
                                // session id "A" and purchases "A" and "B", both are reported, but
                                // only A's result reaches the callback.
                                if (orderId == serverOrderId) {
                                    result.data?.let { deliverResult(it) }
                                }
                            }
                        }.awaitAll()

                    } else {
                        // No purchases delivered: report the billing response as an error and end the session.
                        val code    = billingResult.responseCode
                        val details = PayResult.Details(code, GooglePayer.getErrorMessage(code))
                        val merchantOrderId = pendingSession?.orderRequest?.clientOrderId ?: ""
                        apiClient.reportError(merchantOrderId, details.toString())
                        // Billing response code 1, which is user-canceled in Play Billing, maps to
                        // result type 3000; every other code maps to 2000.
                        val type = if (code == 1) 3000 else 2000
                        deliverResult(PayResult(type, details))
                    }
                }
            }
        }
        // Runs after the listener is installed, so leftover purchases are handled at startup
        // without any session.
        consumePurchases()
    }

    // ── startup cleanup ───────────────────────────────────────────────────────

    private fun consumePurchases() {
        // Purchases already acknowledged are skipped. For the rest, a failed backend report leaves
        // them unconsumed for a later retry.
        MainScope().launch(Dispatchers.IO) {
            val payer = googlePayer
            val purchasesResult = payer.queryPurchases()
            Log.d("DrateDorPay", "consumePurchases purchasesResponse = $purchasesResult")
            if (isSuccess(purchasesResult)) {
                purchasesResult.data?.map { purchase ->
                    async {
                        if (!purchase.isAcknowledged) {
                            val clientOrderId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
                            val result = apiClient.reportBill(clientOrderId, purchase)
                            Log.d("DrateDorPay", "consumePurchases consumeResponse = $result")
                            if (result.code == 200) {
                                val googleResult = payer.consumePurchase(purchase)
                                Log.d("DrateDorPay", "consumePurchases googleConsumeResponse = $googleResult")
                            }
                        }
                    }
                }?.awaitAll()
            }
        }
    }

    // ── result check ──────────────────────────────────────────────────────────

    /**
     * Asks the backend for the result of the pending order and delivers it if one is returned.
     */
    fun launchResultCheck(): Job = MainScope().launch(Dispatchers.IO) {
        // With no session or no stored server order id, the job ends without delivering anything.
        val serverOrderId = pendingSession?.response?.serverOrderId ?: return@launch

        // Called with neither a purchase nor an error, so the backend is only asked for the
        // order's status. A null result or null data leaves the session pending.
        val reportResult = reportOrder(serverOrderId)
        reportResult?.data?.let { deliverResult(it) }
    }

    // ── payment dispatch ──────────────────────────────────────────────────────

    /**
     * Entry point for all payment flows.
     *
     * If the same activity already has a pending session, [beginSession] returns false
     * and `pay()` exits immediately.
     */
    fun pay(activity: Activity, orderRequest: OrderRequest, callback: ((PayResult) -> Unit)?) {
        Log.d("DrateDorPay", "pay order = $orderRequest")
        // A repeated call for the activity that already holds the session returns before any order
        // is created or logged.
        if (!beginSession(activity, orderRequest, callback)) return
        logEvent("onStart", "request = ${pendingSession?.orderRequest}")

        // Matches the type string exactly and case-sensitively. Anything unmatched falls to the
        // PAY_TYPE_ERROR branch.
        when (orderRequest.payment.type) {

            "PayPal", "SitoBank",
                "PayerMax", "Payssion", "LivPay" -> {
                MainScope().launch(Dispatchers.IO) {
                    val orderResult = apiClient.order(orderRequest)
                    // Stored even when the order failed, so the response can be null here.
                    pendingSession?.response = orderResult.data
                    logEvent("onOrder", "response = $orderResult")
                    if (orderResult.code == 200) {
                        orderResult.data?.let {
                            // Switches to the main dispatcher because startActivity must run on
                            // the UI thread.
                            launch(Dispatchers.Main) {
                                val intent = when (orderRequest.payment.type) {
                                    "LivPay"     -> Intent(activity, LivPayWebActivity::class.java)
                                    "PayPal"     -> Intent(activity, PaypalActivity::class.java)
                                    "SitoBank"   -> Intent(activity, SitoBankWebActivity::class.java)
                                    "PayerMax"   -> Intent(activity, PayerMaxWebActivity::class.java)
                                    "Payssion"   -> Intent(activity, PayssionActivity::class.java)
                                    else         -> null
                                }
                                // Nothing is delivered on this path. The session stays pending
                                // until another path such as launchResultCheck reaches
                                // deliverResult.
                                activity.startActivity(intent)
                                logEvent("onStartActivity", "intent = $intent")
                            }
                        }
                    } else {
                        // On failure the backend is told about the error only if a server order id
                        // exists; the caller always receives type 2000.
                        val details = orderResult.toDetails()
                        val serverOrderId = pendingSession?.response?.serverOrderId
                        if (serverOrderId != null) {
                            reportOrder(serverOrderId, null, details.toString())
                        }
                        deliverResult(PayResult(2000, details))
                    }
                }
            }

            "GooglePay" -> {
                // Captured before launching, so the flow keeps using this payer even if init
                // replaces googlePayer meanwhile.
                val payer = googlePayer
                MainScope().launch(Dispatchers.IO) {

                    val orderResult = apiClient.order(orderRequest)
                    pendingSession?.response = orderResult.data
                    logEvent("onOrder", "response = $orderResult")

                    if (orderResult.code != 200) {
                        val details = orderResult.toDetails()
                        apiClient.reportError(orderRequest.clientOrderId, details.toString())
                        deliverResult(PayResult(2000, details))
                        return@launch
                    }

                    // Leftover unacknowledged purchases are reported and consumed before a new
                    // purchase starts, and awaitAll waits for all of them first.
                    val queryResult = payer.queryPurchases()
                    logEvent("onQueryPurchases", "response = $queryResult")
                    if (isSuccess(queryResult)) {
                        // Report and consume purchases that are still unacknowledged before starting a new one.
                        queryResult.data?.map { purchase ->
                            async {
                                if (!purchase.isAcknowledged) {
                                    val clientOrderId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
                                    val result = apiClient.reportBill(clientOrderId, purchase)
                                    logEvent("onConsumePurchase: 中台", "response = $result")
                                    if (result.code == 200) {
                                        val g = payer.consumePurchase(purchase)
                                        logEvent("onConsumePurchase: Google", "response = $g")
                                    }
                                }
                            }
                        }?.awaitAll()
                    } else {
                        // A failed purchase query stops the flow before any product lookup or
                        // billing launch.
                        apiClient.reportError(orderRequest.clientOrderId, queryResult.toString())
                        deliverResult(PayResult(2000, queryResult.toDetails()))
                        return@launch
                    }

                    // Looks up the product by the id and type from the request; the billing flow
                    // needs these details to start.
                    val productResult = payer.queryProductDetails(
                        orderRequest.product.id,
                        orderRequest.product.type
                    )
                    logEvent("onQueryProductDetails", "response = $productResult")
                    if (isSuccess(productResult)) {
                        productResult.data?.let { productDetails ->
                            orderResult.data?.let { platformOrder ->
                                val payResult = payer.pay(
                                    activity,
                                    productDetails,
                                    orderRequest.clientOrderId,
                                    platformOrder.serverOrderId ?: ""
                                )
                                logEvent("onPay", "response = $payResult")

                                // A successful launch only means the billing screen started; the
                                // outcome comes later through purchaseListener. Only a failed
                                // launch is reported here.
                                if (isSuccess(payResult)) return@launch
                                val details = payResult.toDetails()
                                apiClient.reportError(orderRequest.clientOrderId, details.toString())
                                deliverResult(PayResult(2000, details))
                            }
                        }
                    } else {
                        apiClient.reportError(orderRequest.clientOrderId, productResult.toString())
                        deliverResult(PayResult(2000, productResult.toDetails()))
                    }
                }
            }

            else -> {
                // Unknown payment type — deliver an error without creating an order.
                deliverResult(PayResult(2000, PayResult.Details(100001, "PAY_TYPE_ERROR")))
            }
        }
    }

    // ── product queries ───────────────────────────────────────────────────────

    fun querySkuDetails(skus: List<String>, callback: (List<GoogleQueryBean>) -> Unit) =
        googlePayer.queryInAppProductDetails(skus, callback)

    /**
     * Forwards to the subscription product-details query, while querySkuDetails above covers
     * in-app products. Both use googlePayer, so init must have run first.
     */
    fun queryPurchases(skus: List<String>, callback: (List<GoogleQueryBean>) -> Unit) =
        googlePayer.querySubscriptionProductDetails(skus, callback)
}
