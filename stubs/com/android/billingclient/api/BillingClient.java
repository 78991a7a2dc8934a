// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). A store
// that answers unpaid: the connection and product queries work (every product asked for exists,
// with the type asked for and no price), the account owns nothing, and a launched purchase flow
// comes back without a purchase, as a cancel. Only a test's own call to approveNextPurchase() makes
// the next flow end in a paid purchase, which the account then owns until it is consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** The purchases the stand-in account owns: only those a test approved and nobody consumed. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNext;
    private static int orderCount;

    /** A test's own call: the next purchase flow ends paid instead of cancelled. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener and without enablePendingPurchases(); Play Billing's build()
         * throws IllegalArgumentException in those cases.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    /**
     * Connects at once on the calling thread and always answers OK. Play Billing instead binds to
     * the Play Store service asynchronously, and that can fail or report a disconnect later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED),
                connected ? productsOf(params) : new ArrayList<>());
    }

    static List<ProductDetails> productsOf(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            list.add(new ProductDetails(product.productId, product.productType));
        }
        return list;
    }

    /**
     * Opens the stand-in purchase screen: the call answers OK at once, and the outcome reaches the
     * PurchasesUpdatedListener afterwards on the main thread.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (params.productDetailsParamsList.isEmpty() || params.productDetailsParamsList.get(0).productDetails == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (approveNext) {
                approveNext = false;
                purchase = new Purchase("GPA.0000-" + (++orderCount), activity.getPackageName(), product.getProductId(),
                        product.getProductType(), UUID.randomUUID().toString(), System.currentTimeMillis(),
                        new Purchase.AccountIdentifiers(params.obfuscatedAccountId, params.obfuscatedProfileId));
                owned.add(purchase);
            }
        }
        final Purchase bought = purchase;
        // No purchase screen is started. The outcome is posted straight to the listener, whereas
        // Play Billing starts its own purchase activity and reports the outcome when the user
        // leaves it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (bought != null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(bought));
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    boolean isConnected() {
        return connected;
    }

    static synchronized List<Purchase> ownedOf(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(productType)) {
                list.add(purchase);
            }
        }
        return list;
    }

    static synchronized Purchase ownedByToken(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized void consume(Purchase purchase) {
        owned.remove(purchase);
    }
}
