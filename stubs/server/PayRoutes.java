/*
 * Backend stand-in (see BackendServer): goods, pay channels, coupons, campaigns, coin subscription,
 * billing records, orders, and the payment gateway (v2/order/create, v1/notify/android,
 * v1/bill/verification-android, v1/sdk/event, v1/feedback: AES/CBC/PKCS5 hex with PAY_IV/PAY_KEY,
 * the app known by its "appId" header) with a checkout page for the web channels.
 * No payment completes by itself: an order is paid only by a valid Google purchase reported to
 * the gateway, or by the checkout page's "pay" link.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.BackendServer.PAY_IV;
import static server.BackendServer.PAY_KEY;
import static server.BackendServer.fail;
import static server.BackendServer.obj;
import static server.BackendServer.ok;
import static server.BackendServer.on;
import static server.BackendServer.under;

final class PayRoutes {

    static final String SUBSCRIPTION_SKU = "vmx.coins.sub.month";
    static final int COUPON_WINDOW = 86400, CAMPAIGN_GOAL = 20, CAMPAIGN_DAYS = 7, SUB_DAILY = 77;

    private PayRoutes() {
    }

    static Store s() {
        return BackendServer.store;
    }

    /** Coins goods (type 1) and SVIP goods (type 2): {id, sku, cents, coins, bonus, days}. */
    static final int[][] GOODS = {{1, 99, 100, 0, 0}, {2, 499, 500, 50, 0}, {3, 999, 1000, 150, 0}, {4, 1999, 2000, 400, 0},
            {11, 299, 0, 0, 7}, {12, 999, 0, 0, 30}, {13, 5999, 0, 0, 365}};

    static String sku(int[] g) {
        return g[4] > 0 ? "vmx.svip." + g[4] + "d" : "vmx.coins." + g[2];
    }

    static double rate(String currency) {
        switch (currency) {
            case "RM": return 4.7;
            case "IDR": return 15000;
            case "VND": return 24000;
            case "THB": return 35;
            case "BRC": return 5;
            default: return 1;
        }
    }

    static String money(long cents, String currency) {
        double v = cents / 100.0 * rate(currency);
        return rate(currency) >= 100 ? String.valueOf(Math.round(v)) : String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static Map<String, Object> goods(int[] g, String currency, int couponId, double factor) {
        long cents = Math.round(g[1] * factor);
        Map<String, Object> m = obj("id", g[0], "google_id", sku(g), "money", money(cents, "USD"),
                "money_show", money(cents, currency), "type", g[4] > 0 ? 2 : 1, "coupon", g[2], "send", g[3],
                "discount_id", couponId, "discount", factor, "recommend", g[0] == 12 ? 1 : 0,
                "svip_days", g[4]);
        if (g[4] > 0) m.put("material", obj("title", "SVIP " + g[4] + " days", "top_right_tip", g[4] >= 365 ? "Best value" : ""));
        return m;
    }

    static List<Object> goodsList(boolean vip, boolean half, String currency, int couponId, double factor) {
        List<Object> out = new ArrayList<>();
        for (int[] g : GOODS) {
            if ((g[4] > 0) != vip || (half && (g[0] == 1 || g[0] == 4 || g[0] == 13))) continue;
            out.add(goods(g, currency, couponId, factor));
        }
        return out;
    }

    static int[] goodsBySku(String sku) {
        for (int[] g : GOODS) if (sku(g).equals(sku)) return g;
        return null;
    }

    // ---- coupons: 1 for coins (pay 80%), 2 for SVIP (pay 60%); a window starts when first shown
    // (triggerDiscount), and only a shown coupon is taken by an order, once ----

    /** Seconds left on a coupon for the user, -1 when used or run out. */
    static long couponLeft(Store.User u, int id) {
        if (u == null) return COUPON_WINDOW;
        if (s().couponsUsed.contains(u.id + ":" + id)) return -1;
        Long at = s().couponTriggers.get(u.id + ":" + id);
        return at == null ? COUPON_WINDOW : at + COUPON_WINDOW - Store.now() > 0 ? at + COUPON_WINDOW - Store.now() : -1;
    }

    static double couponFactor(int id) {
        return id == 1 ? 0.8 : id == 2 ? 0.6 : 1;
    }

    static Map<String, Object> coupon(Store.User u, int id, String currency) {
        String img = s().base + "static/coupon/" + id + ".png";
        // the app's form: type 1 a coin coupon, 3 an SVIP one; the pages it may start on (the app's trigger
        // names); remainTime equal to effectTime while it has not been started
        return obj("id", id, "type", id == 1 ? 1 : 3, "discount", id == 1 ? 8 : 6, "trigger", "HomePage,ReadingPage,OpenPay,CancelPay",
                "popupImg", img, "floatImg", img, "readerImg", img, "effectTime", COUPON_WINDOW, "popupTime", 0,
                "remainTime", couponLeft(u, id), "goods", goodsList(id == 2, false, currency, id, couponFactor(id)),
                "halfScreenGoods", goodsList(id == 2, true, currency, id, couponFactor(id)));
    }

    // ---- orders ---------------------------------------------------------------------------

    static void paid(Store.Order o) {
        Store s = s();
        if (o.status == 1) return;
        Store.User u = s.users.get(o.userId);
        o.status = 1;
        int[] g = goodsBySku(o.goodsId);
        if (g == null) {
            s.subscriptionEnds.put(u.id, Math.max(Store.now(), s.subscriptionEnds.getOrDefault(u.id, 0L)) + 30 * 86400L);
            s.credit(u, 700, 2, "Coin subscription");
        } else if (g[4] > 0) {
            u.vipEnd = Math.max(Store.now(), u.vipEnd) + g[4] * 86400L;
            u.vipLevel = Math.max(1, u.vipLevel);
            s.ledger.add(obj("user_id", u.id, "type", 2, "name", "SVIP " + g[4] + " days", "coupon", 0,
                    "coupon_float", 0, "time", Store.now(), "last_time", Store.now()));
        } else {
            s.credit(u, g[2] + g[3], 2, g[2] + " coins" + (g[3] > 0 ? " + " + g[3] + " bonus" : ""));
        }
        u.paidCents += Math.round(o.moneyUs * 100);
        if (o.discountId > 0) s.couponsUsed.add(u.id + ":" + o.discountId);
    }

    static Store.Order orderOf(String sn) {
        for (Store.Order o : s().orders.values()) if (o.orderNum.equals(sn) || o.mpsOrderSN.equals(sn)) return o;
        return null;
    }

    /** A Google purchase that pays the order: purchased, this order's account id and product. */
    static String checkPurchase(Store.Order o, JsonObject p) {
        if (p.has("purchaseState") && p.get("purchaseState").getAsInt() != 1) return "purchase not completed";
        String account = p.has("obfuscatedAccountId") && !p.get("obfuscatedAccountId").isJsonNull() ? p.get("obfuscatedAccountId").getAsString() : "";
        String product = p.has("productId") && !p.get("productId").isJsonNull() ? p.get("productId").getAsString() : "";
        String token = p.has("purchaseToken") && !p.get("purchaseToken").isJsonNull() ? p.get("purchaseToken").getAsString() : "";
        if (!account.equals(o.orderNum)) return "purchase belongs to another order";
        if (!product.equals(o.goodsId)) return "purchase is for another product";
        if (token.isEmpty()) return "no purchase token";
        for (Store.Order other : s().orders.values())
            if (other != o && token.equals(other.purchaseToken)) return "purchase token already used";
        o.purchaseToken = token;
        return null;
    }

    // ---- the gateway's envelope ---------------------------------------------------------------

    static Map<String, Object> gw(int code, String msg, Object data) {
        Map<String, Object> m = obj("code", code, "msg", msg, "message", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    static Map<String, Object> sealed(Object payload) {
        return gw(200, "success", BackendServer.aesEncrypt(BackendServer.GSON.toJson(payload), PAY_KEY, PAY_IV));
    }

    /** The request body as JSON: plain, or hex of AES. Null if the app id is unknown. */
    static JsonObject gwBody(BackendServer.Req r) {
        if (!BackendServer.PAY_APP_ID.equals(r.header("appId"))) return null;
        String body = r.body.trim();
        if (!body.startsWith("{")) body = BackendServer.aesDecrypt(body, PAY_KEY, PAY_IV);
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : "";
    }

    static BackendServer.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new BackendServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static void register() {
        on("app/pay/goods", r -> {
            Store.User u = s().user(r);
            String cur = r.s("currency", "USD");
            return ok(obj("goods", goodsList(false, false, cur, 0, 1), "halfScreenGoods", goodsList(false, true, cur, 0, 1),
                    "userPoint", u == null ? 0 : u.coins()));
        });
        on("app/pay/vipGoods", r -> {
            String cur = r.s("currency", "USD");
            return ok(obj("goods", goodsList(true, false, cur, 0, 1), "halfScreenGoods", goodsList(true, true, cur, 0, 1),
                    "vipBtnTip", "Unlock " + Store.SVIP_UNLOCKS_A_DAY + " chapters a day", "vip_week", "7"));
        });
        on("app/pay/payDetail", r -> {
            List<Object> books = new ArrayList<>();
            for (Store.Book b : s().books.values()) books.add(obj("id", b.id, "thumb", s().cover(b), "is_free", b.isFree));
            return ok(obj("recommendBook", books, "yearVip", goods(GOODS[6], r.s("currency", "USD"), 0, 1)));
        });
        on("app/comment/payment", r -> {
            List<Object> comments = new ArrayList<>();
            for (Store.Comment c : s().comments) {
                Store.User u = s().users.get(c.userId);
                if (u.svip()) comments.add(obj("avatar", u.avatar, "comment_time", c.time, "message", c.content,
                        "nickname", u.nickname, "score", String.valueOf(c.score)));
            }
            List<Object> books = new ArrayList<>();
            for (Store.Book b : s().books.values()) books.add(obj("id", b.id, "thumb", s().cover(b), "is_free", b.isFree));
            return ok(obj("comment", comments, "yearVip", goods(GOODS[6], "USD", 0, 1), "recommendBook", books));
        });
        on("app/pay/payConfig", r -> {
            String icon = s().base + "static/image/pay/";
            return ok(obj("payConfig", List.of(obj("country", "", "language", "", "payChannel", List.of(
                    obj("title", "Google Pay", "icon", icon + "google.png", "payType", "GooglePay", "read_scene", 1, "pay_scene", 1, "detail", ""),
                    obj("title", "PayPal", "icon", icon + "paypal.png", "payType", "PayPal", "read_scene", 0, "pay_scene", 1, "detail", "paypal"),
                    obj("title", "PayerMax", "icon", icon + "payermax.png", "payType", "PayerMax", "read_scene", 0, "pay_scene", 1, "detail", "card"))))));
        });
        on("app/subscription/index", r -> {
            Store.User u = s().user(r);
            long end = u == null ? 0 : s().subscriptionEnds.getOrDefault(u.id, 0L);
            boolean active = end > Store.now();
            Map<String, Object> m = obj("subscriptions", obj("subscriptionStatus", active ? 1 : 0, "subscriptionType", 2,
                    "describe", "700 coins now and " + SUB_DAILY + " every day for 30 days", "totalCoins", 700 + 30 * SUB_DAILY,
                    "rechargeCoins", 700, "bonusCoins", 30 * SUB_DAILY, "bonusPercentage", String.valueOf(30 * SUB_DAILY / 700.0),
                    "subscriptionPeriod", 30),
                    "payment", obj("googleId", SUBSCRIPTION_SKU, "money", "6.99", "moneyShow", money(699, r.s("currency", "USD")),
                            "paymentMethod", "GooglePay"));
            if (active) m.put("task", obj("subscriptionId", u.id, "status", s().day(u, "subClaimed") > 0 ? 2 : 1,
                    "dailyCoins", SUB_DAILY, "subscriptionTime", end, "subscriptionPeriod", 30));
            return ok(m);
        });
        on("app/subscription/claimReward", r -> {
            Store.User u = s().member(r);
            if (s().subscriptionEnds.getOrDefault(u.id, 0L) <= Store.now()) return fail(1, "No active subscription");
            if (s().day(u, "subClaimed") > 0) return fail(1, "Already claimed today");
            s().addDay(u, "subClaimed", 1);
            s().credit(u, SUB_DAILY, 1, "Subscription daily coins");
            return ok(obj("user", s().userJson(u)));
        });
        on("app/campaign/index", r -> {
            Store.User u = s().user(r);
            int index = u == null ? 0 : (int) (u.paidCents / 100);
            boolean got = u != null && s().claimed.contains(u.id + ":campaign:1");
            return ok(List.of(obj("planId", 1, "rewardType", 1, "rewardValue", CAMPAIGN_DAYS + "-day SVIP",
                    "indexMoney", Math.min(index, CAMPAIGN_GOAL), "maxMoney", CAMPAIGN_GOAL,
                    "endTime", (Store.today() / 7 + 1) * 7 * 86400, "status", got ? 2 : index >= CAMPAIGN_GOAL ? 1 : 0)));
        });
        on("app/campaign/receive", r -> {
            Store.User u = s().member(r);
            if (r.i("plan_id") != 1) return fail(1, "No such campaign");
            if (s().claimed.contains(u.id + ":campaign:1")) return fail(1, "Already claimed");
            if (u.paidCents / 100 < CAMPAIGN_GOAL) return fail(1, "Top up $" + CAMPAIGN_GOAL + " to claim");
            s().claimed.add(u.id + ":campaign:1");
            u.vipEnd = Math.max(Store.now(), u.vipEnd) + CAMPAIGN_DAYS * 86400L;
            u.vipLevel = Math.max(1, u.vipLevel);
            s().ledger.add(obj("user_id", u.id, "type", 1, "name", "Top-up campaign: " + CAMPAIGN_DAYS + "-day SVIP", "coupon", 0,
                    "coupon_float", 0, "time", Store.now(), "last_time", Store.now()));
            return ok(obj("user", s().userJson(u)));
        });
        // type 2 purchases, 1 rewards (data.task); 3 spending (data.consume, paged by last_time)
        on("app/user/coupon", r -> {
            Store.User u = s().member(r);
            int type = r.i("type");
            long cursor = r.l("last_time");
            List<Object> list = new ArrayList<>();
            for (int i = s().ledger.size() - 1; i >= 0; i--) {
                Map<String, Object> e = s().ledger.get(i);
                if ((int) e.get("user_id") != u.id || (int) e.get("type") != type) continue;
                if (type == 3 && cursor > 0 && (long) e.get("last_time") >= cursor) continue;
                list.add(e);
            }
            if (type == 3) return ok(obj("consume", Store.page(list, 1, Store.PAGE)));
            return ok(obj("task", Store.page(list, r.page(), Store.PAGE)));
        });
        on("app/discount/getDiscountInfo", r -> {
            Store.User u = s().user(r);
            for (int id = 1; id <= 2; id++)
                if (couponLeft(u, id) > 0) return ok(obj("discount", coupon(u, id, r.s("currency", "USD"))));
            return fail(1, "No coupon");
        });
        on("app/discount/newUserDiscount", r -> {
            Store.User u = s().user(r);
            String cur = r.s("currency", "USD");
            return ok(obj("discount", couponLeft(u, 1) > 0 ? List.of(coupon(u, 1, cur)) : List.of(),
                    "vipDiscount", couponLeft(u, 2) > 0 ? List.of(coupon(u, 2, cur)) : List.of()));
        });
        on("app/discount/triggerDiscount", r -> {
            Store.User u = s().member(r);
            int id = r.i("discountId");
            if (id != 1 && id != 2) return fail(1, "No such coupon");
            if (couponLeft(u, id) < 0) return fail(1, "Coupon expired");
            s().couponTriggers.putIfAbsent(u.id + ":" + id, Store.now());
            return ok(obj("remainTime", couponLeft(u, id)));
        });
        on("app/pay/orderCreate", r -> {
            Store.User u = s().member(r);
            String sku = r.s("goods_id");
            int[] g = goodsBySku(sku);
            long cents;
            if (g != null) cents = g[1];
            else if (SUBSCRIPTION_SKU.equals(sku)) cents = 699;
            else return fail(1, "No such goods");
            int couponId = r.i("discount_id");
            if (couponId > 0) {
                if (g == null || (couponId == 1) == (g[4] > 0) || couponLeft(u, couponId) < 0
                        || !s().couponTriggers.containsKey(u.id + ":" + couponId)) return fail(1, "Coupon can't be used");
                cents = Math.round(cents * couponFactor(couponId));
            }
            Store.Order o = new Store.Order();
            o.orderNum = "VM" + Store.now() + String.format("%04d", s().nextOrder++);
            o.userId = u.id;
            o.goodsId = sku;
            o.payType = r.s("payType", "GooglePay");
            o.bookId = r.i("book_id");
            o.discountId = couponId;
            o.moneyUs = cents / 100.0;
            o.money = r.d("money");
            o.currency = r.s("money_currency", "USD");
            s().orders.put(o.orderNum, o);
            return ok(obj("orderNum", o.orderNum, "money_us", money(cents, "USD")));
        });
        on("app/pay/checkOrder", r -> {
            Store.User u = s().member(r);
            Store.Order o = s().orders.get(r.s("orderNum"));
            if (o == null || o.userId != u.id) return fail(1, "Order not found");
            if (o.status != 1) return ok(obj("status", 0));
            int[] g = goodsBySku(o.goodsId);
            Store.Book b = s().books.get(o.bookId);
            return ok(obj("status", 1, "coupon", g == null ? 700 : g[2] + g[3], "pay_money", money(Math.round(o.moneyUs * 100), "USD"),
                    "goods_id", o.goodsId, "pay_type", "GooglePay".equals(o.payType) ? 1 : 2, "user", s().userJson(u),
                    "book_info", b == null ? obj() : s().bookItem(b, u), "userPoint", u.coins()));
        });

        on("v2/order/create", r -> {
            JsonObject req = gwBody(r);
            if (req == null) return gw(401, "unknown app", null);
            Store.Order o = s().orders.get(str(req, "orderSN"));
            if (o == null) return gw(404, "order not found", null);
            JsonObject product = req.has("product") ? req.getAsJsonObject("product") : new JsonObject();
            if (!str(product, "subject").equals(o.goodsId)) return gw(400, "product does not match the order", null);
            if (o.mpsOrderSN.isEmpty()) o.mpsOrderSN = "MPS" + o.orderNum.substring(2);
            JsonObject payment = req.has("payment") ? req.getAsJsonObject("payment") : new JsonObject();
            o.payType = str(payment, "payType").isEmpty() ? o.payType : str(payment, "payType");
            boolean web = !"GooglePay".equals(o.payType);
            return sealed(obj("payment", obj("payType", o.payType, "detail", str(payment, "detail"), "title", o.payType,
                    "icon", s().base + "static/image/pay/" + o.payType.toLowerCase(java.util.Locale.ROOT) + ".png"),
                    "mpsOrderSN", o.mpsOrderSN, "data", obj("url", web ? s().base + "pay/checkout/" + o.mpsOrderSN : "")));
        });
        on("v1/notify/android", r -> {
            JsonObject req = gwBody(r);
            if (req == null) return gw(401, "unknown app", null);
            Store.Order o = orderOf(str(req, "orderSN"));
            if (o == null) return gw(404, "order not found", null);
            if (req.has("googlePurchase") && req.get("googlePurchase").isJsonObject() && o.status != 1) {
                String bad = checkPurchase(o, req.getAsJsonObject("googlePurchase"));
                if (bad != null) return sealed(obj("payStatus", 2000, "details", obj("code", 1, "msg", bad)));
                paid(o);
            }
            if (o.status == 1) return sealed(obj("payStatus", 1000, "details", obj("code", 0, "msg", "paid")));
            String error = str(req, "errorMessage");
            return sealed(obj("payStatus", error.isEmpty() ? 3000 : 2000, "details", obj("code", 0,
                    "msg", error.isEmpty() ? "not paid" : error)));
        });
        on("v1/bill/verification-android", r -> {
            JsonObject req = gwBody(r);
            if (req == null) return gw(401, "unknown app", null);
            JsonObject p = req.has("googlePurchase") && req.get("googlePurchase").isJsonObject() ? req.getAsJsonObject("googlePurchase") : null;
            Store.Order o = orderOf(p != null && !str(p, "obfuscatedAccountId").isEmpty() ? str(p, "obfuscatedAccountId") : str(req, "orderSN"));
            s().logs.add(obj("type", "bill", "orderSN", str(req, "orderSN"), "errorMessage", str(req, "errorMessage")));
            if (o == null) return gw(404, "order not found", null);
            if (p != null && o.status != 1) {
                String bad = checkPurchase(o, p);
                if (bad != null) return gw(400, bad, null);
                paid(o);
            }
            return gw(200, "success", true);
        });
        on("v1/sdk/event", r -> {
            JsonObject req = gwBody(r);
            if (req == null) return gw(401, "unknown app", null);
            s().logs.add(obj("type", "sdk", "event", str(req, "event"), "appSN", str(req, "appSN"), "mpsSN", str(req, "mpsSN")));
            return gw(200, "success", true);
        });
        on("v1/feedback", r -> {
            JsonObject req = gwBody(r);
            if (req == null) return gw(401, "unknown app", null);
            if (str(req, "content").trim().isEmpty()) return gw(400, "content is empty", null);
            s().feedback.add(obj("type", str(req, "type"), "content", str(req, "content"), "user_id", str(req, "userId"), "via", "pay"));
            return gw(200, "success", true);
        });
        // the web channels' checkout page: pay/checkout/<mpsOrderSN>[/pay | /cancel]
        under("pay/checkout/", r -> {
            String[] parts = r.path.substring("pay/checkout/".length()).split("/");
            Store.Order o = orderOf(parts[0]);
            if (o == null) return page("Order not found", "");
            if (parts.length > 1 && parts[1].equals("pay")) {
                paid(o);
                return page("Payment complete", "<script>if(window.android)android.finish(1);</script>");
            }
            if (parts.length > 1 && parts[1].equals("cancel"))
                return page("Payment cancelled", "<script>if(window.android)android.finish(0);</script>");
            return page(o.payType + " checkout", "<p>Order " + o.orderNum + ": $" + money(Math.round(o.moneyUs * 100), "USD")
                    + "</p><p><a id=\"pay\" href=\"" + s().base + "pay/checkout/" + o.mpsOrderSN + "/pay\">Pay</a></p>"
                    + "<p><a id=\"cancel\" href=\"" + s().base + "pay/checkout/" + o.mpsOrderSN + "/cancel\">Cancel</a></p>");
        });
    }
}
