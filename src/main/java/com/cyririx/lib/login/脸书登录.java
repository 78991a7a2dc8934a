/*
 * Drives Facebook sign-in through LoginManager, then sends the obtained identity to the server as
 * a separate step through the inherited 登录. 脸书回调 starts the native login and registers a callback,
 * and the host activity must forward its onActivityResult here so the CallbackManager can deliver
 * the result. On success a Graph "me" request fetches the profile, and callback.result receives
 * the id, access token, name, email and avatar URL. A cancel, an error and a null profile map to
 * 102, 101 and 100.
 */
package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.cyririx.lib.callback.OnLoginCallBack;

import java.util.Arrays;

import org.json.JSONObject;

public class 脸书登录 extends 登录 {
    /**
     * One CallbackManager per instance ties the registered FacebookCallback to the results passed
     * into onActivityResult.
     */
    private final CallbackManager fbCallBackManage = CallbackManager.Factory.create();
    public 脸书登录(OnLoginCallBack callBack) {
        super(callBack);
    }

    /**
     * Clears the current Facebook login; exceptions are only printed.
     */
    public void destroy(){
        try{
            LoginManager.getInstance().logOut();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Must be called from the activity's onActivityResult, otherwise the login result never
     * reaches the registered callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        fbCallBackManage.onActivityResult(requestCode,resultCode, data);
    }


    //通过facebook登录
    public void 登录(String userUrl, String language, int gender,String faceId,String token,String nickName,String aes,String avatar){
        // Sends the Facebook id under the key "face_id" through the shared request in 登录.
        登录(userUrl,language,gender,"face_id",faceId,token,nickName,aes,avatar);
    }

    public void 脸书回调(Activity activity) {
        // NATIVE_ONLY limits the login to the installed Facebook app.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_ONLY);
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(fbCallBackManage, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                callback.fail(102,"cancel");
            }

            @Override
            public void onError(FacebookException error) {
                callback.fail(101,error.toString());
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken token = loginResult.getAccessToken();

                // The lambda runs when the Graph request finishes. A null object means no profile
                // came back, which is reported as code 100.
                GraphRequest request = GraphRequest.newMeRequest(token, (object, response) -> {
                    if (response != null){
                        try {
                            log("response",response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(object != null){
                        String faceId = object.optString("id");
                        // The Facebook access token string is what is passed on as aes.
                        String aes = token.getToken();
                        String nickName = object.optString("name");
                        // avatar falls back to "" unless picture.data.url exists. For example,
                        // {"picture":{"data":{"url":"x"}}} yields "x".
                        String avatar;
                        String email = object.optString("email");
                        String gender = object.optString("gender");
                        String language = object.optString("locale");
                        JSONObject pj = object.optJSONObject("picture");
                        if (pj != null){
                            JSONObject json = pj.optJSONObject("data");
                            if (json != null){
                                avatar = json.optString("url");
                            }else {
                                avatar = "";
                            }
                        }else {
                            avatar = "";
                        }
                        callback.result(faceId,aes,nickName,email,avatar);
                    }else {
                        callback.fail(100,"object is null");
                    }
                });
                Bundle parameters = new Bundle();
                // Field list sent to the Graph API. Of the reply, only id, name, email, gender,
                // locale and picture are read.
                parameters.putString("fields", "id, name, link, gender, birthday, email, picture, locale, updated_time, timezone, age_range, first_name, last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }
        });
    }
}
