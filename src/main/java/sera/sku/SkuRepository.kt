/*
 * Loads purchasable goods from the backend for year VIP, SVIP, recharge, coupon popups and
 * subscriptions, then fills in store prices through CryptoHolder before handing results back. Each
 * public fetch builds request params from Sera and App, parses the JSON envelope (an error of 0 is
 * required), and turns items into Goods via buildGoods and buildGoodsList. Price lookups run on an
 * io thread and report on the main thread, and they run only when BrandConfig is Velnomex,
 * TopNovel or Beststory; other brands get the backend goods back at once with code 43. Results are
 * cached in SP and Sera, and refreshGoods clears those caches before fetching again.
 */
package sera.sku

import app.nav.BrandConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.优惠券
import com.cyririx.lib.bean.Goods
import com.cyririx.lib.bean.Order
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.JsonUtil
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import payment.sdk.CryptoHolder

/**
 * 商品存储库
 *
 * 负责从服务器加载 SVIP Goods、包年商品和充值商品，
 * 并调用 Google Play 的查询接口补充价格
 */
object SkuRepository {

    /**
     * Tag for all Log calls in this object, including the timestamped ones written by log.
     */
    private const val TAG = "SeraSku"

    // ==================== 包年商品 ====================

    /**
     * 获取包年商品（SVIP 年包）
     * 同时解析轮播书籍，并将结果缓存到 SP
     *
     * @param back [code=1；值 0 表示成功，值 1 表示请求失败]
     */
    fun fetchYearVipGoods(back: OnSeraCallBack<Int>?) {
        // Any exception while building or sending the request is swallowed, and back is not called
        // from this outer catch.
        try {
            // Clears the stored SVIP goods before the request, so until querySingleGoods reports,
            // readers of Sera see no year goods.
            Sera.SVIP(null)
            val p = Sera.params()
            p.put("pt", App.get().getSite())
            p.put("currency", Sera.getCurrency())
            Http().get(Api.包年商品详情(), p, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    super.onError(ex)
                    // Uses the two-argument form: code 1 with result 1 marks a failed request,
                    // while the success path below sends result 0.
                    back?.onResult(1, 1)
                }

                override fun onResult(result: String) {
                    try {
                        val json = JSONObject(result)
                        val error = json.optInt("error")
                        json.optString("msg")
                        // A non-zero error or a missing data object ends the call without invoking
                        // back.
                        if (error != 0) return
                        val data = json.optJSONObject("data") ?: return

                        // 轮播书籍
                        val arrBanner = data.optJSONArray("recommendBook")
                        // Each banner is kept as (id, thumb, is_free) and saved as a list under
                        // the SP key svip_轮播书籍_Triple.
                        val bannerList = ArrayList<Triple<Int, String, Int>>()
                        for (i in 0 until arrBanner.length()) {
                            val obj = arrBanner.optJSONObject(i)
                            bannerList.add(Triple(
                                obj.optInt("id"),
                                obj.optString("thumb"),
                                obj.optInt("is_free")
                            ))
                        }
                        SP.get().putList("svip_轮播书籍_Triple", bannerList)

                        // 年度 VIP Goods
                        val item = data.optJSONObject("yearVip")
                        // Forcing type 2 on the year item makes buildGoods call setType(3, 0, 0)
                        // for it instead of setType(1, ...).
                        item.put("type", 2)

                        // buildGoods returns null only for a null JSON object; in that case back
                        // gets result 0 without a price lookup.
                        val goods = buildGoods(0, 0, 0, false, 1, item) ?: run {
                            back?.onResult(1, 0)
                            return
                        }
                        querySingleGoods(goods, object : OnSeraCallBack<Goods> {
                            override fun onResult(code: Int, result: Goods?) {
                                // Whatever querySingleGoods delivers, priced or not, becomes the
                                // stored SVIP goods before back reports result 0.
                                Sera.SVIP(result)
                                back?.onResult(1, 0)
                            }
                        })
                    } catch (_: Exception) { }
                }
            })
        } catch (_: Exception) { }
    }

    /**
     * 获取包年评论（缓存用，不回调结果）
     */
    fun fetchYearVipComments() {
        // Needs a logged-in user, since user_id and token come from Sera.getUser().
        try {
            val p = Sera.params()
            p.put("pt", App.get().getSite())
            p.put("user_id", Sera.getUser().id)
            p.put("token", Sera.getUser().token)
            Http().get(Api.包年评论(), p, object : HttpCallBack() {
                override fun onResult(result: String) {
                    // Stores the raw response body under svip_轮播评论 without checking its error
                    // field; a failed request leaves the old value in place.
                    SP.get().putString("svip_轮播评论", result)
                }
            })
        } catch (_: Exception) { }
    }

    // ==================== 根据 SKU 查询 ====================

    /**
     * 根据 SKU 字符串查询商品详情
     *
     * @param sku         Goods SKU ID
     * @param money       后端返回的原始价格
     * @param money_show  后端返回的显示价格
     * @param back        回调
     */
    fun queryGoodsBySku(sku: String, money: String, money_show: String, back: OnSeraCallBack<Goods>?) {
        try {
            // Builds goods with id 0 from the passed SKU and money, so no backend id is attached.
            val goods = Goods(0, sku, money)
            goods.setType(2)
            goods.order = 1
            goods.接口商品(money_show)
            querySingleGoods(goods, object : OnSeraCallBack<Goods> {
                override fun onResult(code: Int, result: Goods?) {
                    // Always reports code 1; the Goods may carry a store price or only the backend
                    // prices, depending on brand and lookup.
                    back?.onResult(1, result)
                }
            })
        } catch (_: Exception) {
            // If building the goods throws, back still gets code 1 but with a null Goods.
            back?.onResult(1, null as Goods?)
        }
    }

    // ==================== 内部工具方法 ====================

    /**
     * 查询商品的平台商品信息（Google Play）
     */
    private fun queryGroupGoods(
        type: Int,
        goods: MutableList<Goods>,
        halfScreenGoods: MutableList<Goods>,
        back: OnSeraCallBack<List<Goods>>?
    ) {
        val brand = BrandConfig
        // Brands outside these three skip the store lookup entirely; callers still get code 43
        // with the unpriced lists, halfScreen first and goods second.
        if (!brand.isVelnomex && !brand.isTopNovel && !brand.isBeststory) {
            back?.onResult(43, halfScreenGoods, goods)
            return
        }

        // 合并并去重 SKU
        var skuList: MutableList<String> = ArrayList()
        for (g in goods) skuList.add(g.sku)
        for (g in halfScreenGoods) skuList.add(g.sku)
        // Removes SKUs shared by both lists. For example goods [a, b] and halfScreen [b, c] give
        // the query list [a, b, c], logged as "2 + 2 -> 3".
        skuList = skuList.distinct().toMutableList()

        log("谷歌查询传入 组  ${goods.size} + ${halfScreenGoods.size} -> ${skuList.size}")
        log("谷歌查询传入 组  $skuList")

        // queryGroupDetails runs on the io scheduler, and the emitted value is observed on the
        // main thread, so back runs on the main thread.
        Observable.create<Int> { emitter ->
            queryGroupDetails(skuList, goods, halfScreenGoods, type, emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {
                    // The emitted Int is read through Number because the observer is typed as Any.
                    handleResult((t as Number).toInt())
                }

                private fun handleResult(result: Int) {
                    // queryGroupDetails emits 1 after pricing and sorting; only that value
                    // triggers back with code 43.
                    if (result == 1) {
                        back?.onResult(43, halfScreenGoods, goods)
                    }
                }

                // onError does nothing, so a failure in the chain means back is never called.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 查询单个商品的平台商品信息
     */
    private fun querySingleGoods(goods: Goods, back: OnSeraCallBack<Goods>) {
        val brand = BrandConfig
        // Same brand gate as queryGroupGoods: unsupported brands get the goods back synchronously
        // with code 43, unpriced.
        if (!brand.isVelnomex && !brand.isTopNovel && !brand.isBeststory) {
            back.onResult(43, goods)
            return
        }

        val skuList = ArrayList<String>()
        skuList.add(goods.sku)
        log("谷歌查询传入 单  ${skuList.size}")

        // The lookup runs on the io scheduler, and onNext delivers the same Goods instance,
        // updated in place, on the main thread.
        Observable.create<Goods> { emitter ->
            queryGoodsDetails(goods, skuList, emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Goods> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Goods) { back.onResult(43, t) }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 查询单个商品的详情（区分内购和订阅）
     */
    private fun queryGoodsDetails(goods: Goods, skuList: List<String>, emitter: ObservableEmitter<Goods>) {
        // Goods whose 商品标识 is 4 are looked up with queryPurchases; every other value goes through
        // querySkuDetails.
        if (goods.商品标识 == 4) {
            CryptoHolder.queryPurchases(skuList) { list ->
                log("谷歌查询传入 单 订阅  ${list.size}")
                for (d in list) {
                    Log.i(TAG, "谷歌查询订阅商品：  ${d.productId}      ${d.price}      ${d.micros}      ${d.currencyCode}")
                    // Only the first entry whose productId equals the SKU sets the store price and
                    // currency; if none match, the goods keep their backend prices.
                    if (d.productId == goods.sku) {
                        goods.谷歌商品(d.price, d.currencyCode)
                        break
                    }
                }
                // Emits the goods whether or not a match was found, so the caller is still
                // answered when the store returns an empty list.
                emitter.onNext(goods)
                emitter.onComplete()
            }
        } else {
            CryptoHolder.querySkuDetails(skuList) { list ->
                log("谷歌查询传入 单 普通  ${list.size}")
                for (d in list) {
                    Log.i(TAG, "谷歌查询内购商品：  ${d.productId}      ${d.price}      ${d.micros}      ${d.currencyCode}")
                    if (d.productId == goods.sku) {
                        goods.谷歌商品(d.price, d.currencyCode)
                        break
                    }
                }
                emitter.onNext(goods)
                emitter.onComplete()
            }
        }
    }

    /**
     * 查询两组商品的详情
     */
    private fun queryGroupDetails(
        skuList: List<String>,
        goods: MutableList<Goods>,
        halfScreenGoods: MutableList<Goods>,
        type: Int,
        emitter: ObservableEmitter<Int>
    ) {
        // A single querySkuDetails call prices both lists; a SKU that is in both lists gets the
        // same store price in each.
        CryptoHolder.querySkuDetails(skuList) { list ->
            log("谷歌查询返回  $list")
            for (d in list) {
                Log.w(TAG, "谷歌查询：  ${d.productId}      ${d.price}      ${d.micros}      ${d.currencyCode}")

                // Inside each list the first goods with a matching SKU is updated and the loop
                // breaks, so a later duplicate SKU in the same list keeps backend prices.
                for (g in goods) {
                    if (d.productId == g.sku) {
                        g.谷歌商品(d.price, d.currencyCode)
                        break
                    }
                }
                for (g in halfScreenGoods) {
                    if (d.productId == g.sku) {
                        g.谷歌商品(d.price, d.currencyCode)
                        break
                    }
                }
            }

            // 按 order 排序，type == 2 时缓存到 SP
            if (type == 2) {
                // Sorts ascending by order, which buildGoodsList sets from the 1-based array
                // position. For example orders 3, 1, 2 come out as 1, 2, 3, so the list is back in
                // server order.
                if (goods.size > 1) goods.sortWith { o, t -> compareValues(o.order, t.order) }
                if (halfScreenGoods.size > 1) halfScreenGoods.sortWith { o, t -> compareValues(o.order, t.order) }
                SP.get().putList("畅读卡_全部", goods)
                SP.get().putList("畅读卡_部分", halfScreenGoods)
            } else {
                if (goods.size > 1) goods.sortWith { o, t -> compareValues(o.order, t.order) }
                if (halfScreenGoods.size > 1) halfScreenGoods.sortWith { o, t -> compareValues(o.order, t.order) }
            }

            // The emitted 1 is the value queryGroupGoods checks before calling back.
            emitter.onNext(1)
            emitter.onComplete()
        }
    }

    private fun log(content: String) {
        // Adds a wall-clock prefix such as 14:03:07.125 so the start and end of a fetch can be
        // timed in the log.
        Log.i(TAG, "${Format.formatDate(System.currentTimeMillis(), "HH:mm:ss.SSS")} --> $content")
    }

    // ==================== 商品构建工具 ====================

    /**
     * 构建单个商品对象
     *
     * @param id       优惠券 ID
     * @param type     优惠券类型
     * @param discount 优惠券折扣
     * @param isFeatured 是否精选
     * @param order    排序值
     * @param json     接口返回的商品 JSON
     */
    private fun buildGoods(
        id: Int, type: Int, discount: Int, isFeatured: Boolean,
        order: Int, json: JSONObject?
    ): Goods? {
        // A null JSON object is the only input that yields null.
        if (json == null) return null
        val goods = Goods(json.optInt("id"), json.optString("google_id"), json.optString("money"))
        // The item's own type field chooses the group passed to setType: 2 maps to 3 and anything
        // else maps to 1, while the coupon type and discount are passed through unchanged.
        if (json.optInt("type") == 2) {
            goods.setType(3, type, discount)
        } else {
            goods.setType(1, type, discount)
        }
        goods.order = order
        goods.接口商品(json.optString("money_show"))
        if (isFeatured) goods.精选()
        // Attaches the coupon id from the caller with the item's discount_id, discount, coupon and
        // send values; with optInt and optDouble a missing field becomes 0.
        goods.set(
            id,
            json.optInt("discount_id"),
            json.optDouble("discount"),
            json.optInt("coupon"),
            json.optInt("send")
        )
        goods.推荐商品(json.optInt("recommend"))

        // SVIP days and labels are set only when the item has a material object.
        val material = json.optJSONObject("material")
        if (material != null) {
            goods.svip(
                json.optInt("svip_days"),
                material.optString("title"),
                material.optString("top_right_tip")
            )
        }
        return goods
    }

    /**
     * 从 JSONArray 构建批量商品列表
     */
    private fun buildGoodsList(
        id: Int, type: Int, discount: Int, isFeatured: Boolean,
        array: JSONArray
    ): MutableList<Goods> {
        val out = ArrayList<Goods>()
        // index is incremented before buildGoods, so order values start at 1. Three items get
        // orders 1, 2 and 3.
        var index = 0
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i)
            index++
            val goods = buildGoods(id, type, discount, isFeatured, index, item)
            // A null entry in the array makes buildGoods return null, and the !! then throws out
            // of this method.
            out.add(goods!!)
        }
        return out
    }

    /**
     * 根据商品列表数据解析两组（goods / halfScreenGoods）Goods
     */
    private fun loadGoodsLists(
        groupType: Int,
        id: Int,
        type: Int,
        discount: Int,
        json: JSONObject,
        back: OnSeraCallBack<List<Goods>>?
    ) {
        // Both arrays are read with optJSONArray, so a missing key gives null, which
        // buildGoodsList takes as a non-null JSONArray.
        val goodsList = json.optJSONArray("goods")
        val halfScreenList = json.optJSONArray("halfScreenGoods")
        // Items from goods are built with isFeatured false and halfScreenGoods items with true, so
        // only half-screen goods are marked with 精选.
        queryGroupGoods(
            groupType,
            buildGoodsList(id, type, discount, false, goodsList),
            buildGoodsList(id, type, discount, true, halfScreenList),
            back
        )
    }

    /**
     * 解析优惠券配置中的商品
     */
    private fun loadPurchaseGoods(
        id: Int, type: Int, discount: Int,
        json: JSONObject, back: OnSeraCallBack<List<Goods>>?
    ) {
        // Group type 0 means coupon goods are priced and sorted but not cached in SP.
        loadGoodsLists(0, id, type, discount, json, back)
    }

    /**
     * 按分组类型解析商品列表
     */
    private fun loadGoodsByType(groupType: Int, json: JSONObject, back: OnSeraCallBack<List<Goods>>?) {
        // Coupon fields are passed as 0, so these goods carry no coupon; the group type decides SP
        // caching (2 caches).
        loadGoodsLists(groupType, 0, 0, 0, json, back)
    }

    // ==================== SVIP Goods Fetch ====================

    /**
     * 当前是否有订阅商品
     */
    fun hasActiveSubscription(): Boolean {
        // Reads the Order saved by saveSubscription under the key 订阅-商品&任务.
        val order = SP.get().getObject("订阅-商品&任务", Order::class.java)
        // True only when an Order is saved, its subscriptions exist with 订阅状态 0, and its goods are
        // set.
        return order?.subscriptions != null
                && order.subscriptions.订阅状态 == 0
                && order.goods != null
    }

    /**
     * 获取充值商品列表
     *
     * @param back [result=41 请求异常；42 网络错误；44 接口失败；45 解析失败；43 成功]
     */
    fun fetchSkuGoods(back: OnSeraCallBack<List<Goods>>?) {
        // Result codes follow the doc above: 42 network error, 44 error or no data, 45 parse
        // exception, 41 exception before sending, 43 from queryGroupGoods on success.
        log("getSku  start")
        try {
            val p = Sera.params()
            p.put("user_id", Sera.getUser().id)
            p.put("token", Sera.getUser().token)
            p.put("pt", App.get().getSite())
            p.put("currency", Sera.getCurrency())
            p.put("countryLocation", Sera.getUser().country)
            // Asks for both the half-screen and the full goods groups, which loadGoodsLists reads
            // from halfScreenGoods and goods.
            p.put("goods_type", "halfScreen|goods")

            Http().get(Api.PAY_GOODS(), p, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    super.onError(ex)
                    log("getSku  onError")
                    back?.onResult(42, null, null)
                }

                override fun onResult(result: String) {
                    log("getSku  onResult")
                    try {
                        val json = JSONObject(result)
                        val error = json.optInt("error")
                        json.optString("msg")
                        if (error != 0) {
                            back?.onResult(44, null, null)
                            return
                        }
                        val data = json.optJSONObject("data")
                        if (data == null) {
                            back?.onResult(44, null, null)
                            return
                        }
                        // Type 1 is the recharge group: priced and sorted, not written to SP.
                        loadGoodsByType(1, data, back)
                    } catch (_: Exception) {
                        back?.onResult(45, null, null)
                    }
                }
            })
        } catch (_: Exception) {
            log("getSku  exception")
            back?.onResult(41, null, null)
        }
    }

    /**
     * 获取 SVIP 商品列表
     */
    fun fetchSvipGoods(back: OnSeraCallBack<List<Goods>>?) {
        log("getSvipSku  start")

        // 已缓存则直接使用
        val half = Sera.部分畅读卡()
        val full = Sera.全部畅读卡()
        if (back != null) {
            // Either list being non-empty is enough to answer from cache with code 43; both are
            // passed even if one of them is empty.
            if (!half.isEmpty()) {
                back.onResult(43, half, full)
                return
            }
            if (!full.isEmpty()) {
                back.onResult(43, half, full)
                return
            }
        }

        try {
            val p = Sera.params()
            p.put("user_id", Sera.getUser().id)
            p.put("token", Sera.getUser().token)
            p.put("pt", App.get().getSite())
            p.put("currency", Sera.getCurrency())
            p.put("countryLocation", Sera.getUser().country)
            p.put("goods_type", "halfScreen|goods")

            Http().get(Api.SVip商品列表(), p, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    super.onError(ex)
                    log("getSvipSku  onError")
                    back?.onResult(42, null, null)
                }

                override fun onResult(result: String) {
                    log("getSvipSku  onResult")
                    try {
                        val json = JSONObject(result)
                        val error = json.optInt("error")
                        json.optString("msg")
                        if (error != 0) {
                            back?.onResult(44, null, null)
                            return
                        }
                        val data = json.optJSONObject("data")
                        if (data == null) {
                            back?.onResult(44, null, null)
                            return
                        }
                        // Stores the recommend tip and the weekly price string from data before
                        // the goods are parsed; missing keys store empty strings.
                        Sera.推荐VIP(data.optString("vipBtnTip"))
                        Sera.一周svip价格(data.optString("vip_week"))
                        // Type 2 makes queryGroupDetails sort both lists and save them in SP under
                        // the 畅读卡 keys.
                        loadGoodsByType(2, data, back)
                    } catch (_: Exception) {
                        back?.onResult(45, null, null)
                    }
                }
            })
        } catch (_: Exception) {
            log("getSvipSku  exception")
            back?.onResult(41, null, null)
        }
    }

    fun refreshGoods() {
        // Clears the cached lists and the tip first, so later readers do not see stale goods while
        // the new fetches are in flight.
        Sera.畅读卡(null, null)
        Sera.推荐VIP("")
        val brand = BrandConfig
        // Velnomex fetches SVIP goods and the subscription, Bagus only SVIP goods, and every other
        // brand the year VIP goods. Comments are fetched for all brands.
        if (brand.isVelnomex) {
            fetchSvipGoods(null)
            // With a null back, fetchSubscription skips the cache check and clears the saved Order
            // before its request.
            fetchSubscription(null)
        } else if (brand.isBagus) {
            fetchSvipGoods(null)
        } else {
            fetchYearVipGoods(null)
        }
        fetchYearVipComments()
    }

    // ==================== 优惠券 ====================

    /**
     * 解析优惠券配置列表
     */
    fun parsePopupConfigs(array: JSONArray?, callBack: OnSeraCallBack<List<优惠券>>) {
        // A null array returns without calling callBack, while an empty one gets code 0 with a
        // null list.
        if (array == null) return
        try {
            val result = ArrayList<优惠券>()
            if (array.length() <= 0) {
                callBack.onResult(0, null)
                return
            }
            val length = array.length()
            for (i in 0 until length) {
                val item = array.optJSONObject(i)
                val sku = 优惠券()
                sku.setId(item.optInt("id"))
                sku.setType(item.optInt("type"))
                sku.setPopupImg(item.optString("popupImg"))
                sku.setFloatImg(item.optString("floatImg"))
                sku.setReaderImg(item.optString("readerImg"))
                sku.setEffectTime(item.optInt("effectTime"))
                sku.setPopupTime(item.optInt("popupTime"))
                sku.setRemainTime(item.optInt("remainTime"))
                sku.setDiscount(item.optInt("discount"))
                sku.setTrigger(item.optString("trigger"))
                // Each config gets its goods through the async price path, and its 优惠券 is added to
                // result only when that lookup reports back.
                loadPurchaseGoods(sku.getId(), sku.getType(), sku.getDiscount(), item, object : OnSeraCallBack<List<Goods>> {
                    override fun onResult(code: Int, halfScreen: List<Goods>, goods: List<Goods>) {
                        // The casts assume the callback lists are mutable, which holds for the
                        // ArrayLists built in buildGoodsList.
                        sku.setGoods(goods as MutableList<Goods>)
                        sku.setHalfScreenGoods(halfScreen as MutableList<Goods>)
                        result.add(sku)
                        // callBack fires once, when the count of finished configs equals the array
                        // length, so result is in completion order, which need not match array
                        // order.
                        if (result.size == array.length()) {
                            callBack.onResult(1, result)
                        }
                    }
                })
            }
        } catch (_: Exception) { }
    }

    /**
     * 解析单个优惠券配置
     */
    fun parsePopupConfig(json: JSONObject?, callBack: OnSeraCallBack<优惠券>) {
        if (json == null) {
            // A null object is reported with the code-only callback 0 and no 优惠券.
            callBack.onResult(0)
            return
        }
        try {
            val sku = 优惠券()
            sku.setId(json.optInt("id"))
            sku.setType(json.optInt("type"))
            sku.setPopupImg(json.optString("popupImg"))
            sku.setFloatImg(json.optString("floatImg"))
            sku.setReaderImg(json.optString("readerImg"))
            sku.setEffectTime(json.optInt("effectTime"))
            sku.setPopupTime(json.optInt("popupTime"))
            sku.setRemainTime(json.optInt("remainTime"))
            sku.setDiscount(json.optInt("discount"))
            sku.setTrigger(json.optString("trigger"))
            // Uses the same coupon fields for the goods as parsePopupConfigs; code 1 arrives after
            // the price lookup, on the main thread when the brand is one of the three.
            loadPurchaseGoods(sku.getId(), sku.getType(), sku.getDiscount(), json, object : OnSeraCallBack<List<Goods>> {
                override fun onResult(code: Int, halfScreen: List<Goods>, goods: List<Goods>) {
                    sku.setGoods(goods as MutableList<Goods>)
                    sku.setHalfScreenGoods(halfScreen as MutableList<Goods>)
                    callBack.onResult(1, sku)
                }
            })
        } catch (_: Exception) {
            callBack.onResult(0)
        }
    }

    // ==================== 订阅信息 ====================

    /**
     * 保存订阅信息到 SP
     */
    fun saveSubscription(order: Order?) {
        // Passing null clears the saved Order, which makes hasActiveSubscription return false.
        SP.get().putObject("订阅-商品&任务", order)
    }

    /**
     * 获取当前订阅信息
     *
     * @param back [result=1 成功；result=41 请求异常；result=42 网络错误；result=44 接口失败；result=45 解析失败]
     */
    fun fetchSubscription(back: OnSeraCallBack<Order>?) {
        try {
            // The cached Order is returned only when back is given; a null back always goes to the
            // network.
            if (back != null) {
                val cached = SP.get().getObject("订阅-商品&任务", Order::class.java)
                if (cached != null) {
                    back.onResult(1, cached)
                    return
                }
            }
            // Clears the saved Order before the request, so it stays cleared if the request fails
            // or the response has no payment.
            saveSubscription(null)
            val p = Sera.params()
            p.put("user_id", Sera.getUser().id)
            p.put("token", Sera.getUser().token)
            p.put("currency", Sera.getCurrency())
            p.put("pt", App.get().getSite())

            // Sends the params as a JSON body, unlike the GET requests above.
            Http().json(Api.订阅信息接口(), p, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    super.onError(ex)
                    back?.onResult(42, null as Order?)
                }

                override fun onResult(result: String) {
                    super.onResult(result)
                    try {
                        val util = JsonUtil.get()
                        val error = util.getInt(result, "error")
                        util.getString(result, "msg")
                        if (error != 0) {
                            back?.onResult(44, null as Order?)
                            return
                        }
                        val data = util.getObject(result, "data")
                        val subscriptions = data.optJSONObject("subscriptions")
                        val payment = data.optJSONObject("payment")
                        val task = data.optJSONObject("task")
                        val order = Order()
                        if (subscriptions != null) {
                            order.initScriptions(
                                subscriptions.optInt("subscriptionStatus"),
                                subscriptions.optInt("subscriptionType"),
                                subscriptions.optString("describe")
                            )
                            order.subscriptions.setCoins(
                                subscriptions.optInt("totalCoins"),
                                subscriptions.optInt("rechargeCoins"),
                                subscriptions.optInt("bonusCoins"),
                                subscriptions.optString("bonusPercentage")
                            )
                            // Starts the subscription time at 0 with the period from
                            // subscriptions; a task object replaces it below with its own time and
                            // period.
                            order.subscriptions.setSubTime(0L, subscriptions.optInt("subscriptionPeriod"))
                        }
                        if (task != null) {
                            order.initTask(
                                task.optInt("subscriptionId"),
                                task.optInt("status"),
                                task.optInt("dailyCoins")
                            )
                            // Runs after the subscriptions block, so when both exist the task's
                            // subscriptionTime and subscriptionPeriod win.
                            order.subscriptions.setSubTime(
                                task.optLong("subscriptionTime"),
                                task.optInt("subscriptionPeriod")
                            )
                        }
                        // The Order is saved and back is called only when payment is present;
                        // without it, the saved Order stays cleared and back is not called.
                        if (payment != null) {
                            val goods = Goods(0, payment.optString("googleId"), payment.optString("money"))
                            // Type 4 here, as opposed to the 2 used in queryGoodsBySku.
                            goods.setType(4)
                            goods.order = 1
                            goods.接口商品(payment.optString("moneyShow"))
                            order.paymentMethod = payment.optString("paymentMethod")
                            querySingleGoods(goods, object : OnSeraCallBack<Goods> {
                                override fun onResult(code: Int, result: Goods?) {
                                    // The goods from the price lookup are attached before saving,
                                    // which hasActiveSubscription requires for a true result.
                                    order.goods = result
                                    saveSubscription(order)
                                    back?.onResult(1, order)
                                }
                            })
                        }
                    } catch (_: Exception) {
                        // Any exception while reading the response gives code 45 with a null
                        // Order.
                        back?.onResult(45, null as Order?)
                    }
                }
            })
        } catch (_: Exception) {
            // An exception before sending the request, such as when reading the user or params,
            // gives code 41.
            back?.onResult(41, null as Order?)
        }
    }
}
