// Stand-in for the Google Play Billing ktx extensions (com.android.billingclient:billing-ktx, not
// served here): the suspend calls on BillingClient, answered by the stand-in store in BillingClient.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/**
 * Each call answers at once without suspending. The billing-ktx calls instead await Play Billing's
 * asynchronous reply.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    if (isConnected()) ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.OK), BillingClient.productsOf(params))
    else ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), null)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    if (isConnected()) PurchasesResult(BillingClient.result(BillingClient.BillingResponseCode.OK), BillingClient.ownedOf(params.productType))
    else PurchasesResult(BillingClient.result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), emptyList())

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    if (!isConnected()) return ConsumeResult(BillingClient.result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), null)
    val purchase = BillingClient.ownedByToken(params.purchaseToken)
        ?: return ConsumeResult(BillingClient.result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED), null)
    BillingClient.consume(purchase)
    return ConsumeResult(BillingClient.result(BillingClient.BillingResponseCode.OK), params.purchaseToken)
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    if (!isConnected()) return BillingClient.result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
    val purchase = BillingClient.ownedByToken(params.purchaseToken)
        ?: return BillingClient.result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
    purchase.acknowledged = true
    return BillingClient.result(BillingClient.BillingResponseCode.OK)
}
