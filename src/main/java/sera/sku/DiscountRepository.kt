/*
 * Loads discount coupons from the local SP cache or the server, turns the JSON into CouponBean and
 * GoodsBean objects, and tells the server when a coupon has been shown. A load goes loadCoupon →
 * fetchCoupon or fetchDiscountList → parseCoupon → parseCouponGoods → parseGoodsList/parseGoods →
 * queryGoodsCurrency, which under store-price brand configs first asks CryptoHolder for prices
 * through querySkuProducts. Results come back through OnSeraCallBack, often asynchronously, with a
 * numeric code for each outcome. The only state shared between calls is the SP cache keys, which
 * the fetch methods read and write and triggerDiscount overwrites. Passing a null callback clears
 * the cache and refetches.
 */
package sera.sku

import billing.GoogleQueryBean
import com.google.gson.reflect.TypeToken
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.pay.CouponBean
import com.cyririx.lib.pay.GoodsBean
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Timer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import app.nav.BrandConfig
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import payment.sdk.CryptoHolder

/**
 * Holds no fields of its own, so every call starts fresh apart from what the SP keys hold.
 */
object DiscountRepository {
    /**
     * Outcome codes come from the branches below: 43 for a coupon from the cache or the server, 44
     * for a reply that has no usable coupon, 45 when parsing throws, 42 on HTTP error, 41 when
     * starting the request throws.
     */
    private fun fetchCoupon(back: OnSeraCallBack<CouponBean>?) {
        // A null back clears "CSU——优惠券" and forces the request, but a coupon parsed from the reply
        // is still cached, so this doubles as a silent refresh.
        val coupon = if (back != null) {
            SP.get().getObject("CSU——优惠券", CouponBean::class.java)
        } else {
            SP.get().putObject("CSU——优惠券", null)
            null
        }
        if (coupon != null) {
            // A cache hit answers synchronously and makes no network call.
            back?.onResult(43, coupon)
        } else {
            try {
                val params = Sera.params()
                params["user_id"] = Sera.getUser().id
                params["token"] = Sera.getUser().token
                params["currency"] = Sera.getCurrency()
                // The request sends the user's id, token and currency, and the answer arrives
                // later through the HttpCallBack overrides.
                Http().get(Api.优惠券(), params, object : HttpCallBack() {
                    //成功
                    override fun onResult(result: String) {
                        try {
                            val json = JSONObject(result)
                            val error = json.optInt("error")
                            val msg = json.optString("msg")
                            if (error == 0) {
                                json.optJSONObject("data")?.let {
                                    val discount = it.optJSONObject("discount")
                                    if (discount != null) {
                                        // Only a single "discount" object under "data" is read
                                        // here, and the list endpoint's arrays are not.
                                        parseCoupon(discount, object : OnSeraCallBack<CouponBean> {
                                            override fun onResult(result: Int, coupon: CouponBean) {
                                                // A coupon without goods is neither cached nor
                                                // reported, so back gets no call for that reply.
                                                if (result == 1 && coupon.goods.size > 0) {
                                                    SP.get().putObject("CSU——优惠券", coupon)
                                                    back?.onResult(43, coupon)
                                                }
                                            }
                                        })
                                        // Returning here keeps the 44 fallback below from firing
                                        // after a coupon was found, even though parseCoupon may
                                        // answer later.
                                        return
                                    }
                                }
                            }
                            // Reached when "error" is nonzero, "data" is missing or "discount" is
                            // missing.
                            back?.onResult(44, null)
                        } catch (e: Exception) {
                            // Also catches exceptions thrown synchronously during parsing, such as
                            // a missing "goods" or "halfScreenGoods" array in parseCouponGoods.
                            back?.onResult(45, null)
                        }
                    }

                    //失败
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        back?.onResult(42, null)
                    }
                })
            } catch (e: Exception) {
                back?.onResult(41, null)
            }
        }
    }

    /**
     * Follows the same cache-or-fetch and null-clears-cache rules as fetchCoupon, but caches a
     * whole list under "CSU——优惠券列表" and reports only its first element.
     */
    private fun fetchDiscountList(back: OnSeraCallBack<CouponBean>?) {
        val list = if (back != null) {
            SP.get().getList<CouponBean>("CSU——优惠券列表", object : TypeToken<List<CouponBean>>() {})
        } else {
            SP.get().putList("CSU——优惠券列表", null)
            null
        }
        // A missing or empty cached list counts as a miss, so an empty list never reaches back
        // from the cache.
        val coupon = if (list != null && list.isNotEmpty()) list[0] else null
        if (coupon != null) {
            // A cache hit reports code 1 with the first cached coupon.
            back?.onResult(1, coupon)
        } else {
            try {
                val params = Sera.params()
                params["user_id"] = Sera.getUser().id
                params["token"] = Sera.getUser().token
                params["currency"] = Sera.getCurrency()
                Http().get(Api.DISCOUNT(), params, object : HttpCallBack() {
                    //成功
                    override fun onResult(result: String) {
                        try {
                            val json = JSONObject(result)
                            val error = json.optInt("error")
                            val msg = json.optString("msg")
                            if (error == 0) {
                                json.optJSONObject("data")?.let {
                                    val jsonDiscount = it.optJSONArray("discount")
                                    val jsonVipDiscount = it.optJSONArray("vipDiscount")
                                    // Both arrays are parsed as one list under the same cache key,
                                    // so back is called at most once.
                                    if (jsonDiscount != null && jsonVipDiscount != null) {
                                        // VIP entries are appended in place after the regular
                                        // ones, so 2 discount items plus 1 VIP item give 3 items
                                        // with the VIP one at index 2.
                                        for (i in 0 until jsonVipDiscount.length()) {
                                            jsonDiscount.put(jsonVipDiscount.opt(i))
                                        }
                                    }
                                    // If only one of the two arrays is present, that array alone
                                    // is parsed, and if neither is, null goes in and the callback
                                    // gets an empty result.
                                    parseDiscountArray(jsonDiscount ?: jsonVipDiscount, object : OnSeraCallBack<List<CouponBean>?> {
                                        override fun onResult(result: Int, list: List<CouponBean>?) {
                                            if (result == 1) {
                                                if (list.isNullOrEmpty()) {
                                                    back?.onResult(44)
                                                } else {
                                                    // The full list is cached so that later cache hits
                                                    // can answer without the network.
                                                    SP.get().putList("CSU——优惠券列表", list)
                                                    val coupon = list[0]
                                                    back?.onResult(43, coupon)
                                                }
                                            }
                                        }
                                    })
                                    return
                                }
                            }
                            back?.onResult(44, null)
                        } catch (e: Exception) {
                            back?.onResult(45, null)
                        }
                    }

                    //失败
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        back?.onResult(42, null)
                    }
                })
            } catch (e: Exception) {
                back?.onResult(41, null)
            }
        }
    }

    /**
     * Prefixes each message with a wall-clock time in HH:mm:ss.SSS and logs it at info level under
     * the SeraSku tag.
     */
    private fun log(msg: String) {
        val tag = "SeraSku"
        val format = "HH:mm:ss.SSS"
        val date = Format.formatDate(System.currentTimeMillis(), format)
        Log.i(tag, "$date --> $msg")
    }

    /**
     * Gathers coupons in the order their callbacks arrive and answers once, when the count equals
     * the array length, so a 3-element array answers after the third coupon is done.
     */
    private fun parseDiscountArray(
        jsonArray: JSONArray?,
        back: OnSeraCallBack<List<CouponBean>?>
    ) {
        if (jsonArray != null) {
            val list = ArrayList<CouponBean>()
            for (i in 0 until jsonArray.length()) {
                parseCoupon(jsonArray.optJSONObject(i), object : OnSeraCallBack<CouponBean> {
                    override fun onResult(result: Int, bean: CouponBean) {
                        list.add(bean)
                        if (list.size == jsonArray.length()) {
                            back.onResult(1, list)
                        }
                    }
                })
            }
        } else {
            // A null array is reported as success with a null list, which callers treat as empty.
            back.onResult(1, null)
        }
    }

    /**
     * Copies the scalar fields first, then hands goods parsing and pricing to parseCouponGoods, so
     * back fires with code 1 only after the goods lists are set.
     */
    private fun parseCoupon(jsonObject: JSONObject, back: OnSeraCallBack<CouponBean>) {
        val coupon = CouponBean()
        coupon.id = jsonObject.optInt("id")
        coupon.type = jsonObject.optInt("type")
        coupon.discount = jsonObject.optInt("discount")
        coupon.trigger(jsonObject.optString("trigger"))
        coupon.popupImg = jsonObject.optString("popupImg")
        coupon.floatImg = jsonObject.optString("floatImg")
        coupon.readerImg = jsonObject.optString("readerImg")
        coupon.effectTime = jsonObject.optInt("effectTime")
        coupon.popupTime = jsonObject.optInt("popupTime")
        coupon.remainTime = jsonObject.optInt("remainTime")
        // fileType 0 makes queryGoodsCurrency sort the lists without caching them under the 畅读卡
        // keys.
        parseCouponGoods(0, coupon.id, coupon.type, coupon.discount, jsonObject, object : OnSeraCallBack<List<GoodsBean>> {
            // The callback gives the half-screen list first and the main goods list second, and
            // they are stored in halfScreenGoods and goods.
            override fun onResult(result: Int, extras: List<GoodsBean>, list: List<GoodsBean>) {
                coupon.goods = list
                coupon.halfScreenGoods = extras
                back.onResult(1, coupon)
            }
        })
    }

    /**
     * Builds one GoodsBean from a JSON object, or returns null when the object is null, and order
     * is the item's position in its array.
     */
    private fun parseGoods(
        order: Int,
        jsonObject: JSONObject?,
        couponId: Int,
        couponType: Int,
        couponDiscount: Int,
        itemType: Int
    ): GoodsBean? {
        jsonObject?.let {
            val goods = GoodsBean(jsonObject.optInt("id"), jsonObject.optString("google_id"))
            goods.order(order)
            goods.init货币(jsonObject.optString("money"), jsonObject.optString("money_show"))
            goods.init商品(couponId, jsonObject.optInt("discount_id"), jsonObject.optDouble("discount"), jsonObject.optInt("coupon"), jsonObject.optInt("send"))
            // A JSON type of 2 passes 3 as the first set商品 argument, and every other type passes
            // 1.
            if (jsonObject.optInt("type") == 2) {
                goods.set商品(3, couponType, couponDiscount)
            } else {
                goods.set商品(1, couponType, couponDiscount)
            }
            goods.init附加(itemType)
            goods.set附加(jsonObject.optInt("recommend"))
            // svip_days and the material title and top-right tip are applied only when a
            // "material" object is present.
            jsonObject.optJSONObject("material")?.let {
                goods.set附加(jsonObject.optInt("svip_days"), it.optString("title"), it.optString("top_right_tip"))
            }
            return goods
        }
        return null
    }

    private fun parseGoodsList(
        itemType: Int,
        jsonArray: JSONArray,
        couponId: Int,
        couponType: Int,
        couponDiscount: Int
    ): MutableList<GoodsBean> {
        val list = ArrayList<GoodsBean>()
        for (i in 0 until jsonArray.length()) {
            // Positions are 1-based, so the first item gets order 1, and every element must be a
            // JSON object or the !! throws into the caller's catch.
            val goods = parseGoods(i + 1, jsonArray.optJSONObject(i), couponId, couponType, couponDiscount, itemType)
            list.add(goods!!)
        }
        return list
    }

    /**
     * Both "goods" and "halfScreenGoods" must be arrays, because the casts throw when either is
     * missing, and main goods are tagged item type 1 and half-screen goods item type 2.
     */
    private fun parseCouponGoods(
        fileType: Int,
        couponId: Int,
        couponType: Int,
        couponDiscount: Int,
        jsonObject: JSONObject,
        back: OnSeraCallBack<List<GoodsBean>>
    ) {
        val jsonGoods = jsonObject.optJSONArray("goods") as JSONArray
        val jsonExtras = jsonObject.optJSONArray("halfScreenGoods") as JSONArray
        queryGoodsCurrency(
            fileType,
            parseGoodsList(
                1,
                jsonGoods,
                couponId,
                couponType,
                couponDiscount
            ), parseGoodsList(
                2, jsonExtras, couponId, couponType, couponDiscount
            ), back
        )
    }

    /**
     * On error 0 it marks the coupon with 触发, overwrites the single cached coupon, posts
     * EventDiscount and reports 1. A nonzero error or an unparsable reply leaves back uncalled.
     */
    private fun triggerDiscount(coupon: CouponBean, back: OnSeraCallBack<CouponBean>) {
        val params = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        params["discountId"] = coupon.id
        Http().get(Api.TRIGGER_DISCOUNT(), params, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    val json = JSONObject(result)
                    val error = json.optInt("error")
                    if (error == 0) {
                        coupon.触发()
                        SP.get().putObject("CSU——优惠券", coupon)
                        EventBus.getDefault().post(EventDiscount())
                        back.onResult(1, coupon)
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * 订阅 chooses between CryptoHolder.queryPurchases and querySkuDetails. The query runs on the io
     * scheduler and its result is delivered on the Android main thread.
     */
    private fun querySkuProducts(
        订阅: Boolean,
        goodsId: List<String>,
        back: OnSeraCallBack<List<GoogleQueryBean>>
    ) {
        //启动查询
        log("谷歌查询传入  $goodsId")
        // The emitter completes after the first result list, so back receives one list per call.
        Observable.create { emitter: ObservableEmitter<List<GoogleQueryBean>> ->
            val call: (List<GoogleQueryBean>) -> Unit = { queryBeans ->
                log("谷歌查询返回  $queryBeans")
                emitter.onNext(queryBeans)
                emitter.onComplete()
            }
            if (订阅) {
                CryptoHolder.queryPurchases(
                    goodsId,
                    call
                )
            } else {
                CryptoHolder.querySkuDetails(
                    goodsId,
                    call
                )
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<List<GoogleQueryBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(list: List<GoogleQueryBean>) {
                    back.onResult(1, list)
                }
                // Errors are dropped here, so a failed query leaves back uncalled.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
        })
    }

    /**
     * Fills in store prices only under the two store-price brand configs. Otherwise it answers at
     * once with the prices parsed from the JSON.
     */
    private fun queryGoodsCurrency(
        fileType: Int,
        goods: MutableList<GoodsBean>,
        extras: MutableList<GoodsBean>,
        back: OnSeraCallBack<List<GoodsBean>>?
    ) {
        // fileType为2时另外缓存排序后的商品列表
        if (BrandConfig.isSingleCouponStorePriceApp() || BrandConfig.isStorePriceApp()) {
            // SKUs from both lists are merged and deduplicated before querying, so a SKU found in
            // both lists is queried once.
            val goodsId = ArrayList<String>()
            for (bean in goods) {
                goodsId.add(bean.sku)
            }
            for (bean in extras) {
                goodsId.add(bean.sku)
            }
            querySkuProducts(
                goods[0].订阅商品(),
                goodsId.distinct() as MutableList<String>,
                object : OnSeraCallBack<List<GoogleQueryBean>> {
                    override fun onResult(result: Int, googleQueryBeans: List<GoogleQueryBean>) {
                        if (result == 1) {
                            for (bean in googleQueryBeans) {
                                log("谷歌解析：  " + bean.productId + " -->  " + bean.price+" --> "+bean.micros+" --> "+bean.currencyCode)
                                // Each returned product updates only the first matching SKU in
                                // each list, so an SKU present in both lists is priced in both,
                                // but a repeat within one list keeps its parsed price.
                                for (g in goods) {
                                    if (bean.productId == g.sku) {
                                        g.set货币(bean.price, bean.currencyCode)
                                        break
                                    }
                                }
                                for (g in extras) {
                                    if (bean.productId == g.sku) {
                                        g.set货币(bean.price, bean.currencyCode)
                                        break
                                    }
                                }
                            }
                            if (fileType == 2) {
                                if (goods.size > 1) {
                                    goods.sortWith(object : Comparator<GoodsBean> {
                                        override fun compare(a: GoodsBean, o2: GoodsBean): Int {
                                            return compareValues(a.序号, o2.序号)
                                        }
                                    })
                                }
                                if (extras.size > 1) {
                                    extras.sortWith(object : Comparator<GoodsBean> {
                                        override fun compare(a: GoodsBean, o2: GoodsBean): Int {
                                            return compareValues(a.序号, o2.序号)
                                        }
                                    })
                                }
                                SP.get().putList("CSU——畅读卡——全部", goods)
                                SP.get().putList("CSU——畅读卡——部分", extras)
                            } else {
                                // Lists are sorted in ascending 序号 order, and lists of zero or one
                                // item skip the sort.
                                if (goods.size > 1) {
                                    goods.sortWith(object : Comparator<GoodsBean> {
                                        override fun compare(a: GoodsBean, o2: GoodsBean): Int {
                                            return compareValues(a.序号, o2.序号)
                                        }
                                    })
                                }
                                if (extras.size > 1) {
                                    extras.sortWith(object : Comparator<GoodsBean> {
                                        override fun compare(a: GoodsBean, o2: GoodsBean): Int {
                                            return compareValues(a.序号, o2.序号)
                                        }
                                    })
                                }
                            }
                            // Answers only when result is 1, with extras first and main goods
                            // second.
                            back?.onResult(43, extras, goods)
                        }
                    }
                })
        } else {
            back?.onResult(43, extras, goods)
        }
    }

    //加载优惠券
    //back为空时清除缓存后重新请求
    fun loadCoupon(back: OnSeraCallBack<CouponBean>?) {
        // Only the two single-coupon brand configs use the single-coupon endpoint, and all others
        // use the list endpoint.
        if (BrandConfig.isSingleCouponApp() || BrandConfig.isSingleCouponStorePriceApp()) {
            fetchCoupon(back)
        } else {
            fetchDiscountList(back)
        }
    }

    //显示弹窗/浮窗公共规则
    fun showPopup(需要弹出: Boolean, coupon: CouponBean, callBack: OnSeraCallBack<CouponBean>) {
        // When 需要弹出 is false, the coupon is triggered at once without the 不弹出 check or the delay.
        if (需要弹出) {
            // A coupon that 不弹出 reports 0 and is never triggered on the server.
            if (coupon.不弹出()) {
                callBack.onResult(0, coupon)
                return
            }
            if (coupon.popupTime > 0) {
                // The timer callback triggers the coupon only when the value it passes reaches 0L.
                Timer().start(coupon.popupTime) {
                    if (it == 0L) {
                        triggerDiscount(coupon, callBack)
                    }
                }
            } else {
                // A popupTime of zero or less triggers the coupon at once.
                triggerDiscount(coupon, callBack)
            }
        } else {
            triggerDiscount(coupon, callBack)
        }
    }
}
