/*
 * Sends only the shared base parameters, with no account or provider fields, to userUrl, so the
 * server receives just what getParams collects, such as the device id and channel. Results go to
 * the callback as 700 with the response body, 702 on a request error, or 701 if an exception is
 * thrown while building or sending.
 */
package com.cyririx.lib.login;

import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;

import java.util.HashMap;

public class 设备登录 extends 登录 {
    public 设备登录(OnLoginCallBack callBack) {
        super(callBack);
    }

    public void 登录(String userUrl, String language, int gender) {
        callback.start();
        try {
            HashMap<String, Object> params = getParams(language,gender);
            new Http().get(userUrl, params, new HttpCallBack() {
                @Override
                public void onError(Throwable throwable) {
                    callback.fail(702, throwable.toString());
                    log(getClass().getSimpleName(),throwable.toString());
                }

                @Override
                public void onResult(String s) {
                    callback.success(700, s);
                    log(getClass().getSimpleName(),s);
                }
            });
        } catch (Exception e) {
            callback.fail(701, e.toString());
        }
    }
}
