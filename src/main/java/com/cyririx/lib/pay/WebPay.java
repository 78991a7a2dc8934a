package com.cyririx.lib.pay;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.callback.OnTimerCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Timer;

import java.util.HashMap;

import org.json.JSONObject;

public class WebPay {

    private static volatile WebPay instance;

    public static WebPay get() {
        if (instance == null) {
            synchronized (WebPay.class) {
                if (instance == null) {
                    instance = new WebPay();
                }
            }
        }
        return instance;
    }

    private WebPay() {
    }

    /**
     * Polls the payment result up to three times, waiting 2, 4 and then 6 timer units, because the
     * delay is 2 * count. Both a network error and a reply without status 1 schedule the next
     * attempt. Once count passes 3 it gives up with key 1 and no data. Either outcome resets
     * count, so the next order starts again with the short wait.
     */
    public void 查询支付结果(String orderNum, String api, HashMap<String, Object> param,
                         OnSeraCallBack<JSONObject> callBack) {
        if (count > 3) {
            count = 1;
            callBack.onResult(1, null);
            return;
        }
        Timer timer = new Timer();
        timer.start(2 * count, new OnTimerCallBack() {
            @Override
            public void time(long l) {
                // The timer reports the remaining time, and the request is sent only when it
                // reaches 0.
                if (l == 0) {
                    // The counter is raised before the request, so the next retry waits longer.
                    count++;
                    param.put("orderNum", orderNum);
                    new Http().get(api, param, new HttpCallBack() {
                        @Override
                        public void onError(Throwable exception) {
                            super.onError(exception);
                            查询支付结果(orderNum, api, param, callBack);
                        }

                        @Override
                        public void onResult(String result) {
                            super.onResult(result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int error = jsonObject.optInt("error");
                                if (error == 0) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    // The result counts as paid only when error is 0 and
                                    // data.status is 1. A missing "data" object throws here, and
                                    // the catch sends it to the retry below.
                                    int status = data.optInt("status");
                                    if (status == 1) {
                                        count = 1;
                                        callBack.onResult(0, data);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            查询支付结果(orderNum, api, param, callBack);
                        }
                    });
        }
            }
        });
    }

    /**
     * Starts at 1, so the first poll waits 2 units rather than running at once.
     */
    private int count = 1;
}
