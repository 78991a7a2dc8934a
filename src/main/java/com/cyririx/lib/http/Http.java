/*
 * Sends GET, form, JSON or multipart requests and hands the response body to an HttpCallBack. Each
 * public callback method builds a query-string URL with print and builds an Observable that runs
 * on an io thread. The body goes to onCache and then onResult on the main thread, or a logged
 * error goes to onError. The Observable builders create a request, execute it through getResponse,
 * emit the Response and map it to its body text while it is still open.
 */
package com.cyririx.lib.http;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.cyririx.lib.utils.Log;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class Http {
    /**
     * Sends the GET to uu, so the parameters travel as print's encoded query. onCache and onResult
     * both run on the main thread and get the same string, onCache first.
     */
    public void get(String url, HashMap<String, Object> p, HttpCallBack callBack) {
        String uu = print(url, p);
        Http.this.get(uu, p).observeOn(AndroidSchedulers.mainThread()).doOnNext(callBack::onCache)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResult, e -> {
                    // The error is logged with the full query URL before onError, which
                    // HttpCallBack leaves empty unless overridden.
                    Log.e("接口调用",uu+"\n"+e.getMessage());

                    callBack.onError(e);
                });
    }

    public void form(String url, HashMap<String, Object> p, HttpCallBack callBack) {
        String uu = print(url, p);
        // Posts to the bare url; uu, carrying the parameters as a query, only labels the log
        // lines.
        Http.this.form(url, uu, p).observeOn(AndroidSchedulers.mainThread()).doOnNext(callBack::onCache)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResult, e -> {
                    Log.e("接口调用",uu+"\n"+e.getMessage());
                    callBack.onError(e);
                });
    }

    public void json(String url, HashMap<String, Object> p, HttpCallBack callBack) {
        String uu = print(url, p);
        Http.this.json(url, uu, p).observeOn(AndroidSchedulers.mainThread()).doOnNext(callBack::onCache)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResult, e -> {
                    Log.e("接口调用",uu+"\n"+e.getMessage());
                    callBack.onError(e);
                });


    }

    public void multipart(String url, HashMap<String, Object> p, HashMap<String, List<String>> f, HttpCallBack callBack) {
        String uu = print(url, p);
        Http.this.multipart(url, uu, p, f).observeOn(AndroidSchedulers.mainThread()).doOnNext(callBack::onCache)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResult, e -> {
                    Log.e("接口调用",uu+"\n"+e.getMessage());
                    callBack.onError(e);
                });
    }


    /**
     * Emits one Response and never completes; the URL must already carry any query, as the public
     * get supplies.
     */
    public Observable<String> get(String url, HashMap<String, Object> parameter) {

        return Observable.<Response>create((e) -> {
            // Connection: close asks the server to drop the connection after this response.
            Request request = new Request.Builder().addHeader("Connection", "close").url(url).get().build();
            Response response = getResponse(request);
            // onNext runs map on this same thread, so the body is read before the next line closes
            // the response; swapping the order would read a closed body.
            e.onNext(response);
            response.close();
        }).map(response -> {
            // A null result makes RxJava's map signal a NullPointerException, so a non-2xx status
            // or a missing body ends in the caller's onError rather than onResult.
            String result = null;
            if (response.isSuccessful()) {
                ResponseBody build = response.body();
                if (build != null) {
                    result = toResult(url, build.string());
                }
            }
            return result;
        });
    }

    private Observable<String> form(String url, String uu, HashMap<String, Object> parameter) {
        return Observable.<Response>create((e) -> {
            FormBody.Builder a = new FormBody.Builder();
            for (String key : parameter.keySet()) {
                // Each value is sent through toString, so 5 becomes "5". A null value throws here,
                // and Observable.create passes that to onError.
                a.add(key, parameter.get(key).toString());
            }
            Request request = new Request.Builder().addHeader("Connection", "close").url(url).post(a.build()).build();
            Response response = getResponse(request);
            e.onNext(response);
            response.close();
        }).map(response -> {
            String result = null;
            if (response.isSuccessful()) {
                ResponseBody build = response.body();
                if (build != null) {
                    result = toResult(uu, build.string());
                }
            }
            return result;
        });
    }

    private Observable<String> json(String url, String uu, HashMap<String, Object> parameter) {
        return Observable.<Response>create((e) -> {
            // JSONObject turns the map into one object, so {id=5} becomes {"id":5}, sent as UTF-8
            // JSON.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(parameter).toString());

            Request request = new Request.Builder().addHeader("Connection", "close").url(url).post(requestBody).build();
            Response response = getResponse(request);
            e.onNext(response);
            response.close();
        }).map(response -> {
            String result = null;
            if (response.isSuccessful()) {
                ResponseBody build = response.body();
                if (build != null) {
                    result = toResult(uu, build.string());
                }
            }
            return result;
        });
    }

    private Observable<String> multipart(String url, String uu, HashMap<String, Object> parameter, HashMap<String, List<String>> f) {
        return Observable.<Response>create((e) -> {
            MultipartBody.Builder a = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String key : parameter.keySet()) {
                a.addFormDataPart(key, parameter.get(key).toString());
            }
            // Each key of f may list several file paths; every path becomes its own part under
            // that key, named by the file's name.
            for (String s : f.keySet()) {
                for (String f1 : f.get(s)) {
                    File file = new File(f1);
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    a.addFormDataPart(s, file.getName(), fileBody);
                }
            }

            Request request = new Request.Builder().addHeader("Connection", "close").url(url).post(a.build()).build();
            Response response = getResponse(request);
            e.onNext(response);
            response.close();
        }).map(response -> {
            String result = null;
            if (response.isSuccessful()) {
                ResponseBody build = response.body();
                if (build != null) {
                    result = toResult(uu, build.string());
                }
            }
            return result;
        });
    }


    @NonNull
    private Response getResponse(Request request) throws IOException {
        // Builds a fresh client for every call. The fixed NO_PROXY proxy and a selector that only
        // answers NO_PROXY make requests ignore any system proxy.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Connect and read each time out after 60 seconds.
        builder.connectTimeout(60000, unit);
        builder.readTimeout(60000, unit);
        // Blocks until the response headers arrive, so it must run off the main thread, as the io
        // subscription ensures.
        Response response = builder.build().newCall(request).execute();
        return response;
    }

    /**
     * Hands the URL and body to Log.d and returns the body unchanged.
     */
    private String toResult(String url, String result) {
        Log.d("接口调用",url+"\n"+result);
        return result;
    }

    /**
     * Builds "url?a=1&b=2" for logging and GET; the last & is removed, and values are
     * URL-encoded.
     */
    private String print(String url, HashMap<String, Object> parameter) {
        // With {id=5, q="a b"} the result is url?id=5&q=a+b, in HashMap iteration order. Keys are
        // not encoded, and a null or empty map leaves url as is.
        try {
            if (parameter != null && parameter.size() > 0) {
                StringBuilder q = new StringBuilder();
                for (String s : parameter.keySet()) {
                    q.append(s).append("=").append(URLEncoder.encode(String.valueOf(parameter.get(s)), "UTF-8")).append("&");
                }
                q.deleteCharAt(q.length() - 1);
                url = url + "?" + q;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
