/*
 * Sends an account-and-password login as a JSON request, reusing the superclass's base parameters
 * and reporting progress through the callback given to the constructor.
 */
package com.cyririx.lib.login;

import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;

import java.util.HashMap;

public class 账号登录 extends 登录 {
    public 账号登录(OnLoginCallBack callBack) {
        super(callBack);
    }

    /**
     * Reports start before the request; exceptions thrown while building or sending report 701,
     * while the HTTP outcome reports 700 with the response body or 702 with the error text.
     */
    public void 登录(String userUrl, String language, int gender,String account,String password) {
        callback.start();
        try{
            HashMap<String, Object> params = getParams(language,gender);
            params.put("account",account);
            params.put("password",password);
            new Http().json(userUrl, params, new HttpCallBack() {
                @Override
                public void onError(Throwable throwable) {
                    callback.fail(702,throwable.toString());
                    log(getClass().getSimpleName(),throwable.toString());
                }

                @Override
                public void onResult(String s) {
                    // The response body is passed on unparsed.
                    callback.success(700,s);
                    log(getClass().getSimpleName(),s);
                }
            });
        }catch (Exception e){
            callback.fail(701,e.toString());
        }
    }
}
