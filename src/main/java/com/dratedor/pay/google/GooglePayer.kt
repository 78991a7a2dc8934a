/*
 * Wraps one Google Play BillingClient behind suspend calls that connect on demand and return a
 * BaseResponse holding a billing code or a custom code, its name from responseCodeMap, and any
 * data. A purchase usually runs queryProductDetails, then pay; the outcome arrives on
 * onPurchasesUpdatedListener, and consumePurchase settles it. queryPurchases lists what is already
 * owned. The connection listener writes isConnected and connectionResponseCode, and every suspend
 * entry point reads them to choose between calling the library and echoing the setup failure.
 * queryDetails and querySubDetails never connect, so they need an earlier suspend call to have
 * done so.
 */
package com.dratedor.pay.google

import com.dratedor.pay.base.BaseResponse
import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.dratedor.pay.bean.GoogleQueryBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 用于判断服务端返回值的状态码
 */
internal inline val BaseResponse<*>.ok get() = code == 0

/**
 * One lazily built BillingClient belongs to each instance; the state below is written from billing
 * listener callbacks and read by the suspend methods.
 */
class GooglePayer constructor(context: Context){
    private val appContext = context.applicationContext
    /**
     * True only after a setup result of OK; a failed setup or a disconnect sets it back to false.
     */
    private var isConnected = false
    /**
     * Invoked after isConnected has been set to true, so code in it can call the billing methods
     * without another setup.
     */
    var onConnected: (() -> Unit)? = null
    /**
     * Starts at 0, the OK code, before any setup; afterwards it holds the latest setup or
     * disconnect code, which every method returns when not connected and which queryPurchases
     * reports even when connected.
     */
    private var connectionResponseCode = 0
    /**
     * Receives the final result of a flow started by pay; the purchase list can be null, and with
     * no callback set the update is only logged.
     */
    var onPurchasesUpdatedListener: ((BillingResult, List<Purchase>?) -> Unit)? = null

    companion object {
        private const val TAG = "DrateDorPay"
        /**
         * These custom codes sit apart from the BillingResponseCode values so both can share
         * responseCodeMap and BaseResponse.code.
         */
        private const val PRODUCT_NOT_FOUND = 8001
        /**
         * The PURCHASE_ codes are produced only by consumePurchase; PRODUCT_NOT_FOUND comes from
         * the detail lookups and consumePurchase.
         */
        private const val PURCHASE_ACKNOWLEDGED = 9001
        private const val PURCHASE_PENDING = 9002
        private const val PURCHASE_UNSPECIFIED = 9003
        /**
         * Turns any code this class returns into a readable name, e.g. response(PRODUCT_NOT_FOUND)
         * gives "PRODUCT_NOT_FOUND".
         */
        private val responseCodeMap = mutableMapOf<Int, String>().apply {
            // Inside this block the library constants are named without a prefix, while put still
            // adds to the map being built.
            BillingResponseCode.apply {
                put(FEATURE_NOT_SUPPORTED, "FEATURE_NOT_SUPPORTED")
                put(SERVICE_DISCONNECTED, "SERVICE_DISCONNECTED")
                put(OK, "OK")
                put(USER_CANCELED, "USER_CANCELED")
                put(SERVICE_UNAVAILABLE, "SERVICE_UNAVAILABLE")
                put(BILLING_UNAVAILABLE, "BILLING_UNAVAILABLE")
                put(ITEM_UNAVAILABLE, "ITEM_UNAVAILABLE")
                put(DEVELOPER_ERROR, "DEVELOPER_ERROR")
                put(ERROR, "ERROR")
                put(ITEM_ALREADY_OWNED, "ITEM_ALREADY_OWNED")
                put(ITEM_NOT_OWNED, "ITEM_NOT_OWNED")
                put(NETWORK_ERROR, "NETWORK_ERROR")
            }
            put(PRODUCT_NOT_FOUND, "PRODUCT_NOT_FOUND")
            put(PURCHASE_ACKNOWLEDGED, "PURCHASE_ACKNOWLEDGED")
            put(PURCHASE_PENDING, "PURCHASE_PENDING")
            put(PURCHASE_UNSPECIFIED, "PURCHASE_UNSPECIFIED")
        }

        /**
         * Codes not in the map, such as newer library codes, map to an empty name rather than
         * failing.
         */
        fun response(responseCode: Int) = responseCodeMap[responseCode] ?: ""
    }
    /**
     * The listener forwards to a mutable callback, so onPurchasesUpdatedListener can be set or
     * cleared after the client has been built.
     */
    private val purchasesUpdatedListener by lazy {
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.d(TAG, "GooglePayer_PurchasesUpdatedListener responseCode = ${billingResult.responseCode}")
            onPurchasesUpdatedListener?.invoke(billingResult, purchases)
        }
    }
    /**
     * Built on first access, which is normally the first startConnection; release() before any
     * other call builds it only to end it.
     */
    private val billingClient by lazy {
        // The application context is used so the long-lived client does not hold an Activity.
        BillingClient.newBuilder(appContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts()
                .build())
            .build()
    }

    /**
     * Only the launch result is returned here. The purchase outcome arrives later through
     * onPurchasesUpdatedListener. When the client cannot connect, the response carries the setup
     * code that connecting left in connectionResponseCode.
     */
    suspend fun pay(activity: Activity, details: ProductDetails, accountId: String, profileId: String): BaseResponse<*> {
        // Connecting here may suspend for the first setup; on failure no flow is launched.
        return if (isConnected()) {
            // Only the first offer is used. For subscriptions this is the first base plan or offer
            // the library lists, not necessarily the cheapest.
            val offerToken = when (details.productType) {
                BillingClient.ProductType.SUBS -> {
                    details.subscriptionOfferDetails?.firstOrNull()?.offerToken
                }
                else -> {
                    details.oneTimePurchaseOfferDetailsList?.firstOrNull()?.offerToken
                }
            }
            // Only whether a token exists is logged, never the token.
            Log.d(TAG, "GooglePayer_pay productType = ${details.productType} offerToken = ${offerToken?.isNotEmpty()}")
            // One product per flow; the builder takes a list, but only this product is put in it.
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .apply {
                        setProductDetails(details)
                        // The offer token is set only when one exists, so a missing or empty token
                        // leaves the builder without an offer token.
                        if (!offerToken.isNullOrEmpty()) {
                            setOfferToken(offerToken)
                        }
                    }
                    .build()
            )
            // accountId and profileId are attached to the purchase, so a later Purchase can be
            // tied back to the caller's account and profile.
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(accountId)
                .setObfuscatedProfileId(profileId)
                .build()
            // An OK code here means only that the purchase screen opened; the outcome, including a
            // cancel, comes through purchasesUpdatedListener.
            val result = billingClient.launchBillingFlow(activity, params)
            Log.d(TAG, "GooglePayer_pay responseCode = ${result.responseCode}")
            // No data is returned; the third argument is always null here.
            BaseResponse(result.responseCode, response(result.responseCode), null)
        } else BaseResponse(connectionResponseCode, response(connectionResponseCode), null)
    }

    /**
     * Each sku is queried as INAPP in one batched request; the result is delivered later through
     * callback, not returned.
     */
    internal fun queryDetails(skus: MutableList<String>, callback: (List<GoogleQueryBean>) -> Unit) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        skus.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build())
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                val list = ArrayList<GoogleQueryBean>()
                productDetailsResult.productDetailsList.forEach {
                    val productDetails = it.oneTimePurchaseOfferDetailsList?.firstOrNull()
                    val productId = it.productId
                    // A product without a one-time offer is still reported, with price 0 and empty
                    // strings. Prices are in micros: 1990000 means 1.99 in priceCurrencyCode.
                    val productPrice = productDetails?.priceAmountMicros ?: 0
                    val productPriceFormatted = productDetails?.formattedPrice ?: ""
                    val productCurrencyCode = productDetails?.priceCurrencyCode ?: ""
                    list.add(GoogleQueryBean(productId, productPriceFormatted, productPrice, productCurrencyCode))
                }
                productDetailsResult.unfetchedProductList.forEach {
                    // statusCode says why each unfetched id was left out.
                    Log.d(TAG, "GooglePayer_queryDetails unfetched productId = ${it.productId} statusCode = ${it.statusCode}")
                }
                // Unfetched products are only logged, so the list can be shorter than skus. Any
                // non-OK result gives an empty list.
                callback(list)
            } else {
                Log.d(TAG, "GooglePayer_queryDetails responseCode = ${billingResult.responseCode}}")
                callback(emptyList())
            }
        }
    }

    /**
     * With no productType, INAPP is tried before SUBS and the code is the connection code (OK) or
     * PRODUCT_NOT_FOUND. With a type, an empty list under OK becomes PRODUCT_NOT_FOUND, and any
     * other billing code is passed through unchanged.
     */
    suspend fun queryProductDetails(productId: String, @BillingClient.ProductType productType: String? = null): BaseResponse<ProductDetails?> {
        return if (isConnected()) {
            if (productType == null) {
                // Example: a subscription id finds nothing as INAPP, is then found as SUBS, and
                // the code is connectionResponseCode (OK after a good setup); found under neither
                // type, the code is PRODUCT_NOT_FOUND with null data.
                val details = queryProductDetails(productId)
                val response = if (details != null) {
                    connectionResponseCode
                } else PRODUCT_NOT_FOUND
                // response(response) still calls the companion lookup, because the local Int named
                // response is a value, not a function.
                BaseResponse(response, response(response), details)
            } else {
                val details = queryProductDetailsResult(productId, productType)
                val productDetails = details.productDetailsList?.firstOrNull()
                // Example: OK with an empty list gives PRODUCT_NOT_FOUND, while NETWORK_ERROR with
                // an empty list keeps NETWORK_ERROR.
                val response = if (productDetails != null || details.billingResult.responseCode != BillingResponseCode.OK) {
                    details.billingResult.responseCode
                } else PRODUCT_NOT_FOUND
                BaseResponse(response, response(response), productDetails)
            }
        } else BaseResponse(connectionResponseCode, response(connectionResponseCode), null)
    }

    /**
     * The response code is the connection code, not the per-query codes. INAPP purchases come
     * first in the combined list, followed by SUBS.
     */
    suspend fun queryPurchases(): BaseResponse<List<Purchase>?> {
        return if (isConnected()) {
            val response = connectionResponseCode
            // list holds the name of the connection code, not purchases; the purchases are in
            // totalList.
            val list = response(response)
            // The two queries run one after the other; their own response codes are only logged,
            // and each purchasesList is appended whatever its code.
            val inList = queryPurchasesResult(BillingClient.ProductType.INAPP)
            val subList = queryPurchasesResult(BillingClient.ProductType.SUBS)
            // plus builds a new list, so neither query's list is changed.
            val totalList = inList.purchasesList.plus(subList.purchasesList)
            BaseResponse(response, list, totalList)
        } else BaseResponse(connectionResponseCode, response(connectionResponseCode), null)
    }

    /**
     * Same request shape as queryDetails but typed SUBS; it also needs an existing connection.
     */
    internal fun querySubDetails(skus: MutableList<String>, callback: (List<GoogleQueryBean>) -> Unit) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        skus.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build())
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                val list = ArrayList<GoogleQueryBean>()
                productDetailsResult.unfetchedProductList.forEach {
                    Log.d(TAG, "GooglePayer_querySubDetails unfetched productId = ${it.productId} statusCode = ${it.statusCode}")
                }
                // One bean is added per pricing phase of every offer, so a single subscription id
                // can appear several times. Phases such as a free trial and a recurring price both
                // show up, in the library's order.
                productDetailsResult.productDetailsList.forEach {
                    val subOfferDetailsList = it.subscriptionOfferDetails
                    // Unlike queryDetails, a subscription with no offers or no pricing phases adds
                    // nothing, so it is absent from the list rather than reported with price 0.
                    if (subOfferDetailsList?.isNotEmpty() == true) {
                        subOfferDetailsList.forEach { offerDetails ->
                            val phaseList = offerDetails.pricingPhases.pricingPhaseList
                            if (phaseList.isNotEmpty()) {
                                phaseList.forEach { phase ->
                                    val priceAmountMicros = phase.priceAmountMicros
                                    val priceCurrencyCode = phase.priceCurrencyCode
                                    val price = phase.formattedPrice
                                    val productId = it.productId
                                    // Example: an offer with a free trial phase of 0 micros and a
                                    // recurring phase of 4990000 micros adds two beans with the
                                    // same productId.
                                    list.add(GoogleQueryBean(productId, price, priceAmountMicros, priceCurrencyCode))
                                }
                            }
                        }
                    }
                }
                callback(list)
            } else {
                Log.d(TAG, "GooglePayer_queryDetails responseCode = ${billingResult.responseCode}}")
                callback(emptyList())
            }
        }
    }

    /**
     * INAPP purchases are consumed so they can be bought again. SUBS purchases are only
     * acknowledged, and already acknowledged ones report PURCHASE_ACKNOWLEDGED without a call. The
     * product type comes from a fresh details lookup, so a product found under neither type yields
     * PRODUCT_NOT_FOUND.
     */
    suspend fun consumePurchase(purchase: Purchase): BaseResponse<String> {
        // Only the first product of the purchase is looked up, and it is echoed back as the
        // response data even when not connected.
        val productId = purchase.products.firstOrNull() ?: ""
        return if (isConnected()) {
            val responseCode = when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Up to two lookups, INAPP then SUBS, decide how the purchase is settled,
                    // because the Purchase itself carries no product type.
                    val details = queryProductDetails(productId)
                    when (details?.productType) {
                        ProductType.INAPP -> {
                            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                            // Its billing code becomes the result code; the purchase token is the
                            // only input.
                            val consumeResult = billingClient.consumePurchase(params)
                            Log.d(TAG, "GooglePayer_consumePurchase consumeResult = $consumeResult")
                            consumeResult.billingResult.responseCode
                        }
                        ProductType.SUBS -> {
                            if (!purchase.isAcknowledged) {
                                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                                val billingResult = billingClient.acknowledgePurchase(params)
                                Log.d(TAG, "GooglePayer_acknowledgePurchase billingResult = $billingResult")
                                billingResult.responseCode
                            } else PURCHASE_ACKNOWLEDGED
                        }
                        else -> PRODUCT_NOT_FOUND
                    }
                }
                // Pending purchases reach this point because pending one-time products are enabled
                // on the client. They are neither consumed nor acknowledged until they become
                // PURCHASED.
                Purchase.PurchaseState.PENDING -> PURCHASE_PENDING
                else -> PURCHASE_UNSPECIFIED
            }
            BaseResponse(responseCode, response(responseCode), productId)
        } else BaseResponse(connectionResponseCode, response(connectionResponseCode), productId)
    }

    /**
     * Used where the type is unknown; the first INAPP match wins, so an id that exists under both
     * types resolves to INAPP.
     */
    private suspend fun queryProductDetails(productId: String): ProductDetails? {
        val productDetailsResult = queryProductDetailsResult(productId, BillingClient.ProductType.INAPP)
        // A null or empty INAPP result falls through to a SUBS query, costing a second round trip
        // for subscriptions.
        var productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        if (productDetails == null) {
            val result = queryProductDetailsResult(productId, BillingClient.ProductType.SUBS)
            productDetails = result.productDetailsList?.firstOrNull()
        }
        return productDetails
    }

    /**
     * Builds a one-product query and returns the raw result, including its billingResult, so
     * callers can tell an empty OK answer from a failure; the details read below are for logging
     * only.
     */
    private suspend fun queryProductDetailsResult(productId: String, @BillingClient.ProductType productType: String): ProductDetailsResult {
        Log.d(TAG, "GooglePayer_queryProductDetails productId = $productId productType = $productType")
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val productDetailsResult = billingClient.queryProductDetails(params)
        // size logs as null when the library returned no list.
        Log.d(TAG, "GooglePayer_queryProductDetails responseCode = ${productDetailsResult.billingResult.responseCode} size = ${productDetailsResult.productDetailsList?.size}")
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        if (productDetails != null) {
            Log.d(TAG, "GooglePayer_productDetails name = ${productDetails.name} title = ${productDetails.title} description = ${productDetails.description}")
            val details = productDetails.oneTimePurchaseOfferDetailsList?.firstOrNull()
            if (details != null) {
                Log.d(TAG, "GooglePayer_oneTimePurchaseOfferDetails formattedPrice = ${details.formattedPrice} priceCurrencyCode = ${details.priceCurrencyCode} priceAmountMicros = ${details.priceAmountMicros}")
            }
        }
        return productDetailsResult
    }

    /**
     * Returns the raw result; callers read purchasesList directly, whatever the response code.
     */
    private suspend fun queryPurchasesResult(@BillingClient.ProductType productType: String): PurchasesResult {
        Log.d(TAG, "GooglePayer_queryPurchases productType = $productType")
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        val purchasesResult = billingClient.queryPurchasesAsync(params)
        Log.d(TAG, "GooglePayer_queryPurchases responseCode = ${purchasesResult.billingResult.responseCode} size = ${purchasesResult.purchasesList.size}")
        return purchasesResult
    }

    /**
     * Connection is lazy: the first billing call pays for setup. On failure this returns false and
     * connectionResponseCode holds the reason, which the callers pass back.
     */
    private suspend fun isConnected(): Boolean {
        // Example: the first call finds isConnected false, suspends in startConnection until setup
        // reports OK, then returns true; later calls skip setup until a disconnect clears the
        // flag.
        if (!isConnected) startConnection()
        return isConnected
    }

    /**
     * Callbacks are cleared first so nothing is forwarded while the connection ends. isConnected
     * is not reset here.
     */
    fun release() {
        onPurchasesUpdatedListener = null
        onConnected = null
        billingClient.endConnection()
    }

    /**
     * This suspends until the first setup result. isConnected and connectionResponseCode are
     * written before resume, so isConnected() reads the fresh values. The Int result is never used
     * by callers.
     */
    private suspend fun startConnection() = suspendCoroutine<Int?> { coroutine ->
        var isResume = false
        // isResume is local to this call, so each startConnection resumes its own coroutine at
        // most once.
        billingClient.startConnection(object: BillingClientStateListener{
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "GooglePayer_onBillingServiceDisconnected")
                // After a disconnect, the next public call sees isConnected false and tries to
                // connect again through isConnected().
                connectionResponseCode = BillingResponseCode.SERVICE_DISCONNECTED
                isConnected = false
            }
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d(TAG, "GooglePayer_onBillingSetupFinished responseCode = ${billingResult.responseCode} isResumed = $isResume")
                // Example: BILLING_UNAVAILABLE leaves isConnected false, and every suspend call
                // then returns that code and its name until a later setup succeeds.
                connectionResponseCode = billingResult.responseCode
                isConnected = billingResult.responseCode == BillingResponseCode.OK
                // Resume only once; setup may finish again after a reconnect
                if (!isResume) {
                    isResume = true
                    coroutine.resume(billingResult.responseCode)
                }
                // Unlike the resume, this runs on every successful setup, so onConnected can fire
                // more than once over the client's lifetime.
                if (isConnected) onConnected?.invoke()
            }
        })
    }
}
