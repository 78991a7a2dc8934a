/*
 * Builds a JSON parameter object for each of two events and passes it with a fixed event name to
 * the inherited 火山上报 method. A lazily created singleton gives callers one shared instance. A
 * JSONException while filling parameters is printed, and the event is still sent with the keys
 * that were put before it.
 */
package com.cyririx.lib.statistics.read;

import com.cyririx.lib.statistics.BaseStatistics;
import org.json.JSONException;
import org.json.JSONObject;

public class 阅读统计 extends BaseStatistics {

    private static volatile 阅读统计 singleton = null;

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see only a fully
     * built instance, and the lock stops two threads from each creating one.
     */
    public static 阅读统计 get() {
        if (singleton == null) {
            synchronized (阅读统计.class) {
                if (singleton == null) {
                    singleton = new 阅读统计();
                }
            }
        }
        return singleton;
    }

    //中间页事件
    public void 中间页展示(String middlePageName, int chapter_order,String couponsType,int bookId){
        JSONObject params = new JSONObject();
        try {
            // The key and the event name below contain a space, and these strings are sent exactly
            // as written.
            params.put("middle page_name", middlePageName);
            params.put("chapter_order", chapter_order);
            params.put("coupons_type",couponsType);
            params.put("book_id",bookId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报("middle page_show",params);
    }

    public void 中间页点击(String middlePageName,int bookId,String couponsType){
        JSONObject params = new JSONObject();
        try {
            params.put("middle page_name", middlePageName);
            params.put("book_id",bookId);
            params.put("coupons_type",couponsType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        火山上报("middle page_click",params);
    }
}
