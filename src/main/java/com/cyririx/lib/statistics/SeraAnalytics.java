package com.cyririx.lib.statistics;

import android.text.TextUtils;
import android.view.View;

import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;

/**
 * 统计管理
 */
public class SeraAnalytics {
    /**
     * The volatile field is needed for the double-checked locking in get(), so other threads never
     * see a partly built instance.
     */
    private volatile static SeraAnalytics singleton;

    /**
     * 获取实例
     */
    public static SeraAnalytics get() {
        if (singleton == null) {
            synchronized (SeraAnalytics.class) {
                if (singleton == null) {
                    singleton = new SeraAnalytics();
                }
            }
        }
        return singleton;
    }

    /**
     * 启动
     */
    public void openApp() {
        // When the DfAnalytics switch is on, it replaces HuoShan at startup, and the other three
        // platforms start in either case.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.启动();
        } else {
            SeraHuoShan.get().启动();
        }
        SeraFirebase.get().启动();
        SeraFacebook.get().启动();
        SeraAppFlyer.get().启动();
    }

    /**
     * view状态
     *
     * @param type            1:Undertake pop_show, 2:feature pop_show, 3:position_show, 10:Undertaking page_show, 11:benefits_page_show, 21:reader_pop-up_click, 31:recharge_operation_page_show
     * @param extraParamName
     * @param extraParamValue
     */
    public void view状态(int type, String extraParamName, Object extraParamValue) {
        // Type codes not listed in the switch are ignored silently.
        switch (type) {
            case 1:
                SeraHuoShan.get().view状态("Undertake pop_show", extraParamName, extraParamValue);
                break;
            case 2:
                SeraHuoShan.get().view状态("feature pop_show", extraParamName, extraParamValue);
                break;
            case 3:
                SeraHuoShan.get().view状态("position_show", extraParamName, extraParamValue);
                break;
            case 10:
                SeraHuoShan.get().view状态("Undertaking page_show", extraParamName, extraParamValue);
                break;
            case 11:
                SeraHuoShan.get().view状态("benefits_page_show", extraParamName, extraParamValue);
                break;
            case 21:
                SeraHuoShan.get().view状态("reader_pop-up_click", extraParamName, extraParamValue);
                break;
            case 31:
                SeraHuoShan.get().view状态("recharge_operation_page_show", extraParamName, extraParamValue);
                break;
        }
    }

    /**
     * view状态
     *
     * @param type 见{@link #view状态(int, String, Object)}
     */
    public void view状态(int type, int bookId) {
        view状态(type, "book_id", bookId);
    }

    /**
     * view状态
     *
     * @param type 见{@link #view状态(int, String, Object)}
     */
    public void view状态(int type) {
        // A call without a parameter passes an empty name and a null value.
        view状态(type, "", null);
    }

    /**
     * 中间页展示
     *
     * @param transition
     * @param operationIndex
     * @param operationMap
     * @param section
     */
    public void 中间页展示(String transition, int operationIndex, int operationMap, String section) {
        SeraHuoShan.get().中间页展示(transition, operationIndex, operationMap, section);
    }

    /**
     * 中间页点击
     *
     * @param transition
     * @param operationIndex
     * @param operationMap
     * @param section
     */
    public void 中间页点击(String transition, int operationIndex, int operationMap, String section) {
        SeraHuoShan.get().中间页点击(transition, operationIndex, operationMap, section);
    }

    /**
     * 书籍点击
     *
     * @param type 位置类型. 1:Undertake pop, 2:feature pop, 3:position, 10:Undertaking page, 11:benefits
     * @param bookId
     */
    public void 书籍点击(int type, int bookId) {
        // Types other than 1, 2, 3, 10 and 11 report nothing, and 21 and 31 from view状态 are not
        // accepted here.
        switch (type) {
            case 1:
                SeraHuoShan.get().书籍点击("Undertake pop_click", bookId);
                break;
            case 2:
                SeraHuoShan.get().书籍点击("feature pop_click", bookId);
                break;
            case 3:
                SeraHuoShan.get().书籍点击("position_click", bookId);
                break;
            case 10:
                SeraHuoShan.get().书籍点击("Undertaking page_click", bookId);
                break;
            case 11:
                SeraHuoShan.get().书籍点击("benefits_click", bookId);
                break;
        }
    }

    /**
     * 书籍详情页展示
     *
     * @param bookName
     * @param bookId
     */
    public void 书籍详情页展示(String bookName, int bookId) {
        SeraFirebase.get().书籍详情页展示(bookName, bookId);
    }

    /**
     * 书籍详情页点击
     *
     * @param bookName
     * @param bookId
     */
    public void 书籍详情页点击(String bookName, int bookId) {
        SeraFirebase.get().书籍详情页点击(bookName, bookId);
    }

    /**
     * 任务点击
     *
     * @param type         任务类型
     * @param task_id      任务id
     * @param startOrClaim 启动或领取. 0启动, 其他领取
     * @param ad_id        广告id
     */
    public void 任务点击(String type, String task_id, int startOrClaim, int ad_id) {
        // A startOrClaim of 0 is reported as "start", and every other value as "get".
        SeraHuoShan.get().任务点击(type, task_id, startOrClaim == 0 ? "start" : "get");
        // Only the "ad_task" type also counts as an ad click, and ad_id is passed as the click
        // type.
        if (TextUtils.equals(type, "ad_task")) {
            点击广告(ad_id, "task");
        }
    }

    /**
     * 任务点击
     *
     * @param type
     * @param startOrClaim 启动或领取. 0启动, 其他领取
     */
    public void 任务点击(String type, int startOrClaim) {
        // An ad_id of -1 is passed when there is no ad.
        任务点击(type, "", startOrClaim, -1);
    }

    /**
     * 任务点击
     *
     * @param type
     * @param task_id
     * @param startOrClaim
     */
    public void 任务点击(String type, int task_id, int startOrClaim) {
        任务点击(type, task_id + "", startOrClaim, -1);
    }

    /**
     * 任务点击(启动)
     *
     * @param type
     */
    public void 任务点击(String type) {
        任务点击(type, 0);
    }

    /**
     * 任务页曝光
     *
     * @param first_module_name
     */
    public void 任务页曝光(String first_module_name) {
        SeraHuoShan.get().任务页曝光(first_module_name);
    }

    /**
     * 优惠券展示
     *
     * @param transition 用户进行充值前的停留界面
     * @param couponId   优惠券ID
     * @param type       弹窗类型
     * @param into_code
     */
    public void 优惠券展示(String transition, int couponId, int type, int into_code) {
        String s;
        // The discount type stored in SP picks between the VIP labels and the coin labels. The
        // popup type and into_code only refine the label inside that branch.
        if (TextUtils.equals("vip", SP.get().getString("discount_type"))) {
            // Only this display method has the "new_vip_normal" case. The matching click method
            // maps type 4 with into_code 8 to "new_vip_first", so a display and its click can
            // carry different labels.
            if (type == 4 && into_code == 8) {
                s = "new_vip_normal";
            } else if (into_code == 8) {
                s = "new_vip_first";
            } else {
                s = "new_vip_second";
            }
        } else {
            // For coin coupons, types 5 and 6 put into_code into the label; for example, type 5
            // with into_code 3 gives "coin_first_3". Type 8 always gives "coin_first_5", whatever
            // into_code is.
            if (type == 5) {
                s = "coin_first_" + into_code;
            } else if (type == 6) {
                s = "coin_renew_" + into_code;
            } else if (type == 8) {
                s = "coin_first_5";
            } else {
                if (into_code == 8) {
                    s = "first";
                } else {
                    s = "second";
                }
            }
        }
        SeraHuoShan.get().优惠券展示(transition, couponId, s);
    }

    /**
     * 优惠券点击
     *
     * @param transition      用户进行充值前的停留界面
     * @param forUpdateCoupon 1:suspend, 其他:pop-up
     * @param type            优惠券弹窗类型
     * @param into_code
     */
    public void 优惠券点击(String transition, int forUpdateCoupon, int type, int into_code) {
        String s;
        if (TextUtils.equals("vip", SP.get().getString("discount_type"))) {
            // This differs from the display mapping: there is no "new_vip_normal" branch, so
            // into_code 8 always gives "new_vip_first" here.
            if (into_code == 8) {
                s = "new_vip_first";
            } else {
                s = "new_vip_second";
            }
        } else {
            if (type == 5) {
                s = "coin_first_" + into_code;
            } else if (type == 6) {
                s = "coin_renew_" + into_code;
            } else if (type == 8) {
                s = "coin_first_5";
            } else {
                if (into_code == 8) {
                    s = "first";
                } else {
                    s = "second";
                }
            }
        }
        String s1;
        // Only 1 means the suspended entry; every other value is treated as a pop-up.
        if (forUpdateCoupon == 1) {
            s1 = "suspend";
        } else {
            s1 = "pop-up";
        }
        SeraHuoShan.get().优惠券点击(transition, s, s1);
    }

    /**
     * 点击绑定
     *
     * @param accountType 账号类型
     */
    public void 点击绑定(String accountType) {
        SeraHuoShan.get().点击绑定(accountType);
    }

    /**
     * 绑定
     *
     * @param accountType 1:facebook, 3:google, 6:account
     */
    public void 绑定(int accountType) {
        // Account types other than 1, 3 and 6 report nothing.
        if (accountType == 6) {
            SeraHuoShan.get().绑定("account");
        } else if (accountType == 1) {
            SeraHuoShan.get().绑定("facebook");
        } else if (accountType == 3) {
            SeraHuoShan.get().绑定("google");
        }
    }

    /**
     * 发起支付
     *
     * @param extraParamName
     * @param extraParamValue
     * @param source           来源
     * @param goods
     * @param curPriceCode
     * @param defaultPriceCode
     */
    public void 发起支付(String extraParamName, String extraParamValue, String source, Goods goods, String curPriceCode, int defaultPriceCode) {
        // When the DfAnalytics switch is on, it replaces HuoShan for this event. The other
        // platforms below report in either case, all using the USD price from goods.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.发起支付(extraParamName, extraParamValue, source, goods.sku, goods.美元货币.价格, goods.商品标识, goods.优惠券id, goods.getCouponName());
        } else {
            SeraHuoShan.get().发起支付(extraParamName, extraParamValue, source, goods.sku, goods.美元货币.价格, goods.优惠券id, goods.getCouponName(), curPriceCode);
        }
        SeraSolarEngine.get().发起支付(extraParamName, extraParamValue, source, goods.sku, goods.美元货币.价格, goods.优惠券id, goods.getCouponName(), curPriceCode);
        // Firebase and AppsFlyer receive defaultPriceCode where the HuoShan and SolarEngine calls
        // receive curPriceCode.
        SeraFirebase.get().发起支付(extraParamName, defaultPriceCode, source, goods.sku, goods.美元货币.货币代号, goods.美元货币.价格);

        SeraFacebook.get().发起支付(source, goods.sku, goods.美元货币.货币代号, goods.美元货币.价格);
        SeraAppFlyer.get().发起支付(extraParamName, defaultPriceCode, source, goods.sku, goods.美元货币.货币代号, goods.美元货币.价格);
    }

    /**
     * 支付成功
     *
     * @param extraParamName
     * @param extraParamValue
     * @param goods
     * @param sku
     * @param price
     * @param buy_method
     * @param currency
     * @param util_ad_id
     * @param goodsFlag
     */
    public void 支付成功(String extraParamName, String extraParamValue, Goods goods, String sku, String price, String buy_method, String currency, String util_ad_id, int goodsFlag) {
        // A payment made with a coupon clears the stored coupon before any report is sent, so each
        // platform still receives the coupon id and name taken from goods.
        if (goods.优惠券id > 0) {
            Sera.置空优惠券();
        }
        // Double.parseDouble throws on a null or non-numeric price string. When it throws, none of
        // the platforms below receive the success event.
        double priceDouble = Double.parseDouble(price);
        long registerSecond = Sera.getUser().register_time;
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.支付成功(extraParamName, extraParamValue, goods.sku, priceDouble, goods.商品标识, buy_method, currency, goods.优惠券id, goods.getCouponName(), goodsFlag, Sera.getUser().register_time);
        } else {
            // This report uses the sku argument, while the DfAnalytics branch uses goods.sku, so
            // the two can differ if the caller passes different values.
            SeraHuoShan.get().支付成功(extraParamName, extraParamValue, sku, priceDouble, buy_method, currency, goods.优惠券id, goods.getCouponName(), util_ad_id, goodsFlag, registerSecond);
        }
        // SolarEngine always gets "USD" as the price currency, and the actual currency goes
        // separately as currency.
        SeraSolarEngine.get().支付成功(extraParamName, extraParamValue, sku, priceDouble, "USD", buy_method, currency, goods.优惠券id, goods.getCouponName(), util_ad_id, goodsFlag, registerSecond);
        SeraFirebase.get().支付成功(extraParamName, goodsFlag, sku, priceDouble);
        SeraFacebook.get().支付成功(sku, priceDouble);
        SeraKoChava.get().支付成功(extraParamValue, sku, priceDouble, goodsFlag);
        SeraAppFlyer.get().支付成功(sku, priceDouble);
    }

    /**
     * 支付暂停
     *
     * @param extraParamName
     * @param extraParamValue
     * @param price
     * @param currency
     * @param util_ad_id
     */
    public void 支付暂停(String extraParamName, String extraParamValue, double price, String currency, String util_ad_id) {
        SeraSolarEngine.get().支付不成功(extraParamName, extraParamValue, price, "USD", currency, util_ad_id);
    }

    /**
     * 支付取消
     *
     * @param extraParamName  参数名称
     * @param extraParamValue 参数值
     * @param inUrl           来源地址
     * @param sku
     * @param price
     * @param buy_method
     * @param currency
     * @param util_ad_id
     */
    public void 支付取消(String extraParamName, String extraParamValue, String inUrl, String sku, double price, String buy_method, String currency, String util_ad_id) {
        SeraHuoShan.get().支付取消(extraParamName, extraParamValue, inUrl, sku, buy_method, currency, util_ad_id);
        SeraSolarEngine.get().支付不成功(inUrl, sku, price, "USD", buy_method, util_ad_id);
    }

    /**
     * 支付失败
     *
     * @param extraParamName  参数名称
     * @param extraParamValue 参数值
     * @param inUrl           来源地址
     * @param goods
     * @param message
     * @param price
     * @param buy_method
     * @param currency
     * @param defaultType     商品标识不是 3180/3160 时上报的值
     * @param util_ad_id
     */
    public void 支付失败(String extraParamName, String extraParamValue, String inUrl, Goods goods, String message, double price, String buy_method, String currency, String defaultType, String util_ad_id) {
        String free;
        // Only the goods flags 3180 and 3160 get fixed labels. Any other flag reports defaultType
        // unchanged.
        if (goods.商品标识 == 3180) {
            free = "new_vip-first";
        } else if (goods.商品标识 == 3160) {
            free = "new_vip_second";
        } else {
            free = defaultType;
        }
        SeraHuoShan.get().支付失败(extraParamName, extraParamValue, inUrl, message, buy_method, currency, free, util_ad_id);
        SeraSolarEngine.get().支付不成功(inUrl, message, price, "USD", buy_method, util_ad_id);
    }

    /**
     * 支付相关曝光
     *
     * @param extraParamName
     * @param extraParamValue
     * @param page            Sub / VIP / SVIP / 充值页面
     * @param from
     */
    public void 支付相关曝光(String extraParamName, String extraParamValue, String page, String from) {
        // Any page other than these four values reports nothing. A null page throws
        // NullPointerException, because switching on a String calls hashCode on it.
        switch (page) {
            case "Sub":
                SeraHuoShan.get().支付相关曝光(extraParamName, extraParamValue, "subscription_page_show", "from", from);
                break;
            case "VIP":
                SeraHuoShan.get().支付相关曝光(extraParamName, extraParamValue, "new_vip", "from", from);
                break;
            case "SVIP":
                // The SVIP report sends no second parameter, so the from argument is ignored for
                // this page.
                SeraHuoShan.get().支付相关曝光(extraParamName, extraParamValue, "svip", "", "");
                break;
            case "充值页面":
                // The recharge page sends from under the key "type" instead of "from".
                SeraHuoShan.get().支付相关曝光(extraParamName, extraParamValue, "purchase_page_show", "type", from);
                break;
            default:
                break;
        }
    }

    /**
     * 发送推荐位点击统计.
     *
     * @param sort_id 推荐位序号
     * @param page    页标题
     */
    public void 推荐位点击(String sort_id, int page) {
        SeraHuoShan.get().推荐位点击(sort_id, page, "", "");
        // Recommendation clicks go to Firebase only when the app package matches this name. Every
        // other package reports to HuoShan alone.
        if (TextUtils.equals(App.get().getPackageName(), "com.novel.bagus")) {
            SeraFirebase.get().推荐位点击(sort_id, page, "", "");
        }
    }

    /**
     * 发送推荐位点击统计(按钮名称).
     *
     * @param sort_id     推荐位序号
     * @param button_name 按钮名称
     */
    public void 推荐位点击(String sort_id, String button_name) {
        SeraHuoShan.get().推荐位点击(sort_id, 0, "button_name", button_name);
        if (TextUtils.equals(App.get().getPackageName(), "com.novel.bagus")) {
            SeraFirebase.get().推荐位点击(sort_id, 0, "button_name", button_name);
        }
    }

    /**
     * 发送推荐位点击统计(自定义参数).
     *
     * @param sort_id         推荐位序号
     * @param extraParamName  参数名称
     * @param extraParamValue 参数值
     */
    public void 推荐位点击(String sort_id, String extraParamName, String extraParamValue) {
        SeraHuoShan.get().推荐位点击(sort_id, 0, extraParamName, extraParamValue);
        if (TextUtils.equals(App.get().getPackageName(), "com.novel.bagus")) {
            SeraFirebase.get().推荐位点击(sort_id, 0, extraParamName, extraParamValue);
        }
    }

    /**
     * 安装
     *
     * @param install 安装信息
     */
    public void 安装(InstallGoogle install) {
        Log.e("devlog", "info = " + install.toString());
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.安装(install);
        } else {
            SeraHuoShan.get().安装(install);
        }
        // The install is marked as posted after reporting, whichever platform received it.
        GoogleInstall.get().posted();
    }

    /**
     * 安装来源
     *
     * @param bindName 来源
     */
    public void 安装来源(String bindName) {
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.安装来源(bindName);
        } else {
            SeraHuoShan.get().安装来源(bindName);
        }
    }

    /**
     * 广告加载
     *
     * @param placement  广告位置
     * @param ad_channel 广告渠道(来源)
     * @param ad_id      广告id
     */
    public void 广告加载(String placement, String ad_channel, String ad_id) {
        SeraHuoShan.get().广告(placement, ad_channel, ad_id, "", "");
    }

    /**
     * 广告失败原因
     *
     * @param placement  广告位置
     * @param ad_channel 广告渠道
     * @param fail_error 失败原因
     */
    public void 广告失败原因(String placement, String ad_channel, String fail_error) {
        SeraHuoShan.get().广告(placement, ad_channel, "", "", fail_error);
    }

    /**
     * 广告展示
     *
     * @param placement  广告位置
     * @param ad_channel 广告渠道
     * @param ad_from    展示效果
     */
    public void 广告展示(String placement, String ad_channel, String ad_from) {
        SeraHuoShan.get().广告(placement, ad_channel, "", ad_from, "");
    }

    /**
     * 广告激励
     */
    public void 广告激励(int type, String adId) {
        SeraHuoShan.get().广告激励();
        SeraFacebook.get().广告激励(type, adId);
        SeraAppFlyer.get().广告激励(type, adId);
    }

    /**
     * 点击广告
     */
    public void 点击广告(int type, String extraParamValue) {
        SeraFacebook.get().点击广告(type, extraParamValue);
        SeraAppFlyer.get().点击广告(type, extraParamValue);
    }

    /**
     * 开屏运营位
     *
     * @param ad_name  运营位名称
     * @param ad_type  热启动: hot_start; 冷启动: cold_start
     * @param ad_from  来源: 1:task, 2:pay, 3:H5, 4:info, 5:recharge_operation
     * @param sort_num 序号, 仅 ad_from 为 4 时使用
     */
    public void 开屏运营位(String ad_name, String ad_type, int ad_from, String sort_num) {
        String ad_name_ = "open_screen_" + ad_name;
        String ad_type_;
        // An unknown ad_type stops the report entirely. A null ad_type throws NullPointerException
        // instead, because switching on a String calls hashCode on it.
        switch (ad_type) {
            case "hot_start":
                ad_type_ = "hot_open";
                break;
            case "cold_start":
                ad_type_ = "cold_open";
                break;
            default:
                return;
        }
        String ad_from_;
        switch (ad_from) {
            case 1:
                ad_from_ = "task";
                break;
            case 2:
                ad_from_ = "pay";
                break;
            case 3:
                ad_from_ = "H5";
                break;
            case 4:
                ad_from_ = "info";
                break;
            case 5:
                ad_from_ = "recharge_operation";
                break;
            // An ad_from outside 1 to 5 also sends nothing.
            default:
                return;
        }
        // sort_num is parsed only when ad_from is 4, so it may be null or non-numeric for the
        // other sources. For source 4 it must be an integer string, or Integer.parseInt throws.
        if (ad_from == 4) {
            SeraHuoShan.get().开屏运营位(ad_name_, ad_type_, ad_from_, Integer.parseInt(sort_num));
        } else {
            SeraHuoShan.get().开屏运营位(ad_name_, ad_type_, ad_from_, 0);
        }
    }

    /**
     * 打赏
     *
     * @param cost_cion      消耗金币
     * @param target_book_id 打赏书籍id
     * @param show_number    打赏的数量
     */
    public void 打赏(int cost_cion, String target_book_id, float show_number) {
        SeraHuoShan.get().打赏(cost_cion, target_book_id, show_number);
    }

    /**
     * 收藏
     *
     * @param book_id
     * @param book_from 来源
     * @param collect
     * @param withPayed
     */
    public void 收藏(String book_id, int book_from, boolean collect, boolean withPayed) {
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.收藏小说(book_from, book_id, withPayed);
        } else {
            SeraHuoShan.get().收藏(book_from, book_id, collect, withPayed);
        }
        // Firebase and Facebook count a favourite only when it is an add made with payment.
        // Removals and unpaid adds reach only the first platform.
        if (collect && withPayed) {
            SeraFirebase.get().收藏();
            SeraFacebook.get().收藏();
        }
    }

    /**
     * 注销登录
     *
     * @param success 是否成功
     * @param code    账号性质
     */
    public void 注销登录(boolean success, int code) {
        SeraHuoShan.get().注销登录(success, code);
        SeraAppFlyer.get().注销登录(success, code);
    }

    /**
     * 活动奖励领取
     *
     * @param id
     * @param level 当前领取的阶段
     */
    public void 活动奖励领取(int id, String level) {
        // The activity id and level are joined into one value; for example, id 7 with level "2"
        // gives "7_2".
        SeraHuoShan.get().活动奖励领取(id + "_" + level);
    }

    /**
     * 深度链接
     *
     * @param deeplink 深度链接
     * @param source   来源
     */
    public void 深度链接(Object deeplink, String source) {
        // Null or empty deeplinks are dropped before either platform is called.
        if (deeplink == null || deeplink.equals("")) return;
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.深链(deeplink.toString(), source, true);
        } else {
            SeraHuoShan.get().深度链接(deeplink, source);
        }
    }

    /**
     * 深度链接
     *
     * @param deeplink
     * @param source
     * @param from
     */
    public void 深度链接(Object deeplink, String source, boolean from) {
        // This overload has no null check, so a null deeplink throws when DfAnalytics calls
        // toString on it.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.深链(deeplink.toString(), source, from);
        } else {
            SeraHuoShan.get().深度链接(deeplink, source, from);
        }
    }

    /**
     * 登录失败
     *
     * @param way             登录方式
     * @param transition      入口页标题
     * @param unique_err_code 失败原因的唯一码
     * @param err_text        失败原因的描述
     */
    public void 登录失败(String way, String transition, int unique_err_code, String err_text) {
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.登录失败(way, transition, unique_err_code, err_text);
        } else {
            SeraHuoShan.get().登录失败(way, transition, unique_err_code, err_text);
        }
    }

    /**
     * 登录
     *
     * @param login_way  登录方式
     * @param transition 入口页标题
     * @param isRegister true:注册, false:登录
     */
    public void 登录(String login_way, String transition, boolean isRegister) {
        // The user id is read once and shared by HuoShan and AppsFlyer.
        int userId = Sera.getUser().id;
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.登录成功(login_way, transition, isRegister);
        } else {
            SeraHuoShan.get().登录(userId, login_way, transition, isRegister);
        }
        // Registration and login go to different Firebase and AppsFlyer events. Facebook receives
        // login_way in both cases.
        if (isRegister) {
            SeraFirebase.get().注册();
            SeraAppFlyer.get().注册(userId, login_way, transition);
        } else {
            SeraFirebase.get().登录(login_way);
            SeraAppFlyer.get().登录(userId, login_way, transition);
        }
        SeraFacebook.get().登录(login_way);
    }

    public void 登录页曝光(String extraParamName, String extraParamValue, int interface_) {
        SeraHuoShan.get().登录页曝光(extraParamName, extraParamValue, interface_);
    }

    /**
     * 阅读器
     *
     * @param transition 来源标题
     * @param bookId     书id
     * @param cur
     * @param curPage
     * @param pageCount
     */
    public void 阅读器(String transition, String bookId, int cur, int curPage, int pageCount) {
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.阅读小说(transition, bookId, cur, curPage, pageCount);
        } else {
            SeraHuoShan.get().阅读器(transition, bookId, cur, curPage, pageCount);
        }
        SeraFacebook.get().阅读器();
        SeraAppFlyer.get().阅读器();
    }

    /**
     * 阅读章节
     *
     * @param book_id       书id
     * @param chapter_order 章节序号
     * @param chapter_id    章节id
     * @param from          章节类型
     */
    public void 章节阅读(int book_id, int chapter_order, int chapter_id, String from) {
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.章节阅读(book_id, chapter_order, chapter_id, from);
        } else {
            SeraHuoShan.get().章节阅读(book_id, chapter_order, chapter_id, from);
        }
        SeraFirebase.get().章节阅读数();
        SeraAppFlyer.get().阅读(book_id, chapter_order, chapter_id, from);
    }

    /**
     * 投放书籍章节阅读
     *
     * @param from          来源. deeplink / deeplink_book
     * @param book_id       书id
     * @param chapter_order
     * @param chapter_id
     */
    public void 章节阅读(String from, int book_id, int chapter_order, int chapter_id) {
        if (TextUtils.equals("deeplink", from)) {
            SeraFirebase.get().投放书籍章节阅读("reader", book_id, chapter_order, chapter_id);
        } else if (TextUtils.equals("deeplink_book", from)) {
            SeraFirebase.get().投放书籍章节阅读("book", book_id, chapter_order, chapter_id);
        }
    }

    /**
     * 章节
     *
     * @param book_id
     * @param cur
     * @param chapterCount
     */
    public void 章节(int book_id, int cur, String chapterCount) {
        SeraHuoShan.get().章节(book_id, cur, chapterCount);
    }

    /**
     * 解锁
     *
     * @param book_id
     * @param chapter_order
     * @param chapter_id
     * @param unlock_type
     * @param unlock_from
     * @param cost          大于 0 时同时上报 Facebook
     * @param isAuto
     */
    public void 解锁(int book_id, int chapter_order, int chapter_id, String unlock_type, String unlock_from, float cost, boolean isAuto) {
        SeraHuoShan.get().解锁(book_id, chapter_order, chapter_id, unlock_type, unlock_from, cost, isAuto);
        SeraFirebase firebase = SeraFirebase.get();
        double costDouble = cost;
        firebase.解锁(unlock_type, unlock_from, costDouble);
        // Facebook receives only unlocks with a positive cost, while HuoShan and Firebase receive
        // every unlock.
        if (cost > 0.0F) {
            SeraFacebook.get().解锁(costDouble);
        }
    }

    /**
     * 解锁
     *
     * @param book_id
     * @param chapter_order
     * @param chapter_id
     * @param unlock_type
     * @param isAuto
     */
    public void 解锁(int book_id, int chapter_order, int chapter_id, String unlock_type, boolean isAuto) {
        // This overload reports no source and a cost of 0, so Facebook is never called from it.
        解锁(book_id, chapter_order, chapter_id, unlock_type, "", 0.0F, isAuto);
    }

    /**
     * 音频按钮点击
     *
     * @param status
     */
    public void 音频按钮点击(String status) {
        SeraHuoShan.get().音频按钮点击(status, Sera.书ID, Sera.章ID);
    }

    /**
     * 邀请好友
     *
     * @param way
     * @param transition
     */
    public void 邀请好友(String way, String transition) {
        SeraHuoShan.get().邀请好友(way, transition);
    }

    /**
     * 运营位弹窗曝光
     *
     * @param interface_ 接口 1:task, 2:pay, 3:H5, 4:info, 5:recharge_operation
     * @param shown_from 展示效果. 1:pop-up_suspend, 2:pop-up_home
     * @param tab        0:library
     */
    public void 运营位弹窗曝光(int interface_, int shown_from, int tab) {
        String extraParamValue = "";
        String s;
        switch (interface_) {
            case 1:
                s = "task";
                break;
            case 2:
                s = "pay";
                break;
            case 3:
                s = "H5";
                break;
            case 4:
                s = "info";
                break;
            case 5:
                s = "recharge_operation";
                break;
            default:
                s = "";
                break;
        }

        String shown;
        switch (shown_from) {
            case 1:
                shown = "pop-up_suspend";
                break;
            case 2:
                shown = "pop-up_home";
                break;
            default:
                shown = "";
                break;
        }

        // A tab of 0 overrides any shown_from and reports "library". Otherwise a shown_from of 1
        // is reported as "home" instead of "pop-up_suspend".
        if (tab == 0) {
            shown = "library";
        } else if (shown_from == 1) {
            shown = "home";
        }
        // A report is sent only when shown and s are both non-empty.
        if (!TextUtils.isEmpty(shown) && !TextUtils.isEmpty(s)) {
            SeraHuoShan.get().运营位弹窗曝光(extraParamValue, shown, s);
        }
    }

    /**
     * 运营位弹窗
     *
     * @param interface_ 接口 1:task, 2:pay, 3:H5, 4:info, 5:recharge_operation
     * @param shown_from 展示效果. 1:pop-up_suspend, 2:pop-up_home
     * @param tab        0:library
     */
    public void 运营位弹窗(int interface_, int shown_from, int tab) {
        String extraParamValue = "";
        String s;
        switch (interface_) {
            case 1:
                s = "task";
                break;
            case 2:
                s = "pay";
                break;
            case 3:
                s = "H5";
                break;
            case 4:
                s = "info";
                break;
            case 5:
                s = "recharge_operation";
                break;
            default:
                s = "";
                break;
        }
        String shown;
        switch (shown_from) {
            case 1:
                shown = "pop-up_suspend";
                break;
            case 2:
                shown = "pop-up_home";
                break;
            default:
                shown = "";
                break;
        }
        if (tab == 0) {
            shown = "library";
        } else if (shown_from == 1) {
            shown = "home";
        }
        if (!TextUtils.isEmpty(shown) && !TextUtils.isEmpty(s)) {
            SeraHuoShan.get().运营位弹窗(extraParamValue, shown, s);
        }
    }

    /**
     * 订阅任务奖励领取
     *
     * @param reward
     */
    public void 订阅任务奖励领取(String reward) {
        SeraHuoShan.get().订阅任务奖励领取(reward);
    }

    /**
     * 运营位曝光
     *
     * @param view     运营位视图
     * @param position 位置
     */
    public void 运营位曝光(View view, String position) {
        SeraHuoShan.get().运营位曝光(view, position, 0, "", "");
    }

    /**
     * 运营位曝光
     *
     * @param view
     * @param position
     * @param showType
     * @param showTabName
     */
    public void 运营位曝光(View view, String position, String showType, String showTabName) {
        SeraHuoShan.get().运营位曝光(view, position, 0, showType, showTabName);
    }

    /**
     * 运营位曝光
     *
     * @param view
     * @param position
     * @param index
     */
    public void 运营位曝光(View view, String position, int index) {
        SeraHuoShan.get().运营位曝光(view, position, index, "", "");
    }

    /**
     * 搜索
     *
     * @param keywords
     */
    public void 搜索(String keywords) {
        SeraFirebase.get().搜索(keywords);
        SeraFacebook.get().搜索(keywords);
    }

    /**
     * 男女频
     *
     * @param gender
     */
    public void 男女频(int gender) {
        SeraHuoShan.get().男女频(gender);
    }
}
