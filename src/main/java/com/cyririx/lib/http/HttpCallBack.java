/*
 * Gives all three OnHttpCallBack methods empty bodies, so subclasses override only those they
 * need.
 */
package com.cyririx.lib.http;

public abstract class HttpCallBack implements OnHttpCallBack {

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCache(String result) {

    }

    @Override
    public void onResult(String result) {

    }
}
