/*
 * Receives a download's total size, progress, error and completion.
 */
package com.cyririx.lib.http;

public interface OnDownLoadCallBack {
    void onStart(long total);

    void onError(Throwable t);

    void onLoading(long value);

    void onComplete();
}
