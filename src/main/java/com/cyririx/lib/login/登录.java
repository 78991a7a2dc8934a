/*
 * Base class for the 登录 flows. It holds the OnLoginCallBack passed in by subclasses, builds the
 * common parameter map every request starts from, and offers a request method that adds a provider
 * id under a caller-chosen key plus token, aes, avatar and nickname. Subclasses call getParams,
 * add their own fields, issue one Http GET and map the outcome to the shared codes 700, 701 and
 * 702.
 */
package com.cyririx.lib.login;

import androidx.annotation.NonNull;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Log;

import java.util.HashMap;

/**
 * Description:登录的父类
 */
public class 登录 {
    /**
     * Constant switch for log(). While it is true, every response and error is written with Log.e
     * under the tag "zzs".
     */
    private final boolean log = true;
    protected OnLoginCallBack callback;

    /**
     * Builds a new map on each call, so subclasses can add keys without affecting other requests.
     * gender is stored as an Integer, while is_test is the string "2".
     */
    @NonNull
    public HashMap<String, Object> getParams(String language,int gender) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("a", App.get().getPackageName());
        params.put("channel", Sera.channel);
        params.put("time_zone", Device.getCurrentTimeZone());
        params.put("device", Sera.getDeviceId());
        params.put("language", language);
        params.put("gender",gender);
        params.put("site", App.get().getSite());
        params.put("v",App.get().getVersionCode());
        params.put("is_test","2");
        return params;
    }

    protected void log(String title,String info){
        if (log){
            Log.e("zzs",title+"--->\n"+info);
        }
    }

    /**
     * Leaves callback unset; the 登录 methods rely on the callback given to the other constructor.
     */
    public 登录(){

    }

    protected 登录(OnLoginCallBack callback) {
        this.callback = callback;
    }


    /**
     * IdKey lets each provider choose the field name: 脸书登录 passes "face_id" and 谷歌登录 passes
     * "google_id". If IdKey equals a base key such as "device", put replaces that value.
     */
    protected void 登录(String userUrl, String language, int gender,String IdKey,String IdValue,String token,String nickName,String aes,String avatar) {
        callback.start();
        try{
            HashMap<String, Object> params = getParams(language,gender);
            params.put(IdKey, IdValue);
            params.put("token",token);
            params.put("aes",aes);
            params.put("avatar",avatar);
            params.put("nickname", nickName);
            new Http().get(userUrl, params, new HttpCallBack() {
                @Override
                public void onError(Throwable throwable) {
                    callback.fail(702,throwable.toString());
                    log(getClass().getSimpleName(),throwable.toString());
                }

                @Override
                public void onResult(String s) {
                    callback.success(700,s);
                    log(getClass().getSimpleName(),s);
                }
            });

        }catch (Exception e){
            callback.fail(701,e.toString());
        }
    }
}
