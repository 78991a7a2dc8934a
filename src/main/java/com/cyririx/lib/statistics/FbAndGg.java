/*
 * Sends app usage, ad, reading, search and purchase events to Firebase Analytics and Facebook App
 * Events. Each public method fetches that SDK's logger from the given Context on every call, fills
 * a fresh Bundle and logs one or more named events. Each SDK call sits in its own try/catch, so a
 * failure in one only prints a stack trace and does not stop the other. The longer purchase and
 * purchaseSuccess overloads log a Firebase event and then call the shorter overload of the same
 * name. The only shared state is the lazily created singleton.
 */
package com.cyririx.lib.statistics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyririx.lib.utils.Log;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Reached through get(); instances hold no fields, so every call depends only on its arguments.
 */
public class FbAndGg {


    /**
     * volatile makes a thread that reads a non-null value also see a fully constructed object,
     * which the unlocked first check in get() relies on.
     */
    private volatile static FbAndGg singleton = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static FbAndGg get() {

        if (singleton == null) {
            synchronized (FbAndGg.class) {
                if (singleton == null) {
                    singleton = new FbAndGg();
                }
            }
        }

        return singleton;
    }

    /**
     * Sends the Facebook event only; the int type is stored as text, so 3 becomes "3", and name
     * goes into fb_description.
     */
    public void adClick(Context context, int type, String name) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            Bundle params = new Bundle();
            params.putString("ad_type", String.valueOf(type));
            params.putString("fb_description", name);
            fbLogger.logEvent("AdClick", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs two Facebook events with the same Bundle, one custom and one standard achievement
     * event.
     */
    public void adReward(Context context, int type, String name) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            Bundle params = new Bundle();
            params.putString("ad_type", String.valueOf(type));
            params.putString("fb_description", name);
            fbLogger.logEvent("AdImpression", params);
            fbLogger.logEvent("fb_mobile_achievement_unlocked", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase only; book_id is stored as an int, not as text as ad types are.
     */
    public void bookDetailClick(Context context, String from, int book_id) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("page_source", from);
            params.putInt("book_id", book_id);
            firebaseAnalytics.logEvent("detail_click", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries the same parameters as bookDetailClick under a different event name.
     */
    public void bookDetailsDisplay(Context context, String from, int book_id) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("page_source", from);
            params.putInt("book_id", book_id);
            firebaseAnalytics.logEvent("detail_show", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Firebase event is sent with an empty Bundle, and the Facebook event has no parameters at
     * all.
     */
    public void collection(Context context) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            firebaseAnalytics.logEvent("collect_book", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("collection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs sign_up to Firebase, and to Facebook both a custom event and the standard registration
     * event; the same method string feeds both SDKs.
     */
    public void login(Context context, String fb_registration_method) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("method", fb_registration_method);
            firebaseAnalytics.logEvent("sign_up", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("login_app");
            Bundle params = new Bundle();
            params.putString("fb_registration_method", fb_registration_method);
            fbLogger.logEvent("fb_mobile_complete_registration", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Facebook block logs a custom open event and then the standard activate event back to
     * back.
     */
    public void openApp(Context context) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            firebaseAnalytics.logEvent("app_open", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("open_app");
            fbLogger.logEvent("fb_mobile_activate_app");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs purchase_click to Firebase, then delegates the checkout events to the five-argument
     * overload. One call emits purchase_click, begin_checkout, pay and
     * fb_mobile_initiated_checkout. That delegation runs even if the Firebase block threw.
     */
    public void purchase(Context context, String from, int book_id, String description, String product_id, String currency, double valueToSum) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("page_source", from);
            params.putInt("book_id", book_id);
            params.putString("goods_id", product_id);
            params.putDouble("value", valueToSum);
            firebaseAnalytics.logEvent("purchase_click", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Overloads differ in arity, so this resolves to the description, product id, currency and
        // value overload.
        purchase(context, description, product_id, currency, valueToSum);
    }

    /**
     * Logs purchase_sus with page source and book id, then passes product_id as the transaction id
     * to the three-argument overload.
     */
    public void purchaseSuccess(Context context, String from, int book_id, String product_id, double valueToSum) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("page_source", from);
            params.putInt("book_id", book_id);
            params.putString("goods_id", product_id);
            params.putDouble("value", valueToSum);
            firebaseAnalytics.logEvent("purchase_sus", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        purchaseSuccess(context, product_id, valueToSum);
    }

    /**
     * Facebook only; no Firebase event is logged for reading.
     */
    public void reader(Context context) {
        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("read");
            fbLogger.logEvent("fb_mobile_content_view");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase only; position and button names are sent as given, so null values go through
     * unchecked.
     */
    public void recommendedPositionClick(Context context, String position, int book_id, String button) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("position_name", position);
            params.putInt("book_id", book_id);
            params.putString("button_name", button);
            firebaseAnalytics.logEvent("operaposition_click", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The search term goes to Firebase as search_term and to Facebook as fb_search_string, after a
     * bare custom search event.
     */
    public void search(Context context, String searchString) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("search_term", searchString);
            firebaseAnalytics.logEvent("search", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("search");
            Bundle params = new Bundle();
            params.putString("fb_search_string", searchString);
            fbLogger.logEvent("fb_mobile_search", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The currency name is fixed text, and value is sent to Firebase as a parameter but to
     * Facebook as the Subscribe event's value to sum.
     */
    public void unlockByCoins(Context context, double value) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("virtual_currency_name", "Gold Coin");
            params.putDouble("value", value);
            firebaseAnalytics.logEvent("spend_virtual_currency", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("buy_chapter");
            fbLogger.logEvent("Subscribe", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * from is recorded under deeplink_flag, and number as chapter_order alongside chapter_id.
     */
    public void 章节阅读(Context context, String from, int book_id, int number, int chapterId) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("deeplink_flag", from);
            params.putInt("book_id", book_id);
            params.putInt("chapter_id", chapterId);
            params.putInt("chapter_order", number);
            firebaseAnalytics.logEvent("chapter_read", params);

            // Debug log of the analytics instance, only reached if logEvent did not throw.
            Log.d("zzs", "章节阅读: " + firebaseAnalytics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends begin_checkout to Firebase and two Facebook events. Quantity is fixed at 1, and value
     * and price both carry valueToSum.
     */
    public void purchase(Context context, String description, String product_id, String currency, double valueToSum) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("content_type", description);
            params.putString("transaction_id", product_id);
            params.putInt("quantity", 1);
            params.putString("currency", currency);
            params.putDouble("value", valueToSum);
            params.putDouble("price", valueToSum);
            firebaseAnalytics.logEvent("begin_checkout", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("pay");
            Bundle params = new Bundle();
            params.putString("fb_description", description);
            params.putString("fb_content_id", product_id);
            params.putInt("fb_num_items", 1);
            params.putInt("fb_payment_info_available", 1);
            params.putString("fb_currency", currency);
            // The amount goes in as the event's value to sum, not inside the Bundle, while the
            // currency code rides in fb_currency.
            fbLogger.logEvent("fb_mobile_initiated_checkout", valueToSum, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completed purchases are always reported in USD; no currency argument is taken, unlike the
     * checkout overload.
     */
    public void purchaseSuccess(Context context, String transactionId, double valueToSum) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("transaction_id", transactionId);
            params.putInt("quantity", 1);
            params.putString("currency", "USD");
            params.putDouble("value", valueToSum);
            params.putDouble("price", valueToSum);
            firebaseAnalytics.logEvent("purchase", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AppEventsLogger fbLogger = AppEventsLogger.newLogger(context);
            fbLogger.logEvent("pay_success");
            // Adds an extra event for larger payments: 2.99 or 4.99 logs it, 1.99 does not. The
            // comparison is on the double as given.
            if (valueToSum >= 2.99) {
                fbLogger.logEvent("pay_success_price_more_than_2.99");
            }
            Bundle params = new Bundle();
            params.putInt("fb_num_items", 1);
            params.putString("fb_content_id", transactionId);
            params.putString("fb_currency", "USD");
            // BigDecimal.valueOf uses the double's string form, so 4.99 becomes exactly 4.99
            // instead of its binary expansion; quantity 1 and the transaction id are attached as
            // parameters.
            fbLogger.logPurchase(BigDecimal.valueOf(valueToSum), Currency.getInstance("USD"), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
