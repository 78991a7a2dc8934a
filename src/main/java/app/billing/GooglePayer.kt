/*
 * Wraps the Google Play Billing client so that it connects lazily, looks up in-app and
 * subscription product details, launches purchases, lists owned purchases, and consumes or
 * acknowledges them. Each suspend method first calls isConnected, which starts a connection only
 * when the shared connected flag is false. When the connection fails, the method returns the
 * stored responseCode together with its name from ERROR_MESSAGES. Results are ApiResult values
 * whose code is either a billing library response code or one of this class's own codes (8001,
 * 9001–9003). Purchase outcomes from a launched flow reach callers through purchaseListener, while
 * pay itself returns only the launch result.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log

import billing.GoogleQueryBean

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.DEVELOPER_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.NETWORK_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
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

import api.ApiResult

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A billing answer succeeded when its code is the billing library's OK (0).
 */
fun isSuccess(result: ApiResult<*>): Boolean = result.code == OK

class GooglePayer(context: Context) {

    companion object {
        /**
         * Looks up the constant name for a code, which becomes the ApiResult message; a code
         * absent from the map, for example 12345, yields an empty string.
         */
        fun getErrorMessage(responseCode: Int): String {
            return ERROR_MESSAGES[responseCode] ?: ""
        }

        /**
         * Keys are the billing library's response-code constants plus this class's own codes, so
         * every code this class returns has a readable name.
         */
        private val ERROR_MESSAGES = mapOf(
            FEATURE_NOT_SUPPORTED to "FEATURE_NOT_SUPPORTED",
            SERVICE_DISCONNECTED to "SERVICE_DISCONNECTED",
            OK to "OK",
            USER_CANCELED to "USER_CANCELED",
            SERVICE_UNAVAILABLE to "SERVICE_UNAVAILABLE",
            BILLING_UNAVAILABLE to "BILLING_UNAVAILABLE",
            ITEM_UNAVAILABLE to "ITEM_UNAVAILABLE",
            DEVELOPER_ERROR to "DEVELOPER_ERROR",
            ERROR to "ERROR",
            ITEM_ALREADY_OWNED to "ITEM_ALREADY_OWNED",
            ITEM_NOT_OWNED to "ITEM_NOT_OWNED",
            NETWORK_ERROR to "NETWORK_ERROR",

            // Result codes of this class, outside the billing library's range
            8001 to "PRODUCT_NOT_FOUND",
            9001 to "PURCHASE_ACKNOWLEDGED",
            9002 to "PURCHASE_PENDING",
            9003 to "PURCHASE_UNSPECIFIED",
        )
    }

    /**
     * Written only by the connection listener: true after setup finishes with OK, false after a
     * failed setup or a disconnect. isConnected reads it to decide whether a new connection
     * attempt is needed.
     */
    private var connected: Boolean = false

    /**
     * Last code reported by the connection listener. Methods return it when not connected, so a
     * setup that ended with BILLING_UNAVAILABLE is reported to the caller under that name. The
     * initial 0 equals OK.
     */
    private var responseCode: Int = 0

    /**
     * Receives every purchase update the billing client reports, including the outcome of a flow
     * started by pay; disconnect sets it to null so later updates are dropped.
     */
    var purchaseListener: ((BillingResult, List<Purchase>?) -> Unit)? = null

    /**
     * Reads purchaseListener on each update rather than capturing it, so a listener assigned after
     * construction still receives updates.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener by lazy {
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.d("DemoPay", "GooglePayer_PurchasesUpdatedListener responseCode = ${billingResult.responseCode}")
            purchaseListener?.invoke(billingResult, purchases)
        }
    }

    /**
     * Built on first access and shared by every call in this class; enabling pending purchases
     * lets PENDING purchases be reported, which consumePurchase answers with 9002.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    // Resumes on the first setup callback only; later callbacks just update the connection state.
    private suspend fun connectToBillingService(): Int =
        suspendCoroutine { continuation ->
            var resumed = false
            // The resumed flag guards continuation.resume because resuming a continuation twice
            // throws, and setup can finish again after a reconnect.
            val listener = object : BillingClientStateListener {
                // Does not resume the caller; it only marks the client unusable so the next
                // isConnected call starts a new connection.
                override fun onBillingServiceDisconnected() {
                    Log.d("DemoPay", "GooglePayer_onBillingServiceDisconnected")
                    responseCode = SERVICE_DISCONNECTED
                    connected = false
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d("DemoPay", "GooglePayer_onBillingSetupFinished responseCode = ${billingResult.responseCode} isResumed = $resumed")
                    responseCode = billingResult.responseCode
                    // Only an OK setup counts as connected; any other code leaves the flag false
                    // and is kept in responseCode for callers to return.
                    connected = billingResult.responseCode == OK
                    if (!resumed) {
                        resumed = true
                        continuation.resume(billingResult.responseCode)
                    }
                }
            }
            billingClient.startConnection(listener)
        }

    /**
     * The code returned by connectToBillingService is not needed because the listener has already
     * stored it in responseCode and set connected. For example, a setup ending with
     * SERVICE_UNAVAILABLE leaves connected false, and the caller returns that code.
     */
    private suspend fun isConnected(): Boolean {
        if (!connected) {
            connectToBillingService()
        }
        return connected
    }

    /**
     * For OK, each product is mapped to a bean from its one-time offer, using empty strings and 0
     * micros when there is no such offer; any other code delivers an empty list, so the callback
     * runs exactly once either way.
     */
    private fun handleProductDetailsResult(
        onProductsFound: (List<GoogleQueryBean>) -> Unit,
        billingResult: BillingResult,
        products: List<ProductDetails>
    ) {
        when (billingResult.responseCode) {
            OK -> onProductsFound(products.map { product ->
                val offer = product.oneTimePurchaseOfferDetails
                GoogleQueryBean(
                    product.productId,
                    offer?.formattedPrice.orEmpty(),
                    offer?.priceAmountMicros ?: 0L,
                    offer?.priceCurrencyCode.orEmpty()
                )
            })

            else -> onProductsFound(listOf())
        }
    }

    /**
     * Queries one product id of one type and returns the raw result whatever its code; only the
     * first product's details are logged.
     */
    private suspend fun queryProductDetailsResult(
        productId: String,
        @BillingClient.ProductType productType: String
    ): ProductDetailsResult {
        Log.d("DemoPay", "GooglePayer_queryProductDetails productId = $productId productType = $productType")
        val queryProductList =
            ArrayList<QueryProductDetailsParams.Product>()
        val queryProduct =
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()

        queryProductList.add(queryProduct)

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(queryProductList).build()
        val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
        Log.d("DemoPay", "GooglePayer_queryProductDetails responseCode = ${productDetailsResult.billingResult.responseCode} size = ${productDetailsResult.productDetailsList?.size}")

        // Logging only; it reads the first product and its one-time offer when present and changes
        // nothing in the returned result.
        productDetailsResult.productDetailsList?.firstOrNull()?.run {
            Log.d("DemoPay", "GooglePayer_productDetails name = ${this.name} title = ${this.title} description = ${this.description}")
            this.oneTimePurchaseOfferDetails?.run {
                Log.d("DemoPay", "GooglePayer_oneTimePurchaseOfferDetails formattedPrice = ${this.formattedPrice} priceCurrencyCode = ${this.priceCurrencyCode} priceAmountMicros = ${this.priceAmountMicros}")
            }
        }
        return productDetailsResult
    }

    /**
     * Tries INAPP first and queries SUBS only when no in-app product has that id, so a
     * subscription id costs two queries; null means neither type matched.
     */
    private suspend fun queryProductDetails(productId: String): ProductDetails? {
        return (queryProductDetailsResult(productId, BillingClient.ProductType.INAPP).productDetailsList?.firstOrNull())
            ?: queryProductDetailsResult(productId, BillingClient.ProductType.SUBS).productDetailsList?.firstOrNull()
    }

    /**
     * Lists the owned purchases of one type; the returned result is used as-is regardless of its
     * response code.
     */
    private suspend fun queryPurchasesResult(@BillingClient.ProductType productType: String): PurchasesResult {
        Log.d("DemoPay", "GooglePayer_queryPurchases productType = $productType")
        val queryPurchasesParam = QueryPurchasesParams
            .newBuilder()
            .setProductType(productType)
            .build()
        val purchasesResult: PurchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParam)
        Log.d("DemoPay", "GooglePayer_queryPurchases responseCode = ${purchasesResult.billingResult.responseCode} size = ${purchasesResult.purchasesList.size}")
        return purchasesResult
    }

    /**
     * Adds one bean per pricing phase of every offer, so a product with two offers of two phases
     * each yields four beans sharing one productId. Products without subscription offers
     * contribute nothing, and a non-OK code delivers an empty list.
     */
    private fun handleSubscriptionDetailsResult(
        onSubscriptionsFound: (List<GoogleQueryBean>) -> Unit,
        billingResult: BillingResult,
        products: List<ProductDetails>
    ) {
        when (billingResult.responseCode) {
            OK -> {
                val list = ArrayList<GoogleQueryBean>()
                for (product in products) {
                    val offers = product.subscriptionOfferDetails ?: continue
                    for (offer in offers) {
                        val pricingPhases = offer.pricingPhases.pricingPhaseList
                        if (pricingPhases.isEmpty()) {
                            continue
                        }
                        for (phase in pricingPhases) {
                            list.add(
                                GoogleQueryBean(
                                product.productId,
                                phase.formattedPrice,
                                phase.priceAmountMicros,
                                phase.priceCurrencyCode
                            )
                            )
                        }
                    }
                }
                onSubscriptionsFound(list)
            }

            else -> onSubscriptionsFound(listOf())
        }
    }

    /**
     * Clears the callback before ending the connection, so no purchase update reaches the caller
     * after it has released this object.
     */
    fun disconnect() {
        purchaseListener = null
        billingClient.endConnection()
    }

    /**
     * Finishes a purchase according to the product type found by looking up its first product id:
     * in-app items are consumed so they can be bought again, and subscriptions are acknowledged
     * once.
     */
    suspend fun consumePurchase(purchase: Purchase): ApiResult<String> {
        // Only the first product of the purchase is used to decide the type; an empty product list
        // gives an empty id.
        val productId = purchase.products.firstOrNull().orEmpty()
        if (!isConnected()) {
            return ApiResult(
                responseCode,
                getErrorMessage(responseCode),
                productId
            )
        }
        // Only PURCHASED proceeds. PENDING returns 9002 (PURCHASE_PENDING) and any other state
        // returns 9003, both without any billing request.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {}
            Purchase.PurchaseState.PENDING -> return ApiResult(
                9002,
                getErrorMessage(9002),
                productId
            )

            else -> return ApiResult(
                9003,
                getErrorMessage(9003),
                productId
            )
        }

        // A null type, meaning the id matched neither in-app nor subscription products, falls to
        // 8001 (PRODUCT_NOT_FOUND).
        return when (queryProductDetails(productId)?.productType) {
            BillingClient.ProductType.INAPP -> {
                val consumeParams =
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

                // The consume request's own code is returned, so OK here means the purchase was
                // consumed.
                val consumeResult = billingClient.consumePurchase(consumeParams)
                Log.d("DemoPay", "GooglePayer_consumePurchase consumeResult = $consumeResult")
                ApiResult(
                    consumeResult.billingResult.responseCode,
                    getErrorMessage(consumeResult.billingResult.responseCode),
                    productId
                )
            }

            BillingClient.ProductType.SUBS -> {
                // An already acknowledged subscription returns 9001 (PURCHASE_ACKNOWLEDGED), which
                // lets callers tell it apart from a fresh acknowledgement that returns OK.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams
                            .newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                    val billingResult =
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                    Log.d("DemoPay", "GooglePayer_acknowledgePurchase billingResult = $billingResult")
                    ApiResult(
                        billingResult.responseCode,
                        getErrorMessage(billingResult.responseCode),
                        productId
                    )
                } else {
                    ApiResult(
                        9001,
                        getErrorMessage(9001),
                        productId
                    )
                }
            }

            else -> ApiResult(
                8001,
                getErrorMessage(8001),
                productId
            )
        }
    }

    /**
     * Starts a one-product purchase flow with the caller's account and profile ids and returns the
     * launch code with null data; the purchase itself is reported later through purchaseListener.
     */
    suspend fun pay(
        activity: Activity,
        productDetails: ProductDetails,
        obfuscatedAccountId: String,
        obfuscatedProfileId: String
    ): ApiResult<*> {
        return if (isConnected()) {
            val paramsBuilder =
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(productDetails)
            // Subscriptions need an offer token. The first offer's token is used, and an empty
            // string is used when the product has no subscription offers.
            if (productDetails.productType == BillingClient.ProductType.SUBS) {
                paramsBuilder.setOfferToken(productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty())
            }
            val productDetailsParamsList = listOf(
                paramsBuilder.build()
            )

            val billingFlowParams =
                BillingFlowParams
                    .newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(obfuscatedAccountId)
                    .setObfuscatedProfileId(obfuscatedProfileId)
                    .build()
            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            Log.d("DemoPay", "GooglePayer_pay responseCode = ${billingResult.responseCode}")
            ApiResult(billingResult.responseCode, getErrorMessage(billingResult.responseCode), null)
        } else {
            ApiResult(
                responseCode,
                getErrorMessage(responseCode),
                null
            )
        }
    }

    /**
     * Sends all ids as INAPP in one request and returns at once; onProductsFound receives the
     * mapped beans from handleProductDetailsResult once the library answers.
     */
    fun queryInAppProductDetails(
        productIds: List<String>,
        onProductsFound: (List<GoogleQueryBean>) -> Unit
    ) {
        val queryProductList = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            val queryProduct =
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            queryProductList.add(queryProduct)
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(queryProductList).build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, listOfProductDetails ->
            handleProductDetailsResult(onProductsFound, billingResult, listOfProductDetails)
        }
    }

    /**
     * With a null productType, both types are tried through the private lookup; otherwise a single
     * query of the given type is made.
     */
    suspend fun queryProductDetails(
        productId: String,
        @BillingClient.ProductType
        productType: String?
    ): ApiResult<ProductDetails> {
        if (!isConnected()) {
            return ApiResult(responseCode, getErrorMessage(responseCode), null)
        }
        if (productType == null) {
            val productDetails = queryProductDetails(productId)
            return ApiResult(
                productDetails?.let { responseCode } ?: 8001,
                productDetails?.let { getErrorMessage(responseCode) }
                    ?: getErrorMessage(8001),
                productDetails
            )
        }
        val productDetailsResult = queryProductDetailsResult(productId, productType)
        val code = productDetailsResult.billingResult.responseCode
        val product = productDetailsResult.productDetailsList?.firstOrNull()
        // A non-OK query code is passed through even when there is no product, while OK with an
        // empty list becomes 8001. For example, code 0 with no product gives 8001
        // (PRODUCT_NOT_FOUND), and ERROR with no product gives ERROR.
        val responseCode = if (product != null || code != 0) {
            code
        } else {
            8001
        }
        return ApiResult(responseCode, getErrorMessage(responseCode), product)
    }

    /**
     * Returns in-app purchases followed by subscription purchases in a single list. The code
     * reported is the connection code, not the codes of the two queries.
     */
    suspend fun queryPurchases(): ApiResult<List<Purchase>> {
        if (!isConnected()) {
            return ApiResult(responseCode, getErrorMessage(responseCode), null)
        }
        val code = responseCode
        val message = getErrorMessage(code)
        return ApiResult(
            code,
            message,
            queryPurchasesResult(BillingClient.ProductType.INAPP).purchasesList +
                    queryPurchasesResult(BillingClient.ProductType.SUBS).purchasesList
        )
    }

    /**
     * Same request shape as queryInAppProductDetails but with SUBS; the results are expanded per
     * pricing phase by handleSubscriptionDetailsResult before reaching onSubscriptionsFound.
     */
    fun querySubscriptionProductDetails(
        productIds: List<String>,
        onSubscriptionsFound: (List<GoogleQueryBean>) -> Unit
    ) {
        val queryProductList = ArrayList<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            val queryProduct =
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            queryProductList.add(queryProduct)
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(queryProductList).build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            handleSubscriptionDetailsResult(onSubscriptionsFound, billingResult, productDetailsList)
        }
    }
}
