/*
 * Runs one purchase for the Goods and PayChannel passed in the intent. initViews reads the extras
 * and calls createOrder, which asks the server for an order number, and launchPay hands the
 * resulting OrderRequest to CryptoHolder.pay. When the SDK reports status 1000, checkOrderStatus
 * polls the checkOrder API through scheduleRequest and postJsonRequest, which share retryCount to
 * cap how many polls are sent. A confirmed order refreshes the user, records analytics and posts
 * EventPaySuccess, EventCoins and EventDiscount on EventBus. Error, cancel and pause results
 * record analytics and end the activity, and error and cancel also post EventPayCancel.
 */
package perfect.planet.pay

import android.os.Build
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.EventPayBean
import com.cyririx.lib.bean.SeraSku
import com.cyririx.lib.bean.Goods
import com.cyririx.lib.bean.PayChannel
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventPayCancel
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.statistics.utils.DfAnalytics
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Timer
import com.cyririx.lib.utils.Toast
import app.nav.BrandConfig
import billing.OrderRequest
import billing.Payment
import billing.Product
import billing.User
import payment.sdk.CryptoHolder
import org.greenrobot.eventbus.EventBus
import sera.sku.SkuRepository
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.databinding.ActivityDrateDorPayBinding
import perfect.planet.views.PopupAndFloatingLayout

/**
 * Expects the intent extras 来源, 触点, 商品 (Goods) and 渠道 (PayChannel); book_id is optional and
 * defaults to 0.
 */
class DrateDorPayActivity : BaseActivity<ActivityDrateDorPayBinding>() {

    private lateinit var source: String //来源
    private lateinit var entryPoint: String //触点
    private lateinit var goods: Goods
    private lateinit var channel: PayChannel
    /**
     * Stays 0 when the intent has no book_id. createOrder sends book_id only for values above 0,
     * while the extras JSON and the analytics calls always carry this value.
     */
    private var bookId: Int = 0
    /**
     * Set from channel.payType in initViews. On a confirmed payment, "new_vip" is renamed to "vip"
     * before it goes into the EventPayBean.
     */
    private lateinit var payType: String
    /**
     * Counts the checkOrder requests sent in the current polling round. checkOrderStatus resets it
     * to 0, and postJsonRequest raises it just before each request. Once it passes 3,
     * scheduleRequest stops polling, so one round sends at most four requests.
     */
    private var retryCount: Int = 0
    private fun checkOrderStatus(
        channel: PayChannel,
        goods: Goods,
        clientOrderId: String,
        serverOrderId: String
    ) {
        // Reached from the CryptoHolder.pay callback, so showLoading is posted to the UI thread. A
        // failure to post is ignored, and polling still starts.
        try {
            runOnUiThread {
                showLoading()
            }
        } catch (e: Exception) {

        }

        retryCount = 0

        // The order is looked up by the client order number only. serverOrderId is carried along
        // just for the success analytics.
        val params = Sera.params().apply {
            put("user_id", Sera.getUser().id)
            put("token", Sera.getUser().token)
            put("orderNum", clientOrderId)
        }
        val checkOrderApi = Api.checkOrder()

        // The first call runs with retryCount 0, so the timer is started with an argument of 0.
        scheduleRequest(checkOrderApi, params, channel, goods, clientOrderId, serverOrderId)
    }

    private fun scheduleRequest(
        api: String,
        param: HashMap<String, Any>,
        channel: PayChannel,
        goods: Goods,
        clientOrderId: String,
        serverOrderId: String

    ) {
        // The timer argument grows with the attempt count: retryCount 0, 1, 2 and 3 give 0, 2, 4
        // and 6. After the fourth unconfirmed answer, retryCount is 4 and this else branch ends
        // polling.
        if (retryCount <= 3) {
            Timer().start(retryCount * 2) {
                postJsonRequest(
                    api,
                    param,
                    channel,
                    goods,
                    clientOrderId,
                    serverOrderId,
                    it
                )
            }
        } else {
            try {
                // This callback may run on a thread without a Looper, so the view and Toast work
                // is posted to the main thread.
                runOnUiThread {
                    mBinding.loading.visibility = View.GONE
                    Toast.singleToast("Try again later")
                }
            } catch (e: Exception) {

            }
            // Ends the activity without posting EventPaySuccess or EventPayCancel, so listeners
            // get neither event when polling gives up.
            finish()
        }
    }

    private fun showLoading() {
        mBinding.loading.visibility = View.VISIBLE
    }

    private fun postJsonRequest(
        api: String,
        param: HashMap<String, Any>,
        channel: PayChannel,
        goods: Goods,
        clientOrderId: String,
        serverOrderId: String,
        it: Long
    ) {
        // Only a timer value of 0 sends a request; any other value passed in does nothing.
        // retryCount rises before the request is sent, so the count includes the attempt still in
        // flight.
        if (it == 0L) {
            retryCount++
            Http().json(api,
                param,
                object : HttpCallBack() {
                    // A transport error queues the next attempt through scheduleRequest, then
                    // shows the network error string and finishes the activity.
                    override fun onError(ex: Throwable) {
                        scheduleRequest(api, param, channel, goods, clientOrderId, serverOrderId)
                        Toast.singleToast(getString(R.string.网络错误))
                        finish()
                    }

                    override fun onResult(result: String) {
                        try {
                            val jsonObject = JSONObject(result)

                            val error = jsonObject.optInt("error")
                            val msg = jsonObject.optString("msg")

                            // Only error 0 with data.status 1 counts as paid and returns early. A
                            // non-zero error shows msg, any other status is silent, and a missing
                            // data object throws at !! into the catch. All three cases fall
                            // through to scheduleRequest for another attempt.
                            if (error == 0) {
                                val data = jsonObject.optJSONObject("data")!!
                                val status = data.optInt("status")
                                if (status == 1) {
                                    //充值成功
                                    val coupon = data.optInt("coupon")
                                    val money = data.optString("pay_money")
                                    val goodsId = data.optString("goods_id")
                                    val payTypeCode = data.optInt("pay_type")

                                    val user = data.optString("user")
                                    val bookInfo = data.optJSONObject("book_info")
                                    // org.json optDouble gives NaN when userPoint is absent, and
                                    // toFloat keeps it as NaN for setPoints.
                                    val userPoint = data.optDouble("userPoint")

                                    mBinding.loading.visibility = View.GONE
                                    Toast.singleToast(getString(R.string.支付成功))
                                    Sera.refresh(user)
                                    Sera.setPoints(userPoint.toFloat())
                                    Log.w("zmg", "来源为：" + source)
                                    val sp = SP.get()
                                    // Stores an empty getFreeSVipPlayId value after every
                                    // confirmed payment, whatever the goods.
                                    sp.putString("getFreeSVipPlayId", "")


                                    SeraAnalytics.get().支付成功(
                                        source,
                                        channel.统计渠道(),
                                        goods,
                                        goodsId,
                                        money,
                                        clientOrderId,
                                        serverOrderId,
                                        payType,
                                        bookId
                                    )

                                    // Only for the secondary brand: sets pay_vip_pay_success to
                                    // true and stores null under
                                    // PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU.
                                    if (BrandConfig.isSecondaryBrand()) {
                                        SP.get().putBoolean("pay_vip_pay_success", true)
                                        SP.get().putObject(PopupAndFloatingLayout.NEW_CURRENT_DISCOUNT_SKU, null)
                                    }

                                    // Goods with 商品标识 4 clear the saved subscription and build the
                                    // event from the goods alone; createOrder sends type 1 and
                                    // product type "subs" for the same goods. Other goods carry
                                    // the pay type and 折扣, with "new_vip" renamed: "new_vip"
                                    // becomes "vip", while "coins" stays "coins".
                                    val bookShelfExclusivePayResultEvent =
                                        if (goods.商品标识 == 4) {
                                            SkuRepository.saveSubscription(null)
                                            EventPayBean(goods)
                                        } else
                                            EventPayBean((if (payType == "new_vip") "vip" else payType) , goods.折扣)

                                    // Three events are posted in this order before finish():
                                    // EventPaySuccess with the payload above, then EventCoins,
                                    // then EventDiscount(1).
                                    EventBus.getDefault().post(EventPaySuccess(bookShelfExclusivePayResultEvent))
                                    EventBus.getDefault().post(EventCoins())
                                    EventBus.getDefault().post(EventDiscount(1))

                                    finish()
                                    return
                                }
                            } else {
                                Toast.singleToast(msg)
                            }
                        } catch (e: Exception) {
                            Log.e("zzs", e.message.toString())
                        }
                        scheduleRequest(api, param, channel, goods, clientOrderId, serverOrderId)
                    }
                })
        }
    }

    /**
     * Posts the order request built from goods, channel, the current user and bookId. On success
     * it hands the order to launchPay; otherwise it hides the loading view and finishes. The outer
     * catch gives the same exit when building the parameters or starting the request throws.
     */
    private fun createOrder(channel: PayChannel, goods: Goods) {
        try {
            // Declared lateinit because it is assigned inside the apply block, where every branch
            // of the brand check assigns it. Its price and code become the Product price and
            // currency given to the payment SDK.
            lateinit var currency: SeraSku.Currency2
            val params = Sera.params().apply {
                put("user_id", Sera.getUser().id)
                put("token", Sera.getUser().token)
                put("goods_id", goods.sku)
                put("money_us", goods.美元货币.价格)
                put("country", Sera.getUser().country)
                put("activity_id", "")
                put("payType", channel.payType)
                put("pt", App.get().getSite())
                // For either the primary or the secondary brand, with channel GooglePay and a
                // non-null 谷歌货币, money, money_currency and currency all come from 谷歌货币. Otherwise
                // the money fields use 接口货币. In that case currency is 接口货币 for the primary brand
                // but 美元货币 for the secondary brand or for neither brand.
                currency =  if (BrandConfig.isPrimaryBrand()) {
                    if (goods.谷歌货币 != null && channel.payType == "GooglePay") {
                        put("money", goods.谷歌货币.价格)
                        put("money_currency", goods.谷歌货币.货币代号)
                        goods.谷歌货币
                    } else {
                        put("money", goods.接口货币.价格)
                        put("money_currency", goods.接口货币.货币代号)
                        goods.接口货币
                    }
                }else if (BrandConfig.isSecondaryBrand()) {
                    if (goods.谷歌货币 != null && channel.payType == "GooglePay") {
                        put("money", goods.谷歌货币.价格)
                        put("money_currency", goods.谷歌货币.货币代号)
                        goods.谷歌货币
                    } else {
                        put("money", goods.接口货币.价格)
                        put("money_currency", goods.接口货币.货币代号)
                        goods.美元货币
                    }
                } else {
                    put("money", goods.接口货币.价格)
                    put("money_currency", goods.接口货币.货币代号)
                    goods.美元货币
                }
                // discount_id is always sent: 优惠券ID when it is non-zero, otherwise 0. The value
                // sent therefore equals 优惠券ID either way.
                if (goods.优惠券ID != 0) {
                    put(
                        "discount_id",
                        goods.优惠券ID
                    )
                } else {
                    put("discount_id", 0)
                }
                // A missing book_id extra leaves bookId at 0, so the key is left out of the
                // request.
                if (bookId > 0) {
                    put("book_id", bookId)
                }

                // 商品标识 4 adds type 1 here and makes the SDK product type "subs" below; any other
                // value gives "inapp".
                if (goods.商品标识 == 4 ) {
                    put("type", 1)
                }
            }

            Http().json(Api.getOrder(), params, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    try {
                        mBinding.loading.visibility = View.GONE
                    } catch (e: Exception) {

                    }
                    finish()
                }

                override fun onResult(result: String) {
                    try {
                        val jsonObject = JSONObject(result)

                        val error = jsonObject.optInt("error")
                        val msg = jsonObject.optString("msg")

                        // Only error 0 moves on to payment and returns. Any other error, including
                        // 2, shows msg. Those errors and a parse failure all reach the shared exit
                        // below, which hides loading and finishes.
                        if (error == 0) {
                            val data = jsonObject.optJSONObject("data")!!
                            val orderNum = data.optString("orderNum")
                            val type = if (goods.商品标识 == 4) "subs" else "inapp"

                            // extras is a JSON text built by string interpolation. For example,
                            // language "en", bookId 12 and version code 30 give {"language":"en",
                            // "bookId":12, "v":30}.
                            val payRequest =
                                OrderRequest(
                                    orderNum,
                                    Payment(
                                        channel.payType,
                                        channel.detail,
                                        channel.getPCID()
                                    ),
                                    product = Product(
                                        goods.sku,
                                        currency.货币价格,
                                        currency = currency.货币代号,
                                        type = type
                                    ), user = User(
                                        Sera.getUser().id.toString(),
                                        Sera.getUser().nickname
                                    ),
                                    extras = "{\"language\":\"${Sera.getLanguage()}\", \"bookId\":${bookId}, \"v\":${App.get().getVersionCode()}}"
                                )
                            launchPay(payRequest, channel, goods)
                            return
                        } else if (error == 2) {
                            Toast.singleToast(msg)
                        } else {
                            Toast.singleToast(msg)
                        }
                    } catch (e: Exception) {
                        Log.d("zzs", e.message.toString())
                    }

                    try {
                        mBinding.loading.visibility = View.GONE
                    } catch (e: Exception) {

                    }
                    finish()
                }
            })
        } catch (e: Exception) {
            try {
                mBinding.loading.visibility = View.GONE
            } catch (e: Exception) {

            }
            finish()
        }
    }

    private fun logLifecycle(stage: String) {
    }

    /**
     * Sends the OrderRequest through CryptoHolder.pay and branches on payStatus in its callback. A
     * status outside the four listed matches no branch, so nothing is done for it.
     */
    private fun launchPay(
        orderRequest: OrderRequest,
        channel: PayChannel,
        goods: Goods
    ) {
        Log.d("zmg", "发起支付:" + orderRequest)
        CryptoHolder.pay(this, orderRequest) { it ->
            Log.d("zmg", "payResult:" + it)
            // 1000 success, 2000 error, 3000 cancel, 4000 paused
            when (it.payStatus) {
                1000 -> {
                    try {
                        Log.d(
                            "zzs",
                            "onSuccess： ${it.payment} -- ${it.clientOrderId} -- ${it.serverOrderId}"
                        )
                        // Status 1000 moves on to server confirmation. A null clientOrderId or
                        // serverOrderId throws at !! and lands in the catch, which shows "Unknown
                        // error" and finishes.
                        checkOrderStatus(channel, goods, it.clientOrderId!!, it.serverOrderId!!)
                    } catch (e: Exception) {
                        try {
                            runOnUiThread {
                                Toast.singleToast("Unknown error")
                                mBinding.loading.visibility = View.GONE
                            }
                        } catch (e: Exception) {

                        }
                        finish()
                    }
                }

                2000 -> {
                    try {
                        // errorToast stays empty when details is null; otherwise it becomes "code
                        // -- msg". For example, code 5 and msg "declined" give "5 -- declined".
                        var errorToast = ""
                        if (null != it.details) {
                            errorToast = "${it.details!!.code} -- ${it.details!!.msg}"
                        }
                        Log.e("zzs", "onError： ${it.payment!!.type} -- $errorToast")
                        // DfAnalytics.开关() picks which analytics call records the failure. The
                        // DfAnalytics path needs both order ids at !!, and a throw there is
                        // swallowed, so no failure event is recorded.
                        if (DfAnalytics.开关()) {

                            DfAnalytics.支付失败(
                                source,
                                entryPoint,
                                channel.统计渠道(),
                                goods.sku,
                                goods.商品标识,
                                it.clientOrderId!!,
                                it.serverOrderId!!,
                                errorToast
                            )

                        } else {
                            SeraAnalytics.get().支付失败(
                                source,
                                entryPoint,
                                channel.统计渠道(),
                                goods,
                                goods.sku,
                                goods.美元货币.价格,
                                it.clientOrderId,
                                it.serverOrderId,
                                payType,
                                errorToast
                            )
                        }
                    } catch (e: Exception) {
                    }
                    // EventPayCancel is posted for failures as well as cancellations, so listeners
                    // get the same event for both.
                    try {
                        runOnUiThread {
                            EventBus.getDefault().post(EventPayCancel())
                        }
                    } catch (e: Exception) {
                    }
                    runOnUiThread {
                        try {
                            if (null == it.details) {
                                Toast.centerToast("onError： ${it.payment!!.type}")
                            } else {
                                Toast.centerToast("onError： ${it.payment!!.type} -- ${it.details!!.code} -- ${it.details!!.msg}")
                            }
                            // Hides loading on the main thread; finish() below runs on the
                            // callback thread regardless.
                            mBinding.loading.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }
                    finish()
                }

                // Cancel follows the failure branch, but it always reports through
                // SeraAnalytics.支付取消, without the goods object or payType.
                3000 -> {
                    try {
                        var errorToast = ""
                        if (null != it.details) {
                            errorToast = "${it.details!!.code} -- ${it.details!!.msg}"
                        }
                        Log.e("zzs", "onCancel： ${it.payment!!.type} -- $errorToast")
                        SeraAnalytics.get().支付取消(
                            source,
                            entryPoint,
                            channel.统计渠道(),
                            goods.sku,
                            goods.美元货币.价格,
                            it.clientOrderId,
                            it.serverOrderId,
                            errorToast
                        )
                    } catch (e: Exception) {
                    }
                    try {
                        runOnUiThread {
                            EventBus.getDefault().post(EventPayCancel())
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        Looper.prepare()
                        if (null == it.details) {
                            Toast.centerToast("onCancel： ${it.payment!!.type}")
                        } else {
                            Toast.centerToast("onCancel： ${it.payment!!.type} -- ${it.details!!.code} -- ${it.details!!.msg}")
                        }
                        mBinding.loading.visibility = View.GONE
                        Looper.loop()
                    } catch (e: Exception) {
                    }
                    finish()
                }

                // Pause records 支付暂停 with only the client order id, then hides loading and
                // finishes without posting EventPayCancel.
                4000 -> {
                    try {
                        var errorToast = ""
                        if (null != it.details) {
                            errorToast = "${it.details!!.code} -- ${it.details!!.msg}"
                        }
                        Log.e("zzs", "onCancel： ${it.payment!!.type} -- $errorToast")
                        SeraAnalytics.get().支付暂停(
                            channel.统计渠道(),
                            goods.sku,
                            goods.美元货币.价格,
                            it.clientOrderId,
                            errorToast
                        )
                    } catch (e: Exception) {
                    }
                    try {
                        runOnUiThread {
                            mBinding.loading.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Shows the loading view first so it covers the whole order flow, then reads the extras,
     * records 发起支付 and starts createOrder.
     */
    override fun initViews() {
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)
        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, true)
        BrandConfig.loadLoadingImage(this, mBinding.loadingImage)
        mBinding.loading.visibility = View.VISIBLE
        // 来源 and 触点 are required: a missing extra throws at !! before any order is made.
        source = intent.getStringExtra("来源")!!
        entryPoint = intent.getStringExtra("触点")!!
        // The typed getSerializableExtra overload exists from API 33; older releases use the
        // untyped call with a cast.
        goods = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("商品", Goods::class.java)!!
        } else {
            intent.getSerializableExtra("商品") as Goods
        }
        channel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("渠道", PayChannel::class.java)!!
        } else {
            intent.getSerializableExtra("渠道") as PayChannel
        }
        bookId = intent.getIntExtra("book_id", 0)
        payType = if (channel.payType == null) "coins" else channel.payType

        Log.v(
            "zzs",
            "支付启动：\n   商品 =  ${Gson().toJson(goods)}\n   渠道 =  ${Gson().toJson(channel)}"
        )
        // A null or empty channel payType or goods sku ends the activity before any analytics is
        // recorded or createOrder runs.
        if (channel.payType.isNullOrEmpty() || goods.sku.isNullOrEmpty()) {
            finish()
            return
        }

        // 发起支付 is recorded before the order request, so it is logged even when createOrder later
        // fails.
        SeraAnalytics.get()
            .发起支付(source, entryPoint, channel.统计渠道(), goods, payType, bookId)

        createOrder(channel, goods)
    }

    override fun onPause() {
        super.onPause()
        logLifecycle("onPause")
    }

    override fun onDestroy() {
        super.onDestroy()

        logLifecycle("onDestroy")
    }

    override fun onStart() {
        super.onStart()

        logLifecycle("onStart")
    }

    override fun onResume() {
        super.onResume()

        logLifecycle("onResume")
    }

    override fun onStop() {
        super.onStop()

        logLifecycle("onStop")
    }

    override fun onRestart() {
        super.onRestart()

        logLifecycle("onRestart")
    }

    override fun inflate(inflater: LayoutInflater): ActivityDrateDorPayBinding {
        return ActivityDrateDorPayBinding.inflate(layoutInflater)
    }

}
