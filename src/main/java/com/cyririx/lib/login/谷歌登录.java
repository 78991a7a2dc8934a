/*
 * Wraps Google Sign-In. The constructor builds a client that asks for email, id and an ID token
 * for the given web client id, launch returns the intent the host starts for a result, and 谷歌回调
 * decodes the returned data. A successful result passes the id, ID token, name, email and photo
 * URL to callback.result. The server request is a separate call to 登录, which uses "google_id" as
 * the key.
 */
package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.cyririx.lib.callback.OnLoginCallBack;

import java.util.Objects;

/**
 * Description:使用GMS服务登录
 */
public class 谷歌登录 extends 登录 {

    private final GoogleSignInClient mGoogleSignInClient;

    public 谷歌登录(Activity activity, String webId, OnLoginCallBack callBack) {
        super(callBack);
        // requestIdToken(webId) is what makes account.getIdToken return a token in 谷歌回调.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(webId)
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    /**
     * The host should start this intent for a result and pass the returned data to 谷歌回调.
     */
    public Intent launch(){
        return mGoogleSignInClient.getSignInIntent();
    }

    public void 登录(String userUrl, String language, int gender,String googleId,String token,String nickName,String aes,String avatar){
        登录(userUrl,language,gender,"google_id",googleId,token,nickName,aes,avatar);
    }

    public void 谷歌回调(Intent data){
        try{
            // Failure codes: 200 carries the status code of an unsuccessful result, 201 means a
            // null result, and 202 means an exception was thrown while reading it.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if(result != null){
                if(result.isSuccess()){
                    GoogleSignInAccount account = result.getSignInAccount();
                    String googleId = account.getId();
                    String token = account.getIdToken();
                    String name = account.getDisplayName();
                    String email = account.getEmail();
                    // Objects.toString turns a missing photo Uri into "" rather than "null".
                    String avatar = Objects.toString(account.getPhotoUrl(), "");
                    callback.result(googleId,token,name,email,avatar);
                }else {
                    callback.fail(200,""+result.getStatus().getStatusCode());
                }
            }else {
                callback.fail(201,"result is null");
            }
        }catch (Exception e){
            callback.fail(202,e.toString());
        }
    }
}
