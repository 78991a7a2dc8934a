/*
 * Sends user-action events to Firebase Analytics through a lazily created singleton. Each method
 * fetches the FirebaseAnalytics instance for Sera.mContext, fills a Bundle, logs one or two events
 * and then writes a debug log line. The two payment methods each log a custom event and the
 * matching standard Firebase event, so one call produces two events. Two methods keep counters
 * between calls through SP: 章节阅读数 keeps a running total of chapter reads, and 解锁 keeps a per-day
 * unlock count stored as a date and a number joined by a separator. Each event method swallows any
 * exception, so analytics errors do not interrupt the caller.
 */
package com.cyririx.lib.statistics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;

import java.util.Arrays;

class SeraFirebase {

    /**
     * Double-checked locking: the outer null test avoids the lock after the first creation, and
     * the inner test stops two racing threads from each building an instance.
     */
    protected static SeraFirebase get() {
        if (singleton == null) {
            synchronized (SeraFirebase.class) {
                if (singleton == null) {
                    singleton = new SeraFirebase();
                }
            }
        }
        return singleton;
    }

    private void log(String msg) {
        com.cyririx.lib.utils.Log.d("FireBase统计_log", msg);
    }

    /**
     * Declared volatile so that threads reading it outside the lock in get() see a fully
     * constructed instance.
     */
    private static volatile SeraFirebase singleton;

    protected void 书籍详情页展示(String fromWhere, int bookId) {
        try {
            // Sera.mContext must be set before any event call; getInstance is called on every call
            // instead of caching the instance in the singleton.
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("page_source", fromWhere);
            params.putInt("book_id", bookId);
            instance.logEvent("detail_show", params);

            log("书籍详情页展示");
        } catch (Exception e) {

        }
    }

    /**
     * Uses the same parameters as 书籍详情页展示, so show and click events can be matched by page_source
     * and book_id.
     */
    protected void 书籍详情页点击(String fromWhere, int bookId) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("page_source", fromWhere);
            params.putInt("book_id", bookId);
            instance.logEvent("detail_click", params);

            log("书籍详情页点击");
        } catch (Exception e) {
        }
    }

    /**
     * 发起支付
     */
    protected void 发起支付(String fromWhere, int bookId, String goodsName, String goodsId, String currency, double price) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("page_source", fromWhere);
            params.putInt("book_id", bookId);
            params.putString("goods_id", goodsId);
            // The price is also put under value on the custom event, so purchase_click and
            // begin_checkout report the same amount.
            params.putDouble("value", price);
            instance.logEvent("purchase_click", params);

            Bundle start = new Bundle();
            start.putString("content_type", goodsName);
            // goodsId doubles as the transaction id, matching the transaction_id that 支付成功 sends
            // for the same goods.
            start.putString("transaction_id", goodsId);
            start.putInt("quantity", 1);
            start.putString("currency", currency);
            start.putDouble("value", price);
            start.putDouble("price", price);
            instance.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, start);

            log("发起支付");
        } catch (Exception e) {
        }
    }

    /**
     * 启动
     */
    protected void 启动() {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            // An empty Bundle is passed because app_open carries no parameters here.
            instance.logEvent(FirebaseAnalytics.Event.APP_OPEN, new Bundle());
            log("启动");
        } catch (Exception e) {
        }
    }

    /**
     * 书籍章节阅读
     */
    protected void 投放书籍章节阅读(String type, int bookId, int count, int chapterId) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("deeplink_flag", type);
            params.putInt("book_id", bookId);
            params.putInt("chapter_id", chapterId);
            params.putInt("chapter_order", count);   //章节序号
            instance.logEvent("chapter_read", params);
            log("投放书籍章节阅读: " + instance);
        } catch (Exception e) {
        }
    }

    /**
     * 推荐位点击，可附带一个自定义参数
     */
    protected void 推荐位点击(String positionName, int bookId, String extraKey, String extraValue) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("position_name", positionName);
            // A bookId of zero or below is treated as absent, and the book_id key is then left
            // out.
            if (bookId > 0) {
                params.putInt("book_id", bookId);
            }
            // Both the key and the value must be non-null and non-empty, so the pair ("tab", "")
            // adds nothing. A key equal to position_name or book_id would overwrite that entry.
            if (!TextUtils.isEmpty(extraKey) && !TextUtils.isEmpty(extraValue)) {
                params.putString(extraKey, extraValue);
            }
            instance.logEvent("operaposition_click", params);

            log("推荐位点击");
        } catch (Exception e) {
        }
    }

    /**
     * 搜索
     */
    protected void 搜索(String keyword) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword);
            instance.logEvent(FirebaseAnalytics.Event.SEARCH, params);

            log("搜索");
        } catch (Exception e) {
        }
    }

    /**
     * 支付成功
     */
    protected void 支付成功(String fromWhere, int bookId, String goodsId, double price) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("page_source", fromWhere);
            params.putInt("book_id", bookId);
            params.putString("goods_id", goodsId);
            params.putDouble("value", price);
            instance.logEvent("purchase_sus", params);

            Bundle params2 = new Bundle();
            params2.putString("transaction_id", goodsId);
            params2.putInt("quantity", 1);
            // The currency is fixed to USD here, whereas 发起支付 sends the currency it is given.
            params2.putString("currency", "USD");
            params2.putDouble("value", price);
            params2.putDouble("price", price);
            instance.logEvent(FirebaseAnalytics.Event.PURCHASE, params2);

            log("支付成功");
        } catch (Exception e) {
        }
    }

    /**
     * 收藏
     */
    protected void 收藏() {
        try {

            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            instance.logEvent("collect_book", new Bundle());

            log("收藏");
        } catch (Exception e) {
        }
    }

    /**
     * 注册
     */
    protected void 注册() {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            instance.logEvent("register", new Bundle());
            log("注册: " + instance);
        } catch (Exception e) {
        }
    }

    /**
     * 登录
     */
    protected void 登录(String method) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("method", method);
            // The login is recorded under the event name sign_up, with method as its only
            // parameter.
            instance.logEvent("sign_up", params);

            log("登录");

        } catch (Exception e) {
        }
    }

    protected void 章节阅读数() {
        try {
            // The count read here is the value before this call, so the first call sees 0 and
            // stores 1.
            int chapterCount = SP.get().getInt("firebase_章节阅读数", 0);   //次数
            SP.get().putInt("firebase_章节阅读数", chapterCount + 1);

            // Events fire when the pre-increment count is 3, 5 or 10, that is on the 4th, 6th and
            // 11th calls. For example, the fourth call reads 3, stores 4 and logs book_chapter_3.
            // Every other count returns without logging.
            switch (chapterCount) {
                case 3:
                case 5:
                case 10:
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
                    Bundle params = new Bundle();
                    instance.logEvent("book_chapter_" + chapterCount, params);
                    log("章节阅读数: " + chapterCount + ": " + instance);
                    break;
                default:
                    return;
            }

        } catch (Exception e) {
        }
    }

    /**
     * 解锁
     */
    protected void 解锁(String unlockType, String coinType, double price) {
        try {

            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Sera.mContext);
            // Only this one package takes the unlock-type and daily-count branch; the
            // spend_virtual_currency event below applies to every package.
            if (TextUtils.equals(App.get().getPackageName(), "com.velnomex.manhua")) {
                //解锁方式
                Bundle bh = new Bundle();
                bh.putString("unlock_type", unlockType);
                bh.putString("coin_type", coinType);
                Log.e("trace", "自定义事件 =1= " + bh);
                instance.logEvent("chapter_unlock", bh);

                // The stored value has the form date——count. The empty default splits into a
                // single element and falls through to the reset branch.
                String datas = SP.get().getString("firebase_章节解锁成功数", "");//次数
                String nowDate = Format.formatDate(System.currentTimeMillis(), "yyyyMMdd");

                // A stored string without exactly one separator splits into a number of parts
                // other than 2 and is overwritten with today's date and a count of 1.
                String[] s = datas.split("——");
                Log.e("trace", "s == " + Arrays.toString(s));
                if (s.length == 2) {
                    if (TextUtils.equals(s[0], nowDate)) {//  同一天
                        int nowCount = 0;
                        try {
                            // An unparsable count is treated as 0, so the stored count restarts at
                            // 1.
                            nowCount = Integer.parseInt(s[1]);
                        } catch (NumberFormatException e) {
                        }

                        // Trace with today as D: the first unlock writes D——1. The second reads 1,
                        // makes 2, logs chapter_unlock_2 and writes D——2. The third makes 3 and
                        // logs nothing.
                        nowCount += 1;

                        if (nowCount == 2) {

                            Log.e("trace", "自定义事件 =2= " + bh);
                            instance.logEvent("chapter_unlock_2", bh);
                        }

                        SP.get().putString("firebase_章节解锁成功数", nowDate + "——" + nowCount);//次数
                    } else {//不同一天

                        // A new day restarts the count at 1 without logging, so the first unlock
                        // of a day never triggers chapter_unlock_2.
                        SP.get().putString("firebase_章节解锁成功数", nowDate + "——" + 1);//次数
                    }
                } else {

                    SP.get().putString("firebase_章节解锁成功数", nowDate + "——" + 1);//次数
                }
            }

            // An unlock with a price of 0 or less records no spend_virtual_currency event. The
            // currency name is always sent as Gold Coin.
            if (price > 0) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, "Gold Coin");
                params.putDouble(FirebaseAnalytics.Param.VALUE, price);
                instance.logEvent("spend_virtual_currency", params);
            }
            log("解锁");
        } catch (Exception ex) {
        }
    }
}
