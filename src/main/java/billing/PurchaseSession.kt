/*
 * Bundles a weakly held activity, an order request and an optional PayResult callback; response
 * starts null.
 */
package billing

class PurchaseSession(val activity: ActivityRef,
                      val orderRequest: OrderRequest,
                      val callback:((PayResult)->Unit)?) {

    var response: OrderResponse? = null
}
