/*
 * Handles the payment entry points: it starts the crypto SDK for the current environment, builds
 * the top-level cashier list, opens the pay screen for a chosen channel and loads the channel
 * configuration. fetchChannels answers from the SP cache when a callback is given and the cache is
 * not empty; otherwise it clears the cache, requests the pay config over HTTP, rebuilds
 * PayChannels from the JSON, caches them and filters them with selectChannels. The callback gets a
 * code with the list: 1 on success, and 41, 42, 44 or 45 for the different failures.
 */
package sera.sku

import android.content.Context
import android.content.Intent
import billing.Cashier
import com.google.gson.reflect.TypeToken
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.Goods
import com.cyririx.lib.bean.PayChannel
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import org.json.JSONObject
import payment.sdk.CryptoHolder
import perfect.planet.pay.DrateDorPayActivity

object PayChannelManager {

    fun initSdk(context: Context, appID: String, iv: String, key: String) {
        if(Api.isDev()) {
            CryptoHolder.init(context, appID,iv,key,"dev")
        } else {
            CryptoHolder.init(context, appID,iv,key,"pro")
        }
    }


    /**
     * GooglePay is always first; PayerMax and then UniPin are appended only when their Sera flag
     * equals 1, so the list holds one to three entries.
     */
    fun getPayMethods(): List<Cashier> {
        val methods = arrayListOf<Cashier>()
        //无论如何都有googleplay
        val cashier: Cashier = Cashier()
        cashier.payType = "GooglePay"
        cashier.name = "Google Pay"
        methods.add(0, cashier)
        if(Sera.PayerMax == 1) {
            val cashier: Cashier = Cashier()
            cashier.payType = "PayerMax"
            // The PayerMax label is localized, with Indonesian and Malay sharing one string and
            // English used for every other language.
            if(Language.get().印尼语() || Language.get().马来语())  {
                cashier.name = "Cara Pembayaran Lainnya"
            }else if(Language.get().越南语())  {
                cashier.name = "Phương thức thanh toán khác"
            } else if(Language.get().泰语())  {
                cashier.name = "วิธีการชำระเงินอื่น ๆ"
            } else if(Language.get().葡语())  {
                cashier.name = "Outros Métodos de Pagamento"
            } else {
                cashier.name = "Other Payment Methods"
            }
            methods.add(cashier)
        }
        if(Sera.UniPin == 1) {
            val cashier: Cashier = Cashier()
            cashier.payType = "UniPin"
            cashier.name = "UniPin"
            methods.add(cashier)
        }
        return methods
    }



    /**
     * 进入支付界面
     */
    fun openPayActivity(
        context: Context,
        来源: String,
        触点: String,
        goods: Goods,
        channel: PayChannel,
        bookId : Int) {
        // Any exception from building the intent or starting the activity is swallowed, so a
        // failed open simply does nothing.
        try {
            // The chosen channel title is saved before the screen opens, so it is recorded even if
            // startActivity then fails.
            SP.get().putString("pay_select_channel", channel.title)
            val intent = Intent()
            intent.setClass(context, DrateDorPayActivity::class.java)
            intent.putExtra("来源", 来源)
            intent.putExtra("触点", 触点)
            intent.putExtra("商品", goods)
            intent.putExtra("渠道", channel)
            intent.putExtra("book_id", bookId)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }



    /**
     * 获取可用的支付渠道，有回调时优先使用本地缓存
     * @param 来源 为 reader 时按阅读场景筛选，否则按支付场景筛选
     */
    fun fetchChannels(
        来源: String,
        back: OnSeraCallBack<List<PayChannels.Channel>>?
        ) {
        try {
            if(back != null) {
                // A non-empty cache answers at once with code 1 and skips the network; an empty
                // cache, or a null callback, falls through to a fresh request.
                val local: List<PayChannels> = SP.get().getList("支付渠道数据", ChannelListType())
                if (local.isNotEmpty()) {
                    back.onResult(1, selectChannels(来源, local))
                    return
                }
            }
            // The cache is cleared before the request, so if the request fails it stays empty
            // until a later fetch succeeds.
            SP.get().putList("支付渠道数据", null)
            val map = Sera.params()
            map["user_id"] = Sera.getUser().id
            map["token"] = Sera.getUser().token
            Http().get(Api.PAY_CONFIG(), map, object : HttpCallBack() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Code 42 reports a transport error, after the base handler has run.
                    back?.onResult(42, null)
                }
                override fun onResult(result: String) {
                    try {
                        val jsonObject = JSONObject(result)
                        // Any response other than error 0 with both data and payConfig present
                        // ends at code 44; malformed JSON or a missing required field ends at 45.
                        if (jsonObject.optInt("error") == 0) {
                            val data = jsonObject.optJSONObject("data")
                            if (data != null) {
                                val payConfig = data.optJSONArray("payConfig")
                                if (payConfig != null) {
                                    val list = ArrayList<PayChannels>()
                                    for (i in 0 until payConfig.length()) {
                                        val item = payConfig.getJSONObject(i)
                                        // language, icon and payType are read with getString, so
                                        // an entry missing any of them throws and the whole
                                        // response is rejected with 45, while country, title and
                                        // detail fall back to an empty string.
                                        val payChannels = PayChannels(item.optString("country"), item.getString("language"))
                                        val channelArray = item.optJSONArray("payChannel")
                                        if (channelArray != null) {
                                            val channels = ArrayList<PayChannels.Channel>()
                                            for (j in 0 until channelArray.length()) {
                                                val channelJson = channelArray.getJSONObject(j)
                                                val payChannel = PayChannels.Channel(
                                                    channelJson.optString("title"),
                                                    channelJson.getString("icon"),
                                                    channelJson.getString("payType"),
                                                )
                                                // Missing scene flags default to 0, so such a
                                                // channel is never picked by the scene filters in
                                                // selectChannels.
                                                payChannel.readScene = channelJson.optInt("read_scene")
                                                payChannel.payScene = channelJson.optInt("pay_scene")
                                                payChannel.detail = channelJson.optString("detail")
                                                channels.add(payChannel)
                                            }
                                            payChannels.payChannel = channels
                                        }
                                        list.add(payChannels)
                                    }
                                    // The unfiltered list is cached and only the filtered result
                                    // goes to the callback, so later calls can filter the same
                                    // data for another 来源.
                                    SP.get().putList("支付渠道数据", list)
                                    back?.onResult(1, selectChannels(来源, list))
                                    return
                                }
                            }
                        }
                        back?.onResult(44, null)
                    } catch (throwable: Exception) {
                        back?.onResult(45, null)
                    }
                }
            })

        } catch (throwable: Exception) {
            // Code 41 covers any exception thrown before the request is handed to Http, including
            // while reading the cache.
            back?.onResult(41, null)
        }
    }

    /**
     * 按用户国家（无国家时按语言）筛选当前场景可用的渠道，
     * 都没有时取语言为空的默认配置，仍为空则只给 Google
     */
    private fun selectChannels(来源: String, local: List<PayChannels>): List<PayChannels.Channel> {
        val channels = arrayListOf<PayChannels.Channel>()
        try {
            // A non-empty user country decides the match by country alone, and language is used
            // only when the country is empty; a country with no entry goes straight to the
            // defaults below. Example: country ID, 来源 reader, and an ID entry with channel A
            // (read_scene 1) and B (pay_scene 1 only) yield [A].
            if (Sera.getUser().country.isNotEmpty()) {
                for (payChannels in local) {
                    // Every matching entry contributes, so duplicate rows for one country add
                    // their channels together.
                    if (payChannels.country == Sera.getUser().country) {
                        for (j in payChannels.payChannel.indices) {
                            val payChannel: PayChannels.Channel = payChannels.payChannel[j]
                            if ("reader" == 来源) {
                                if (payChannel.readScene == 1) {
                                    channels.add(payChannel)
                                }
                            } else {
                                if (payChannel.payScene == 1) {
                                    channels.add(payChannel)
                                }
                            }
                        }

                    }
                }
            } else {
                for (payChannels in local) {
                    if (payChannels.language == Sera.getLanguage()) {
                        for (j in payChannels.payChannel.indices) {
                            val payChannel: PayChannels.Channel = payChannels.payChannel[j]
                            if ("reader" == 来源) {
                                if (payChannel.readScene == 1) {
                                    channels.add(payChannel)
                                }
                            } else {
                                if (payChannel.payScene == 1) {
                                    channels.add(payChannel)
                                }
                            }
                        }

                    }
                }
            }

            if (channels.size == 0) {
                for (payChannels in local) {
                    // The first entry with an empty language is the default, and all of its
                    // channels are taken without the scene filter.
                    if (payChannels.language.isEmpty()) {
                        channels.addAll(payChannels.payChannel)
                        break
                    }
                }
            }
            if (channels.size == 0) {
                // Last resort: a single Google channel whose icon URL is built from Api.域名().
                channels.add(
                    PayChannels.Channel(
                        "Google",
                        Api.域名() + "static/image/pay/google.png",
                        "GooglePay",
                    )
                )
            }
        } catch (throwable: Exception) {
        }
        // If an exception stops the filtering, the channels gathered so far are returned, and they
        // may be empty because the fallbacks are skipped.
        return channels
    }


    /**
     * 类型转换
     */
    class ChannelListType : TypeToken<List<PayChannels>>()


}
