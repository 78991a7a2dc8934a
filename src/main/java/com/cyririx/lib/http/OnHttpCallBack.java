/*
 * Receives either an error or the body, through onCache and then onResult.
 */
package com.cyririx.lib.http;

public interface OnHttpCallBack {
    void onError(Throwable e);
    void onCache(String result);
    void onResult(String result);
}
