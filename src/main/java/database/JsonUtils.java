/*
 * Small static helpers for null and empty checks, for building an order JSONObject and for merging
 * one JSONObject into another.
 */
package database;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import qa.AppHost;

public final class JsonUtils {
    /**
     * Every field is stored under a key with a leading underscore. If any put throws, the method
     * returns null rather than a partial object, so callers must check for null.
     */
    public static JSONObject buildOrderJson(String str, double d, String str2, String str3, String str4, String str5, int i, int i2, String str6) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("_order_id", str);
            jSONObject.put("_pay_amount", d);
            jSONObject.put("_currency_type", str2);
            jSONObject.put("_pay_type", str3);
            jSONObject.put("_product_id", str4);
            jSONObject.put("_product_name", str5);
            jSONObject.put("_product_num", i);
            jSONObject.put("_pay_status", i2);
            jSONObject.put("_fail_reason", str6);
            return jSONObject;
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * TextUtils.isEmpty treats only null and zero-length strings as blank; a string of spaces
     * counts as not blank.
     */
    public static boolean isBlank(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Copies each top-level key of the second object into the first, overwriting keys they share;
     * nested values are put by reference, not copied. A null second object is a no-op. If a put
     * throws, the loop stops and keys already copied remain.
     */
    public static void mergeJson(JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            if (isNotNull(jSONObject2)) {
                Iterator<String> keys = jSONObject2.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    jSONObject.put(next, jSONObject2.get(next));
                }
            }
        } catch (JSONException e) {
            AppHost.getApp().getLogger().logError(e);
        }
    }
}
